/*
 * Exposes three views of the item_header_field_list layout: a text view, an input of the custom
 * EditTextDetectKeyboard type and an image view. Static factories inflate the layout or bind an
 * existing view. Each factory without a component argument looks up DataBindingUtil's default
 * component and forwards to its deprecated twin, which passes the layout id to ViewDataBinding.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public abstract class ItemHeaderFieldListBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView addAField;
    public final com.obvolia.ops.view.customview.EditTextDetectKeyboard searchFieldInput;
    public final androidx.appcompat.widget.AppCompatImageView searchIcon;

    /**
     * Stores the views handed over by a generated subclass; the base class keeps the component,
     * the root and the observed-field count.
     */
    protected ItemHeaderFieldListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView addAField, com.obvolia.ops.view.customview.EditTextDetectKeyboard searchFieldInput
        , androidx.appcompat.widget.AppCompatImageView searchIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addAField = addAField;
        this.searchFieldInput = searchFieldInput;
        this.searchIcon = searchIcon;
    }

    /**
     * root may be null, in which case attachToRoot has no effect and the layout is inflated
     * detached.
     */
    @NonNull
    public static ItemHeaderFieldListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHeaderFieldListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHeaderFieldListBinding>inflateInternal(inflater, R.layout.item_header_field_list, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent, using the default component.
     */
    @NonNull
    public static ItemHeaderFieldListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHeaderFieldListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHeaderFieldListBinding>inflateInternal(inflater, R.layout.item_header_field_list, null, false, component);
    }

    /**
     * Binds to a view inflated from item_header_field_list; the view must be that layout's root.
     */
    @NonNull
    public static ItemHeaderFieldListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHeaderFieldListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHeaderFieldListBinding)bind(component, view, R.layout.item_header_field_list);
    }
}
