/*
 * Typed handle for the note-event item layout: it exposes the title, initials, location and
 * description text views, an icon, two guidelines and a barrier as final fields. Static factories
 * inflate the layout or attach to an existing view, and every one of them goes through the
 * library's inflateInternal or bind with the item_note_event resource. The binding declares no
 * variables, so content reaches these views through the fields.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public abstract class ItemNoteEventBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView imageViewItemIcon;

  @NonNull
  public final AppCompatTextView initials;

  @NonNull
  public final AppCompatTextView location;

  @NonNull
  public final AppCompatTextView title;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the views are stored
   * exactly as they are passed in.
   */
  protected ItemNoteEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, AppCompatTextView description, Guideline guidelineBottom,
      Guideline guidelineTop, AppCompatImageView imageViewItemIcon, AppCompatTextView initials,
      AppCompatTextView location, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.description = description;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.imageViewItemIcon = imageViewItemIcon;
    this.initials = initials;
    this.location = location;
    this.title = title;
  }

  @NonNull
  public static ItemNoteEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemNoteEventBinding>inflateInternal(inflater, R.layout.item_note_event, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoteEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component as above, but without any parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root receives no layout params from a container.
    return ViewDataBinding.<ItemNoteEventBinding>inflateInternal(inflater, R.layout.item_note_event, null, false, component);
  }

  public static ItemNoteEventBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoteEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_note_event layout for this cast to yield the
    // note-event binding.
    return (ItemNoteEventBinding)bind(component, view, R.layout.item_note_event);
  }
}
