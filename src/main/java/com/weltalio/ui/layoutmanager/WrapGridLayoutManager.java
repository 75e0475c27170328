/*
 * A GridLayoutManager that turns off predictive item animations and puts a flag in front of
 * vertical scrolling. It also catches an IndexOutOfBoundsException thrown during child layout and
 * logs it under the tag probe instead of letting it propagate.
 */
package com.weltalio.ui.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class WrapGridLayoutManager extends GridLayoutManager {
    /**
     * Starts true, so by default GridLayoutManager alone decides whether vertical scrolling is
     * allowed.
     */
    private boolean verticalScrollEnabled = true;

    public WrapGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public WrapGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean canScrollVertically() {
        return verticalScrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Returning false makes RecyclerView skip the predictive pre-layout pass for this manager.
        return false;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(recycler, "recycler");
        Intrinsics.checkNotNullParameter(state, "state");
        // Only IndexOutOfBoundsException is caught; the layout pass then ends without rethrowing,
        // and any other exception still propagates.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("probe", "meet a IOOBE in RecyclerView");
        }
    }
}
