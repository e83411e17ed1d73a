/*
 * Runs the yield prediction flow for one field. It reads the field and prediction keys from the
 * launching intent, loads the stored prediction from Room on an IO thread, and then, on the main
 * thread, sets up the toolbar and navigates to details, a loading screen or the add planting event
 * screen, depending on which prediction fields are non-null. The redirect path,
 * setupYieldPredictionRedirect, replaces the prediction with a new YieldPrediction whose crop or
 * error selects the target screen. It also marks that prediction as a redirect, which suppresses
 * the tracking events.
 */
package com.obvolia.ops.view.activities

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.obvolia.ops.Fbn
import com.obvolia.ops.R
import com.obvolia.ops.data.database.room.YieldPredictionDao
import com.obvolia.ops.data.model.event.Seed
import com.obvolia.ops.data.model.operation.YieldPrediction
import com.obvolia.ops.databinding.ActivityAddEventBinding
import com.obvolia.ops.view.PageTypeRouter
import com.obvolia.ops.view.util.NavigationUtils
import com.obvolia.ops.view.util.SegmentsHelper
import com.obvolia.ops.view.util.Utils
import com.miguelcatalan.materialsearchview.MaterialSearchView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class YPActionActivity : BaseActivity() {
    var fieldName: String? = null
        private set
    var fieldId: String? = null
        private set
    /**
     * Stays 0 when the intent has no extras, and becomes -1 when extras exist but lack the key.
     */
    private var mYieldPredictionKey = 0

    @Inject
    lateinit var mPageTypeRouter: PageTypeRouter
    /**
     * Taken straight from the app database when the activity is constructed, not injected like the
     * router.
     */
    var mYieldPredictionDao: YieldPredictionDao = Fbn.getAppDatabase().yieldPredictionDao()
    /**
     * Assigned either by the DAO success callback or by the redirect helpers; displayFragment and
     * cropName throw if they run before either has assigned it.
     */
    private lateinit var mYieldPrediction: YieldPrediction
    private var mEventType: String? = null
    private var _binding: ActivityAddEventBinding? = null
    /**
     * Throws once onDestroy has cleared the binding, so toolbar helpers must not be called after
     * that.
     */
    private val activityBinding get() = _binding!!
    var mSearchView: MaterialSearchView? = null
    private var mTileAction = 0
    val mCompositeDisposable = CompositeDisposable()
    var ypRedirectUrl: String? = null
    var selectedSeed: Seed? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityAddEventBinding.inflate(layoutInflater)
        setContentView(activityBinding.root)

        handleBundleData()

        mSearchView = activityBinding.searchView

        // The success callback stores the row and then calls init. The error callback only prints,
        // so in that case the toolbar is never set up and no screen is shown.
        val disposable = mYieldPredictionDao.getYieldPredictionByField(mYieldPredictionKey)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { yieldPredictionTable ->
                    mYieldPrediction = yieldPredictionTable
                    init()
                }, { throwable -> println("Error: $throwable") }
            ) { init() }
        mCompositeDisposable.add(disposable)
    }

    private fun handleBundleData() {
        intent.extras?.apply {
            fieldName = getString("EXTRA_FIELD_NAME")
            fieldId = getString("EXTRA_FIELD_ID")
            mYieldPredictionKey = getInt("EXTRA_PREDICTION_KEY", -1)
            // Falls back to "Planting", which init then shows as the toolbar subtitle.
            mEventType = getString("EXTRA_EVENT_TYPE", "Planting")
            val redirectionPages = getStringArrayList("EXTRA_REDIRECT_TO_PAGE")
            // The router gets this activity and the whole extras bundle, and runs inside onCreate
            // before the prediction query is subscribed.
            if (mPageTypeRouter.canAccept(redirectionPages)) {
                mPageTypeRouter.accept(this@YPActionActivity, redirectionPages, this@apply)
            }
        }
    }

    private fun setupToolBar() {
        setSupportActionBar(activityBinding.toolbar.toolbar)
        activityBinding.toolbar.toolbarTitle.text = fieldName
        activityBinding.toolbar.toolbarSubtitle.text = mEventType
        handleSubtitleVisibility(true)
        handleSearchVisibility(false)
        handleAppBarVisibility(true)
        if (supportActionBar != null) {
            // The built-in title is hidden because toolbarTitle shows the field name instead.
            supportActionBar!!.setDisplayShowTitleEnabled(false)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.icon_close_obs_grey))
        }
    }

    private fun displayFragment() {
        if (mYieldPrediction.crop != null) {
            // Examples: with crop set and isRedirect true, the details screen opens whatever the
            // list holds; with crop set, no redirect and an empty list, the loading screen opens.
            if (mYieldPrediction.isRedirect || !mYieldPrediction.yieldPredictions.isNullOrEmpty()) {
                if (!mYieldPrediction.isRedirect) {
                    SegmentsHelper.trackEvent("yield_prediction", "action", "click_view_details")
                }
                NavigationUtils.navigateToYPDetails(this)
            } else {
                SegmentsHelper.trackEvent("yield_prediction_generating", "action", "learn_more_click")
                NavigationUtils.navigateToYPLoadingScreen(this)
            }
        }
        // Checked separately from the crop branch, so a prediction with both crop and error set
        // triggers both navigations.
        if (mYieldPrediction.error != null) {
            if (!mYieldPrediction.isRedirect) {
                SegmentsHelper.trackEvent("add_planting_event", "action", "click")
            }
            NavigationUtils.navigateToAddPlantingEvent(this)
        }
    }

    override fun setTitle(@StringRes titleId: Int) {
        super.setTitle(titleId)
        activityBinding.toolbar.toolbarTitle.setText(titleId)
    }

    fun setSubtitleText(subtitle: String?) {
        activityBinding.toolbar.toolbarSubtitle.text = subtitle
    }

    fun handleSubtitleVisibility(isShowing: Boolean) {
        activityBinding.toolbar.toolbarSubtitle.visibility = if (isShowing) View.VISIBLE else View.GONE
    }

    fun handleSearchVisibility(isVisible: Boolean) {
        activityBinding.searchView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (activityBinding.searchView.isSearchOpen) {
            activityBinding.searchView.closeSearch()
            handleSearchVisibility(false)
            Utils.hideKeyboard(currentFocus)
        }
    }

    /**
     * Returns an empty string when the prediction has no crop.
     */
    val cropName: String get() = mYieldPrediction.crop ?: ""

    fun handleAppBarVisibility(isShowing: Boolean) {
        activityBinding.toolbar.toolbar.visibility = if (isShowing) View.VISIBLE else View.GONE
    }

    override fun onStop() {
        super.onStop()
        // Disposing here cancels the database query if the activity stops before a result arrives.
        mCompositeDisposable.dispose()
    }

    fun handleBackButtonVisibility(isVisible: Boolean) {
        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(isVisible)
    }

    private fun init() {
        setupToolBar()
        displayFragment()
    }

    fun initFromRedirect(bundle: Bundle) {
        setupYieldPredictionRedirect(bundle)
        init()
    }

    private fun setupYieldPredictionRedirect(bundle: Bundle) {
        // Defaults to -1, in which case neither branch runs and the existing prediction is only
        // flagged as a redirect.
        mTileAction = bundle.getInt("EXTRA_TILE_ACTION_TYPE", -1)
        val redirectUrl = bundle.getString("EXTRA_REDIRECT_URL", "")
        // 1 opens the add planting event screen, 0 the prediction details
        if (mTileAction == 1) {
            redirectToAddEvent()
        }
        if (mTileAction == 0) {
            redirectToPredictionDetails(redirectUrl)
        }
        // Set after the helpers run, so the flag lands on the newly created prediction.
        mYieldPrediction.isRedirect = true
    }

    private fun redirectToAddEvent() {
        mYieldPrediction = YieldPrediction()
        // An empty but non-null error, with crop left null, sends displayFragment only to the add
        // planting event branch.
        mYieldPrediction.error = ""
    }

    private fun redirectToPredictionDetails(redirectUrl: String) {
        ypRedirectUrl = redirectUrl
        mYieldPrediction = YieldPrediction()
        // An empty but non-null crop together with isRedirect sends displayFragment to the details
        // screen, and error stays null.
        mYieldPrediction.crop = ""
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so the view hierarchy is not held past destruction.
        _binding = null
    }
}
