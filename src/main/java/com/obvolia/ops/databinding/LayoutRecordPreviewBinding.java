/*
 * Exposes the views of the layout_record_preview layout as final typed fields, including two
 * nested bindings for included layouts, and carries one bindable variable that holds a
 * CreateNoteSecondStepFragment. Instances come from the static inflate and bind methods, which
 * resolve through ViewDataBinding using the layout_record_preview id. A subclass supplies
 * setRecordPreview and the rebinding work. The fields mirror the ids in the layout, so any view
 * added or renamed there has to be reflected in both the fields and the constructor parameters.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;
import com.obvolia.ops.view.fragments.notes.CreateNoteSecondStepFragment;

/**
 * Abstract because setRecordPreview has no body here, so only a subclass can be instantiated.
 */
public abstract class LayoutRecordPreviewBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout rather than a plain view; its own views are reached
   * through its fields.
   */
  @NonNull
  public final LayoutAddPhotosBinding addPhotos;

  @NonNull
  public final TextView appNotes;

  /**
   * A ConstraintLayout Group is a helper that applies visibility to every view it references at
   * once; it is not a container, so it holds no children.
   */
  @NonNull
  public final Group applicationFieldsGroup;

  @NonNull
  public final LinearLayout applicationProductsList;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView calendar;

  @NonNull
  public final TextView coverage;

  @NonNull
  public final Group coverageGroup;

  @NonNull
  public final View deleteRecordBackground;

  @NonNull
  public final Group deleteRecordGroup;

  @NonNull
  public final TextView deleteRecordText;

  @NonNull
  public final View dividerApplicationRate;

  @NonNull
  public final View dividerCoverage;

  @NonNull
  public final View dividerPrivacy;

  @NonNull
  public final View dividerProducts;

  @NonNull
  public final View dividerWhere;

  /**
   * Guidelines are invisible anchors for constraints in the layout and draw nothing.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * A nested binding for the second included layout, handled the same way as addPhotos.
   */
  @NonNull
  public final LayoutMapHolderBinding mapHolder;

  @NonNull
  public final TextView notesEdit;

  @NonNull
  public final TextView notesLabel;

  /**
   * Typed as Button, unlike the surrounding TextViews, so the cast that fills it expects a Button
   * in that slot.
   */
  @NonNull
  public final Button operation;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final Group privacyGroup;

  @NonNull
  public final TextView privacyLabel;

  @NonNull
  public final TextView productsEdit;

  @NonNull
  public final TextView productsUsedLabel;

  /**
   * This container field is the one that receives the root slot of the inflated tree.
   */
  @NonNull
  public final ConstraintLayout recordPreviewContainer;

  @NonNull
  public final TextView targetApplicationRateLabel;

  @NonNull
  public final TextView textCoverage;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView totalApplicationRate;

  @NonNull
  public final TextView whenLabel;

  @NonNull
  public final TextView where;

  @NonNull
  public final TextView whereLabel;

  @Bindable
  protected CreateNoteSecondStepFragment mRecordPreview;

  /**
   * Parameters follow the alphabetical order of the field names; many share a type such as
   * TextView or View, so swapped arguments would still compile but bind the wrong views.
   */
  protected LayoutRecordPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAddPhotosBinding addPhotos, TextView appNotes, Group applicationFieldsGroup,
      LinearLayout applicationProductsList, View backgroundView, TextView calendar, TextView coverage,
      Group coverageGroup, View deleteRecordBackground, Group deleteRecordGroup,
      TextView deleteRecordText, View dividerApplicationRate, View dividerCoverage,
      View dividerPrivacy, View dividerProducts, View dividerWhere, Guideline guidelineEnd,
      Guideline guidelineStart, LayoutMapHolderBinding mapHolder, TextView notesEdit,
      TextView notesLabel, Button operation, TextView privacy, Group privacyGroup,
      TextView privacyLabel, TextView productsEdit, TextView productsUsedLabel,
      ConstraintLayout recordPreviewContainer, TextView targetApplicationRateLabel,
      TextView textCoverage, TextView time, TextView totalApplicationRate, TextView whenLabel,
      TextView where, TextView whereLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhotos = addPhotos;
    this.appNotes = appNotes;
    this.applicationFieldsGroup = applicationFieldsGroup;
    this.applicationProductsList = applicationProductsList;
    this.backgroundView = backgroundView;
    this.calendar = calendar;
    this.coverage = coverage;
    this.coverageGroup = coverageGroup;
    this.deleteRecordBackground = deleteRecordBackground;
    this.deleteRecordGroup = deleteRecordGroup;
    this.deleteRecordText = deleteRecordText;
    this.dividerApplicationRate = dividerApplicationRate;
    this.dividerCoverage = dividerCoverage;
    this.dividerPrivacy = dividerPrivacy;
    this.dividerProducts = dividerProducts;
    this.dividerWhere = dividerWhere;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.mapHolder = mapHolder;
    this.notesEdit = notesEdit;
    this.notesLabel = notesLabel;
    this.operation = operation;
    this.privacy = privacy;
    this.privacyGroup = privacyGroup;
    this.privacyLabel = privacyLabel;
    this.productsEdit = productsEdit;
    this.productsUsedLabel = productsUsedLabel;
    this.recordPreviewContainer = recordPreviewContainer;
    this.targetApplicationRateLabel = targetApplicationRateLabel;
    this.textCoverage = textCoverage;
    this.time = time;
    this.totalApplicationRate = totalApplicationRate;
    this.whenLabel = whenLabel;
    this.where = where;
    this.whereLabel = whereLabel;
  }

  /**
   * Subclasses decide whether setting the fragment also triggers any rebinding.
   */
  public abstract void setRecordPreview(@Nullable CreateNoteSecondStepFragment recordPreview);

  /**
   * Returns the value last set, which is null before any call or after null was passed.
   */
  @Nullable
  public CreateNoteSecondStepFragment getRecordPreview() {
    return mRecordPreview;
  }

  @NonNull
  public static LayoutRecordPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null when none has been configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecordPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the inflated tree is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<LayoutRecordPreviewBinding>inflateInternal(inflater, R.layout.layout_record_preview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecordPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecordPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<LayoutRecordPreviewBinding>inflateInternal(inflater, R.layout.layout_record_preview, null, false, component);
  }

  /**
   * Wraps an already inflated tree and uses the default component.
   */
  public static LayoutRecordPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecordPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout_record_preview tree, because the
    // lookup is keyed by that layout id.
    return (LayoutRecordPreviewBinding)bind(component, view, R.layout.layout_record_preview);
  }
}
