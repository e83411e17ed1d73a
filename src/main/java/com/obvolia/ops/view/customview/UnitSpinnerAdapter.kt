/*
 * Supplies the rows of a unit spinner from a string array, with one extra position in front of the
 * data. In the dropdown, position 0 is a header showing data[0] with a divider and a drop-down
 * icon. Every later position p shows data[p-1], so data[0] appears both as the header and as the
 * first choice. The closed spinner shows data[0] for positions 0 and 1 and data[p-1] beyond them.
 * setUserSelection stores the chosen position and redraws, so the matching dropdown row is
 * highlighted.
 */
package com.obvolia.ops.view.customview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.core.content.ContextCompat

import com.obvolia.ops.R
import com.obvolia.ops.databinding.ItemUnitSpinnerBinding

/**
 * rowWidth is a dimension resource id, not a pixel count; data is a public property and can be
 * replaced.
 */
class UnitSpinnerAdapter(context: Context, var data: Array<String>, var rowWidth: Int) :
    ArrayAdapter<String>(context, 0) {

    val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Dropdown position to highlight; it starts at 1, the first entry after the header.
     */
    private var userSelection: Int = 1

    /*
    * Called to inflate item from xml to the spinner.
        */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A new binding is inflated on every call and convertView is not reused.
        val binding = ItemUnitSpinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        setCustomRowDimens(binding)
        customiseRowUI(binding, position)
        return binding.root
    }

    /*
    * Called to inflate item from xml to the spinner dropdown.
        */
    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val binding = ItemUnitSpinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        setCustomRowDimens(binding)
        if (position == 0) {
            setupHeaderItem(binding)
        } else {
            setupSelectableItems(binding, position)
        }
        return binding.root
    }

    /**
     * One extra position for the header: data of size 3 gives a count of 4, with positions 0 to 3.
     */
    override fun getCount() = data.size + 1
    override fun getItem(position: Int): String? = data[position]

    private fun setCustomRowDimens(binding: ItemUnitSpinnerBinding) {
        // getDimension returns pixels as a float, which is truncated here; the root and the text
        // view get the same width.
        binding.root.layoutParams.width = context.resources.getDimension(rowWidth).toInt()
        binding.unitValue.layoutParams.width = context.resources.getDimension(rowWidth).toInt()
    }

    private fun customiseRowUI(binding: ItemUnitSpinnerBinding, position: Int) {
        var dataPos = position
        if (position != 0) {
            dataPos--
        }
        binding.unitValue.text = data[dataPos]
        binding.root.setBackgroundResource(R.drawable.background_white_rounded_gray_stroke)
    }

    private fun setupHeaderItem(binding: ItemUnitSpinnerBinding) {
        binding.divider.visibility = View.VISIBLE
        binding.unitValue.text = data[0]
        binding.root.setBackgroundResource(R.drawable.background_first_spinner_item)
        binding.unitValue.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(context, R.drawable.icon_select_drop_down_picker),
            null
        )
    }

    private fun setupSelectableItems(binding: ItemUnitSpinnerBinding, position: Int) {
        binding.divider.visibility = View.GONE
        binding.unitValue.text = data[position - 1]
        binding.root.setBackgroundResource(0)
        binding.unitValue.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        highlightUserSelection(binding, position)
    }

    private fun highlightUserSelection(binding: ItemUnitSpinnerBinding, position: Int) {
        if (userSelection == position) {
            // The last row (count - 1) gets the last-item drawable instead of the flat color; with
            // 2 entries, count is 3 and position 2 takes the drawable.
            if (userSelection != count - 1) {
                binding.unitValue.setBackgroundColor(0xffd8e8bb.toInt())
            } else {
                binding.unitValue.setBackgroundResource(R.drawable.background_last_spinner_item)
            }
        }
    }

    fun setUserSelection(position: Int) {
        this.userSelection = position
        notifyDataSetChanged()
    }

    fun getCurrentData() = data
}
