/*
 * Binds the activity_detect_face screen: a camera PreviewView, a FrameLayout area, a
 * GraphicOverlay, a DefaultButton and a text view held as cancelButton. The one-argument inflate
 * passes no parent and does not attach. The three-argument form inflates, optionally attaches, and
 * hands the root to bind, which looks up the five IDs in order and throws naming the first one
 * missing.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;
import com.weltalio.ui.GraphicOverlay;
import com.weltalio.ui.common.DefaultButton;

public final class DetectFaceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final DefaultButton button;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final FrameLayout previewArea;

  @NonNull
  public final PreviewView previewView;

  private DetectFaceViewBinding(@NonNull ConstraintLayout rootLayout, @NonNull DefaultButton button,
      @NonNull AppCompatTextView cancelButton, @NonNull GraphicOverlay graphicOverlay,
      @NonNull FrameLayout previewArea, @NonNull PreviewView previewView) {
    this.rootLayout = rootLayout;
    this.button = button;
    this.cancelButton = cancelButton;
    this.graphicOverlay = graphicOverlay;
    this.previewArea = previewArea;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DetectFaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflater resolves no layout params for the root;
    // the caller must place the returned root itself, for example as activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetectFaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detect_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetectFaceViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its ID.
    int id;
    missingId: {
      id = R.id.button;
      DefaultButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // The ID names (cancel_btn, graphicOverlay_finder, previewView_finder) differ from the field
      // names, so renaming an ID in the layout needs a matching edit in bind, not in callers.
      id = R.id.cancel_btn;
      AppCompatTextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.graphicOverlay_finder;
      GraphicOverlay graphicOverlay = rootView.findViewById(id);
      if (graphicOverlay == null) {
        break missingId;
      }

      id = R.id.previewArea;
      FrameLayout previewArea = rootView.findViewById(id);
      if (previewArea == null) {
        break missingId;
      }

      id = R.id.previewView_finder;
      PreviewView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and all five child views must have been found; if any
      // lookup fails, control never reaches this line.
      return new DetectFaceViewBinding((ConstraintLayout) rootView, button, cancelButton,
          graphicOverlay, previewArea, previewView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
