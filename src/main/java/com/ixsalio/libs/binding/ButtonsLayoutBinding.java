package com.ixsalio.libs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.libs.LayoutIds;
import com.ixsalio.libs.ViewIds;

/**
 * Binds buttons_layout: three required ImageButtons, with the root serving as both rootLayout and
 * container.
 */
public final class ButtonsLayoutBinding implements ViewBinding {
  @NonNull
  public final ImageButton button1;

  @NonNull
  public final ImageButton button2;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageButton button3;

  @NonNull
  private final ConstraintLayout rootLayout;

  private ButtonsLayoutBinding(
          @NonNull ConstraintLayout rootLayout,
          @NonNull ImageButton button1,
          @NonNull ImageButton button2,
          @NonNull ConstraintLayout container,
          @NonNull ImageButton button3
  ) {
    this.rootLayout = rootLayout;
    this.button1 = button1;
    this.button2 = button2;
    this.container = container;
    this.button3 = button3;
  }

  @NonNull
  public static ButtonsLayoutBinding bind(@NonNull View rootView) {
    // Required views are checked in order. The first missing one throws NullPointerException
    // naming its resource, and later ones are not looked up.
    ImageButton button1 = (ImageButton) rootView.findViewById(ViewIds.button1);
    if (button1 == null) {
      String missingId = rootView.getResources().getResourceName(ViewIds.button1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageButton button2 = (ImageButton) rootView.findViewById(ViewIds.button2);
    if (button2 == null) {
      String missingId = rootView.getResources().getResourceName(ViewIds.button2);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast without any lookup; it must be a ConstraintLayout or this throws
    // ClassCastException.
    ConstraintLayout container = (ConstraintLayout) rootView;
    ImageButton button3 = (ImageButton) rootView.findViewById(ViewIds.button3);
    if (button3 == null) {
      String missingId = rootView.getResources().getResourceName(ViewIds.button3);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // container is passed twice: it fills both rootLayout and the public container field.
    return new ButtonsLayoutBinding(container, button1, button2, container, button3);
  }

  @NonNull
  public static ButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent still supplies layout params. parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.buttonsLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
