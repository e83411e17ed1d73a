// Stand-in for com.google.android.gms.maps.SupportMapFragment (play-services-maps), which answers only through
// Google Play services on a device. A real androidx Fragment whose view is a plain RelativeLayout, filled with one
// opaque colour as the map area, holding the "GoogleWatermark" logo view (which the app repositions). It owns one
// stand-in GoogleMap for its lifetime; getMapAsync hands it over on the main looper once the fragment's view exists
// (posted at once if the view already exists).
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private static final String WATERMARK_TAG = "GoogleWatermark";

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> mWaiting = new ArrayList<>();
    private GoogleMap mMap;

    public SupportMapFragment() {
    }

    /** Must be called on the main thread. The callback runs later, never inside this call. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (mMap != null && getView() != null) {
            deliver(callback);
        } else {
            mWaiting.add(callback);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (mMap == null) {
            mMap = new GoogleMap(requireContext());
        }
        RelativeLayout mapView = new RelativeLayout(requireContext());
        mapView.setBackgroundColor(0xFFD5E0C8);
        View watermark = new View(requireContext());
        watermark.setTag(WATERMARK_TAG);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.ALIGN_PARENT_START);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        mapView.addView(watermark, params);
        return mapView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (OnMapReadyCallback callback : mWaiting) {
            deliver(callback);
        }
        mWaiting.clear();
    }

    private void deliver(final OnMapReadyCallback callback) {
        final GoogleMap map = mMap;
        mMainHandler.post(() -> callback.onMapReady(map));
    }
}
