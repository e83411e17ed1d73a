/*
 * Holds typed references to the views of the fragment_record_photos layout and offers static
 * factories that either inflate that layout or bind a root that is already inflated. The overloads
 * without a component argument fetch DataBindingUtil.getDefaultComponent() and delegate to the
 * variants that take one. Those variants hand the layout id to the data binding library, which
 * builds the concrete subclass. That subclass locates each view and passes it to the protected
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obvolia.ops.R;

public abstract class FragmentRecordPhotosBinding extends ViewDataBinding {
  @NonNull
  public final View addContainer;

  @NonNull
  public final View goToLibraryContainer;

  @NonNull
  public final View linearLayout2;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View removeContainer;

  @NonNull
  public final View separator;

  @NonNull
  public final View takePhotoContainer;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  /**
   * Takes the views in a fixed parameter order that the subclass must match exactly. Neighbouring
   * parameters share the View type, so swapping two of them would still compile but would bind the
   * wrong view. Each field is assigned here once and is final.
   */
  protected FragmentRecordPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addContainer, View goToLibraryContainer, View linearLayout2, RecyclerView recycler,
      View removeContainer, View separator, View takePhotoContainer, TextView textView13,
      TextView textView14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addContainer = addContainer;
    this.goToLibraryContainer = goToLibraryContainer;
    this.linearLayout2 = linearLayout2;
    this.recycler = recycler;
    this.removeContainer = removeContainer;
    this.separator = separator;
    this.takePhotoContainer = takePhotoContainer;
    this.textView13 = textView13;
    this.textView14 = textView14;
  }

  @NonNull
  public static FragmentRecordPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, so custom binding adapters supplied through a
    // component are only applied when the deprecated overload is called with one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordPhotosBinding>inflateInternal(inflater, R.layout.fragment_record_photos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and with attachToRoot false. The root therefore gets no layout
    // params from a container, and the caller has to add it to the view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordPhotosBinding>inflateInternal(inflater, R.layout.fragment_record_photos, null, false, component);
  }

  public static FragmentRecordPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this root, and that is why
    // the result can be cast to this type.
    return (FragmentRecordPhotosBinding) bind(component, view, R.layout.fragment_record_photos);
  }
}
