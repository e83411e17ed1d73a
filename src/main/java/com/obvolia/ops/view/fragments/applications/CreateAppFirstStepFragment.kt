/*
 * Runs the first step of building an application mix, where the user names the mix, chooses its
 * physical state (liquid, dry or gas) and edits its product list. onViewCreated reads the shared
 * ApplicationMix and its flags from the host activity, which must implement ApplicationMixHolder.
 * Each onStart loads the enterprise's chemicals, and the ProductsAdapter is only built once that
 * load succeeds or fails. Radio-group changes update the local state, the host activity, the mix
 * and the adapter together. The show_next action validates the form, drops placeholder rows,
 * stores the name and target rate, then either saves back to the host in isolated mode or moves to
 * the second step.
 */
package com.obvolia.ops.view.fragments.applications

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.obvolia.ops.Fbn
import com.obvolia.ops.R
import com.obvolia.ops.data.error.NoInternetException
import com.obvolia.ops.data.events.AddFertilizerEvent
import com.obvolia.ops.data.model.application.ApplicationMix
import com.obvolia.ops.data.model.chemicals.ChemicalEntity
import com.obvolia.ops.data.model.field.FieldRoom
import com.obvolia.ops.data.preferences.SessionManager
import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.data.sync.rx.ActionObserver
import com.obvolia.ops.data.sync.rx.SingleObserver
import com.obvolia.ops.databinding.FragmentCreateApplicationFirstStepBinding
import com.obvolia.ops.presenter.interactor.GetAppMixComponentsUseCase
import com.obvolia.ops.presenter.interactor.GetChemicalByEnterpriseAndChemicalId
import com.obvolia.ops.presenter.interactor.GetChemicalsByPhysicalStateUseCase
import com.obvolia.ops.presenter.interactor.GetChemicalsUseCase
import com.obvolia.ops.presenter.interactor.GetCurrentEnterpriseUseCase
import com.obvolia.ops.view.activities.BaseActivity
import com.obvolia.ops.view.activities.CreateApplicationActivity
import com.obvolia.ops.view.adapter.ProductsAdapter
import com.obvolia.ops.view.fragments.BaseFragment
import com.obvolia.ops.view.interfaces.DismissKeyboardOnOutsideTouch
import com.obvolia.ops.view.interfaces.OnResetStateListener
import com.obvolia.ops.view.util.ApplicationUtils
import com.obvolia.ops.view.util.DialogBuilder
import com.obvolia.ops.view.util.NavigationUtils
import com.obvolia.ops.view.util.SegmentsHelper
import com.obvolia.ops.view.util.Utils

import io.reactivex.Maybe

