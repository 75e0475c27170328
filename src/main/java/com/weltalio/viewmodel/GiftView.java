package com.weltalio.viewmodel;

/**
 * Display hooks for the gift screen: showing and hiding progress, and two kinds of text output.
 */
public interface GiftView {
    void showProgress();

    void hideProgress();

    void showToast(String message);

    void showMessage(String message);
}
