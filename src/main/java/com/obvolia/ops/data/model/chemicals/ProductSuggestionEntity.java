/*
 * Wraps one autocomplete row as one of three kinds chosen by an int type: a product, an empty-list
 * marker or a create option. It also supplies the text shown for that row.
 */
package com.obvolia.ops.data.model.chemicals;

import com.obvolia.ops.Fbn;
import com.obvolia.ops.R;

/**
 * Local entity used to represent an element of the autocomplete list. It could be a real
 * product, an empty-list placeholder, or the "Create product" option.
 */
public class ProductSuggestionEntity {

    public static final int PRODUCT = 0;
    public static final int EMPTY_LIST = 1;
    public static final int CREATE_PRODUCT = 2;

    private String mCustomName;
    private int mType;
    private ChemicalEntity mProduct;


    public ProductSuggestionEntity(int type, String chemicalName) {
        mType = type;
        mCustomName = chemicalName;
    }

    public ProductSuggestionEntity(ChemicalEntity customProduct) {
        mProduct = customProduct;
        mType = PRODUCT;
    }

    public boolean isChemical() {
        return mType == PRODUCT;
    }

    public boolean isEmptyList() {
        return mType == EMPTY_LIST;
    }

    public boolean isCreateProduct() {
        return mType == CREATE_PRODUCT;
    }

    public ChemicalEntity getChemical() {
        return mProduct;
    }

    public int getType() {
        return mType;
    }

    public String getDisplayedName() {
        if (isCreateProduct()) {
            // The two non-product kinds show fixed string resources obtained through
            // Fbn.getInstance() and ignore the custom name.
            return Fbn.getInstance().getString(R.string.create_product);
        } else if (isEmptyList()) {
            return Fbn.getInstance().getString(R.string.no_products);
        } else {
            // Any other type, including an int outside the three constants, reads the product's
            // name. That throws when no product was given, as with the type-and-name constructor.
            return getChemical().getName();
        }

    }

    public String getCustomName() {
        return mCustomName;
    }

}
