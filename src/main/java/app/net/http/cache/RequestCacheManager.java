package app.net.http.cache;

import com.lzy.okgo.db.CacheManager;

/**
 * The store of cached responses, whose entries are read back by cache key.
 */
public class RequestCacheManager {
    public static CacheManager getInstance() {
        return CacheManager.getInstance();
    }
}
