/*
 * Drives a spinner whose dropdown starts with a header row at position 0 that repeats the current
 * choice, followed by one row per string in mData. mSelectedPosition is a 1-based index into
 * mData. setSelectedPosition sets it from a unit string, and setData resolves it again against a
 * new array, so the collapsed view, the header and the highlighted row all show the same value.
 * Both views size their rows from the dimension resource passed in.
 */
package com.obvolia.ops.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obvolia.ops.R
import com.obvolia.ops.databinding.ItemSpinnerBinding

class SimpleSpinnerAdapter(
        context: Context?,
        private var mData: Array<String>,
        private val mResIdRowWidth: Int) :
        ArrayAdapter<String>(context!!, 0) {

    // Position 0 shows the current selection; data rows start at 1
    private var mSelectedPosition = 1
    /**
     * Last unit requested, kept so setData can look it up again in a replaced array.
     */
    private var mSelectedUnit: String? = null

    class ViewHolder(private var binding: ItemSpinnerBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.executePendingBindings()
        }
    }

    override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup): View {
        val binding =
                ItemSpinnerBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
        // Reads mData[0], so the array must not be empty.
        binding.productsSimpleSpinner = mData[0]
        binding.root.layoutParams.width =
                context.resources.getDimension(mResIdRowWidth).toInt()
        binding.chemicalName.layoutParams.width =
                context.resources.getDimension(mResIdRowWidth).toInt()
        binding.root.setBackgroundResource(R.drawable.background_white_rounded_gray_stroke)
        // The collapsed spinner ignores position and always shows the selected entry; for example,
        // mSelectedPosition 2 shows mData[1].
        binding.chemicalName.text = mData[mSelectedPosition - 1]
        return binding.root
    }

    override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup): View {
        val binding =
                ItemSpinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.productsSimpleSpinner = mData[0]
        binding.root.layoutParams.width =
                context.resources.getDimension(mResIdRowWidth).toInt()
        binding.chemicalName.layoutParams.width =
                context.resources.getDimension(mResIdRowWidth).toInt()
        when (position) {
            0 -> {
                binding.divider.visibility = View.VISIBLE
                binding.chemicalName.text = mData[mSelectedPosition - 1]
                binding.root.setBackgroundResource(R.drawable.background_first_spinner_item)
                binding.chemicalName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(context, R.drawable.icon_select_drop_down_picker), null)
            }
            else -> {
                binding.divider.visibility = View.GONE
                // Row p shows mData[p - 1], which accounts for the one-row shift caused by the
                // header.
                binding.chemicalName.text = mData[position - 1]
                binding.root.setBackgroundResource(0)
                binding.chemicalName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }

        // mSelectedPosition is never 0, so the header is never highlighted. With ["kg", "L"] and
        // "L" selected at 2, count - 1 is also 2, so that last row gets the rounded last-item
        // background instead of the flat color.
        if (mSelectedPosition == position) {
            if (mSelectedPosition != count - 1) {
                binding.chemicalName.setBackgroundColor(0xffd8e8bb.toInt())
            } else {
                binding.chemicalName.setBackgroundResource(R.drawable.background_last_spinner_item)
            }

        } else {
            binding.chemicalName.setBackgroundColor(0xffffff)
        }
        return binding.root
    }

    fun setSelectedPosition(unit: String?) {
        mSelectedUnit = unit
        updateSelectedPosition(unit)
        notifyDataSetChanged()
    }

    private fun updateSelectedPosition(unit: String?) {
        // Unknown or null units fall back to 1, the first entry; "L" in ["kg", "L"] gives index 1
        // + 1 = 2.
        val selectedPosition =
                if (mData.contains(unit)) mData.indexOf(unit) + 1 else 1
        mSelectedPosition = selectedPosition
    }

    fun setData(data: Array<String>) {
        mData = data
        updateSelectedPosition(mSelectedUnit)
        notifyDataSetChanged()
    }

    /**
     * One extra row for the header.
     */
    override fun getCount(): Int = mData.size + 1

    override fun getItem(position: Int): String = mData[position]
}
