package app.net.http;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

/**
 * Entry to the app's HTTP requests, made through OkGo.
 */
public class HttpRequests {
    public static <T> PostRequest<T> post(String url) {
        return OkGo.post(url);
    }
}
