/*
 * Mutable holder pairing a map layer with its bitmap and a flag for whether loading that layer
 * succeeded. Each field stays null or false until its setter runs.
 */
package com.obvolia.ops.viewmodel.maps;

import android.graphics.Bitmap;

import com.obvolia.ops.data.model.maps.MapLayer;

public class DrawLayerModel {
    private MapLayer mapLayer;
    private Bitmap layerBitmap;
    /**
     * Defaults to false, so a model whose flag was never set reads as a failed load.
     */
    private boolean loadedLayerWithSuccess;

    public MapLayer getMapLayer() {
        return mapLayer;
    }

    public void setMapLayer(MapLayer mapLayer) {
        this.mapLayer = mapLayer;
    }

    public Bitmap getLayerBitmap() {
        return layerBitmap;
    }

    public void setLayerBitmap(Bitmap layerBitmap) {
        this.layerBitmap = layerBitmap;
    }

    public boolean loadedLayerWithSuccess() {
        return loadedLayerWithSuccess;
    }

    public void setLoadedLayerWithSuccess(boolean loadedLayerWithSuccess) {
        this.loadedLayerWithSuccess = loadedLayerWithSuccess;
    }
}
