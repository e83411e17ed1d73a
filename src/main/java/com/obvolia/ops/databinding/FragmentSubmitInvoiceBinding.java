/*
 * Holds typed references to the views of the fragment_submit_invoice layout and offers static
 * factories to inflate that layout or bind an existing root. Besides plain views, it holds
 * constraint helpers (a Barrier, four Guidelines and four Groups), two RadioButtons, a
 * RecyclerView and a TractorView. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the component-taking variants. Those
 * variants give the library the layout id so it can build the concrete subclass. That subclass
 * finds each view and hands it to the protected constructor.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvolia.ops.R;
import com.obvolia.ops.view.util.animations.TractorView;

public abstract class FragmentSubmitInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final Barrier actionGroupsBarrier;

  @NonNull
  public final View actionsContainer;

  /**
   * Setting visibility on a Group applies it to every view the Group references. Toggling one of
   * the four Group fields therefore shows or hides a whole set of views at once.
   */
  @NonNull
  public final Group actionsRemoveGroup;

  @NonNull
  public final Group actionsSubmitGroup;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final View contractsBackground;

  @NonNull
  public final TextView contractsDetails;

  @NonNull
  public final TextView contractsLabel;

  @NonNull
  public final RadioButton contractsSelection;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView finishedLabel;

  /**
   * Guidelines are invisible anchors. Moving one at runtime, for example with setGuidelinePercent,
   * moves every view constrained to it.
   */
  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Group landingScreenGroup;

  @NonNull
  public final TextView library;

  @NonNull
  public final View otherBackground;

  @NonNull
  public final TextView otherDetails;

  @NonNull
  public final TextView otherLabel;

  @NonNull
  public final RadioButton otherSelection;

  @NonNull
  public final TextView photo;

  /**
   * Nothing in this class sets an adapter on this list; callers attach one before items can show.
   */
  @NonNull
  public final RecyclerView recyclerUpload;

  @NonNull
  public final TextView submit;

  @NonNull
  public final View successBackground;

  @NonNull
  public final Group successGroup;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final TextView successInfo;

  @NonNull
  public final TextView successOk;

  /**
   * TractorView is the app's own view class. It also provides the static startMotion and
   * handleVisibility helpers that the sign-in binding calls.
   */
  @NonNull
  public final TractorView tractorView;

  @NonNull
  public final ImageView uploadIcon;

  /**
   * Takes the views in the same order as the fields, and the concrete subclass must follow that
   * order. Many neighbouring parameters share a type (TextView, View, Guideline, Group), so a
   * swapped argument would still compile and bind the wrong view.
   */
  protected FragmentSubmitInvoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier actionGroupsBarrier, View actionsContainer,
      Group actionsRemoveGroup, Group actionsSubmitGroup, TextView cancel, View contractsBackground,
      TextView contractsDetails, TextView contractsLabel, RadioButton contractsSelection,
      TextView delete, TextView descriptionLabel, View divider, TextView finishedLabel,
      Guideline guidelineBegin, Guideline guidelineEnd, Guideline guidelineLeft,
      Guideline guidelineRight, Group landingScreenGroup, TextView library, View otherBackground,
      TextView otherDetails, TextView otherLabel, RadioButton otherSelection, TextView photo,
      RecyclerView recyclerUpload, TextView submit, View successBackground, Group successGroup,
      ImageView successIcon, TextView successInfo, TextView successOk, TractorView tractorView,
      ImageView uploadIcon) {
    // The base class receives the component, root and local field count; the view fields below are
    // then assigned once and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionGroupsBarrier = actionGroupsBarrier;
    this.actionsContainer = actionsContainer;
    this.actionsRemoveGroup = actionsRemoveGroup;
    this.actionsSubmitGroup = actionsSubmitGroup;
    this.cancel = cancel;
    this.contractsBackground = contractsBackground;
    this.contractsDetails = contractsDetails;
    this.contractsLabel = contractsLabel;
    this.contractsSelection = contractsSelection;
    this.delete = delete;
    this.descriptionLabel = descriptionLabel;
    this.divider = divider;
    this.finishedLabel = finishedLabel;
    this.guidelineBegin = guidelineBegin;
    this.guidelineEnd = guidelineEnd;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.landingScreenGroup = landingScreenGroup;
    this.library = library;
    this.otherBackground = otherBackground;
    this.otherDetails = otherDetails;
    this.otherLabel = otherLabel;
    this.otherSelection = otherSelection;
    this.photo = photo;
    this.recyclerUpload = recyclerUpload;
    this.submit = submit;
    this.successBackground = successBackground;
    this.successGroup = successGroup;
    this.successIcon = successIcon;
    this.successInfo = successInfo;
    this.successOk = successOk;
    this.tractorView = tractorView;
    this.uploadIcon = uploadIcon;
  }

  @NonNull
  public static FragmentSubmitInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component, which the deprecated overload then uses to
    // build the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubmitInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubmitInvoiceBinding>inflateInternal(inflater, R.layout.fragment_submit_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubmitInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the root comes back detached and without layout
    // params derived from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubmitInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubmitInvoiceBinding>inflateInternal(inflater, R.layout.fragment_submit_invoice, null, false, component);
  }

  public static FragmentSubmitInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubmitInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library build the matching binding class for the given root,
    // which is why the cast to this type holds.
    return (FragmentSubmitInvoiceBinding) bind(component, view, R.layout.fragment_submit_invoice);
  }
}
