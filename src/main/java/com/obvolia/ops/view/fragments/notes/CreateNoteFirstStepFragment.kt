/*
 * Runs the first step of creating or editing a note: it shows the note text, an optional
 * enterprise header, photo previews and a row of operation tag buttons, and passes user input to
 * an injected presenter that holds the note state and checks it. The presenter gets this view in
 * onCreateView, then reads the arguments and initializes in onViewCreated, so its display
 * callbacks can rely on the binding existing. Receivers live from onStart to onStop, while the
 * binding and the EventBus registration live from onCreateView to onDestroyView. The host
 * activity, cast to CreateNoteView, holds the shared note text, photos and application mix state.
 */
package com.obvolia.ops.view.fragments.notes

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat

import com.obvolia.ops.R
import com.obvolia.ops.data.events.DisplayKeyboardEvent
import com.obvolia.ops.data.model.operation.ActivityListObject
import com.obvolia.ops.databinding.FragmentNewObservationBinding
import com.obvolia.ops.presenter.CreateNoteFirstStepPresenterImpl
import com.obvolia.ops.view.activities.BaseActivity
import com.obvolia.ops.view.fragments.BaseFragment
import com.obvolia.ops.view.interfaces.BackPressedListener
import com.obvolia.ops.view.interfaces.DismissKeyboardOnOutsideTouch
import com.obvolia.ops.view.util.NavigationUtils
import com.obvolia.ops.view.view.CreateNoteFirstStepView
import com.obvolia.ops.view.view.CreateNoteView

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CreateNoteFirstStepFragment : BaseFragment(), CreateNoteFirstStepView, BackPressedListener {

    private var _binding: FragmentNewObservationBinding? = null
    /**
     * Throws if read after onDestroyView has set _binding to null, so every view access must
     * happen while the view exists.
     */
    private val fragmentBinding get() = _binding!!

    @Inject
    lateinit var mPresenter: CreateNoteFirstStepPresenterImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentNewObservationBinding.inflate(inflater, container, false)
        fragmentBinding.root.setOnTouchListener(DismissKeyboardOnOutsideTouch())
        fragmentBinding.enterpriseContainer.enterpriseContainer.setOnClickListener { onEnterpriseHeaderClick() }
        // The view must be set before onViewCreated calls extractBundle and initialize, because
        // those can call back into the display methods.
        mPresenter.setView(this)
        // Paired with the unregister call in onDestroyView, so events are delivered only while the
        // binding is set.
        EventBus.getDefault().register(this)

        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter.extractBundle(arguments)
        mPresenter.initialize()
    }

    override fun onStart() {
        super.onStart()
        mPresenter.initializeReceivers()
    }

    override fun onStop() {
        super.onStop()
        mPresenter.unregisterAllListeners()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes items already added by the activity, so only the menu_observations items are
        // shown.
        menu.clear()
        inflater.inflate(R.menu.menu_observations, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            R.id.show_next -> {
                // Invalid data shows a dialog that can only be closed with its button and keeps
                // the user on this step. Valid data moves focus to the text field, hides the
                // keyboard and opens the second step with the arguments the presenter builds.
                if (!mPresenter.isDataValid()) {
                    AlertDialog.Builder(ContextThemeWrapper(activity, R.style.MaterialAlertDialogStyle))
                            .setTitle(getString(R.string.dialog_error))
                            .setMessage(getString(R.string.dialog_content))
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.ok)) { di: DialogInterface, _: Int -> di.dismiss() }
                            .show()
                } else {
                    fragmentBinding.content.requestFocus()
                    mPresenter.hideKeyboard()
                    val activity = activity as BaseActivity?
                    activity?.let { NavigationUtils.navigateToCreateNoteSecondStepFragment(it, mPresenter.buildArguments()) }
                }
                // The item counts as handled whether or not the data was valid.
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        val activity = activity as BaseActivity?
        if (activity != null) {
            val actionbar = activity.supportActionBar
            if (actionbar != null) {
                actionbar.setDisplayHomeAsUpEnabled(true)
                // The up button shows a close icon, and a tap on it still goes through
                // onBackPressed to the presenter.
                actionbar.setHomeAsUpIndicator(ContextCompat.getDrawable(requireActivity(), R.drawable.icon_close_obs_grey))
            }
        }

        // Throws if the fragment is no longer attached, because activity is force-unwrapped here.
        activity!!.title = if (mPresenter.isEditMode()) getString(R.string.edit_record) else getString(R.string.new_record)
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden each time the fragment leaves the foreground.
        mPresenter.hideKeyboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Presenter subscriptions are disposed before the binding is set to null. The EventBus
        // registration is removed after both.
        mPresenter.disposeObservables()
        _binding = null
        EventBus.getDefault().unregister(this)
    }

    override fun onBackPressed() {
        mPresenter.onBackPressed()
    }

    override fun context(): Context = requireActivity()

    /**
     * Returns the binding root rather than Fragment's own view, so it throws once the view is
     * destroyed.
     */
    override fun getView(): View = fragmentBinding.root

    /**
     * The activity owns the photo list. It receives the label, three preview images and the count
     * view to fill, and nothing happens if no activity is attached.
     */
    override fun displayPhotos() {
        val activity = activity as CreateNoteView?
        if (activity != null) {
            activity.setUpPhotoViews(
                    fragmentBinding.addPhotos.textViewAddPhotos,
                    fragmentBinding.addPhotos.imageViewPreview0,
                    fragmentBinding.addPhotos.imageViewPreview1,
                    fragmentBinding.addPhotos.imageViewPreview2,
                    fragmentBinding.addPhotos.photoCount
            )
            activity.setAddButtonCallback()
            activity.displayImages()
        }
    }

    override fun displayNoteInfo(value: String, showKeyboard: Boolean) {

        with(fragmentBinding.content) {
            // The text is set before the watcher is added, so the initial value is not reported
            // back as an edit.
            setText(value)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                    val text = charSequence.toString()
                    val activity = activity as CreateNoteView?
                    activity!!.noteInfo = text
                    mPresenter.setNoteInfo(text)
                }

                override fun afterTextChanged(editable: Editable) {}
            })

            if (showKeyboard) {
                requestFocus()
                // Puts the cursor at the end of the text. For example, "abc" gives selection 3.
                setSelection(fragmentBinding.content.text!!.length)
                mPresenter.showKeyboard(0)
            }
        }
    }

    override fun displayEnterprise(enterpriseName: String?, showEnterpriseContainer: Boolean) {
        if (showEnterpriseContainer) {
            with(fragmentBinding.enterpriseContainer) {
                enterpriseContainer.visibility = View.VISIBLE
                enterpriseValue.text = enterpriseName
            }
        } else {
            fragmentBinding.enterpriseContainer.enterpriseContainer.visibility = View.GONE
        }
    }

    override fun displayNoteTypeTags() {
        val inflater = LayoutInflater.from(activity)
        // Clears the old buttons first, because this method runs again after every tag click and
        // would otherwise add duplicates.
        fragmentBinding.tagHolder.removeAllViews()
        fragmentBinding.status.text = getString(R.string.log)

        if (mPresenter.isEditMode() && hasTag()) {
            fragmentBinding.operationTag.apply {
                visibility = View.VISIBLE
                // Upper-cases only the first character, so "planting" becomes "Planting". The
                // check in hasTag comes first, so an empty operation never reaches operation[0].
                text = mPresenter.operation[0].uppercaseChar() + mPresenter.operation.substring(1)
            }
        }

        // Seven tag buttons, always added in this fixed order.
        for (tag in arrayListOf(
                ActivityListObject.Application.activity,
                ActivityListObject.Planting.activity,
                ActivityListObject.Scouting.activity,
                ActivityListObject.Irrigation.activity,
                ActivityListObject.Tillage.activity,
                ActivityListObject.CropDamage.activity,
                ActivityListObject.Harvest.activity
        )) {
            fragmentBinding.tagHolder.addView(createTagButton(inflater, tag, fragmentBinding.tagHolder))
        }
    }

    /**
     * True only for a non-empty operation other than Application, with case ignored in the
     * comparison.
     */
    private fun hasTag() = !mPresenter.operation.equals(ActivityListObject.Application.activity, ignoreCase = true) && mPresenter.operation.isNotEmpty()

    private fun createTagButton(inflater: LayoutInflater, text: String, parent: ViewGroup?) = inflater.inflate(R.layout.layout_tag, parent, false).apply {
        (this as Button).apply {
            // Clears any text transformation, such as all caps, so the tag shows exactly as
            // written.
            transformationMethod = null
            this.text = text
            setOnClickListener {
                // Clicking the selected tag clears it, and clicking any other tag selects it, with
                // case ignored. For example, with "Harvest" selected, a click on Harvest sets "".
                // The rebuild that follows can set the label in edit mode, but the branches below
                // set it last.
                mPresenter.operation = (if (mPresenter.operation.equals(text, ignoreCase = true)) "" else text)
                displayNoteTypeTags()
                val createNoteView = activity as CreateNoteView?
                if (mPresenter.operation.isEmpty()) {
                    fragmentBinding.operationTag.visibility = View.GONE
                } else if (!text.equals(ActivityListObject.Application.activity, ignoreCase = true)) {
                    fragmentBinding.operationTag.visibility = View.VISIBLE
                    fragmentBinding.operationTag.text = text
                    createNoteView!!.setOriginalApplicationMix(null)
                    createNoteView.applicationMix = null
                    createNoteView.noteAppMix = null
                    createNoteView.mixState = null
                } else {
                    fragmentBinding.operationTag.visibility = View.GONE
                    val activity = activity as BaseActivity?
                    activity?.let { it1 -> NavigationUtils.navigateToCreateApplicationTypeFragment(it1) }
                }
            }
        }
    }

    private fun onEnterpriseHeaderClick() {
        val activity = activity
        if (activity != null) {
            NavigationUtils.handleNavigation(activity, null)
        }
    }

    /**
     * No thread mode is given, so this runs on the thread that posted the event and touches views
     * from there.
     */
    @Subscribe
    fun onEvent(event: DisplayKeyboardEvent) {
        fragmentBinding.content.requestFocus()
        // Moves focus to the note field before asking the presenter to show the keyboard.
        mPresenter.showKeyboard(1)
    }
}
