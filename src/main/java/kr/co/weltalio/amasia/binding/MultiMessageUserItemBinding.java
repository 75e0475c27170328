/*
 * Holds the nickname text, profile image and selectedArea frame of one item_multi_message_user
 * view under a RelativeLayout root. inflate creates the view and passes it to bind. bind checks
 * that all three children exist before building the object; a missing one throws
 * NullPointerException carrying its resource name. The fields are final, so one binding stays tied
 * to the view tree it was built from.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;

public final class MultiMessageUserItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nicknameTextView;

  @NonNull
  public final AppCompatImageView profileImageView;

  @NonNull
  public final FrameLayout selectedArea;

  private MultiMessageUserItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView nicknameTextView, @NonNull AppCompatImageView profileImageView,
      @NonNull FrameLayout selectedArea) {
    this.rootView = rootView;
    this.nicknameTextView = nicknameTextView;
    this.profileImageView = profileImageView;
    this.selectedArea = selectedArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiMessageUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params from parent
    // while leaving it detached. Example: with attachToParent false, the caller gets back a
    // detached view it can add itself later.
    View root = inflater.inflate(R.layout.item_multi_message_user, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiMessageUserItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.nicknameTextView;
      TextView nicknameTextView = rootView.findViewById(id);
      if (nicknameTextView == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      AppCompatImageView profileImageView = rootView.findViewById(id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.selectedArea;
      FrameLayout selectedArea = rootView.findViewById(id);
      if (selectedArea == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException here, even after
      // all three lookups have succeeded.
      return new MultiMessageUserItemBinding((RelativeLayout) rootView, nicknameTextView,
          profileImageView, selectedArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
