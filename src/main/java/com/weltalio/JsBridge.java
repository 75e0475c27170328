package com.weltalio;

import android.webkit.JavascriptInterface;

/**
 * Exposed to page JavaScript, and each method forwards its arguments unchanged, nulls included, to
 * the listener. WebView invokes these on a background thread, not the main thread, so listeners
 * must switch threads before touching views.
 */
public final class JsBridge {
    private final Listener delegate;

    public JsBridge(Listener delegate) {
        super();
        this.delegate = delegate;
    }

    @JavascriptInterface
    public final void goTo(String page) {
        this.delegate.onGoTo(page);
    }

    /**
     * back() and onFinish() both end in Listener.onFinish().
     */
    @JavascriptInterface
    public final void back() {
        this.delegate.onFinish();
    }

    @JavascriptInterface
    public final void changeTitle(String title) {
        this.delegate.onChangeTitle(title);
    }

    @JavascriptInterface
    public final void onFinish() {
        this.delegate.onFinish();
    }

    @JavascriptInterface
    public final void onRealCertMain(String phone, String realCheckCode) {

        this.delegate.onRealCertMain(phone, realCheckCode);
    }

    @JavascriptInterface
    public final void onResult(boolean result, String gender, String phone, String birthday) {

        this.delegate.onResult(result, gender, phone, birthday);
    }

    @JavascriptInterface
    public final void onBackWithAlert(String message) {

        this.delegate.onBackWithAlert(message);
    }

    @JavascriptInterface
    public final void shareMessage(String message) {
        this.delegate.onShareMessage(message);
    }

    @JavascriptInterface
    public final void outLink(String url) {
        delegate.onOutLink(url);
    }

    @JavascriptInterface
    public final void toast(String message) {
        delegate.onToast(message);
    }

    @JavascriptInterface
    public final void restMoreCertification() {
        delegate.onRestMoreCertification();
    }

    @JavascriptInterface
    public final void restStop() {
        delegate.onRestStop();
    }

    public interface Listener {
        void onGoTo(String path);

        void onChangeTitle(String title);

        void onFinish();

        void onRealCertMain(String phone, String realCheckCode);

        void onResult(boolean result, String gender, String phone, String birthday);

        void onBackWithAlert(String message);

        void onOutLink(String url);

        void onToast(String text);

        void onRestMoreCertification();

        void onRestStop();

        void onShareMessage(String message);
    }
}
