/*
 * Cancelling only drops the answer: the underlying call still runs to completion, and cancelling
 * after the answer has been forwarded changes nothing.
 */
package com.calmefen.rest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Forwards the answer to the wrapped callback unless cancel() was called first.
 */
public class CancellableCallback<T> implements Callback<T> {

    private final Callback<T> callback;
    /**
     * Volatile so that a cancel() made on one thread is seen by a callback running on another.
     */
    private volatile boolean cancelled = false;

    public CancellableCallback(Callback<T> callback) {
        this.callback = callback;
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (!cancelled) {
            callback.onResponse(call, response);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (!cancelled) {
            callback.onFailure(call, t);
        }
    }
}
