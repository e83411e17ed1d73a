/*
 * Concrete binding for the nutrient row: it maps the container and three child views into four
 * slots and accepts the itemNutrient variable by id. Its setter only stores the string and its
 * bind pass only clears the dirty flags, so in this class no view is updated from that variable,
 * and nothing is observed.
 */
package com.obvolia.ops.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemNutrientsBindingImpl extends ItemNutrientsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The child views take slots 1 to 3 and the root takes slot 0, which gives the array
        // length of 4 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvolia.ops.R.id.nutrient_name, 1);
        sViewsWithIds.put(com.obvolia.ops.R.id.nutrient_value, 2);
        sViewsWithIds.put(com.obvolia.ops.R.id.nutrient_tracked_value, 3);
    }

    public ItemNutrientsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNutrientsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the tracked value comes
        // from slot 3 and the edit field from slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        this.nutrientContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets 0x2; no other code in this class sets a bit.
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
        // Id 5 is itemNutrient; any other id returns false, so callers know the variable was not
        // consumed, and a non-String value for id 5 fails the cast with ClassCastException.
        if (5 == variableId) {
            setItemNutrient((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemNutrient(@Nullable String ItemNutrient) {
        // Stores the value only; it neither sets a dirty bit nor requests a rebind.
        this.mItemNutrient = ItemNutrient;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, so the views keep whatever was set on them
        // directly.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
