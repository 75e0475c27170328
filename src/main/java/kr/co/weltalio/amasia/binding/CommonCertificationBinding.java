/*
 * Gives typed access to the views of a certification screen: two title texts, a header, a submit
 * button, and two included input layouts wrapped in their own bindings. inflate creates the layout
 * and hands its root to bind. bind finds each view by id in a fixed order and builds the binding.
 * If an id cannot be found, bind throws a NullPointerException naming the first one missing.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;
import com.weltalio.ui.common.DefaultButton;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class CommonCertificationBinding implements ViewBinding {
  /**
   * The root the binding was built from, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cellPhoneTitleTextView;

  @NonNull
  public final AppCompatTextView certCodeTitleTextView;

  @NonNull
  public final LovetingWhiteHeader header;

  /**
   * Nested bindings for the two included input layouts, so their inner views are reached through
   * these objects.
   */
  @NonNull
  public final VerifyCodeBinding inputCellPhone;

  @NonNull
  public final InputTimerBinding inputCertCode;

  @NonNull
  public final DefaultButton submitButton;

  private CommonCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cellPhoneTitleTextView,
      @NonNull AppCompatTextView certCodeTitleTextView, @NonNull LovetingWhiteHeader header,
      @NonNull VerifyCodeBinding inputCellPhone, @NonNull InputTimerBinding inputCertCode,
      @NonNull DefaultButton submitButton) {
    this.rootView = rootView;
    this.cellPhoneTitleTextView = cellPhoneTitleTextView;
    this.certCodeTitleTextView = certCodeTitleTextView;
    this.header = header;
    this.inputCellPhone = inputCellPhone;
    this.inputCertCode = inputCertCode;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout parameters for the root, so the root's
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the call returns the new root and not the parent, and
    // bind receives the right view. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_common_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCertificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cellPhoneTitleTextView;
      AppCompatTextView cellPhoneTitleTextView = rootView.findViewById(id);
      if (cellPhoneTitleTextView == null) {
        break missingId;
      }

      id = R.id.certCodeTitleTextView;
      AppCompatTextView certCodeTitleTextView = rootView.findViewById(id);
      if (certCodeTitleTextView == null) {
        break missingId;
      }

      id = R.id.header;
      LovetingWhiteHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.inputCellPhone;
      View inputCellPhone = rootView.findViewById(id);
      if (inputCellPhone == null) {
        break missingId;
      }
      // The included view is wrapped in VerifyCodeBinding, which handles lookups inside it.
      VerifyCodeBinding binding_inputCellPhone = VerifyCodeBinding.bind(inputCellPhone);

      id = R.id.inputCertCode;
      View inputCertCode = rootView.findViewById(id);
      if (inputCertCode == null) {
        break missingId;
      }
      // Same pattern for the second included layout, wrapped in InputTimerBinding.
      InputTimerBinding binding_inputCertCode = InputTimerBinding.bind(inputCertCode);

      id = R.id.submitButton;
      DefaultButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new CommonCertificationBinding((ConstraintLayout) rootView, cellPhoneTitleTextView,
          certCodeTitleTextView, header, binding_inputCellPhone, binding_inputCertCode,
          submitButton);
    }
    // id still holds the failed lookup; if only submitButton is missing, it is the last id checked
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
