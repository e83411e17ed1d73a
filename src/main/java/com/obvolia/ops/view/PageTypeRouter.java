package com.obvolia.ops.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.obvolia.ops.data.constants.PageType;
import com.obvolia.ops.data.constants.PageType.FieldMapLayersSection;
import com.obvolia.ops.data.constants.PageType.FieldSection;
import com.obvolia.ops.data.constants.PageType.FieldTimelineSection;
import com.obvolia.ops.data.constants.PageType.MainAppSection;
import com.obvolia.ops.data.constants.PageType.OpsSection;
import com.obvolia.ops.data.constants.PageType.PageSection;
import com.obvolia.ops.data.constants.PageType.TimelineSection;
import com.obvolia.ops.data.constants.PageType.YPSection;
import com.obvolia.ops.data.repository.fields.FieldRepository;
import com.obvolia.ops.presenter.FieldMapPresenterImpl;
import com.obvolia.ops.view.activities.FragmentHolderActivity;
import com.obvolia.ops.view.activities.HomeActivity;
import com.obvolia.ops.view.activities.MainOpsActivity;
import com.obvolia.ops.view.activities.YPActionActivity;
import com.obvolia.ops.view.customview.SwitchViewsButton;
import com.obvolia.ops.view.fragments.analyze.OperationsByFieldFragment;
import com.obvolia.ops.view.fragments.analyze.OperationsFragment;
import com.obvolia.ops.view.fragments.field.BaseFieldListFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.sentry.Breadcrumb;
import io.sentry.Sentry;
import io.sentry.SentryLevel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Accepts page types related object as parameters and is responsible for finding action to handle
 * redirection to corresponding page or subpage inside the application
 */
public class PageTypeRouter {

    /**
     * Log tag used by the error callback in searchForField.
     */
    public static final String TAG = "PageTypeRouter";

    /**
     * Only the injected constructor sets this. searchForField reads it, so the field-timeline
     * redirect needs an instance built through injection.
     */
    private FieldRepository mFieldRepository;

    /**
     * This constructor leaves mFieldRepository null. An instance made here must not reach the
     * field lookup in the BaseFieldListFragment redirect.
     */
    public PageTypeRouter() {

    }

    @Inject
    public PageTypeRouter(FieldRepository fieldRepository) {
        this.mFieldRepository = fieldRepository;
    }

    /**
     * Holds pending field lookups. Every outcome of searchForField clears the whole composite,
     * which also disposes any other lookup still running.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Add main sections into Intent extra to handle redirection after activity start
     *
     * @param intent  Intent being started
     * @param section section to be used for redirection
     */
    public void addSectionToIntent(Intent intent, PageType.MainAppSection section) {
        // A null section adds no extra, so the started activity finds no redirect route.
        if (section == null) {
            return;
        }

        // The route is a list so each screen can consume its head and pass the rest on. A main
        // section alone makes a one-step route.
        ArrayList<String> mainSectionRedirection = new ArrayList<>();
        mainSectionRedirection.add(section.getName());
        intent.putStringArrayListExtra("EXTRA_REDIRECT_TO_PAGE", mainSectionRedirection);
    }

    /**
     * Add contract url into Intent extra to handle redirection after activity start
     *
     * @param intent Intent being started
     * @param url    contract url to be used for redirection
     */
    public void addContractUrl(Intent intent, String url) {
        intent.putExtra("EXTRA_SIGN_CONTRACT_PAGE", url);
    }

    /**
     * Add in app browser URL into extra to handle redirection after activity start
     *
     * @param intent Intent being started
     * @param url    in app browser URL to be used for redirection
     */
    public void addInAppBrowserUrl(Intent intent, String url) {
        intent.putExtra("EXTRA_IN_APP_BROWSER_PAGE", url);
    }

    /**
     * Check if redirection in <bold>Home activity</bold>
     *
     * @param pageTypeRoute page type route
     */
    public boolean canAccept(HomeActivity client, List<String> pageTypeRoute) {
        // Each canAccept tests only the head of the route, against the same section enum its
        // accept switches on. Later entries are left for the screens further down.
        return pageTypeRoute != null
                && pageTypeRoute.size() > 0
                && MainAppSection.getFromName(pageTypeRoute.get(0)) != null;
    }

