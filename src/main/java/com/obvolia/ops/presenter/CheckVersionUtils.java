/*
 * Decides whether an app version string meets an enforced minimum version. Each string is split on
 * dots into up to three integers, and missing parts count as 0. The parts are then compared in
 * order: major, then minor, then patch. For example, app "2.3" against "2.3.1" gives 2,3,0 against
 * 2,3,1, and 0 >= 1 is false. Parts after the third are ignored, and a non-numeric or empty part
 * throws NumberFormatException.
 */
package com.obvolia.ops.presenter;

public class CheckVersionUtils {

    public static boolean isAppVersionValid(String appVersionString, String enforcedVersionString) throws NumberFormatException {

        // parse App Version
        String[] appVersionParts = appVersionString.split("\\.");
        // An empty string splits to one empty element, so parseInt throws here.
        int appVersionPart1 = Integer.parseInt(appVersionParts[0]);
        int appVersionPart2 = 0;
        int appVersionPart3 = 0;

        if (appVersionParts.length > 1) {
            appVersionPart2 = Integer.parseInt(appVersionParts[1]);
            if (appVersionParts.length > 2) {
                appVersionPart3 = Integer.parseInt(appVersionParts[2]);
            }
        }

        // parse enforced version
        String[] validAppVersionParts = enforcedVersionString.split("\\.");

        int validAppVersionPart1 = Integer.parseInt(validAppVersionParts[0]);
        int validAppVersionPart2 = 0;
        int validAppVersionPart3 = 0;

        if (validAppVersionParts.length > 1) {
            validAppVersionPart2 = Integer.parseInt(validAppVersionParts[1]);
            if (validAppVersionParts.length > 2) {
                validAppVersionPart3 = Integer.parseInt(validAppVersionParts[2]);
            }
        }


        boolean returnValue = false;
        // The comparison is numeric, not textual, so "1.10" against "1.9" compares 10 with 9 and
        // returns true. Once a higher part differs, the lower parts are never consulted.
        if (appVersionPart1 == validAppVersionPart1) {
            if (appVersionPart2 == validAppVersionPart2) {
                returnValue = appVersionPart3 >= validAppVersionPart3;
            } else {
                returnValue = appVersionPart2 >= validAppVersionPart2;
            }
        } else {
            returnValue = appVersionPart1 >= validAppVersionPart1;
        }

        return returnValue;
    }
}
