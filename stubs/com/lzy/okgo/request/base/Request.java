/*
 * Every request goes out as a POST, and the cache is read only under IF_NONE_CACHE_REQUEST,
 * whereas OkGo also honours its other cache modes.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.db.CacheManager;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.RequestBody;

/**
 * Part of the OkGo replacement (see com.lzy.okgo.OkGo). execute() answers from the cache when the
 * cache mode allows and an unexpired entry is stored under cacheKey; else it sends the request
 * with okhttp and stores a successful text body under cacheKey.
 */
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected Object tag;
    protected CacheMode cacheMode = OkGo.getInstance().getCacheMode();
    protected String cacheKey;

    protected Request(String url) {
        this.url = url;
        this.cacheKey = url;
    }

    protected abstract RequestBody body();

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R cacheMode(CacheMode mode) {
        cacheMode = mode;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R cacheKey(String key) {
        cacheKey = key;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public void execute(final Callback<T> callback) {
        final Handler delivery = OkGo.getInstance().getDelivery();
        delivery.post(() -> callback.onStart(this));
        if (cacheMode == CacheMode.IF_NONE_CACHE_REQUEST) {
            CacheEntity<String> cached = CacheManager.getInstance().get(cacheKey);
            if (cached != null && !cached.checkExpire(OkGo.getInstance().getCacheTime(), System.currentTimeMillis())) {
                delivery.post(() -> {
                    // This Response carries no body, unlike OkGo, whose Response holds the cached
                    // data.
                    callback.onCacheSuccess(Response.success());
                    callback.onFinish();
                });
                return;
            }
        }
        okhttp3.Request request = new okhttp3.Request.Builder().url(url).tag(tag).post(body()).build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                try {
                    if (!raw.isSuccessful()) {
                        throw new IOException("HTTP " + raw.code() + " from " + url);
                    }
                    T body = callback.convertResponse(raw);
                    if (cacheMode != CacheMode.NO_CACHE && body instanceof String) {
                        CacheManager.getInstance().replace(cacheKey, (String) body);
                    }
                    delivery.post(() -> {
                        // This Response carries no body, unlike OkGo, whose Response holds the
                        // converted result.
                        callback.onSuccess(Response.success());
                        callback.onFinish();
                    });
                } catch (Throwable e) {
                    fail(e);
                } finally {
                    raw.close();
                }
            }

            private void fail(Throwable e) {
                delivery.post(() -> {
                    callback.onError(Response.<T>error(e));
                    callback.onFinish();
                });
            }
        });
    }
}
