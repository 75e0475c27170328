/*
 * Activity whose only job is to show EmailVerifyFragment in ChangeEmail mode: onCreate sets the
 * lazily inflated ChangeEmailBinding as content and puts a new fragment into its
 * fragmentContainer. cachedViews memoises findViewById lookups by id, and
 * _$_clearFindViewByIdCache empties it.
 */
package com.weltalio.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.weltalio.ui.dialog.EmailVerifyFragment;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kr.co.weltalio.amasia.binding.ChangeEmailBinding;

public final class ChangeEmailActivity extends BaseActivity {
    public Map<Integer, View> cachedViews;
    /**
     * Declared as a raw Lazy, so getBinding casts the value; the first call inflates the layout
     * with the activity's inflater.
     */
    private final Lazy bindingLazy;

    public ChangeEmailActivity() {
        this.cachedViews = new LinkedHashMap();
        this.bindingLazy = LazyKt.lazy(() -> ChangeEmailBinding.inflate(getLayoutInflater()));
    }

    private final ChangeEmailBinding getBinding() {
        return (ChangeEmailBinding) this.bindingLazy.getValue();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this.cachedViews.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cachedViews = this.cachedViews;
        View view = cachedViews.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cachedViews.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        // replace drops any fragment already in the container, including one restored by
        // super.onCreate, so a recreated activity shows a single fragment.
        beginTransaction.replace(getBinding().fragmentContainer.getId(), EmailVerifyFragment.Companion.newInstance(EmailVerifyFragment.ViewType.ChangeEmail));
        beginTransaction.commit();
    }
}
