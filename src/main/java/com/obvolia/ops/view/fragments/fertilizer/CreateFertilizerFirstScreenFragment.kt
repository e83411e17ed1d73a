/*
 * A fragment for the first step of creating or editing a custom fertilizer. It collects the name,
 * the manure flag and the liquid or dry state, and writes them into the product held by the host
 * CreateFertilizerActivity before moving to the second step. The arguments pick the mode in
 * onCreate: with "EXTRA_FERTILIZER_ID" the chemical loads asynchronously and fills the views on
 * completion; otherwise the activity's current product and the "EXTRAS_MIX_STATE" argument are
 * used at once. Listeners keep the product consistent: a dry mix blocks liquid, choosing dry
 * clears density, and toggling manure clears nutrients and density.
 */
package com.obvolia.ops.view.fragments.fertilizer

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.content.ContextCompat

import com.obvolia.ops.R
import com.obvolia.ops.data.model.chemicals.ChemicalEntity
import com.obvolia.ops.data.preferences.SessionManager
import com.obvolia.ops.data.sync.rx.ActionObserver
import com.obvolia.ops.databinding.FragmentFertilizerFirstScreenBinding
import com.obvolia.ops.presenter.interactor.GetChemicalByEnterpriseAndChemicalId
import com.obvolia.ops.view.activities.BaseActivity
import com.obvolia.ops.view.activities.CreateFertilizerActivity
import com.obvolia.ops.view.fragments.BaseFragment
import com.obvolia.ops.view.interfaces.DismissKeyboardOnOutsideTouch
import com.obvolia.ops.view.util.ApplicationUtils.MixState
import com.obvolia.ops.view.util.DialogBuilder
import com.obvolia.ops.view.util.NavigationUtils
import com.obvolia.ops.view.util.PhoneUtils
import com.obvolia.ops.view.util.SegmentsHelper
import com.obvolia.ops.view.util.Utils

import javax.inject.Inject

