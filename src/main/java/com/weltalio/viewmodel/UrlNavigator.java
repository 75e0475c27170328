/*
 * Callbacks that open the terms, optional terms and marketing URLs.
 */
package com.weltalio.viewmodel;

public interface UrlNavigator {
    void openTermsUrl(String url);
    void openOptionalTermsUrl(String url);
    void openMarketingUrl(String url);
}
