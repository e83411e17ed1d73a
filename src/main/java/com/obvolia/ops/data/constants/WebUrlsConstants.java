/*
 * Builds two page URLs by joining the web head URL, a slash and a PageType name.
 */
package com.obvolia.ops.data.constants;

import com.obvolia.ops.Fbn;

public class WebUrlsConstants {
    /**
     * Set once when the class initializes, so later web head changes are not seen. For a base X
     * this yields "X/profit-center".
     */
    public static final String MARKET_URL = Fbn.getWebHeadUrl() + "/" + PageType.MARKET;
    public static final String DASHBOARD_URL = Fbn.getWebHeadUrl() + "/" + PageType.DASHBOARD_HOME;
}
