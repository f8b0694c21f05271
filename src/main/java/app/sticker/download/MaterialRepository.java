/*
 * Fetches background and style material lists from a server and reads them back from the request
 * cache. requestBackgrounds and requestStyles each post RSA-encrypted base parameters and store
 * the answer under a fixed cache key. getBackgroundCache and getStyleCache later look up the same
 * key, strip a five-character prefix from the data field, Base64-decode the rest as a JSON array
 * and map the result into a bean. The request callbacks themselves only log and keep no data.
 */
package app.sticker.download;

import android.util.Base64;
import android.util.Log;

import app.net.http.HttpRequests;
import app.net.http.cache.RequestCacheManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.miribex.libpip.okgo.bean.MyBakManagerBean;
import com.miribex.libpip.okgo.bean.MyManagerBean;
import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

public class MaterialRepository {
    /**
     * Base64-encoded address that endpoint uses when no server setting is present.
     */
    private String backgroundUrl =
            "aHR0cDovL3MyLnBpY3Nqb2luLmNvbS9NYXRlcmlhbF9saWJyYXJ5L3B1YmxpYy9WMi9GcmFtZUFydC9nZXRHcm91cEJhY2tncm91bmRz";
    private String styleUrl =
            "aHR0cDovL3MyLnBpY3Nqb2luLmNvbS9NYXRlcmlhbF9saWJyYXJ5L3B1YmxpYy9WMi9GcmFtZUFydC9nZXRHcm91cEZyYW1lcw==";

    public MaterialRepository() {
    }

    /**
     * The setting "material.server" (a system property, e.g. http://127.0.0.1:8080) names the
     * material server, which answers at the given path; without it the stored address is used.
     */
    private static String endpoint(String encodedUrl, String path) {
        String server = System.getProperty("material.server");
        // The path argument is appended only to the configured server. The decoded stored address
        // is returned whole, without the path.
        return server != null ? server + path : new String(Base64.decode(encodedUrl.getBytes(), Base64.DEFAULT));
    }

