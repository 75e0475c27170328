/*
 * Shows a list of legal-document rows under a titled header and opens the matching document on
 * each tap. Rows backed by a PolicyType start WebViewActivity with the type's tag as the header
 * title and its URL to load, passed under HEADER_TITLE_INTENT_KEY and Go_TO_URL_INTENT_KEY. The
 * business-info row instead sends an ACTION_VIEW intent for a fixed web address. The binding is
 * inflated lazily on first use, which onCreate's setContentView triggers.
 */
package com.weltalio.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.hobby2.talk.R;
import com.weltalio.deeplink.PolicyType;
import com.weltalio.ui.common.LovetingWhiteHeader;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;
import java.util.Map;

import kr.co.weltalio.amasia.binding.ActivityTermsBinding;

public final class TermsActivity extends BaseActivity {
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap();
    private final Lazy binding$delegate = LazyKt.lazy(new Function0<ActivityTermsBinding>() {
        public final ActivityTermsBinding invoke() {
            ActivityTermsBinding inflate = ActivityTermsBinding.inflate(TermsActivity.this.getLayoutInflater());
            return inflate;
        }
    });

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int i) {
        // Returns the cached view when present; otherwise it looks the id up and caches only a
        // non-null result, so an id absent from the layout yields null on every call.
        View findViewById;
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null && (findViewById = findViewById(i)) != null) {
            map.put(Integer.valueOf(i), findViewById);
            view = findViewById;
        }
        return view;
    }

    /**
     * Returns the single binding that was inflated on the first call; each row below is an
     * included layout exposing menuTextView and a root view.
     */
    private final ActivityTermsBinding getBinding() {
        return (ActivityTermsBinding) this.binding$delegate.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        LovetingWhiteHeader lovetingWhiteHeader = getBinding().header;
        String string = getString(R.string.terms_header_title);
        lovetingWhiteHeader.setTitle(string);
        // Each row receives a terms_title string as its label and its own click handler on the
        // row's root.
        getBinding().termsRow.menuTextView.setText(getString(R.string.terms_title01));
        getBinding().termsRow.getRoot().setOnClickListener(view -> onTermsClick(this, view));
        getBinding().privacyPolicyRow.menuTextView.setText(getString(R.string.terms_title02));
        getBinding().privacyPolicyRow.getRoot().setOnClickListener(view -> onPrivacyPolicyClick(this, view));
        getBinding().locationRow.menuTextView.setText(getString(R.string.terms_title03));
        getBinding().locationRow.getRoot().setOnClickListener(view -> onLocationClick(this, view));
        getBinding().youthProtectionRow.menuTextView.setText(getString(R.string.terms_title04));
        getBinding().youthProtectionRow.getRoot().setOnClickListener(view -> onYouthProtectionClick(this, view));
        // The privacy-consent and marketing rows are hidden but still receive text and listeners,
        // so showing them only needs a visibility change.
        getBinding().privacyConsentRow.getRoot().setVisibility(View.GONE);
        getBinding().privacyConsentRow.menuTextView.setText(getString(R.string.terms_title05));
        getBinding().privacyConsentRow.getRoot().setOnClickListener(view -> onPrivacyConsentClick(this, view));
        getBinding().marketingRow.getRoot().setVisibility(View.GONE);
        getBinding().marketingRow.menuTextView.setText(getString(R.string.terms_title06));
        getBinding().marketingRow.getRoot().setOnClickListener(view -> onMarketingClick(this, view));
        getBinding().businessInfoRow.menuTextView.setText(getString(R.string.terms_title07));
        getBinding().businessInfoRow.getRoot().setOnClickListener(view -> onBusinessInfoClick(this, view));
    }

    /**
     * The header title and the URL come from the same PolicyType, so the two extras always
     * describe one document; the extra keys, including the mixed-case Go_TO_URL_INTENT_KEY, must
     * match the keys the receiving activity reads.
     */
    private static final void onTermsClick(TermsActivity termsActivity, View view) {
        Intent intent = new Intent(termsActivity, WebViewActivity.class);
        PolicyType policyType = PolicyType.이용약관;
        intent.putExtra("HEADER_TITLE_INTENT_KEY", policyType.getTag());
        intent.putExtra("Go_TO_URL_INTENT_KEY", policyType.getUrl());
        termsActivity.startActivity(intent);
    }

    /**
     * This handler and the four after it repeat onTermsClick and change only the PolicyType
     * constant.
     */
    private static final void onPrivacyPolicyClick(TermsActivity termsActivity, View view) {
        Intent intent = new Intent(termsActivity, WebViewActivity.class);
        PolicyType policyType = PolicyType.개인정보_처리방법;
        intent.putExtra("HEADER_TITLE_INTENT_KEY", policyType.getTag());
        intent.putExtra("Go_TO_URL_INTENT_KEY", policyType.getUrl());
        termsActivity.startActivity(intent);
    }

    private static final void onLocationClick(TermsActivity termsActivity, View view) {
        Intent intent = new Intent(termsActivity, WebViewActivity.class);
        PolicyType policyType = PolicyType.위치정보;
        intent.putExtra("HEADER_TITLE_INTENT_KEY", policyType.getTag());
        intent.putExtra("Go_TO_URL_INTENT_KEY", policyType.getUrl());
        termsActivity.startActivity(intent);
    }

    private static final void onYouthProtectionClick(TermsActivity termsActivity, View view) {
        Intent intent = new Intent(termsActivity, WebViewActivity.class);
        PolicyType policyType = PolicyType.청소년보호;
        intent.putExtra("HEADER_TITLE_INTENT_KEY", policyType.getTag());
        intent.putExtra("Go_TO_URL_INTENT_KEY", policyType.getUrl());
        termsActivity.startActivity(intent);
    }

    private static final void onPrivacyConsentClick(TermsActivity termsActivity, View view) {
        Intent intent = new Intent(termsActivity, WebViewActivity.class);
        PolicyType policyType = PolicyType.개인정보_수집동의;
        intent.putExtra("HEADER_TITLE_INTENT_KEY", policyType.getTag());
        intent.putExtra("Go_TO_URL_INTENT_KEY", policyType.getUrl());
        termsActivity.startActivity(intent);
    }

    private static final void onMarketingClick(TermsActivity termsActivity, View view) {
        Intent intent = new Intent(termsActivity, WebViewActivity.class);
        PolicyType policyType = PolicyType.마케팅;
        intent.putExtra("HEADER_TITLE_INTENT_KEY", policyType.getTag());
        intent.putExtra("Go_TO_URL_INTENT_KEY", policyType.getUrl());
        termsActivity.startActivity(intent);
    }

    /**
     * Opens the page through ACTION_VIEW, so the system chooses an app to show it, rather than the
     * in-app WebViewActivity.
     */
    private static final void onBusinessInfoClick(TermsActivity termsActivity, View view) {
        termsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.ftc.go.kr/bizCommPop.do?wrkr_no=0000000000&apv_perm_no=")));
    }
}
