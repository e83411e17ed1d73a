/*
 * Shows a Google map in a fragment container and queues what to draw on it: a field outline parsed
 * from GeoJSON, a single pin, a list of note pins, an image overlay and bottom padding for a
 * legend. Each configuration method stores a Runnable. If the GoogleMap already exists, the
 * Runnable runs at once; otherwise onMapReady in createMapFragment runs the pending ones in a
 * fixed order (field, single pin, pin list, layer, padding) and nulls each one. Field bounds
 * computed by the field step are shared with the recentering and padding steps. A recenter asked
 * for before those bounds exist waits until the field has been loaded.
 */
package com.obvolia.ops.view.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obvolia.ops.Fbn;
import com.obvolia.ops.R;
import com.obvolia.ops.data.model.field.FieldRoom;
import com.obvolia.ops.data.model.maps.MapLayer;
import com.obvolia.ops.data.network.retrofit.RetrofitHelper;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.view.interfaces.OnNoteIdSelectedListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.data.Geometry;
import com.google.maps.android.data.geojson.GeoJsonFeature;
import com.google.maps.android.data.geojson.GeoJsonGeometryCollection;
import com.google.maps.android.data.geojson.GeoJsonLayer;
import com.google.maps.android.data.geojson.GeoJsonMultiPolygon;
import com.google.maps.android.data.geojson.GeoJsonPolygon;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MapBuilder implements LocationPermission, GooglePlayServicesUpdatedListener {
    private static final String TAG = MapBuilder.class.getSimpleName();
    /**
     * View tag that repositionGoogleLogo searches for inside the map fragment's view.
     */
    private static final String GOOGLE_WATERMARK = "GoogleWatermark";
    /**
     * Read only in createMapFragment, so a new value must be set before createMap to have any
     * effect.
     */
    private int mContainerResId = R.id.map_container;
    private FragmentActivity mParentActivity;
    private Fragment mParentFragment;
    /**
     * Pixel size passed explicitly to every newLatLngBounds call, so setMapContainerSize must run
     * before any field or recenter camera move.
     */
    private int mMapWidth;
    private int mMapHeight;
    private LatLng mPinCoords;
    private FieldRoom mField;
    private SupportMapFragment mMapFragment;
    private boolean mIsMapScrollable;
    private boolean mEnableMyLocation;
    /**
     * Kept so removeMapLayer can take the current overlay off the map.
     */
    private GroundOverlay mMapLayerOverlay;
    private LogRepository mLogRepository;
    /**
     * When true, the field step still computes bounds and moves the camera but draws no outline.
     */
    private boolean mBlockFieldBoundaryDrawing;
    /**
     * Last camera target read by getCenterLocation, returned again while the map is absent.
     */
    private LatLng mCenterLocation;
    /**
     * Work queued until the map is ready. Whichever path runs a Runnable sets the field to null,
     * so each queued step runs at most once.
     */
    private Runnable mAddFieldRunnable;
    private Handler mHandler;
    /**
     * Legend height in pixels. The first recenter scrolls by half of it and then resets it to
     * zero.
     */
    private int mBottomPadding;
    /**
     * Recenter parked by recenterFieldBounds while mFieldBounds was still null; the field step
     * runs it once bounds exist.
     */
    private Runnable mRecenterFieldBoundsRunnable;
    /**
     * Polygons currently on the map, tracked so clearFieldBoundary can remove them.
     */
    private ArrayList<com.google.android.gms.maps.model.Polygon> mMapPolygons;
    /**
     * Parsed field shapes kept after drawing, so the outline can be cleared and redrawn in another
     * style, as addMapLayer does.
     */
    private List<Polygon> mFieldBoundaryPolygons;
    private LatLngBounds mFieldBounds;
    private Runnable mAddPinsRunnable;
    private Runnable mAddMapLayerRunnable;
    private Runnable mAddPaddingRunnable;
    /**
     * Package-private because PinMarkersRunnable reads the map and pin list and appends to the
     * marker list directly.
     */
    GoogleMap mGoogleMap;
    List<LatLng> mPinsList;
    ArrayList<Marker> mMarkersList;
    private Context mContext;

    public MapBuilder(Context context) {
        mMapPolygons = new ArrayList<>();
        mLogRepository = new LogRepository(new RetrofitHelper());
        mHandler = new Handler();
        this.mContext = context;
    }

    public void setContainerResId(int containerResId) {
        this.mContainerResId = containerResId;
    }

    public MapBuilder setParentActivity(FragmentActivity activity) {
        mParentActivity = activity;
        return this;
    }

    public MapBuilder setParentFragment(Fragment fragment) {
        mParentFragment = fragment;
        return this;
    }

    public MapBuilder setMapContainerSize(int width, int height) {
        mMapWidth = width;
        mMapHeight = height;
        return this;
    }

    /**
     * The field step parses the boundary, redraws the outline unless blocked, and fits the camera
     * to the field with dimension padding. It then runs any parked recenter. Calling this again
     * replaces the previous outline rather than adding a second one.
     */
    public MapBuilder setField(FieldRoom field) {
        mField = field;
        mAddFieldRunnable = new Runnable() {
            @Override
            public void run() {
                if (mField != null) {
                    try {
                        // On a JSONException the error is logged, and mFieldBounds and
                        // mFieldBoundaryPolygons keep their previous values.
                        mFieldBounds = getFieldBounds(mGoogleMap, mField);
                    } catch (JSONException e) {
                        mLogRepository.sendLog(e);
                    }

                    if (!mBlockFieldBoundaryDrawing) {
                        clearFieldBoundary();
                        drawFieldBoundaryOnMap(mGoogleMap, mFieldBoundaryPolygons, true, R.color.field_boundary);
                    }

                    // Null when the boundary held no usable polygon, in which case the camera
                    // stays where it is.
                    CameraUpdate cameraUpdate = getCameraUpdate(mFieldBounds);
                    if (cameraUpdate != null) {
                        mGoogleMap.moveCamera(cameraUpdate);
                    }

                    // A recenter requested earlier by a layer or legend padding could not run
                    // without bounds, so it runs here exactly once.
                    if (mFieldBounds != null && mRecenterFieldBoundsRunnable != null) {
                        mRecenterFieldBoundsRunnable.run();
                        mRecenterFieldBoundsRunnable = null;
                    }
                }
            }
        };

        if (mGoogleMap != null) {
            mAddFieldRunnable.run();
            mAddFieldRunnable = null;
        }

        return this;
    }

    public MapBuilder enableMyLocation() {
        mEnableMyLocation = true;
        return this;
    }

    public MapBuilder setMapScrollable(boolean mapScrollable) {
        Log.d(TAG, "isMapScrollable = " + mapScrollable);
        this.mIsMapScrollable = mapScrollable;
        return this;
    }

    public MapBuilder addPin(LatLng pinCoords) {
        Log.d(TAG,"pinCoords");
        this.mPinCoords = pinCoords;
        return this;
    }

    /**
     * Old markers are removed immediately, even before the map exists, and the list is renewed for
     * the Runnable to fill. noteIds are matched to pins by index.
     */
    public MapBuilder addPinsList(final List<LatLng> pinsList, final List<String> noteIds, final OnNoteIdSelectedListener onNoteIdSelectedListener) {
        mPinsList = pinsList;
        clearOldMapMarkers();
        mAddPinsRunnable = new PinMarkersRunnable(this, noteIds, onNoteIdSelectedListener);

        if (mGoogleMap != null) {
            mAddPinsRunnable.run();
            mAddPinsRunnable = null;
        }

        return this;
    }

    public MapBuilder addMapLayer(MapLayer mapLayer, Bitmap mapLayerBitmap) {
        mAddMapLayerRunnable = new Runnable() {
            @Override
            public void run() {
                // Every layer removes the outline. Only the satellite layer "tci" redraws it,
                // unfilled and in the lighter color.
                clearFieldBoundary();

                if (mapLayer.getType().equals("satellite") && mapLayer.getLayer().equals("tci")) {
                    drawFieldBoundaryOnMap(mGoogleMap, mFieldBoundaryPolygons, false, R.color.field_boundary_light);
                }

                // Bounds arrive as [longitude, latitude] pairs, so index 1 is the latitude. For
                // example, lower [10.0, 50.0] and upper [11.0, 51.0] give southwest (50, 10) and
                // northeast (51, 11). Lists without exactly two values add no overlay and trigger
                // no recenter.
                if (mapLayer.getBoundLower() != null && mapLayer.getBoundUpper() != null &&
                        mapLayer.getBoundLower().size() == 2 && mapLayer.getBoundUpper().size() == 2) {
                    LatLng sw = new LatLng(mapLayer.getBoundLower().get(1), mapLayer.getBoundLower().get(0));
                    LatLng ne = new LatLng(mapLayer.getBoundUpper().get(1), mapLayer.getBoundUpper().get(0));
                    LatLngBounds bounds = LatLngBounds.builder().include(sw).include(ne).build();

                    GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions()
                            .image(BitmapDescriptorFactory.fromBitmap(mapLayerBitmap))
                            .positionFromBounds(bounds);
                    mMapLayerOverlay = mGoogleMap.addGroundOverlay(groundOverlayOptions);

                    // Refits the camera to the field after the overlay is placed, or parks the
                    // refit until field bounds are known.
                    recenterFieldBounds();
                }
            }
        };

        if (mGoogleMap != null) {
            mAddMapLayerRunnable.run();
            mAddMapLayerRunnable = null;
        }

        return this;
    }

    public void setBlockFieldBoundaryDrawing(boolean blockFieldBoundaryDrawing) {
        this.mBlockFieldBoundaryDrawing = blockFieldBoundaryDrawing;
    }

    /**
     * Hides or shows the pins from addPinsList without removing them.
     */
    public void displayMarkers(boolean visible){
        if(mMarkersList != null && !mMarkersList.isEmpty()){
            for (Marker marker : mMarkersList) {
                marker.setVisible(visible);
            }
        }
    }
    private void clearOldMapMarkers(){
        if(mMarkersList != null && !mMarkersList.isEmpty()){
            for (Marker marker : mMarkersList) {
                marker.remove();
            }
        }
        mMarkersList = new ArrayList<>();
    }
    /**
     * With mBottomPadding 200, the camera first scrolls down by 100 px and the padding is reset to
     * 0. Then the field bounds are fitted into mMapWidth by mMapHeight with 15 px padding. Later
     * recenters skip the scroll.
     */
    private void recenterFieldBounds() {
        mRecenterFieldBoundsRunnable = new Runnable() {
            @Override
            public void run() {
                if (mBottomPadding > 0) {
                    mGoogleMap.moveCamera(CameraUpdateFactory.scrollBy(0, mBottomPadding / 2));
                    mBottomPadding = 0;
                }
                mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(mFieldBounds, mMapWidth, mMapHeight - mBottomPadding, 15));
            }
        };

        // Without field bounds the Runnable stays stored until the field step runs it.
        if (mFieldBounds != null) {
            mRecenterFieldBoundsRunnable.run();
            mRecenterFieldBoundsRunnable = null;
        }
    }

    /**
     * Removes only the drawn map polygons; the parsed shapes in mFieldBoundaryPolygons stay
     * available for redrawing.
     */
    public void clearFieldBoundary() {
        for (com.google.android.gms.maps.model.Polygon polygon : mMapPolygons) {
            polygon.remove();
        }
        mMapPolygons.clear();
    }

    /**
     * Takes the overlay off the map and drops a queued layer step, so onMapReady will not add it
     * later.
     */
    public MapBuilder removeMapLayer() {
        if (mMapLayerOverlay != null) {
            mMapLayerOverlay.remove();
            mMapLayerOverlay = null;
        }
        if (mAddMapLayerRunnable != null) {
            mHandler.removeCallbacks(mAddMapLayerRunnable);
            mAddMapLayerRunnable = null;
        }
        return this;
    }

    /**
     * Nothing is created when the Play Services check fails. onGooglePlayServicesUpdated calls
     * this again.
     */
    public void createMap() {
        if (GooglePlayServicesUtils.checkPlayServices(mParentActivity)) {
            createMapFragment();
        }
    }

    public SupportMapFragment getMapFragment() {
        return mMapFragment;
    }

    /**
     * Returns the live camera target when the map exists, otherwise the cached value, which is
     * null if the map was never ready.
     */
    public LatLng getCenterLocation() {
        Log.d(TAG, "getCenterLocation; mGoogleMap != null = " + (mGoogleMap != null));
        if (mGoogleMap != null) {
            mCenterLocation = mGoogleMap.getCameraPosition().target;
            Log.d(TAG,"mCenterLocation");
        }
        return mCenterLocation;
    }

    private void createMapFragment() {
        // The fragment is created and attached only if the Maps SDK initializes successfully.
        if (MapsInitializer.initialize(mContext) == ConnectionResult.SUCCESS) {
            mMapFragment = new SupportMapFragment();
            mMapFragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(final GoogleMap googleMap) {
                    mGoogleMap = googleMap;
                    // Camera listeners are cleared and all gestures disabled, so the map starts
                    // static. Scroll and zoom are turned back on only for a scrollable map.
                    mGoogleMap.setOnCameraMoveStartedListener(null);
                    mGoogleMap.setOnCameraMoveListener(null);
                    mGoogleMap.setOnCameraIdleListener(null);
                    mGoogleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                    mGoogleMap.getUiSettings().setAllGesturesEnabled(false);
                    if (mIsMapScrollable) {
                        enableMapScroll(mGoogleMap);
                    }
                    if (mEnableMyLocation) {
                        enableMyLocation(googleMap);
                    }

                    if (mAddFieldRunnable != null) {
                        mAddFieldRunnable.run();
                        mAddFieldRunnable = null;
                    }

                    // A scrollable map only animates the camera to the single pin and adds no
                    // marker. A static map gets the marker, anchored near its tip, and keeps its
                    // camera.
                    if (mPinCoords != null) {
                        if (mIsMapScrollable) {
                            googleMap.animateCamera(CameraUpdateFactory.newLatLng(mPinCoords));
                        } else {
                            googleMap.addMarker(new MarkerOptions()
                                    .position(mPinCoords)
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_pin_map_note))
                                    .anchor(0.5f, 0.755f));
                        }
                    }

                    if (mAddPinsRunnable != null) {
                        mAddPinsRunnable.run();
                        mAddPinsRunnable = null;
                    }

                    if (mAddMapLayerRunnable != null) {
                        mAddMapLayerRunnable.run();
                        mAddMapLayerRunnable = null;
                    }

                    if (mAddPaddingRunnable != null) {
                        mAddPaddingRunnable.run();
                        mAddPaddingRunnable = null;
                    }
                }
            });
            // Inside a parent fragment the child fragment manager is used; otherwise the parent
            // activity's manager is used, so one of the two must be set.
            if (mParentFragment != null) {
                mParentFragment.getChildFragmentManager().beginTransaction().replace(mContainerResId, mMapFragment).commit();
            } else {
                mParentActivity.getSupportFragmentManager().beginTransaction().replace(mContainerResId, mMapFragment).commit();
            }
        }
    }

    private void enableMyLocation(GoogleMap googleMap) {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // Returns without doing anything while the GPS provider is off.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // Gps is disabled
            return;
        }

        // With permission the location dot is shown but its button is hidden. Without it, a
        // permission request is made with request code 4.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        } else {
            ActivityCompat.requestPermissions(mParentActivity,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 4);
        }
    }

    private void enableMapScroll(GoogleMap map) {
        map.getUiSettings().setScrollGesturesEnabled(true);
        map.getUiSettings().setZoomGesturesEnabled(true);
    }

    /**
     * Returns null for null bounds, and callers then skip the camera move.
     */
    private CameraUpdate getCameraUpdate(LatLngBounds latLngBounds) {
        if (latLngBounds != null) {
            Resources res = Fbn.getInstance().getResources();
            int padding = res.getDimensionPixelSize(R.dimen.map_field_bounds_padding);
            return CameraUpdateFactory.newLatLngBounds(latLngBounds, mMapWidth, mMapHeight, padding);
        } else {
            return null;
        }
    }

    /**
     * The top-level "type" of the boundary JSON decides how the layer's geometry is read. The
     * parsed shapes are stored in mFieldBoundaryPolygons as a side effect.
     */
    private LatLngBounds getFieldBounds(GoogleMap map, FieldRoom field) throws JSONException {
        JSONObject json = new JSONObject(field.getBoundaryGeoPoints());
        GeoJsonLayer boundingBoxLayer = new GeoJsonLayer(map, json);
        mFieldBoundaryPolygons = getBoundingBox(json.getString("type"), boundingBoxLayer);
        return computeFieldBoundary(mFieldBoundaryPolygons);
    }

    /**
     * Only outer boundaries count toward the bounds, so holes never widen them. An empty list
     * gives null.
     */
    private LatLngBounds computeFieldBoundary(List<Polygon> fieldPolygonList) {
        if (fieldPolygonList.size() > 0) {
            final LatLngBounds.Builder builder = LatLngBounds.builder();
            for (Polygon polygon : fieldPolygonList) {
                for (LatLng outerCoordinate : polygon.getOuterBoundary()) {
                    builder.include(outerCoordinate);
                }
            }
            return builder.build();
        } else {
            return null;
        }
    }

    /**
     * Each shape is styled and added to the map, and the returned map polygon is recorded so it
     * can be cleared later.
     */
    private void drawFieldBoundaryOnMap(GoogleMap map, List<Polygon> fieldPolygonList, boolean isShowBackgroundFillColor,
                                              int strokeColor) {
        if (fieldPolygonList != null && !fieldPolygonList.isEmpty()) {
            for (Polygon fieldPolygon : fieldPolygonList) {
                fieldPolygon.setColorFill(isShowBackgroundFillColor);
                fieldPolygon.setStrokeColor(strokeColor);
                com.google.android.gms.maps.model.Polygon polygon = map.addPolygon(fieldPolygon.getPolygonOptions());
                mMapPolygons.add(polygon);
            }
        }
    }

    /**
     * Returns from the first feature that has a geometry; later features are ignored. If no
     * feature has one, an empty list is returned.
     */
    private List<Polygon> getBoundingBox(String type, GeoJsonLayer layer) {
        for (GeoJsonFeature feature : layer.getFeatures()) {
            if (feature.hasGeometry()) {
                Geometry geometry = feature.getGeometry();

                // The feature geometry is cast to a collection, and its first geometry is
                // converted using that geometry's own type.
                if (type.equals("GeometryCollection")) {
                    // Only the first geometry of the collection is used
                    for (Geometry g : ((GeoJsonGeometryCollection) geometry).getGeometries()) {
                        return getPolygons(g.getGeometryType(), g);
                    }
                } else {
                    return getPolygons(type, geometry);
                }
            }
        }
        return new ArrayList<>();
    }

    /**
     * Only "Polygon" and "MultiPolygon" yield shapes. For any other type string the list stays
     * empty.
     */
    private List<com.obvolia.ops.view.util.Polygon> getPolygons(String type, Geometry geometry) {
        List<com.obvolia.ops.view.util.Polygon> fieldPolygonList = new ArrayList<>();

        switch (type) {
            case "Polygon":
                fieldPolygonList.add(new com.obvolia.ops.view.util.Polygon((GeoJsonPolygon) geometry));
                break;
            case "MultiPolygon":
                for (GeoJsonPolygon polygon : ((GeoJsonMultiPolygon) geometry).getPolygons()) {
                    fieldPolygonList.add(new com.obvolia.ops.view.util.Polygon(polygon));
                }
                break;
        }

        return fieldPolygonList;
    }

    /**
     * Gets the map again through getMapAsync, then turns on the location layer if it is still
     * wanted and the permission is now held.
     */
    @Override
    public void onLocationPermissionGranted() {
        if (mMapFragment != null) {
            mMapFragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    if (mEnableMyLocation) {
                        if (ContextCompat.checkSelfPermission(mContext,
                                android.Manifest.permission.ACCESS_FINE_LOCATION)
                                == PackageManager.PERMISSION_GRANTED) {
                            googleMap.setMyLocationEnabled(true);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onLocationPermissionDenied() {
        mEnableMyLocation = false;
    }

    @Override
    public void onGooglePlayServicesUpdated() {
        createMap();
    }

    /**
     * Bottom map padding is the legend height plus 15 px, e.g. a 200 px legend gives 215. The
     * padding is applied now or once the map is ready, followed by a recenter.
     */
    public void addPaddingForLegendView(int legendViewHeight) {
        this.mBottomPadding = legendViewHeight;
        mAddPaddingRunnable = new Runnable() {
            @Override
            public void run() {
                mGoogleMap.setPadding(0, 0, 0, mBottomPadding + 15);
                recenterFieldBounds();
            }
        };

        if (mGoogleMap != null) {
            mAddPaddingRunnable.run();
            mAddPaddingRunnable = null;
        }
    }

    /**
     * Each argument is the RelativeLayout rule subject: RelativeLayout.TRUE sets the rule and 0
     * clears it. Start is applied to both LEFT and START and end to both RIGHT and END, so either
     * layout direction is covered. Nothing happens before the fragment's view exists.
     */
    public void repositionGoogleLogo(int alignStart, int alignEnd, int alignTop, int alignBottom) {
        View mapView = mMapFragment.getView();
        if (mapView != null) {
            View googleLogo = mapView.findViewWithTag(GOOGLE_WATERMARK);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) googleLogo.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, alignBottom);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, alignStart);
            params.addRule(RelativeLayout.ALIGN_PARENT_START, alignStart);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, alignTop);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, alignEnd);
            params.addRule(RelativeLayout.ALIGN_PARENT_END, alignEnd);
            googleLogo.setLayoutParams(params);
        }
    }
}
