/*
 * Configures Glide for the whole app. It keeps the disk cache in the app's internal files
 * directory and routes every GlideUrl fetch through an OkHttp client with its own timeouts and
 * interceptors.
 */
package com.obvolia.ops.data.manager;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.obvolia.ops.data.network.retrofit.AuthInterceptor;
import com.obvolia.ops.data.network.retrofit.DnsLookupInterceptor;
import com.obvolia.ops.data.network.retrofit.GlideImageInterceptor;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

@GlideModule
public class FbnGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        super.applyOptions(context, builder);
        // Swaps the disk cache factory so cached images live under getFilesDir().
        builder.setDiskCache(new GlideInternalAppDataFactory(context));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Interceptors run in the order they are added: DNS lookup, then auth, then the image
        // interceptor. A connection may take up to 15 seconds and each read up to 30 seconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new DnsLookupInterceptor())
                .addInterceptor(new AuthInterceptor())
                .addInterceptor(new GlideImageInterceptor());

        // replace drops Glide's default GlideUrl loader, so image URLs go only through this OkHttp
        // client.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(builder.build()));
    }
}
