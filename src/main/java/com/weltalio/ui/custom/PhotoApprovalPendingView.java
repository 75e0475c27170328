/*
 * Shows a photo slot that can display a picked image, with an optional badge and a delete button.
 * The constructor sets up a lazily inflated binding through
 * PhotoApprovalPendingViewBindingInitializer, reads the isShowBadge attribute, and starts with the
 * delete button hidden. showPhoto and clearPhoto keep the delete button visible only while an
 * image set through them is shown.
 */
package com.weltalio.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.LinkedHashMap;
import java.util.Map;

import com.hobby2.talk.R;
import kr.co.weltalio.amasia.binding.PhotoApprovalPendingBinding;

public final class PhotoApprovalPendingView extends ConstraintLayout {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public PhotoApprovalPendingView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PhotoApprovalPendingView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        Intrinsics.checkNotNullParameter(context, "context");

        // Must be assigned before the first getBinding() call below, which inflates the layout
        // into this view.
        binding = LazyKt.lazy(new PhotoApprovalPendingViewBindingInitializer(context, this));
        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.PhotoApprovalPendingView);

        // When the badge flag is unset the badge stays hidden.
        boolean isShowBadge = a.getBoolean(R.styleable.PhotoApprovalPendingView_isShowBadge, false);
        a.recycle();

        if (isShowBadge) {
            getBinding().badgeText.setVisibility(View.VISIBLE);
        } else {
            getBinding().badgeText.setVisibility(View.GONE);
        }

        getBinding().getRoot().setVisibility(VISIBLE);
        getBinding().deleteBtn.setVisibility(View.GONE);
    }

    // Looks a child view up by id and keeps it in the cache
    public View findCachedViewById(int id) {
        // Only hits are stored, so an id that is not found is looked up again on every call and
        // null is returned.
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }
        return view;
    }

    public final void clearPhoto() {
        // Passing null removes the current image, and hiding the delete button keeps it in step
        // with the empty slot.
        getBinding().imageView.setImageURI(null);
        getBinding().deleteBtn.setVisibility(View.GONE);
    }

    public final void showPhoto(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // setImageURI loads and decodes the image on the calling thread.
        getBinding().imageView.setImageURI(uri);
        getBinding().deleteBtn.setVisibility(View.VISIBLE);
    }

    private final Lazy binding;

    public final PhotoApprovalPendingBinding getBinding() {
        return (PhotoApprovalPendingBinding) this.binding.getValue();
    }
}
