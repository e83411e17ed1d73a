/*
 * Declares the ten views of the item_highlights_event layout as public final fields and provides
 * static factories that create a binding for it. The constructor only stores views a generated
 * subclass has already looked up, while the base class keeps the component, root and field count.
 * Factories without a component argument use DataBindingUtil's default component and forward to
 * the deprecated overloads, which pass R.layout.item_highlights_event to ViewDataBinding.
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

public abstract class ItemHighlightsEventBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The barrier and the two guidelines are ConstraintLayout helpers that position other views
     * and draw nothing themselves.
     */
    public final androidx.constraintlayout.widget.Barrier barrier;
    public final androidx.appcompat.widget.AppCompatTextView description;
    public final androidx.appcompat.widget.AppCompatImageView goRight;
    public final androidx.constraintlayout.widget.Guideline guidelineBottom;
    public final androidx.constraintlayout.widget.Guideline guidelineTop;
    /**
     * The layout's root; the generated subclass fills it from slot 0.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout highlightsItemContainer;
    public final androidx.appcompat.widget.AppCompatImageView imageViewItemIcon;
    public final View itemDividerTop;
    public final View operationItemBck;
    public final androidx.appcompat.widget.AppCompatTextView title;

    /**
     * Parameters arrive in field-name order, so a subclass passing views positionally must keep to
     * that order.
     */
    protected ItemHighlightsEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier, androidx.appcompat.widget.AppCompatTextView description
        , androidx.appcompat.widget.AppCompatImageView goRight, androidx.constraintlayout.widget.Guideline guidelineBottom
        , androidx.constraintlayout.widget.Guideline guidelineTop, androidx.constraintlayout.widget.ConstraintLayout highlightsItemContainer
        , androidx.appcompat.widget.AppCompatImageView imageViewItemIcon, View itemDividerTop
        , View operationItemBck, androidx.appcompat.widget.AppCompatTextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.description = description;
        this.goRight = goRight;
        this.guidelineBottom = guidelineBottom;
        this.guidelineTop = guidelineTop;
        this.highlightsItemContainer = highlightsItemContainer;
        this.imageViewItemIcon = imageViewItemIcon;
        this.itemDividerTop = itemDividerTop;
        this.operationItemBck = operationItemBck;
        this.title = title;
    }

    /**
     * With a null root the view is inflated detached and attachToRoot is ignored. With a root, the
     * view gets that parent's layout parameters and is added to it only if attachToRoot is true.
     */
    @NonNull
    public static ItemHighlightsEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHighlightsEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHighlightsEventBinding>inflateInternal(inflater, R.layout.item_highlights_event, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHighlightsEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Always inflates without a parent, leaving the caller to add the returned root view to a
     * container.
     */
    @Deprecated
    @NonNull
    public static ItemHighlightsEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHighlightsEventBinding>inflateInternal(inflater, R.layout.item_highlights_event, null, false, component);
    }

    @NonNull
    public static ItemHighlightsEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view came from item_highlights_event.
     */
    @Deprecated
    @NonNull
    public static ItemHighlightsEventBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHighlightsEventBinding)bind(component, view, R.layout.item_highlights_event);
    }
}
