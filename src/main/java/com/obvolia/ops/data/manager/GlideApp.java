package com.obvolia.ops.data.manager;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * The API entry point for this app's Glide, as Glide's annotation processor generates it from
 * {@link FbnGlideModule}: the request managers it hands out are {@link GlideRequests}, because
 * com.bumptech.glide.GeneratedAppGlideModuleImpl installs the factory that makes them.
 */
public final class GlideApp {
  private GlideApp() {
  }

  /**
   * @see Glide#with(Context)
   */
  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    return (GlideRequests) Glide.with(context);
  }
}
