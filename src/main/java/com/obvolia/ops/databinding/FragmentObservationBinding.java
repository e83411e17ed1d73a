/*
 * Holds typed references to the views of the observation-details layout and a bindable
 * NoteDetailsFragment that the layout's binding can read. The static inflate and bind overloads
 * delegate to ViewDataBinding helpers keyed by R.layout.fragment_observation. Those helpers
 * produce a concrete subclass that fills every final field through the protected constructor and
 * implements setNoteDetails. getNoteDetails returns whatever that setter last stored in
 * mNoteDetails.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obvolia.ops.R;
import com.obvolia.ops.view.fragments.notes.NoteDetailsFragment;
import com.obvolia.ops.view.util.animations.TractorView;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentObservationBinding extends ViewDataBinding {
  /**
   * appDetails, enterprise and mapHolder are bindings of included layouts, so their nested views
   * are reached through those bindings. enterpriseContainer is a plain ConstraintLayout despite
   * its similar name.
   */
  @NonNull
  public final LayoutApplicationDetailsBinding appDetails;

  @NonNull
  public final LinearLayoutCompat applicationMixContainer;

  @NonNull
  public final LinearLayoutCompat containerContent;

  @NonNull
  public final AppCompatTextView day;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final ViewEnterpriseBinding enterprise;

  @NonNull
  public final ConstraintLayout enterpriseContainer;

  @NonNull
  public final LinearLayoutCompat eventLayout;

  @NonNull
  public final AppCompatTextView extraFields;

  @NonNull
  public final LinearLayoutCompat extraFieldsContainer;

  @NonNull
  public final AppCompatTextView fulldescription;

  @NonNull
  public final AppCompatImageView goright;

  @NonNull
  public final AppCompatImageView imageHolderInitials;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final AppCompatTextView initials;

  /**
   * loadingMapProgress and loadingProgress are two separate TractorView instances, each shown or
   * hidden independently.
   */
  @NonNull
  public final TractorView loadingMapProgress;

  @NonNull
  public final TractorView loadingProgress;

  @NonNull
  public final AppCompatTextView location;

  @NonNull
  public final LayoutMapHolderBinding mapHolder;

  @NonNull
  public final AppCompatTextView month;

  @NonNull
  public final LinearLayoutCompat observationLayout;

  @NonNull
  public final LinearLayoutCompat operation;

  /**
   * pager and indicator are separate fields, and any pairing between them is left to the caller.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ConstraintLayout pagerContainer;

  @NonNull
  public final AppCompatButton status;

  @NonNull
  public final LinearLayoutCompat statusContainer;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView year;

  /**
   * Stays null until setNoteDetails runs. It is protected so the subclass's setter can write it.
   */
  @Bindable
  protected NoteDetailsFragment mNoteDetails;

  /**
   * Arguments must be passed in exactly this order. Many share a type, such as LinearLayoutCompat
   * and AppCompatTextView, so a swapped pair would still compile but wire the wrong view to a
   * field.
   */
  protected FragmentObservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutApplicationDetailsBinding appDetails, LinearLayoutCompat applicationMixContainer,
      LinearLayoutCompat containerContent, AppCompatTextView day, AppCompatTextView description,
      ViewEnterpriseBinding enterprise, ConstraintLayout enterpriseContainer,
      LinearLayoutCompat eventLayout, AppCompatTextView extraFields,
      LinearLayoutCompat extraFieldsContainer, AppCompatTextView fulldescription,
      AppCompatImageView goright, AppCompatImageView imageHolderInitials, TabLayout indicator,
      AppCompatTextView initials, TractorView loadingMapProgress, TractorView loadingProgress,
      AppCompatTextView location, LayoutMapHolderBinding mapHolder, AppCompatTextView month,
      LinearLayoutCompat observationLayout, LinearLayoutCompat operation, ViewPager2 pager,
      ConstraintLayout pagerContainer, AppCompatButton status,
      LinearLayoutCompat statusContainer, AppCompatTextView title, AppCompatTextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appDetails = appDetails;
    this.applicationMixContainer = applicationMixContainer;
    this.containerContent = containerContent;
    this.day = day;
    this.description = description;
    this.enterprise = enterprise;
    this.enterpriseContainer = enterpriseContainer;
    this.eventLayout = eventLayout;
    this.extraFields = extraFields;
    this.extraFieldsContainer = extraFieldsContainer;
    this.fulldescription = fulldescription;
    this.goright = goright;
    this.imageHolderInitials = imageHolderInitials;
    this.indicator = indicator;
    this.initials = initials;
    this.loadingMapProgress = loadingMapProgress;
    this.loadingProgress = loadingProgress;
    this.location = location;
    this.mapHolder = mapHolder;
    this.month = month;
    this.observationLayout = observationLayout;
    this.operation = operation;
    this.pager = pager;
    this.pagerContainer = pagerContainer;
    this.status = status;
    this.statusContainer = statusContainer;
    this.title = title;
    this.year = year;
  }

  /**
   * Accepts null. The implementation lives in the concrete subclass.
   */
  public abstract void setNoteDetails(@Nullable NoteDetailsFragment noteDetails);

  @Nullable
  public NoteDetailsFragment getNoteDetails() {
    // Returns null before any setNoteDetails call.
    return mNoteDetails;
  }

  @NonNull
  public static FragmentObservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentObservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentObservationBinding>inflateInternal(inflater, R.layout.fragment_observation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentObservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentObservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent and must be added to a container by the caller.
    return ViewDataBinding.<FragmentObservationBinding>inflateInternal(inflater, R.layout.fragment_observation, null, false, component);
  }

  public static FragmentObservationBinding bind(@NonNull View view) {
    // The view should be the root of a layout inflated from fragment_observation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentObservationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the helper building the subclass registered for this layout id.
    return (FragmentObservationBinding)bind(component, view, R.layout.fragment_observation);
  }
}
