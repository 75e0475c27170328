package com.weltalio.ui.custom;

import android.content.Context;
import android.view.LayoutInflater;

import g.g0.c.a;
import g.g0.d.m;
import g.g0.d.n;

import kr.co.weltalio.amasia.binding.PhotoApprovalPendingBinding;

final class PhotoApprovalPendingViewBindingInitializer extends n<PhotoApprovalPendingBinding> implements a<PhotoApprovalPendingBinding> {
    
    final Context context;

    final PhotoApprovalPendingView view;

    PhotoApprovalPendingViewBindingInitializer(Context context, PhotoApprovalPendingView view) {
        super(0);
        this.context = context;
        this.view = view;
    }
    
    @Override
    public final PhotoApprovalPendingBinding invoke() {
        // Passing true attaches the inflated layout to the view itself, so the caller must not add
        // it again.
        PhotoApprovalPendingBinding inflate = PhotoApprovalPendingBinding.inflate(LayoutInflater.from(this.context), this.view, true);
        m.e(inflate, "inflate(LayoutInflater.from(context), this, true)");
        return inflate;
    }
}
