/*
 * Gives typed access to the activity_signup_sms_check layout, whose views include a code entry
 * field, a header and two buttons under a ConstraintLayout root. inflate builds the layout, adds
 * it to parent only when asked, and hands its root to bind. bind searches the seven ids in
 * alphabetical order. It builds the binding when all are found and otherwise throws
 * NullPointerException with the resource name of the first absent one. Nothing here reads or
 * changes view contents.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class SignupSmsCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText certcodeEdittext;

  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final Button smsCheckCheckoutBtn;

  @NonNull
  public final TextView smsCheckChronometerText;

  /**
   * Declared as ImageView, so bind needs the view with id sms_check_code_count to be an ImageView
   * or subclass.
   */
  @NonNull
  public final ImageView smsCheckCodeCount;

  @NonNull
  public final Button smsCheckResendBtn;

  @NonNull
  public final TextView textView;

  private SignupSmsCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText certcodeEdittext, @NonNull LovetingWhiteHeader header,
      @NonNull Button smsCheckCheckoutBtn, @NonNull TextView smsCheckChronometerText,
      @NonNull ImageView smsCheckCodeCount, @NonNull Button smsCheckResendBtn,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.certcodeEdittext = certcodeEdittext;
    this.header = header;
    this.smsCheckCheckoutBtn = smsCheckCheckoutBtn;
    this.smsCheckChronometerText = smsCheckChronometerText;
    this.smsCheckCodeCount = smsCheckCodeCount;
    this.smsCheckResendBtn = smsCheckResendBtn;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupSmsCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupSmsCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_signup_sms_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupSmsCheckBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first null. For example, with certcode_edittext present and header
    // absent, the break leaves id at R.id.header and the remaining five ids are never searched.
    missingId: {
      id = R.id.certcode_edittext;
      EditText certcodeEdittext = rootView.findViewById(id);
      if (certcodeEdittext == null) {
        break missingId;
      }

      id = R.id.header;
      LovetingWhiteHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.sms_check_checkout_btn;
      Button smsCheckCheckoutBtn = rootView.findViewById(id);
      if (smsCheckCheckoutBtn == null) {
        break missingId;
      }

      id = R.id.sms_check_chronometer_text;
      TextView smsCheckChronometerText = rootView.findViewById(id);
      if (smsCheckChronometerText == null) {
        break missingId;
      }

      id = R.id.sms_check_code_count;
      ImageView smsCheckCodeCount = rootView.findViewById(id);
      if (smsCheckCodeCount == null) {
        break missingId;
      }

      id = R.id.sms_check_resend_btn;
      Button smsCheckResendBtn = rootView.findViewById(id);
      if (smsCheckResendBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, so another root class fails here with
      // ClassCastException.
      return new SignupSmsCheckBinding((ConstraintLayout) rootView, certcodeEdittext, header,
          smsCheckCheckoutBtn, smsCheckChronometerText, smsCheckCodeCount, smsCheckResendBtn,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
