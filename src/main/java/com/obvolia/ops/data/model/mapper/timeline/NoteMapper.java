/*
 * Declares a two-way conversion for observation models, from the network form to the table form
 * and back, with one method for each direction.
 */
package com.obvolia.ops.data.model.mapper.timeline;

import com.obvolia.ops.data.model.operation.NetworkObservationModel;
import com.obvolia.ops.data.model.operation.ObservationModelRoom;

public interface NoteMapper {
    ObservationModelRoom mapNetworkObjectToTable(NetworkObservationModel networkObservation);

    NetworkObservationModel mapTableObjectToNetwork(ObservationModelRoom roomObservation);


}
