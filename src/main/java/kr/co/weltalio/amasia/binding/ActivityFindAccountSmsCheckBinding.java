/*
 * Binds the screen for checking an SMS code while finding an account. inflate builds the view tree
 * and passes its root to bind, which finds each of six required children by id and stores it in a
 * final field. An instance exists only once all six were found, so callers read the fields without
 * null checks, and getRoot gives back the view that bind received.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;

/**
 * Views of activity_find_account_sms_check: the explanation, the code input with its check icon and
 * timer, and the buttons that request a new code and verify the entered one.
 */
public final class ActivityFindAccountSmsCheckBinding implements ViewBinding {
  /**
   * The view that bind received, kept as the LinearLayout it was cast to; getRoot returns this
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText certCodeEditText;

  @NonNull
  public final ImageView checkImageView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final Button requestButton;

  @NonNull
  public final TextView timerTextView;

  @NonNull
  public final Button verifyButton;

  /**
   * Private, so bind is the only way to build one, and every argument has already passed its null
   * check.
   */
  private ActivityFindAccountSmsCheckBinding(@NonNull LinearLayout rootView,
      @NonNull EditText certCodeEditText, @NonNull ImageView checkImageView,
      @NonNull TextView infoTextView, @NonNull Button requestButton,
      @NonNull TextView timerTextView, @NonNull Button verifyButton) {
    this.rootView = rootView;
    this.certCodeEditText = certCodeEditText;
    this.checkImageView = checkImageView;
    this.infoTextView = infoTextView;
    this.requestButton = requestButton;
    this.timerTextView = timerTextView;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindAccountSmsCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindAccountSmsCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets layout params from it; false stops the inflater from
    // attaching, and addView below does that when asked. With attachToParent true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.activity_find_account_sms_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindAccountSmsCheckBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and breaks out on null, so after the block id names the
    // first missing view in this order.
    missingId: {
      id = R.id.certCodeEditText;
      EditText certCodeEditText = rootView.findViewById(id);
      if (certCodeEditText == null) {
        break missingId;
      }

      id = R.id.checkImageView;
      ImageView checkImageView = rootView.findViewById(id);
      if (checkImageView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = rootView.findViewById(id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.requestButton;
      Button requestButton = rootView.findViewById(id);
      if (requestButton == null) {
        break missingId;
      }

      id = R.id.timerTextView;
      TextView timerTextView = rootView.findViewById(id);
      if (timerTextView == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      Button verifyButton = rootView.findViewById(id);
      if (verifyButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, if the root is not a
      // LinearLayout.
      return new ActivityFindAccountSmsCheckBinding((LinearLayout) rootView, certCodeEditText,
          checkImageView, infoTextView, requestButton, timerTextView, verifyButton);
    }
    // Only a break reaches here; getResourceName gives the full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
