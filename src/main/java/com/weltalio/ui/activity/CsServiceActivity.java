/*
 * Builds the customer-support settings screen. onCreate injects the preferences, sets a lazily
 * inflated binding as the content view, fills each menu row's icon and label, and wires each row
 * to a static handler that receives the activity. The handlers do one of three things: open notice
 * or FAQ pages in WebViewActivity, start the terms or feedback screens, or hand off to an email
 * app or a store page. AppPrefs and UserPrefs are read through getters that throw until injection
 * has run, so injection has to come before any handler or the version check.
 */
package com.weltalio.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.hobby2.talk.R;
import com.weltalio.AppFlavor;
import com.weltalio.prefs.AppPrefs;
import com.weltalio.prefs.UserPrefs;
import com.weltalio.util.Logger;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kr.co.weltalio.amasia.binding.CsServiceBinding;
import kr.co.weltalio.amasia.binding.MenuItemBinding;
import kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback.FeedbackActivity;
import kr.co.weltalio.amasia.web.ApiUrls;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CsServiceActivity extends BaseActivity {

    /**
     * Inflated on the first getBinding call, which is the setContentView in onCreate, and every
     * later call returns that same binding.
     */
    private final Lazy<CsServiceBinding> binding = LazyKt.lazy(new Function0<CsServiceBinding>() {
        @Override
        public final CsServiceBinding invoke() {
            CsServiceBinding inflate = CsServiceBinding.inflate(getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
            return inflate;
        }
    });

    /**
     * Set by getAppComponent().injectCsServiceActivity at the start of onCreate and read through
     * getAppPref, which throws while the field is still null.
     */
    @Inject
    public AppPrefs appPref;

    @Inject
    public UserPrefs userPref;

    private final CsServiceBinding getBinding() {
        return (CsServiceBinding) this.binding.getValue();
    }

    private static final void onNoticeClick(CsServiceActivity csServiceActivity, View view) {
        Intrinsics.checkNotNullParameter(csServiceActivity, "activity");
        WebViewActivity.Companion companion = WebViewActivity.Companion;
        String string = csServiceActivity.getString(R.string.cs_notice);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.cs_notice)");
        // The page title is the cs_notice string and the address comes from ApiUrls, so this
        // handler holds no URL itself.
        companion.start(csServiceActivity, string, ApiUrls.INSTANCE.getNoticeUrl());
    }

    private static final void onFaqClick(CsServiceActivity csServiceActivity, View view) {
        Intrinsics.checkNotNullParameter(csServiceActivity, "activity");
        WebViewActivity.Companion companion = WebViewActivity.Companion;
        String string = csServiceActivity.getString(R.string.setting_faq);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.setting_faq)");
        // The FAQ address depends on the user's gender: "F" when isGenderFemale returns true, and
        // "M" in every other case.
        companion.start(csServiceActivity, string, ApiUrls.INSTANCE.getFaqUrl(csServiceActivity.getUserPref().isGenderFemale() ? "F" : "M"));
    }

    private static final void onTermsClick(CsServiceActivity csServiceActivity, View view) {
        Intrinsics.checkNotNullParameter(csServiceActivity, "activity");
        csServiceActivity.startActivity(new Intent(csServiceActivity, TermsActivity.class));
    }

    /**
     * Builds an ACTION_SEND intent with a one-element recipient array and a subject of "[", the
     * app name and a fixed suffix, so an app name X gives a subject starting "[X]". If no app can
     * handle the intent, the ActivityNotFoundException is only logged and the tap has no visible
     * effect.
     */
    private static final void onEmailClick(CsServiceActivity csServiceActivity, View view) {
        Intrinsics.checkNotNullParameter(csServiceActivity, "activity");
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("plain/text");
            intent.putExtra("android.intent.extra.EMAIL", new String[]{"cs@helpdesk.example"});
            StringBuilder sb = new StringBuilder();
            sb.append('[');
            sb.append(csServiceActivity.getString(R.string.app_name));
            sb.append("] 문의하기");
            intent.putExtra("android.intent.extra.SUBJECT", sb.toString());
            // The body starts with blank lines for the user to type into, then the OS release, a
            // version literal, and Build.BRAND and Build.MODEL joined by "_" (brand B and model M
            // give "B_M"). The version literal here is separate from the one set on
            // versionTextView, so both must be changed together.
            intent.putExtra("android.intent.extra.TEXT", "\n\n\n\n\n\n\n\n\n 앱 정보 : android(" + Build.VERSION.RELEASE + ") / 2.3.16 \n 기기정보 : " + Build.BRAND + "_" + Build.MODEL);
            csServiceActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.INSTANCE.logDebug(null, null, "ActivityNotFoundException");
        }
    }

    private static final void onFeedbackClick(CsServiceActivity csServiceActivity, View view) {
        Intrinsics.checkNotNullParameter(csServiceActivity, "activity");
        csServiceActivity.startActivity(new Intent(csServiceActivity, FeedbackActivity.class));
    }

    private static final void onVersionClick(CsServiceActivity csServiceActivity, View view) {
        Intrinsics.checkNotNullParameter(csServiceActivity, "activity");
        AppFlavor appFlavor = AppFlavor.INSTANCE;
        if (appFlavor.isOneStore()) {
            // On the one-store flavor the flavor's own store URL is opened, and the market and web
            // links below are not tried.
            csServiceActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(appFlavor.getOneStoreUrl())));
        } else {
            // falls back to the web store page when no market app handles the link
            try {
                csServiceActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.hobby2.talk")));
            } catch (ActivityNotFoundException e) {
                csServiceActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.hobby2.talk")));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so both preference fields are set before the
        // version check below calls getAppPref.
        getAppComponent().injectCsServiceActivity(this);
        super.onCreate(savedInstanceState);

        setContentView(getBinding().getRoot());

        getBinding().header.setTitle(getString(R.string.setting_help));
        getBinding().notice.iconImageView.setImageResource(R.drawable.icon_setting_notice);
        getBinding().notice.menuTextView.setText(getString(R.string.cs_notice));
        getBinding().notice.getRoot().setOnClickListener(view -> onNoticeClick(this, view));

        getBinding().faq.iconImageView.setImageResource(R.drawable.icon_setting_faq);
        getBinding().faq.menuTextView.setText(getString(R.string.setting_faq));
        getBinding().faq.getRoot().setOnClickListener(view -> onFaqClick(this, view));

        getBinding().question.iconImageView.setImageResource(R.drawable.icon_setting_question);
        getBinding().question.menuTextView.setText(getString(R.string.cs_feedback));
        getBinding().question.getRoot().setOnClickListener(view -> onFeedbackClick(this, view));

        getBinding().version.iconImageView.setImageResource(R.drawable.icon_setting_version);
        getBinding().version.menuTextView.setText(getString(R.string.cs_app_version));

        // Only updateButton gets a click listener, so the store page opens only when the update
        // button is the one shown. For example, a stored latest version of 329 shows the update
        // button, while 328 or lower shows the plain button.
        MenuItemBinding versionItem = getBinding().version;
        // offer the update button when a newer version than 328 is known
        if (getAppPref().getLatestVersion() > 328) {
            versionItem.button.setVisibility(View.GONE);
            versionItem.updateButton.setVisibility(View.VISIBLE);
        } else {
            versionItem.button.setVisibility(View.VISIBLE);
            versionItem.updateButton.setVisibility(View.GONE);
        }

        versionItem.updateButton.setOnClickListener(view -> onVersionClick(this, view));

        // The terms row is hidden but still gets its icon, label and listener, so showing it again
        // would only take a change to this visibility call.
        getBinding().terms.getRoot().setVisibility(View.GONE);
        getBinding().terms.iconImageView.setImageResource(R.drawable.icon_setting_term);
        getBinding().terms.menuTextView.setText(getString(R.string.terms_header_title));
        getBinding().terms.getRoot().setOnClickListener(view -> onTermsClick(this, view));

        // The address shown is the same one the email intent uses as its recipient, and tapping
        // the text starts that intent.
        getBinding().emailAddressTextView.setText("cs@helpdesk.example");
        getBinding().emailAddressTextView.setOnClickListener(view -> onEmailClick(this, view));

        getBinding().versionTextView.setText("2.3.16");
    }

    public CsServiceActivity() {
        super();
        this.viewCache = new LinkedHashMap<>();
    }

    /**
     * Maps view ids to views already found, filled by _$_findCachedViewById and emptied by
     * _$_clearFindViewByIdCache.
     */
    public Map<Integer, View> viewCache;

    @Override
    public void _$_clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            if (view != null) {
                map.put(Integer.valueOf(i), view);
            } else {
                view = null;
            }
        }
        return view;
    }

    /**
     * Intrinsics.throwUninitializedPropertyAccessException always throws, so the method either
     * returns the injected instance or fails with the property name "appPref".
     */
    public final AppPrefs getAppPref() {
        AppPrefs appPrefs = this.appPref;
        if (appPrefs != null) {
            return appPrefs;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appPref");
        return null;
    }

    /**
     * Works the same way as getAppPref; onFaqClick depends on this field being injected.
     */
    public final UserPrefs getUserPref() {
        UserPrefs userPrefs = this.userPref;
        if (userPrefs != null) {
            return userPrefs;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userPref");
        return null;
    }
}
