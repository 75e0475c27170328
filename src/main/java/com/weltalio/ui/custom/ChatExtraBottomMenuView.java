/*
 * Shows a chat extras menu of seven buttons and forwards each click to one optional
 * ChatExtraBottomMenuListener. The constructor creates a lazy binding through
 * ChatExtraBottomMenuViewBindingInitializer, forces inflation, and attaches to each button a
 * lambda that calls a static dispatch method. Each dispatch method reads the listener at click
 * time and does nothing while no listener is set. setListener may therefore be called after
 * construction, and replacing the listener affects only later clicks. updateGenderVisibility shows
 * or hides the purchase holders by gender.
 */
package com.weltalio.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kr.co.weltalio.amasia.binding.ChatExtraBottomMenuBinding;
import kr.co.weltalio.amasia.util.Gender;

public final class ChatExtraBottomMenuView extends ConstraintLayout {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Stays null until setListener is called, and the dispatch methods drop any click that arrives
     * before that.
     */
    private ChatExtraBottomMenuListener listener;

    public ChatExtraBottomMenuView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ChatExtraBottomMenuView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        Intrinsics.checkNotNullParameter(context, "context");

        // The final binding field has no initializer, so it must be assigned here, before any
        // getBinding() call.
        binding = LazyKt.lazy(new ChatExtraBottomMenuViewBindingInitializer(context, this));
        // Inflates the layout before the click listeners are wired
        getBinding();
        // The dispatch helper, not the button's name, decides which listener method fires, so
        // check each pair here when changing the menu.
        getBinding().pinButton.setOnClickListener(view -> dispatchAlbumClick(this, view));
        getBinding().starButton.setOnClickListener(view -> dispatchCancelClick(this, view));
        getBinding().voiceButton.setOnClickListener(view -> dispatchCameraClick(this, view));
        getBinding().autoDeleteButton.setOnClickListener(view -> dispatchLocationClick(this, view));
        getBinding().cameraButton.setOnClickListener(view -> dispatchStickerClick(this, view));
        getBinding().galleryButton.setOnClickListener(view -> dispatchVideoClick(this, view));
        getBinding().giftButton.setOnClickListener(view -> dispatchGalleryClick(this, view));

    }

    /**
     * Reads the listener at click time, so a listener set or replaced after construction still
     * receives this click.
     */
    private static void dispatchAlbumClick(ChatExtraBottomMenuView menuView, View view) {
        Intrinsics.checkNotNullParameter(menuView, "menuView");
        ChatExtraBottomMenuListener menuListener = menuView.listener;
        if (menuListener != null) {
            menuListener.onAlbumClick();
        }
    }

    private static void dispatchCancelClick(ChatExtraBottomMenuView menuView, View view) {
        Intrinsics.checkNotNullParameter(menuView, "menuView");
        ChatExtraBottomMenuListener menuListener = menuView.listener;
        if (menuListener != null) {
            menuListener.onCancelClick();
        }
    }

    private static void dispatchCameraClick(ChatExtraBottomMenuView menuView, View view) {
        Intrinsics.checkNotNullParameter(menuView, "menuView");
        ChatExtraBottomMenuListener menuListener = menuView.listener;
        if (menuListener != null) {
            menuListener.onCameraClick();
        }
    }

    private static void dispatchLocationClick(ChatExtraBottomMenuView menuView, View view) {
        Intrinsics.checkNotNullParameter(menuView, "menuView");
        ChatExtraBottomMenuListener menuListener = menuView.listener;
        if (menuListener != null) {
            menuListener.onLocationClick();
        }
    }

    private static void dispatchStickerClick(ChatExtraBottomMenuView menuView, View view) {
        Intrinsics.checkNotNullParameter(menuView, "menuView");
        ChatExtraBottomMenuListener menuListener = menuView.listener;
        if (menuListener != null) {
            menuListener.onStickerClick();
        }
    }

    private static void dispatchVideoClick(ChatExtraBottomMenuView menuView, View view) {
        Intrinsics.checkNotNullParameter(menuView, "menuView");
        ChatExtraBottomMenuListener menuListener = menuView.listener;
        if (menuListener != null) {
            menuListener.onVideoClick();
        }
    }

    private static void dispatchGalleryClick(ChatExtraBottomMenuView menuView, View view) {
        Intrinsics.checkNotNullParameter(menuView, "menuView");
        ChatExtraBottomMenuListener menuListener = menuView.listener;
        if (menuListener != null) {
            menuListener.onGalleryClick();
        }
    }

    /**
     * For FEMALE, hides the pin, star and gift purchase holders; for any other value, shows the
     * pin and star holders.
     */
    public final void updateGenderVisibility(Gender gender) {
        Intrinsics.checkNotNullParameter(gender, "gender");
        if (gender == Gender.FEMALE) {
            getBinding().purchasePinHolder.setVisibility(View.GONE);
            getBinding().purchaseStarHolder.setVisibility(View.GONE);
            getBinding().purchaseGiftHolder.setVisibility(View.GONE);
        } else {
            getBinding().purchasePinHolder.setVisibility(View.VISIBLE);
            getBinding().purchaseStarHolder.setVisibility(View.VISIBLE);
        }
    }

    public final void setListener(ChatExtraBottomMenuListener menuListener) {
        // Rejects null, reporting the parameter name "delegate", so a listener cannot be cleared
        // through this method once it is set.
        Intrinsics.checkNotNullParameter(menuListener, "delegate");
        this.listener = menuListener;
    }

    /**
     * Holds the lazily inflated ChatExtraBottomMenuBinding and is assigned in the constructor.
     */
    private final Lazy binding;

    /**
     * The first call inflates and attaches the layout, and later calls return the same binding.
     */
    public final ChatExtraBottomMenuBinding getBinding() {
        return (ChatExtraBottomMenuBinding) this.binding.getValue();
    }

    /**
     * Implemented by the host to react to menu clicks. The callbacks run on the thread that
     * delivers the click, normally the main thread.
     */
    public interface ChatExtraBottomMenuListener {
        void onAlbumClick();
        void onCancelClick();
        void onCameraClick();
        void onGalleryClick();
        void onLocationClick();
        void onStickerClick();
        void onVideoClick();
    }
}
