/*
 * Holds typed references to a layout's scheme label, domain label and edit text. Static factories
 * either inflate that layout or bind a view that is already inflated. Every factory ends in the
 * base ViewDataBinding's inflateInternal or bind with
 * R.layout.change_environment_layout_edit_text, so the library picks the concrete binding for that
 * layout. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public abstract class ChangeEnvironmentLayoutEditTextBinding extends ViewDataBinding {
  public final TextView domainLabel;

  public final EditText editText;

  public final TextView schemeLabel;

  /**
   * Stores the three views exactly as passed; _localFieldCount goes straight to the base class.
   * Two of the parameters are TextViews, so swapping them at the call site would compile and
   * silently mislabel the fields.
   */
  protected ChangeEnvironmentLayoutEditTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView domainLabel, EditText editText, TextView schemeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.domainLabel = domainLabel;
    this.editText = editText;
    this.schemeLabel = schemeLabel;
  }

  @NonNull
  public static ChangeEnvironmentLayoutEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeEnvironmentLayoutEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeEnvironmentLayoutEditTextBinding>inflateInternal(inflater, R.layout.change_environment_layout_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeEnvironmentLayoutEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeEnvironmentLayoutEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the hierarchy comes back detached and no
    // parent layout params are applied.
    return ViewDataBinding.<ChangeEnvironmentLayoutEditTextBinding>inflateInternal(inflater, R.layout.change_environment_layout_edit_text, null, false, component);
  }

  public static ChangeEnvironmentLayoutEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeEnvironmentLayoutEditTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding registered for
    // change_environment_layout_edit_text.
    return (ChangeEnvironmentLayoutEditTextBinding)bind(component, view, R.layout.change_environment_layout_edit_text);
  }
}
