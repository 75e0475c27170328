/*
 * Wraps the view_grade_imageview layout and holds its root RelativeLayout and two ImageViews as
 * typed final fields. inflate creates the view tree and passes it to bind, which resolves both
 * children or throws.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;

public final class GradeImageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final ImageView mainImageView;

  private GradeImageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull ImageView mainImageView) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.mainImageView = mainImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradeImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional parent only guides the layout params, and the
    // explicit addView below attaches the view when asked.
    View root = inflater.inflate(R.layout.view_grade_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeImageViewBinding bind(@NonNull View rootView) {
    int id;
    // background_imageview is checked first, so if both children are missing the exception names
    // that ID.
    missingId: {
      id = R.id.background_imageview;
      ImageView backgroundImageView = rootView.findViewById(id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.main_imageview;
      ImageView mainImageView = rootView.findViewById(id);
      if (mainImageView == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; otherwise the cast throws ClassCastException.
      return new GradeImageViewBinding((RelativeLayout) rootView, backgroundImageView,
          mainImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
