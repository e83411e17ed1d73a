/*
 * Defines what a note-editing screen exposes to the code driving it: the current observation,
 * note, mix and photo data, with flags saying whether photos or the mix changed. It also offers
 * commands to show images, open the application-creation screen, take its Intent result and close
 * the fragment.
 */
package com.obvolia.ops.view.view

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.obvolia.ops.data.model.application.ApplicationMix
import com.obvolia.ops.data.model.application.NoteAppMixRoom
import com.obvolia.ops.data.model.image.PhotoModelRoom
import com.obvolia.ops.data.model.operation.DeviceCoordinatesRoom
import com.obvolia.ops.data.model.operation.ObservationModelRoom
import com.google.android.gms.maps.model.LatLng

interface CreateNoteView {

    val observationModel: ObservationModelRoom?

    val isPhotoAddedOrDeleted: Boolean

    val isAppMixChanged: Boolean

    var applicationMix: ApplicationMix?

    var mixState: String?

    var noteInfo: String?

    val photos: List<PhotoModelRoom>

    var noteAppMix: NoteAppMixRoom?

    var pinCoords: LatLng?

    val pinCoordinates: DeviceCoordinatesRoom?

    val fieldId: String?

    fun displayImages()

    fun openCreateAppScreen()

    fun onApplicationDataFilled(data: Intent)

    /**
     * Takes up to three image slots, a count label and an add control, any of which may be null.
     */
    fun setUpPhotoViews(addPhotos: TextView?, firstImage: ImageView?, secondImage: ImageView?, thirdImage: ImageView?, imageCount: TextView?)

    fun setAddButtonCallback()

    fun popFragment()

    fun arePhotosUpdated(): Boolean

    fun setPhotosUpdated(photosUpdated: Boolean)

    fun setOriginalApplicationMix(applicationMix: ApplicationMix?)

    companion object {
        // The tag text names CreateNoteActivity, not this interface.
        val TAG = "CreateNoteActivity"
    }
}