class CreateFertilizerFirstScreenFragment : BaseFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView, so the fragment holds no view hierarchy
     * between views.
     */
    private var _binding: FragmentFertilizerFirstScreenBinding? = null
    @Inject
    lateinit var mGetChemicalByEnterpriseAndChemicalId: GetChemicalByEnterpriseAndChemicalId
    @Inject
    lateinit var mSessionManager: SessionManager

    /**
     * The product shown on screen. In create mode it is the activity's product; in edit mode it is
     * the loaded chemical, which is also handed to the activity. It stays null until the edit load
     * emits.
     */
    private var mProductEntity: ChemicalEntity? = null
    /**
     * A state string compared against MixState.DRY.state. In create mode it comes from the
     * arguments and may be null, in which case no dry lock applies, because a null receiver's
     * equals returns false.
     */
    private var mMixState: String? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val mFertilizerScreenBinding get() = _binding!!
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // This runs before any view exists. Create mode fills mProductEntity synchronously, so
        // onViewCreated can initialise at once, while edit mode starts its load early.
        extractBundle()
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFertilizerFirstScreenBinding.inflate(inflater, container, false)
        mFertilizerScreenBinding.root.setOnTouchListener(DismissKeyboardOnOutsideTouch())
        return mFertilizerScreenBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In edit mode the product loads asynchronously, so initView first runs from the load's
        // onComplete. Once the product is loaded, a recreated view is initialised here.
        if (!hasFertilizerId() || mProductEntity != null) initView()
    }

    private fun extractBundle() {
        if (hasFertilizerId()) handleEditMode() else handleCreateMode()
    }

    /**
     * Details and state are set before the listeners are attached, so the programmatic check()
     * calls do not trigger the density reset or the wrong-mix dialog.
     */
    private fun initView() {
        initChemicalDetails()
        initChemicalState()
        initChemicalViewListeners()
    }

    override fun onResume() {
        super.onResume()
        // The back indicator and the title are configured only when the host has an action bar.
        if ((activity as BaseActivity?)!!.getSupportActionBar() != null) {
            (activity as BaseActivity?)!!.getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
            (activity as BaseActivity?)!!.getSupportActionBar()!!.setHomeAsUpIndicator(ContextCompat.getDrawable(
                (activity as BaseActivity?)!!,
                R.drawable.icon_back_header
            ))
            val title = getString(R.string.create_custom_product)
            (activity as BaseActivity?)!!.setTitle(title)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears items added by the activity or other fragments before inflating the menu that
        // supplies show_next.
        menu.clear()
        inflater.inflate(R.menu.menu_observations, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                requireActivity().finish()
                return true
            }
            R.id.show_next -> {
                // The product is written to the activity before navigating, so the second step
                // reads the updated values.
                applyChangesToCustomProduct()
                Utils.hideKeyboard(view)
                val activity: BaseActivity? = activity as BaseActivity?
                if (activity != null) {
                    NavigationUtils.navigateToCreateFertilizerSecondStep(activity)
                }
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Relies on a radio button being checked, which initChemicalState guarantees. The button's
     * label text is mapped through MixState.getMixState to the stored state string.
     */
    private fun applyChangesToCustomProduct() {
        val activity = activity as CreateFertilizerActivity?
        val productEntity: ChemicalEntity = activity!!.getCustomProduct()
        val button: RadioButton = activity.findViewById(mFertilizerScreenBinding.chemicalState.radioGroupMixState.getCheckedRadioButtonId())
        val selectedState: String = MixState.getMixState(button.text.toString()).state
        productEntity.setPhysicalState(selectedState)
        productEntity.setManure(mFertilizerScreenBinding.manure.isChecked)
        productEntity.setName(mFertilizerScreenBinding.chemicalName.text.toString())
        activity.setCustomProduct(productEntity)
    }

    /**
     * Clears nutrients and density on the activity's product object in place; no setCustomProduct
     * follows.
     */
    private fun resetCustomProductIngredients() {
        val activity = activity as CreateFertilizerActivity?
        val productEntity: ChemicalEntity = activity!!.getCustomProduct()
        productEntity.setNutrients(null)
        productEntity.setDensity(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        mGetChemicalByEnterpriseAndChemicalId.clear()
    }

    private fun hasFertilizerId(): Boolean {
        // Empty arguments mean create mode; requireArguments throws if the fragment has no
        // arguments bundle at all.
        return if (requireArguments().isEmpty) false else requireArguments().containsKey("EXTRA_FERTILIZER_ID")
    }

    private fun handleEditMode() {
        val hostActivity = activity as CreateFertilizerActivity?
        SegmentsHelper.trackEditFertilizerStart()
        // onNext stores the entity, shares it with the activity and derives the mix state from
        // isLiquid; onComplete then builds the views. A liquid product therefore never gets the
        // dry lock.
        mGetChemicalByEnterpriseAndChemicalId.execute(object : ActionObserver<ChemicalEntity>() {
            override fun onNext(chemicalEntity: ChemicalEntity) {
                super.onNext(chemicalEntity)
                mProductEntity = chemicalEntity
                hostActivity!!.setCustomProduct(mProductEntity!!)
                mMixState =
                    (if (mProductEntity!!.isLiquid()) MixState.LIQUID else MixState.DRY).state
            }

            override fun onComplete() {
                super.onComplete()
                initView()
            }
        }, mSessionManager.currentEnterpriseId, requireArguments().getInt("EXTRA_FERTILIZER_ID"))
    }

    private fun handleCreateMode() {
        val hostActivity = activity as CreateFertilizerActivity?
        SegmentsHelper.trackCreateFertilizerStart()
        mProductEntity = hostActivity!!.getCustomProduct()
        mMixState = requireArguments().getString("EXTRAS_MIX_STATE")
    }

    private fun initChemicalDetails() {
        if (mProductEntity != null) {
            // Only a non-empty name is written, so an empty name leaves the field's current text.
            if (!TextUtils.isEmpty(mProductEntity!!.getName())) {
                mFertilizerScreenBinding.chemicalName.setText(mProductEntity!!.getName())
            }
            mFertilizerScreenBinding.manure.setChecked(mProductEntity!!.isManure())
        }
    }

    private fun initChemicalState() {
        // The stored state is matched, case-insensitively, against the LIQUID enum's toString();
        // any other value selects dry.
        if (mProductEntity!!.getPhysicalState().equals(MixState.LIQUID.toString(), ignoreCase = true)) {
            mFertilizerScreenBinding.chemicalState.radioGroupMixState.check(R.id.button_liquid_state)
        } else {
            mFertilizerScreenBinding.chemicalState.radioGroupMixState.check(R.id.button_dry_state)
        }
        // A dry mix always forces the dry state
        if (mMixState.equals(MixState.DRY.state, ignoreCase = true)) {
            mFertilizerScreenBinding.chemicalState.radioGroupMixState.check(R.id.button_dry_state)
        }
    }

    private fun initChemicalViewListeners() {
        mFertilizerScreenBinding.chemicalState.radioGroupMixState.setOnCheckedChangeListener(
            StateChangeListener()
        )
        mFertilizerScreenBinding.manure.setOnCheckedChangeListener(ManureStateChangeListener())
        mFertilizerScreenBinding.noChemicalContainer.setOnClickListener(OnPhoneNumberClick())
    }


    private inner class StateChangeListener : RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
            // Compares the checked button's label text with the MixState state strings.
            val checkedState = (group.findViewById<View>(checkedId) as RadioButton).text.toString()
            if (mMixState.equals(
                    MixState.DRY.state,
                    ignoreCase = true
                ) && checkedState.equals(MixState.LIQUID.state, ignoreCase = true)
            ) {
                // Re-checking dry fires this listener again with the dry label. That nested call
                // passes the guard and clears density. Example: with a dry mix, tapping liquid
                // reverts to dry and shows the dialog. The outer call then resumes with the liquid
                // label, so it resets nothing itself.
                mFertilizerScreenBinding.chemicalState.radioGroupMixState.check(R.id.button_dry_state)
                DialogBuilder(activity).setTitle(R.string.wrong_mix)
                    .setMessage(R.string.wrong_mix_dry_fertilizer).setPositiveText(R.string.ok)
                    .show()
            }
            resetDensityIfNeeded(checkedState)
        }

        /**
         * Only a switch to dry clears density; a switch to liquid keeps any density already
         * entered.
         */
        private fun resetDensityIfNeeded(productSelectedState: String) {
            if (productSelectedState.equals(
                    MixState.DRY.state,
                    ignoreCase = true
                )
            ) (activity as CreateFertilizerActivity?)!!.getCustomProduct()
                .setDensity(null)
        }
    }

    private inner class ManureStateChangeListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // Every toggle, on or off, clears the ingredients.
            resetCustomProductIngredients()
        }
    }

    inner class OnPhoneNumberClick : View.OnClickListener {
        override fun onClick(v: View) {
            // Opens the dialer with a fixed number when the no-chemical container is tapped.
            PhoneUtils.launchDialer(activity, "(555) 010-0199")
        }
    }

}
