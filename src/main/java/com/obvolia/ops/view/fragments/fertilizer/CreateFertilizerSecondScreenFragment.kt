/*
 * Builds the second step of a custom-fertilizer form from the CreateFertilizerActivity's
 * customProduct, which acts as shared state between this screen and the activity. initView
 * inflates one editable row per nutrient name from string-array resources into a main container
 * and a collapsible micro container, pre-filled from the product. On the next or home action,
 * getNutrients reads every row and the density field back into that same product. On next,
 * isCompleted then validates it before the activity uploads. The binding exists only between
 * onCreateView and onDestroyView, so any view work must happen inside that window.
 */
package com.obvolia.ops.view.fragments.fertilizer

import android.os.Bundle
import android.text.Html
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.obvolia.ops.R
import com.obvolia.ops.data.model.chemicals.ChemicalEntity
import com.obvolia.ops.data.model.chemicals.Nutrient
import com.obvolia.ops.databinding.FragmentFertilizerSecondScreenBinding
import com.obvolia.ops.databinding.ItemNutrientsBinding
import com.obvolia.ops.view.activities.BaseActivity
import com.obvolia.ops.view.activities.CreateFertilizerActivity
import com.obvolia.ops.view.fragments.BaseFragment
import com.obvolia.ops.view.interfaces.DismissKeyboardOnOutsideTouch
import com.obvolia.ops.view.util.ApplicationUtils
import com.obvolia.ops.view.util.DialogBuilder
import com.obvolia.ops.view.util.FertilizerEnum
import com.obvolia.ops.view.util.InputFilterNutrientValues

/**
 * Create custom fertilizer second screen. Shows the main and micro nutrients. Can hide/show the micro nutrients list.
 */
class CreateFertilizerSecondScreenFragment : BaseFragment() {

    /**
     * Assigned in onCreateView and set back to null in onDestroyView.
     */
    private var _binding: FragmentFertilizerSecondScreenBinding? = null
    /**
     * Non-null accessor over _binding; reading it outside the view lifecycle throws a
     * NullPointerException.
     */
    private val fragmentBinding get() = _binding!!
    /**
     * Built once from the first manure row and reused for every later manure row. It is not
     * cleared in onDestroyView, so a recreated view reuses the set built earlier.
     */
    private var mManureConstraintSet: ConstraintSet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentFertilizerSecondScreenBinding.inflate(inflater, container, false)
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Initialize view object and set default values for nutrient EditText fields
     */
    private fun initView() {
        fragmentBinding.showMicronutrientsBackground.setOnClickListener {
            showHideMicroNutrients()
        }

        fragmentBinding.constraintParent.setOnTouchListener(DismissKeyboardOnOutsideTouch())

        // The cast throws if the fragment is hosted by any other activity; every method here
        // relies on that activity's customProduct.
        val activity = activity as CreateFertilizerActivity
        val customProduct: ChemicalEntity = activity.customProduct

        // The density field gets a limit of 1000, while nutrient rows get 1000 or 100 depending on
        // whether the product is manure.
        fragmentBinding.densityValue.filters = arrayOf<InputFilter>(
            InputFilterNutrientValues(1000)
        )
        // A null density leaves the field blank. getNutrients later writes whatever text is here
        // back through setDensityFromString.
        fragmentBinding.densityValue.setText(
            if (customProduct.density != null)
                ApplicationUtils.getCoefficientToBeDisplayed(customProduct.density)
            else
                "")

        // Density is shown only for liquid non-manure products, which is the same case where
        // isCompleted demands a density.
        if (customProduct.isManure || !customProduct.isLiquid) {
            fragmentBinding.fertilizerDensityGroup.visibility = View.GONE
        } else {
            fragmentBinding.fertilizerDensityGroup.visibility = View.VISIBLE
        }

        // Only the main-nutrient list differs between manure and non-manure products; the micro
        // list below is always the same array, placed in its own container.
        if (customProduct.isManure) {
            val array = resources.getStringArray(R.array.manure_main_nutrients)
            createNutrient(
                array.toList(),
                fragmentBinding.analysisNutrientsListContainer,
                customProduct)
        } else {
            val array =
                resources.getStringArray(R.array.non_manure_main_nutrients)
            createNutrient(
                array.toList(),
                fragmentBinding.analysisNutrientsListContainer,
                customProduct)
        }

        val microNutrientsArray = resources.getStringArray(R.array.micro_nutrients)
        createNutrient(
            microNutrientsArray.toList(),
            fragmentBinding.microNutrientsListContainer,
            customProduct)
    }

