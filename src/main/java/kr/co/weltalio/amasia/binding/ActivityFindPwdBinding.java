/*
 * Binds the e-mail inquiry page, whose only required child is the inquiry button; inflate creates
 * the tree, and bind checks that button and wraps the root.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;

/**
 * Views of activity_find_pwd, the page that sends a password inquiry to support by e-mail. Not
 * FindPwdBinding, which holds the phone form inside the find-account tabs.
 */
public final class ActivityFindPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button inquiryButton;

  private ActivityFindPwdBinding(@NonNull LinearLayout rootView, @NonNull Button inquiryButton) {
    this.rootView = rootView;
    this.inquiryButton = inquiryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens in addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_find_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPwdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id find_pwd_inquiry_btn is read into the field inquiryButton, so the field name
      // does not follow the id.
      id = R.id.find_pwd_inquiry_btn;
      Button inquiryButton = rootView.findViewById(id);
      if (inquiryButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException rather than the missing-view error if the root is not a
      // LinearLayout.
      return new ActivityFindPwdBinding((LinearLayout) rootView, inquiryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
