/*
 * Binds the item_legend layout, exposing a plain view and a title text view. Static factories
 * inflate the layout or bind an existing view, using DataBindingUtil's default component where
 * none is passed.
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

public abstract class ItemLegendBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Typed only as View, so widget-specific methods need a cast.
     */
    public final View square;
    public final androidx.appcompat.widget.AppCompatTextView title;

    protected ItemLegendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View square, androidx.appcompat.widget.AppCompatTextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.square = square;
        this.title = title;
    }

    /**
     * A null root inflates the layout detached; otherwise attachToRoot decides whether it is added
     * to root.
     */
    @NonNull
    public static ItemLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLegendBinding>inflateInternal(inflater, R.layout.item_legend, root, attachToRoot, component);
    }

    /**
     * Shorthand for inflating with no parent and the default component.
     */
    @NonNull
    public static ItemLegendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLegendBinding>inflateInternal(inflater, R.layout.item_legend, null, false, component);
    }

    /**
     * Works on a view already inflated from item_legend, using the default component.
     */
    @NonNull
    public static ItemLegendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when the view is the root of item_legend.
     */
    @Deprecated
    @NonNull
    public static ItemLegendBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLegendBinding)bind(component, view, R.layout.item_legend);
    }
}
