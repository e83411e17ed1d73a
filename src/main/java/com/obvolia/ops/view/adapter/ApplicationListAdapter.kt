/*
 * Shows DuplicateApplicationModel items as application rows in a RecyclerView. setApplicationMixes
 * replaces the backing list and redraws every row. onBindViewHolder passes each item, the
 * ConstraintSet field, the context and the listener to ViewHolder.bind. bind fills the
 * data-binding layout, then styles the date, and for items that are not crop plans it rewires the
 * row's vertical constraints.
 */
package com.obvolia.ops.view.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

import com.obvolia.ops.R
import com.obvolia.ops.data.model.application.ApplicationMix
import com.obvolia.ops.data.model.application.DuplicateApplicationModel
import com.obvolia.ops.databinding.ItemApplicationBinding
import com.obvolia.ops.view.fragments.applications.CreateApplicationTypeFragment
import com.obvolia.ops.view.util.TimeUtils

class ApplicationListAdapter(private val mContext: Context, private val onClickListener: CreateApplicationTypeFragment.ApplicationClickListener) : RecyclerView.Adapter<ApplicationListAdapter.ViewHolder>() {

    /**
     * Passed to every bind; when it is null, bind uses a new ConstraintSet for that call.
     */
    private var mNonCropItemApplicationConstraintSet: ConstraintSet? = null
    private var mApplicationNotes: List<DuplicateApplicationModel> = ArrayList()

    class ViewHolder private constructor(val binding: ItemApplicationBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(duplicateApplicationModel: DuplicateApplicationModel, mNonCropItemApplicationConstraintSet: ConstraintSet?, mContext: Context, onClickListener: CreateApplicationTypeFragment.ApplicationClickListener) {
            binding.applicationItem = ApplicationItemViewModel(duplicateApplicationModel.applicationMix.name,
                    getActionDateString(duplicateApplicationModel),
                    duplicateApplicationModel.applicationMix.location,
                    duplicateApplicationModel.chemicalsToBeDisplayed,
                    onClickListener)
            populateApplicationItem(duplicateApplicationModel, mNonCropItemApplicationConstraintSet
                    ?: ConstraintSet(), mContext)
            // Applies the new binding values right away, so the row is measured with its current
            // text rather than on the next frame.
            binding.executePendingBindings()
        }

        // Picks the second line of text in fallback order: cropPlan, then cropName, then
        // lastApplied formatted as dd/MM/yyyy in UTC. For example, with cropPlan null and cropName
        // "Wheat", the result is "Wheat". If all three are null, the !! throws.
        private fun getActionDateString(duplicateApplicationModel: DuplicateApplicationModel): String? {
            var actionDate = duplicateApplicationModel.applicationMix.cropPlan
            if (actionDate == null) {
                actionDate = duplicateApplicationModel.applicationMix.cropName
            }
            if (actionDate == null) {
                actionDate = TimeUtils.formatDateUtc("dd/MM/yyyy", duplicateApplicationModel.applicationMix.lastApplied!!.time)
            }
            return actionDate
        }

        private fun populateApplicationItem(duplicateApplicationModel: DuplicateApplicationModel, mNonCropItemApplicationConstraintSet: ConstraintSet, mContext: Context) {
            // crop plan items show the date in italics; other items get their rows re-chained vertically
            if (duplicateApplicationModel.applicationMix.isCropPlan()) {
                // Derives an italic face from the view's current typeface rather than from a fixed
                // font.
                binding.applicationDate.setTypeface(Typeface.create(binding.applicationDate.getTypeface(), Typeface.ITALIC))
            } else {
                // clone copies the container's current constraints, so when applyTo writes them
                // back, only the connections set below change.
                mNonCropItemApplicationConstraintSet.clone(binding.dataContainer)
                // Linking date, chemicals and farmField to each other at both ends stacks them
                // from top to bottom in that order.
                mNonCropItemApplicationConstraintSet.connect(binding.applicationDate.id, ConstraintSet.BOTTOM, binding.applicationChemicals.id, ConstraintSet.TOP, 0)
                mNonCropItemApplicationConstraintSet.connect(binding.applicationChemicals.id, ConstraintSet.TOP, binding.applicationDate.id, ConstraintSet.BOTTOM, 0)
                mNonCropItemApplicationConstraintSet.connect(binding.applicationChemicals.id, ConstraintSet.BOTTOM, binding.farmField.id, ConstraintSet.TOP, 0)
                mNonCropItemApplicationConstraintSet.connect(binding.farmField.id, ConstraintSet.TOP, binding.applicationChemicals.id, ConstraintSet.BOTTOM, 0)
                // The last row is pinned to the container's bottom with the margin_tag_top
                // dimension, whose pixel value is truncated to an Int.
                mNonCropItemApplicationConstraintSet.connect(binding.farmField.id, ConstraintSet.BOTTOM, binding.dataContainer.id, ConstraintSet.BOTTOM, mContext.resources.getDimension(R.dimen.margin_tag_top).toInt())
                mNonCropItemApplicationConstraintSet.applyTo(binding.dataContainer)

                // Holders are recycled, so this clears any italic left from a crop plan item that
                // was bound to this row earlier.
                binding.applicationDate.setTypeface(Typeface.DEFAULT)
            }


        }

        companion object {

            fun from(parent: ViewGroup): ViewHolder {
                // attachToRoot is false because RecyclerView attaches the row view itself.
                val binding = ItemApplicationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mApplicationNotes[position], mNonCropItemApplicationConstraintSet, mContext, onClickListener)
    }

    /**
     * Returns the mix behind a row; a position outside the list throws IndexOutOfBoundsException.
     */
    fun getItem(itemPosition: Int): ApplicationMix {
        return mApplicationNotes[itemPosition].applicationMix
    }

    override fun getItemCount(): Int {
        return mApplicationNotes.size
    }

    fun setApplicationMixes(applicationNotes: List<DuplicateApplicationModel>) {
        mApplicationNotes = applicationNotes
        // Rebinds all rows, because the new list is not compared with the old one.
        notifyDataSetChanged()
    }
}
