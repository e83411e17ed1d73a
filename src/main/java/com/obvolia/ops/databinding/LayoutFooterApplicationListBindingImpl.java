/*
 * Concrete binding for the application list footer. Its layout has no id-mapped child views, so
 * mapBindings fills a single slot with the root, which becomes addProductButton. The footerProduct
 * variable can be set directly or through setVariable, and both paths end in setFooterProduct,
 * which only stores the adapter. The dirty flags follow the usual cycle under the instance lock:
 * invalidateAll sets a bit and schedules a rebind, and executeBindings clears the flags. No view
 * is written during a bind.
 */
package com.obvolia.ops.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutFooterApplicationListBindingImpl extends LayoutFooterApplicationListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed because the root is the only view the binding keeps.
        sViewsWithIds = null;
    }

    public LayoutFooterApplicationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 gives an array holding just the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutFooterApplicationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root is addProductButton, so its tag is cleared before setRootTag records this
        // binding on it.
        this.addProductButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2. Any nonzero value makes hasPendingBindings return true until
                // executeBindings resets it.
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
        // 2 is the generated binding id of the footerProduct variable
        if (2 == variableId) {
            setFooterProduct((com.obvolia.ops.view.adapter.ProductsAdapter) variable);
        }
        else {
            // Any other id leaves the adapter unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFooterProduct(@Nullable com.obvolia.ops.view.adapter.ProductsAdapter FooterProduct) {
        // Only the field changes. No dirty bit is set and requestRebind is not called, so setting
        // the adapter alone does not schedule a bind.
        this.mFooterProduct = FooterProduct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at construction, so a bind counts as pending even before invalidateAll
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
