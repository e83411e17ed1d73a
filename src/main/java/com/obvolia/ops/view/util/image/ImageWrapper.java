/*
 * Loads a Uri as a bitmap into an ImageView with Glide, set up through chained setters that each
 * return the same wrapper. A caller sets the image view and its pixel size, the Uri and optional
 * listeners, then calls one load method. Every load method ends in the private loadImage, and they
 * differ only in the placeholder drawable and the target class. ImageTarget also switches a
 * separate placeholder view and reports success to the load listener, while the two thumbnail
 * targets only set a drawable or bitmap on the image view.
 */
package com.obvolia.ops.view.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obvolia.ops.R;
import com.obvolia.ops.view.interfaces.OnImageClickListener;
import com.obvolia.ops.view.interfaces.OnImageLoadListener;

/**
 * Utility class that uses builder pattern to load images into image views for Glide
 */
public class ImageWrapper {

    private final Context mContext;
    private ImageView mImageView;
    private ImageView mPlaceholderImageView;
    private Uri mUri;
    private OnImageLoadListener mOnImageLoadListener;
    /**
     * Width and height in pixels passed to Glide's override. Only the setImageView overloads set
     * them, so they stay 0 until one of those runs.
     */
    private int mImageWidth;
    private int mImageHeight;

    public ImageWrapper(Context context) {
        mContext = context;
    }

    /**
     * Does not touch the placeholder view. Only the four-argument overload sets it, and
     * ImageTarget uses it.
     */
    public ImageWrapper setImageView(ImageView imageView, int imageWidth, int imageHeight) {
        mImageView = imageView;
        mImageWidth = imageWidth;
        mImageHeight = imageHeight;
        return this;
    }

    public ImageWrapper setImageView(ImageView imageView, ImageView placeholderImageView, int imageWidth,
                                     int imageHeight) {
        mImageView = imageView;
        mPlaceholderImageView = placeholderImageView;

        mImageWidth = imageWidth;
        mImageHeight = imageHeight;

        return this;
    }

    public ImageWrapper setUri(Uri uri) {
        mUri = uri;
        return this;
    }

    public ImageWrapper setLoadListener(OnImageLoadListener onImageLoadListener) {
        mOnImageLoadListener = onImageLoadListener;
        return this;
    }


    /**
     * Reads mImageView when called, so setImageView must come first or this throws
     * NullPointerException. The listener is checked for null on each click, so passing null gives
     * a click handler that does nothing.
     */
    public ImageWrapper setClickListener(OnImageClickListener onImageClickListener) {
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onImageClickListener != null) {
                    onImageClickListener.onImageClick(v);
                }
            }
        });
        return this;
    }

    /**
     * Uses ImageTarget, and the given drawable serves as both placeholder and error image.
     */
    public void loadImage(@DrawableRes int placeholderRes) {
        loadImage(placeholderRes, new ImageTarget());
    }

    /**
     * Fixed small placeholder drawable with ThumbnailTarget, which writes straight into the image
     * view.
     */
    public void loadSmallThumbnail() {
        loadImage(R.drawable.icon_picture_thumb_small, new ThumbnailTarget());
    }

    /**
     * Fixed medium placeholder drawable with GridThumbnailTarget.
     */
    public void loadMediumThumbnail() {
        loadImage(R.drawable.icon_picture_thumb_medium, new GridThumbnailTarget());
    }

    /**
     * DiskCacheStrategy.NONE keeps results out of the disk cache, so each load decodes from the
     * Uri unless the memory cache still holds it. override plus fitCenter scales the image to fit
     * within the stored size and keeps its aspect ratio. For example, a 400x300 source with a
     * 200x200 override comes out 200x150.
     */
    private void loadImage(@DrawableRes int placeholderRes, CustomViewTarget<ImageView, Bitmap> target) {

        Glide
                .with(mContext)
                .asBitmap()
                .load(mUri)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(false)
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .override(mImageWidth, mImageHeight)
                .fitCenter()
                .into(target);
    }

    /**
     * Bound to mImageView when it is constructed, so the image view must be set before any load.
     */
    private class ImageTarget extends CustomViewTarget<ImageView, Bitmap> {

        public ImageTarget() {
            super(mImageView);
        }

        @Override
        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
            // Hides the placeholder view before showing the bitmap. The load listener is called
            // without a null check, so this path needs setLoadListener to have been called.
            mPlaceholderImageView.setVisibility(View.GONE);
            mImageView.setImageBitmap(bitmap);
            mOnImageLoadListener.onImageLoadSuccess();
        }

        @Override
        protected void onResourceCleared(@Nullable Drawable placeholder) {
            // Glide may reuse a cleared bitmap, so the view drops it here and the placeholder view
            // is shown again.
            mImageView.setImageDrawable(null);
            mPlaceholderImageView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            // On failure only the placeholder view is shown. The error drawable Glide passes in is
            // not applied to the image view.
            mPlaceholderImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Writes the result or the drawable Glide supplies straight into the image view, with no
     * separate placeholder view and no listener call.
     */
    private class ThumbnailTarget extends CustomViewTarget<ImageView, Bitmap> {

        public ThumbnailTarget() {
            super(mImageView);
        }

        @Override
        public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            mImageView.setImageBitmap(resource);
        }

        @Override
        protected void onResourceCleared(@Nullable Drawable errorDrawable) {
            mImageView.setImageDrawable(errorDrawable);
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            mImageView.setImageDrawable(errorDrawable);
        }
    }

    /**
     * Behaves the same as ThumbnailTarget: a bitmap on success, otherwise the drawable Glide
     * passes in.
     */
    private class GridThumbnailTarget extends CustomViewTarget<ImageView, Bitmap> {

        public GridThumbnailTarget() {
            super(mImageView);
        }

        @Override
        public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            mImageView.setImageBitmap(resource);
        }

        @Override
        protected void onResourceCleared(@Nullable Drawable placeholder) {
            mImageView.setImageDrawable(placeholder);
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            mImageView.setImageDrawable(errorDrawable);
        }
    }
}
