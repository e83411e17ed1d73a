/*
 * Concrete binding for the populated timeline tile layout, which declares no variables or
 * expressions, so binding is bookkeeping only. The static block maps each view id to a slot index.
 * The public constructor asks mapBindings to fill a 14-slot array, with the root in slot 0, then
 * passes the slots to the parent constructor. A dirty-flag field records whether a bind pass is
 * pending: invalidateAll sets it, and executeBindings clears it.
 */
package com.obvolia.ops.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public class ViewTimelineYpTilePopulatedBindingImpl extends ViewTimelineYpTilePopulatedBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is taken by the root, so the ids use slots 1 to 13. A new view with an id needs the
    // next free index and a larger array size in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tile_title, 1);
    sViewsWithIds.put(R.id.prediction_value_1, 2);
    sViewsWithIds.put(R.id.prediction_value_1_um, 3);
    sViewsWithIds.put(R.id.value_1_label, 4);
    sViewsWithIds.put(R.id.value_1_date, 5);
    sViewsWithIds.put(R.id.yp_status_icon, 6);
    sViewsWithIds.put(R.id.prediction_trend_value, 7);
    sViewsWithIds.put(R.id.prediction_trend_um, 8);
    sViewsWithIds.put(R.id.prediction_trend_date, 9);
    sViewsWithIds.put(R.id.prediction_trend_label, 10);
    sViewsWithIds.put(R.id.group_prediction_trend, 11);
    sViewsWithIds.put(R.id.view, 12);
    sViewsWithIds.put(R.id.tile_more_label, 13);
  }

  public ViewTimelineYpTilePopulatedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the 13 id-mapped views plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ViewTimelineYpTilePopulatedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because no observable fields are watched. The casts follow the
    // parent's parameter order rather than slot order; for example, slot 11
    // (group_prediction_trend) comes first.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.view.View) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Clears the tag the layout put on the root, then setRootTag stores this binding on the root
    // so it can later be found from the view.
    this.ypTilePopulated.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules a first bind pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Only bit 0x1 is ever used, because there are no variables to track separately.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Stays true until executeBindings resets the flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so neither argument is read.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to push into the views; clearing the flags is the whole pass and
    // makes hasPendingBindings return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set, and the constructor's invalidateAll replaces this with 0x1; any
   * nonzero value counts as pending. Reads and writes are guarded by synchronized(this).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
