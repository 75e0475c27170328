/*
 * Shows an account-recovery screen with an ID tab and a password tab, both backed by
 * EmailVerifyFragment in one shared container. onCreate opens on the FindID view type. Each tab
 * click restyles both tabs so only the chosen one has the rounded white background and dark text,
 * then swaps in a new fragment of the matching view type. Companion.start launches the screen from
 * any activity.
 */
package com.weltalio.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.hobby2.talk.R;
import com.weltalio.ui.dialog.EmailVerifyFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kr.co.weltalio.amasia.binding.ActivityFindVerifyBinding;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FindVerifyActivity extends BaseActivity {


    public static final Companion Companion = new Companion(null);

    private final Lazy<ActivityFindVerifyBinding> binding = LazyKt.lazy(new Function0<ActivityFindVerifyBinding>() {
        @Override
        public final ActivityFindVerifyBinding invoke() {
            ActivityFindVerifyBinding inflate = ActivityFindVerifyBinding.inflate(getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
            return inflate;
        }
    });

    private final ActivityFindVerifyBinding getBinding() {
        return (ActivityFindVerifyBinding) this.binding.getValue();
    }

    /**
     * Selects the ID tab and swaps in a new FindID fragment. The tab is chosen with the drawable
     * and text colour #161d24, and the other tab is cleared to no background and #8d98a5. A fresh
     * fragment is created even when the ID tab is already selected, so anything typed into the old
     * one is lost.
     */
    private static final void onIdTabClick(FindVerifyActivity findVerifyActivity, View view) {
        Intrinsics.checkNotNullParameter(findVerifyActivity, "activity");
        findVerifyActivity.getBinding().findIdTab.setBackground(findVerifyActivity.getDrawable(R.drawable.background_corner_4dp_corner_ffffff));
        findVerifyActivity.getBinding().findIdTab.setTextColor(Color.parseColor("#161d24"));
        findVerifyActivity.getBinding().findPwTab.setBackground(null);
        findVerifyActivity.getBinding().findPwTab.setTextColor(Color.parseColor("#8d98a5"));
        FragmentTransaction beginTransaction = findVerifyActivity.getSupportFragmentManager().beginTransaction();
        Fragment findFragmentById = findVerifyActivity.getSupportFragmentManager().findFragmentById(findVerifyActivity.getBinding().fragmentContainer.getId());
        // The existing fragment is removed explicitly before the replace in the same transaction,
        // and a container with no fragment skips the removal.
        if (findFragmentById != null) {
            beginTransaction.remove(findFragmentById);
        }
        int id = findVerifyActivity.getBinding().fragmentContainer.getId();
        EmailVerifyFragment.Companion companion = EmailVerifyFragment.Companion;

        beginTransaction.replace(id, companion.newInstance(EmailVerifyFragment.ViewType.FindID));

        beginTransaction.commit();
    }

    /**
     * Mirrors onIdTabClick with the two tabs' styles swapped and a FindPW fragment put in the
     * container. The colours and drawable have to stay in step with the ones there.
     */
    private static final void onPwTabClick(FindVerifyActivity findVerifyActivity, View view) {
        Intrinsics.checkNotNullParameter(findVerifyActivity, "activity");
        findVerifyActivity.getBinding().findIdTab.setBackground(null);
        findVerifyActivity.getBinding().findIdTab.setTextColor(Color.parseColor("#8d98a5"));
        findVerifyActivity.getBinding().findPwTab.setBackground(findVerifyActivity.getDrawable(R.drawable.background_corner_4dp_corner_ffffff));
        findVerifyActivity.getBinding().findPwTab.setTextColor(Color.parseColor("#161d24"));
        FragmentTransaction beginTransaction = findVerifyActivity.getSupportFragmentManager().beginTransaction();
        Fragment findFragmentById = findVerifyActivity.getSupportFragmentManager().findFragmentById(findVerifyActivity.getBinding().fragmentContainer.getId());
        if (findFragmentById != null) {
            beginTransaction.remove(findFragmentById);
        }
        int id = findVerifyActivity.getBinding().fragmentContainer.getId();
        EmailVerifyFragment.Companion companion = EmailVerifyFragment.Companion;

        beginTransaction.replace(id, companion.newInstance(EmailVerifyFragment.ViewType.FindPW));

        beginTransaction.commit();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Starts the screen with a plain intent that carries no extras, so it always opens on the
         * ID tab set up in onCreate.
         */
        public final void start(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intent intent = new Intent(activity, FindVerifyActivity.class);
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(getBinding().getRoot());

        getBinding().header.setTitle(getString(R.string.find_account_title));

        // The first fragment is the FindID type, matching the ID tab as the default choice. Tab
        // styling is set only by the click handlers, not here.
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.replace(getBinding().fragmentContainer.getId(), EmailVerifyFragment.Companion.newInstance(EmailVerifyFragment.ViewType.FindID));
        beginTransaction.commit();

        getBinding().findIdTab.setText(getString(R.string.findverify_header_title_id));
        getBinding().findIdTab.setOnClickListener(view -> onIdTabClick(this, view));
        getBinding().findPwTab.setText(getString(R.string.findverify_header_title_pw));
        getBinding().findPwTab.setOnClickListener(view -> onPwTabClick(this, view));
    }

    public FindVerifyActivity() {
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
}
