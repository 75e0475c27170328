/*
 * Terms and policy documents, each resolved by getUrl to a URL read from the ApiUrls singleton at
 * call time.
 */
package com.weltalio.deeplink;

import kotlin.NoWhenBranchMatchedException;

import kr.co.weltalio.amasia.web.ApiUrls;

public enum PolicyType {
    이용약관,
    개인정보_처리방법,
    위치정보,
    개인정보_수집동의,
    개인정보_수집동의_선택,
    마케팅,
    청소년보호;

    public final String getTag() {
        return "";
    }

    /**
     * Both collection-consent constants share one URL; the default branch throws
     * NoWhenBranchMatchedException and is reached only if a constant is added without a case here.
     */
    public final String getUrl() {
        switch (this) {
            case 이용약관:
                return ApiUrls.INSTANCE.getServiceTermsUrl();
            case 마케팅:
                return ApiUrls.INSTANCE.getMarketingTermsUrl();
            case 개인정보_처리방법:
                return ApiUrls.INSTANCE.getPrivacyTermsUrl();
            case 개인정보_수집동의:
            case 개인정보_수집동의_선택:
                return ApiUrls.INSTANCE.getCollectionTermsUrl();
            case 위치정보:
                return ApiUrls.INSTANCE.getLocationTermsUrl();
            case 청소년보호:
                return ApiUrls.INSTANCE.getYouthTermsUrl();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
