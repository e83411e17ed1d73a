/*
 * Handles screen changes for the app. Public functions either start an activity or run a
 * FragmentManager transaction that puts a fragment into a container of the current activity.
 * Activities are started directly, for a request code, or through an ActivityResultLauncher. That
 * launcher is supplied by the caller or held statically on BaseActivity or CreateNoteActivity.
 * Data travels as a caller's Bundle or under string keys such as EXTRA_FIELD_ID, which the
 * receiving screens must read under the same names. The object holds no mutable state, so any
 * static launcher it uses must be set before the function that needs it runs.
 */
package com.obvolia.ops.view.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.obvolia.ops.R
import com.obvolia.ops.data.constants.PageType
import com.obvolia.ops.data.model.image.PhotoModelRoom
import com.obvolia.ops.view.PageTypeRouter
import com.obvolia.ops.view.activities.BaseActivity
import com.obvolia.ops.view.activities.CreateApplicationActivity
import com.obvolia.ops.view.activities.CreateFertilizerActivity
import com.obvolia.ops.view.activities.CreateNoteActivity
import com.obvolia.ops.view.activities.DropPinActivity
import com.obvolia.ops.view.activities.FragmentHolderActivity
import com.obvolia.ops.view.activities.HomeActivity
import com.obvolia.ops.view.activities.MainOpsActivity
import com.obvolia.ops.view.activities.MapLayersActivity
import com.obvolia.ops.view.activities.MapsHighlightsActivity
import com.obvolia.ops.view.activities.TakePhotoActivity
import com.obvolia.ops.view.activities.UploadFilesActivity
import com.obvolia.ops.view.activities.YPActionActivity
import com.obvolia.ops.view.fragments.EventChooserFragment
import com.obvolia.ops.view.fragments.YPLoadingFragment
import com.obvolia.ops.view.fragments.analyze.AddPlantingEventFragment
import com.obvolia.ops.view.fragments.analyze.OperationsByFieldFragment
import com.obvolia.ops.view.fragments.analyze.SubmitInvoiceFragment
import com.obvolia.ops.view.fragments.applications.CreateAppFirstStepFragment
import com.obvolia.ops.view.fragments.applications.CreateAppSecondStepFragment
import com.obvolia.ops.view.fragments.applications.CreateApplicationTypeFragment
import com.obvolia.ops.view.fragments.fertilizer.CreateFertilizerFirstScreenFragment
import com.obvolia.ops.view.fragments.fertilizer.CreateFertilizerSecondScreenFragment
import com.obvolia.ops.view.fragments.field.FieldMapFragment
import com.obvolia.ops.view.fragments.field.OnDeviceFragment
import com.obvolia.ops.view.fragments.mapsHighlights.HighlightsExitFragment
import com.obvolia.ops.view.fragments.mapsHighlights.HighlightsIntroFragment
import com.obvolia.ops.view.fragments.mapsHighlights.HighlightsMainFragment
import com.obvolia.ops.view.fragments.notes.CreateNoteFirstStepFragment
import com.obvolia.ops.view.fragments.notes.CreateNoteSecondStepFragment
import com.obvolia.ops.view.fragments.notes.NoteDetailsFragment
import com.obvolia.ops.view.fragments.webviews.AddFieldWebFragment
import com.obvolia.ops.view.fragments.webviews.ContactSupportFragment
import com.obvolia.ops.view.fragments.webviews.ContractSigningFragment
import com.obvolia.ops.view.fragments.webviews.InAppBrowserFragment
import com.obvolia.ops.view.fragments.webviews.NotificationsListFragment
import com.obvolia.ops.view.fragments.webviews.WebPageFragment
import com.obvolia.ops.view.fragments.webviews.YPWebFragment
import com.obvolia.ops.view.view.CreateNoteView
import com.google.android.gms.maps.model.LatLng

object NavigationUtils {

    /**
     * Request codes for startActivityForResult. The result comes back to the caller's
     * onActivityResult with the same code, so each code must differ from every other code the
     * receiving activity checks, including REQUEST_CODE_DROP_PIN and the literal used by
     * navigateToCreateNote.
     */
    const val REQUEST_CODE_ADD_DATA = 6
    const val REQUEST_CODE_TERMS_OF_SERVICE = 2
    const val REQUEST_CODE_UPDATE_PLAY_SERVICES = 3
    const val REQUEST_CODE_COMMUNITY_POLICIES_REDIRECT = 4
    /**
     * Fragment tag shared by the operations-by-field and note-details transactions, so
     * findFragmentByTag with it can match either fragment.
     */
    const val FIELD_ACTIVITY_TAG = "FieldActivity"


