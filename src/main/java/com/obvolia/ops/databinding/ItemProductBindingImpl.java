/*
 * Fills the ItemProductBinding fields by finding the layout's views by id, and tracks pending work
 * in one dirty-flag word. Construction maps the view tree into an eight-slot array. It passes
 * slots 1 to 7 to the parent constructor and slot 0 to mboundView0, then marks the binding dirty
 * and requests a rebind. executeBindings only clears the flags and setItemProduct only stores its
 * argument, so setting an item changes no view here.
 */
package com.obvolia.ops.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvolia.ops.BR;
import com.obvolia.ops.R;

public class ItemProductBindingImpl extends ItemProductBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills, leaving slot 0 for
        // the root. For example, R.id.area_unit_spinner goes to slot 7, which the private
        // constructor casts to Spinner and passes as areaUnitSpinner.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_group, 1);
        sViewsWithIds.put(R.id.product_name_edit, 2);
        sViewsWithIds.put(R.id.delete_button, 3);
        sViewsWithIds.put(R.id.create_product, 4);
        sViewsWithIds.put(R.id.quantity_edit, 5);
        sViewsWithIds.put(R.id.quantity_unit_spinner, 6);
        sViewsWithIds.put(R.id.area_unit_spinner, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables

    public ItemProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the slot count: the root plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Spinner) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // value with the single 0x2 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the entry mapped to null below, and leaves bit 0 for
                // itemProduct clear.
                mDirtyFlags = 0x2L;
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
        // Only BR.itemProduct is accepted. Any other id returns false, and a value of the wrong
        // type for this id throws ClassCastException.
        if (BR.itemProduct == variableId) {
            setItemProduct((com.obvolia.ops.data.model.application.ApplicationMix) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemProduct(@Nullable com.obvolia.ops.data.model.application.ApplicationMix ItemProduct) {
        // Sets no dirty bit and requests no rebind; it only replaces the stored reference, which
        // may be null.
        this.mItemProduct = ItemProduct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, matching the zero local field count passed to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the word makes hasPendingBindings return false until invalidateAll sets a
            // bit again.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemProduct
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
