package com.obvolia.ops.view.util;

import javax.inject.Inject;

/**
 * Injected into LoginActivity, which calls nothing on it. The constructor is annotated for
 * injection so StringUtils__Factory can create it.
 */
public class StringUtils {

    @Inject
    public StringUtils() {
    }
}
