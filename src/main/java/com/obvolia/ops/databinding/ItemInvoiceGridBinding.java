/*
 * Holds the four views of an item_invoice_grid cell, three image views and a ConstraintLayout
 * Group, and offers static factories to inflate or bind the layout. The factories that take no
 * component use DataBindingUtil's default component and delegate to their deprecated counterparts.
 * Those hand R.layout.item_invoice_grid to ViewDataBinding.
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

public abstract class ItemInvoiceGridBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView imageSelectedBorder;
    public final androidx.appcompat.widget.AppCompatImageView imageSelectedTag;
    public final androidx.appcompat.widget.AppCompatImageView imageViewInvoiceItem;
    /**
     * A ConstraintLayout Group: changing its visibility also changes the visibility of every view
     * it references.
     */
    public final androidx.constraintlayout.widget.Group selectedGroup;

    /**
     * Subclasses pass in views they have already found; nothing here looks them up or checks them
     * for null.
     */
    protected ItemInvoiceGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageSelectedBorder, androidx.appcompat.widget.AppCompatImageView imageSelectedTag
        , androidx.appcompat.widget.AppCompatImageView imageViewInvoiceItem, androidx.constraintlayout.widget.Group selectedGroup
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageSelectedBorder = imageSelectedBorder;
        this.imageSelectedTag = imageSelectedTag;
        this.imageViewInvoiceItem = imageViewInvoiceItem;
        this.selectedGroup = selectedGroup;
    }

    /**
     * root may be null, in which case attachToRoot has no effect and the layout is inflated
     * detached.
     */
    @NonNull
    public static ItemInvoiceGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInvoiceGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemInvoiceGridBinding>inflateInternal(inflater, R.layout.item_invoice_grid, root, attachToRoot, component);
    }

    @NonNull
    public static ItemInvoiceGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and never attaches the result.
     */
    @Deprecated
    @NonNull
    public static ItemInvoiceGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemInvoiceGridBinding>inflateInternal(inflater, R.layout.item_invoice_grid, null, false, component);
    }

    @NonNull
    public static ItemInvoiceGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The given view should be the root of an item_invoice_grid layout, since the returned object
     * is cast to this class.
     */
    @Deprecated
    @NonNull
    public static ItemInvoiceGridBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemInvoiceGridBinding)bind(component, view, R.layout.item_invoice_grid);
    }
}
