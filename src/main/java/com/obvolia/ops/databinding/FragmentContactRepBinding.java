/*
 * Gives typed access to the views of the contact-representative fragment layout: a header with a
 * close icon, an image, two text labels and a phone-number text, all inside a ConstraintLayout.
 * Callers either inflate R.layout.fragment_contact_rep through the static inflate methods or wrap
 * an existing view with bind. ViewDataBinding chooses the concrete subclass. The constructor
 * stores each reference once in a final field.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public abstract class FragmentContactRepBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeContactRep;

  @NonNull
  public final TextView contactRepPhoneNo;

  /**
   * The layout's root ConstraintLayout; the subclass passes its slot 0 here.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RelativeLayout headerContact;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  /**
   * Reached only from the subclass, which supplies the views it located in the inflated tree.
   */
  protected FragmentContactRepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeContactRep, TextView contactRepPhoneNo, ConstraintLayout container,
      RelativeLayout headerContact, ImageView imageView, TextView textView3, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeContactRep = closeContactRep;
    this.contactRepPhoneNo = contactRepPhoneNo;
    this.container = container;
    this.headerContact = headerContact;
    this.imageView = imageView;
    this.textView3 = textView3;
    this.textView5 = textView5;
  }

  @NonNull
  public static FragmentContactRepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactRepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactRepBinding>inflateInternal(inflater, R.layout.fragment_contact_rep, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactRepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactRepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is not yet part of any
    // hierarchy.
    return ViewDataBinding.<FragmentContactRepBinding>inflateInternal(inflater, R.layout.fragment_contact_rep, null, false, component);
  }

  public static FragmentContactRepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactRepBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (FragmentContactRepBinding)bind(component, view, R.layout.fragment_contact_rep);
  }
}
