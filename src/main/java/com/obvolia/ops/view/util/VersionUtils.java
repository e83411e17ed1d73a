/*
 * Checks the device's API level against minimum levels kept as string resources, and maps a
 * minimum-OS severity word to the broadcast action that GlobalReceivers handles.
 */
package com.obvolia.ops.view.util;

import android.content.res.Resources;
import android.os.Build;

import com.obvolia.ops.Fbn;

public class VersionUtils {

    /**
     * Looks up the string resource named "os_" plus the argument and parses it as an API level; a
     * resource holding 26 passes on API 26 and above. A non-numeric value throws
     * NumberFormatException, and an unknown name makes getString throw
     * Resources.NotFoundException.
     */
    public static boolean isDeviceOsValid(String requiredOs) throws NumberFormatException {
        Fbn fbn = Fbn.getInstance();
        Resources resources = fbn.getResources();
        String packageName = fbn.getPackageName();
        String tempMinOs = resources.getString(resources.getIdentifier("os_" + requiredOs, "string", packageName));
        int minOs = Integer.parseInt(tempMinOs);
        return (Build.VERSION.SDK_INT >= minOs);
    }

    /**
     * Only "warning" yields the warning action; "error" and every other word yield the error
     * action. A null argument throws NullPointerException in the switch.
     */
    public static String getMinOsExceptionType(String exception) {
        switch (exception) {
            case "warning":
                return "DISPLAY_DEPRECATED_OS_WARNING_MESSAGE";
            case "error":
            default:
                return "DISPLAY_DEPRECATED_OS_ERROR_MESSAGE";
        }
    }
}
