/*
 * Runnable queued by MapBuilder.addPinsList that places one marker per pin once the map exists and
 * forwards marker clicks as note ids.
 */
package com.obvolia.ops.view.util;

import com.obvolia.ops.R;
import com.obvolia.ops.view.interfaces.OnNoteIdSelectedListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

class PinMarkersRunnable implements Runnable {
    final List noteIds;
    final OnNoteIdSelectedListener onNoteIdSelectedListener;
    final MapBuilder mapBuilder;

    PinMarkersRunnable(MapBuilder mapBuilder, List noteIds, OnNoteIdSelectedListener onNoteIdSelectedListener) {
        this.mapBuilder = mapBuilder;
        this.noteIds = noteIds;
        this.onNoteIdSelectedListener = onNoteIdSelectedListener;
    }

    @Override
    public void run() {
        if (this.mapBuilder.mPinsList != null && !this.mapBuilder.mPinsList.isEmpty()) {
            for (int i = 0; i < this.mapBuilder.mPinsList.size(); i++) {
                LatLng latLng = this.mapBuilder.mPinsList.get(i);
                Marker marker = this.mapBuilder.mGoogleMap.addMarker(new MarkerOptions()
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_pin_map_note)));
                // Pins beyond the end of noteIds get no tag.
                if (noteIds != null && noteIds.size() > i) {
                    marker.setTag(noteIds.get(i));
                }
                this.mapBuilder.mMarkersList.add(marker);
            }
            // Replaces any earlier marker click listener on the map. It handles every marker,
            // including ones added elsewhere.
            this.mapBuilder.mGoogleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    if (noteIds != null) {
                        // A marker without a tag passes a null id to the listener.
                        String noteId = (String) marker.getTag();
                        onNoteIdSelectedListener.onNoteIdSelected(noteId);
                    }
                    // Returning true consumes the click, so the map's default marker behaviour
                    // does not run.
                    return true;
                }
            });
        }
    }
}
