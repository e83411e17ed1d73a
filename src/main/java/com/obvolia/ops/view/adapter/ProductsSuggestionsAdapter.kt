/*
 * Backs an autocomplete dropdown of product suggestions: it keeps a full copy of the starting
 * list, and FilterProducts replaces the shown list with case-insensitive matches. The filter
 * collects matches from itemsAll into the shared suggestions buffer and returns a copy as its
 * results. publishResults swaps that copy into the adapter, which rewrites items because
 * ArrayAdapter works directly on the list it was given. getView then draws each row in one of
 * three styles: an italic placeholder, a create-product row, or a plain name.
 */
package com.obvolia.ops.view.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obvolia.ops.R
import com.obvolia.ops.data.model.chemicals.ProductSuggestionEntity
import com.obvolia.ops.databinding.ItemSpinnerBinding
import java.util.Locale

class ProductsSuggestionsAdapter(
        context: Context?,
        private val items: ArrayList<ProductSuggestionEntity>) :
        ArrayAdapter<ProductSuggestionEntity>(context!!, R.layout.item_spinner, items) {

    /**
     * Snapshot of the starting list that every filter pass searches; items itself is cleared and
     * refilled by publishResults, so it cannot serve as the source.
     */
    private val itemsAll: ArrayList<ProductSuggestionEntity>
    private val suggestions: ArrayList<ProductSuggestionEntity>


    init {
        itemsAll = items.clone() as ArrayList<ProductSuggestionEntity>
        suggestions = ArrayList()
    }

    /**
     * A fresh binding is inflated on every call and convertView is ignored, so no styling carries
     * over between rows; the plain branch still sets typeface, color and drawables explicitly.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: ItemSpinnerBinding =
                ItemSpinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val productsSuggestions = items[position]
        binding.productsSuggestions = productsSuggestions
        binding.chemicalName.text = productsSuggestions.getDisplayedName()
        if (productsSuggestions.isEmptyList) {
            displayItem(binding)
            binding.chemicalName.typeface = Typeface.create(binding.chemicalName.typeface, Typeface.ITALIC)
            binding.chemicalName.setTextColor(ContextCompat.getColor(context, R.color.very_dark_grayish_orange))
        } else if (productsSuggestions.isCreateProduct) {
            displayCreateProduct(binding)
        } else {
            displayItem(binding)
            binding.chemicalName.typeface = Typeface.DEFAULT
            binding.chemicalName.setTextColor(ContextCompat.getColor(context, R.color.very_dark_gray))
            binding.chemicalName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        return binding.root
    }

    private fun displayCreateProduct(binding: ItemSpinnerBinding) {
        binding.divider.visibility = View.GONE
        binding.chemicalName.visibility = View.GONE
        binding.createProduct.visibility = View.VISIBLE
    }

    private fun displayItem(binding: ItemSpinnerBinding) {
        binding.divider.visibility = View.VISIBLE
        binding.createProduct.visibility = View.GONE
        binding.chemicalName.visibility = View.VISIBLE
    }

    /**
     * Reads items, which after filtering holds the last published matches rather than the starting
     * list.
     */
    override fun getCount(): Int = items.size

    override fun getFilter(): Filter = FilterProducts()

    class ViewHolder(private var binding: ItemSpinnerBinding) : RecyclerView.ViewHolder(binding.root) {
        // Runs any pending data-binding expressions now instead of waiting for the next frame.
        fun bind() {
            binding.executePendingBindings()
        }
    }

    private inner class FilterProducts : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // suggestions is reused for every pass; a copy is handed to publishResults as results.values.
            suggestions.clear()
            // The match is a case-insensitive substring test in the default locale: typing "ac"
            // keeps both "Acetone" and "Sodium acetate".
            if (!TextUtils.isEmpty(constraint)) {
                for (productSuggestion in itemsAll) {
                    if (productSuggestion.displayedName.toLowerCase(Locale.getDefault())
                                    .contains(constraint.toString().toLowerCase(Locale.getDefault()))) {
                        suggestions.add(productSuggestion)
                    }
                }
            } else {
                suggestions.addAll(itemsAll)
            }
            // No match: offer an entry built from the typed text
            if (suggestions.size == 0) {
                suggestions.add(ProductSuggestionEntity(1, constraint.toString()))
            }
            val results = FilterResults()
            results.values = ArrayList(suggestions)
            results.count = suggestions.size
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // performFiltering adds a fallback entry whenever nothing matches, so count is at
            // least 1 here and the adapter contents are replaced on every pass.
            val resultSuggestion = results.values as ArrayList<ProductSuggestionEntity>
            if (results.count > 0) {
                clear()
                addAll(resultSuggestion)
                notifyDataSetChanged()
            }
        }
    }
}
