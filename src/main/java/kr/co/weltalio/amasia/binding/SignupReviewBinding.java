/*
 * Binds the signup review screen: a DefaultButton and a LovetingWhiteHeader from
 * com.weltalio.ui.common, three text views and a logo image. inflate builds the tree under an
 * optional parent and passes it to bind. bind finds the six children by id in a fixed order and
 * returns a filled object, or throws naming the first id it could not find.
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
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class SignupReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with the button id must be a DefaultButton or a subclass of it. findViewById's result
   * is cast on assignment, so any other type throws a class cast exception.
   */
  @NonNull
  public final DefaultButton button;

  @NonNull
  public final AppCompatTextView explainTextView01;

  @NonNull
  public final AppCompatTextView explainTextView02;

  @NonNull
  public final AppCompatTextView explainTextView03;

  /**
   * The same rule applies to the header: the view with the header id must be a
   * LovetingWhiteHeader.
   */
  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final AppCompatImageView logoImageView;

  private SignupReviewBinding(@NonNull ConstraintLayout rootView, @NonNull DefaultButton button,
      @NonNull AppCompatTextView explainTextView01, @NonNull AppCompatTextView explainTextView02,
      @NonNull AppCompatTextView explainTextView03, @NonNull LovetingWhiteHeader header,
      @NonNull AppCompatImageView logoImageView) {
    this.rootView = rootView;
    this.button = button;
    this.explainTextView01 = explainTextView01;
    this.explainTextView02 = explainTextView02;
    this.explainTextView03 = explainTextView03;
    this.header = header;
    this.logoImageView = logoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and attach false, the same as inflate(inflater, null, false).
   */
  @NonNull
  public static SignupReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so a parent is required whenever
    // the view is attached.
    View root = inflater.inflate(R.layout.activity_signup_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupReviewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Lookups follow field order, so if both button and header were missing, only button would
      // be reported.
      id = R.id.button;
      DefaultButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.explainTextView01;
      AppCompatTextView explainTextView01 = rootView.findViewById(id);
      if (explainTextView01 == null) {
        break missingId;
      }

      id = R.id.explainTextView02;
      AppCompatTextView explainTextView02 = rootView.findViewById(id);
      if (explainTextView02 == null) {
        break missingId;
      }

      id = R.id.explainTextView03;
      AppCompatTextView explainTextView03 = rootView.findViewById(id);
      if (explainTextView03 == null) {
        break missingId;
      }

      id = R.id.header;
      LovetingWhiteHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      AppCompatImageView logoImageView = rootView.findViewById(id);
      if (logoImageView == null) {
        break missingId;
      }

      // The root is cast last, after all six lookups have succeeded; a root that is not a
      // ConstraintLayout throws a class cast exception here.
      return new SignupReviewBinding((ConstraintLayout) rootView, button, explainTextView01,
          explainTextView02, explainTextView03, header, logoImageView);
    }
    // Turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
