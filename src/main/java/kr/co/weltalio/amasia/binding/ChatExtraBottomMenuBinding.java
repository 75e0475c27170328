/*
 * Holds the views of the bottom chat menu layout. inflate builds the view tree under a parent
 * without attaching it, adds it to the parent only on request, and passes the root to bind. bind
 * can also be called on its own with a root that is already inflated. It looks up ten child views
 * by id and keeps them in final fields, so callers get either a fully filled object or an
 * exception naming the first id it could not find.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;

public final class ChatExtraBottomMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as the layout's top-level
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up with the autodelete_btn id but typed as a LinearLayout, so it is a container that
   * holds other views rather than a button widget.
   */
  @NonNull
  public final LinearLayout autoDeleteButton;

  @NonNull
  public final ImageButton cameraButton;

  @NonNull
  public final ImageButton galleryButton;

  @NonNull
  public final ImageButton giftButton;

  @NonNull
  public final ImageButton pinButton;

  /**
   * The three purchase holders are RelativeLayout containers, found by their own ids separately
   * from the gift, pin and star buttons.
   */
  @NonNull
  public final RelativeLayout purchaseGiftHolder;

  @NonNull
  public final RelativeLayout purchasePinHolder;

  @NonNull
  public final RelativeLayout purchaseStarHolder;

  @NonNull
  public final ImageButton starButton;

  @NonNull
  public final ImageButton voiceButton;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ChatExtraBottomMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout autoDeleteButton, @NonNull ImageButton cameraButton,
      @NonNull ImageButton galleryButton, @NonNull ImageButton giftButton,
      @NonNull ImageButton pinButton, @NonNull RelativeLayout purchaseGiftHolder,
      @NonNull RelativeLayout purchasePinHolder, @NonNull RelativeLayout purchaseStarHolder,
      @NonNull ImageButton starButton, @NonNull ImageButton voiceButton) {
    this.rootView = rootView;
    this.autoDeleteButton = autoDeleteButton;
    this.cameraButton = cameraButton;
    this.galleryButton = galleryButton;
    this.giftButton = giftButton;
    this.pinButton = pinButton;
    this.purchaseGiftHolder = purchaseGiftHolder;
    this.purchasePinHolder = purchasePinHolder;
    this.purchaseStarHolder = purchaseStarHolder;
    this.starButton = starButton;
    this.voiceButton = voiceButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatExtraBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach false, so its layout parameters apply while
    // attaching stays under this method's control; when attachToParent is true, parent must not be
    // null or addView fails.
    View root = inflater.inflate(R.layout.include_chat_extra_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatExtraBottomMenuBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // Lookups run in field order and stop at the first null. For example, if autodelete_btn is
    // present and camera_btn is absent, id is left as camera_btn and the eight later views are
    // never checked.
    missingId: {
      id = R.id.autodelete_btn;
      LinearLayout autoDeleteButton = rootView.findViewById(id);
      if (autoDeleteButton == null) {
        break missingId;
      }

      id = R.id.camera_btn;
      ImageButton cameraButton = rootView.findViewById(id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.gallery_btn;
      ImageButton galleryButton = rootView.findViewById(id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.gift_btn;
      ImageButton giftButton = rootView.findViewById(id);
      if (giftButton == null) {
        break missingId;
      }

      id = R.id.pin_btn;
      ImageButton pinButton = rootView.findViewById(id);
      if (pinButton == null) {
        break missingId;
      }

      id = R.id.purchase_gift_holder;
      RelativeLayout purchaseGiftHolder = rootView.findViewById(id);
      if (purchaseGiftHolder == null) {
        break missingId;
      }

      id = R.id.purchase_pin_holder;
      RelativeLayout purchasePinHolder = rootView.findViewById(id);
      if (purchasePinHolder == null) {
        break missingId;
      }

      id = R.id.purchase_star_holder;
      RelativeLayout purchaseStarHolder = rootView.findViewById(id);
      if (purchaseStarHolder == null) {
        break missingId;
      }

      id = R.id.star_btn;
      ImageButton starButton = rootView.findViewById(id);
      if (starButton == null) {
        break missingId;
      }

      id = R.id.voice_btn;
      ImageButton voiceButton = rootView.findViewById(id);
      if (voiceButton == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout fails here with a class cast exception rather than the missing view
      // message.
      return new ChatExtraBottomMenuBinding((ConstraintLayout) rootView, autoDeleteButton,
          cameraButton, galleryButton, giftButton, pinButton, purchaseGiftHolder,
          purchasePinHolder, purchaseStarHolder, starButton, voiceButton);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so the message
    // shows the layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
