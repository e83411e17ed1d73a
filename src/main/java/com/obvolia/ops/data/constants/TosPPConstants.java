/*
 * Two fixed strings naming agreement topics, with no logic.
 */
package com.obvolia.ops.data.constants;

public class TosPPConstants {
    public static final String MARKET_INTELLIGENCE = "market_intelligence";
    public static final String DATA_PRODUCT  = "data_product";
}
