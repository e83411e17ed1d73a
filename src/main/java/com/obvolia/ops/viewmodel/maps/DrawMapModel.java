/*
 * Mutable holder for a field, a map position, and a flag saying whether the map should be drawn.
 * Nothing is validated, and each value stays null or false until set.
 */
package com.obvolia.ops.viewmodel.maps;

import com.obvolia.ops.data.model.field.FieldRoom;
import com.google.android.gms.maps.model.LatLng;

public class DrawMapModel {
    private FieldRoom field;
    private boolean drawMap;
    private LatLng latLng;

    public FieldRoom getField() {
        return field;
    }

    public void setField(FieldRoom field) {
        this.field = field;
    }

    public boolean drawMap() {
        return drawMap;
    }

    public void setDrawMap(boolean drawMap) {
        this.drawMap = drawMap;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }
}
