package com.obvolia.ops.view.view;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Typefaces loaded from the app's assets, such as "fonts/fa-solid-900.ttf". Each asset is read
 * once; later calls for the same path return the cached typeface.
 */
public class FontManager {

    private static final Map<String, Typeface> sTypefaces = new HashMap<>();

    public static Typeface getTypeface(Context context, String assetPath) {
        synchronized (sTypefaces) {
            Typeface typeface = sTypefaces.get(assetPath);
            if (typeface == null) {
                typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
                sTypefaces.put(assetPath, typeface);
            }
            return typeface;
        }
    }
}
