/*
 * Binds the include_loveting_white_header layout: a ConstraintLayout root with left and right
 * image buttons, a right text button, a title image and a title text. inflate inflates the layout,
 * optionally adds it to a parent and calls bind. bind finds the five views by ID and stores them
 * in public final fields for direct use by callers.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;

public final class WhiteHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftBtn;

  @NonNull
  public final ImageView rightBtn;

  @NonNull
  public final TextView rightTextBtn;

  @NonNull
  public final AppCompatImageView titleImageView;

  @NonNull
  public final TextView titleTextView;

  private WhiteHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftBtn,
      @NonNull ImageView rightBtn, @NonNull TextView rightTextBtn,
      @NonNull AppCompatImageView titleImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
    this.rightTextBtn = rightTextBtn;
    this.titleImageView = titleImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhiteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot stays false, so the inflater returns the header's own
    // root. If attachToParent is true the root is added here instead, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_loveting_white_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhiteHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view, so a layout lacking both rightBtn and titleTextView
    // is reported as missing rightBtn only.
    missingId: {
      id = R.id.leftBtn;
      ImageView leftBtn = rootView.findViewById(id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      ImageView rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.rightTextBtn;
      TextView rightTextBtn = rootView.findViewById(id);
      if (rightTextBtn == null) {
        break missingId;
      }

      id = R.id.titleImageView;
      AppCompatImageView titleImageView = rootView.findViewById(id);
      if (titleImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // titleImageView is typed AppCompatImageView while leftBtn and rightBtn are plain
      // ImageViews; the casts happen at each findViewById assignment, before this constructor
      // runs.
      return new WhiteHeaderBinding((ConstraintLayout) rootView, leftBtn, rightBtn, rightTextBtn,
          titleImageView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
