/*
 * Full-screen host for BasicCameraFragment that turns the fragment's callback into an activity
 * result. onCreate sets the lazily inflated layout, puts the fragment in fragmentContainer and
 * registers a callback. Cancelling finishes with RESULT_CANCELED, and a saved picture finishes
 * with RESULT_OK and its Uri under the "savedUri" extra. cachedViews memoises findViewById lookups
 * by id.
 */
package com.weltalio.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.ixsalio.libs.view.BasicCameraFragment;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kr.co.weltalio.amasia.binding.BasicCameraBinding;

public final class BasicCameraActivity extends BaseActivity {
    public Map<Integer, View> cachedViews;
    private final Lazy<BasicCameraBinding> bindingLazy;
    private final BasicCameraFragment cameraFragment;

    public BasicCameraActivity() {
        this.cachedViews = new LinkedHashMap();
        this.bindingLazy = LazyKt.lazy(() -> BasicCameraBinding.inflate(getLayoutInflater()));
        // One fragment instance is created with the activity, and it is the one that receives the
        // callback in onCreate.
        this.cameraFragment = new BasicCameraFragment();
    }

    private final BasicCameraBinding getBinding() {
        return this.bindingLazy.getValue();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this.cachedViews.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cachedViews = this.cachedViews;
        View view = cachedViews.get(id);
        // Only views that were found are cached, so an id missing now is looked up again on the
        // next call.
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
        // replace removes whatever the container already holds, such as a fragment restored by
        // super.onCreate, so only this instance is shown.
        beginTransaction.replace(getBinding().fragmentContainer.getId(), this.cameraFragment);
        beginTransaction.commit();
        // Returns the saved picture's uri to the caller, or cancels
        this.cameraFragment.setCallback(new BasicCameraFragment.Callback() {
            @Override
            public void onCancel() {
                BasicCameraActivity.this.setResult(RESULT_CANCELED);
                BasicCameraActivity.this.finish();
            }

            @Override
            public void onSaved(Uri uri) {
                Intent intent = new Intent();
                intent.putExtra("savedUri", uri);
                BasicCameraActivity.this.setResult(RESULT_OK, intent);
                BasicCameraActivity.this.finish();
            }
        });
    }
}