    /**
     * Starts CreateNoteActivity for a result under the literal request code 18, so the calling
     * activity's onActivityResult must check for that value. The bundle is required: a null bundle
     * throws NullPointerException at the !! before anything starts.
     */
    fun navigateToCreateNote(
        context: Activity,
        bundle: Bundle?,
    ) {
        val intent =
            Intent(context, CreateNoteActivity::class.java).apply {
                putExtras(bundle!!)
                // CLEAR_TOP: if CreateNoteActivity is already in the task, every activity above it
                // is closed so it comes back to the top instead of a second copy being stacked.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        context.startActivityForResult(
            intent,
            18,
        )
    }

    /**
     * Fragment variant. The result goes to the callback the launcher was registered with, not to
     * onActivityResult. A null launcher makes the call a no-op after the intent is built, while a
     * null bundle still throws at the !!.
     */
    fun navigateToCreateNote(
        fragment: Fragment,
        bundle: Bundle?,
        activityLauncher: ActivityResultLauncher<Intent>?,
    ) {
        val intent =
            Intent(fragment.activity, CreateNoteActivity::class.java).apply {
                putExtras(bundle!!)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        activityLauncher?.launch(intent)
    }

    fun navigateToAnalyze(
        context: Activity,
        bundle: Bundle?,
    ) {
        val intent =
            Intent(context, MainOpsActivity::class.java).apply {
                // Assigning flags replaces any earlier flags instead of adding to them, so
                // NO_ANIMATION is the only flag on this intent. The bundle is optional here,
                // unlike on the note screens.
                flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                bundle?.let { putExtras(it) }
            }
        context.startActivity(intent)
    }

    /**
     * Puts the first note step into R.id.main_holder with no back stack entry, so Back leaves the
     * activity instead of returning to an earlier fragment. commit() runs asynchronously and
     * throws IllegalStateException if called after the activity has saved its state.
     */
    fun navigateToCreateNoteFirstStepFragment(
        activity: BaseActivity,
        bundle: Bundle?,
    ) {
        val createNoteFirstStepFragment =
            CreateNoteFirstStepFragment().apply {
                arguments = bundle
            }
        activity.supportFragmentManager.beginTransaction()
            .replace(
                R.id.main_holder,
                createNoteFirstStepFragment,
                CreateNoteView.TAG,
            )
            .commit()
    }

    /**
     * Replaces the first step in the same container and also skips the back stack, so Back from
     * here does not bring the first step back. Both steps use CreateNoteView.TAG, so a lookup by
     * that tag finds whichever step is showing.
     */
    fun navigateToCreateNoteSecondStepFragment(
        activity: BaseActivity,
        bundle: Bundle?,
    ) {
        val createNoteSecondStepFragment =
            CreateNoteSecondStepFragment().apply {
                arguments = bundle
            }
        activity.supportFragmentManager.beginTransaction()
            .replace(
                R.id.main_holder,
                createNoteSecondStepFragment,
                CreateNoteView.TAG,
            )
            .commit()
    }

    /**
     * First step of the application flow: no arguments and no back stack entry, tagged with
     * CreateApplicationActivity.TAG instead of the note tag.
     */
    fun navigateToCreateAppFirstStepFragment(activity: BaseActivity) {
        val createAppFirstStepFragment = CreateAppFirstStepFragment()
        activity.supportFragmentManager.beginTransaction()
            .replace(
                R.id.main_holder,
                createAppFirstStepFragment,
                CreateApplicationActivity.TAG,
            )
            .commit()
    }

    /**
     * Unlike the first step, this transaction goes on the back stack, so Back pops it and returns
     * the first step to main_holder.
     */
    fun navigateToCreateAppSecondStepFragment(
        activity: BaseActivity,
        bundle: Bundle?,
    ) {
        val createAppSecondStepFragment =
            CreateAppSecondStepFragment().apply {
                arguments = bundle
            }
        activity.supportFragmentManager.beginTransaction()
            .replace(
                R.id.main_holder,
                createAppSecondStepFragment,
                CreateApplicationActivity.TAG,
            )
            .addToBackStack(null)
            .commit()
    }

    /**
     * Launches through the launcher held statically on CreateNoteActivity, and uses the context
     * only to resolve the target component. That launcher must already be set and the bundle must
     * be non-null, or a !! throws NullPointerException.
     */
    fun navigateToCreateApplicationActivity(
        context: FragmentActivity?,
        bundle: Bundle?,
    ) {
        val intent =
            Intent(context, CreateApplicationActivity::class.java).apply {
                putExtras(bundle!!)
            }
        CreateNoteActivity.navigateToCreateApplicationActivityLauncher!!.launch(intent)
    }

    /**
     * Goes on the back stack so Back returns to the previous fragment in main_holder. It uses
     * CreateNoteView.TAG, the same tag as the note steps.
     */
    fun navigateToCreateApplicationTypeFragment(activity: BaseActivity) {
        val createApplicationTypeFragment = CreateApplicationTypeFragment()
        activity.supportFragmentManager.beginTransaction()
            .replace(
                R.id.main_holder,
                createApplicationTypeFragment,
                CreateNoteView.TAG,
            )
            .addToBackStack(null)
            .commit()
    }

    @JvmStatic
    fun navigateToFertilizerActivity(
        context: BaseActivity?,
        bundle: Bundle?,
        launcher: ActivityResultLauncher<Intent>,
    ) {
        val intent =
            Intent(context, CreateFertilizerActivity::class.java).apply {
                putExtras(bundle!!)
            }
        launcher.launch(intent)
    }

    /**
     * Accepts any FragmentActivity rather than only BaseActivity. It replaces with no back stack
     * entry and uses CreateNoteView.TAG like the note steps.
     */
    fun navigateToCreateFertilizerFirstStep(
        activity: FragmentActivity,
        bundle: Bundle?,
    ) {
        val createNoteFertilizerFirstScreenFragment =
            CreateFertilizerFirstScreenFragment().apply {
                arguments = bundle
            }
        activity.supportFragmentManager.beginTransaction()
            .replace(
                R.id.main_holder,
                createNoteFertilizerFirstScreenFragment,
                CreateNoteView.TAG,
            )
            .commit()
    }

    /**
     * The second fertilizer step gets no arguments from this call. It goes on the back stack so
     * Back returns to the first step.
     */
    fun navigateToCreateFertilizerSecondStep(activity: BaseActivity) {
        val createNoteFertilizerSecondScreenFragment = CreateFertilizerSecondScreenFragment()
        activity.supportFragmentManager.beginTransaction()
            .replace(
                R.id.main_holder,
                createNoteFertilizerSecondScreenFragment,
                CreateNoteView.TAG,
            )
            .addToBackStack(null)
            .commit()
    }

    /**
     * Returns early when either fragment or context is null, so nothing is launched. Otherwise the
     * intent comes from TakePhotoActivity.getCallingIntent, and a null launcher still makes the
     * call a no-op.
     */
    fun navigateToTakePhoto(
        fragment: Fragment?,
        context: Context?,
        activityLauncher: ActivityResultLauncher<Intent>?,
    ) {
        if (fragment == null || context == null) return
        val intent = TakePhotoActivity.getCallingIntent(context)
        activityLauncher?.launch(intent)
    }

    /**
     * Passes the current photos, the record flag and the field id as extras, and the field id may
     * be null. Because ArrayList is Serializable, Kotlin picks the Serializable overload of
     * putExtra for the list.
     */
    fun navigateToTakePhoto(
        activity: FragmentActivity?,
        photoList: ArrayList<PhotoModelRoom>,
        fromRecord: Boolean,
        fieldId: String?,
        activityLauncher: ActivityResultLauncher<Intent>?,
    ) {
        val intent =
            Intent(activity, TakePhotoActivity::class.java).apply {
                putExtra("EXTRA_PHOTOS", photoList)
                putExtra("EXTRA_PHOTO_FROM_RECORD", fromRecord)
                putExtra("EXTRA_FIELD_ID", fieldId)
            }
        activityLauncher?.launch(intent)
    }

    /**
     * The result goes to the supplied launcher. A null launcher means the intent is built but
     * never started.
     */
    fun navigateToDropPinActivity(
        context: Context?,
        fieldId: String?,
        latLng: LatLng?,
        activityResultLauncher: ActivityResultLauncher<Intent>?,
    ) {
        activityResultLauncher?.launch(getDropPinIntent(context, fieldId, latLng, null, false))
    }

    /**
     * Starts for a result with REQUEST_CODE_DROP_PIN, so the activity's onActivityResult receives
     * the pin under that code.
     */
    fun navigateToDropPinActivity(
        activity: Activity,
        fieldId: String?,
        latLng: LatLng?,
    ) {
        val intent = getDropPinIntent(activity, fieldId, latLng, null, false)
        activity.startActivityForResult(
            intent,
            REQUEST_CODE_DROP_PIN,
        )
    }

    const val REQUEST_CODE_DROP_PIN = 1

    /**
     * Builds the DropPinActivity intent. Latitude and longitude are added only when latLng is
     * non-null, so the receiver must handle both being absent, and the map layer id is added only
     * when non-null. Both callers in this object pass null for mapLayerId and false for
     * showDoneBtn, so from here EXTRA_MAP_LAYER_ID is never set and EXTRA_DONE_BUTTON is always
     * false.
     */
    private fun getDropPinIntent(
        context: Context?,
        fieldId: String?,
        latLng: LatLng?,
        mapLayerId: String?,
        showDoneBtn: Boolean,
    ): Intent {
        return Intent(context, DropPinActivity::class.java).apply {
            putExtra("EXTRA_FIELD_ID", fieldId)
            latLng?.apply {
                putExtra("EXTRA_LATITUDE", latitude)
                putExtra("EXTRA_LONGITUDE", longitude)
            }
            mapLayerId?.let { putExtra("EXTRA_MAP_LAYER_ID", mapLayerId) }
            putExtra("EXTRA_DONE_BUTTON", showDoneBtn)
        }
    }

    /**
     * Always creates a new AddFieldWebFragment, unlike the web screens below, which reuse a
     * fragment found by tag. No back stack entry is added.
     */
    fun navigateToAddField(
        activity: AppCompatActivity,
        containerId: Int,
    ) {
        val fragmentManager = activity.supportFragmentManager
        val webPageFragment: WebPageFragment = AddFieldWebFragment()
        fragmentManager.beginTransaction()
            .replace(
                containerId,
                webPageFragment,
                "19",
            )
            .commit()
    }

    /**
     * Reuses a fragment already registered under the tag "14" and creates a ContactSupportFragment
     * only when none exists, then puts it into the container under the same tag. The lookup and
     * the replace must use the same string, or a new instance is made on every call. If the
     * fragment found is not a WebPageFragment, the cast throws ClassCastException.
     */
    fun navigateToContactSupport(
        activity: AppCompatActivity,
        containerId: Int,
    ) {
        val fragmentManager = activity.supportFragmentManager
        val webPageFragment =
            fragmentManager.findFragmentByTag(
                "14",
            ) as WebPageFragment? ?: ContactSupportFragment()
        fragmentManager.beginTransaction()
            .replace(
                containerId,
                webPageFragment,
                "14",
            )
            .commit()
    }

    /**
     * Same reuse-by-tag steps as navigateToContactSupport, with tag "13" and
     * NotificationsListFragment created when nothing is found.
     */
    fun navigateToGlobalNotificationsList(
        activity: AppCompatActivity,
        containerId: Int,
    ) {
        val fragmentManager = activity.supportFragmentManager
        val webPageFragment =
            fragmentManager.findFragmentByTag(
                "13",
            ) as WebPageFragment? ?: NotificationsListFragment()
        fragmentManager.beginTransaction()
            .replace(
                containerId,
                webPageFragment,
                "13",
            )
            .commit()
    }

    /**
     * Same reuse-by-tag steps, with tag "15" and ContractSigningFragment created when nothing is
     * found. No back stack entry.
     */
    fun navigateToContractSigning(
        activity: AppCompatActivity,
        containerId: Int,
    ) {
        val fragmentManager = activity.supportFragmentManager
        val webPageFragment =
            fragmentManager.findFragmentByTag(
                "15",
            ) as WebPageFragment? ?: ContractSigningFragment()
        fragmentManager.beginTransaction()
            .replace(
                containerId,
                webPageFragment,
                "15",
            )
            .commit()
    }

    /**
     * Same reuse-by-tag steps, with tag "16" and InAppBrowserFragment created when nothing is
     * found. No back stack entry.
     */
    fun navigateToInAppBrowser(
        activity: AppCompatActivity,
        containerId: Int,
    ) {
        val fragmentManager = activity.supportFragmentManager
        val webPageFragment =
            fragmentManager.findFragmentByTag(
                "16",
            ) as WebPageFragment? ?: InAppBrowserFragment()
        fragmentManager.beginTransaction()
            .replace(
                containerId,
                webPageFragment,
                "16",
            )
            .commit()
    }

    /**
     * Every step of the transaction is a safe call, so a null activity makes this a no-op. File
     * type and owner reach the fragment as arguments under EXTRA_FILE_TYPE and EXTRA_OWNER_ENTITY.
     * The back stack entry is named after SubmitInvoiceFragment, so popBackStack can target it by
     * that name.
     */
    fun navigateToUploadInvoiceFragment(
        activity: AppCompatActivity?,
        containerId: Int,
        fileType: Int,
        ownerEntity: String?,
    ) {
        val uploadInvoiceFragment =
            SubmitInvoiceFragment().also { fragment ->
                fragment.arguments =
                    Bundle().apply {
                        putInt("EXTRA_FILE_TYPE", fileType)
                        putString("EXTRA_OWNER_ENTITY", ownerEntity)
                    }
            }

        activity?.supportFragmentManager?.beginTransaction()
            ?.replace(containerId, uploadInvoiceFragment, "10")
            ?.addToBackStack(SubmitInvoiceFragment::class.java.name)
            ?.commit()
    }

    /**
     * REORDER_TO_FRONT brings an UploadFilesActivity already in the task to the front instead of
     * creating another. The extra keys are the same as those of the invoice fragment.
     */
    fun navigateToUploadFiles(
        fragment: Fragment,
        fileType: Int,
        ownerEntity: String?,
        activityLauncher: ActivityResultLauncher<Intent>,
    ) {
        val intent =
            Intent(fragment.activity, UploadFilesActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                putExtra("EXTRA_FILE_TYPE", fileType)
                putExtra("EXTRA_OWNER_ENTITY", ownerEntity)
            }

        activityLauncher.launch(intent)
    }

    /**
     * Starts without a result, always with owner "enterprise" and no EXTRA_FILE_TYPE, so the
     * receiver finds that key absent.
     */
    fun navigateToUploadFiles(context: Context) {
        val uploadFilesIntent =
            Intent(context, UploadFilesActivity::class.java).apply {
                putExtra("EXTRA_OWNER_ENTITY", "enterprise")
            }
        context.startActivity(uploadFilesIntent)
    }

    /**
     * PageTypeRouter first writes the section into the intent, and the section then decides the
     * route. In-app browser and contract signing add the path as their URL and launch through
     * static launchers on BaseActivity, so the result goes to whoever registered them. If that
     * launcher is null, the intent is never started. For example, ContractSigning uses
     * addContractUrl and signContractLauncher, while any other section takes the direct start.
     */
    fun navigateToFullScreenWebView(
        context: Context,
        pageType: PageType.MainAppSection,
        path: String?,
    ) {
        val intent = Intent(context, FragmentHolderActivity::class.java)
        val pageTypeRouter = PageTypeRouter()

        pageTypeRouter.addSectionToIntent(intent, pageType)

        if (pageType == PageType.MainAppSection.InAppBrowser) {
            pageTypeRouter.addInAppBrowserUrl(intent, path)
            BaseActivity.inAppBrowserLauncher?.launch(intent)
        } else if (pageType == PageType.MainAppSection.ContractSigning) {
            pageTypeRouter.addContractUrl(intent, path)
            BaseActivity.signContractLauncher?.launch(intent)
        } else {
            // FORWARD_RESULT passes the current activity's result target to
            // FragmentHolderActivity, so a result set there goes to whoever started the current
            // activity. overridePendingTransition(0, 0) then turns off the switch animation and
            // needs an AppCompatActivity context, or the cast throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            context.startActivity(intent)
            (context as AppCompatActivity).overridePendingTransition(0, 0)
        }
    }

    @JvmStatic
    fun navigateToOpsScreen(context: Context) {
        val redirectSections = ArrayList<String>().apply { add(PageType.MainAppSection.Ops.getName()) }
        val bundle = Bundle().apply { putStringArrayList("EXTRA_REDIRECT_TO_PAGE", redirectSections) }
        handleNavigation(context, bundle)
    }

    /**
     * Launches through BaseActivity.addFieldLauncher. When that launcher is null nothing starts,
     * but the transition override still runs, and the cast requires an AppCompatActivity context.
     */
    fun navigateToAddFieldScreen(context: Context) {
        val intent = Intent(context, FragmentHolderActivity::class.java)
        val pageTypeRouter = PageTypeRouter()
        pageTypeRouter.addSectionToIntent(intent, PageType.MainAppSection.AddField)
        BaseActivity.addFieldLauncher?.launch(intent)
        (context as AppCompatActivity).overridePendingTransition(0, 0)
    }

    @JvmStatic
    fun navigateToSearchUsers(
        context: Context,
        bundle: Bundle?,
    ) {
        handleNavigation(context, bundle)
    }

    @JvmStatic
    fun handleNavigation(
        context: Context,
        bundle: Bundle?,
    ) {
        val postLoginIntent = Intent(context, HomeActivity::class.java)
        bundle?.apply { postLoginIntent.putExtras(this) }
        context.startActivity(postLoginIntent)
    }

    /**
     * Same intent as handleNavigation, but after the start it turns off the transition animation,
     * which requires context to be an AppCompatActivity.
     */
    fun postLoginRedirect(
        context: Context,
        bundle: Bundle?,
    ) {
        val intent = Intent(context, HomeActivity::class.java)
        bundle?.apply { intent.putExtras(this) }
        context.startActivity(intent)
        (context as AppCompatActivity).overridePendingTransition(0, 0)
    }

    /**
     * The fragment comes from OperationsByFieldFragment.setBundle and is tagged
     * FIELD_ACTIVITY_TAG. The back stack entry lets Back bring back the previous fragment in
     * main_holder, and a null activity makes the chain a no-op.
     */
    fun navigateToOperationByFieldScreen(
        activity: FragmentActivity?,
        bundle: Bundle?,
    ) {
        activity
            ?.supportFragmentManager
            ?.beginTransaction()
            ?.replace(R.id.main_holder, OperationsByFieldFragment.setBundle(bundle), FIELD_ACTIVITY_TAG)
            ?.addToBackStack(null)
            ?.commit()
    }

    /**
     * Tags the map fragment with the string "EXTRA_MAP_LAYER_ID", the same text used as an intent
     * extra key in getDropPinIntent. Any lookup of this fragment must use that exact string.
     */
    fun navigateToFieldMapsScreen(
        activity: FragmentActivity?,
        bundle: Bundle?,
    ) {
        activity
            ?.supportFragmentManager
            ?.beginTransaction()
            ?.replace(R.id.main_holder, FieldMapFragment.getNewFragment(bundle), "EXTRA_MAP_LAYER_ID")
            ?.addToBackStack(null)
            ?.commit()
    }

    fun navigateToFieldMapLayersScreen(
        fragment: Fragment,
        bundle: Bundle?,
        activityLauncher: ActivityResultLauncher<Intent>?,
    ) {
        val intent =
            Intent(fragment.activity, MapLayersActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                bundle?.let { putExtras(it) }
            }
        activityLauncher?.launch(intent)
    }

    /**
     * Uses add rather than replace, so the fragment already in R.id.layer_list_container stays
     * underneath and Back removes only the new one. Its tag is the string "EXTRA_FIELD_ID".
     */
    fun navigateToOnDeviceLayers(
        activity: FragmentActivity?,
        fieldId: String?,
    ) {
        activity
            ?.supportFragmentManager
            ?.beginTransaction()
            ?.add(R.id.layer_list_container, OnDeviceFragment.setBundle(fieldId), "EXTRA_FIELD_ID")
            ?.addToBackStack(null)
            ?.commit()
    }

    /**
     * Also uses add, so the current fragment in main_holder stays below the note details. The tag
     * is FIELD_ACTIVITY_TAG, the same one the operations-by-field screen uses.
     */
    fun navigateToNoteDetails(
        activity: FragmentActivity?,
        noteId: String?,
    ) {
        activity
            ?.supportFragmentManager
            ?.beginTransaction()
            ?.add(R.id.main_holder, NoteDetailsFragment.setBundle(noteId), FIELD_ACTIVITY_TAG)
            ?.addToBackStack(null)
            ?.commit()
    }

    /**
     * Only forwards to scopedStorageIntent, so the gallery function below always gets the
     * MediaStore picker.
     */
    private fun getDeviceGalleryIntent(): Intent {
        return scopedStorageIntent()
    }

    /**
     * ACTION_PICK on the external images collection with EXTRA_ALLOW_MULTIPLE, so the picker may
     * return several images. It also sets the read and persistable URI grant flags.
     */
    private fun scopedStorageIntent(): Intent {
        return Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
    }

    /**
     * Wraps the picker in a system chooser titled "Select Image" so the user can choose which app
     * handles it. A null launcher makes this a no-op.
     */
    fun navigateToDeviceGallery(activityLauncher: ActivityResultLauncher<Intent>?) {
        val galleryIntent = getDeviceGalleryIntent()
        activityLauncher?.launch(Intent.createChooser(galleryIntent, "Select Image"))
    }

    /**
     * Starts MapsHighlightsActivity with no extras and no result.
     */
    fun navigateToHighlightsActivity(context: Activity) {
        val intent = Intent(context, MapsHighlightsActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * Sends the intro event through SegmentsHelper before showing the screen. The intro, main and
     * exit screens all use the tag "highlights_tag" and replace with no back stack, so Back leaves
     * the activity from any of them.
     */
    fun navigateToHighlightsStartScreen(activity: FragmentActivity) {
        SegmentsHelper.trackEvent("interesting_sat_map", "action", "intro")
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.main_holder, HighlightsIntroFragment(), "highlights_tag")
            .commit()
    }

    /**
     * Of the three highlights screens, only this one sends no tracking event. The page index
     * reaches the fragment through HighlightsMainFragment.setBundle.
     */
    fun navigateToHighlightsMainScreen(
        activity: FragmentActivity,
        pageIndex: Int,
    ) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.main_holder, HighlightsMainFragment.setBundle(pageIndex), "highlights_tag")
            .commit()
    }

