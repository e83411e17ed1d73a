/*
 * Checks CheckVersionUtils.isAppVersionValid, called with the app's version first and the minimum
 * second, which compares dot-separated parts as numbers.
 */
package com.obvolia.ops.presenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The version rule of the version check: the app passes when it is equal to or newer than the minimum. */
@RunWith(RobolectricTestRunner.class)
public class CheckVersionUtilsTest {

    @Test
    public void equalOrNewerPassesAndOlderFails() {
        assertTrue(CheckVersionUtils.isAppVersionValid("6.52", "6.52"));
        // The parts are compared as numbers, not as text: 52 is greater than 9, so 6.52 passes a
        // minimum of 6.9.
        assertTrue(CheckVersionUtils.isAppVersionValid("6.52", "6.9"));
        assertTrue(CheckVersionUtils.isAppVersionValid("3.0", "2.99.99"));
        // A missing part counts as zero: 6.52 equals 6.52.0 and passes, but fails against 6.52.1.
        assertTrue(CheckVersionUtils.isAppVersionValid("6.52", "6.52.0"));
        assertFalse(CheckVersionUtils.isAppVersionValid("6.52", "6.53"));
        assertFalse(CheckVersionUtils.isAppVersionValid("6.52", "6.52.1"));
        // A one-part minimum of 7 is already above 6 in the first part.
        assertFalse(CheckVersionUtils.isAppVersionValid("6.52", "7"));
    }

    @Test
    public void aNonNumericPartIsRefused() {
        // The part "52-beta" is not a number, so parsing it throws NumberFormatException instead
        // of returning false.
        assertThrows(NumberFormatException.class, () -> CheckVersionUtils.isAppVersionValid("6.52-beta", "6.52"));
    }
}
