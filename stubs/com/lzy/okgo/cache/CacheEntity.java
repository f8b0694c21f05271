package com.lzy.okgo.cache;

/** Part of the OkGo replacement (see com.lzy.okgo.OkGo): one cached response under its key. */
public class CacheEntity<T> {
    private final String key;
    private final T data;
    private final long localExpire;

    public CacheEntity(String key, T data, long localExpire) {
        this.key = key;
        this.data = data;
        this.localExpire = localExpire;
    }

    public String getKey() {
        return key;
    }

    public T getData() {
        return data;
    }

    /** cacheTime -1 never expires. */
    public boolean checkExpire(long cacheTime, long now) {
        return cacheTime != -1 && localExpire + cacheTime < now;
    }
}
