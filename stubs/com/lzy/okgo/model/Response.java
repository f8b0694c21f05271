package com.lzy.okgo.model;

/** Part of the OkGo replacement (see com.lzy.okgo.OkGo): a converted body or the failure. */
public class Response<T> {
    private final T body;
    private final Throwable exception;
    private final boolean fromCache;

    private Response(T body, Throwable exception, boolean fromCache) {
        this.body = body;
        this.exception = exception;
        this.fromCache = fromCache;
    }

    public static <T> Response<T> success(T body, boolean fromCache) {
        return new Response<>(body, null, fromCache);
    }

    public static <T> Response<T> error(Throwable exception) {
        return new Response<>(null, exception, false);
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public boolean isFromCache() {
        return fromCache;
    }
}
