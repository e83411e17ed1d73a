package com.obvolia.ops.data.constants;

/**
 * Holds the two fertilizer category strings: manures and other fertilizers.
 */
public class FertilizerConstants {
    public static final String FERTILIZER_MANURE = "manures";
    public static final String FERTILIZER_NON_MANURE = "fertilizers";
}
