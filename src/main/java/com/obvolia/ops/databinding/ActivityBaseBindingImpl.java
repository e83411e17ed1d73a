/*
 * Concrete binding for activity_base. Its constructor maps the view tree into four slots (root
 * LinearLayout 0, toolbar binding 1, the containers 2 and 3), passes them to the base class,
 * registers the toolbar as a contained binding and marks everything dirty. mDirtyFlags is a bit
 * mask of pending work, and it is only read or written under this object's lock. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings also forward to the toolbar binding,
 * so the two bindings stay in step.
 */
package com.obvolia.ops.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.obvolia.ops.BR;
import com.obvolia.ops.R;

public class ActivityBaseBindingImpl extends ActivityBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 4 matches the slot count given to mapBindings; the include on the root (index 0)
        // puts the view_toolbar binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_toolbar});
        // Views that have an id but no expressions get fixed slots: base_container is 2 and
        // base_content is 3, as the casts in the private constructor expect.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_container, 2);
        sViewsWithIds.put(R.id.base_content, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public ActivityBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: id 0, the toolbar binding, whose changes arrive in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.obvolia.ops.databinding.ViewToolbarBinding) bindings[1]
            );
        // Registers the toolbar so that its change notifications reach onFieldChange with local
        // field id 0.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root layout once mapBindings has located it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding fully dirty so that the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2, the full-rebind entry); bit 0 is kept for toolbar changes,
                // and the toolbar is invalidated on its own just below.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding's bits are set or the toolbar has work; for
            // example, flags of 0 with a dirty toolbar still return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; the method stores nothing and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so the included toolbar binding uses it too.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar registered in the constructor; any other id returns false,
        // which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.obvolia.ops.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.obvolia.ops.databinding.ViewToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true to request a rebind; a
        // change to one property is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first; this layout has no expressions of its own, so its only
            // work is to run the toolbar's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
