/*
 * Adapter for a RecyclerView that lists field rows and section rows; after the first setData it
 * also shows a search header at position 0 and a contact footer at the end. Text typed into the
 * header's search input runs a FieldDao query on the io scheduler. On the main thread the result
 * goes through the fragment's addHeadersToList and then into setData, which rebinds every row, the
 * header included. Callers set a list mode and a selected field id, and these decide each row's
 * background, indicator and overlay. Clicks on writable rows post a FieldClickedEvent on the
 * default EventBus.
 */
package com.obvolia.ops.view.adapter

import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.obvolia.ops.Fbn
import com.obvolia.ops.R
import com.obvolia.ops.data.database.room.FieldDao
import com.obvolia.ops.data.events.FieldClickedEvent
import com.obvolia.ops.data.model.field.FieldItemHeader
import com.obvolia.ops.data.model.field.FieldRoom
import com.obvolia.ops.data.model.interfaces.FieldItem
import com.obvolia.ops.databinding.ItemFieldBinding
import com.obvolia.ops.databinding.ItemFieldHeaderBinding
import com.obvolia.ops.databinding.ItemHeaderFieldListBinding
import com.obvolia.ops.databinding.LayoutFieldsFooterBinding
import com.obvolia.ops.view.fragments.field.BaseFieldListFragment
import com.obvolia.ops.view.util.DialogBuilder
import com.obvolia.ops.view.util.NavigationUtils
import com.obvolia.ops.view.util.SegmentsHelper
import com.obvolia.ops.view.util.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.util.Locale

