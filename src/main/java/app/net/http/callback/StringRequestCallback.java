package app.net.http.callback;

import com.lzy.okgo.callback.StringCallback;

/**
 * Callback of a request whose answer is read as text.
 */
public abstract class StringRequestCallback extends StringCallback {
}
