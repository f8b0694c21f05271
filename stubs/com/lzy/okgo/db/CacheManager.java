package com.lzy.okgo.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the OkGo replacement (see com.lzy.okgo.OkGo): the response cache, kept in the app's
 * preferences so it outlives the process. Each entry holds the time it was stored and the body.
 */
public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();
    private static final String FILE = "okgo_cache";

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return OkGo.getInstance().getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public List<CacheEntity<?>> getAll() {
        List<CacheEntity<?>> all = new ArrayList<>();
        for (Map.Entry<String, ?> e : prefs().getAll().entrySet()) {
            all.add(decode(e.getKey(), String.valueOf(e.getValue())));
        }
        return all;
    }

    public CacheEntity<String> get(String key) {
        String stored = prefs().getString(key, null);
        return stored == null ? null : decode(key, stored);
    }

    public void replace(String key, String data) {
        prefs().edit().putString(key, System.currentTimeMillis() + "\n" + data).commit();
    }

    private static CacheEntity<String> decode(String key, String stored) {
        int cut = stored.indexOf('\n');
        return new CacheEntity<>(key, stored.substring(cut + 1), Long.parseLong(stored.substring(0, cut)));
    }
}
