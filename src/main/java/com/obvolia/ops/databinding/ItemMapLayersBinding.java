/*
 * Binds the item_map_layers layout, which holds a container and two nested bindings typed
 * ItemSubtitleMapLayerBinding and ItemTitleMapLayerBinding. Static factories inflate the layout or
 * attach to an existing view. The ones without a component take DataBindingUtil's default
 * component and forward to deprecated overloads that pass the layout id to ViewDataBinding.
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

public abstract class ItemMapLayersBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout itemMapLayersContainer;
    /**
     * Nested bindings for included layouts, giving access to the views inside each include.
     */
    public final com.obvolia.ops.databinding.ItemSubtitleMapLayerBinding subtitleGroup;
    public final com.obvolia.ops.databinding.ItemTitleMapLayerBinding titleGroup;

    /**
     * The nested bindings arrive ready-made from the generated subclass and are stored as they
     * are.
     */
    protected ItemMapLayersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout itemMapLayersContainer, com.obvolia.ops.databinding.ItemSubtitleMapLayerBinding subtitleGroup
        , com.obvolia.ops.databinding.ItemTitleMapLayerBinding titleGroup
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemMapLayersContainer = itemMapLayersContainer;
        this.subtitleGroup = subtitleGroup;
        this.titleGroup = titleGroup;
    }

    /**
     * A null root means detached inflation with attachToRoot ignored; a non-null root supplies the
     * layout parameters.
     */
    @NonNull
    public static ItemMapLayersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMapLayersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMapLayersBinding>inflateInternal(inflater, R.layout.item_map_layers, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMapLayersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and never attaches the result.
     */
    @Deprecated
    @NonNull
    public static ItemMapLayersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMapLayersBinding>inflateInternal(inflater, R.layout.item_map_layers, null, false, component);
    }

    /**
     * The view must come from item_map_layers for the cast to succeed.
     */
    @NonNull
    public static ItemMapLayersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMapLayersBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMapLayersBinding)bind(component, view, R.layout.item_map_layers);
    }
}
