/*
 * Hosts the main operations screen, switching the main holder between the timeline (tag "0"),
 * field list (tag "1") and no-fields (tag "2") fragments, and keeping a notification badge in the
 * toolbar. The injected presenter drives startup from the launch intent and later redirects, and
 * calls back through the MainView methods to show fragments and set up the toolbar. The switch
 * view reports timeline/field changes to onTimelineSwitched and onFieldSwitched, which show or add
 * one tagged fragment and hide the others instead of replacing them. A coroutine tied to the
 * activity lifecycle collects user notifications and stores a badge update that the options menu
 * reapplies each time it is rebuilt.
 */
package com.obvolia.ops.view.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.obvolia.ops.Fbn
import com.obvolia.ops.R
import com.obvolia.ops.data.constants.PageType
import com.obvolia.ops.data.model.user.NetworkUserNotifications
import com.obvolia.ops.data.network.retrofit.RetrofitHelper
import com.obvolia.ops.data.repository.notifications.NotificationsRepository
import com.obvolia.ops.data.repository.users.UserRepository
import com.obvolia.ops.databinding.ActivityMainOpsBinding
import com.obvolia.ops.databinding.ViewNotificationMenuBinding
import com.obvolia.ops.presenter.MainOpsPresenterImpl
import com.obvolia.ops.view.customview.SwitchViewsButton
import com.obvolia.ops.view.fragments.analyze.NoFieldsFragment
import com.obvolia.ops.view.fragments.analyze.OperationsFragment
import com.obvolia.ops.view.fragments.field.FieldListFragment
import com.obvolia.ops.view.interfaces.BackPressedListener
import com.obvolia.ops.view.interfaces.OnSwitchChangeListener
import com.obvolia.ops.view.util.FertilizerEditUtils
import com.obvolia.ops.view.util.GooglePlayServicesUtils
import com.obvolia.ops.view.util.HandleLocationPermissionUtils
import com.obvolia.ops.view.util.NavigationUtils
import com.obvolia.ops.view.util.Utils
import com.obvolia.ops.view.view.MainView
import kotlinx.coroutines.launch
import javax.inject.Inject

