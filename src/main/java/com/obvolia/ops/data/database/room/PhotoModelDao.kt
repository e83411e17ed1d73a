/*
 * Looks up photo rows in photo_model_table by photo id or by local path, and deletes lists of them
 * through a Completable that runs only when subscribed.
 */
package com.obvolia.ops.data.database.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import com.obvolia.ops.data.model.image.PhotoModelRoom
import io.reactivex.Completable

@Dao
interface PhotoModelDao {
    @Query("SELECT * FROM photo_model_table Where photo_id = :photoId")
    fun getPhotoById(photoId: String): PhotoModelRoom?

    @Query("SELECT * FROM photo_model_table Where photo_uri_local = :photoPath and status !=:statusAdded")
    fun getImagesByPath(photoPath: String, statusAdded: Int?): List<PhotoModelRoom>

    @Delete
    fun deleteNotePhotos(photoList: List<PhotoModelRoom>): Completable
}
