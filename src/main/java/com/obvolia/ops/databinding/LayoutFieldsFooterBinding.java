/*
 * Holds the two text views of the fields footer layout and supplies static factories to inflate
 * R.layout.layout_fields_footer or bind to an existing copy of it. The convenience overloads add
 * DataBindingUtil's default component and forward to the deprecated overloads that take the
 * component explicitly. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * concrete subclass then resolves contactRep and missingField and passes them to the protected
 * constructor.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public abstract class LayoutFieldsFooterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView contactRep;

  @NonNull
  public final AppCompatTextView missingField;

  /**
   * Stores the two resolved views after the base constructor records the component, root and local
   * field count.
   */
  protected LayoutFieldsFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView contactRep, AppCompatTextView missingField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactRep = contactRep;
    this.missingField = missingField;
  }

  /**
   * The inflated view joins root only when root is non-null and attachToRoot is true.
   */
  @NonNull
  public static LayoutFieldsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The explicit component is passed unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static LayoutFieldsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFieldsFooterBinding>inflateInternal(inflater, R.layout.layout_fields_footer, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false.
   */
  @NonNull
  public static LayoutFieldsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFieldsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFieldsFooterBinding>inflateInternal(inflater, R.layout.layout_fields_footer, null, false, component);
  }

  /**
   * Wraps an already inflated footer view without inflating again.
   */
  public static LayoutFieldsFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFieldsFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFieldsFooterBinding)bind(component, view, R.layout.layout_fields_footer);
  }
}
