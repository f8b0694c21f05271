/*
 * Request callback for the style list that only writes log lines for each stage of an OkGo string
 * request: start, network success, cache success, error and finish. It holds the repository passed
 * in. Response bodies are not parsed here, and the cached copy is read later through
 * MaterialRepository.getStyleCache.
 */
package app.sticker.download;

import app.net.http.callback.StringRequestCallback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

class OnlineStickerRequestCallback extends StringRequestCallback {
    final MaterialRepository repository;

    OnlineStickerRequestCallback(MaterialRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        // Calls the base class first so its own start handling runs before the log line.
        super.onStart(request);
        LogHelper.debug("Test", "OnlineSticker requestOnlineData onStart !");
    }

    @Override
    public void onSuccess(Response<String> response) {
        LogHelper.debug("Test", "OnlineSticker requestOnlineData onSuccess !");
    }


    @Override
    public void onCacheSuccess(Response<String> response) {
        LogHelper.debug("Test", "OnlineSticker requestOnlineData onCacheSuccess !");
    }

    @Override
    public void onError(Response<String> response) {
        // Only the exception of the failed response is logged, and the request is not retried.
        LogHelper.error("Test", "OnlineSticker requestOnlineData onError:" + response.getException());
    }

    @Override
    public void onFinish() {
        LogHelper.error("Test", "OnlineSticker requestOnlineData onFinish");
    }
}
