package com.obvolia.ops.view.adapter

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obvolia.ops.R
import com.obvolia.ops.data.constants.MapLayerConstants
import com.obvolia.ops.data.model.maps.MapCategoryItem
import com.obvolia.ops.data.model.maps.MapLayer
import com.obvolia.ops.data.model.maps.MapListItem
import com.obvolia.ops.databinding.ItemMapLayersBinding
import com.obvolia.ops.databinding.ItemSubtitleMapLayerBinding
import com.obvolia.ops.databinding.ItemTitleMapLayerBinding
import com.obvolia.ops.presenter.MapLayersImpl
import com.obvolia.ops.presenter.interfaces.MapLayersPresenter
import com.obvolia.ops.view.util.TimeUtils
import com.obvolia.ops.view.view.MapLayersListView
import java.util.Locale

class MapLayersAdapter(
    mParentActivity: FragmentActivity,
    categories: HashMap<String, Int>,
    mapsLayersByCategoryMap: List<List<MapLayer>>,
    yearsByCategoryMap: List<List<Int?>>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), MapLayersListView {

    val displayedData = ArrayList<MapListItem>()
    private val mParentActivity: FragmentActivity = mParentActivity
    //category name to the index of its lists in the layers and years lists
    private val mCategories: HashMap<String, Int> = categories
    private val mMapsLayersByCategoryMap: List<List<MapLayer>> = mapsLayersByCategoryMap
    private val mYearsListByCategory: List<List<Int?>> = yearsByCategoryMap

    //Selected year per category, initially the first year of each category's list
    private val mSelectedYearByCategoryMap: HashMap<String, Int?> = hashMapOf()

    private val mPresenter: MapLayersPresenter

    //View binding
    private var _bindingItemMapLayers: ItemMapLayersBinding? = null
    private val itemMapLayersBinding: ItemMapLayersBinding
        get() = _bindingItemMapLayers!!

    init {
        // The presenter must exist before any click listener can call it.
        mPresenter = MapLayersImpl(this)
        //setting the first year per category
        categories.keys.forEach {
            // Non-null because the key comes from the same map.
            val layersIndex = categories.get(it)!!
            if (yearsByCategoryMap.get(layersIndex).isNotEmpty()) {
                // The first entry of each years list is the default selection. Categories with no
                // years get no entry, so their lookups return null and all their layers are shown.
                setSelectedYearForCategory(it, yearsByCategoryMap.get(layersIndex).get(0))
            }
        }
        //populating initial data
        populateListData(mSelectedYearByCategoryMap)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mInflater = LayoutInflater.from(parent.context)
        // itemMapLayersBinding reads this field and throws if it is used before any view holder
        // has been created; each call replaces it with the latest inflation.
        _bindingItemMapLayers =
            ItemMapLayersBinding.inflate(mInflater, parent, false)
        return when (viewType) {
            MapLayerConstants.MapLayerListItemType.CATEGORY.ordinal -> {
                val binding: ItemTitleMapLayerBinding = DataBindingUtil.inflate(
                    mInflater,
                    R.layout.item_title_map_layer,
                    parent,
                    false
                )
                ViewHolderCategory(binding)
            }
            MapLayerConstants.MapLayerListItemType.ITEM.ordinal -> {
                val binding: ItemSubtitleMapLayerBinding = DataBindingUtil.inflate(
                    mInflater,
                    R.layout.item_subtitle_map_layer,
                    parent,
                    false
                )
                ViewHolderItem(binding)
            }
            else -> throw RuntimeException("There is no type that matches $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentObject: MapListItem = displayedData[position]
        if (holder is ViewHolderCategory) {
            holder.bind(currentObject as MapCategoryItem)
        } else if (holder is ViewHolderItem) {
            holder.bind(currentObject as MapLayer)
        }
    }

    override fun getItemCount(): Int {
        return displayedData.size
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is the enum ordinal, so it must match the branches in onCreateViewHolder;
        // any other value throws there.
        return displayedData[position].itemType.ordinal
    }

    override fun setupSection(
        binding: ItemTitleMapLayerBinding,
        categoryItem: MapCategoryItem?,
    ) {
        binding.sectionContainer.visibility = View.VISIBLE
        categoryItem?.categoryName?.let { category ->
            binding.sectionTitle.text = category.uppercase(Locale.US)
            //handling years navigation and validation
            handleYearsNavigation(binding, category, mSelectedYearByCategoryMap[category])
            // Shows the selected year for the category, as stored at bind time.
            binding.sectionYear.text = mSelectedYearByCategoryMap[category]?.toString() ?: ""
        }
    }

    override fun setupItem(
        binding: ItemSubtitleMapLayerBinding,
        mapLayer: MapLayer?,
    ) {
        // Views are reused, so every region is shown again first; the sync status then hides what
        // does not apply.
        setSubItemRegionVisibility(binding)
        displayMapLayerDetails(binding, mapLayer!!)
        displayMapLayerSyncStatus(binding, mapLayer)
    }

    /**
     * Handles the state of the next/previous navigation arrows,
     * based on the index of the selected year of each category
     */
    private fun handleYearsNavigation(
        sectionBinding: ItemTitleMapLayerBinding,
        categoryName: String,
        selectedYear: Int?,
    ) {
        // Throws if the category name is not a key of mCategories.
        val yearsList: List<Int?> = mYearsListByCategory.get(mCategories.get(categoryName)!!)
        val index: Int = yearsList.indexOf(selectedYear)
        // Next moves toward index 0 and previous toward the last index, matching the -1 and +1
        // steps the click listeners pass to the presenter. A selected year missing from the list
        // gives index -1, which leaves both arrows enabled. Disabled arrows are dimmed to alpha 50
        // of 255.
        sectionBinding.sectionNext.setEnabled(index != 0)
        sectionBinding.sectionNext.imageAlpha = if (index == 0) 50 else 255
        sectionBinding.sectionPrevious.setEnabled(index != yearsList.size - 1)
        sectionBinding.sectionPrevious.imageAlpha = if (index == yearsList.size - 1) 50 else 255
    }

    /**
     * Change the selected year and apply it to the
     * data objects and to the viewHolders binding (recalculate views states)
     *
     */
    override fun changeYear(category: String?, year: Int?) {
        //Updates the selected yera for a specifc category
        setSelectedYearForCategory(category!!, year)
        //update the data based on the selected yera for a specifc category
        populateListData(mSelectedYearByCategoryMap)
        //viewHolders will be recreated and the data will be applied
        // to the views with current year object/vars
        notifyDataSetChanged()
    }


    private fun setSubItemRegionVisibility(binding: ItemSubtitleMapLayerBinding) {
        binding.apply {
            subitemTitle.visibility = View.VISIBLE
            downloadStatus.visibility = View.VISIBLE
            subitemNext.visibility = View.VISIBLE
            downloadGroup.inProgressText.visibility = View.VISIBLE
            downloadGroup.downloadProgress.visibility = View.VISIBLE
        }
    }

    private fun displayMapLayerDetails(itemBinding: ItemSubtitleMapLayerBinding, item: MapLayer) {
        var mapTitle: String? = null
        // A null type throws here.
        when (item.getType()!!) {
            "satellite" -> mapTitle = TimeUtils.formatDateUtc(
                "MM/dd/yyyy",
                item.getDateLabel()
            )
            "harvest", "planting" -> mapTitle =
                getTitleForNonSatelliteMaps(item, item.getCrop())
            "application" -> mapTitle =
                getTitleForNonSatelliteMaps(item, item.getProductName())
        }
        // An empty title or a type not listed above leaves the recycled view's previous text in
        // place.
        if (!TextUtils.isEmpty(mapTitle)) {
            itemBinding.subitemTitle.text = mapTitle
        }
    }

    private fun displayMapLayerSyncStatus(item: ItemSubtitleMapLayerBinding, layer: MapLayer) {
        val statusIntValue = layer.getImageSyncStatus()
        // The stored status is used as an ordinal. The enum's constant order must match the stored
        // values, and an out-of-range value throws ArrayIndexOutOfBoundsException.
        val syncStatus =
            MapLayerConstants.MapLayerImageSyncStatus.values()[statusIntValue]
        when (syncStatus) {
            MapLayerConstants.MapLayerImageSyncStatus.NOT_DOWNLOADED -> displaySyncProgress(
                item,
                false,
                false
            )
            MapLayerConstants.MapLayerImageSyncStatus.IN_PROGRESS -> displaySyncProgress(
                item,
                true,
                false
            )
            MapLayerConstants.MapLayerImageSyncStatus.DOWNLOADED -> displayDownloaded(item)
            MapLayerConstants.MapLayerImageSyncStatus.ERROR -> displaySyncProgress(
                item,
                false,
                true
            )
        }
    }

    private fun displaySyncProgress(
        item: ItemSubtitleMapLayerBinding,
        isInProgress: Boolean,
        isError: Boolean,
    ) {
        item.subitemNext.visibility = if (isInProgress) View.GONE else View.VISIBLE
        item.downloadStatus.visibility = View.GONE
        item.downloadGroup.inProgressText.visibility =
            if (isInProgress) View.VISIBLE else View.GONE
        item.downloadGroup.downloadProgress.visibility =
            if (isInProgress) View.VISIBLE else View.GONE
        // only to change the color of the progress bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            item.downloadGroup.downloadProgress
                .getIndeterminateDrawable()
                .setColorFilter(
                    BlendModeColorFilter(
                        ContextCompat.getColor(
                            mParentActivity,
                            R.color.map_layer_green
                        ), BlendMode.SRC_ATOP
                    )
                )
        } else {
            item.downloadGroup.downloadProgress
                .getIndeterminateDrawable()
                .setColorFilter(
                    ContextCompat.getColor(mParentActivity, R.color.map_layer_green),
                    PorterDuff.Mode.MULTIPLY
                )
        }
        // Disable parent view item if the status is error
        if (isError) {
            item.root.isEnabled = false
            item.root.alpha = 0.5f
        } else {
            item.root.isEnabled = true
            item.root.alpha = 1f
        }
    }

    private fun displayDownloaded(item: ItemSubtitleMapLayerBinding) {
        item.subitemNext.visibility = View.VISIBLE
        item.downloadStatus.visibility = View.VISIBLE
        // This shows the progress views again, so the two lines after it must follow it to hide
        // them.
        setSubItemRegionVisibility(item)
        item.downloadGroup.inProgressText.visibility = View.GONE
        item.downloadGroup.downloadProgress.visibility = View.GONE
        // Enable parent view item
        item.root.isEnabled = true
        item.root.alpha = 1f
    }

    private fun canPerformItemClick(imageSyncStatus: Int): Boolean {
        // Uses the same ordinal lookup as the status display; only IN_PROGRESS and DOWNLOADED
        // allow a click.
        val status =
            MapLayerConstants.MapLayerImageSyncStatus.values()[imageSyncStatus]
        return (status != MapLayerConstants.MapLayerImageSyncStatus.NOT_DOWNLOADED) && (status != MapLayerConstants.MapLayerImageSyncStatus.ERROR)
    }

    private fun getTitleForNonSatelliteMaps(currentMapLayer: MapLayer, value: String): String {
        var value: String? = value
        // Capitalizes only the first character with the default locale; for example "corn" becomes
        // "Corn", giving "<layer title> - Corn".
        if (value != null && value.length > 0) {
            value = value.substring(0, 1)
                .uppercase(Locale.getDefault()) + value.substring(1)
        }
        // The layer value is used as a string resource name. getIdentifier returns 0 when there is
        // no match, and getString(0) then throws Resources.NotFoundException.
        val layerTypeTitleId = mParentActivity.resources.getIdentifier(
            currentMapLayer.layer,
            "string",
            mParentActivity.packageName
        )
        return mParentActivity.resources.getString(layerTypeTitleId).toString() + " - " + value
    }

    private fun setSelectedYearForCategory(categoryName: String, yearSelected: Int?) {
        mSelectedYearByCategoryMap.put(categoryName, yearSelected)
    }

    /**
     * Rebuilds the displayed list: each category header is followed by its layers.
     * A layer is included if no year is selected for its category, or if its
     * years list contains the selected year.
     */
    private fun populateListData(categoryYear: HashMap<String, Int?>) {
        // The list is rebuilt in place, so anything holding displayedData sees the new contents.
        displayedData.clear()
        // Categories come out in HashMap iteration order, not the order they were put in, so
        // header order can differ from the caller's.
        for (category: String in mCategories.keys) {
            val layersIndex = mCategories.get(category)!!
            val layersByCategory = mMapsLayersByCategoryMap.get(layersIndex)
            val yearsByCategory: List<Int?> = mYearsListByCategory.get(layersIndex)
            displayedData.add(MapCategoryItem(category, yearsByCategory))
            // Null means no year is selected for this category.
            val yearSelection = categoryYear.get(category)
            val layersFiltered = mutableListOf<MapLayer>()
            layersByCategory.forEach {
                if (yearSelection == null) {
                    layersFiltered.add(it)
                    return@forEach
                }
                it.getYears().size.let { yearsCount ->
                    for (i in 0 until yearsCount) {
                        // The selected year is compared with each entry of the layer's years, so a
                        // null entry throws here whenever a year is selected. With no selected
                        // year every layer is kept, including one with an empty years list. The
                        // break keeps a layer from being added twice when the year repeats.
                        if ((yearSelection == null) || (it.getYears()[i]!! == yearSelection)) {
                            layersFiltered.add(it)
                            break
                        }
                    }
                }
            }
            displayedData.addAll(layersFiltered as MutableList<MapListItem>)
            //if there is not that specific year in any of its layers' years list,
            //it will be shown an empty list// otherwise, layers for certain year will be shown
        }
    }

    /**
     * This RecyclerView should contain different types of viewHolders
     * regarding different layouts to its unique adapter.
     * So, depending on the data should be set each layout/viewHolder past overriding
     * all methods on onCreateViewHolder and on onBindViewHolder methods
     *
     */
    //** CATEGORY VIEW HOLDER **//
    inner class ViewHolderCategory(binding: ItemTitleMapLayerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val binding: ItemTitleMapLayerBinding = binding

        fun bind(mapCategoryItem: MapCategoryItem) {
            setupSection(binding, mapCategoryItem)

            //Handle Section on-click listeners
            binding.sectionPrevious.setOnClickListener(View.OnClickListener { view: View? ->
                val category: String = mapCategoryItem.categoryName
                val availableYearsList: List<Int?> = mapCategoryItem.categoryYearsList
                val yearSelected = mSelectedYearByCategoryMap[category]
                // Previous steps +1 through the category's years list, the opposite of next below.
                mPresenter.changeYear(1, category, availableYearsList, yearSelected)
            })

            binding.sectionNext.setOnClickListener(View.OnClickListener { view: View? ->
                val category: String = mapCategoryItem.categoryName
                val availableYearsList: List<Int?> = mapCategoryItem.categoryYearsList
                val yearSelected = mSelectedYearByCategoryMap[category]
                mPresenter.changeYear(-1, category, availableYearsList, yearSelected)
            })
        }
    }

    //** ITEM VIEW HOLDER **//
    inner class ViewHolderItem(binding: ItemSubtitleMapLayerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val binding: ItemSubtitleMapLayerBinding = binding

        fun bind(mapLayer: MapLayer) {
            val category: String? = mapLayer.getType()
            setupItem(binding, mapLayer)

            //Handle Item on-click listeners
            binding.subtitleGroup.setOnClickListener(View.OnClickListener {
                category?.let {
                    val imageSyncStatus = mapLayer.getImageSyncStatus()
                    if (canPerformItemClick(imageSyncStatus)) {
                        // The year is read when the click happens, so it reflects the latest
                        // selection; a null year is passed as the text "null".
                        val year = mSelectedYearByCategoryMap[category]
                        val layerType: String = if (mapLayer.getType() != null) {
                            mapLayer.getType()!!
                        } else {
                            ""
                        }
                        mPresenter.selectLayer(
                            mParentActivity,
                            mapLayer.getId(),
                            layerType,
                            year.toString()
                        )
                    }
                }
            })
        }
    }
}
