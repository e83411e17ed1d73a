/*
 * Shows invoice images in a RecyclerView grid and lets the user select several by tapping.
 * Selection is kept twice, in each InvoiceModel's isSelected flag and in mSelectedFiles, and the
 * tap, clear and remove paths update both. Every selection change redraws the whole grid so that
 * bind can dim unselected items, and the new count goes out through OnGalleryChanged. mFileModels
 * may be null when counting items, but bind, removal, areFilesLoaded and tap handling unwrap it
 * with !!.
 */
package com.obvolia.ops.view.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvolia.ops.R
import com.obvolia.ops.data.model.InvoiceModel
import com.obvolia.ops.databinding.ItemInvoiceGridBinding
import com.obvolia.ops.view.util.Utils
import com.obvolia.ops.view.util.image.ImageWrapper

class GridInvoiceAdapter(
    private val mContext: Context,
    private val mSubmitInvoiceView: OnGalleryChanged,
    private val mFileModels: MutableList<InvoiceModel>?
) : RecyclerView.Adapter<GridInvoiceAdapter.ViewHolder>() {

    /**
     * Square thumbnail edge, computed once from the grid_photo_image_size dimension through
     * Utils.dipToPixels and passed as both width and height.
     */
    private val mPhotoSize: Int
    /**
     * Selected models in tap order; its size is the count sent to the listener, and while it is
     * non-empty bind dims unselected items.
     */
    private val mSelectedFiles = mutableListOf<InvoiceModel>()

    init {
        this.mPhotoSize =
            Utils.dipToPixels(mContext, mContext.resources.getDimension(R.dimen.grid_photo_image_size))

        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemInvoiceGridBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! cannot throw for a null list here, because getItemCount then returns 0 and
        // nothing is bound.
        holder.bind(mFileModels!![position])
    }

    override fun getItemCount(): Int {
        return mFileModels?.size ?: 0
    }

    fun refreshList() {
        notifyDataSetChanged()
    }

    fun isInvoiceSelected(): Boolean {
        return getSelectedInvoiceSize() > 0
    }

    /**
     * Keeps the unselected models in their order and writes them back into the same list instance
     * that was passed to the constructor.
     */
    fun removeSelectedInvoices() {
        val filteredList = ArrayList<InvoiceModel>()
        for (invoiceModel in mFileModels!!) {
            if (!invoiceModel.isSelected) {
                filteredList.add(invoiceModel)
            }
        }
        mSelectedFiles.clear()
        mFileModels.clear()
        mFileModels.addAll(filteredList)
        // The selection was cleared just above, so the listener always receives 0 here.
        mSubmitInvoiceView.onPhotosRemoved(getSelectedInvoiceSize())
        notifyDataSetChanged()
    }

    fun getSelectedInvoiceSize(): Int = mSelectedFiles.size

    /**
     * Ids equal positions, so after a removal the same id can belong to a different model.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * True when at least one model is present; throws if the list is null.
     */
    fun areFilesLoaded(): Boolean = !mFileModels!!.isEmpty()

    /**
     * Only models recorded in mSelectedFiles get their flag reset, then the full redraw returns
     * every item to full opacity.
     */
    fun clearSelectedFiles() {
        for (invoiceModel in mSelectedFiles) {
            invoiceModel.isSelected = false
        }
        mSelectedFiles.clear()
        notifyDataSetChanged()
    }

    interface OnGalleryChanged {
        fun onPhotosSelected(selectedPhotosCount: Int)

        fun onPhotosRemoved(selectedPhotosCount: Int)
    }

    inner class ViewHolder(val binding: ItemInvoiceGridBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(invoiceModel: InvoiceModel) {
            binding.selectedGroup.visibility =
                if (invoiceModel.isSelected) View.VISIBLE else View.GONE
            if (invoiceModel.path != null) {
                invoiceModel.uri = Uri.parse("file://${invoiceModel.path}")
            }
            // While anything is selected, selected items stay at 1.0 and the rest drop to 0.4;
            // with no selection all items are 1.0.
            binding.imageViewInvoiceItem.alpha = when {
                mSelectedFiles.isNotEmpty() -> {
                    when {
                        invoiceModel.isSelected -> {
                            1.0F
                        }
                        else -> {
                            0.4F
                        }
                    }
                }
                else -> {
                    1.0F
                }
            }
            // The click handler reads this tag to learn which model was tapped.
            binding.imageViewInvoiceItem.tag = invoiceModel
            ImageWrapper(mContext)
                .setImageView(binding.imageViewInvoiceItem, mPhotoSize, mPhotoSize)
                .setUri(invoiceModel.uri)
                .loadMediumThumbnail()
            binding.imageViewInvoiceItem.setOnClickListener { selectImage(binding.imageViewInvoiceItem) }

            binding.executePendingBindings()
        }

        private fun selectImage(view: View) {
            // Taps on a view whose tagged model is no longer in the list change nothing.
            if (!mFileModels!!.contains(view.tag)) {
                return
            }
            val invoiceModel = view.tag as InvoiceModel
            invoiceModel.isSelected = !invoiceModel.isSelected
            binding.selectedGroup.visibility =
                if (invoiceModel.isSelected) View.VISIBLE else View.GONE
            if (invoiceModel.isSelected) {
                mSelectedFiles.add(invoiceModel)
            } else {
                mSelectedFiles.remove(invoiceModel)
            }
            mSubmitInvoiceView.onPhotosSelected(getSelectedInvoiceSize())
            // A full refresh is needed because the first selection or the last deselection changes
            // the alpha of every item.
            notifyDataSetChanged()
        }
    }
}
