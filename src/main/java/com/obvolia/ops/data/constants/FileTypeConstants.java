package com.obvolia.ops.data.constants;

/**
 * Int file-type codes; the values run 1 to 4, then 6, with none assigned 5.
 */
public class FileTypeConstants {
        public static final int UNKNOWN = 1;
        public static final int MONITOR  = 2;
        public static final int INVOICES  = 3;
        public static final int USER_PHOTO = 4;
        public static final int RUP = 6;
}
