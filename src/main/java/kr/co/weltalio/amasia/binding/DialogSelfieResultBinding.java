/*
 * Holds typed references to the four child views of the dialog_selfie_result layout, whose root is
 * a ConstraintLayout. inflate builds the view tree from that layout, adds it to a parent only when
 * asked, and hands it to bind. bind finds each child by id and throws if any is absent, so every
 * instance has all fields set. Callers read the public fields directly and use getRoot for the
 * view to display.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;
import com.weltalio.ui.common.DefaultButton;

public final class DialogSelfieResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView explainTextView;

  @NonNull
  public final AppCompatImageView resultImageView;

  @NonNull
  public final AppCompatTextView retry;

  @NonNull
  public final DefaultButton submitBtn;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private DialogSelfieResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView explainTextView, @NonNull AppCompatImageView resultImageView,
      @NonNull AppCompatTextView retry, @NonNull DefaultButton submitBtn) {
    this.rootView = rootView;
    this.explainTextView = explainTextView;
    this.resultImageView = resultImageView;
    this.retry = retry;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelfieResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params for the root without attaching it; attaching,
    // if asked for, happens on the next line. Example: inflate(inflater, container, true) inflates
    // with container's params, then calls container.addView(root).
    View root = inflater.inflate(R.layout.dialog_selfie_result, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelfieResultBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.explainTextView;
      AppCompatTextView explainTextView = rootView.findViewById(id);
      if (explainTextView == null) {
        break missingId;
      }

      id = R.id.resultImageView;
      AppCompatImageView resultImageView = rootView.findViewById(id);
      if (resultImageView == null) {
        break missingId;
      }

      id = R.id.retry;
      AppCompatTextView retry = rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      DefaultButton submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other type throws
      // ClassCastException even after all four lookups succeed.
      return new DialogSelfieResultBinding((ConstraintLayout) rootView, explainTextView,
          resultImageView, retry, submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
