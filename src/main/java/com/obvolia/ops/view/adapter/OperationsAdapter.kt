/*
 * Feeds a RecyclerView with a mixed list of field records: an enterprise header, a field map, a
 * yield prediction tile, date separators, crop events, highlights and notes. The item's type code
 * picks the row type, and a nested holder draws each one. New lists arrive through setData, which
 * either takes the list directly on the first load or applies a DiffUtil result computed by
 * GetOpsDiffUtilUseCase, then rebuilds the pin coordinates the map uses. The map row builds a
 * MapBuilder only while the host is resumed, so the host must forward onResume and onPause and
 * call setParentActivity before a map can be removed. Taps on the clickable rows are posted on the
 * default EventBus as DisplayRecordDetailsEvent with the row's type code, and the tile holder
 * reads and then lowers a tracking flag on the parent OperationsByFieldFragment that setData
 * raises when the prediction object changes.
 */
package com.obvolia.ops.view.adapter

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvolia.ops.Fbn
import com.obvolia.ops.R
import com.obvolia.ops.data.events.DisplayRecordDetailsEvent
import com.obvolia.ops.data.model.application.ApplicationMix
import com.obvolia.ops.data.model.event.EventApplicationRoom
import com.obvolia.ops.data.model.event.EventHarvestRoom
import com.obvolia.ops.data.model.event.EventPlantRoom
import com.obvolia.ops.data.model.field.FieldRoom
import com.obvolia.ops.data.model.interfaces.EventInterface
import com.obvolia.ops.data.model.interfaces.FieldTileItem
import com.obvolia.ops.data.model.interfaces.OperationItem
import com.obvolia.ops.data.model.interfaces.UserName
import com.obvolia.ops.data.model.operation.MapHeader
import com.obvolia.ops.data.model.operation.ObservationModelRoom
import com.obvolia.ops.data.model.operation.OperationDate
import com.obvolia.ops.data.model.operation.OperationHeader
import com.obvolia.ops.data.model.operation.ReturnedResultOperation
import com.obvolia.ops.data.model.operation.YieldPrediction
import com.obvolia.ops.data.model.operation.YieldPredictionModel
import com.obvolia.ops.data.model.operation.YieldPredictionTile
import com.obvolia.ops.data.sync.rx.ActionObserver
import com.obvolia.ops.databinding.ItemDateEventBinding
import com.obvolia.ops.databinding.ItemFieldEventBinding
import com.obvolia.ops.databinding.ItemHighlightsEventBinding
import com.obvolia.ops.databinding.ItemOperationBinding
import com.obvolia.ops.databinding.ItemYpTileBinding
import com.obvolia.ops.databinding.ViewEnterpriseBinding
import com.obvolia.ops.databinding.ViewFieldMapBinding
import com.obvolia.ops.presenter.OperationsPresenterImpl
import com.obvolia.ops.presenter.interactor.GetOpsDiffUtilUseCase
import com.obvolia.ops.view.UnitsUtils
import com.obvolia.ops.view.fragments.analyze.OperationsByFieldFragment
import com.obvolia.ops.view.util.ApplicationUtils
import com.obvolia.ops.view.util.FirstStep
import com.obvolia.ops.view.util.GooglePlayServicesUpdatedListener
import com.obvolia.ops.view.util.LocationPermission
import com.obvolia.ops.view.util.MapBuilder
import com.obvolia.ops.view.util.SegmentsHelper
import com.obvolia.ops.view.util.TimeUtils
import com.google.android.gms.maps.model.LatLng
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.Locale
import kotlin.math.roundToLong

class OperationsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>, LocationPermission,
    GooglePlayServicesUpdatedListener {
    /**
     * Pin positions for the map. addPinsToMap rebuilds them from the current list, and MapBuilder
     * receives them when the map row is built. The field stays null until the first addPinsToMap
     * call.
     */
    private var mFieldPinsList: ArrayList<LatLng>? = null
    /**
     * Field drawn on the map and used for the size line and the map button. setMapData sets it,
     * and updateFieldSize replaces it when the new result reports a different size.
     */
    private var mField: FieldRoom? = null
    /**
     * Map of the current map row. Every setUpMap call replaces it, and the permission callbacks,
     * the Play services callback and removeMap all use it.
     */
    private var mMapBuilder: MapBuilder? = null
    private val mContext: Context
    private var mParentActivity: FragmentActivity? = null
    private var mParentFragment: Fragment? = null
    /**
     * Backing list for every position. After updateData it is the same list object that the
     * ReturnedResultOperation holds, because the cast does not copy it.
     */
    private var mData: MutableList<OperationItem> = ArrayList()
    private val mGetOpsDiffUtilUseCase: GetOpsDiffUtilUseCase
    /**
     * Remembered so that maps built later skip enableMyLocation after location access was refused.
     */
    private var mLocationPermissionDenied: Boolean = false
    private var mPresenter: OperationsPresenterImpl? = null
    /**
     * True between onResume and onPause. While it is false, setUpMap and removeMap do nothing.
     */
    private var mIsResumed: Boolean = false
    /**
     * Each onCreateViewHolder call replaces it. itemOperationBinding throws if read before any
     * holder has been created.
     */
    private var _bindingItemOperation: ItemOperationBinding? = null
    private val itemOperationBinding: ItemOperationBinding
        get() = _bindingItemOperation!!

    /**
     * Leaves mPresenter null. The map button's click handler dereferences the presenter, and only
     * the three-argument constructor supplies one.
     */
    constructor(context: Context, getOpsDiffUtilUseCase: GetOpsDiffUtilUseCase) {
        mContext = context
        mGetOpsDiffUtilUseCase = getOpsDiffUtilUseCase
    }

    constructor(
        context: Context,
        getOpsDiffUtilUseCase: GetOpsDiffUtilUseCase,
        mPresenter: OperationsPresenterImpl?
    ) {
        mContext = context
        mGetOpsDiffUtilUseCase = getOpsDiffUtilUseCase
        this.mPresenter = mPresenter
    }

    /**
     * removeMap reaches this activity's fragment manager with !!, and MapBuilder receives it when
     * a map is built.
     */
    fun setParentActivity(parentActivity: FragmentActivity?) {
        mParentActivity = parentActivity
    }

    /**
     * Must be an OperationsByFieldFragment by the time setData compares tiles or a yield
     * prediction tile is bound, because those paths cast it.
     */
    fun setParentFragment(parentFragment: Fragment?) {
        mParentFragment = parentFragment
    }

    /**
     * The full refresh rebinds the map row. Its setUpMap returned early while paused, so the map
     * is created now.
     */
    fun onResume() {
        mIsResumed = true
        notifyDataSetChanged()
    }

    /**
     * removeMap runs before the flag is cleared because removeMap itself acts only while
     * mIsResumed is true.
     */
    fun onPause() {
        removeMap()
        mIsResumed = false
    }

    /**
     * On the first load (empty adapter, non-empty result) the list is taken directly with a full
     * refresh. Every other case goes through the asynchronous diff, including an empty result.
     */
    fun setData(data: ReturnedResultOperation) {
        if (mData.size == 0 && data.operationList.isNotEmpty()) {
            updateData(data)
            addPinsToMap()
            notifyDataSetChanged()
        } else {
            // Runs against the old list before it is replaced, so the tile comparison sees both
            // versions.
            checkYieldPredictionTileChange(mData, data.operationList)
            mGetOpsDiffUtilUseCase.execute(object : ActionObserver<DiffUtil.DiffResult>() {
                // Holds the last result delivered by onNext for use in onComplete. onComplete
                // assumes onNext delivered at least one result.
                var mDiffResult: DiffUtil.DiffResult? = null

                override fun onNext(diffResult: DiffUtil.DiffResult) {
                    super.onNext(diffResult)
                    mDiffResult = diffResult
                }

                override fun onComplete() {
                    super.onComplete()
                    // The list must be swapped in before dispatching, because the diff's
                    // notifications make RecyclerView query getItemCount and bind against the new
                    // list.
                    updateData(data)
                    dispatchUpdatesTo(mDiffResult!!)
                    addPinsToMap()
                    // Even after the diff, every row is rebound, including the map row, so the map
                    // picks up the new pins and field.
                    notifyDataSetChanged()
                }
            }, mData, data.operationList)
        }
    }

    private fun updateData(data: ReturnedResultOperation) {
        // The cast keeps a reference to the result's own list, so clearData later clears that same
        // list.
        mData = data.operationList as MutableList<OperationItem>
        updateFieldSize(data)
    }

    /**
     * Keeps only OPERATION rows that have pin coordinates, read as [longitude, latitude]: a pair
     * [-93.6, 41.5] becomes LatLng(41.5, -93.6). The pins reach the map only when the map row is
     * bound again.
     */
    fun addPinsToMap() {
        mFieldPinsList = ArrayList()
        for (item in mData) {
            // The type code alone decides the cast, so any item carrying OPERATION must be an
            // ObservationModelRoom.
            if (item.type == OPERATION) {
                val observation = item as ObservationModelRoom
                val loc = observation.pinCoordinates
                if (loc != null) {
                    loc.coordinates?.let {
                        mFieldPinsList!!.add(LatLng(it[1], it[0]))
                    }
                }
            }
        }
    }

    /**
     * Acts only when a map field is already set. The entry with the same id in the new result's
     * field list replaces it if its sizeValue differs, and setMapData refreshes the rows. A field
     * missing from the new result leaves mField as it was.
     */
    private fun updateFieldSize(data: ReturnedResultOperation) {
        if (mField != null) {
            data.getFieldList().let { fields ->
                val localField = fields[mField!!.id]
                localField?.let {
                    if (mField!!.sizeValue != it.sizeValue) {
                        setMapData(localField)
                    }
                }
            }
        }
    }

    /**
     * Uses the first TILE item of each list, or an empty YieldPredictionTile when a list has none.
     * The !== test is reference identity, so a newly built prediction object counts as a change
     * even with equal content. A change raises the fragment's tracking flag for the next tile
     * bind.
     */
    private fun checkYieldPredictionTileChange(oldList: List<OperationItem>, newList: List<OperationItem>) {
        var oldYieldPredictionTile = returnYieldPredictionTile(oldList)
        var newYieldPredictionTile = returnYieldPredictionTile(newList)

        if (oldYieldPredictionTile.yieldPrediction !== newYieldPredictionTile.yieldPrediction) {
            var fragment = mParentFragment as OperationsByFieldFragment
            fragment.setTrackSegmentEvents(true)
        }
    }

    /**
     * Returns the first item with type TILE, cast to YieldPredictionTile; later tiles are ignored.
     */
    private fun returnYieldPredictionTile(itemsList: List<OperationItem>): YieldPredictionTile {
        for (item in itemsList) {
            if (item.type == TILE) {
                return item as YieldPredictionTile
            }
        }
        return YieldPredictionTile()
    }

    private fun dispatchUpdatesTo(diffResult: DiffUtil.DiffResult) {
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Clears the list object in place, which is also the list held by the last result applied
     * through updateData.
     */
    fun clearData() {
        mData.clear()
        notifyDataSetChanged()
    }

    /**
     * updateFieldSize also calls this. The full refresh rebinds the map row, which rebuilds the
     * map with this field.
     */
    fun setMapData(field: FieldRoom?) {
        mField = field
        notifyDataSetChanged()
    }

    /**
     * Row type codes. getItemViewType returns them through each item's type, and they are the
     * first argument of DisplayRecordDetailsEvent so receivers know which kind of record was
     * tapped.
     */
    companion object {
        const val HEADER_ENTERPRISE = 0
        const val MAP = 1
        const val TILE = 2
        const val DATE = 3
        const val EVENT = 4
        const val HIGHLIGHTS = 5
        const val OPERATION = 6
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Inflated on every call whatever the viewType. The property backs itemOperationBinding,
        // which setEnterpriseDisplay writes to, and each call replaces the previous binding.
        _bindingItemOperation = ItemOperationBinding.inflate(inflater, parent, false)

        // EVENT and OPERATION share the item_field_event layout but get different holders. Any
        // other code throws.
        return when (viewType) {
            HEADER_ENTERPRISE -> DataBindingUtil
                .inflate<ViewDataBinding>(inflater, R.layout.view_enterprise, parent, false)
                .run { ViewHolderEnterprise(this as ViewEnterpriseBinding) }

            MAP -> DataBindingUtil
                .inflate<ViewDataBinding>(inflater, R.layout.view_field_map, parent, false)
                .run { ViewHolderMapHolder(this as ViewFieldMapBinding) }

            TILE -> DataBindingUtil
                .inflate<ViewDataBinding>(inflater, R.layout.item_yp_tile, parent, false)
                .run { ViewHolderYpTile(this as ItemYpTileBinding) }

            DATE -> DataBindingUtil
                .inflate<ViewDataBinding>(inflater, R.layout.item_date_event, parent, false)
                .run { ViewHolderDate(this as ItemDateEventBinding) }

            EVENT -> DataBindingUtil
                .inflate<ViewDataBinding>(inflater, R.layout.item_field_event, parent, false)
                .run { ViewHolderEvent(this as ItemFieldEventBinding) }

            HIGHLIGHTS -> DataBindingUtil
                .inflate<ViewDataBinding>(inflater, R.layout.item_highlights_event, parent, false)
                .run { ViewHolderHighlights(this as ItemHighlightsEventBinding) }

            OPERATION -> DataBindingUtil
                .inflate<ViewDataBinding>(inflater, R.layout.item_field_event, parent, false)
                .run { ViewHolderOperation(this as ItemFieldEventBinding) }

            else -> throw RuntimeException("There is no type that matches $viewType")
        }
    }

    /**
     * The cast follows the holder class, which follows the item's type code, so an item whose type
     * code does not match its class throws ClassCastException here. Highlights rows pass the item
     * uncast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mData[position]
        when (holder) {
            is ViewHolderEnterprise -> holder.bind(item as OperationHeader)
            is ViewHolderMapHolder -> holder.bind(item as MapHeader)
            is ViewHolderYpTile -> holder.bind(item as FieldTileItem)
            is ViewHolderDate -> holder.bind(item as OperationDate)
            is ViewHolderEvent -> holder.bind(item as EventInterface)
            is ViewHolderOperation -> holder.bind(item as ObservationModelRoom)
            is ViewHolderHighlights -> holder.bind(item)
        }
    }

    /**
     * Returns the item at a position; positions outside the list throw.
     */
    fun getItem(position: Int): OperationItem {
        return mData[position]
    }

    /**
     * The item's own type code is the view type, so it must be one of the companion constants or
     * onCreateViewHolder throws.
     */
    override fun getItemViewType(position: Int): Int {
        return mData[position].type
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Clearing the flag lets the next map built call enableMyLocation. The existing map is told
     * only when its fragment exists, and the refresh rebuilds the map row.
     */
    override fun onLocationPermissionGranted() {
        mLocationPermissionDenied = false
        mMapBuilder?.let {
            if (it.getMapFragment() != null) {
                it.onLocationPermissionGranted()
            }
        }
        notifyDataSetChanged()
    }

    /**
     * The flag makes later maps skip enableMyLocation, and the refresh rebuilds the map row
     * without it.
     */
    override fun onLocationPermissionDenied() {
        mLocationPermissionDenied = true
        mMapBuilder?.onLocationPermissionDenied()
        notifyDataSetChanged()
    }

    /**
     * Requires a map to have been built, since mMapBuilder is dereferenced with !!.
     */
    override fun onGooglePlayServicesUpdated() {
        mMapBuilder!!.onGooglePlayServicesUpdated()
    }

    /**
     * Removes the current map fragment through the parent activity's fragment manager, which must
     * be set. Does nothing while paused or before any map exists. setUpMap calls this before
     * building a replacement, so the previous map fragment goes before a new one is created.
     */
    private fun removeMap() {
        if (mIsResumed) {
            mMapBuilder?.let {
                if (it.getMapFragment() != null) {
                    mParentActivity!!.supportFragmentManager
                        .beginTransaction()
                        .remove(it.getMapFragment() as Fragment)
                        .commit()
                }
            }
        }
    }

    class ViewHolderDate(private val binding: ItemDateEventBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: OperationDate) {
            binding.header.text = data.date
        }
    }

    /**
     * Binds no content; it only wires the tap to post the record, uncast, with the HIGHLIGHTS
     * code.
     */
    class ViewHolderHighlights(private val binding: ItemHighlightsEventBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(record: OperationItem) {
            binding.highlightsItemContainer.setOnClickListener {
                EventBus.getDefault().post(DisplayRecordDetailsEvent(HIGHLIGHTS, record))
            }
        }
    }

    /**
     * Draws note rows (OPERATION) in the shared item_field_event layout. It is inner so it can use
     * mContext and the adapter's getKeyPairStringFormatted.
     */
    inner class ViewHolderOperation(private val binding: ItemFieldEventBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * verifyFakeOp fills the content first. Both content paths then get the same location
         * colour and tap handler.
         */
        fun bind(data: ObservationModelRoom) {
            verifyFakeOp(data)
            binding.opsEvent.location.setTextColor(
                ContextCompat.getColor(
                    com.obvolia.ops.Fbn.getInstance(),
                    R.color.black
                )
            )
            binding.opsEvent.operationEvent.setOnClickListener {
                EventBus.getDefault().post(DisplayRecordDetailsEvent(OPERATION, data))
            }
        }

        /**
         * For ids recognised by FirstStep.FakeOperationEntry, the content comes from that entry
         * instead of from the ObservationModelRoom fields.
         */
        private fun verifyFakeOp(data: ObservationModelRoom) {
            if (FirstStep.FakeOperationEntry.isFake(data.id)) {
                updateFakeOperation(data)
            } else {
                updateRealOperation(data)
            }
        }

        /**
         * The title is the you string when the entry's shouldBeYou holds, otherwise the full name.
         * The same flag picks the green initials background over the dark grey one.
         */
        private fun updateFakeOperation(item: ObservationModelRoom) {
            val fakeEntry = FirstStep.FakeOperationEntry.getFakeOperationById(item.id)

            val description = fakeEntry.description
            populateOperationDescription(description)

            var itemOwnedByCurrentUser = false
            if (fakeEntry.shouldBeYou()) {
                itemOwnedByCurrentUser = true
                populatePersonalOperation(fakeEntry)
            } else {
                populateOperationByUser(fakeEntry)
            }

            populateObservationItem(fakeEntry, itemOwnedByCurrentUser)
        }

        /**
         * A null or empty description hides the view rather than showing a blank line. The text is
         * still assigned, so the view never keeps an older description.
         */
        private fun populateOperationDescription(itemDescription: String?) {
            binding.opsEvent.description.visibility =
                if (TextUtils.isEmpty(itemDescription)) View.GONE else View.VISIBLE
            binding.opsEvent.description.text = itemDescription
        }

        private fun populatePersonalOperation(userName: UserName) {
            // Initials come from the entry even when the title is the you string.
            binding.opsEvent.title.text = mContext.getString(R.string.you)
            binding.opsEvent.initials.text = getInitialsFromUser(userName)
        }

        private fun populateOperationByUser(userName: UserName) {
            binding.opsEvent.title.text = userName.firstName + " " + userName.lastName
            binding.opsEvent.initials.text = getInitialsFromUser(userName)
        }

        /**
         * Applies the title colour, the location text and the icon background used by these
         * entries. It also clears any compound drawable, so no photo indicator remains from an
         * earlier bind.
         */
        private fun populateObservationItem(
            fakeEntry: FirstStep.FakeOperationEntry,
            itemOwnedByCurrentUser: Boolean) {
            binding.opsEvent.title.setTextColor(
                ContextCompat.getColor(
                    com.obvolia.ops.Fbn.getInstance(),
                    R.color.operation_user_name_color
                )
            )
            binding.opsEvent.location.text = mContext.getString(R.string.at) + " " + fakeEntry.fieldName
            val roundedDrawable = if (itemOwnedByCurrentUser)
                R.drawable.rounded_background_green_initials
            else
                R.drawable.rounded_background_dark_grey

            binding.opsEvent.imageViewItemIcon.setBackgroundResource(roundedDrawable)
            binding.opsEvent.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        /**
         * Takes the first character of each name, so "Ab" and "Cd" give "AC". Both names must be
         * non-empty, because indexing an empty string throws.
         */
        private fun getInitialsFromUser(userName: UserName): String {
            return userName.firstName[0].toString() + userName.lastName[0].toString()
        }

        /**
         * Application notes get a fixed title and icon plus a product line. Other notes show the
         * author, an ownership background and the description. Both paths then make the icon
         * visible, set the photo indicator and write the location.
         */
        private fun updateRealOperation(item: ObservationModelRoom) {
            if (item.isApplication) {
                updateApplicationNote()
                val applicationMix = item.applicationMix
                if (applicationMix != null) {
                    showApplicationProductsList(applicationMix)
                }
            } else {
                // Title and initials are written only when the note has a userName.
                item.userName?.let { setUser(item, it) }
                val roundedDrawable =
                    if (isCurrentUserNoteOwner(item))
                        R.drawable.rounded_background_green_initials
                    else R.drawable.rounded_background_dark_grey
                updateNormalNote(roundedDrawable)

                val description = item.description
                populateOperationDescription(description)
            }

            // Makes the icon view visible if it is GONE, since otherwise neither the background
            // nor the image set above would show.
            if (binding.opsEvent.imageViewItemIcon.visibility == View.GONE)
                binding.opsEvent.imageViewItemIcon.visibility = View.VISIBLE

            // The photo icon appears when either photos or photosModel has entries. The value 0
            // removes the right-hand drawable.
            val photoIcon = if (item.photos.isEmpty())
                if (item.photosModel.isNullOrEmpty()) 0 else R.mipmap.icon_list_item_have_photo
            else R.mipmap.icon_list_item_have_photo

            binding.opsEvent.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, photoIcon, 0)
            // The location is written only when the note has a field.
            item.field?.let {
                binding.opsEvent.location.text = mContext.getString(R.string.at) + " " + it.name
            }
        }

        /**
         * Clears the initials and hides the description, so only the fixed application title and
         * icon show.
         */
        private fun updateApplicationNote() {
            binding.opsEvent.title.setTextColor(
                ContextCompat.getColor(
                    com.obvolia.ops.Fbn.getInstance(), R.color.brown
                )
            )
            binding.opsEvent.title.text = mContext.getString(R.string.event_title_application)
            binding.opsEvent.initials.text = ""
            binding.opsEvent.imageViewItemIcon.setBackgroundResource(R.drawable.rounded_background_green)
            binding.opsEvent.imageViewItemIcon.setImageResource(R.mipmap.icon_application_list)
            populateOperationDescription(null)
        }

        /**
         * Replaces the icon image with transparent so only the background and initials show. It
         * also hides the product line that application notes use.
         */
        private fun updateNormalNote(roundedDrawable: Int) {
            binding.opsEvent.title.setTextColor(
                ContextCompat.getColor(
                    com.obvolia.ops.Fbn.getInstance(),
                    R.color.operation_user_name_color
                )
            )
            binding.opsEvent.imageViewItemIcon.setBackgroundResource(roundedDrawable)
            binding.opsEvent.imageViewItemIcon.setImageResource(android.R.color.transparent)
            binding.opsEvent.extraFields.visibility = View.GONE
        }

        /**
         * For the owner the title starts with the you string and a space. Otherwise it starts with
         * the first word of the first name and the last name's initial: first name "Ab Cd" and
         * last name "Ef" give "Ab E. ". The formatted activity is appended in both cases.
         */
        private fun setUser(item: ObservationModelRoom, user: UserName) {
            val currentUserIsItemOwner = isCurrentUserNoteOwner(item)
            var userName = if (currentUserIsItemOwner) {
                mContext.getString(R.string.you) + " "
            } else {
                user.firstName.split(" ".toRegex()).toTypedArray()[0] + " " +
                        user.lastName[0] + ". "
            }

            userName += ObservationModelRoom.getFormattedActivity(item.activity)
            binding.opsEvent.title.text = userName
            val userInitials = getInitialsFromUser(user)
            binding.opsEvent.initials.text = userInitials
        }

        /**
         * Compares the session's user id with the note's userId.
         */
        private fun isCurrentUserNoteOwner(item: ObservationModelRoom): Boolean {
            val currentUserIsItemOwner =
                com.obvolia.ops.Fbn.getSessionManager().userId == item.userId
            return currentUserIsItemOwner
        }

        /**
         * The product line shows only when the appended chemical names are non-empty.
         */
        private fun showApplicationProductsList(applicationMix: ApplicationMix) {
            val chemicals = ApplicationUtils.getChemicalsNameAppended(applicationMix)
            if (!TextUtils.isEmpty(chemicals)) {
                binding.opsEvent.extraFields.visibility = View.VISIBLE
                binding.opsEvent.extraFields.text = getKeyPairStringFormatted(
                    mContext.getString(R.string.event_extra_field_products),
                    chemicals
                )
            } else {
                binding.opsEvent.extraFields.visibility = View.GONE
            }
        }
    }

    /**
     * Builds the key followed directly by the value as one styled text, with no separator added;
     * any spacing must come from the key string. Both parts get event_format_color_1 and the value
     * is also bold. The cast relies on TextUtils.concat returning a SpannedString when its parts
     * are spanned.
     */
    private fun getKeyPairStringFormatted(key: String, pair: String): SpannedString {
        val keyFormat = SpannableString(key)
        keyFormat.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    mContext,
                    R.color.event_format_color_1
                )
            ),
            0,
            key.length,
            0
        ) // set color

        val pairFormat = SpannableString(pair)
        val bold = StyleSpan(Typeface.BOLD)
        pairFormat.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    mContext,
                    R.color.event_format_color_1
                )
            ),
            0, pair.length,
            0
        ) // set color
        pairFormat.setSpan(bold, 0, pair.length, 0)

        return TextUtils.concat(keyFormat, pairFormat) as SpannedString
    }


    /**
     * Draws planting, harvest and application events. titleResId, imageResId, cropName and
     * extraFieldsText hold the current bind's values; bind fills them before updateEventUI reads
     * them.
     */
    inner class ViewHolderEvent(private val binding: ItemFieldEventBinding) : RecyclerView.ViewHolder(binding.root) {
        var titleResId: Int = -1
        var imageResId: Int = -1
        var cropName: String = ""
        /**
         * Assigned only in the three type branches of bind, so bind relies on data being one of
         * those classes.
         */
        private lateinit var extraFieldsText: SpannableStringBuilder

        fun bind(data: EventInterface) {
            setUpFakeEvent()
            // Reset on every bind so a crop name from a planting event does not carry into a later
            // event bound to the same holder.
            cropName = ""
            when (data) {
                is EventApplicationRoom -> {
                    titleResId = applicationEventTitle()
                    imageResId = applicationEventIcon()
                    extraFieldsText = applicationEventDetails(data)
                }
                is EventHarvestRoom -> {
                    titleResId = harvestEventTitle()
                    imageResId = harvestEventIcon()
                    extraFieldsText = harvestEventDetails(data)
                }
                is EventPlantRoom -> {
                    titleResId = plantingEventTitle()
                    imageResId = plantingEventIcon()
                    // Only planting events add a crop name to the title.
                    cropName = data.updatedSeed?.cropName?.toString() ?: ""
                    extraFieldsText = plantingEventDetails(data)
                }
            }

            updateEventUI()
            updateEventLocation(data)

            binding.opsEvent.operationEvent.setOnClickListener {
                EventBus.getDefault().post(DisplayRecordDetailsEvent(EVENT, data))
            }
        }

        /**
         * Sets the title colour to brown and the location colour to black on every event row.
         */
        private fun setUpFakeEvent() {
            binding.opsEvent.title.setTextColor(ContextCompat.getColor(Fbn.getInstance(), R.color.brown))
            binding.opsEvent.location.setTextColor(ContextCompat.getColor(Fbn.getInstance(), R.color.black))
        }

        /**
         * Product names separated by " | " are shown comma-separated, so "A | B | C" becomes "A,
         * B, C". A null or empty product name leaves the details empty.
         */
        private fun applicationEventDetails(event: EventApplicationRoom): SpannableStringBuilder {
            val extraFields = SpannableStringBuilder()
            if (!TextUtils.isEmpty(event.productName)) {
                extraFields
                    .append(
                        event.productName?.let {
                            getKeyPairStringFormatted(
                                mContext.getString(R.string.event_extra_field_products),
                                it.replace(" \\| ".toRegex(), ", ")
                            )
                        }
                    )
            }
            return extraFields
        }

        /**
         * Each number is formatted with two decimals, and a trailing ".00" is dropped: 12.0 shows
         * as "12", 12.5 as "12.50". Moisture, when present, follows on a new line with a percent
         * sign.
         */
        private fun harvestEventDetails(event: EventHarvestRoom): SpannableStringBuilder {
            val extraFields = SpannableStringBuilder()
            if (event.yield != null) {
                extraFields.append(
                    getKeyPairStringFormatted(
                        mContext.getString(R.string.event_extra_field_dry_yield),
                        String.format("%.2f", event.yield).replace("\\.00$".toRegex(), "") + " " +
                                UnitsUtils.getUnitFormatted(mContext, event.yieldUnits)
                    )
                )
            }

            if (event.moisture != null) {
                extraFields.append("\n")
                extraFields.append(
                    getKeyPairStringFormatted(
                        mContext.getString(R.string.event_extra_field_moisture),
                        String.format("%.2f", event.moisture).replace("\\.00$".toRegex(), "") + "%"
                    )
                )
            }

            return extraFields
        }

        /**
         * Always produces a line, showing "-" when there is no seeding rate. As a result, planting
         * rows always show details and hide the description.
         */
        private fun plantingEventDetails(event: EventPlantRoom): SpannableStringBuilder {
            val extraFields = SpannableStringBuilder()
            extraFields.append(
                getKeyPairStringFormatted(
                    mContext.getString(R.string.event_extra_field_seeding_rate),
                    if (event.seedingRate != null) event.seedingRate
                        .toString() + " " + UnitsUtils.getUnitFormatted(mContext, event.seedingRateUnits)
                    else "-"
                )
            )

            return extraFields
        }

        private fun updateEventUI() {
            // Event Title
            updateEventTitle()
            // Event Icon
            updateEventIcon()
            // Event Item icon right side
            updateEventItemIcon()
            // Event Details
            updateEventDetails()
        }

        /**
         * The crop name, if any, follows the title after a space. Compound drawables are cleared
         * because event rows carry no photo indicator.
         */
        private fun updateEventTitle() {
            binding.opsEvent.title.text = mContext.getString(titleResId) + (if (!TextUtils.isEmpty(cropName)) " $cropName" else "")
            binding.opsEvent.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        /**
         * Event rows always show an icon on the green background and never initials.
         */
        private fun updateEventIcon() {
            binding.opsEvent.imageViewItemIcon.setBackgroundResource(R.drawable.rounded_background_green)
            binding.opsEvent.imageViewItemIcon.setImageResource(imageResId)
            binding.opsEvent.imageViewItemIcon.visibility = View.VISIBLE
            binding.opsEvent.initials.visibility = View.GONE
        }

        private fun updateEventItemIcon() {
            binding.goright.setImageResource(R.mipmap.icon_list_right)
        }

        /**
         * The location line is written only when the event has a field.
         */
        private fun updateEventLocation(event: EventInterface) {
            val field = event.field
            if (field != null) {
                binding.opsEvent.location.text = mContext.getString(R.string.at) + " " + field.name
            }
        }

        /**
         * The details line and the description are shown alternately: non-empty details hide the
         * description, and empty details show it.
         */
        private fun updateEventDetails() {
            if (!TextUtils.isEmpty(extraFieldsText)) {
                binding.opsEvent.extraFields.visibility = View.VISIBLE
                binding.opsEvent.extraFields.text = extraFieldsText
                binding.opsEvent.description.visibility = View.GONE
            } else {
                binding.opsEvent.extraFields.visibility = View.GONE
                binding.opsEvent.description.visibility = View.VISIBLE
            }
        }

        private fun applicationEventIcon(): Int {
            return R.mipmap.icon_application_list
        }

        private fun applicationEventTitle(): Int {
            return R.string.event_title_application
        }

        private fun harvestEventIcon(): Int {
            return R.mipmap.icon_harvest_list
        }

        private fun harvestEventTitle(): Int {
            return R.string.event_title_harvest
        }

        private fun plantingEventIcon(): Int {
            return R.mipmap.icon_planting_list
        }

        private fun plantingEventTitle(): Int {
            return R.string.event_title_planting
        }
    }

    /**
     * Shows the enterprise name; a tap posts the header with the HEADER_ENTERPRISE code.
     */
    inner class ViewHolderEnterprise(private val binding: ViewEnterpriseBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: OperationHeader) {
            binding.enterpriseValue.text = data.enterpriseName
            binding.enterpriseContainer.rootView.visibility = View.VISIBLE
            binding.enterpriseContainer.setOnClickListener {
                EventBus.getDefault().post(DisplayRecordDetailsEvent(HEADER_ENTERPRISE, data))
            }
        }
    }

    /**
     * Draws the map from adapter state (mField, the pins and the permission flag). The MapHeader
     * supplies only the enterprise display values.
     */
    inner class ViewHolderMapHolder(private val binding: ViewFieldMapBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: MapHeader) {
            // Keeps RecyclerView from reusing this holder, so its map is not handed to another
            // position.
            setIsRecyclable(false)
            setUpMap(mField)
            setMapAcresDisplay()
            setEnterpriseDisplay(data.isEnterpriseVisible, data.enterpriseName)
        }

        /**
         * Does nothing while paused. Otherwise it drops the previous map before building one for
         * this field, so each resumed bind yields a fresh map.
         */
        private fun setUpMap(field: FieldRoom?) {
            if (!mIsResumed) {
                return
            }
            removeMap()
            mMapBuilder = mapItemBuilder(field)
            // The click reads mField at tap time, not the field passed to this bind, and it needs
            // the presenter from the three-argument constructor.
            binding.mapGroupBtn.setOnClickListener {
                if (mField != null) {
                    val args = Bundle()
                    args.putString("EXTRA_FIELD_ID", mField?.id)
                    args.putString("EXTRA_FIELD_NAME", mField?.name)
                    mPresenter!!.displayFieldMap(args)
                }
            }
        }

        /**
         * Users flagged as Australian get the paddock title. The size line shows only for a field
         * with a non-zero size; a size of 120 with unit "ac" shows as "120 ac".
         */
        private fun setMapAcresDisplay() {
            binding.eventElements.fieldSizeTitle.setText(
                if (com.obvolia.ops.Fbn.getSessionManager().isUserAustralian)
                    R.string.paddock_size_title
                else
                    R.string.field_size_title
            )
            if (mField != null && mField!!.sizeValue != 0L) {
                binding.eventElements.eventElementsContainer.visibility = View.VISIBLE
                binding.eventElements.fieldSizeValue.text = String.format(
                    Locale.getDefault(),
                    "%d %s",
                    mField!!.sizeValue,
                    mField!!.sizeUnit
                )
            } else {
                binding.eventElements.eventElementsContainer.visibility = View.GONE
            }
        }

        /**
         * Writes to the adapter's item_operation binding, which is the one inflated by the most
         * recent onCreateViewHolder call, not to this holder's own views.
         */
        private fun setEnterpriseDisplay(isAdviser: Boolean, enterpriseName: String) {
            if (isAdviser) {
                itemOperationBinding.enterpriseHeader.enterpriseContainer.visibility = View.VISIBLE
                itemOperationBinding.enterpriseHeader.enterpriseValue.text = enterpriseName
            } else {
                itemOperationBinding.enterpriseHeader.enterpriseContainer.visibility = View.GONE
            }
        }

        /**
         * Sizes the map to the full screen width and the map_height_medium dimension and uses the
         * pins from the last addPinsToMap. The map is created immediately, with location display
         * enabled unless permission was denied.
         */
        private fun mapItemBuilder(field: FieldRoom?): MapBuilder {
            val screenWidth = mContext.resources.displayMetrics.widthPixels
            val height = mContext.resources.getDimensionPixelSize(R.dimen.map_height_medium)
            val builder = MapBuilder(mContext)
                .setParentActivity(mParentActivity)
                .setMapContainerSize(screenWidth, height)
                .addPinsList(
                    mFieldPinsList,
                    null,
                    null
                )
                .setField(field)

            if (!mLocationPermissionDenied) {
                builder.enableMyLocation()
            }
            builder.createMap()
            return builder
        }
    }

    /**
     * Draws the yield prediction tile. The item must be a YieldPredictionTile, because the tile is
     * cast to it.
     */
    inner class ViewHolderYpTile(private val binding: ItemYpTileBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: FieldTileItem) {
            updateYieldPredictionTile(data)
            binding.ypContainer.setOnClickListener {
                EventBus.getDefault().post(DisplayRecordDetailsEvent(TILE, data))
            }
        }

        /**
         * State 0 shows an error-specific view and state 1 shows values; other states leave the
         * four sub-layouts as they were. Afterwards the fragment's tracking flag is lowered.
         * Tracking calls made above therefore use the flag raised by
         * checkYieldPredictionTileChange, and later binds send nothing until it is raised again.
         */
        private fun updateYieldPredictionTile(tile: FieldTileItem) {
            val predictionTile = tile as YieldPredictionTile

            when (predictionTile.predictionState) {
                0 -> predictionTile.yieldPrediction?.let {
                    loadYieldPredictionWithError(it)
                }
                1 -> predictionTile.yieldPrediction?.let {
                    loadYieldPredictionValues(it)
                }
            }

            val fragment = mParentFragment as OperationsByFieldFragment
            fragment.setTrackSegmentEvents(false);
        }

        /**
         * Error codes not listed here leave the tile unchanged. Only the missing-planting-data
         * case also sends a tracking event.
         */
        private fun loadYieldPredictionWithError(yieldPrediction: YieldPrediction) {
            when (yieldPrediction.error) {
                "location_lacks_sufficient_network_data" -> showInsufficientDataView()

                "field_has_no_planting_data" -> {
                    showNoPlantingEventsView()
                    trackAddPlantingEvent()
                }

                "field_has_multiple_crops_for_current_year",
                "field_has_incorrect_crop_for_current_year",
                "field_has_harvest_data" -> preventTileDisplay()
            }
        }

        /**
         * Shows only the empty-state layout.
         */
        private fun showNoPlantingEventsView() {
            binding.yieldPredictionTileMessage.ypTileMessage.visibility = View.GONE
            binding.yieldPredictionTilePopulated.ypTilePopulated.visibility = View.GONE
            binding.yieldPredictionTileGenerating.yieldPredictionTileGenerating.visibility = View.GONE
            binding.yieldPredictionTileEmpty.yieldPredictionTileEmpty.visibility = View.VISIBLE
        }

        /**
         * Sends add_planting_event only while the fragment's tracking flag is raised.
         */
        private fun trackAddPlantingEvent() {
            val fragment = mParentFragment as OperationsByFieldFragment

            if (fragment.trackSegmentEvents()) {
                SegmentsHelper.trackEvent(
                    "add_planting_event",
                    "action",
                    "view"
                );
            }

        }

        /**
         * Hides all four sub-layouts, so the tile shows nothing.
         */
        private fun preventTileDisplay() {
            binding.yieldPredictionTileMessage.ypTileMessage.visibility = View.GONE
            binding.yieldPredictionTileEmpty.yieldPredictionTileEmpty.visibility = View.GONE
            binding.yieldPredictionTilePopulated.ypTilePopulated.visibility = View.GONE
            binding.yieldPredictionTileGenerating.yieldPredictionTileGenerating.visibility = View.GONE
        }

        /**
         * Shows only the message layout.
         */
        private fun showInsufficientDataView() {
            binding.yieldPredictionTileMessage.ypTileMessage.visibility = View.VISIBLE
            binding.yieldPredictionTileEmpty.yieldPredictionTileEmpty.visibility = View.GONE
            binding.yieldPredictionTilePopulated.ypTilePopulated.visibility = View.GONE
            binding.yieldPredictionTileGenerating.yieldPredictionTileGenerating.visibility = View.GONE
        }

        /**
         * Fills the populated layout from the latest value and shows the trend group only when an
         * older value exists. It then switches to the populated layout and tracks the view.
         */
        private fun handleValidPredictions(
            latestValue: YieldPredictionModel,
            oldestValue: YieldPredictionModel?
        ) {
            val predictionValue = predictionValue(latestValue)
            val predictionUnits = measurementUnit(latestValue)
            val predictionDate = predictionDate(latestValue)
            // Colour and icon follow the sign of the latest value minus the older one, with 0.0
            // standing for the older value when there is none.
            val predictionColor = predictionColor(latestValue, oldestValue)
            val predictionTrendValue = predictionTrendValue(latestValue, oldestValue)
            val predictionTrendDate = predictionTrendDate(latestValue, oldestValue)
            val predictionTrendIcon = predictionTrendIcon(latestValue, oldestValue)

            setupPredictionView(predictionValue, predictionUnits, predictionDate, predictionColor)
            setupPredictionTrendView(
                predictionTrendValue, predictionUnits, predictionTrendDate,
                predictionTrendIcon, predictionColor, oldestValue != null
            )

            handleYPStateVisibility()
            trackYieldPredictionEvent()
        }

        /**
         * Rounds to the nearest whole number, with halves going to the even neighbour, and keeps
         * Double formatting: 172.5 gives "172.0 " and 173.5 gives "174.0 ". The trailing space
         * separates the number from the unit.
         */
        private fun predictionValue(value: YieldPredictionModel): String {
            val predictionValue = value.predictionValue?.let {
                Math.rint(it).toString()
            }
            return "$predictionValue "
        }

        private fun measurementUnit(value: YieldPredictionModel): String {
            val predictionUm = UnitsUtils.getUnitFormatted(mContext, value.units)
            return predictionUm
        }

        private fun predictionDate(value: YieldPredictionModel): String {
            val predictionDate = TimeUtils.formatPredictionDate(value.modelDate)
            return predictionDate
        }

        /**
         * Without an older value the text is a single space. With one, the latest minus the older
         * is rounded to a whole number: 180.0 and 172.4 differ by 7.6, shown as "8 ".
         */
        private fun predictionTrendValue(
            firstValue: YieldPredictionModel,
            secondValue: YieldPredictionModel?
        ): String? {
            var predictionTrendValue: String? = " "
            secondValue?.let {
                predictionTrendValue = getSecondPredictionValue(secondValue)?.let { second ->
                    firstValue.predictionValue?.minus(second)?.roundToLong()
                }.toString() + " "
            }
            return predictionTrendValue
        }

        /**
         * Empty when there is no older value. Otherwise the older model date is passed first and
         * the latest second.
         */
        private fun predictionTrendDate(
            firstValue: YieldPredictionModel,
            secondValue: YieldPredictionModel?
        ): String {
            val predictionTrendDate: String = if (secondValue != null)
                TimeUtils.getTimeDifference(secondValue.modelDate, firstValue.modelDate)
            else ""
            return predictionTrendDate
        }

        /**
         * Green for a non-negative difference, red otherwise. With no older value the difference
         * is the latest value itself, so 180.4 alone gives green.
         */
        private fun predictionColor(
            firstValue: YieldPredictionModel,
            secondValue: YieldPredictionModel?
        ): Int {
            var trend = getSecondPredictionValue(secondValue)?.let { second ->
                firstValue.predictionValue?.minus(second)
            }
            return if (trend!! >= 0) {
                ContextCompat.getColor(Fbn.getInstance(), R.color.yp_tile_green)
            } else {
                ContextCompat.getColor(Fbn.getInstance(), R.color.yp_tile_red)
            }
        }

        /**
         * Uses the same sign rule as predictionColor to choose between the green and red status
         * icons.
         */
        private fun predictionTrendIcon(
            firstValue: YieldPredictionModel,
            secondValue: YieldPredictionModel?
        ): Drawable? {
            var trend = getSecondPredictionValue(secondValue)?.let { second ->
                firstValue.predictionValue?.minus(second)
            }
            return if (trend!! >= 0) {
                ContextCompat.getDrawable(Fbn.getInstance(), R.mipmap.yp_status_icon_green)
            } else {
                ContextCompat.getDrawable(Fbn.getInstance(), R.mipmap.yp_status_icon_red)
            }
        }

        private fun setupPredictionView(
            predictionValue: String,
            predictionUm: String,
            predictionDate: String,
            predictionColor: Int
        ) {
            binding.yieldPredictionTilePopulated.predictionValue1.text = predictionValue
            binding.yieldPredictionTilePopulated.predictionValue1.setTextColor(predictionColor)
            binding.yieldPredictionTilePopulated.predictionValue1Um.text = predictionUm
            binding.yieldPredictionTilePopulated.predictionValue1Um.setTextColor(predictionColor)
            binding.yieldPredictionTilePopulated.value1Date.text = predictionDate
        }

        /**
         * A null or false showTrendView hides the trend group with INVISIBLE, which keeps its
         * space in the layout.
         */
        private fun setupPredictionTrendView(
            predictionTrendValue: String?,
            predictionTrendUm: String,
            predictionTrendDate: String,
            predictionTrendIcon: Drawable?,
            predictionTrendColor: Int,
            showTrendView: Boolean?
        ) {
            binding.yieldPredictionTilePopulated.ypStatusIcon.setImageDrawable(predictionTrendIcon)
            binding.yieldPredictionTilePopulated.predictionTrendValue.text = predictionTrendValue
            binding.yieldPredictionTilePopulated.predictionTrendValue.setTextColor(predictionTrendColor)
            binding.yieldPredictionTilePopulated.predictionTrendUm.text = predictionTrendUm
            binding.yieldPredictionTilePopulated.predictionTrendUm.setTextColor(predictionTrendColor)
            binding.yieldPredictionTilePopulated.predictionTrendDate.text = predictionTrendDate
            binding.yieldPredictionTilePopulated.groupPredictionTrend.visibility =
                if (showTrendView != true) View.INVISIBLE else View.VISIBLE
        }

        /**
         * Shows only the populated layout.
         */
        private fun handleYPStateVisibility() {
            binding.yieldPredictionTilePopulated.ypTilePopulated.visibility = View.VISIBLE
            binding.yieldPredictionTileMessage.ypTileMessage.visibility = View.GONE
            binding.yieldPredictionTileEmpty.yieldPredictionTileEmpty.visibility = View.GONE
            binding.yieldPredictionTileGenerating.yieldPredictionTileGenerating.visibility = View.GONE
        }

        /**
         * Sends yield_prediction only while the fragment's tracking flag is raised.
         */
        private fun trackYieldPredictionEvent() {
            val fragment = mParentFragment as OperationsByFieldFragment

            if (fragment.trackSegmentEvents()) {
                SegmentsHelper.trackEvent(
                    "yield_prediction",
                    "action",
                    "view"
                )
            }
        }

        /**
         * Shows the generating layout with a crop-specific description and sends the generating
         * tracking event.
         */
        private fun handleInValidPredictions(yieldPrediction: YieldPrediction) {
            val description = generatingStateDescription(yieldPrediction)
            binding.yieldPredictionTileGenerating.ypGeneratingDescription.text = description

            trackPredictionGeneratingEvent()
            handleYPGeneratingStateVisibility()
        }

        /**
         * Lowercases the crop in the default locale before placing it into the
         * yp_saved_description_label string.
         */
        private fun generatingStateDescription(yieldPrediction: YieldPrediction): String? {
            val description = mContext.getString(
                R.string.yp_saved_description_label,
                yieldPrediction.crop?.toLowerCase(Locale.getDefault())
            )
            return description
        }

        /**
         * Sends yield_prediction_generating only while the fragment's tracking flag is raised.
         */
        private fun trackPredictionGeneratingEvent() {
            val fragment = mParentFragment as OperationsByFieldFragment

            if (fragment.trackSegmentEvents()) {
                SegmentsHelper.trackEvent(
                    "yield_prediction_generating",
                    "action",
                    "view"
                )
            }
        }

        /**
         * Shows only the generating layout.
         */
        private fun handleYPGeneratingStateVisibility() {
            binding.yieldPredictionTileGenerating.yieldPredictionTileGenerating.visibility = View.VISIBLE
            binding.yieldPredictionTilePopulated.ypTilePopulated.visibility = View.GONE
            binding.yieldPredictionTileMessage.ypTileMessage.visibility = View.GONE
            binding.yieldPredictionTileEmpty.yieldPredictionTileEmpty.visibility = View.GONE
        }

        /**
         * When arePredictionsValid holds, the first entry of yieldPredictions is treated as the
         * latest value, and a null list changes nothing. Otherwise the generating state is shown.
         */
        private fun loadYieldPredictionValues(yieldPrediction: YieldPrediction) {
            val yieldPredictions = yieldPrediction.yieldPredictions

            if (yieldPrediction.arePredictionsValid()) {
                val latestValue = yieldPredictions?.get(0)

                // Only the latest prediction is shown; no older value is compared against
                latestValue?.let {
                    handleValidPredictions(it, null)
                }
            } else {
                handleInValidPredictions(yieldPrediction)
            }
        }

        /**
         * Supplies the older value for the trend. It is 0.0 when there is no older model,
         * otherwise that model's predictionValue, which may itself be null.
         */
        private fun getSecondPredictionValue(oldestValue: YieldPredictionModel?): Double? {
            val oldestPredictionValue = if (oldestValue == null) 0.0 else oldestValue.predictionValue
            return oldestPredictionValue
        }
    }
}
