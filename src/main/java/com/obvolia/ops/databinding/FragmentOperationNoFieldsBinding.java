/*
 * Wraps the fragment_operation_no_fields layout, holding three TextViews named addFieldButton,
 * addFieldDescription and descriptionLabel. Each inflate or bind overload reduces to one call that
 * names this layout id. That call uses either a caller-supplied binding component or
 * DataBindingUtil's default one.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public abstract class FragmentOperationNoFieldsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addFieldButton;

  @NonNull
  public final TextView addFieldDescription;

  @NonNull
  public final TextView descriptionLabel;

  /**
   * Called by a concrete subclass once the views are located; the base constructor receives the
   * root and observed-field count before the fields are set.
   */
  protected FragmentOperationNoFieldsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addFieldButton, TextView addFieldDescription,
      TextView descriptionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFieldButton = addFieldButton;
    this.addFieldDescription = addFieldDescription;
    this.descriptionLabel = descriptionLabel;
  }

  @NonNull
  public static FragmentOperationNoFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form: behaves like the four-argument version with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOperationNoFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the new view tree; with attachToRoot false, the caller must add
    // binding.getRoot() to a parent.
    return ViewDataBinding.<FragmentOperationNoFieldsBinding>inflateInternal(inflater, R.layout.fragment_operation_no_fields, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOperationNoFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOperationNoFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container.
    return ViewDataBinding.<FragmentOperationNoFieldsBinding>inflateInternal(inflater, R.layout.fragment_operation_no_fields, null, false, component);
  }

  @NonNull
  public static FragmentOperationNoFieldsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOperationNoFieldsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when the view comes from this layout; the component may be null.
    return (FragmentOperationNoFieldsBinding)bind(component, view, R.layout.fragment_operation_no_fields);
  }
}
