/*
 * Completes ItemSpinnerBinding with a four-slot view array and a three-bit dirty-flag word: one
 * bit per variable plus a general invalidation bit. Construction maps the views, hands slots 1 to
 * 3 to the parent, and calls invalidateAll, which requests a rebind. setVariable dispatches on the
 * BR id to one of the two setters, and each setter only stores its value. executeBindings clears
 * the flags without touching any view.
 */
package com.obvolia.ops.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvolia.ops.BR;
import com.obvolia.ops.R;

public class ItemSpinnerBindingImpl extends ItemSpinnerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chemical_name, 1);
        sViewsWithIds.put(R.id.create_product, 2);
        // The divider id maps to slot 3, which the constructor passes as a plain View;
        // chemical_name and create_product fill slots 1 and 2.
        sViewsWithIds.put(R.id.divider, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables

    public ItemSpinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSpinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With two variables at bits 0 and 1, the null entry moves to bit 2, so the value
                // here is 0x4 rather than 0x2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are checked in order, productsSimpleSpinner first. A non-String value for that id
        // throws ClassCastException, and an unknown id returns false.
        if (BR.productsSimpleSpinner == variableId) {
            setProductsSimpleSpinner((java.lang.String) variable);
        }
        else if (BR.productsSuggestions == variableId) {
            setProductsSuggestions((com.obvolia.ops.data.model.chemicals.ProductSuggestionEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductsSimpleSpinner(@Nullable java.lang.String ProductsSimpleSpinner) {
        this.mProductsSimpleSpinner = ProductsSimpleSpinner;
    }

    @Override
    public void setProductsSuggestions(@Nullable com.obvolia.ops.data.model.chemicals.ProductSuggestionEntity ProductsSuggestions) {
        this.mProductsSuggestions = ProductsSuggestions;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all three bits at once.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productsSimpleSpinner
        flag 1 (0x2L): productsSuggestions
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