import java.util.ArrayList

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CreateAppFirstStepFragment : BaseFragment(), OnResetStateListener {
    private var _binding: FragmentCreateApplicationFirstStepBinding? = null
    /**
     * Non-null access to _binding. It is only valid between onCreateView and onDestroyView and
     * throws outside that span, for example if a callback arrives after the view is gone.
     */
    private val fragmentBinding get() = _binding!!
    /**
     * Set in onViewCreated by casting the activity, so a host that does not implement
     * ApplicationMixHolder fails there with a ClassCastException.
     */
    private var mApplicationMixHolder: ApplicationMixHolder? = null
    /**
     * Stays null until the chemical load finishes, whether it succeeds or fails. onEvent and
     * StateChangeListener dereference it with !!, so they rely on that load having completed.
     */
    private var mProductsAdapter: ProductsAdapter? = null
    /**
     * The same object the host returns, so edits made here and by the adapter are seen by the host
     * and by later steps.
     */
    lateinit var mApplicationMix: ApplicationMix
    /**
     * Local copy of the host's mix state. StateChangeListener replaces it, and it is read when the
     * adapter is built and when the target rate is set.
     */
    private var mMixState: ApplicationUtils.MixState? = null
    private var mEditMode = false
    private var mIsIsolatedMode = false
    @Inject
    lateinit var mSessionManager: SessionManager
    @Inject
    lateinit var mGetChemicalsUseCase: GetChemicalsUseCase
    @Inject
    lateinit var mGetChemicalsByPhysicalStateUseCase: GetChemicalsByPhysicalStateUseCase
    @Inject
    lateinit var mGetAppMixComponentsUseCase: GetAppMixComponentsUseCase
    @Inject
    lateinit var mGetCurrentEnterpriseUseCase: GetCurrentEnterpriseUseCase
    @Inject
    lateinit var mGetChemicalByEnterpriseAndChemicalId: GetChemicalByEnterpriseAndChemicalId
    @Inject
    lateinit var mLogRepository: LogRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the onCreateOptionsMenu and onOptionsItemSelected callbacks are not
        // made for this fragment.
        setHasOptionsMenu(true)
        SegmentsHelper.trackStep1CreateApplicationEvent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreateApplicationFirstStepBinding.inflate(inflater, container, false)
        fragmentBinding.root.setOnTouchListener(DismissKeyboardOnOutsideTouch())
        fragmentBinding.enterpriseContainer.enterpriseContainer.setOnClickListener { onEnterpriseHeaderClick() }
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A touch outside an EditText moves focus to the root view. Returning false leaves the
        // touch unconsumed so other handlers still see it.
        view.setOnTouchListener { view1: View, _: MotionEvent? ->
            if (view1 !is EditText) {
                view.requestFocus()
            }
            false
        }
        // Registered here and unregistered in onDestroyView, so AddFertilizerEvent is only
        // delivered while a view exists.
        EventBus.getDefault().register(this)
        mApplicationMixHolder = activity as ApplicationMixHolder
        // The double !! throws if the host has no mix yet, so the host must create it before this
        // view is built.
        mApplicationMix = mApplicationMixHolder!!.applicationMix!!
        mEditMode = mApplicationMixHolder!!.isEditMode
        mIsIsolatedMode = mApplicationMixHolder!!.isIsolatedMode
        mMixState = mApplicationMixHolder!!.mixState
        // The spinner keeps running until a ChemicalObservable callback cross-fades it away.
        fragmentBinding.loadingProgress.startMotion()
        populateEnterpriseField()
        initUi()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first drops any items the activity or earlier fragments added, so only
        // menu_observations, which holds show_next, is shown.
        menu.clear()
        inflater.inflate(R.menu.menu_observations, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                requireActivity().onBackPressed()
                return true
            }
            R.id.show_next -> {
                // Takes focus away from any edit field before the name and product data are read.
                view?.requestFocus()
                if (isDataValid) {
                    // Runs only after validation passes. Validation has already rejected dirty
                    // placeholder rows, so only untouched ones are removed here.
                    cleanUpProductsList()
                    mApplicationMix.name = fragmentBinding.applicationNameEdit.text.toString()
                    // Must come after cleanUpProductsList, because the single-component rule
                    // counts the components and should not count placeholder rows.
                    setTargetRateIfNeeded()
                    if (mIsIsolatedMode) {
                        mApplicationMixHolder!!.saveDataAndReturn()
                    } else {
                        val activity = activity as BaseActivity?
                        if (activity != null) {
                            NavigationUtils.navigateToCreateAppSecondStepFragment(
                                activity,
                                Bundle.EMPTY
                            )
                        }
                    }
                } else {
                    // errorMessage checks the same rules in the same order as isDataValid, so the
                    // dialog names the first rule that failed.
                    DialogBuilder(activity)
                        .setTitle(chooseConflictTitle())
                        .setMessage(errorMessage)
                        .setPositiveText(R.string.ok)
                        .show()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Uses an explicit iterator so rows can be removed while the list is being walked.
     */
    private fun cleanUpProductsList() {
        val mixComponents = mApplicationMix.components
        val iterator = mixComponents!!.iterator()
        while (iterator.hasNext()) {
            val component = iterator.next()
            if (component.isDummyRecord) {
                iterator.remove()
            }
        }
    }

    /**
     * Valid when the name is non-empty, every real component has all its data, no placeholder row
     * is dirty, and at least one real component exists. For example, [complete real, clean
     * placeholder] is valid, [clean placeholder] alone is not, and [complete real, dirty
     * placeholder] is not.
     */
    private val isDataValid: Boolean
        private get() {
            if (TextUtils.isEmpty(fragmentBinding.applicationNameEdit.text.toString())) {
                return false
            }
            var validProductFound = false
            for (applicationMixComponent in mApplicationMix.components!!) {
                if (!applicationMixComponent.isDummyRecord) {
                    if (applicationMixComponent.hasAllDataCompleted()) {
                        validProductFound = true
                    } else {
                        return false
                    }
                } else if (applicationMixComponent.isDirty) {
                    return false
                }
            }
            return validProductFound
        }

    /**
     * Returns null exactly when isDataValid would return true.
     */
    private val errorMessage: String?
        private get() {
            if (TextUtils.isEmpty(fragmentBinding.applicationNameEdit.text.toString())) {
                return getString(R.string.error_complete_application_name)
            }
            var validProductFound = false
            for (applicationMixComponent in mApplicationMix.components!!) {
                if (!applicationMixComponent.isDummyRecord) {
                    if (applicationMixComponent.hasAllDataCompleted()) {
                        validProductFound = true
                    } else {
                        return getString(R.string.error_complete_chemical_rate)
                    }
                } else if (applicationMixComponent.isDirty) {
                    return getString(R.string.error_invalid_chemicals)
                }
            }
            return if (!validProductFound) getString(R.string.error_complete_chemicals) else null
        }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the list reloads after a stop. Constructing ChemicalObservable
        // cross-fades the progress and form views, and each of its callbacks cross-fades them back
        // the other way.
        mGetChemicalsUseCase.execute(
            ChemicalObservable(this),
            mSessionManager.currentEnterpriseId,
            mMixState
        )
        val activity = activity as BaseActivity?
        if (activity != null && activity.supportActionBar != null) {
            // In isolated mode no up/close button is shown.
            activity.supportActionBar!!.setDisplayHomeAsUpEnabled(!mIsIsolatedMode)
            activity.supportActionBar!!.setHomeAsUpIndicator(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.icon_close_obs_grey
                )
            )
        }
        setUpTitle()
    }

    private fun setUpTitle() {
        if (mIsIsolatedMode) {
            requireActivity().title = getString(R.string.edit_application)
        } else {
            requireActivity().title = getString(R.string.create_application)
        }
    }

    override fun onStop() {
        super.onStop()
        // Clearing the use cases stops pending results from reaching a stopped fragment. Only the
        // chemical load is restarted in onStart; the enterprise lookup runs once per view, in
        // onViewCreated.
        mGetChemicalsUseCase.clear()
        mGetChemicalsByPhysicalStateUseCase.clear()
        mGetAppMixComponentsUseCase.clear()
        mGetChemicalByEnterpriseAndChemicalId.clear()
        mGetCurrentEnterpriseUseCase.clear()
        Utils.hideKeyboard(fragmentBinding.applicationNameEdit)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        // Once this is null, fragmentBinding throws.
        _binding = null
    }

    private fun initUi() {
        // The name is pre-filled only in edit mode and only when it is non-empty.
        if (mEditMode && !TextUtils.isEmpty(mApplicationMix.name)) {
            fragmentBinding.applicationNameEdit.setText(mApplicationMix.name)
        }
        // The initial button is checked before the listener is attached, so StateChangeListener
        // does not run here while mProductsAdapter is still null. A null state falls back to
        // liquid.
        when (mMixState) {
            ApplicationUtils.MixState.DRY -> fragmentBinding.radioGroupMixState.check(R.id.button_dry_state)
            ApplicationUtils.MixState.GAS -> fragmentBinding.radioGroupMixState.check(R.id.button_gas_state)
            ApplicationUtils.MixState.LIQUID -> fragmentBinding.radioGroupMixState.check(R.id.button_liquid_state)
            else -> fragmentBinding.radioGroupMixState.check(R.id.button_liquid_state)
        }
        fragmentBinding.radioGroupMixState
            .setOnCheckedChangeListener(StateChangeListener())
        // Australian users get no gas option.
        fragmentBinding.buttonGasState.visibility =
            if (Fbn.getSessionManager().isUserAustralian) View.GONE else View.VISIBLE
        fragmentBinding.recyclerView.setHasFixedSize(true)
        fragmentBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
    }

    /**
     * Called through OnResetStateListener by the adapter, which receives this fragment. Checking a
     * button in the group fires the group listener, so StateChangeListener runs again for the
     * restored state. A null state restores liquid.
     */
    override fun resetMixState(previousMixState: ApplicationUtils.MixState?) {
        val toCheck: RadioButton = when (previousMixState) {
            ApplicationUtils.MixState.LIQUID -> fragmentBinding.buttonLiquidState
            ApplicationUtils.MixState.DRY -> fragmentBinding.buttonDryState
            ApplicationUtils.MixState.GAS -> fragmentBinding.buttonGasState
            else -> fragmentBinding.buttonLiquidState
        }
        toCheck.isChecked = true
    }

    /**
     * For a dry or gas mix with exactly one component, the target rate and units copy that
     * component unless the user edited the total and it is non-zero. For example, a dry mix with
     * one component at 50 gets a target of 50. Any other non-liquid case whose total was not
     * edited is reset. Liquid mixes are left unchanged.
     */
    private fun setTargetRateIfNeeded() {
        if ((mMixState === ApplicationUtils.MixState.GAS
                    || mMixState === ApplicationUtils.MixState.DRY)
            && requireNotNull(mApplicationMix.components).size == 1
        ) {
            if (!mApplicationMixHolder!!.isTotalRateEdited || mApplicationMix.targetRate == 0.0) {
                mApplicationMix.targetRate = requireNotNull(mApplicationMix.components)[0].rate
                mApplicationMix.targetRateUnits =
                    requireNotNull(mApplicationMix.components)[0].units
            }
        } else if (mMixState !== ApplicationUtils.MixState.LIQUID
            && !mApplicationMixHolder!!.isTotalRateEdited
        ) {
            mApplicationMix.resetTargetRate()
            mApplicationMixHolder!!.setTotalRateEdited(false)
        }
    }

    /**
     * Adds the chosen fertilizer at the event's position. It needs the adapter, so an event that
     * arrives before the chemicals load would throw.
     */
    @Subscribe
    fun onEvent(addChoiceEvent: AddFertilizerEvent) {
        mProductsAdapter!!.addFertilizer(
            addChoiceEvent.position,
            addChoiceEvent.fertilizerId
        )
    }

    private fun populateEnterpriseField() {
        // The enterprise header is filled only for professional users.
        if (mSessionManager.isProfessional) {
            mGetCurrentEnterpriseUseCase.execute(
                EnterpriseObservable(),
                mSessionManager.currentEnterpriseId
            )
        }
    }

    private fun onEnterpriseHeaderClick() {
        activity?.let { NavigationUtils.handleNavigation(it, null) }
    }

    /**
     * Compares the mix's target rate and units with the first component's. The components list
     * must therefore be non-null with at least one entry. For example, a target of 50 with a
     * component at 50 in the same units gives false; different units give true. A component
     * without a rate is compared as -1.
     */
    private val isTotalRateEditedByUser: Boolean
        private get() {
            val component = requireNotNull(mApplicationMix.components)[0]
            val rate = component.rate ?: -1
            val units = component.units
            return mApplicationMix.targetRate != rate || mApplicationMix.targetRateUnits != units
        }

    @StringRes
    private fun chooseConflictTitle(): Int = if (mSessionManager.isUserAustralian) {
        R.string.conflict_title_dialog_Aus
    } else {
        R.string.conflict_title_dialog
    }

    /**
     * The previous state is read before mMixState is overwritten and defaults to liquid when null.
     * The adapter gets both states. The checked button's tag holds the state string that
     * getMixState parses. Gas disables adding and deleting products. Every change resets the
     * target rate and clears the edited flag, so the total is recalculated for the new state.
     */
    private inner class StateChangeListener : RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
            val previousState = ApplicationUtils.MixState.getMixState(
                (mMixState ?: ApplicationUtils.MixState.LIQUID).state
            )
            val checkedRadioButton = radioGroup.findViewById<RadioButton>(i)
            mMixState = ApplicationUtils.MixState.getMixState(checkedRadioButton.tag.toString())
            if (mMixState === ApplicationUtils.MixState.GAS) {
                mProductsAdapter!!.disableProductAddingAndDeletion()
            } else {
                mProductsAdapter!!.enableProductAddingAndDeletion()
            }
            (activity as CreateApplicationActivity).setMixState(mMixState)
            mApplicationMix.physicalState = mMixState!!.state
            mApplicationMix.resetTargetRate()
            mApplicationMixHolder!!.setTotalRateEdited(false)
            mProductsAdapter!!.setProductsAndMixState(mMixState, previousState)
        }
    }

    private fun initProductsAdapter(chemicalEntities: ArrayList<ChemicalEntity>) {
        // The fragment is passed as the OnResetStateListener, which lets the adapter call
        // resetMixState.
        mProductsAdapter = ProductsAdapter(
            activity, mSessionManager.currentEnterpriseId, mApplicationMix,
            fragmentBinding.applicationNameEdit, mMixState, this, chemicalEntities,
            mGetChemicalsByPhysicalStateUseCase, mGetAppMixComponentsUseCase,
            mGetChemicalByEnterpriseAndChemicalId, mLogRepository
        )
        mProductsAdapter!!.setIsCanadianUser(mApplicationMixHolder!!.isCanadianUser)
        mProductsAdapter!!.setIsAustralianUser(mApplicationMixHolder!!.isAustralianUser)
        fragmentBinding.recyclerView.adapter = mProductsAdapter

        // check if user modified the total rate field
        if (mApplicationMix.targetRate != null && isTotalRateEditedByUser) {
            mApplicationMixHolder!!.setTotalRateEdited(true)
        }
    }

    private inner class ChemicalObservable(private var mOnStateListener: OnResetStateListener) :
        SingleObserver<List<ChemicalEntity>>() {
        init {
            Utils.crossFadeViews(fragmentBinding.loadingProgress, fragmentBinding.formContainer)
        }

        /**
         * A failed load is logged and the form is shown again. A NoInternetException also shows a
         * dialog whose OK closes the screen. The adapter is still built with an empty list, so
         * mProductsAdapter is no longer null.
         */
        override fun onError(e: Throwable) {
            mLogRepository.sendLog(e)
            Utils.crossFadeViews(fragmentBinding.formContainer, fragmentBinding.loadingProgress)
            if (e is NoInternetException) {
                val dialogBuilder = DialogBuilder(activity)
                    .setMessage(R.string.error_no_chemicals)
                dialogBuilder.setPositiveListener { _, _ ->
                    (this@CreateAppFirstStepFragment.activity as CreateApplicationActivity?)!!
                        .closeScreen()
                }
                dialogBuilder.show()
            }
            initProductsAdapter(ArrayList())
        }

        override fun onSuccess(chemicalEntityList: List<ChemicalEntity>) {
            super.onSuccess(chemicalEntityList)
            Utils.crossFadeViews(fragmentBinding.formContainer, fragmentBinding.loadingProgress)
            // The cast requires the use case to deliver an ArrayList; any other list type throws
            // ClassCastException.
            initProductsAdapter(chemicalEntityList as ArrayList<ChemicalEntity>)
        }
    }

    private inner class EnterpriseObservable : ActionObserver<String>() {
        override fun onNext(currentEnterpriseName: String) {
            super.onNext(currentEnterpriseName)
            // The header is made visible only once a name arrives. On error, only the text is
            // blanked.
            fragmentBinding.enterpriseContainer.enterpriseContainer.visibility = View.VISIBLE
            fragmentBinding.enterpriseContainer.enterpriseValue.text = currentEnterpriseName
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            fragmentBinding.enterpriseContainer.enterpriseValue.text = ""
        }
    }

    /**
     * Contract the host activity must implement. The fragment reads the mix, state and mode flags
     * once in onViewCreated, reads the user flags when building the adapter, and reads and writes
     * the total-rate-edited flag as the state or rate changes.
     */
    interface ApplicationMixHolder {
        fun saveDataAndReturn()
        val applicationMix: ApplicationMix?
        val mixState: ApplicationUtils.MixState?
        val currentField: Maybe<FieldRoom>
        var area: Double?
        val isEditMode: Boolean
        val isIsolatedMode: Boolean
        val isCanadianUser: Boolean
        val isAustralianUser: Boolean
        val notesDescription: String?
        val isTotalRateEdited: Boolean
        fun setTotalRateEdited(totalRateEdited: Boolean)
        fun setIsTotalRateEdited(isTotalRateEdited: Boolean)
    }
}
