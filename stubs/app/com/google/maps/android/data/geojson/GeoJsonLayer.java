// Stand-in for com.google.maps.android.data.geojson.GeoJsonLayer (android-maps-utils), whose library needs Google
// Play services' maps on a device. Parses a GeoJSON object (RFC 7946: a FeatureCollection, a Feature or a bare
// geometry, which becomes one feature) into features; positions are [longitude, latitude(, altitude)].
// A document or geometry that does not parse gives no features or a feature without geometry. Nothing is drawn
// (the map argument is not used): the app only reads the features.
package com.google.maps.android.data.geojson;

import android.util.Log;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.data.Geometry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class GeoJsonLayer {
    private static final String TAG = "GeoJsonLayer";

    private final List<GeoJsonFeature> mFeatures = new ArrayList<>();

    public GeoJsonLayer(GoogleMap map, JSONObject geoJsonFile) {
        try {
            String type = geoJsonFile.getString("type");
            if ("FeatureCollection".equals(type)) {
                JSONArray features = geoJsonFile.getJSONArray("features");
                for (int i = 0; i < features.length(); i++) {
                    JSONObject feature = features.optJSONObject(i);
                    if (feature != null && "Feature".equals(feature.optString("type"))) {
                        mFeatures.add(parseFeature(feature));
                    }
                }
            } else if ("Feature".equals(type)) {
                mFeatures.add(parseFeature(geoJsonFile));
            } else {
                Geometry geometry = parseGeometry(geoJsonFile);
                if (geometry != null) {
                    mFeatures.add(new GeoJsonFeature(geometry));
                }
            }
        } catch (JSONException e) {
            Log.w(TAG, "GeoJSON could not be parsed", e);
        }
    }

    public Iterable<GeoJsonFeature> getFeatures() {
        return mFeatures;
    }

    /**
     * Only the geometry is read; the library's feature also keeps the feature's id, properties and
     * bounding box, which this stub drops.
     */
    private static GeoJsonFeature parseFeature(JSONObject feature) {
        JSONObject geometry = feature.optJSONObject("geometry");
        return new GeoJsonFeature(geometry == null ? null : parseGeometry(geometry));
    }

    /** Null when the geometry is not valid GeoJSON. */
    private static Geometry parseGeometry(JSONObject geometry) {
        try {
            String type = geometry.getString("type");
            switch (type) {
                case "GeometryCollection": {
                    JSONArray members = geometry.getJSONArray("geometries");
                    List<Geometry> geometries = new ArrayList<>();
                    for (int i = 0; i < members.length(); i++) {
                        Geometry member = parseGeometry(members.getJSONObject(i));
                        if (member != null) {
                            geometries.add(member);
                        }
                    }
                    return new GeoJsonGeometryCollection(geometries);
                }
                case "Polygon":
                    return new GeoJsonPolygon(toRings(geometry.getJSONArray("coordinates")));
                case "MultiPolygon": {
                    JSONArray polygons = geometry.getJSONArray("coordinates");
                    List<GeoJsonPolygon> list = new ArrayList<>();
                    for (int i = 0; i < polygons.length(); i++) {
                        list.add(new GeoJsonPolygon(toRings(polygons.getJSONArray(i))));
                    }
                    return new GeoJsonMultiPolygon(list);
                }
                // Points, line strings, multi-points and multi-line strings come back as
                // GeoJsonOtherGeometry, whereas the library returns GeoJsonPoint,
                // GeoJsonLineString, GeoJsonMultiPoint and GeoJsonMultiLineString, so checks
                // against those classes differ.
                case "Point":
                    return new GeoJsonOtherGeometry(type, toLatLng(geometry.getJSONArray("coordinates")));
                case "LineString":
                case "MultiPoint":
                    return new GeoJsonOtherGeometry(type, toLatLngs(geometry.getJSONArray("coordinates")));
                case "MultiLineString":
                    return new GeoJsonOtherGeometry(type, toRings(geometry.getJSONArray("coordinates")));
                default:
                    return null;
            }
        } catch (JSONException e) {
            Log.w(TAG, "GeoJSON geometry could not be parsed", e);
            return null;
        }
    }

    private static List<List<LatLng>> toRings(JSONArray rings) throws JSONException {
        List<List<LatLng>> list = new ArrayList<>();
        for (int i = 0; i < rings.length(); i++) {
            list.add(toLatLngs(rings.getJSONArray(i)));
        }
        return list;
    }

    private static List<LatLng> toLatLngs(JSONArray positions) throws JSONException {
        List<LatLng> list = new ArrayList<>();
        for (int i = 0; i < positions.length(); i++) {
            list.add(toLatLng(positions.getJSONArray(i)));
        }
        return list;
    }

    private static LatLng toLatLng(JSONArray position) throws JSONException {
        if (position.length() < 2) {
            throw new JSONException("A position needs a longitude and a latitude");
        }
        return new LatLng(position.getDouble(1), position.getDouble(0));
    }
}
