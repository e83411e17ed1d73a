package com.obvolia.ops.view.util;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.obvolia.ops.Fbn;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.maps.android.data.geojson.GeoJsonPolygon;

import java.util.List;

/**
 * One field boundary polygon read from GeoJSON: its first ring is the outer boundary, the others
 * are holes. It is drawn in the stroke colour resource set, and filled with a translucent tint of
 * that colour while the fill is on.
 */
public class Polygon {

    private static final int FILL_ALPHA = 0x40;

    private final List<? extends List<LatLng>> mRings;
    private boolean mColorFill;
    private int mStrokeColor;

    public Polygon(GeoJsonPolygon polygon) {
        mRings = polygon.getCoordinates();
    }

    public List<LatLng> getOuterBoundary() {
        return mRings.get(0);
    }

    public void setColorFill(boolean colorFill) {
        mColorFill = colorFill;
    }

    /**
     * @param strokeColor a colour resource id, e.g. R.color.field_boundary
     */
    public void setStrokeColor(int strokeColor) {
        mStrokeColor = strokeColor;
    }

    public PolygonOptions getPolygonOptions() {
        int color = ContextCompat.getColor(Fbn.getInstance(), mStrokeColor);
        PolygonOptions options = new PolygonOptions()
                .addAll(getOuterBoundary())
                .strokeColor(color)
                .fillColor(mColorFill ? ColorUtils.setAlphaComponent(color, FILL_ALPHA) : 0);
        for (int i = 1; i < mRings.size(); i++) {
            options.addHole(mRings.get(i));
        }
        return options;
    }
}
