/*
 * Success branch for the settings screen's inactive row: given the URL string from the use case,
 * it opens WebViewActivity with this activity's title as the header and then finishes the settings
 * activity.
 */
package com.weltalio.ui.activity;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UrlOpener extends Lambda<Unit> implements Function1<String, Unit> {
    final SettingsActivity activity;

    UrlOpener(SettingsActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void openUrl(String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        Activity activity = this.activity;
        intent.putExtra("HEADER_TITLE_INTENT_KEY", activity.getTitle());
        intent.putExtra("Go_TO_URL_INTENT_KEY", url);
        // NEW_TASK together with CLEAR_TASK starts the web view in a fresh task with the old back
        // stack cleared, and finish then closes this activity as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public Unit invoke(String url) {
        openUrl(url);
        return Unit.INSTANCE;
    }
}
