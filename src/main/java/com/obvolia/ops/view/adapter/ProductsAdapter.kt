/*
 * Shows the components of an ApplicationMix as RecyclerView rows, plus a trailing footer row with
 * an add button whenever adding and deleting are allowed. Each row loads its component and
 * chemical through the use cases, then fills a product name field with suggestions, a rate field
 * and two linked unit spinners, writing edits straight back into mApplicationMix.components. A mix
 * state change enters through setProductsAndMixState, which checks each component's chemical
 * against the new state and either rebuilds the list or asks the user to drop clashing products or
 * revert through OnResetStateListener. Row positions are indices into mApplicationMix.components,
 * so changes to that list are followed by notify calls.
 */
package com.obvolia.ops.view.adapter

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import butterknife.OnClick
import com.obvolia.ops.Fbn
import com.obvolia.ops.R
import com.obvolia.ops.data.model.application.ApplicationMix
import com.obvolia.ops.data.model.application.ApplicationMixComponent
import com.obvolia.ops.data.model.chemicals.ChemicalEntity
import com.obvolia.ops.data.model.chemicals.ProductSuggestionEntity
import com.obvolia.ops.data.model.mapper.ModelManager
import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.data.sync.rx.ActionObserver
import com.obvolia.ops.data.sync.rx.SingleObserver
import com.obvolia.ops.databinding.ItemProductBinding
import com.obvolia.ops.databinding.LayoutFooterApplicationListBinding
import com.obvolia.ops.presenter.interactor.GetAppMixComponentsUseCase
import com.obvolia.ops.presenter.interactor.GetChemicalByEnterpriseAndChemicalId
import com.obvolia.ops.presenter.interactor.GetChemicalsByPhysicalStateUseCase
import com.obvolia.ops.view.activities.BaseActivity
import com.obvolia.ops.view.activities.CreateApplicationActivity
import com.obvolia.ops.view.customview.UnitSpinnerAdapter
import com.obvolia.ops.view.interfaces.OnResetStateListener
import com.obvolia.ops.view.util.ApplicationUtils
import com.obvolia.ops.view.util.ApplicationUtils.FromUnit
import com.obvolia.ops.view.util.ApplicationUtils.MixState
import com.obvolia.ops.view.util.DialogBuilder
import com.obvolia.ops.view.util.NavigationUtils
import com.obvolia.ops.view.util.Utils
import io.reactivex.Single
import java.util.Locale

/**
 * The adapter edits mApplicationMix in place and never copies it. A GAS mixState at construction
 * starts with the footer and delete buttons switched off, and mFocusEditText is the view that
 * focus is parked on when a row's fields must lose focus.
 */
