/*
 * Binds the activity_signup_cert_info layout, a LinearLayout root holding two buttons,
 * domestic_btn and foreign_btn. The one-argument inflate suits activity use; the three-argument
 * form can optionally attach to a parent. Both end in bind, which finds the two buttons in order
 * and throws with the resource name of the first one missing.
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

public final class SignupCertInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.domestic_btn. Because bind throws before construction if a lookup fails, this
   * field is never null once a binding exists.
   */
  @NonNull
  public final Button domesticButton;

  @NonNull
  public final Button foreignButton;

  private SignupCertInfoBinding(@NonNull LinearLayout rootView, @NonNull Button domesticButton,
      @NonNull Button foreignButton) {
    this.rootView = rootView;
    this.domesticButton = domesticButton;
    this.foreignButton = foreignButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupCertInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupCertInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout root itself, which bind's cast
    // needs, even when a parent is supplied for layout params.
    View root = inflater.inflate(R.layout.activity_signup_cert_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupCertInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.domestic_btn;
      Button domesticButton = rootView.findViewById(id);
      if (domesticButton == null) {
        break missingId;
      }

      id = R.id.foreign_btn;
      Button foreignButton = rootView.findViewById(id);
      if (foreignButton == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root. Any other view type throws
      // ClassCastException at this cast, even after both buttons were found.
      return new SignupCertInfoBinding((LinearLayout) rootView, domesticButton, foreignButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
