package com.calmefen.rest;

import retrofit2.Response;

/**
 * Answer of a call made through BaseNetworkCall. executedUrl is the key the caller gave.
 */
public interface NetworkResponseLister<T> {

    /**
     * Called for every HTTP answer, successful or not.
     */
    void onSuccess(String executedUrl, Response<T> response);

    void onFailure(String executedUrl, Throwable t);
}
