/*
 * Four int codes, 0 through 3, one per account sign-in type.
 */
package com.obvolia.ops.data.constants;

public class AccountTypeConstants {

    public static final int CREDENTIALS = 0;
    public static final int GOOGLE_OAUTH = 1;
    public static final int MAGIC_LINK_AUTH = 2;
    public static final int SMS = 3;
}
