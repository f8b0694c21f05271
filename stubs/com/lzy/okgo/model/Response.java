package com.lzy.okgo.model;

/** Part of the OkGo replacement (see com.lzy.okgo.OkGo): a success or the failure. */
public class Response<T> {
    private final Throwable exception;

    private Response(Throwable exception) {
        this.exception = exception;
    }

    public static <T> Response<T> success() {
        return new Response<>(null);
    }

    public static <T> Response<T> error(Throwable exception) {
        return new Response<>(exception);
    }

    public Throwable getException() {
        return exception;
    }
}
