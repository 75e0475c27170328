package com.weltalio.ui.common;

import android.content.Context;
import android.view.LayoutInflater;

import g.g0.c.a;
import g.g0.d.m;
import g.g0.d.n;

import kr.co.weltalio.amasia.binding.ButtonDefaultViewBinding;

final class DefaultButtonBindingInitializer extends n<ButtonDefaultViewBinding> implements a<ButtonDefaultViewBinding> {
    
    final Context context;

    final DefaultButton button;

    DefaultButtonBindingInitializer(Context context, DefaultButton button) {
        super(0);
        this.context = context;
        this.button = button;
    }
    
    @Override
    public final ButtonDefaultViewBinding invoke() {
        // Passing true attaches the inflated views to the button itself, so the caller must not
        // add them again.
        ButtonDefaultViewBinding inflate = ButtonDefaultViewBinding.inflate(LayoutInflater.from(this.context), this.button, true);
        m.e(inflate, "inflate(LayoutInflater.from(context), this, true)");
        return inflate;
    }
}
