/*
 * Supplies the inflation step for the lazy binding of PhotoApprovalPendingView. On first invoke,
 * it inflates PhotoApprovalPendingBinding from the stored context and attaches it as a child of
 * the view.
 */
package com.weltalio.ui.custom;

import android.content.Context;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kr.co.weltalio.amasia.binding.PhotoApprovalPendingBinding;

final class PhotoApprovalPendingViewBindingInitializer extends Lambda<PhotoApprovalPendingBinding> implements Function0<PhotoApprovalPendingBinding> {
    
    final Context context;

    final PhotoApprovalPendingView view;

    PhotoApprovalPendingViewBindingInitializer(Context context, PhotoApprovalPendingView view) {
        super(0);
        this.context = context;
        this.view = view;
    }
    
    @Override
    public final PhotoApprovalPendingBinding invoke() {
        PhotoApprovalPendingBinding inflate = PhotoApprovalPendingBinding.inflate(LayoutInflater.from(this.context), this.view, true);
        // Throws a NullPointerException with this message if inflate returned null, so a null
        // binding never reaches the Lazy.
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this, true)");
        return inflate;
    }
}
