package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/** Part of the OkGo replacement (see com.lzy.okgo.OkGo). Every method runs on the main thread but convertResponse. */
public interface Callback<T> {
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onCacheSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    /** Runs on okhttp's thread. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
