/*
 * Hosts the email verification step. onCreate sets the lazily inflated binding's root as the
 * content view and puts an EmailVerifyFragment created for the Verify view type into the fragment
 * container. All verification behaviour lives in that fragment, and the view-id cache at the end
 * only serves findViewById lookups.
 */
package com.weltalio.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.weltalio.ui.dialog.EmailVerifyFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kr.co.weltalio.amasia.binding.EmailVerifyViewBinding;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EmailVerifyActivity extends BaseActivity {
    private final Lazy<EmailVerifyViewBinding> binding = LazyKt.lazy(new Function0<EmailVerifyViewBinding>() {
        @Override
        public final EmailVerifyViewBinding invoke() {
            EmailVerifyViewBinding inflate = EmailVerifyViewBinding.inflate(getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
            return inflate;
        }
    });

    private final EmailVerifyViewBinding getBinding() {
        return (EmailVerifyViewBinding) binding.getValue();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(getBinding().getRoot());

        // replace removes any fragment already in the container before adding the new one, and
        // onCreate runs this again with a fresh instance each time the activity is created.
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        int id = getBinding().fragmentContainer.getId();
        EmailVerifyFragment.Companion companion = EmailVerifyFragment.Companion;
        beginTransaction.replace(id, companion.newInstance(EmailVerifyFragment.ViewType.Verify));
        beginTransaction.commit();
    }

    public EmailVerifyActivity() {
        super();
        this.viewCache = new LinkedHashMap<>();
    }

    /**
     * Maps view ids to views already found, filled by _$_findCachedViewById and emptied by
     * _$_clearFindViewByIdCache.
     */
    public Map<Integer, View> viewCache;

    @Override // com.weltalio.ui.activity.BaseActivity
    public void _$_clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    @Override // com.weltalio.ui.activity.BaseActivity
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