class FieldsAdapter(
    data: List<FieldItem>?,
    fragment: Fragment,
    val onRefreshList: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds only the data rows, never the header or footer, so mInitStateAdapter decides how
     * adapter positions map onto this list.
     */
    private val mFieldList = mutableListOf<FieldItem>()
    /**
     * Every check compares this mode with SHOW_SELECTED, so a null mode renders the same as
     * SHOW_NORMAL.
     */
    private var mListViewMode: ListViewMode? = null
    /**
     * Compared with FieldRoom.id. In SHOW_SELECTED mode a null value hides every indicator and
     * gives every row the selector background.
     */
    private var mSelectedField: String? = null
    private var mContactRepListener: View.OnClickListener? = null
    /**
     * The last search text the watcher acted on. It starts empty, so an empty input starts no
     * query until some other text has been handled first.
     */
    var mSearchedString = ""
        private set
    /**
     * Holds at most the one pending search query: it is cleared before each new query starts and
     * again when that query ends.
     */
    private val mCompositeDisposable: CompositeDisposable = CompositeDisposable()
    private var mFieldDao: FieldDao = Fbn.getAppDatabase().fieldDao()
    /**
     * The fragment must be a BaseFieldListFragment; any other fragment makes construction throw
     * ClassCastException.
     */
    private val mFragment: BaseFieldListFragment = fragment as BaseFieldListFragment
    /**
     * Set once a search result arrives. From then on, header binding requests focus for the input,
     * and on API 28 the focus listener pulls focus back.
     */
    private var mRequestSearchFocus = false
    /**
     * True until the first setData. While it is true, no header or footer row is counted or bound.
     */
    private var mInitStateAdapter = true

    /**
     * View type values. getItemViewType returns an item's own type for data rows, so each
     * FieldItem's type must equal ITEM or ITEM_HEADER.
     */
    companion object {
        private const val FOOTER = 2
        private const val HEADER = 0
        const val ITEM = 1
        const val ITEM_HEADER = 3
    }


    init {
        // A null initial list throws NullPointerException here.
        mFieldList.addAll(data!!)
    }

    /**
     * Each type inflates its own layout without attaching it, because the RecyclerView attaches
     * the returned holder's view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            HEADER -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<ItemHeaderFieldListBinding>(
                    inflater,
                    R.layout.item_header_field_list,
                    parent,
                    false
                )
                ViewHolderHeader(binding)
            }
            ITEM -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<ItemFieldBinding>(
                    inflater,
                    R.layout.item_field,
                    parent,
                    false
                )
                ViewHolderItem(binding)
            }

            ITEM_HEADER -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<ItemFieldHeaderBinding>(
                    inflater,
                    R.layout.item_field_header,
                    parent,
                    false
                )
                ViewHolderItemHeader(binding)
            }

            FOOTER -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<LayoutFieldsFooterBinding>(
                    inflater,
                    R.layout.layout_fields_footer,
                    parent,
                    false
                )
                ViewHolderFooter(binding)
            }
            else -> throw RuntimeException("There is no type that matches $viewType")
        }
    }


    /**
     * Once the header is shown, rows are shifted by one for it at position 0, so list index is
     * position - 1; before the first setData the list index is the position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Example: after setData with three items, position 1 maps to index 0 and position 3 to
        // index 2. The header and footer holders never read the index.
        val index = if (mInitStateAdapter) position else position - 1
        when (holder) {
            is ViewHolderHeader -> holder.bind()
            is ViewHolderItem -> holder.bind(mFieldList[index] as FieldRoom)
            is ViewHolderItemHeader -> holder.bind(mFieldList[index] as FieldItemHeader)
            is ViewHolderFooter -> holder.bind()
            else -> {
            }
        }
    }

    override fun getItemCount(): Int {
        // Example: after setData with five items, the count is 7, made of a header, five rows and
        // a footer.
        return if (mInitStateAdapter) mFieldList.size else mFieldList.size + 2
    }

    /**
     * Before the first setData every row takes its type from the item. Afterwards position 0 is
     * the header and position size + 1 the footer; every other row takes its type from the item,
     * which must be ITEM or ITEM_HEADER or onCreateViewHolder throws.
     */
    override fun getItemViewType(position: Int): Int {
        if (mInitStateAdapter) return mFieldList[position].type
        return when (position) {
            0 -> HEADER
            mFieldList.size + 1 -> FOOTER
            else -> mFieldList[position - 1].type
        }
    }

    // Viewholders

    inner class ViewHolderHeader(private val binding: ItemHeaderFieldListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * One watcher per header holder, so the remove and add in bind always act on the same
         * instance.
         */
        private val searchWatcher = SearchFieldWatcher()

        fun bind() {

            // setData rebinds the header after every search result; this keeps the cursor in the
            // input while the user is typing.
            if (mRequestSearchFocus) {
                binding.searchFieldInput.requestFocus()
            }

            binding.searchFieldInput.hint = getSearchBarHint()

            // Every rebind after setData binds the header again, so this holder's watcher is
            // removed before it is added, leaving one watcher on the input.
            binding.searchFieldInput.removeTextChangedListener(searchWatcher)
            binding.searchFieldInput.addTextChangedListener(searchWatcher)

            // Only on API 28 does a focus listener get attached to hold focus in the input while a
            // search result is being shown.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {

                binding.searchFieldInput.onFocusChangeListener = SearchListFocusListener()
            }

            binding.addAField.text = getAddFieldLabel()
            // A new listener is set on each bind and replaces the previous one.
            binding.addAField.setOnClickListener(AddFieldListener())

        }
    }

    class ViewHolderItemHeader(private val binding: ItemFieldHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: FieldItemHeader) {
            binding.fieldFarmNameHeader.text = data.fieldItemHeader
        }
    }

    inner class ViewHolderItem(private val binding: ItemFieldBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are recycled, so every view attribute is set again on each bind and nothing is
         * left over from an earlier row.
         */
        fun bind(itemField: FieldRoom) {
            binding.fieldContainer.setOnClickListener(FieldListItemClickListener(itemField))
            binding.fieldContainer.setBackgroundResource(getBackgroundResourceId(itemField))
            binding.imageViewIndicator.visibility = showIndicator(itemField)
            binding.imageViewIndicator.setImageResource(getIndicatorResourceId())
            binding.fieldName.text = itemField.name
            binding.farmName.text = itemField.farm.getName()
            binding.farmSize.text = getFarmSizeLabel(itemField.sizeValue, itemField.sizeUnit)
            binding.farmSize.visibility = showFarmSize(itemField.sizeValue)
            binding.overlay.visibility = getOverlayVisibility(itemField)
        }
    }

    /**
     * Every mode except SHOW_SELECTED shows the right arrow; SHOW_SELECTED shows the selected-item
     * icon.
     */
    private fun getIndicatorResourceId(): Int {
        return if (mListViewMode != ListViewMode.SHOW_SELECTED) {
            R.mipmap.icon_list_right
        } else {
            R.mipmap.icon_selected_item_list
        }
    }

    /**
     * Outside SHOW_SELECTED every row is plain white. Inside it, the selected row gets the
     * selected drawable and the other rows get the selector.
     */
    private fun getBackgroundResourceId(itemDataField: FieldRoom): Int {
        return if (mListViewMode != ListViewMode.SHOW_SELECTED) {
            R.color.white
        } else {
            if (mSelectedField != null) {
                getFieldItemBackgroundId(itemDataField)
            } else {
                R.drawable.fields_item_selector
            }

        }
    }

    private fun getFieldItemBackgroundId(itemDataField: FieldRoom): Int {
        return if (itemDataField.id == mSelectedField) {
            R.drawable.fields_item_selected_color
        } else {
            R.drawable.fields_item_selector
        }
    }

    /**
     * Example: in SHOW_SELECTED with a selected id of "a", only the row with id "a" shows its
     * indicator. In any other mode every row shows it.
     */
    private fun showIndicator(itemDataField: FieldRoom): Int {
        return if (mListViewMode != ListViewMode.SHOW_SELECTED) {
            View.VISIBLE
        } else {
            if (mSelectedField != null) {
                selectedModeVisibility(itemDataField)
            } else {
                View.GONE
            }
        }
    }

    private fun selectedModeVisibility(itemDataField: FieldRoom): Int {
        return if (itemDataField.id == mSelectedField) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * A negative size hides the size label, while zero and positive sizes are shown.
     */
    private fun showFarmSize(currentSize: Long): Int {
        return if (currentSize < 0) View.GONE else View.VISIBLE
    }

    /**
     * Fills the size-and-unit format string from resources, using the default locale.
     */
    private fun getFarmSizeLabel(farmSize: Long, unit: String): String {
        return String.format(
            Locale.getDefault(),
            mFragment.resources.getString(R.string.field_list_size_formatter),
            farmSize,
            unit
        )
    }

    /**
     * The overlay appears only in SHOW_SELECTED mode, and only on rows without write permission,
     * which also ignore clicks.
     */
    private fun getOverlayVisibility(itemDataField: FieldRoom): Int {
        return if (mListViewMode != ListViewMode.SHOW_SELECTED) {
            View.GONE
        } else {
            if (!itemDataField.isWritePermission) {
                View.VISIBLE
            } else {
                View.GONE
            }

        }
    }

    // Footer Viewholder
    inner class ViewHolderFooter(private val binding: LayoutFieldsFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Users flagged as Australian get the paddock wording. If no contact listener was set,
         * null is passed and the button gets no listener.
         */
        fun bind() {
            binding.missingField.setText(
                if (Fbn.getSessionManager().isUserAustralian) R.string.missing_paddock_message else R.string.missing_field_message
            )
            binding.contactRep.setOnClickListener(mContactRepListener)
        }
    }

    // Header methods

    private fun getSearchBarHint(): String {
        // Puts the capitalised noun (paddock or field) into the search hint format.
        val fieldName =
            mFragment.resources.getString(if (Fbn.getSessionManager().isUserAustralian) R.string.capital_paddock else R.string.capital_field)
        return String.format(
            Locale.getDefault(),
            mFragment.resources.getString(R.string.search_field_custom_message),
            fieldName
        )
    }

    /**
     * Same choice of noun as the hint, lower case, put into the add-button format.
     */
    private fun getAddFieldLabel(): String {
        val fieldName =
            mFragment.resources.getString(if (Fbn.getSessionManager().isUserAustralian) R.string.paddock else R.string.field)
        return String.format(
            Locale.getDefault(),
            mFragment.resources.getString(R.string.add_field_custom_message),
            fieldName
        )
    }

    // Setter Methods

    fun setListViewMode(listViewMode: ListViewMode?) {
        // Nothing is rebound here; rows pick up the new mode the next time they are bound.
        mListViewMode = listViewMode
    }

    /**
     * Like the mode, this takes effect only when rows are next bound.
     */
    fun setSelectedField(fieldId: String?) {
        mSelectedField = fieldId
    }


    fun setContactRepListener(contactRepListener: View.OnClickListener?) {
        mContactRepListener = contactRepListener
    }

    fun getSearchedString(): String {
        return mSearchedString
    }

    /**
     * Moves the adapter into header-and-footer layout for good and rebinds everything. A null list
     * throws NullPointerException.
     */
    fun setData(data: List<FieldItem>?) {
        mInitStateAdapter = false
        mFieldList.clear()
        mFieldList.addAll(data!!)
        notifyDataSetChanged()
    }

    // Listeners

    inner class SearchFieldWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {

            // Runs only when the text differs from the last text handled, so callbacks that leave
            // the text unchanged start no query.
            if (mSearchedString != s.toString()) {
                mSearchedString = s.toString()

                // Disposes any query still pending before the new one is added.
                mCompositeDisposable.clear()
                mCompositeDisposable.add(
                    mFieldDao.getFieldsBySearchString(
                        mSearchedString,
                        Fbn.getSessionManager().currentEnterpriseId
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { fieldsByName ->

                                setData((mFragment.addHeadersToList(fieldsByName)))
                                mRequestSearchFocus = true
                                // Older queries were disposed when this one started, so an
                                // older result cannot replace a newer one; clearing releases
                                // this one once it has delivered.
                                mCompositeDisposable.clear()
                            },
                            { error ->
                                println("Error: $error")
                                mCompositeDisposable.clear()
                            },
                            { // On empty scenario
                                // The completion callback rebuilds the list from no fields,
                                // passing that empty list through addHeadersToList, and keeps the
                                // search focus.
                                setData((mFragment.addHeadersToList(listOf<FieldRoom>())))
                                mRequestSearchFocus = true
                                mCompositeDisposable.clear()
                            }
                        )
                )

                // Clearing the search also calls onRefreshList, after the query for the empty
                // string has already been started.
                if (mSearchedString == "") {
                    onRefreshList()
                }
            }
        }

    }

    inner class SearchListFocusListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            // While mRequestSearchFocus is set, losing focus puts it straight back on the input.
            if (!hasFocus && mRequestSearchFocus) {
                v!!.requestFocus()
            }
        }

    }

    inner class AddFieldListener : View.OnClickListener {
        override fun onClick(v: View?) {

            SegmentsHelper.trackEvent("add_field_click")

            // If the fragment has no activity, the click stops here, after the event has already
            // been tracked.
            val activity = mFragment.activity ?: return

            // Without a network the add screen is not opened; a dialog explains why instead.
            if (Utils.isNetworkAvailable()) {
                NavigationUtils.navigateToAddFieldScreen(activity)
            } else {
                DialogBuilder(activity).setTitle(R.string.conflict_title_dialog)
                    .setMessage(R.string.no_internet_add_field_msg).setPositiveText(R.string.ok).show()
            }

        }
    }

    class FieldListItemClickListener(private val currentItem: FieldRoom) : View.OnClickListener {

        override fun onClick(v: View?) {
            // Rows without write permission post nothing, which matches the overlay shown on them
            // in SHOW_SELECTED mode.
            if (currentItem.isWritePermission) {
                EventBus.getDefault().post(FieldClickedEvent(currentItem))
            }
        }

    }

    /**
     * SHOW_SELECTED turns on selection styling; every other value, null included, renders rows the
     * plain way.
     */
    enum class ListViewMode {
        SHOW_NORMAL, SHOW_SELECTED
    }
}