class MainOpsActivity : OpsAppActivity(), FragmentManager.OnBackStackChangedListener,
    MainView, OnSwitchChangeListener {

    @Inject
    lateinit var mPresenter: MainOpsPresenterImpl

    @Inject
    lateinit var mRetrofitBuilder: RetrofitHelper

    /**
     * Inflated in onCreate; every other use depends on that having run first.
     */
    private lateinit var viewBinding: ActivityMainOpsBinding
    /**
     * Bound only in onCreateOptionsMenu, so the badge Runnable touches it only after the menu has
     * been inflated.
     */
    lateinit var viewNotificationIconBinding: ViewNotificationMenuBinding
    private lateinit var notificationsIcon: MenuItem
    /**
     * Running tally of unacknowledged notifications for one emission; updateNotificationCount
     * resets it to zero, so each emission counts from scratch.
     */
    private var activeNotificationsCounter = 0
    private val activeNotificationsWithId = ArrayList<String>()
    /**
     * Holds the latest badge update so onCreateOptionsMenu can replay it when the menu, and with
     * it the badge view, is rebuilt.
     */
    private var updateNotificationNo: Runnable? = null

    @Inject
    lateinit var userRepository: UserRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityMainOpsBinding.inflate(layoutInflater)
        val view = viewBinding.root
        setContentView(view)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        title = ""
        // Runs before the presenter is initialised so that fragments restored after recreation are
        // already gone when the presenter picks the first screen.
        handleScreenState()
        viewBinding.switchView.setOnSwitchChange(this)
        mPresenter.init(this, intent)
        checkPushPermission()
        initActivityResultListener()
        mFertilizerEditUtils = FertilizerEditUtils(this, mSessionManager)
        // Collection runs until the lifecycle scope is cancelled on destroy; any exception from
        // the flow is logged and ends collection, so the badge stops updating but the activity
        // keeps running.
        lifecycleScope.launch {
            try {
                NotificationsRepository().getUserNotificationFlow().collect {
                    parseUserNotifications(it)
                }
            } catch (e: Throwable) {
                Log.d("FBN", "Exception: ${e.javaClass.canonicalName}/${e.message}")
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only the extras reach the presenter; the new intent does not replace the one stored by
        // the activity.
        mPresenter.handleIntentRedirect(intent.extras)
    }

    override fun onBackStackChanged() {
        // Rebuilding the menu re-creates the notification action view, which is why the badge
        // update is kept as a replayable Runnable.
        invalidateOptionsMenu()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation pops one back stack entry instead of going to a parent activity; returning
        // true marks it handled.
        supportFragmentManager.popBackStack()
        return true
    }

    override fun onNavigateUp(): Boolean {
        supportFragmentManager.popBackStack()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.clear()
    }

    override fun onBackPressed() {
        // A visible fragment tagged "12" that implements BackPressedListener takes the back press
        // completely; otherwise one back stack entry is popped, and only with an empty stack does
        // the default behaviour finish the activity.
        val fragment = supportFragmentManager.findFragmentByTag("12")
        if (fragment != null
            && fragment.isVisible
            && fragment is BackPressedListener
        ) {
            fragment.onBackPressed()
            return
        }
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded with the fragment manager so the utility can deliver location permission
        // results to whichever fragment needs them.
        HandleLocationPermissionUtils.handleLocationPermission(
            supportFragmentManager,
            requestCode,
            permissions,
            grantResults
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_actions, menu)
        notificationsIcon = menu.findItem(R.id.action_notifications)
        // The non-null assertion requires the notifications menu item to declare an action view
        // layout.
        viewNotificationIconBinding =
            ViewNotificationMenuBinding.bind(notificationsIcon.actionView!!)
        viewNotificationIconBinding.root.setOnClickListener {
            NavigationUtils.navigateToFullScreenWebView(
                this@MainOpsActivity,
                PageType.MainAppSection.GlobalNotifications, null
            )
        }
        // Reapplies the last known count so the badge is correct right after inflation, even if
        // the count arrived before the menu existed.
        updateNotificationNo?.run()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_add -> onCreateNoteClick()
        }
        // Falls through to super even after handling the add action, so the return value comes
        // from the base class.
        return super.onOptionsItemSelected(item)
    }

    /**
     * The screen index becomes the fragment tag, so a fragment shown here with index 1 is later
     * found by the "1" lookups in the switch handlers.
     */
    override fun displayFragment(fragment: Fragment, screenIndex: Int) {
        if (isFinishing) {
            return
        }
        // Skips the commit for a finishing activity; replace removes every fragment in the holder,
        // including hidden tagged ones.
        mPresenter.clear()
        supportFragmentManager.beginTransaction()
            .replace(R.id.main_holder, fragment, screenIndex.toString())
            .commit()
    }

    override fun setupOperationsLandingToolbar(currentEnterpriseName: String?) {
        // Requires an action bar to be set up already, or this throws.
        val actionBar: ActionBar = supportActionBar!!
        actionBar.setDisplayHomeAsUpEnabled(false)
        title = currentEnterpriseName
        displayHomeButton()
    }

    private fun displayHomeButton() {
        // The session flag chooses between enabling and disabling the home button, so the toolbar
        // follows which navigation variant the session has.
        if (mSessionManager.hasMobileNavV2) {
            enableHomeButton()
        } else {
            disableHomeButton()
        }
    }

    override fun showTimelineFieldSwitcher() {
        mPresenter.displayTimelineFieldsSwitch(viewBinding.appbar)
    }

    override fun hideTimelineFieldSwitcher() {
        mPresenter.hideTimelineFieldsSwitch(viewBinding.appbar)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        GooglePlayServicesUtils.handleGooglePlayServicesUpdate(
            this,
            supportFragmentManager,
            requestCode
        )
        // Only a successful result for request code 18 closes the fragment tagged "6" and pops its
        // back stack entry, then may navigate onward when a field id came back.
        if (resultCode == RESULT_OK && requestCode == 18) {
            val fragment =
                supportFragmentManager.findFragmentByTag("6")
            if (fragment != null) {
                supportFragmentManager.beginTransaction().remove(fragment).commit()
                supportFragmentManager.popBackStack()
            }

            if (data != null && data.extras!!.containsKey("EXTRA_FIELD_ID")) {
                navigateToOperationByFieldIfNecessary(data)
            }
        }
    }

    private fun navigateToOperationByFieldIfNecessary(data: Intent) {
        // A missing "edit_details" flag counts as false, leading to the operation-by-field screen
        // with a bundle holding only the field id; when true, the note details for that id open
        // instead.
        if (!data.extras!!.getBoolean("edit_details", false)) {
            val bundle = Bundle()
            bundle.putString(
                "EXTRA_FIELD_ID",
                data.extras!!.getString("EXTRA_FIELD_ID")
            )
            NavigationUtils.navigateToOperationByFieldScreen(this, bundle)
        } else {
            NavigationUtils.navigateToNoteDetails(this, data.extras!!.getString("EXTRA_FIELD_ID"))
        }
    }

    /**
     * Shows the field list, creating and adding it under tag "1" the first time, and hides the
     * timeline; the no-fields fragment is left as it is.
     */
    override fun onFieldSwitched(bundle: Bundle?) {
        val fragmentManager: FragmentManager = supportFragmentManager
        var fieldListFragment =
            fragmentManager.findFragmentByTag("1") as FieldListFragment?
        if (fieldListFragment != null) {
            fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .show(fieldListFragment)
                .commitAllowingStateLoss()
        } else {
            fieldListFragment = FieldListFragment.newInstance()
            fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .add(
                    R.id.main_holder, fieldListFragment,
                    "1"
                )
                .commitAllowingStateLoss()
        }
        // Arguments are merged on the instance before onArgumentsChanged, so an existing or a
        // freshly added list sees the same new values.
        addArgumentToFragment(bundle, fieldListFragment)
        fieldListFragment.onArgumentsChanged()
        val operationsFragment =
            fragmentManager.findFragmentByTag("0") as OperationsFragment?
        if (operationsFragment != null) {
            fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .hide(operationsFragment)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Mirror of onFieldSwitched for the timeline, which also closes the keyboard and hides both
     * the field list and the no-fields fragment.
     */
    override fun onTimelineSwitched(bundle: Bundle?) {
        val fragmentManager: FragmentManager = supportFragmentManager
        var operationsFragment =
            fragmentManager.findFragmentByTag("0") as OperationsFragment?
        Utils.hideKeyboard(currentFocus)
        if (operationsFragment != null) {
            fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .show(operationsFragment)
                .commitAllowingStateLoss()
        } else {
            operationsFragment = OperationsFragment()
            fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .add(R.id.main_holder, operationsFragment, "0")
                .commitAllowingStateLoss()
        }
        addArgumentToFragment(bundle, operationsFragment)
        operationsFragment.onArgumentsChanged()
        val fieldListFragment =
            fragmentManager.findFragmentByTag("1") as FieldListFragment?
        if (fieldListFragment != null) {
            fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .hide(fieldListFragment)
                .commitAllowingStateLoss()
        }
        val noFieldsFragment =
            fragmentManager.findFragmentByTag("2") as NoFieldsFragment?
        if (noFieldsFragment != null) {
            fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .hide(noFieldsFragment)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Hides the switcher since there is nothing to switch to, shows or adds the no-fields fragment
     * under tag "2", and hides the timeline.
     */
    override fun displayNoFieldsFragment() {
        val fragmentManager: FragmentManager = supportFragmentManager
        var noFieldsFragment =
            fragmentManager.findFragmentByTag("2") as NoFieldsFragment?
        hideTimelineFieldSwitcher()
        if (noFieldsFragment != null) {
            fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .show(noFieldsFragment)
                .commitAllowingStateLoss()
        } else {
            noFieldsFragment = NoFieldsFragment()
            fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .add(
                    R.id.main_holder, noFieldsFragment,
                    "2"
                )
                .commitAllowingStateLoss()
        }
        val operationsFragment =
            fragmentManager.findFragmentByTag("0") as OperationsFragment?
        if (operationsFragment != null) {
            fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .hide(operationsFragment)
                .commitAllowingStateLoss()
        }
    }

    fun setSelectedSwitchButton(selectedButton: SwitchViewsButton.SwitchButton?) {
        // Posting defers the selection until the switch view's queued work runs, so it can be
        // called before the view is laid out.
        viewBinding.switchView.post { viewBinding.switchView.setSelection(selectedButton) }
    }

    /**
     * A null bundle leaves the fragment's arguments unchanged; otherwise keys are merged over the
     * existing ones, for example existing {a=1} with incoming {a=2, b=3} becomes {a=2, b=3}.
     */
    private fun addArgumentToFragment(bundle: Bundle?, fragment: Fragment?) {
        if (bundle != null) {
            var fragmentBundle = fragment!!.arguments
            if (fragmentBundle == null) {
                fragmentBundle = Bundle()
            }
            fragmentBundle.putAll(bundle)
            fragment.arguments = fragmentBundle
        }
    }

    /**
     * On recreation the fragment manager restores the tagged fragments; each one found is removed
     * synchronously and one back stack entry is popped for it, leaving the holder empty.
     */
    private fun handleScreenState() {
        val timelineScreen = supportFragmentManager.findFragmentByTag("0")
        val fieldListScreen =
            supportFragmentManager.findFragmentByTag("1")
        val noFieldsScreen =
            supportFragmentManager.findFragmentByTag("2")
        if (timelineScreen != null) {
            supportFragmentManager.beginTransaction().remove(timelineScreen)
                .commitNow()
            supportFragmentManager.popBackStackImmediate()
        }
        if (fieldListScreen != null) {
            supportFragmentManager.beginTransaction().remove(fieldListScreen)
                .commitNow()
            supportFragmentManager.popBackStackImmediate()
        }
        if (noFieldsScreen != null) {
            supportFragmentManager.beginTransaction().remove(noFieldsScreen)
                .commitNow()
            supportFragmentManager.popBackStackImmediate()
        }
    }

    private fun checkPushPermission() {
        val notificationManager = NotificationManagerCompat.from(applicationContext)
        // Asks only when system notifications are off and the session still allows asking, using
        // the base class prompt with the operations title and message.
        if (!notificationManager.areNotificationsEnabled() && Fbn.getSessionManager().shouldAskPushPermission()) {
            checkPushPermission(
                getString(R.string.operations_title),
                getString(R.string.operations_msg)
            )
        }
    }

    private fun initActivityResultListener() {
        // The launcher is handed to the base class; when an add-field flow returns OK, the field
        // list refreshes if it exists.
        setAddFieldLauncher(registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val fieldListFragment = supportFragmentManager.findFragmentByTag(
                    "1"
                ) as FieldListFragment?
                fieldListFragment?.refreshFields()
            }
        })
    }

    /**
     * Counts notifications whose acknowledgedAt is null; for three notifications with one
     * acknowledged, the badge shows 2.
     */
    fun parseUserNotifications(userNotifications: NetworkUserNotifications) {
        for (notifications in userNotifications.notificationList) {
            if (notifications.acknowledgedAt == null) {
                activeNotificationsCounter++
            }
        }
        updateNotificationCount(activeNotificationsCounter)
    }


    private fun updateNotificationCount(notificationCount: Int) {
        // Resets shared state before the Runnable captures the count, so the next emission starts
        // again from zero.
        activeNotificationsWithId.clear()
        activeNotificationsCounter = 0
        updateNotificationNo = Runnable {
            // A count of zero hides the badge entirely instead of showing "0".
            viewNotificationIconBinding.notificationNo.visibility = if (notificationCount > 0) View.VISIBLE else View.GONE
            viewNotificationIconBinding.notificationNo.text = notificationCount.toString()
        }
        updateNotificationNo!!.run()
    }

    override fun onStart() {
        super.onStart()
        // Registers the fertilizer launcher again on each start and stores it in the companion
        // field for other code to launch.
        initFertilizerLauncher()
        Log.d("Jordan", "MainOps onStart")
    }

    private fun initFertilizerLauncher() {
        mCreateFertilizerLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result ->
            run {
                // An OK result continues editing only when a network is available, and does
                // nothing offline; any other result cancels the edit.
                if (result.resultCode == RESULT_OK) {
                    if (Utils.isNetworkAvailable()) {
                        mFertilizerEditUtils.continueEditFertilizers()
                    }
                } else {
                    mFertilizerEditUtils.cancelEditFertilizers()
                }
            }
        }
    }


    /**
     * Static fields are shared by every instance: the launcher is reassigned in onStart and the
     * edit utility in onCreate, so they point at the latest activity to reach those steps.
     */
    companion object {
        var mCreateFertilizerLauncher: ActivityResultLauncher<Intent>? = null
        lateinit var mFertilizerEditUtils: FertilizerEditUtils
    }
}