    public static MyBakManagerBean getBackgroundCache() {
        // Every cache entry is scanned, and if the key appears more than once, the last entry that
        // parses wins. Returns null when no entry matches, the status is not 200, or parsing
        // throws.
        List cacheList = RequestCacheManager.getInstance().getAll();
        MyBakManagerBean backgroundBean = null;
        if (cacheList.size() > 0) {
            for (int i = 0; i < cacheList.size(); i++) {
                // This key must match the cacheKey given in requestBackgrounds, or nothing is
                // found.
                if ("background_material_cache".equals(((CacheEntity) cacheList.get(i)).getKey())) {
                    try {
                        String result = (String) ((CacheEntity) cacheList.get(i)).getData();
                        Log.d("", "onSuccess: " + result);
                        JSONObject jsonObject = JSON.parseObject(result);
                        if (200 == jsonObject.getIntValue("status")) {
                            String str = jsonObject.getString("data");
                            // A data string shorter than five characters makes substring throw.
                            // The catch below handles it and the bean stays unset.
                            int length = str.length();
                            // the first five characters are not part of the Base64 payload
                            String substring = str.substring(5, length);
                            // Example: a 25-character data string leaves characters 5 through 24,
                            // which is 20 characters, for Base64 decoding.
                            String formatResult = new String(Base64.decode(substring.getBytes(), Base64.DEFAULT));
                            JSONObject resultJSON = new JSONObject();
                            resultJSON.put("status", jsonObject.getIntValue("status"));
                            resultJSON.put("server_time", jsonObject.getIntValue("server_time"));
                            // The decoded text must parse as a JSON array. status and server_time
                            // are copied so the rebuilt object keeps them alongside the array.
                            resultJSON.put("data", JSON.parseArray(formatResult));
                            backgroundBean = JSON.parseObject(resultJSON.toJSONString(), MyBakManagerBean.class);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return backgroundBean;
    }

    public static MyManagerBean getStyleCache() {
        // Same steps as getBackgroundCache, but keyed by style_material_cache and mapped to
        // MyManagerBean.
        List cacheList = RequestCacheManager.getInstance().getAll();
        MyManagerBean styleBean = null;
        if (cacheList.size() > 0) {
            for (int i = 0; i < cacheList.size(); i++) {
                if ("style_material_cache".equals(((CacheEntity) cacheList.get(i)).getKey())) {
                    try {
                        String result = (String) ((CacheEntity) cacheList.get(i)).getData();
                        Log.d("", "onSuccess: " + result);
                        JSONObject jsonObject = JSON.parseObject(result);
                        if (200 == jsonObject.getIntValue("status")) {
                            String str = jsonObject.getString("data");
                            int length = str.length();
                            String substring = str.substring(5, length);
                            String formatResult = new String(Base64.decode(substring.getBytes(), Base64.DEFAULT));
                            JSONObject resultJSON = new JSONObject();
                            resultJSON.put("status", jsonObject.getIntValue("status"));
                            resultJSON.put("server_time", jsonObject.getIntValue("server_time"));
                            resultJSON.put("data", JSON.parseArray(formatResult));
                            styleBean = JSON.parseObject(resultJSON.toJSONString(), MyManagerBean.class);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return styleBean;
    }

    /**
     * Plaintext fields that both requests encrypt. The keys are sent exactly as spelled here.
     */
    private JSONObject buildBaseParams() {
        JSONObject paramsJSON = new JSONObject();
        paramsJSON.put("statue", "2");
        paramsJSON.put("package", "com.miribex.StylePhotoCartoonFrame");
        paramsJSON.put("county_code", "");

        return paramsJSON;
    }

    public void requestBackgrounds() {
        JSONObject paramsJSON = buildBaseParams();
        try {
            // The logged value is encrypted separately from the one posted below. PKCS#1 padding
            // makes each encryption random, so the two strings differ.
            Log.e("",
                    "RsaUtils" + RsaUtils.encryptWithPublicKey(paramsJSON.toString(),
                            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAy48p6N+rzz26tGHOQ645\nsRbonoEcMRtUX8OYWEa2iCvo5yqFTsQ7/2s5qJReiLA3Lq3U/pj7ghm6KCofJRT4\nu+hdxEmg8uzOdsQch6XJTwsQZimDo4T9e9Eye5uP8wtL7CgolvWvSwkfWywSip58\nPgz4EEFry1ZLMNizc2tD4cbhrbjT0B41+7hEGoNEf/VjyyNIyF6GqMllZ0hQA9PC\negreqTl3BoGDXP3fb/dlqwoSne3zvTyeB+AZ8Mt2rHALYje1VEQfHFZGDBgdwHjo\nktco/LnJPdJxSrUz51OMlTtfpSJKTBpiMT+c0sZU8/KauC4zRgnjBgzkt6AIbNuD\n7QIDAQAB"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // With IF_NONE_CACHE_REQUEST, OkGo answers from an existing entry under the cache key
            // and goes to the network only when none exists.
            PostRequest requestTmp = HttpRequests
                    .post(endpoint(backgroundUrl, "/backgrounds"))
                    .tag(this)
                    .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                    .cacheKey("background_material_cache")
                    .params("data", RsaUtils.encryptWithPublicKey(paramsJSON.toString(),
                            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAy48p6N+rzz26tGHOQ645\nsRbonoEcMRtUX8OYWEa2iCvo5yqFTsQ7/2s5qJReiLA3Lq3U/pj7ghm6KCofJRT4\nu+hdxEmg8uzOdsQch6XJTwsQZimDo4T9e9Eye5uP8wtL7CgolvWvSwkfWywSip58\nPgz4EEFry1ZLMNizc2tD4cbhrbjT0B41+7hEGoNEf/VjyyNIyF6GqMllZ0hQA9PC\negreqTl3BoGDXP3fb/dlqwoSne3zvTyeB+AZ8Mt2rHALYje1VEQfHFZGDBgdwHjo\nktco/LnJPdJxSrUz51OMlTtfpSJKTBpiMT+c0sZU8/KauC4zRgnjBgzkt6AIbNuD\n7QIDAQAB"));
            // Any failure while building, encrypting or sending the request is printed and
            // swallowed, and nothing is reported to the caller.
            requestTmp.execute(new OnlineStickerRequestCallbackAlt(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestStyles() {
        JSONObject paramsJSON = buildBaseParams();
        try {
            Log.e("",
                    "RsaUtils" + RsaUtils.encryptWithPublicKey(paramsJSON.toString(),
                            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAy48p6N+rzz26tGHOQ645\nsRbonoEcMRtUX8OYWEa2iCvo5yqFTsQ7/2s5qJReiLA3Lq3U/pj7ghm6KCofJRT4\nu+hdxEmg8uzOdsQch6XJTwsQZimDo4T9e9Eye5uP8wtL7CgolvWvSwkfWywSip58\nPgz4EEFry1ZLMNizc2tD4cbhrbjT0B41+7hEGoNEf/VjyyNIyF6GqMllZ0hQA9PC\negreqTl3BoGDXP3fb/dlqwoSne3zvTyeB+AZ8Mt2rHALYje1VEQfHFZGDBgdwHjo\nktco/LnJPdJxSrUz51OMlTtfpSJKTBpiMT+c0sZU8/KauC4zRgnjBgzkt6AIbNuD\n7QIDAQAB"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Mirrors requestBackgrounds with the style address, path and cache key, and uses the
            // other callback class.
            PostRequest requestTmp = HttpRequests
                    .post(endpoint(styleUrl, "/styles"))
                    .tag(this)
                    .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                    .cacheKey("style_material_cache")
                    .params("data", RsaUtils.encryptWithPublicKey(paramsJSON.toString(),
                            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAy48p6N+rzz26tGHOQ645\nsRbonoEcMRtUX8OYWEa2iCvo5yqFTsQ7/2s5qJReiLA3Lq3U/pj7ghm6KCofJRT4\nu+hdxEmg8uzOdsQch6XJTwsQZimDo4T9e9Eye5uP8wtL7CgolvWvSwkfWywSip58\nPgz4EEFry1ZLMNizc2tD4cbhrbjT0B41+7hEGoNEf/VjyyNIyF6GqMllZ0hQA9PC\negreqTl3BoGDXP3fb/dlqwoSne3zvTyeB+AZ8Mt2rHALYje1VEQfHFZGDBgdwHjo\nktco/LnJPdJxSrUz51OMlTtfpSJKTBpiMT+c0sZU8/KauC4zRgnjBgzkt6AIbNuD\n7QIDAQAB"));
            requestTmp.execute(new OnlineStickerRequestCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
