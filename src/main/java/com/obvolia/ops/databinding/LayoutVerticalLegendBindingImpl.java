/*
 * Implements the vertical legend binding for a layout that has no expressions and no includes.
 * Construction collects twelve views into slots using the id table and hands them to the parent in
 * field order. After that, a binding pass only clears a dirty flag, so this binding amounts to
 * typed access to the views.
 */
package com.obvolia.ops.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutVerticalLegendBindingImpl extends LayoutVerticalLegendBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes, mapBindings receives null here and resolves every slot from the id
        // table.
        sIncludes = null;
        // Ids fill slots 1 to 11; slot 0 is the root RelativeLayout, which the constructor passes
        // as verticalLegend.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obvolia.ops.R.id.bar_legend, 1);
        sViewsWithIds.put(com.obvolia.ops.R.id.color_bar, 2);
        sViewsWithIds.put(com.obvolia.ops.R.id.bar_values, 3);
        sViewsWithIds.put(com.obvolia.ops.R.id.top_bar_value_line, 4);
        sViewsWithIds.put(com.obvolia.ops.R.id.top_bar_value_text, 5);
        sViewsWithIds.put(com.obvolia.ops.R.id.top_bar_value_center, 6);
        sViewsWithIds.put(com.obvolia.ops.R.id.bottom_bar_value_text, 7);
        sViewsWithIds.put(com.obvolia.ops.R.id.bottom_bar_value_line, 8);
        sViewsWithIds.put(com.obvolia.ops.R.id.legend_overlay, 9);
        sViewsWithIds.put(com.obvolia.ops.R.id.absolute_overlay, 10);
        sViewsWithIds.put(com.obvolia.ops.R.id.relative_overlay, 11);
    }

    /**
     * The value -1 sets every bit, so bindings count as pending until the first executeBindings;
     * invalidateAll uses only bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutVerticalLegendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots are the root plus the eleven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutVerticalLegendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, matching an onFieldChange that has nothing to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tag that mapBindings used to find the root, so that setRootTag can attach
        // this binding to it.
        this.verticalLegend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the word with 0x1, which is enough to mark a pass as pending before
                // requestRebind.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every report of a change returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate; clearing the word is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
