/*
 * Binds the SMS signup screen: a header, country and phone number entry views, a send code button,
 * and several text and image views. inflate builds the tree under an optional parent and passes it
 * to bind. bind looks up ten children by id and returns an object holding all of them, or throws
 * naming the first id it could not find. Several field names differ from their layout ids, so the
 * mapping in bind is the reference for which view each field holds.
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

public final class SignupSmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LovetingWhiteHeader header;

  /**
   * Found by the imageView10 id; smsImageView below comes from imageView9.
   */
  @NonNull
  public final ImageView phoneImageView;

  @NonNull
  public final ImageView smsImageView;

  /**
   * Found by the profile_SMS_info5 id, whose spelling and casing differ from the field name.
   */
  @NonNull
  public final TextView profileSmsInfoTextView;

  @NonNull
  public final Button sendCodeButton;

  /**
   * The three country views and the phone field come from ids that start with sms_; the country
   * number and the country name are separate text views.
   */
  @NonNull
  public final ImageView countryCheckImageView;

  @NonNull
  public final TextView countryNumberTextView;

  @NonNull
  public final TextView countryTextView;

  @NonNull
  public final EditText phoneEditText;

  /**
   * Found by the textView20 id.
   */
  @NonNull
  public final TextView descriptionTextView;

  private SignupSmsBinding(@NonNull ConstraintLayout rootView, @NonNull LovetingWhiteHeader header,
      @NonNull ImageView phoneImageView, @NonNull ImageView smsImageView,
      @NonNull TextView profileSmsInfoTextView, @NonNull Button sendCodeButton,
      @NonNull ImageView countryCheckImageView, @NonNull TextView countryNumberTextView,
      @NonNull TextView countryTextView, @NonNull EditText phoneEditText,
      @NonNull TextView descriptionTextView) {
    this.rootView = rootView;
    this.header = header;
    this.phoneImageView = phoneImageView;
    this.smsImageView = smsImageView;
    this.profileSmsInfoTextView = profileSmsInfoTextView;
    this.sendCodeButton = sendCodeButton;
    this.countryCheckImageView = countryCheckImageView;
    this.countryNumberTextView = countryNumberTextView;
    this.countryTextView = countryTextView;
    this.phoneEditText = phoneEditText;
    this.descriptionTextView = descriptionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, the same as inflate(inflater, null, false).
   */
  @NonNull
  public static SignupSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_signup_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupSmsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // Checks follow field order. For example, if sms_country_text and textView20 are both absent,
    // the break happens at sms_country_text and only that id is reported.
    missingId: {
      id = R.id.header;
      LovetingWhiteHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView phoneImageView = rootView.findViewById(id);
      if (phoneImageView == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView smsImageView = rootView.findViewById(id);
      if (smsImageView == null) {
        break missingId;
      }

      id = R.id.profile_SMS_info5;
      TextView profileSmsInfoTextView = rootView.findViewById(id);
      if (profileSmsInfoTextView == null) {
        break missingId;
      }

      id = R.id.send_code_btn;
      Button sendCodeButton = rootView.findViewById(id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.sms_country_check_image;
      ImageView countryCheckImageView = rootView.findViewById(id);
      if (countryCheckImageView == null) {
        break missingId;
      }

      id = R.id.sms_country_number;
      TextView countryNumberTextView = rootView.findViewById(id);
      if (countryNumberTextView == null) {
        break missingId;
      }

      id = R.id.sms_country_text;
      TextView countryTextView = rootView.findViewById(id);
      if (countryTextView == null) {
        break missingId;
      }

      id = R.id.sms_phone_editText;
      EditText phoneEditText = rootView.findViewById(id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // The cast runs after all ten lookups, so a root that is not a ConstraintLayout fails with a
      // class cast exception instead of the missing view message.
      return new SignupSmsBinding((ConstraintLayout) rootView, header, phoneImageView, smsImageView,
          profileSmsInfoTextView, sendCodeButton, countryCheckImageView, countryNumberTextView,
          countryTextView, phoneEditText, descriptionTextView);
    }
    // getResourceName gives the full package:id/entry name of the missing id, so the message names
    // the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
