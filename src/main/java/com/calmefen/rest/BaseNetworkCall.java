package com.calmefen.rest;

import android.content.Context;

import com.calmefen.utility.ProgressBarHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseNetworkCall {

    /**
     * Enqueues call and hands its answer to listener, with key as executedUrl, unless the returned
     * callback is cancelled first. context must be an Activity when showProgress is true; the
     * spinner is hidden when the answer comes, cancelled or not.
     */
    public static <T> CancellableCallback Call(Context context, final String key, Call<T> call,
                                               final NetworkResponseLister<T> listener, boolean showProgress) {
        ApiClient.setContext(context);
        final ProgressBarHandler progressBarHandler = showProgress ? new ProgressBarHandler(context) : null;
        if (progressBarHandler != null) {
            progressBarHandler.show();
        }
        final CancellableCallback<T> cancellableCallback = new CancellableCallback<>(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                listener.onSuccess(key, response);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                listener.onFailure(key, t);
            }
        });
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (progressBarHandler != null) {
                    progressBarHandler.hide();
                }
                cancellableCallback.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                if (progressBarHandler != null) {
                    progressBarHandler.hide();
                }
                cancellableCallback.onFailure(call, t);
            }
        });
        return cancellableCallback;
    }
}