    override fun onResume() {
        super.onResume()
        val activity = activity as BaseActivity?
        if (activity!!.supportActionBar != null) {
            // The back arrow and title are set again on every resume, because another screen of
            // the same activity may have changed them.
            activity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            activity.supportActionBar!!.setHomeAsUpIndicator(
                ContextCompat.getDrawable(
                    activity, R.drawable.icon_back_header))
            val titleRightBar = getString(R.string.create_custom_product)
            activity.setTitle(titleRightBar)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first drops items added by the activity or other fragments, so only
        // menu_observations entries remain.
        menu.clear()
        inflater.inflate(R.menu.menu_observations, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.show_next -> {
                // Values are copied into the product before validation, so isCompleted checks what
                // is currently on screen.
                getNutrients()

                // On failure, isCompleted has already shown its own dialog, so nothing else
                // happens here.
                if (isCompleted) {
                    (activity as CreateFertilizerActivity?)!!.uploadFertilizer()
                }
                true
            }

            android.R.id.home -> {
                // Going back also saves the entered values into the product, with no validation,
                // so they reappear when this screen is rebuilt.
                getNutrients()
                this.activity?.onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Is complete boolean. Checks if there is at least one nutrient added and if density is set in case is liquid and not manure
     * @return the boolean
     */
    private val isCompleted: Boolean
        get() {
            // This getter has a side effect: each read that yields false opens a dialog.
            val activity = activity as CreateFertilizerActivity
            val customProduct: ChemicalEntity = activity.customProduct

            // Example: if every row was left empty or set to 0, getNutrients stored an empty list,
            // so the no_nutrients dialog is shown.
            if (customProduct.nutrients == null || customProduct.nutrients!!.size == 0) {
                DialogBuilder(activity)
                    .setTitle(R.string.conflict_title_dialog)
                    .setMessage(R.string.no_nutrients)
                    .setPositiveText(R.string.ok)
                    .show()
                return false
            } else if ((!customProduct.isManure && customProduct.isLiquid && customProduct.density == null) ||
                (customProduct.density != null && customProduct.density == 0.0)) {
                // This fails for a liquid non-manure product with no density. It also fails for
                // any product whose density is exactly 0.0, even when the density field is hidden.
                DialogBuilder(activity)
                    .setTitle(R.string.conflict_title_dialog)
                    .setMessage(R.string.no_density)
                    .setPositiveText(R.string.ok)
                    .show()
                return false
            }

            return true
        }

    /**
     * Gets and adds all the non empty nutrients and the density to the product entity
     */
    private fun getNutrients() {
        val activity = activity as CreateFertilizerActivity?
        val customProduct: ChemicalEntity = activity!!.customProduct

        // A fresh list replaces the product's nutrients wholesale. Main rows come first and micro
        // rows follow, matching the on-screen order.
        var nutrients: MutableList<Nutrient> = ArrayList<Nutrient>()
        nutrients = getNutrients(
            container = fragmentBinding.analysisNutrientsListContainer,
            nutrients = nutrients)

        nutrients = getNutrients(
            container = fragmentBinding.microNutrientsListContainer,
            nutrients = nutrients)

        customProduct.nutrients = nutrients
        // The density is read even when its field is hidden; in that case the field still holds
        // the value pre-filled from the product, or is blank.
        customProduct.setDensityFromString(fragmentBinding.densityValue.text.toString())
    }

    /**
     * Helper function to extract all nutrients from a container
     */
    private fun getNutrients(
        container: ViewGroup,
        nutrients: MutableList<Nutrient>
    ): MutableList<Nutrient> {
        // Every child is expected to be a row inflated by createNutrient, since the code looks up
        // nutrient_name and nutrient_value inside it.
        for (i in 0 until container.childCount) {
            val viewGroup = container.getChildAt(i)
            val name =
                viewGroup.findViewById<AppCompatTextView>(R.id.nutrient_name)
            val value =
                viewGroup.findViewById<AppCompatEditText>(R.id.nutrient_value)

            // Example: "" and "0" are skipped, while "12.5" is added. Values are stored as their
            // original text, not as the parsed Double.
            if (!TextUtils.isEmpty(value.text.toString())
                && value.text.toString().toDouble() > 0
            ) {
                nutrients.add(
                    Nutrient(
                        name.text.toString(),
                        value.text.toString()))
            }
        }
        return nutrients
    }

    /**
     * Helper function to inflate and add all passed nutrients to a specific container
     */
    private fun createNutrient(
        nutrients: List<String>, container: LinearLayout,
        productEntity: ChemicalEntity
    ) {
        for (name in nutrients) {
            // The resource strings may contain HTML markup. The plain-text form is used for the
            // value lookup, and the styled form is used for display.
            val nutrientName = Html.fromHtml(name, 0).toString()
            val itemBinding = ItemNutrientsBinding.inflate(
                LayoutInflater.from(activity), container, false)
            itemBinding.nutrientName.text = Html.fromHtml(name, 0)

            // Pre-filling from the product's existing nutrients restores earlier input when this
            // screen is created again.
            itemBinding.nutrientValue.setText(getNutrientValue(nutrientName, productEntity.nutrients))
            itemBinding.nutrientValue.filters = arrayOf<InputFilter>(
                InputFilterNutrientValues(
                    if (productEntity.isManure) 1000 else 100)
            )

            // Manure rows get a horizontal weight of 0.6 on the value field. The set is cloned
            // from the first manure row and then applied to every manure row, that first one
            // included.
            if (productEntity.isManure) {
                if (mManureConstraintSet == null) {
                    mManureConstraintSet = ConstraintSet()
                    mManureConstraintSet?.clone(itemBinding.nutrientContainer)
                    mManureConstraintSet?.setHorizontalWeight(R.id.nutrient_value, 0.6f)
                }

                mManureConstraintSet!!.applyTo(itemBinding.nutrientContainer)
            }

            // The unit depends only on the product flags, so every row added in one call shows the
            // same unit.
            val unit = getUnit(productEntity.isManure, productEntity.isLiquid)
            itemBinding.nutrientTrackedValue.text = unit
            container.addView(itemBinding.nutrientContainer)
        }
    }

    /**
     * Helper function to return the unit type
     */
    private fun getUnit(isManure: Boolean, isLiquid: Boolean): String {
        val unit: String
        // Manure distinguishes liquid from solid units; non-manure products use a single unit
        // whatever isLiquid is.
        unit = if (isManure) {
            if (isLiquid) {
                getString(R.string.unit_manure_liquid)
            } else {
                getString(R.string.unit_manure_solid)
            }
        } else {
            getString(R.string.unit_fertilizer)
        }

        return unit
    }

    /**
     * Helper function to return a value for a given nutrient or empty string
     */
    private fun getNutrientValue(
        mainNutrient: String,
        productEntityNutrients: List<Nutrient>?
    ): String? {
        // The displayed name is passed through FertilizerEnum.getFertilizer and compared
        // case-insensitively with each stored name. The first match wins, and a null list or no
        // match yields "".
        if (productEntityNutrients != null) for (nutrient in productEntityNutrients) {
            if (FertilizerEnum.getFertilizer(mainNutrient)
                    .equals(nutrient.name, ignoreCase = true)
            ) {
                return ApplicationUtils.getCoefficientToBeDisplayed(nutrient.value)
            }
        }
        return ""
    }

    /**
     * Show/hide micro nutrients group on clicks.
     */
    private fun showHideMicroNutrients() {
        // Clicking while the group is visible collapses it; otherwise it expands. Note that
        // showNutrients is the method that hides the group.
        if (fragmentBinding.micronutrientsGroup.visibility == View.VISIBLE) {
            showNutrients()
        } else {
            hideNutrients()
        }
    }

    /**
     * Hide micro nutrients group and switch the button to "show"
     */
    private fun showNutrients() {
        fragmentBinding.micronutrientsGroup.visibility = View.GONE
        fragmentBinding.micronutrientsTextButton.text =
            (getString(R.string.show_nutrients))
        // The icon is swapped along with the label, so the button always offers the opposite
        // action.
        fragmentBinding.micronutrientsTextButton.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                requireActivity(), R.mipmap.icon_add_product),
            null,
            null,
            null)
    }

    /**
     * Show micro nutrients group and switch the button to "hide"
     */
    private fun hideNutrients() {
        fragmentBinding.micronutrientsGroup.visibility = View.VISIBLE
        fragmentBinding.micronutrientsTextButton.text =
            (getString(R.string.hide_nutrients))
        // The hide icon is paired with the hide label while the group is open.
        fragmentBinding.micronutrientsTextButton.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                requireActivity(), R.mipmap.icon_add_product_hide),
            null,
            null,
            null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone but the fragment may live on, so the binding is released; any later
        // access through fragmentBinding throws.
        _binding = null
    }
}
