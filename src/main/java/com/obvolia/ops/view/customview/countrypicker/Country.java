package com.obvolia.ops.view.customview.countrypicker;

/**
 * A country offered by the country picker. The picker's listeners pass it on as it is; nothing in
 * the app reads its contents.
 */
public class Country {
}
