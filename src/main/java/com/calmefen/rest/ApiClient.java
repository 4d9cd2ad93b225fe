/*
 * Builds one OkHttp client and one Retrofit on the first getInstance call and hands out the
 * resulting ApiInterface. An interceptor adds the X-API-KEY and ACCESS-TOKEN headers, read from
 * preferences through the context that setContext stores; until setContext has run, requests go
 * out without them.
 */
package com.calmefen.rest;

import android.content.Context;

import com.calmefen.BuildConfig;
import com.calmefen.utility.Pref;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app. Its base URL is BuildConfig.BASE_URL unless the system property
 * "calmefen.baseUrl" names another one when it is built.
 */
public class ApiClient {

    private static ApiClient instance;
    /**
     * Volatile because setContext may write it on one thread while the interceptor reads it on
     * OkHttp worker threads.
     */
    private static volatile Context appContext;
    private final ApiInterface apiInterface;

    private ApiClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // Read once into a local so the null check and both preference reads use
                        // the same context.
                        Context context = appContext;
                        if (context != null) {
                            // Both values are read again for each request, so a newly stored token
                            // applies from the next call on without rebuilding the client;
                            // header() replaces any header of the same name already set.
                            request = request.newBuilder()
                                    .header("X-API-KEY", Pref.getPreference(context, "X_API_KEY", ""))
                                    .header("ACCESS-TOKEN", Pref.getPreference(context, "ACCESS_TOKEN", ""))
                                    .build();
                        }
                        return chain.proceed(request);
                    }
                })
                .build();
        // Read only here, so the property has to be set before the first getInstance call to take
        // effect.
        String baseUrl = System.getProperty("calmefen.baseUrl");
        if (baseUrl == null || baseUrl.isEmpty()) {
            baseUrl = BuildConfig.BASE_URL;
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        apiInterface = retrofit.create(ApiInterface.class);
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * Gives the interceptor a context to read the key and the access token from.
     */
    static void setContext(Context context) {
        // Keeps the application context rather than the caller's, so an Activity passed in is not
        // held after it ends.
        appContext = context.getApplicationContext();
    }

    public ApiInterface getApiInterface() {
        return apiInterface;
    }
}
