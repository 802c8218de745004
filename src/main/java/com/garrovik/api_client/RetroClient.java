/*
 * Builds and caches one Retrofit client for the app's API. getInstance keeps a single RetroClient
 * for the process. getClient creates the OkHttpClient first, then builds a Retrofit on top of it,
 * and reuses both afterwards. getApiService turns that Retrofit into an ApiService. Every request
 * passes through a logging interceptor and then a header interceptor, which reads the stored login
 * token from Prefs when the request is sent. baseUrl lets a system property point the client at
 * another server.
 */
package com.garrovik.api_client;

import android.content.Context;

import com.garrovik.utilities.Prefs;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the app's API at LIVE_URL. The JVM system property {@link #SERVER_PROPERTY}
 * ("scheme://host:port") replaces the scheme, host and port of the base URLs; unset, they stand.
 */
public class RetroClient {
    public static final String SERVER_PROPERTY = "garrovik.server";

    /**
     * Set by the first getInstance call. The Context given then is the one every request's Prefs
     * lookup uses.
     */
    private static RetroClient mRetroClient;
    private final Context context;
    private Retrofit retrofit;
    private OkHttpClient okHttpClient;

    private RetroClient(Context context) {
        this.context = context;
    }

    /**
     * After the first call the context argument is not used, and the same instance is returned.
     */
    public static RetroClient getInstance(Context context) {
        if (mRetroClient == null) {
            mRetroClient = new RetroClient(context);
        }
        return mRetroClient;
    }

    /** The given base URL, with scheme, host and port taken from the setting when it is set. */
    public static String baseUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        // HttpUrl.get throws IllegalArgumentException on a malformed setting. Only scheme, host
        // and port are swapped, and the base URL's path stays. A setting without a port gets the
        // scheme's default port from HttpUrl.
        HttpUrl to = HttpUrl.get(server);
        return HttpUrl.get(url).newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }

    private void initOkHttp() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Connect, read and write timeouts are 60 seconds each. Interceptors run in the order they
        // are added, so the logger sees each request before the JSON and auth headers are added.
        okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                // Adds JSON headers and, when a login token is stored, the auth headers
                .addInterceptor(chain -> {
                    Request.Builder requestBuilder = chain.request().newBuilder()
                            .addHeader("Accept", "application/json")
                            .addHeader("Content-Type", "application/json");
                    // Read on every request, so a token saved or cleared after the client was
                    // built takes effect on the next call.
                    Prefs prefs = Prefs.Companion.getInstance(context);
                    if (!prefs.getStringData(Prefs.Companion.getPREFS_LOGIN_AUTH()).isEmpty()) {
                        requestBuilder.addHeader("Usertoken", prefs.getStringData(Prefs.Companion.getPREFS_LOGIN_AUTH()));
                        requestBuilder.addHeader("Id", prefs.getStringData(Prefs.Companion.getPREFS_USER_ID()));
                    }
                    return chain.proceed(requestBuilder.build());
                })
                .build();
    }

    public Retrofit getClient() {
        // The OkHttpClient must exist before the Retrofit is built, because the builder captures
        // it.
        if (okHttpClient == null) {
            initOkHttp();
        }
        // Built once, so the base URL, including any server setting, is fixed at the first
        // getClient call.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl(APIConstKt.LIVE_URL))
                    .client(okHttpClient)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit;
    }

    /**
     * Each call creates a new ApiService proxy over the cached Retrofit.
     */
    public ApiService getApiService() {
        return getClient().create(ApiService.class);
    }
}
