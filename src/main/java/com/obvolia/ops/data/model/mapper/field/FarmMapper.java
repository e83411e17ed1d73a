/*
 * Contract for converting a farm in both directions, between its network form and its database row
 * form.
 */
package com.obvolia.ops.data.model.mapper.field;

import com.obvolia.ops.data.model.field.FarmRoom;
import com.obvolia.ops.data.model.field.NetworkFarm;

public interface FarmMapper {
    FarmRoom mapNetworkObjectToDbObject(NetworkFarm networkFarm);
    NetworkFarm mapTableObjectToNetworkObject(FarmRoom farmRoom);
}
