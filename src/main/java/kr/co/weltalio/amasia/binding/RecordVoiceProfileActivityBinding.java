/*
 * Collects seven views of activity_record_voice_profile under a ConstraintLayout root: two
 * explanation texts, a header, the playBtn and redoBtn images, a status text and a submit button.
 * The one-argument inflate passes a null parent and false, so the caller gets a detached tree. The
 * three-argument form can attach the tree to a parent instead. Both end in bind, which checks all
 * seven ids in order and throws on the first missing one, so a returned binding has every field
 * set.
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
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class RecordVoiceProfileActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView explainTextView01;

  @NonNull
  public final TextView explainTextView02;

  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final ImageView redoBtn;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final DefaultButton submitBtn;

  /**
   * Private; instances come only from bind, which has already checked each argument against null.
   */
  private RecordVoiceProfileActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView explainTextView01, @NonNull TextView explainTextView02,
      @NonNull LovetingWhiteHeader header, @NonNull ImageView playBtn,
      @NonNull ImageView redoBtn, @NonNull TextView statusTextView,
      @NonNull DefaultButton submitBtn) {
    this.rootView = rootView;
    this.explainTextView01 = explainTextView01;
    this.explainTextView02 = explainTextView02;
    this.header = header;
    this.playBtn = playBtn;
    this.redoBtn = redoBtn;
    this.statusTextView = statusTextView;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordVoiceProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup from which to build layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordVoiceProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_record_voice_profile, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordVoiceProfileActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.explainTextView01;
      TextView explainTextView01 = rootView.findViewById(id);
      if (explainTextView01 == null) {
        break missingId;
      }

      id = R.id.explainTextView02;
      TextView explainTextView02 = rootView.findViewById(id);
      if (explainTextView02 == null) {
        break missingId;
      }

      // findViewById is generic, so if the view with this id is not a LovetingWhiteHeader, the
      // assignment throws ClassCastException rather than returning null.
      id = R.id.header;
      LovetingWhiteHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.playBtn;
      ImageView playBtn = rootView.findViewById(id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.redoBtn;
      ImageView redoBtn = rootView.findViewById(id);
      if (redoBtn == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = rootView.findViewById(id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      DefaultButton submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. For example, if redoBtn and submitBtn were
      // both missing, control would leave the block at redoBtn and the message would name only
      // that id.
      return new RecordVoiceProfileActivityBinding((ConstraintLayout) rootView, explainTextView01,
          explainTextView02, header, playBtn, redoBtn, statusTextView, submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
