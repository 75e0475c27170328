/*
 * Supplies the inflation step for the lazy binding of DefaultButton. When first invoked, it
 * inflates ButtonDefaultViewBinding from the given context and attaches it as a child of the
 * button.
 */
package com.weltalio.ui.common;

import android.content.Context;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kr.co.weltalio.amasia.binding.ButtonDefaultViewBinding;

final class DefaultButtonBindingInitializer extends Lambda<ButtonDefaultViewBinding> implements Function0<ButtonDefaultViewBinding> {
    
    final Context context;

    final DefaultButton button;

    DefaultButtonBindingInitializer(Context context, DefaultButton button) {
        // Passes arity 0 to the Kotlin Lambda base class, matching the no-argument invoke of
        // Function0.
        super(0);
        this.context = context;
        this.button = button;
    }
    
    @Override
    public final ButtonDefaultViewBinding invoke() {
        ButtonDefaultViewBinding inflate = ButtonDefaultViewBinding.inflate(LayoutInflater.from(this.context), this.button, true);
        // Throws a NullPointerException with this message if inflate returned null.
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this, true)");
        return inflate;
    }
}
