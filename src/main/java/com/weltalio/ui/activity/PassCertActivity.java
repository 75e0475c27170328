/*
 * Reuses the inherited web view screen and sets the header back button so that closing reports
 * RESULT_OK to the caller and then finishes.
 */
package com.weltalio.ui.activity;

import android.os.Bundle;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PassCertActivity extends WebViewActivity {
	public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

	private static final void onCloseClick(PassCertActivity activity, View v) {
		// The result is set before finish so the caller receives RESULT_OK.
		activity.setResult(RESULT_OK);
		activity.finish();
	}

	@Override
	public void _$_clearFindViewByIdCache() {
		_$_findViewCache.clear();
	}

	@Override
	public View _$_findCachedViewById(int id) {
		Map<Integer, View> cache = this._$_findViewCache;
		View view = cache.get(id);
		if (view == null) {
			view = findViewById(id);
			if (view != null) {
				cache.put(id, view);
			} else {
				view = null;
			}
		}
		return view;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Inherited setup runs first, before the back button handler is set on its header.
		super.onCreate(savedInstanceState);

		getBindingView().header.setBackButton((View view)->onCloseClick(this, view));
	}
}
