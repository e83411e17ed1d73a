/*
 * Integer ids that generated data-binding code uses to name layout variables and bindable
 * properties; after _all, ids 1 to 15 follow the names in alphabetical order.
 */
package com.obvolia.ops;

public class BR {
  /**
   * Id 0 stands for all properties at once when a change is notified.
   */
  public static final int _all = 0;

  public static final int applicationItem = 1;

  public static final int footerProduct = 2;

  public static final int itemAppProduct = 3;

  public static final int itemClickListener = 4;

  public static final int itemNutrient = 5;

  public static final int itemProduct = 6;

  public static final int noteDetails = 7;

  public static final int photoItem = 8;

  public static final int productPairItem = 9;

  public static final int productsSimpleSpinner = 10;

  public static final int productsSuggestions = 11;

  public static final int recordPreview = 12;

  public static final int seed = 13;

  public static final int signInViewModel = 14;

  public static final int viewModel = 15;
}
