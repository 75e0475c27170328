/*
 * Binds the activity_email_verify screen, exposing a header and a LinearLayoutCompat found under
 * fragment_container. inflate(inflater) forwards to the three-argument form with no parent and no
 * attaching. That form inflates and passes the root to bind, which requires both IDs and either
 * returns the binding or throws naming the first one missing.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class EmailVerifyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Looked up by R.id.fragment_container and held as a LinearLayoutCompat, so the layout must
   * declare that type, or a subclass, under that ID.
   */
  @NonNull
  public final LinearLayoutCompat fragmentContainer;

  @NonNull
  public final LovetingWhiteHeader header;

  private EmailVerifyViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayoutCompat fragmentContainer, @NonNull LovetingWhiteHeader header) {
    this.rootLayout = rootLayout;
    this.fragmentContainer = fragmentContainer;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EmailVerifyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no inflater-resolved layout params and is not attached; placing it is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailVerifyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_email_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailVerifyViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its ID.
    int id;
    missingId: {
      id = R.id.fragment_container;
      LinearLayoutCompat fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Checked only after fragment_container was found, so if both views are missing, the
      // exception names fragment_container.
      id = R.id.header;
      LovetingWhiteHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      return new EmailVerifyViewBinding((ConstraintLayout) rootView, fragmentContainer, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
