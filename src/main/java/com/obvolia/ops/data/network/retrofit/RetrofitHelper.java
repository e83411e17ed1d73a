package com.obvolia.ops.data.network.retrofit;

import android.util.Log;

import com.obvolia.ops.Fbn;
import com.obvolia.ops.data.constants.DateFormatterConstants;
import com.obvolia.ops.data.model.application.MixId;
import com.obvolia.ops.data.model.serializer.MixIdDeserializer;
import com.obvolia.ops.view.util.FileUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instances for the JSON APIs. Like RetrofitStringBuilder, every call builds a
 * new client: redirects are not followed, reads and writes time out after 30 s, and the DNS check
 * runs first and logging last. Building nothing in the constructor keeps it cheap, since each
 * interceptor makes its own RetrofitHelper for its LogRepository.
 */
public class RetrofitHelper {

    public RetrofitHelper() {
    }

    /**
     * The web head with the bearer authorization of AuthInterceptor.
     */
    public Retrofit getWebHeadRetrofit() {
        return getWebHeadRetrofit(Fbn.getWebHeadUrl());
    }

    /**
     * Same client against another host, e.g. a candidate URL while changing environment.
     */
    public Retrofit getWebHeadRetrofit(String baseUrl) {
        OkHttpClient.Builder builder = createClientBuilder();
        builder.addInterceptor(new DnsLookupInterceptor());
        builder.addInterceptor(new AuthInterceptor());
        builder.addInterceptor(createLoggingInterceptor());
        return createRetrofit(baseUrl, builder.build());
    }

    /**
     * The web head with the session cookies instead of the bearer token: the saved cookies go out
     * with each request, and every Set-Cookie received is saved for the next one.
     */
    public Retrofit getAuthHeadRetrofit() {
        OkHttpClient.Builder builder = createClientBuilder();
        builder.addInterceptor(new DnsLookupInterceptor());
        builder.addInterceptor(new AuthInterceptorWithCookies());
        builder.addInterceptor(new ReceivedCookiesInterceptor());
        builder.addInterceptor(createLoggingInterceptor());
        return createRetrofit(Fbn.getWebHeadUrl(), builder.build());
    }

    /**
     * The storage host of a pre-signed upload, without any app headers. With useInterceptor, the
     * body is counted as it goes on the wire (ProgressRequestBody posts an UploadProgressEvent per
     * chunk). It is a network interceptor, so the logging above it, which reads the body into a
     * buffer, does not count it twice.
     */
    public Retrofit getS3Instance(String url, boolean useInterceptor) {
        OkHttpClient.Builder builder = createClientBuilder();
        builder.addInterceptor(new DnsLookupInterceptor());
        builder.addInterceptor(createLoggingInterceptor());
        if (useInterceptor) {
            builder.addNetworkInterceptor(chain -> {
                Request request = chain.request();
                if (request.body() == null) {
                    return chain.proceed(request);
                }
                return chain.proceed(request.newBuilder()
                        .method(request.method(), new ProgressRequestBody(request.body()))
                        .build());
            });
        }
        return createRetrofit(url, builder.build());
    }

    private OkHttpClient.Builder createClientBuilder() {
        // 3xx responses reach the caller unchanged; uploads count a 303 as success.
        return new OkHttpClient.Builder()
                .followRedirects(false)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
    }

    private HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> {
            Log.d("OkHttpRequest", "" + message);
            FileUtil.logRequestDetails(message);
        });
        logging.redactHeader("Authorization");
        logging.redactHeader("Cookie");
        logging.redactHeader("Set-Cookie");
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        return logging;
    }

    private Retrofit createRetrofit(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Only @Expose fields travel (the models mark what the server sees, and
     * {@code @Expose(serialize = false)} keeps server-made ids out of requests). Dates are written
     * in UTC as DATE_TIME_3_MILLIS; they are read as ISO 8601 by Gson's own date adapter. A mix id
     * may come as an object or a bare value, which MixIdDeserializer handles.
     */
    private static Gson createGson() {
        return new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .registerTypeAdapter(MixId.class, new MixIdDeserializer())
                .registerTypeAdapter(Date.class, (JsonSerializer<Date>) (date, type, context) -> {
                    SimpleDateFormat format =
                            new SimpleDateFormat(DateFormatterConstants.DATE_TIME_3_MILLIS, Locale.US);
                    format.setTimeZone(TimeZone.getTimeZone(DateFormatterConstants.UTC));
                    return new JsonPrimitive(format.format(date));
                })
                .create();
    }
}
