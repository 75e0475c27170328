/*
 * Binds the bottomsheet_record_voice layout: two ImageViews under playBtn and redoBtn, a TextView
 * under statusTextView, and a DefaultButton under submitBtn. Only the three-argument inflate
 * exists, so callers must always state whether to attach. It inflates the layout and delegates to
 * bind, which returns an instance only when all four views are found.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;
import com.weltalio.ui.common.DefaultButton;

public final class BottomsheetRecordVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names end in Button while their ids end in Btn; search the layout by the ids used in
   * bind.
   */
  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView redoButton;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final DefaultButton submitButton;

  private BottomsheetRecordVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView playButton, @NonNull ImageView redoButton,
      @NonNull TextView statusTextView, @NonNull DefaultButton submitButton) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.redoButton = redoButton;
    this.statusTextView = statusTextView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is the inflated view itself and the parent only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.bottomsheet_record_voice, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetRecordVoiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The first null lookup wins. If redoBtn and submitBtn are both absent, the exception names
    // redoBtn, because id still holds it.
    missingId: {
      id = R.id.playBtn;
      ImageView playButton = rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.redoBtn;
      ImageView redoButton = rootView.findViewById(id);
      if (redoButton == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = rootView.findViewById(id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      DefaultButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BottomsheetRecordVoiceBinding((ConstraintLayout) rootView, playButton, redoButton,
          statusTextView, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
