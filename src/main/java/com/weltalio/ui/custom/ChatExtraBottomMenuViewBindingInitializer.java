/*
 * Supplies the inflation step for the lazy binding of ChatExtraBottomMenuView. On first invoke, it
 * inflates ChatExtraBottomMenuBinding from the stored context and attaches it to the menu view.
 */
package com.weltalio.ui.custom;

import android.content.Context;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kr.co.weltalio.amasia.binding.ChatExtraBottomMenuBinding;

final class ChatExtraBottomMenuViewBindingInitializer extends Lambda<ChatExtraBottomMenuBinding> implements Function0<ChatExtraBottomMenuBinding> {
    
    final Context context;

    final ChatExtraBottomMenuView view;

    ChatExtraBottomMenuViewBindingInitializer(Context context, ChatExtraBottomMenuView view) {
        super(0);
        this.context = context;
        this.view = view;
    }
    
    @Override
    public final ChatExtraBottomMenuBinding invoke() {
        // attachToRoot is true, so the inflated layout becomes a child of the view and the
        // binding's root stays tied to it.
        ChatExtraBottomMenuBinding inflate = ChatExtraBottomMenuBinding.inflate(LayoutInflater.from(this.context), this.view, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this, true)");
        return inflate;
    }
}