class ProductsAdapter(private val mActivity: FragmentActivity?, private val mEnterpriseId: String?,
                      private val mApplicationMix: ApplicationMix?,
                      private val mFocusEditText: EditText?,
                      mixState: ApplicationUtils.MixState?,
                      private val mStateListener: OnResetStateListener?,
                      chemicalProducts: ArrayList<ChemicalEntity>?,
                      private val mGetChemicalsByPhysicalStateUseCase: GetChemicalsByPhysicalStateUseCase?,
                      private val mGetAppMixComponentsUseCase: GetAppMixComponentsUseCase?,
                      private val mGetChemicalByEnterpriseAndChemicalId: GetChemicalByEnterpriseAndChemicalId?,
                      private val mLogRepository: LogRepository?)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Chemicals valid for the current state, from which the suggestion dropdown is built; replaced
     * on every state refresh and by addFertilizer.
     */
    private var mChemicalList: List<ChemicalEntity>? = null
    /**
     * State given to dummy rows and new components, and used to pick the area unit lists.
     */
    private var mMixState: ApplicationUtils.MixState? = null
    /**
     * One suggestion adapter shared by all rows; rows attach it in populateChemicalDetails, so a
     * rebuilt adapter reaches a row only when it binds again.
     */
    private var mSuggestionsAdapter: ProductsSuggestionsAdapter? = null
    /**
     * Picks which default gas chemical id refreshContentBasedOnStateChange looks up.
     */
    private var mIsCanadianUser: Boolean = Fbn.sessionManager.isUserCanadian
    /**
     * Picks the title of the conflict and duplicate dialogs through chooseConflictTitle.
     */
    private var mIsAustralianUser: Boolean = Fbn.sessionManager.isUserAustralian
    /**
     * When true, getItemCount leaves out the footer row and handleChemicalDetails hides every
     * delete button.
     */
    private var mDisableProductAddAndDelete: Boolean = false
    /**
     * Lookups still outstanding from checkComponentState; with three components it starts at 3,
     * and the rebuild can run only when the third reply brings it to 0.
     */
    private var mPendingStateChecks: Int = 0
    /**
     * Set by the first clashing product so later replies skip the rebuild and the clash dialog's
     * buttons decide instead.
     */
    private var mStateClashFound: Boolean = false

    /**
     * Goes through the same refresh as a later state change, so a null or empty chemicalProducts
     * shows the no-chemicals dialog as soon as the adapter is built.
     */
    init {
        mDisableProductAddAndDelete = mixState == ApplicationUtils.MixState.GAS
        refreshContentBasedOnStateChange(chemicalProducts, mixState)
    }


    /**
     * Only later refreshes see the new value; the lookup already started in init used the session
     * value.
     */
    fun setIsCanadianUser(isCanadianUser: Boolean) {
        mIsCanadianUser = isCanadianUser
    }

    /**
     * Takes effect on the next dialog shown through chooseConflictTitle.
     */
    fun setIsAustralianUser(isAustralianUser: Boolean) {
        mIsAustralianUser = isAustralianUser
    }

    /**
     * Entry point for a state change: loads the chemicals for currentMixState and, only on
     * success, checks every component against it; previousMixState is kept so the user can cancel
     * back to it.
     */
    fun setProductsAndMixState(currentMixState: ApplicationUtils.MixState?, previousMixState: ApplicationUtils.MixState) {
        mGetChemicalsByPhysicalStateUseCase?.execute(object : SingleObserver<List<ChemicalEntity>>() {
            override fun onSuccess(chemicalEntityList: List<ChemicalEntity>) {
                super.onSuccess(chemicalEntityList)
                checkComponentState(currentMixState, previousMixState, chemicalEntityList)
            }
        }, mEnterpriseId, currentMixState)
    }

    /**
     * Replaces the chemical list and state, rebuilds the suggestion adapter from the new list and
     * moves dummy rows to the new state. A null or empty list still continues after the dialog,
     * with mChemicalList set to an empty list.
     */
    private fun refreshContentBasedOnStateChange(chemicalList: List<ChemicalEntity>?, mixState: ApplicationUtils.MixState?) {
        if (chemicalList == null || chemicalList.isEmpty()) {
            DialogBuilder(mActivity)
                    .setTitle(chooseConflictTitle())
                    .setMessage(R.string.error_no_chemicals)
                    .setPositiveText(R.string.ok)
                    .show()
        }
        // Null becomes an empty list so the later non-null assertions on mChemicalList hold.
        mChemicalList = chemicalList ?: emptyList()
        mMixState = mixState
        // Only a GAS mix with at least one chemical gets a product filled in automatically.
        if (mMixState == MixState.GAS && mChemicalList!!.isNotEmpty()) {
            // Default gas product for the user's country
            mGetChemicalByEnterpriseAndChemicalId!!.execute(object : ActionObserver<ChemicalEntity>() {
                override fun onNext(chemicalEntity: ChemicalEntity) {
                    super.onNext(chemicalEntity)
                    if (chemicalEntity != null && chemicalEntity.physicalState == MixState.GAS.state) {
                        // The fetched chemical goes into component 0, and only when its own
                        // physical state is gas.
                        addComponentChemical(chemicalEntity, 0)
                    }
                }
            }, mEnterpriseId, if (mIsCanadianUser) 14561 else 13091)
        }

        // Built from the freshly stored list, so suggestions always match mMixState.
        mSuggestionsAdapter = ProductsSuggestionsAdapter(mActivity, ModelManager.getProductSuggestion(mChemicalList))

        // Dummy rows carry the mix state rather than a product's, so they must follow the new
        // state.
        updateStateToDummyProducts(mixState)
    }

    /**
     * Fills id, state and entity in place, leaving rate, units and the dirty flag as they were;
     * the position must be a valid component index.
     */
    private fun addComponentChemical(chemical: ChemicalEntity, position: Int) {
        mApplicationMix!!.getComponents()[position].apply {
            setChemicalId(chemical.id)
            chemicalState = chemical.physicalState
            this.chemical = chemical
        }
    }

    /**
     * Returns a string resource for a product state that clashes with currentMixState, or -1 when
     * it fits. Only on -1 are dummy rows moved to the new state. A current state outside GAS,
     * LIQUID and DRY clashes with no product, so it gives -1 too; for example a GRANULAR product
     * in a LIQUID mix gives -1.
     */
    private fun getIncompatibleStateErrorMessage(currentMixState: MixState, productMixState: MixState?): Int {
        var errorMessage = -1
        when (currentMixState) {
            // GAS accepts only GAS products, and GRANULAR counts as a dry product here.
            MixState.GAS -> if (productMixState == MixState.LIQUID) {
                errorMessage = R.string.wrong_mix_state_gas_liquid
            } else if (productMixState == MixState.DRY || productMixState == MixState.GRANULAR) {
                errorMessage = R.string.wrong_mix_state_gas_dry
            }

            // LIQUID rejects only GAS, so DRY and GRANULAR products pass.
            MixState.LIQUID -> if (productMixState == MixState.GAS) {
                errorMessage = R.string.wrong_mix_state_liquid_gas
            }

            // DRY rejects LIQUID and GAS but accepts GRANULAR.
            MixState.DRY -> if (productMixState == MixState.LIQUID) {
                errorMessage = R.string.wrong_mix_state_dry_liquid
            } else if (productMixState == MixState.GAS) {
                errorMessage = R.string.wrong_mix_state_dry_gas
            }

            else -> {
            }
        }

        // -1 means the product fits the new state
        if (errorMessage == -1) {
            updateStateToDummyProducts(currentMixState)
        }
        return errorMessage
    }

    /**
     * A dummy record is a row with no product picked yet; mixState must be non-null whenever such
     * a row exists, or the assertion throws.
     */
    private fun updateStateToDummyProducts(mixState: MixState?) {
        for (component in mApplicationMix!!.components) {
            if (component.isDummyRecord()) {
                component.chemicalState = mixState!!.state
            }
        }
    }

    /**
     * Reloads chemicals for the current state, rebuilds the suggestions, stores fertilizerId on
     * the component at position and fetches its entity. On success it refreshes the suggestions
     * and rebinds that row; an exception inside flatMap is logged and rethrown so the Single
     * fails.
     */
    fun addFertilizer(position: Int, fertilizerId: Int) {
        mGetChemicalsByPhysicalStateUseCase!!
                .buildUseCaseSingleObservable(mEnterpriseId, mMixState)
                .flatMap { chemicalEntities ->
                    try {
                        mChemicalList = chemicalEntities
                        mSuggestionsAdapter = ProductsSuggestionsAdapter(mActivity, ModelManager.getProductSuggestion(mChemicalList))
                        // The position must still index a component when the chemicals arrive.
                        val selectedProduct = mApplicationMix!!.components[position]
                        selectedProduct.chemicalId = fertilizerId
                        mGetChemicalByEnterpriseAndChemicalId!!.execute(object : ActionObserver<ChemicalEntity>() {
                            override fun onNext(chemicalEntity: ChemicalEntity) {
                                super.onNext(chemicalEntity)
                                // Stores the entity on whatever component holds that index when
                                // this lookup replies.
                                mApplicationMix!!.getComponents()[position].chemical = chemicalEntity
                            }
                        }, mEnterpriseId, fertilizerId)
                        // Emits the list only so the subscriber's onSuccess runs.
                        Single.just<Any>(chemicalEntities)
                    } catch (e: Exception) {
                        mLogRepository!!.sendLog(e)
                        throw e
                    }
                }
                .subscribe(object : SingleObserver<Any>() {
                    override fun onSuccess(o: Any) {
                        super.onSuccess(o)
                        // Notifies the adapter just built, then rebinds the row so it attaches
                        // that adapter and shows the new product.
                        mSuggestionsAdapter!!.notifyDataSetChanged()
                        notifyItemChanged(position)
                    }
                })
    }

    /**
     * A fresh component in the current state drops the rate, units and dirty flag of the product
     * previously in this row before the new chemical is filled in; mMixState must be non-null.
     */
    private fun setComponentChemical(selectedProduct: ChemicalEntity, position: Int) {
        // Reset attributes
        mApplicationMix!!.components[position] = ApplicationMixComponent(mMixState!!.state)
        addComponentChemical(selectedProduct, position)
    }

    /**
     * Moving focus to mFocusEditText and then clearing it takes focus off any row field, which
     * fires that field's focus-lost handler, such as the quantity field saving its rate.
     */
    private fun clearFocus() {
        if (mFocusEditText != null) {
            mFocusEditText.requestFocus()
            mFocusEditText.clearFocus()
        }
    }

    /**
     * getItemViewType decides the type: TYPE_FOOTER for the extra last row, TYPE_ITEM for
     * component rows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            TYPE_ITEM -> {
                val itemBinding = DataBindingUtil.inflate<ItemProductBinding>(inflater, R.layout.item_product, parent, false)
                holder = ViewHolder(itemBinding)
            }
            TYPE_FOOTER -> {
                val footerBinding = DataBindingUtil.inflate<LayoutFooterApplicationListBinding>(inflater, R.layout.layout_footer_application_list, parent, false)
                holder = FooterHolder(footerBinding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
        return holder
    }

    /**
     * The touch listener returns false, so the touch still reaches the row's fields after focus
     * moves to the row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bind(position)
            // Touching a row moves the focus to it
            holder.itemView.setOnTouchListener { view, _ ->
                view.requestFocus()
                false
            }
        } else if (holder is FooterHolder) {
            holder.bind()
        } else {
            throw IllegalArgumentException()
        }
    }

    /**
     * Footer row shown after the last component while adding is allowed.
     */
    inner class FooterHolder(private var footerBinding: LayoutFooterApplicationListBinding) : RecyclerView.ViewHolder(footerBinding.root) {
        fun bind() {
            // Adds a dummy component, then clears focus so a half-typed rate is saved first.
            footerBinding.addProductButton.setOnClickListener { addProduct() }
            footerBinding.executePendingBindings()
        }

        private fun addProduct() {
            addNewProduct()
            clearFocus()
        }
    }

    /**
     * Row for one component. Listeners that must live as long as the view are set once in init;
     * bind only loads data, and handlers read adapterPosition when they fire, so they follow the
     * row after moves.
     */
    inner class ViewHolder(private var itemBinding: ItemProductBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Replaced each time the spinners are set up; setupQuantityUnit reads it.
         */
        private var mQuantityAdapter: UnitSpinnerAdapter? = null
        /**
         * Replaced whenever the area unit list changes; setupAreaUnit and updateAreaUnits read it.
         */
        private var mAreaAdapter: UnitSpinnerAdapter? = null
        /**
         * Shared by both spinners: touching one moves focus to the row and hides the keyboard, and
         * returning false lets the spinner still open.
         */
        private val closeKeyboardTouchListener: View.OnTouchListener
        /**
         * Kept so ProductClickListener can detach it while clearing the name field.
         */
        private lateinit var mProductNameEditListener: ProductNameEditListener

        init {
            // The rate is saved when the quantity field loses focus, not per keystroke;
            // NO_POSITION means the row no longer maps to a component.
            itemBinding.quantityEdit.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    if (adapterPosition == RecyclerView.NO_POSITION) return@setOnFocusChangeListener

                    val quantityText = itemBinding.quantityEdit.text.toString()
                    // Trims spaces and control characters; a blank field stores a rate of 0.0.
                    val trimmedQuantity = quantityText.trim { it <= ' ' }
                    if (!TextUtils.isEmpty(trimmedQuantity)) {
                        initialiseProductQuantity(trimmedQuantity)
                    }else{
                        mApplicationMix!!.components[adapterPosition].rate = 0.0
                    }
                }
            }
            initialiseProductNameField()
            closeKeyboardTouchListener = View.OnTouchListener { _, _ ->
                itemView.requestFocus()
                Utils.hideKeyboard(mFocusEditText)
                false
            }
        }

        /**
         * The row fields are filled asynchronously through populateData, so they may update after
         * bind returns.
         */
        fun bind(position: Int) {
            itemBinding.itemProduct = mApplicationMix
            itemBinding.createProduct.setOnClickListener { createNewProduct() }
            populateData(position)
            itemBinding.executePendingBindings()
        }

        /**
         * Anchoring the dropdown to product_group lines it up with the whole group, and the
         * group's stroke turns green while the name field has focus and gray otherwise.
         */
        private fun initialiseProductNameField() {
            itemBinding.productNameEdit.onItemClickListener = ProductClickListener()
            itemBinding.productNameEdit.setDropDownAnchor(R.id.product_group)

            itemBinding.productNameEdit.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    itemBinding.productGroup.setBackgroundResource(R.drawable.background_white_rounded_green_stroke)
                } else {
                    itemBinding.productGroup.setBackgroundResource(R.drawable.background_white_rounded_gray_stroke)
                }
            }

            mProductNameEditListener = ProductNameEditListener()
            itemBinding.productNameEdit.addTextChangedListener(mProductNameEditListener)
        }

        /**
         * Text that ApplicationUtils.isFloat rejects stores 0.0 and leaves the field text
         * unchanged.
         */
        private fun initialiseProductQuantity(quantityString: String) {
            if (ApplicationUtils.isFloat(quantityString)) {
                setFloatRate(quantityString)
            } else {
                setDefaultRate()
            }
        }

        /**
         * Clamps to 0.001 through 10000 and rewrites the field only when clamping happened: "0"
         * becomes 0.001 shown as "0.001", "20000" becomes 10000.0 shown as "10000.0", and "5"
         * stays as typed.
         */
        private fun setFloatRate(quantityString: String) {
            var rate = quantityString.toFloat()
            if (rateOutOfLimits(rate)) {
                rate = if (rate < 0.001f) {
                    0.001f
                } else {
                    10000.0f
                }
                val rateValue = rate.toString()
                itemBinding.quantityEdit.setText(rateValue)
                itemBinding.quantityEdit.setSelection(rateValue.length)
            }
            // Callers reach here only from the focus-lost handler, which has already checked
            // adapterPosition.
            mApplicationMix!!.components[adapterPosition].rate = rate.toDouble()
        }

        private fun setDefaultRate(){
            mApplicationMix!!.components[adapterPosition].rate = 0.0
        }

        /**
         * The use case emits the component for position; only the last ApplicationMixComponent
         * emitted is kept and handed on when the stream completes.
         */
        private fun populateData(position: Int) {
            mGetAppMixComponentsUseCase!!.execute(object : ActionObserver<Any?>() {
                lateinit var mixComponent: ApplicationMixComponent

                override fun onNext(responseObj: Any?) {
                    super.onNext(responseObj)
                    if (responseObj is ApplicationMixComponent) {
                        mixComponent = responseObj
                    }
                }

                override fun onComplete() {
                    super.onComplete()
                    retrieveChemicalEntity(mixComponent)
                }
            }, mApplicationMix, position)
        }

        /**
         * A failed lookup still calls handleChemicalDetails with a null entity, so the row is
         * filled and the delete button visibility set either way.
         */
        fun retrieveChemicalEntity(mixComponent: ApplicationMixComponent) {
            mGetChemicalByEnterpriseAndChemicalId!!.execute(object : ActionObserver<ChemicalEntity>() {
                override fun onNext(chemicalEntity: ChemicalEntity) {
                    super.onNext(chemicalEntity)
                    handleChemicalDetails(chemicalEntity, mixComponent)
                }
                override fun onError(e: Throwable) {
                    super.onError(e)
                    handleChemicalDetails(null, mixComponent)
                }
            }, mEnterpriseId, mixComponent.chemicalId)
        }

        /**
         * Delete shows only while deletion is enabled and more than one component exists, so with
         * one component the last row cannot be removed. The confirm listener is attached only when
         * the chemical was found, and dummy rows put an empty name into its message.
         */
        fun handleChemicalDetails(chemicalEntity: ChemicalEntity?, mixComponent: ApplicationMixComponent?){
            val deleteIsVisible = !mDisableProductAddAndDelete && mApplicationMix!!.components.size > 1
            itemBinding.deleteButton.visibility = if (deleteIsVisible) View.VISIBLE else View.GONE

            if (chemicalEntity != null) {
                itemBinding.deleteButton.setOnClickListener(ConfirmDeleteProductListener(if (mixComponent!!.isDummyRecord()) "" else chemicalEntity.name))
            }

            populateChemicalDetails(mixComponent, chemicalEntity)
        }

        /**
         * Dummy rows clear the name and show the rate; product rows show the chemical name, take
         * the chemical's physical state and hide the create button. Spinners are set up only when
         * a chemical was found.
         */
        private fun populateChemicalDetails(mixComponent: ApplicationMixComponent?, chemical: ChemicalEntity?) {
            itemBinding.productNameEdit.setAdapter(mSuggestionsAdapter)
            // mixComponent must be non-null here; the assertion throws otherwise.
            val rate = mixComponent!!.rate
            if (mixComponent.isDummyRecord()) {
                itemBinding.productNameEdit.setText("")
                if (rate != null) {
                    itemBinding.quantityEdit.setText(getRateToBeDisplayed(rate))
                }else{
                    // A missing rate is stored as 0.0 on the component.
                    setDefaultRate()
                }
            } else {
                chemical?.let {
                    itemBinding.productNameEdit.setText(it.name)
                    // Setting the name fires ProductNameEditListener, which marks this component
                    // dirty because the text is not empty.
                    mixComponent.chemicalState = it.physicalState
                }
                if (rate != null) {
                    itemBinding.quantityEdit.setText(getRateToBeDisplayed(rate))
                }else{
                    setDefaultRate()
                }
                hideCreateProductButton()
            }

            if (chemical != null) {
                // A dummy row in a LIQUID mix gets the LIQUID units, while a product row uses its
                // own chemical's state, so a GRANULAR product gets GRANULAR units.
                val state = if (mixComponent.isDummyRecord()) {
                    mMixState
                } else {
                    MixState.getMixState(chemical.physicalState)
                }
                setUpSpinners(state, mixComponent)
            }
        }

        private fun hideCreateProductButton() {
            itemBinding.createProduct.visibility = View.GONE
        }

        /**
         * Formats with at most three decimals; when the result is "0" the field is left empty
         * instead.
         */
        private fun getRateToBeDisplayed(rate: Double?): String? {
            val coefficient = ApplicationUtils.getCoefficientToBeDisplayed(rate, false, "#.###")
            return if ("0" == coefficient) "" else coefficient
        }

        /**
         * Passes this row's position and the mix state in the bundle; nothing happens while the
         * launcher on CreateApplicationActivity is null, and mActivity must be a BaseActivity.
         */
        private fun createNewProduct() {
            val bundle = Bundle()
            bundle.putInt("EXTRA_ADAPTER_POSITION", adapterPosition)
            bundle.putString("EXTRAS_MIX_STATE", mMixState!!.state)
            val mCreateFertilizerLauncher = CreateApplicationActivity.mCreateFertilizerLauncher
            if (mCreateFertilizerLauncher != null) {
                NavigationUtils.navigateToFertilizerActivity(mActivity as BaseActivity, bundle, mCreateFertilizerLauncher)
            }
        }

        /**
         * The row being edited is skipped, so picking the product it already holds is not a
         * duplicate, and rows with id 0 never match. With ids [5, 0, 7], picking 7 in row 1 gives
         * true, picking 5 in row 0 gives false.
         */
        private fun isProductAlreadyInTheList(chemicalId: Int, selectedPos: Int): Boolean {
            val listSize = mApplicationMix!!.components.size
            for (i in 0 until listSize) {
                if (i == selectedPos) continue
                val component = mApplicationMix.components[i]
                if (component.chemicalId != 0 && component.chemicalId == chemicalId) {
                    return true
                }
            }
            return false
        }

        /**
         * Positions are 1-based, with 1 meaning the first unit. Saved units are restored only for
         * a dirty component, and the chosen units are then written back onto it.
         */
        private fun setUpSpinners(state: MixState?, mixComponent: ApplicationMixComponent?) {
            var quantitySelection = 1
            var areaSelection = 1
            if (mixComponent != null) {
                if (mixComponent.isDirty) {
                    quantitySelection = ApplicationUtils.getFromUnitSelectedPosition(ApplicationUtils.getQuantityUnit(state, Fbn.sessionManager.countryCode), mixComponent.fromUnit)
                    val toUnits = ApplicationUtils.getToUnitsBasedOnFromUnitSelected(mMixState, FromUnit.getFromUnit(mixComponent.getFromUnit()), Fbn.sessionManager.countryCode)
                    areaSelection = ApplicationUtils.getToUnitSelectedPosition(toUnits, mixComponent.toUnit)
                }
            }
            initialiseQuantitySpinner(state, quantitySelection, areaSelection)
            setupMixComponentUnits(quantitySelection, areaSelection)
        }

        /**
         * Writes the units even when the user changed nothing, so a newly bound row stores its
         * default units.
         */
        fun setupMixComponentUnits(quantityUnitPosition: Int, areaUnitPosition: Int) {
            setupQuantityUnit(quantityUnitPosition)
            setupAreaUnit(areaUnitPosition)
        }

        /**
         * Spinner position p maps to adapter item p - 1, so position 1 selects the first unit.
         */
        fun setupQuantityUnit(selectedValuePosition: Int) {
            val value = mQuantityAdapter!!.getItem(selectedValuePosition - 1)
            mQuantityAdapter!!.setUserSelection(selectedValuePosition)
            if (adapterPosition >= 0) {
                val component = mApplicationMix!!.components[adapterPosition]
                component.fromUnit = value
            }
        }

        /**
         * Same mapping as setupQuantityUnit, applied to the area unit.
         */
        fun setupAreaUnit(selectedValuePosition: Int) {
            val value = mAreaAdapter!!.getItem(selectedValuePosition - 1)
            mAreaAdapter!!.setUserSelection(selectedValuePosition)
            if (adapterPosition >= 0) {
                val component = mApplicationMix!!.components[adapterPosition]
                component.toUnit = value
            }
        }

        /**
         * A GAS mix never shows the create button; other states show it while the name field has
         * text.
         */
        private fun hideShowCreateButton(newText: String) {
            if (mMixState != MixState.GAS) {
                if (newText.isNotEmpty()) {
                    showCreateProductButton()
                } else {
                    hideCreateProductButton()
                }
            }
        }

        private fun showCreateProductButton() {
            itemBinding.createProduct.visibility = View.VISIBLE
        }

        /**
         * With two components, deleting one leaves one, so row 0 is rebound and its delete button
         * hides. Deleting the only component adds a fresh dummy row, so the list never stays
         * empty.
         */
        private fun deleteProduct() {
            val position = adapterPosition
            mApplicationMix!!.components.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, itemCount)
            if (mApplicationMix.components.size == 0) {
                addNewProduct()
            }
            refreshFirstElementInList(1)
            clearFocus()
        }

        /**
         * Does the same as the click listener that bind sets on create_product.
         */
        @OnClick(R.id.create_product)
        fun createProductListener() {
            createNewProduct()
        }

        /**
         * Compares the text before and after each change: clearing a non-empty name unlinks the
         * product and clears the dirty flag, and any other change marks the component dirty when
         * text remains. Text set in code fires it too.
         */
        private inner class ProductNameEditListener : TextWatcher {
            private var mBeforeText: String? = null
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                mBeforeText = s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val newText = s.toString()
                hideShowCreateButton(newText)
                // mBeforeText is set by beforeTextChanged, which TextWatcher calls before every
                // onTextChanged.
                if (newText.isEmpty() && mBeforeText!!.isNotEmpty()) {
                    val component = mApplicationMix!!.components[adapterPosition]
                    component.apply {
                        this.chemicalId = 0
                        this.chemicalState = null
                        setDirty(false)
                    }
                    mBeforeText = null
                } else {
                    val component = mApplicationMix!!.components[adapterPosition]
                    component.setDirty(s.isNotEmpty())
                    mBeforeText = null
                }
            }

            override fun afterTextChanged(s: Editable) {}
        }

        /**
         * Yes button of the delete confirmation; removes the row at its current position.
         */
        private inner class DeleteProductListener : DialogInterface.OnClickListener {
            override fun onClick(dialogInterface: DialogInterface, i: Int) {
                deleteProduct()
            }
        }

        /**
         * mProductName fills the message's format argument and is empty for dummy rows.
         */
        private inner class ConfirmDeleteProductListener(private val mProductName: String) : View.OnClickListener {
            override fun onClick(view: View) {
                DialogBuilder(mActivity)
                        .setTitle(R.string.delete_product_title)
                        .setMessage(String.format(mActivity!!.getString(R.string.delete_product_message), mProductName))
                        .setPositiveText(R.string.yes)
                        .setPositiveListener(DeleteProductListener())
                        .setNegativeText(R.string.cancel)
                        .show()
            }
        }

        /**
         * Position 0 is not a unit and is ignored; the unit at position - 1 becomes the
         * component's fromUnit, and the area units are refreshed because they depend on it.
         */
        inner class QuantityUnitListener : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
                if (position == 0) return
                val selectedItem = parentView?.getItemAtPosition(position - 1).toString()
                if (mQuantityAdapter != null) mQuantityAdapter!!.setUserSelection(position)
                if (adapterPosition >= 0) {
                    val component = mApplicationMix!!.components[adapterPosition]
                    component.fromUnit = selectedItem
                }
                updateAreaUnits(selectedItem)
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
                // empty
            }
        }

        /**
         * A new area adapter is set only when the unit list changes, and the row then takes its
         * first unit.
         */
        private fun updateAreaUnits(selectedQuantityValue: String) {
            // Compares array contents, so switching between two quantity units with the same area
            // list keeps the user's area choice; a null area adapter never matches and forces a
            // rebuild.
            val toUnits = ApplicationUtils.getToUnitsBasedOnFromUnitSelected(mMixState, FromUnit.getFromUnit(selectedQuantityValue), Fbn.sessionManager.countryCode)
            if (!mAreaAdapter?.data.contentEquals(toUnits)) {
                initialiseAreaSpinner(selectedQuantityValue, 1)
                setupAreaUnit(1)
            }
        }

        /**
         * Same position mapping as QuantityUnitListener, storing toUnit with no further updates.
         */
        private inner class AreaUnitListener : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>?, selectedView: View, position: Int, id: Long) {
                if (position == 0) return
                val selectedItem = parentView?.getItemAtPosition(position - 1).toString()
                if (mAreaAdapter != null) mAreaAdapter!!.setUserSelection(position)
                if (adapterPosition >= 0) {
                    val component = mApplicationMix!!.components[adapterPosition]
                    component.toUnit = selectedItem
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
                // empty
            }
        }

        /**
         * Units come from the state and the session country; the selection is set before the
         * listener is attached, and the area spinner is built from the quantity unit at
         * quantityValuePosition - 1, so position 1 uses quantityUnits[0].
         */
        private fun initialiseQuantitySpinner(state: MixState?,
                                              quantityValuePosition: Int,
                                              areaValuePosition: Int) {
            val quantityUnits = ApplicationUtils.getQuantityUnit(state, Fbn.sessionManager.countryCode)
            mQuantityAdapter = mActivity?.let { UnitSpinnerAdapter(it, quantityUnits, R.dimen.quantity_spinner_width) }
            itemBinding.quantityUnitSpinner.adapter = mQuantityAdapter
            itemBinding.quantityUnitSpinner.setSelection(quantityValuePosition, false)
            itemBinding.quantityUnitSpinner.onItemSelectedListener = QuantityUnitListener()
            itemBinding.quantityUnitSpinner.setOnTouchListener(closeKeyboardTouchListener)
            initialiseAreaSpinner(quantityUnits[quantityValuePosition - 1], areaValuePosition)
        }

        private fun initialiseAreaSpinner(quantityUnit: String,
                                          areaValuePosition: Int) {
            // Area units come from the selected quantity unit, upper-cased.
            val areaUnits = ApplicationUtils.getToUnitsBasedOnFromUnitSelected(mMixState, FromUnit.getFromUnit(quantityUnit.uppercase(Locale.getDefault())), Fbn.sessionManager.countryCode)
            // Replaces the adapter read by setupAreaUnit and updateAreaUnits, so those must run
            // after this call.
            mAreaAdapter = mActivity?.let { UnitSpinnerAdapter(it, areaUnits, R.dimen.area_spinner_width) }
            itemBinding.areaUnitSpinner.adapter = mAreaAdapter
            itemBinding.areaUnitSpinner.setSelection(areaValuePosition, false)
            itemBinding.areaUnitSpinner.onItemSelectedListener = AreaUnitListener()
            itemBinding.areaUnitSpinner.setOnTouchListener(closeKeyboardTouchListener)
        }

        /**
         * Both bounds are inclusive, so 0.001 and 10000 count as within limits.
         */
        private fun rateOutOfLimits(rate: Float): Boolean {
            return rate < 0.001f || rate > 10000.0f
        }

        /**
         * The create entry opens product creation; a chemical is assigned unless another row
         * already holds it. The name field is then cleared with the watcher detached, so the
         * component keeps the chemical just assigned.
         */
        private inner class ProductClickListener : AdapterView.OnItemClickListener {
            override fun onItemClick(adapterView: AdapterView<*>, view: View, currentPos: Int, l: Long) {
                val item = adapterView.getItemAtPosition(currentPos)
                val selectedItem = item as ProductSuggestionEntity
                if (selectedItem.isCreateProduct) {
                    createNewProduct()
                } else if (selectedItem.isChemical && selectedItem.chemical != null) {
                    val selectedProduct = selectedItem.chemical
                    val pos = adapterPosition
                    if (!isProductAlreadyInTheList(selectedProduct.id, pos)) {
                        setComponentChemical(selectedProduct, pos)
                        // A null component gives default positions of 1 for both spinners.
                        setUpSpinners(MixState.getMixState(selectedProduct.physicalState), null)
                        // Rebinds this row and those after it so they show the new product.
                        notifyItemRangeChanged(pos, itemCount)
                    } else {
                        hideCreateProductButton()
                        DialogBuilder(mActivity)
                                .setTitle(chooseConflictTitle())
                                .setMessage(R.string.error_product_already_in_the_mix)
                                .setPositiveText(R.string.ok)
                                .show()
                    }
                }

                // Remove runtime listener
                itemBinding.productNameEdit.removeTextChangedListener(mProductNameEditListener)

                // Reset product name field
                itemBinding.productNameEdit.setText("")

                // Assign runtime listener again
                itemBinding.productNameEdit.addTextChangedListener(mProductNameEditListener)

                // Close keyboard & clear focus
                if (!selectedItem.isEmptyList) {
                    // An empty-list entry keeps the keyboard open so the user can keep typing.
                    Utils.hideKeyboard(mFocusEditText)
                    clearFocus()
                }
            }
        }

    }

    /**
     * With three components and adding enabled the count is 4, and position 3 is the footer.
     */
    override fun getItemCount(): Int {
        var size = mApplicationMix!!.components.size
        if (!mDisableProductAddAndDelete) {
            size++
        }
        return size
    }

    override fun getItemViewType(position: Int): Int {
        return if (!mDisableProductAddAndDelete && isPositionFooter(position)) {
            TYPE_FOOTER
        } else {
            TYPE_ITEM
        }
    }

    /**
     * The footer sits one past the last component.
     */
    private fun isPositionFooter(position: Int): Boolean {
        return position == mApplicationMix!!.components.size
    }

    /**
     * The new component is a dummy row in the current state. When the list reaches two, row 0 is
     * rebound so its delete button appears.
     */
    fun addNewProduct() {
        mApplicationMix!!.components.add(ApplicationMixComponent(mMixState.toString().lowercase(Locale.getDefault())))
        notifyItemInserted(mApplicationMix.components.size - 1)
        refreshFirstElementInList(2)
    }

    private fun refreshFirstElementInList(listSize: Int) {
        if (mApplicationMix!!.components.size == listSize) {
            notifyItemChanged(0)
        }
    }

    /**
     * Full rebind so the footer row and the delete buttons come back.
     */
    fun enableProductAddingAndDeletion() {
        mDisableProductAddAndDelete = false
        notifyDataSetChanged()
    }

    /**
     * Full rebind so the footer row drops out and the delete buttons hide.
     */
    fun disableProductAddingAndDeletion() {
        mDisableProductAddAndDelete = true
        notifyDataSetChanged()
    }

    /**
     * Removes all dummy rows and each product clashing with mixState, by the same rules as
     * getIncompatibleStateErrorMessage. Going from LIQUID to DRY with a liquid product, a gas
     * product and a dummy removes all three, so one new dummy row is added.
     */
    private fun removeIncompatibleAndDummyProducts(chemicalList: List<ChemicalEntity>?, mixState: ApplicationUtils.MixState?) {
        val iterator = mApplicationMix!!.components.iterator()
        while (iterator.hasNext()) {
            val component = iterator.next()
            if (!component.isDummyRecord()) {
                // Components that are not dummy records must have their chemical set here.
                val productMixState = MixState.getMixState(component.chemical.physicalState)
                when (mixState) {
                    MixState.GAS -> if (productMixState == MixState.LIQUID || productMixState == MixState.DRY
                            || productMixState == MixState.GRANULAR) {
                        iterator.remove()
                    }
                    MixState.DRY -> if (productMixState == MixState.LIQUID || productMixState == MixState.GAS) {
                        iterator.remove()
                    }
                    MixState.LIQUID -> if (productMixState == MixState.GAS) {
                        iterator.remove()
                    }
                    else -> {
                    }
                }
            } else {
                iterator.remove()
            }
        }
        notifyDataSetChanged()

        // If there are no components, we add a new one
        if (mApplicationMix.components.size == 0) {
            addNewProduct()
        }
        updateStateToDummyProducts(mixState)
        refreshContentBasedOnStateChange(chemicalList, mixState)
    }

    /**
     * Australian users get their own wording for the conflict dialog title.
     */
    private fun chooseConflictTitle(): Int {
        return if (mIsAustralianUser) R.string.conflict_title_dialog_Aus else R.string.conflict_title_dialog
    }

    /**
     * One lookup per component, so several clashing products can each raise their own dialog.
     * The mix is rebuilt for the new state only once the last lookup is in and none clashed.
     */
    private fun checkComponentState(currentMixState: ApplicationUtils.MixState?,
                                    previousMixState: ApplicationUtils.MixState,
                                    chemicalEntityList: List<ChemicalEntity>) {
        // The counter is set before any lookup starts, so a lookup that replies at once cannot
        // reach zero early. With no components no lookup runs and nothing is rebuilt.
        mPendingStateChecks = mApplicationMix!!.getComponents().size
        mStateClashFound = false
        for (component in mApplicationMix!!.getComponents()) {
            checkIncompatibleStateErrorMessage(component, currentMixState, previousMixState, chemicalEntityList)
        }
    }

    private fun checkIncompatibleStateErrorMessage(applicationMixComponent: ApplicationMixComponent,
                                                   currentMixState: MixState?,
                                                   previousMixState: MixState,
                                                   chemicalEntityList: List<ChemicalEntity>) {
        // A failed lookup counts as a fitting product, so it can still complete the count and
        // trigger the rebuild.
        mGetChemicalByEnterpriseAndChemicalId!!.execute(object : ActionObserver<ChemicalEntity>() {
            override fun onError(e: Throwable) {
                super.onError(e)
                if (--mPendingStateChecks == 0 && !mStateClashFound) removeIncompatibleAndDummyProducts(chemicalEntityList, currentMixState)
            }

            override fun onNext(chemicalEntity: ChemicalEntity) {
                super.onNext(chemicalEntity)
                // getIncompatibleStateErrorMessage also moves dummy rows to the new state whenever
                // a product fits.
                mPendingStateChecks--
                val productMixState = if (chemicalEntity != null) MixState.getMixState(chemicalEntity.physicalState) else null
                // A component whose chemical has no known state clashes with nothing.
                val errorMessage = if (productMixState != null) getIncompatibleStateErrorMessage(currentMixState!!, productMixState) else null
                // Null means the chemical's state is unknown, which is treated like a fit.
                if (errorMessage == -1 || errorMessage == null) {
                    if (mPendingStateChecks == 0 && !mStateClashFound) removeIncompatibleAndDummyProducts(chemicalEntityList, currentMixState)
                } else {
                    // Each clashing product shows its own dialog; the flag stops later replies
                    // from rebuilding the list.
                    mStateClashFound = true
                    DialogBuilder(mActivity)
                            .setTitle(R.string.wrong_mix)
                            .setMessage(errorMessage)
                            .setPositiveText(R.string.ok)
                            .setPositiveListener(ConfirmDeleteIncompatibleProductsFromMix(chemicalEntityList, currentMixState))
                            .setNegativeText(R.string.cancel)
                            .setNegativeListener(CancelDeleteIncompatibleProducts(previousMixState))
                            .show()
                }
            }
        }, mEnterpriseId, applicationMixComponent.chemicalId)
    }

    /**
     * Building this listener already stores the chemical list and state on the adapter, when the
     * clash dialog is created rather than when the user taps.
     */
    private inner class ConfirmDeleteIncompatibleProductsFromMix(chemicalList: List<ChemicalEntity>?, mixState: ApplicationUtils.MixState?) : DialogInterface.OnClickListener {

        init {
            this@ProductsAdapter.mChemicalList = chemicalList
            this@ProductsAdapter.mMixState = mixState
        }

        override fun onClick(dialog: DialogInterface, which: Int) {
            // Rebuilds the list from the values stored on the adapter, not from the constructor
            // arguments.
            removeIncompatibleAndDummyProducts(this@ProductsAdapter.mChemicalList, mMixState)
        }
    }

    /**
     * Leaves the components untouched and hands the previous state to the listener so the state
     * choice can be switched back.
     */
    private inner class CancelDeleteIncompatibleProducts(private val mPreviousState: ApplicationUtils.MixState) : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            mStateListener!!.resetMixState(mPreviousState)
        }
    }

    /**
     * View types returned by getItemViewType and handled in onCreateViewHolder.
     */
    companion object {
        private const val TYPE_ITEM = 1
        private const val TYPE_FOOTER = 2
    }

}
