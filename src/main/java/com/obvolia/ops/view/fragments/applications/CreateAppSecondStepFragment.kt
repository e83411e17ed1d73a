/*
 * Runs the second step of creating an application. It collects the target rate, its quantity and
 * area units, the field coverage area and the notes, and writes them into the ApplicationMix and
 * area held by the hosting activity through ApplicationMixHolder. onViewCreated copies the mix,
 * the edit and isolated flags and the mix state from the host, then init loads the current field
 * off the main thread. Only when a field arrives does continueInit show the sections, look up the
 * enterprise and build the spinners, and only then does Next become active. Each spinner listener
 * ignores position 0 and reads adapter item position - 1. onStop clears pending work, and onStart
 * restarts the field load if it never finished.
 */
package com.obvolia.ops.view.fragments.applications

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText

import androidx.core.content.ContextCompat

import com.obvolia.ops.R
import com.obvolia.ops.data.model.application.ApplicationMix
import com.obvolia.ops.data.model.field.FieldRoom
import com.obvolia.ops.data.preferences.SessionManager
import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.data.sync.rx.ActionObserver
import com.obvolia.ops.databinding.FragmentCreateApplicationSecondStepBinding
import com.obvolia.ops.presenter.interactor.GetCurrentEnterpriseUseCase
import com.obvolia.ops.view.activities.BaseActivity
import com.obvolia.ops.view.activities.CreateApplicationActivity
import com.obvolia.ops.view.adapter.SimpleSpinnerAdapter
import com.obvolia.ops.view.fragments.BaseFragment
import com.obvolia.ops.view.util.ApplicationUtils
import com.obvolia.ops.view.util.DialogBuilder
import com.obvolia.ops.view.util.NavigationUtils
import com.obvolia.ops.view.util.SegmentsHelper
import com.obvolia.ops.view.util.Utils

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class CreateAppSecondStepFragment : BaseFragment() {

    /**
     * Holds the field-load subscription. onStop clears it, and onStart reads a size of zero as "no
     * load pending".
     */
    val mCompositeDisposable: CompositeDisposable = CompositeDisposable()

    private var mApplicationMix: ApplicationMix? = null
    private lateinit var mQuantityAdapter: SimpleSpinnerAdapter
    private var mFieldCoverageAdapter: SimpleSpinnerAdapter? = null
    private var mAreaAdapter: SimpleSpinnerAdapter? = null
    /**
     * The hosting activity, which supplies and receives the shared mix, area, notes, field and
     * edited flag.
     */
    private lateinit var mApplicationMixHolder: CreateAppFirstStepFragment.ApplicationMixHolder
    private var mEditMode = false
    private var mIsIsolatedMode = false
    private var mMixState: ApplicationUtils.MixState? = null
    private var mCurrentField: FieldRoom? = null
    /**
     * Set only at the end of continueInit. Until then the Next action is consumed and does
     * nothing.
     */
    private var mFieldLoaded = false
    private var _binding: FragmentCreateApplicationSecondStepBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws
     * because _binding is null.
     */
    private val fragmentAppSecondStepBinding get() = _binding!!

    @Inject
    lateinit var mGetCurrentEnterpriseUseCase: GetCurrentEnterpriseUseCase

    @Inject
    lateinit var mLogRepository: LogRepository

    @Inject
    lateinit var mSessionManager: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        SegmentsHelper.trackStep2CreateApplicationEvent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCreateApplicationSecondStepBinding.inflate(inflater, container, false)
        // Throws ClassCastException if the host does not implement ApplicationMixHolder. It is
        // assigned again in onViewCreated.
        mApplicationMixHolder = activity as CreateAppFirstStepFragment.ApplicationMixHolder
        return fragmentAppSecondStepBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A touch on the background gives focus to the root view, so quantityEdit loses focus and
        // its listener commits or clamps the value. The keyboard is then hidden. Returning false
        // lets the touch carry on as normal.
        view.setOnTouchListener { _: View?, _: MotionEvent? ->
            if (view !is EditText) {
                view.requestFocus()
                Utils.hideKeyboard(fragmentAppSecondStepBinding.quantityEdit)
            }
            false
        }

        mApplicationMixHolder = activity as CreateAppFirstStepFragment.ApplicationMixHolder
        // These are copied before init so continueInit and the listeners read the host's current
        // values.
        mApplicationMix = mApplicationMixHolder.applicationMix
        mEditMode = mApplicationMixHolder.isEditMode
        mIsIsolatedMode = mApplicationMixHolder.isIsolatedMode
        mMixState = mApplicationMixHolder.mixState

        init()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first drops any items already in the menu, so only this fragment's menu is
        // shown.
        menu.clear()
        inflater.inflate(R.menu.menu_observations, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.show_next -> {
                // Moving focus to the root first makes quantityEdit fire its blur listener, so a
                // clamped value is in the text before isCompleted reads it.
                view?.requestFocus()

                if (!mFieldLoaded) {
                    return true
                }

                // Saves only for a nonzero numeric rate. extractDataFromUi writes the rate and
                // notes before the host saves; otherwise a dialog explains what is missing.
                if (isCompleted) {
                    extractDataFromUi()
                    mApplicationMixHolder.saveDataAndReturn()
                } else {
                    DialogBuilder(activity)
                        .setTitle(chooseConflictTitle())
                        .setMessage(R.string.total_application_rate_completion_message)
                        .setPositiveText(R.string.ok)
                        .show()
                }

                return true
            }
            android.R.id.home -> {
                if (view != null) {
                    Utils.hideKeyboard(view)
                }
                requireActivity().onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private val isCompleted: Boolean
        get() {
            // True only when the trimmed text is non-empty, passes isFloat and is not zero. For
            // example, " 0.0 " gives false and "2.5" gives true.
            val s = fragmentAppSecondStepBinding.quantityEdit.text.toString().trim { it <= ' ' }
            return !TextUtils.isEmpty(s) && ApplicationUtils.isFloat(s) && s.toDouble() != 0.0
        }

    private fun extractDataFromUi() {
        val quantityText = fragmentAppSecondStepBinding.quantityEdit.text.toString().trim { it <= ' ' }
        val quantity = if (!TextUtils.isEmpty(quantityText)) quantityText.toDouble() else 0.0
        mApplicationMix!!.setTargetRate(quantity)
        // Notes go to the host cast as CreateApplicationActivity, and the cast fails for any other
        // host type.
        val activity = activity as CreateApplicationActivity?
        activity!!.setNotesDescription(fragmentAppSecondStepBinding.notesEdit.text.toString())
    }

    override fun onStart() {
        super.onStart()
        val activity = activity as BaseActivity?
        if (activity != null && activity.supportActionBar != null) {
            // The Up arrow is hidden in isolated mode.
            activity.supportActionBar!!.setDisplayHomeAsUpEnabled(!mIsIsolatedMode)
            activity.supportActionBar!!.setHomeAsUpIndicator(ContextCompat.getDrawable(requireActivity(), R.drawable.icon_back_header))
        }
        setUpTitle()
        // Restarts the field load only when a view exists, the field has not loaded and nothing is
        // pending, for example after onStop cleared a load that had not finished.
        if (view != null && !mFieldLoaded && mCompositeDisposable.size() == 0) {
            init()
        }
    }

    private fun setUpTitle() {
        if (mIsIsolatedMode) {
            requireActivity().setTitle(getString(R.string.edit_application_note))
        } else {
            requireActivity().setTitle(getString(R.string.create_application))
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancels the enterprise lookup and the field load when the fragment stops.
        mGetCurrentEnterpriseUseCase.clear()
        mCompositeDisposable.clear()
        Utils.hideKeyboard(fragmentAppSecondStepBinding.quantityEdit)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the views can be freed; the getter throws if it is used after this.
        _binding = null
    }

    private fun init() {
        // Reset so Next stays blocked while the field loads again.
        mFieldLoaded = false
        // The field query runs on the io scheduler, and its results come back on the main thread
        // because the callbacks touch views.
        val maybe: Maybe<FieldRoom> = mApplicationMixHolder.currentField.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        // A found field continues init. An error or an empty result with no field leaves the form
        // unset, and Next does nothing.
        mCompositeDisposable.add(maybe.subscribe(
                { fieldRoom: FieldRoom ->
                    mCurrentField = fieldRoom; continueInit()
                },
                { error: Throwable -> println("Error: $error") },
                { if (mCurrentField != null) continueInit() },
            )
        )
    }

    private fun continueInit() {
        // Order matters: the sections are shown first, then initUi uses mCurrentField, and the
        // flag is set last so Next works only once the UI is built.
        extractBundle(arguments)
        populateEnterpriseField()
        initUi()
        mFieldLoaded = true
    }

    private fun extractBundle(bundle: Bundle?) {
        // Arguments must be present, or bundle!! throws. Only the first true flag, checked as
        // coverage, then notes, then total rate, makes its container visible. With no flag set,
        // all three become visible.
        if (bundle!!.getBoolean("EXTRAS_REDIRECT_TO_EDIT_FIELD_COVERAGE")) {
            fragmentAppSecondStepBinding.containerFieldCoverage.visibility = View.VISIBLE
        } else if (bundle.getBoolean("EXTRAS_REDIRECT_TO_EDIT_NOTES")) {
            fragmentAppSecondStepBinding.containerNotes.visibility = View.VISIBLE
        } else if (bundle.getBoolean("EXTRAS_REDIRECT_TO_EDIT_TOTAL_RATE")) {
            fragmentAppSecondStepBinding.containerTotalRate.visibility = View.VISIBLE
        } else {
            setUpViews()
        }
    }

    private fun setUpViews() {
        fragmentAppSecondStepBinding.containerFieldCoverage.visibility = View.VISIBLE
        fragmentAppSecondStepBinding.containerNotes.visibility = View.VISIBLE
        fragmentAppSecondStepBinding.containerTotalRate.visibility = View.VISIBLE
    }

    private fun initUi() {
        fragmentAppSecondStepBinding.enterpriseContainer.enterpriseContainer.setOnClickListener {  onEnterpriseHeaderClick() }

        // mCurrentField is non-null here because continueInit is reached only after a field has
        // been stored.
        fragmentAppSecondStepBinding.areaUnit.text = mCurrentField!!.sizeUnit
        fragmentAppSecondStepBinding.fieldCoverageLabel.text =
            if (mSessionManager.isUserAustralian) getString(R.string.paddock_coverage)
            else getString(R.string.field_coverage)
        // Shows how much of the field's size the holder's current area covers, worded for
        // Australian or other users.
        fragmentAppSecondStepBinding.fieldCoveragePercentage.text =
            String.format(getString(if (mSessionManager.isUserAustralian) R.string.paddock_coverage_percentage
            else R.string.field_coverage_percentage),
                ApplicationUtils.getFieldCoveragePercentage(mCurrentField!!.sizeValue, mApplicationMixHolder.area))

        setUpQuantityEdit()

        // The coverage choices are built from 1.5 times the field size; for a size of 40, 40 + 40
        // / 2 = 60 is passed. requireNoNulls throws if any entry is null.
        val fieldCoverageAreas =
            ApplicationUtils.getAreaDecreased(mCurrentField!!.sizeValue + mCurrentField!!.sizeValue / 2).requireNoNulls()
        mFieldCoverageAdapter = SimpleSpinnerAdapter(activity, fieldCoverageAreas, R.dimen.field_coverage_spinner_width)
        fragmentAppSecondStepBinding.fieldCoverageSpinner.adapter = mFieldCoverageAdapter
        fragmentAppSecondStepBinding.fieldCoverageSpinner.setOnTouchListener(mCloseKeyboardTouchListener)
        fragmentAppSecondStepBinding.fieldCoverageSpinner.onItemSelectedListener = FieldCoverageItemSelected()
        // Preselects the holder's area. The returned position is one higher than the array index,
        // to match how the listener reads items.
        fragmentAppSecondStepBinding.fieldCoverageSpinner.setSelection(
            getFieldCoveragePosition(fieldCoverageAreas, mApplicationMixHolder.area),
        )

        // The quantity units depend on the mix state and the user's country code.
        val quantityUnits: Array<String> = ApplicationUtils.getQuantityUnit(mMixState, mSessionManager.countryCode)
        mQuantityAdapter = SimpleSpinnerAdapter(activity, quantityUnits, R.dimen.quantity_spinner_width)
        fragmentAppSecondStepBinding.quantityUnitSpinner.adapter = mQuantityAdapter
        fragmentAppSecondStepBinding.quantityUnitSpinner.setOnTouchListener(mCloseKeyboardTouchListener)
        fragmentAppSecondStepBinding.quantityUnitSpinner.onItemSelectedListener = QuantityUnitListener()

        // A single area unit: hectare for Australian users, acre for everyone else.
        val areaUnits: Array<String> = arrayOf(
            if (mSessionManager.isUserAustralian) ApplicationUtils.ToUnit.HECTARE.toUnit
            else ApplicationUtils.ToUnit.ACRE.toUnit
        )
        mAreaAdapter = SimpleSpinnerAdapter(activity, areaUnits, R.dimen.area_spinner_width)
        fragmentAppSecondStepBinding.areaUnitSpinner.adapter = mAreaAdapter
        fragmentAppSecondStepBinding.areaUnitSpinner.setOnTouchListener(mCloseKeyboardTouchListener)
        fragmentAppSecondStepBinding.areaUnitSpinner.onItemSelectedListener = AreaUnitListener()


        ApplicationUtils.setSpinnerDropDownHeight(fragmentAppSecondStepBinding.fieldCoverageSpinner, mLogRepository)
        // Unit preselection runs after every adapter is attached, so the setSelection positions
        // exist.
        setUpNotes(quantityUnits, areaUnits)
    }

    private fun setUpQuantityEdit() {
        // Prefills only a stored nonzero rate, formatted with at most three decimals, and puts the
        // cursor at the end.
        if (mApplicationMix!!.targetRate != null && mApplicationMix!!.targetRate != 0.0) {
            val quantity = ApplicationUtils.getCoefficientToBeDisplayed(mApplicationMix!!.targetRate, false, "#.###")
            fragmentAppSecondStepBinding.quantityEdit.setText(quantity)
            fragmentAppSecondStepBinding.quantityEdit.setSelection(quantity.length)
        }

        // On losing focus, the text is committed into targetRate. On gaining focus, a lone "0" is
        // cleared so the user types over it.
        fragmentAppSecondStepBinding.quantityEdit.onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            val s = fragmentAppSecondStepBinding.quantityEdit.text.toString().trim { it <= ' ' }
            if (!hasFocus) {
                if (!TextUtils.isEmpty(s)) {
                    //handle the case where the quantity is outside the allowed range
                    if (ApplicationUtils.isFloat(s)) {
                        var value = s.toFloat()
                        // Clamps to the range 0.001 to 10000. For example, 0.0001 becomes 0.001,
                        // and 25000 becomes 10000.0, which is written back as the text "10000.0".
                        if (value < 0.001f || value > 10000.0f) {
                            val adjustedValue = if (value < 0.001f) {
                                0.001f
                            } else if (value > 10000.0f) {
                                10000.0f
                            } else {
                                value
                            }
                            value = adjustedValue
                            val adjustedValueString = adjustedValue.toString()
                            fragmentAppSecondStepBinding.quantityEdit.setText(adjustedValueString)
                            fragmentAppSecondStepBinding.quantityEdit.setSelection(adjustedValueString.length)
                        }
                        mApplicationMix!!.targetRate = value.toDouble()
                    } else {
                        // Text that is not numeric resets both the rate and the field to 0.
                        mApplicationMix!!.targetRate = 0.0
                        fragmentAppSecondStepBinding.quantityEdit.setText("0")
                        fragmentAppSecondStepBinding.quantityEdit.setSelection(1)
                    }
                } else {
                    // Empty text counts as a rate of 0.
                    mApplicationMix!!.targetRate = 0.0
                }
            } else {
                if (!TextUtils.isEmpty(s)) {
                    if (s == "0") fragmentAppSecondStepBinding.quantityEdit.setText("")
                }
            }
        }

        fragmentAppSecondStepBinding.quantityEdit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Every text change marks the total rate as edited, including setText from
                // clamping. The prefill above runs before this watcher is added, so it is not
                // counted.
                mApplicationMixHolder.setIsTotalRateEdited(true)
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {}
        })
    }

    private fun setUpNotes(quantityUnits: Array<String>, areaUnits: Array<String>) {
        // Restores notes saved in the host and puts the cursor at the end.
        val notes = mApplicationMixHolder.notesDescription
        if (notes != null) {
            fragmentAppSecondStepBinding.notesEdit.setText(notes)
            fragmentAppSecondStepBinding.notesEdit.setSelection(notes.length)
        }

        // In edit mode, both spinners are preselected from the units already stored on the mix.
        if (mEditMode) {
            fragmentAppSecondStepBinding.quantityUnitSpinner.setSelection(ApplicationUtils.getFromUnitSelectedPosition(quantityUnits, mApplicationMix!!.getFromUnit()))
            fragmentAppSecondStepBinding.areaUnitSpinner.setSelection(ApplicationUtils.getFromUnitSelectedPosition(areaUnits, mApplicationMix!!.getToUnit()))
        } else {
            if (!TextUtils.isEmpty(mApplicationMix!!.getFromUnit()) && !TextUtils.isEmpty(mApplicationMix!!.getToUnit())) {
                // In a new mix with both units set, the quantity spinner uses the unit derived
                // from targetRateUnits rather than fromUnit.
                fragmentAppSecondStepBinding.quantityUnitSpinner.setSelection(ApplicationUtils.getFromUnitSelectedPosition(quantityUnits, ApplicationUtils.getFromUnit(mApplicationMix!!.targetRateUnits)))
                fragmentAppSecondStepBinding.areaUnitSpinner.setSelection(ApplicationUtils.getFromUnitSelectedPosition(areaUnits, mApplicationMix!!.getToUnit()))
            }

            // When a unit is missing and there are no targetRateUnits, both units default to the
            // first item of their adapters.
            if ((TextUtils.isEmpty(mApplicationMix!!.getFromUnit()) || TextUtils.isEmpty(mApplicationMix!!.getToUnit())) && TextUtils.isEmpty(mApplicationMix!!.targetRateUnits)) {
                mApplicationMix!!.setFromUnit(mQuantityAdapter.getItem(0))
                mApplicationMix!!.setToUnit(mAreaAdapter!!.getItem(0))
            }
        }
    }

    // If area is not present on the list it will select the index with pos 0
    private fun getFieldCoveragePosition(areas: Array<String>, area: Double?): Int {
        val areaToBeDisplayed = ApplicationUtils.getCoefficientToBeDisplayed(area)
        // The area is formatted the way list entries are, and its index is shifted by one. For
        // example, with areas ["60", "50"] and area 50, position 2 is returned.
        return if (areas.contains(areaToBeDisplayed)) areas.indexOf(areaToBeDisplayed) + 1 else 0
    }

    private fun populateEnterpriseField() {
        // Only professional users, or professionals acting as owner, see the enterprise;
        // EnterpriseObservable fills in the name when it arrives.
        if (mSessionManager.isProfessional || mSessionManager.isProfessionalActingAsOwner) {
            mGetCurrentEnterpriseUseCase.execute(EnterpriseObservable(), mSessionManager.currentEnterpriseId)
        } else {
            fragmentAppSecondStepBinding.enterpriseContainer.enterpriseContainer.visibility = View.GONE
        }
    }

    private fun onEnterpriseHeaderClick() {
        // A header tap passes navigation to NavigationUtils with the activity and a null second
        // argument.
        activity?.let { NavigationUtils.handleNavigation(it, null) }
    }

    /**
     * A touch on a spinner moves focus to the root so the quantity value is committed, then hides
     * the keyboard. Returning false lets the spinner still open.
     */
    private val mCloseKeyboardTouchListener = View.OnTouchListener { _: View?, _: MotionEvent? ->
        if (view != null) {
            view?.requestFocus()
            Utils.hideKeyboard(fragmentAppSecondStepBinding.quantityEdit)
        }

        false
    }

    private fun chooseConflictTitle(): Int {
        // The dialog title depends on whether the user is Australian.
        return if (mSessionManager.isUserAustralian) R.string.conflict_title_dialog_Aus else R.string.conflict_title_dialog
    }

    private inner class QuantityUnitListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            if (position == 0) {
                return
            }

            // Position p maps to adapter item p - 1, the same shift used by
            // getFieldCoveragePosition.
            val selectedUnit = mQuantityAdapter.getItem(position - 1)
            mQuantityAdapter.setSelectedPosition(selectedUnit)
            mApplicationMix!!.fromUnit = selectedUnit

            // components!! and get(0) throw if the list is null or empty. A unit that differs from
            // the first component's unit, compared without case and with null read as "", marks
            // the rate as edited.
            val components = mApplicationMix!!.components
            val component = components!!.get(0)
            if (!selectedUnit.equals(component?.getFromUnit() ?: "", ignoreCase = true)) {
                mApplicationMixHolder.setIsTotalRateEdited(true)
            }

            updateAreaAdapter()
        }

        private fun updateAreaAdapter() {
            // Any quantity unit choice reloads the area units for the country code and resets
            // toUnit to the first entry, dropping the area unit chosen before.
            mAreaAdapter!!.setData(ApplicationUtils.getTargetRateToUnitsBasedOnFromUnitSelected(mSessionManager.countryCode))
            mApplicationMix!!.setToUnit(mAreaAdapter!!.getItem(0))
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    private inner class FieldCoverageItemSelected : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            if (position == 0) {
                return
            }

            val selectedArea = mFieldCoverageAdapter!!.getItem(position - 1)
            mFieldCoverageAdapter!!.setSelectedPosition(selectedArea)
            // The selected text is parsed as a double and stored as the holder's area, and the
            // coverage percentage is shown again for the new value.
            mApplicationMixHolder.area = selectedArea.toDouble()

            fragmentAppSecondStepBinding.fieldCoveragePercentage.text = String.format(getString(if (mSessionManager.isUserAustralian) R.string.paddock_coverage_percentage
            else R.string.field_coverage_percentage),
                ApplicationUtils.getFieldCoveragePercentage(mCurrentField!!.sizeValue, mApplicationMixHolder.area))
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    private inner class AreaUnitListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            if (position == 0) {
                return
            }

            val selectedAreaUnit = mAreaAdapter!!.getItem(position - 1)
            mAreaAdapter!!.setSelectedPosition(selectedAreaUnit)
            // Stores the chosen area unit as the mix's toUnit.
            mApplicationMix!!.setToUnit(selectedAreaUnit)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    private inner class EnterpriseObservable : ActionObserver<String>() {
        override fun onNext(currentEnterpriseName: String) {
            super.onNext(currentEnterpriseName)
            // A result shows the enterprise container with the returned name.
            fragmentAppSecondStepBinding.enterpriseContainer.enterpriseContainer.visibility = View.VISIBLE
            fragmentAppSecondStepBinding.enterpriseContainer.enterpriseValue.text = currentEnterpriseName
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            // An error only blanks the name; the container keeps whatever visibility it had.
            fragmentAppSecondStepBinding.enterpriseContainer.enterpriseValue.text = ""
        }
    }
}
