/*
 * Shows a grid of PhotoModelRoom thumbnails and lets the user mark photos by tapping, then remove
 * them. The selection is a set of photo index values owned by the adapter, and each ViewHolder
 * receives that same set object when it is bound, so a toggle made in a holder is seen by
 * selectedCount and deletePhotos. After each toggle, holders report through OnItemSelected whether
 * any photo is still selected. deletePhotos removes the marked photos from mData and sends one
 * removal notification per item.
 */
package com.obvolia.ops.view.adapter

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvolia.ops.R
import com.obvolia.ops.data.model.image.PhotoModelRoom
import com.obvolia.ops.data.repository.file.FileRepository
import com.obvolia.ops.databinding.ItemPhotoBinding
import com.obvolia.ops.view.interfaces.OnImageClickListener
import com.obvolia.ops.view.util.image.ImageWrapper

class GridViewPhotoAdapter(
    private val mContext: Context,
    private var mData: MutableList<PhotoModelRoom>,
    private val mSelectedCallback: OnItemSelected?,
    private val mFileRepository: FileRepository
) : RecyclerView.Adapter<GridViewPhotoAdapter.ViewHolder>() {

    /**
     * Holds PhotoModelRoom.index values, not adapter positions, so a selection stays tied to a
     * photo even when rows shift.
     */
    private val mSelectedPhotos = HashSet<Int>()
    /**
     * Already in pixels; used as both width and height of each thumbnail.
     */
    private val mImageSize: Int = mContext.resources
        .getDimensionPixelSize(R.dimen.record_photos_image_size)

    interface OnItemSelected {
        fun onItemSelected()
        fun onAllItemsDeselected()
    }

    class ViewHolder private constructor(private val binding: ItemPhotoBinding) :
        RecyclerView.ViewHolder(binding.root), OnImageClickListener {

        private var mSelectedCallback: OnItemSelected? = null
        /**
         * Replaced on every bind by the adapter's set; this empty set is only in use before the
         * first bind.
         */
        private var mSelectedPhotos = HashSet<Int>()

        fun loadImage(photoModel: PhotoModelRoom, fileRepository: FileRepository,
                      context: Context, imageSize: Int, selectedPhotos: HashSet<Int>,
                      selectedCallback: OnItemSelected?) {
            // Sharing the adapter's set by reference lets the overlay state survive view
            // recycling.
            mSelectedPhotos = selectedPhotos
            mSelectedCallback = selectedCallback
            binding.photoItem = photoModel
            binding.overlay.visibility = if (mSelectedPhotos.contains(photoModel.index)) View.VISIBLE else View.GONE
            // onImageClick reads this index back to know which photo was tapped.
            binding.imageViewRecordItem.tag = photoModel.index
            val url = fileRepository.getImagePath(photoModel)
            // With an empty path nothing is loaded, and this holder is not registered as click
            // listener during this bind.
            if (TextUtils.isEmpty(url)) {
                return
            }

            ImageWrapper(context)
                .setImageView(binding.imageViewRecordItem, imageSize, imageSize)
                .setUri(Uri.parse(url))
                .setClickListener(this)
                .loadMediumThumbnail()

            binding.executePendingBindings()
        }

        override fun onImageClick(view: View?) {
            if (mSelectedPhotos.contains(view?.tag)) {
                mSelectedPhotos.remove(view?.tag)
                binding.overlay.visibility = View.GONE
            } else {
                // The tag is the Int index stored by loadImage.
                mSelectedPhotos.add(view?.tag as Int)
                binding.overlay.visibility = View.VISIBLE
            }
            // Runs on every toggle: onAllItemsDeselected when the last photo was just unselected,
            // otherwise onItemSelected.
            if (mSelectedCallback != null) {
                if (mSelectedPhotos.isEmpty()) {
                    mSelectedCallback!!.onAllItemsDeselected()
                } else {
                    mSelectedCallback!!.onItemSelected()
                }
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val binding = ItemPhotoBinding.inflate(LayoutInflater.from(parent.context),
                        parent, false)
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.loadImage(mData[position], mFileRepository, mContext, mImageSize,
            mSelectedPhotos, mSelectedCallback)
    }


    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Walks mData once, and for each selected photo finds its current position, removes it through
     * the iterator and notifies that position.
     */
    fun deletePhotos() {
        val iterator: MutableIterator<PhotoModelRoom> = mData.iterator()
        var position: Int
        var index: Int
        var indexToRemove: Int
        while (iterator.hasNext()) {
            index = iterator.next().index
            if (mSelectedPhotos.contains(index)) {
                mSelectedPhotos.remove(index)
                position = -1
                // The scan runs before the iterator removes the item, so it gives the position in
                // the list as it stands then; e.g. indices [5,7,9] with 7 and 9 selected yield
                // position 1 for 7, then position 1 again for 9.
                for (i in 0 until mData.size) {
                    if (mData[i].index == index) {
                        position = i
                    }
                }
                indexToRemove = position
                iterator.remove()
                notifyItemRemoved(indexToRemove)
            }
        }
        // Called after the loop whether or not anything was removed.
        mSelectedCallback?.onAllItemsDeselected()
    }

    val selectedCount: Int
        get() = mSelectedPhotos.size

    /**
     * Swaps the backing list reference without notifying RecyclerView, so the grid shows the new
     * photos only after a later notification.
     */
    fun setPhotos(photos: MutableList<PhotoModelRoom>) {
        mData = photos
    }
}
