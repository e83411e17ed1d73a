/*
 * Maps the inflated new-observation view tree into an index-addressed array, passes the entries to
 * the parent's typed fields, and coordinates the two included layouts. The long mDirtyFlags
 * records what needs rebinding. invalidateAll and the change callbacks set bits in it, and
 * hasPendingBindings reads it together with the includes' own pending state. executeBindings
 * clears the bits and forwards execution to the includes. No variables are bound here, so all
 * rebind work happens inside the included bindings.
 */
package com.obvolia.ops.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvolia.ops.BR;
import com.obvolia.ops.R;
import com.obvolia.ops.view.customview.EditTextDetectKeyboard;

public class FragmentNewObservationBindingImpl extends FragmentNewObservationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 and 1 are the two ConstraintLayouts, 2 and 3 the includes, and 4 to 10
        // the id-carrying views listed below. mapBindings is given the same count, so every index
        // used here must stay below 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // view_enterprise is included inside bound view 0 and its binding goes to slot 2.
        // layout_add_photos sits inside bound view 1 and goes to slot 3. The three parallel arrays
        // must match in length and order.
        sIncludes.setIncludes(0, 
            new String[] {"view_enterprise"},
            new int[] {2},
            new int[] {R.layout.view_enterprise});
        sIncludes.setIncludes(1, 
            new String[] {"layout_add_photos"},
            new int[] {3},
            new int[] {R.layout.layout_add_photos});
        // Maps resource ids to slots so views found by id land at fixed indexes. The private
        // constructor casts each slot to its field type, so moving a view to another slot requires
        // changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.horizontal_scrollview, 6);
        sViewsWithIds.put(R.id.tagHolder, 7);
        sViewsWithIds.put(R.id.divider2, 8);
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.operation_tag, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public FragmentNewObservationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an 11-entry array, which the private constructor
        // consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentNewObservationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed local fields, which are the two includes. Their local ids 0
        // and 1 are the ones dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (LayoutAddPhotosBinding) bindings[3]
            , (EditTextDetectKeyboard) bindings[9]
            , (View) bindings[5]
            , (View) bindings[8]
            , (ViewEnterpriseBinding) bindings[2]
            , (HorizontalScrollView) bindings[6]
            , (Button) bindings[10]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags on the two layouts once the binding array has been built from the view
        // tree.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links each included binding to this one as its container.
        setContainedBinding(this.addPhotos);
        setContainedBinding(this.enterpriseContainer);
        // Stores this binding on the root view so that a later lookup from that view returns it.
        setRootTag(root);
        // Instance initialization has already set mDirtyFlags to all ones; this call replaces that
        // with 0x4 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to neither include. It keeps the own-state check in
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        enterpriseContainer.invalidateAll();
        addPhotos.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first under the lock, and the includes are
            // asked only if those flags are zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (enterpriseContainer.hasPendingBindings()) {
            return true;
        }
        if (addPhotos.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both includes receive the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        enterpriseContainer.setLifecycleOwner(lifecycleOwner);
        addPhotos.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the enterprise include and 1 the add-photos include. Any other id returns
        // false, meaning nothing here changed.
        switch (localFieldId) {
            case 0 :
                return onChangeEnterpriseContainer((ViewEnterpriseBinding) object, fieldId);
            case 1 :
                return onChangeAddPhotos((LayoutAddPhotosBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnterpriseContainer(ViewEnterpriseBinding EnterpriseContainer, int fieldId) {
        // Only a whole-binding change (BR._all) sets a bit. For example, with 0x4 pending this
        // makes the flags 0x5. Any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddPhotos(LayoutAddPhotosBinding AddPhotos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change raised during execution sets
            // fresh bits and stays pending for the next pass.
            mDirtyFlags = 0;
        }
        // The enterprise include executes before the add-photos include.
        executeBindingsOn(enterpriseContainer);
        executeBindingsOn(addPhotos);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enterpriseContainer
        flag 1 (0x2L): addPhotos
        flag 2 (0x4L): null
    flag mapping end*/
}