    /**
     * Redirect screen in <bold>Home activity</bold>
     *
     * @param client Home Activity
     * @param route  route containing full path
     * @param extras extras supplied for redirection
     */
    public void accept(HomeActivity client, ArrayList<String> route, Bundle extras) {
        // The caller's list is consumed in place: its head is removed and the remaining tail goes
        // into extras for the next screen. For a route Ops, Fields, FieldTimeline, this step
        // handles Ops and passes Fields, FieldTimeline on.
        if (route != null && route.size() > 0) {
            String nextTask = route.get(0);
            route.remove(0);
            // Unlike the other accept overloads, this one does not replace a null extras, so
            // callers must supply a Bundle.
            extras.putStringArrayList("EXTRA_REDIRECT_TO_PAGE", route);
            handleSingleWebViewRedirect(client, MainAppSection.getFromName(nextTask), extras);
        }
    }

    /**
     * Check if redirection in <bold>Main Ops activity</bold>
     *
     * @param pageTypeRoute page type route
     */
    public boolean canAccept(MainOpsActivity client, List<String> pageTypeRoute) {
        return pageTypeRoute != null
                && pageTypeRoute.size() > 0
                && OpsSection.getFromName(pageTypeRoute.get(0)) != null;
    }

    /**
     * Redirect screen in <bold>Main Ops activity</bold>
     *
     * @param client        Main Ops Activity
     * @param pageTypeRoute route containing full path
     * @param extras        extras supplied for redirection
     */
    public void accept(MainOpsActivity client, ArrayList<String> pageTypeRoute, Bundle extras) {
        if (pageTypeRoute != null && pageTypeRoute.size() > 0) {
            String nextTask = pageTypeRoute.get(0);
            pageTypeRoute.remove(0);
            // A fresh Bundle still carries the tail route when the caller passed none.
            if (extras == null) {
                extras = new Bundle();
            }

            extras.putStringArrayList("EXTRA_REDIRECT_TO_PAGE", pageTypeRoute);

            // An unknown name gives null and the redirect stops here. By then the head is already
            // removed from the caller's list.
            OpsSection opsSection = OpsSection.getFromName(nextTask);
            if (opsSection != null) {
                switch (opsSection) {
                    case Timeline:
                        client.onTimelineSwitched(extras);
                        client.setSelectedSwitchButton(SwitchViewsButton.SwitchButton.Timeline);
                        break;
                    case Fields:
                        client.onFieldSwitched(extras);
                        client.setSelectedSwitchButton(SwitchViewsButton.SwitchButton.Fields);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Check if redirection in <bold>FragmentHolder activity</bold>
     *
     * @param pageTypeRoute page type route
     */
    public boolean canAccept(FragmentHolderActivity client, List<String> pageTypeRoute) {
        return pageTypeRoute != null
                && pageTypeRoute.size() > 0
                && PageSection.getFromName(pageTypeRoute.get(0)) != null;
    }

    /**
     * Redirect screen in <bold>FragmentHolder activity</bold>
     *
     * @param client        FragmentHolder Activity
     * @param pageTypeRoute route containing full path
     * @param extras        extras supplied for redirection
     */
    public void accept(FragmentHolderActivity client, ArrayList<String> pageTypeRoute, Bundle extras) {
        if (pageTypeRoute != null && pageTypeRoute.size() > 0) {
            String nextTask = pageTypeRoute.get(0);
            pageTypeRoute.remove(0);
            if (extras == null) {
                extras = new Bundle();
            }
            extras.putStringArrayList("EXTRA_REDIRECT_TO_PAGE", pageTypeRoute);

            // Unknown names end the redirect. The tail route is stored but none of these screens
            // receives extras from this call.
            PageSection pageSection = PageSection.getFromName(nextTask);
            if (pageSection != null) {
                switch (pageSection) {
                    case ContactSupport:
                        client.openContactSupport();
                        break;
                    case GlobalNotifications:
                        client.openGlobalNotificationsList();
                        break;
                    case ContractSigning:
                        client.openContractSigning();
                        break;
                    case InAppBrowser:
                        client.openInAppBrowser();
                        break;
                    case AddField:
                        client.openAddField();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Check if redirection in <bold>BaseFieldListFragment Fragment</bold>
     *
     * @param pageTypeRoute page type route
     */
    public boolean canAccept(BaseFieldListFragment client, List<String> pageTypeRoute) {
        return pageTypeRoute != null
                && pageTypeRoute.size() > 0
                && FieldSection.getFromName(pageTypeRoute.get(0)) != null;
    }

    /**
     * Redirect screen in <bold>BaseFieldListFragment Fragment</bold>
     *
     * @param client        BaseFieldListFragment
     * @param pageTypeRoute route containing full path
     * @param extras        extras supplied for redirection
     * @param enterpriseId  user enterprise id
     */
    public void accept(BaseFieldListFragment client, ArrayList<String> pageTypeRoute, Bundle extras, String enterpriseId) {
        if (pageTypeRoute != null && pageTypeRoute.size() > 0) {
            String nextTask = pageTypeRoute.get(0);
            pageTypeRoute.remove(0);

            if (extras == null) {
                extras = new Bundle();
            }
            extras.putStringArrayList("EXTRA_REDIRECT_TO_PAGE", pageTypeRoute);

            FieldSection fieldSection = FieldSection.getFromName(nextTask);
            // Only FieldTimeline leads anywhere. The field has to be loaded first, so navigation
            // happens later in searchForField.
            if (fieldSection != null && fieldSection.equals(FieldSection.FieldTimeline)) {
                String fieldId = extras.getString("EXTRA_FIELD_ID");
                // Without a field id there is nothing to look up, and the remaining route is
                // dropped.
                if (!TextUtils.isEmpty(fieldId)) {
                    searchForField(fieldId, enterpriseId, extras, client);
                }
            }
        }
    }

    /**
     * Check if redirection in <bold>OperationsByFieldFragment Fragment</bold>
     *
     * @param pageTypeRoute page type route
     */
    public boolean canAccept(OperationsByFieldFragment client, List<String> pageTypeRoute) {
        return pageTypeRoute != null
                && pageTypeRoute.size() > 0
                && FieldTimelineSection.getFromName(pageTypeRoute.get(0)) != null;
    }

    /**
     * Redirect screen in <bold>OperationsByFieldFragment Fragment</bold>
     */
    public void accept(OperationsByFieldFragment client, ArrayList<String> pageTypeRoute, Bundle extras) {
        if (pageTypeRoute != null && pageTypeRoute.size() > 0) {
            String nextTask = pageTypeRoute.get(0);
            pageTypeRoute.remove(0);
            if (extras == null) {
                extras = new Bundle();
            }

            extras.putStringArrayList("EXTRA_REDIRECT_TO_PAGE", pageTypeRoute);

            FieldTimelineSection fieldTimelineSection = FieldTimelineSection.getFromName(nextTask);
            // There is no null check before this switch. Callers must have passed canAccept,
            // because switching on a null enum throws NullPointerException.
            switch (fieldTimelineSection) {
                case Map:
                    // The map screen needs a field. Without EXTRA_FIELD_ID the redirect ends here.
                    String fieldId = extras.getString("EXTRA_FIELD_ID");
                    if (!TextUtils.isEmpty(fieldId)) {
                        client.openMapsScreen(extras);
                    }
                    break;
                case YPActions:
                    client.openYPActionsScreen(extras);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Check if redirection to a yield prediction section
     *
     * @param pageTypeRoute page type route
     */
    public boolean canAccept(List<String> pageTypeRoute) {
        // Takes no client, so it matches YPSection heads for any caller. It pairs with the
        // YPActionActivity accept, which switches on the same enum.
        return pageTypeRoute != null
                && pageTypeRoute.size() > 0
                && YPSection.getFromName(pageTypeRoute.get(0)) != null;
    }

    /**
     * Redirect screen in <bold>YPActionActivity</bold>
     */
    public void accept(YPActionActivity client, ArrayList<String> pageTypeRoute, Bundle extras) {
        if (pageTypeRoute != null && pageTypeRoute.size() > 0) {
            String nextTask = pageTypeRoute.get(0);
            pageTypeRoute.remove(0);

            if (extras == null) {
                extras = new Bundle();
            }

            extras.putStringArrayList("EXTRA_REDIRECT_TO_PAGE", pageTypeRoute);

            // tile action type: 0 for yield prediction details, 1 for add event, -1 otherwise
            int tileActionType;
            YPSection ypSection = YPSection.getFromName(nextTask);
            // The same canAccept precondition applies: a null section makes this switch throw.
            switch (ypSection) {
                case YieldPredictionDetails:
                    tileActionType = 0;
                    break;
                case AddEvent:
                    tileActionType = 1;
                    break;
                default:
                    tileActionType = -1;
                    break;
            }

            // The tile type is always written, so initFromRedirect gets -1 rather than a missing
            // key for other sections.
            extras.putInt("EXTRA_TILE_ACTION_TYPE", tileActionType);
            client.initFromRedirect(extras);
        }
    }

    /**
     * Check if redirection in <bold>OperationsFragment</bold>
     *
     * @param pageTypeRoute page type route
     */
    public boolean canAccept(OperationsFragment client, List<String> pageTypeRoute) {
        return pageTypeRoute != null
                && pageTypeRoute.size() > 0
                && TimelineSection.getFromName(pageTypeRoute.get(0)) != null;
    }

    /**
     * Redirect screen in <bold>OperationsFragment</bold>
     *
     * @param client        OperationsFragment
     * @param pageTypeRoute route containing full path
     * @param extras        extras supplied for redirection
     */
    public void accept(OperationsFragment client, ArrayList<String> pageTypeRoute, Bundle extras) {
        if (pageTypeRoute != null && pageTypeRoute.size() > 0) {
            String nextTask = pageTypeRoute.get(0);
            pageTypeRoute.remove(0);
            if (extras == null) {
                extras = new Bundle();
            }
            extras.putStringArrayList("EXTRA_REDIRECT_TO_PAGE", pageTypeRoute);

            TimelineSection timelineSection = TimelineSection.getFromName(nextTask);
            // A null section throws here, so canAccept must have matched first.
            switch (timelineSection) {
                case Highlights:
                    client.displayItemDetails(null, 5);
                    break;
                case AddFieldFromMap:
                    client.displayAddFieldFromMap();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Check if redirection in <bold>FieldMapPresenterImpl</bold>
     *
     * @param pageTypeRoute page type route
     */
    public boolean canAccept(FieldMapPresenterImpl client, List<String> pageTypeRoute) {
        return pageTypeRoute != null
                && pageTypeRoute.size() > 0
                && FieldMapLayersSection.getFromName(pageTypeRoute.get(0)) != null;
    }

    /**
     * Redirect screen in <bold>FieldMapPresenterImpl</bold>
     *
     * @param client        FieldMapPresenterImpl
     * @param pageTypeRoute route containing full path
     * @param extras        extras supplied for redirection
     */
    public void accept(FieldMapPresenterImpl client, ArrayList<String> pageTypeRoute, Bundle extras) {
        if (pageTypeRoute != null && pageTypeRoute.size() > 0) {
            String nextTask = pageTypeRoute.get(0);
            pageTypeRoute.remove(0);
            if (extras == null) {
                extras = new Bundle();
            }

            extras.putStringArrayList("EXTRA_REDIRECT_TO_PAGE", pageTypeRoute);

            FieldMapLayersSection fieldMapsSection = FieldMapLayersSection.getFromName(nextTask);
            // A null section throws here, so canAccept must have matched first.
            switch (fieldMapsSection) {
                case Layers:
                    // Map layers need a field. Without EXTRA_FIELD_ID nothing opens.
                    String fieldId = extras.getString("EXTRA_FIELD_ID");
                    if (!TextUtils.isEmpty(fieldId)) {
                        client.openMapLayers(extras);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Look up field by ID and redirect to timeline of that field
     *
     * @param fieldId      id of the field being found
     * @param enterpriseId current user enterprise id
     * @param extras       extras supplied to use if field was found
     * @param client       client that makes look up for field
     */
    private void searchForField(String fieldId, String enterpriseId, Bundle extras, BaseFieldListFragment client) {
        // The lookup runs on the IO scheduler and results arrive on the main thread, because the
        // success path drives navigation. If no field matches, the Maybe completes empty and
        // nothing navigates.
        mCompositeDisposable.add(
                mFieldRepository.getFieldByIdAsyncMaybe(enterpriseId, fieldId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(field -> {
                            // The field name goes into the same extras that carry the tail route,
                            // so the timeline receives both.
                            extras.putString("EXTRA_FIELD_NAME", field.getName());
                            client.goToFieldTimeline(extras);
                            mCompositeDisposable.clear();
                        }, error -> {
                            Log.e(TAG, "Unable to get mapLayer by id", error);
                            mCompositeDisposable.clear();
                        }, mCompositeDisposable::clear));

    }

    /**
     * Used by accept for HomeActivity. Unlike switchToPage, it records no breadcrumb, and Insights
     * falls to the default single-web-view redirect here.
     */
    private void handleSingleWebViewRedirect(HomeActivity client, MainAppSection section, Bundle extras) {
        if (section != null) {
            switch (section) {
                case AddData:
                    client.handleAddDataRedirect();
                    break;
                case AddFile:
                    client.handleAddFileRedirect();
                    break;
                case Ops:
                    client.onMyOperationClick(extras);
                    break;
                case Browser:
                    client.openInBrowser(extras);
                    break;
                default:
                    client.redirectInSingleWebView(extras);
                    break;
            }
        }
    }

    /**
     * Switch application view or open corresponding section of the page
     *
     * @param client  home activity
     * @param section section to switch
     * @param extras  extras supplied for redirection
     */
    public void switchToPage(HomeActivity client, MainAppSection section, Bundle extras) {
        if (section != null) {

            // Records each requested switch in Sentry breadcrumbs so later error reports show the
            // navigation path. "Empty" marks a missing redirect URL.
            Breadcrumb mNavigationBreadcrumb = new Breadcrumb();
            mNavigationBreadcrumb.setCategory("navigation");
            // extras must be non-null, because it is read here before any check.
            mNavigationBreadcrumb.setMessage("navigation path: " + extras.getString("EXTRA_REDIRECT_URL", "Empty") + ", " + section.getName());
            mNavigationBreadcrumb.setLevel(SentryLevel.INFO);
            Sentry.addBreadcrumb(mNavigationBreadcrumb);

            switch (section) {
                case AddData:
                    client.handleAddDataRedirect();
                    break;
                case AddFile:
                    client.handleAddFileRedirect();
                    break;
                case Ops:
                // Insights shares the Ops handling here.
                case Insights:
                    client.onMyOperationClick(extras);
                    break;
                case Browser:
                    client.openInBrowser(extras);
                    break;
                default:
                    String currentUrl = extras.getString("EXTRA_REDIRECT_URL", "");
                    // A missing or empty redirect URL falls back to "/dashboard".
                    String pageUrl = currentUrl.isEmpty() ? "/dashboard" : currentUrl;

                    client.navigateInSingleWebView(pageUrl, extras);
                    break;
            }
        }
    }

    /**
     * Build navigation route list to be used for redirection
     *
     * @param navigationPath navigation path
     * @return list of objects that handles redirection
     */
    public ArrayList<String> buildNavigationRoute(String navigationPath) {
        ArrayList<String> navigationRoute = new ArrayList<>();

        // A null path throws NullPointerException in this string switch. Each route lists section
        // names from the outermost screen inward, and each name is consumed by the accept of the
        // screen owning that level.
        switch (navigationPath) {
            case "add-data":
                navigationRoute.add(MainAppSection.AddData.getName());
                break;
            case "events-new":
                navigationRoute.add(MainAppSection.AddFile.getName());
                break;
            case "fields":
                addFieldsRoute(navigationRoute);
                break;
            // Both map paths build the same five-step route ending at Layers.
            case "field-maps":
            case "field-maps-layers":
                addFieldMapsRoute(navigationRoute);
                break;
            case "field-timeline":
                addFieldTimelineRoute(navigationRoute);
                break;
            case "insights":
            case "operation":
                addAnalyzeRoute(navigationRoute);
                break;
            case "highlights":
                addHighlightsRoute(navigationRoute);
                break;
            case "global-notifications":
                navigationRoute.add(MainAppSection.GlobalNotifications.getName());
                break;
            case "map":
                addMapRoute(navigationRoute);
                break;
            case "add-planting":
                addPlantingRoute(navigationRoute);
                break;

            case "yield-prediction":
            case "native":
                addYieldPredictionRoute(navigationRoute);
                break;
            // Unknown paths fall back to a one-step dashboard route.
            default:
                addDefaultRoute(navigationRoute);
                break;
        }

        return navigationRoute;
    }

    /**
     * Entries must follow the order the screens check: main section, Ops section, field section,
     * then field timeline subsection. A name out of place fails that screen's canAccept and ends
     * the chain.
     */
    private void addFieldTimelineRoute(ArrayList<String> currentRoute) {
        currentRoute.add(MainAppSection.Ops.getName());
        currentRoute.add(OpsSection.Fields.getName());
        currentRoute.add(FieldSection.FieldTimeline.getName());
    }

    private void addFieldsRoute(ArrayList<String> currentRoute) {
        currentRoute.add(MainAppSection.Ops.getName());
        currentRoute.add(OpsSection.Fields.getName());
    }

    private void addMapRoute(ArrayList<String> currentRoute) {
        currentRoute.add(MainAppSection.Ops.getName());
        currentRoute.add(OpsSection.Timeline.getName());
        currentRoute.add(TimelineSection.AddFieldFromMap.getName());
    }

    /**
     * Starts with Insights, which switchToPage handles like Ops.
     */
    private void addAnalyzeRoute(ArrayList<String> currentRoute) {
        currentRoute.add(MainAppSection.Insights.getName());
        currentRoute.add(OpsSection.Timeline.getName());
    }

    /**
     * To reach Layers, EXTRA_FIELD_ID must be present at the field steps. Otherwise the chain
     * stops at the first screen that checks it.
     */
    private void addFieldMapsRoute(ArrayList<String> currentRoute) {
        currentRoute.add(MainAppSection.Ops.getName());
        currentRoute.add(OpsSection.Fields.getName());
        currentRoute.add(FieldSection.FieldTimeline.getName());
        currentRoute.add(FieldTimelineSection.Map.getName());
        currentRoute.add(FieldMapLayersSection.Layers.getName());
    }

    private void addHighlightsRoute(ArrayList<String> currentRoute) {
        currentRoute.add(MainAppSection.Ops.getName());
        currentRoute.add(OpsSection.Timeline.getName());
        currentRoute.add(TimelineSection.Highlights.getName());
    }

    /**
     * Ends with AddEvent, which the YPActionActivity accept turns into tile action type 1.
     */
    private void addPlantingRoute(ArrayList<String> currentRoute) {
        currentRoute.add(MainAppSection.Ops.getName());
        currentRoute.add(OpsSection.Fields.getName());
        currentRoute.add(FieldSection.FieldTimeline.getName());
        currentRoute.add(FieldTimelineSection.YPActions.getName());
        currentRoute.add(YPSection.AddEvent.getName());
    }

    /**
     * Ends with YieldPredictionDetails, which the YPActionActivity accept turns into tile action
     * type 0.
     */
    private void addYieldPredictionRoute(ArrayList<String> currentRoute) {
        currentRoute.add(MainAppSection.Ops.getName());
        currentRoute.add(OpsSection.Fields.getName());
        currentRoute.add(FieldSection.FieldTimeline.getName());
        currentRoute.add(FieldTimelineSection.YPActions.getName());
        currentRoute.add(YPSection.YieldPredictionDetails.getName());
    }

    /**
     * A one-step route. handleSingleWebViewRedirect has no case for DashboardHome, so it reaches
     * redirectInSingleWebView.
     */
    private void addDefaultRoute(ArrayList<String> currentRoute) {
        currentRoute.add(MainAppSection.DashboardHome.getName());
    }
}
