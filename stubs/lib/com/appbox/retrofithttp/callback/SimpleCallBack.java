// Stand-in for the appbox retrofithttp library, which no registry serves here: only the members this app calls.
package com.appbox.retrofithttp.callback;

import com.appbox.retrofithttp.exception.ApiException;

/** Receives a request's raw reply body on the main thread, or its failure. */
public abstract class SimpleCallBack<T> {
    public void onSuccess(T response) {
    }

    public abstract void onError(ApiException e);
}