    /**
     * Sends the finish event, then replaces whichever highlights screen is showing.
     */
    fun navigateToHighlightsExitScreen(activity: FragmentActivity) {
        SegmentsHelper.trackEvent("interesting_sat_map", "action", "finish")
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.main_holder, HighlightsExitFragment(), "highlights_tag")
            .commit()
    }

    /**
     * The bundle must be non-null or the !! throws, and the result goes to the required
     * yieldPredictionLauncher.
     */
    fun navigateToYPActionActivity(
        context: Activity?,
        bundle: Bundle?,
        yieldPredictionLauncher: ActivityResultLauncher<Intent>,
    ) {
        val intent =
            Intent(context, YPActionActivity::class.java).apply {
                putExtras(bundle!!)
            }
        yieldPredictionLauncher.launch(intent)
    }

    /**
     * Replaces with no back stack entry, tagged with the fragment's class name.
     */
    fun navigateToAddPlantingEvent(activity: FragmentActivity) {
        val newFragment =
            AddPlantingEventFragment().apply {
            }
        activity.supportFragmentManager.beginTransaction()
            .replace(
                R.id.main_holder,
                newFragment,
                AddPlantingEventFragment::class.java.name,
            )
            .commit()
    }

    /**
     * Adds a back stack entry named after EventChooserFragment, so Back returns to the previous
     * fragment and popBackStack can target this entry by name.
     */
    fun navigateToChooseVariety(activity: FragmentActivity) {
        val newFragment =
            EventChooserFragment().apply {
            }
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.main_holder, newFragment, EventChooserFragment::class.java.name)
            .addToBackStack(EventChooserFragment::class.java.name)
            .commit()
    }

    /**
     * Always creates a new YPWebFragment, tagged "20", with no back stack entry.
     */
    fun navigateToYPDetails(activity: FragmentActivity) {
        val yieldPredictionFragment: WebPageFragment = YPWebFragment()
        activity.supportFragmentManager.beginTransaction()
            .replace(
                R.id.main_holder,
                yieldPredictionFragment,
                "20",
            )
            .commit()
    }

    /**
     * Tagged with the class name, so findFragmentByTag(YPLoadingFragment::class.java.name) finds
     * it while it is attached.
     */
    fun navigateToYPLoadingScreen(activity: FragmentActivity) {
        val loadingFragment = YPLoadingFragment()
        activity.supportFragmentManager.beginTransaction()
            .replace(
                R.id.main_holder,
                loadingFragment,
                YPLoadingFragment::class.java.name,
            )
            .commit()
    }
}
