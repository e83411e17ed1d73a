/*
 * Holds the two views of the item_field_header layout and offers static factories that inflate
 * that layout or attach to an already inflated one. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those call
 * ViewDataBinding directly with the layout id.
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

public abstract class ItemFieldHeaderBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView fieldFarmNameHeader;
    public final androidx.constraintlayout.widget.ConstraintLayout fieldHeaderContainer;

    /**
     * The caller supplies both views, already found in the layout, together with the count of
     * observed fields.
     */
    protected ItemFieldHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView fieldFarmNameHeader, androidx.constraintlayout.widget.ConstraintLayout fieldHeaderContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fieldFarmNameHeader = fieldFarmNameHeader;
        this.fieldHeaderContainer = fieldHeaderContainer;
    }

    /**
     * With attachToRoot true the inflated layout is added to root. Otherwise root, which may be
     * null, serves only for layout parameters.
     */
    @NonNull
    public static ItemFieldHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFieldHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFieldHeaderBinding>inflateInternal(inflater, R.layout.item_field_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFieldHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFieldHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout is never attached and gets no layout parameters from a
        // parent.
        return ViewDataBinding.<ItemFieldHeaderBinding>inflateInternal(inflater, R.layout.item_field_header, null, false, component);
    }

    @NonNull
    public static ItemFieldHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root view of an item_field_header layout; the result is cast to this type.
     */
    @Deprecated
    @NonNull
    public static ItemFieldHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFieldHeaderBinding)bind(component, view, R.layout.item_field_header);
    }
}
