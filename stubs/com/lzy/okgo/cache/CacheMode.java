package com.lzy.okgo.cache;

/** Part of the OkGo replacement (see com.lzy.okgo.OkGo). */
public enum CacheMode {
    /** never read or write the cache */
    NO_CACHE,
    /** use an unexpired cached response when there is one, else ask the network and cache its answer */
    IF_NONE_CACHE_REQUEST
}
