package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

/**
 * Views of activity_terms: the header and one include_button_default row per document, each bound
 * as ButtonDefaultViewBinding.
 */
public final class ActivityTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonDefaultViewBinding businessInfoRow;

  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final ButtonDefaultViewBinding locationRow;

  @NonNull
  public final ButtonDefaultViewBinding marketingRow;

  @NonNull
  public final ButtonDefaultViewBinding privacyConsentRow;

  @NonNull
  public final ButtonDefaultViewBinding privacyPolicyRow;

  @NonNull
  public final ButtonDefaultViewBinding termsRow;

  @NonNull
  public final ButtonDefaultViewBinding youthProtectionRow;

  private ActivityTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonDefaultViewBinding businessInfoRow, @NonNull LovetingWhiteHeader header,
      @NonNull ButtonDefaultViewBinding locationRow, @NonNull ButtonDefaultViewBinding marketingRow,
      @NonNull ButtonDefaultViewBinding privacyConsentRow,
      @NonNull ButtonDefaultViewBinding privacyPolicyRow,
      @NonNull ButtonDefaultViewBinding termsRow,
      @NonNull ButtonDefaultViewBinding youthProtectionRow) {
    this.rootView = rootView;
    this.businessInfoRow = businessInfoRow;
    this.header = header;
    this.locationRow = locationRow;
    this.marketingRow = marketingRow;
    this.privacyConsentRow = privacyConsentRow;
    this.privacyPolicyRow = privacyPolicyRow;
    this.termsRow = termsRow;
    this.youthProtectionRow = youthProtectionRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsBinding bind(@NonNull View rootView) {
    // Each row is an include; a title missing inside one is reported by ButtonDefaultViewBinding.bind.
    int id;
    missingId: {
      id = R.id.businessInfoRow;
      View businessInfoRowView = rootView.findViewById(id);
      if (businessInfoRowView == null) {
        break missingId;
      }
      ButtonDefaultViewBinding binding_businessInfoRow = ButtonDefaultViewBinding.bind(businessInfoRowView);

      id = R.id.header;
      LovetingWhiteHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.locationRow;
      View locationRowView = rootView.findViewById(id);
      if (locationRowView == null) {
        break missingId;
      }
      ButtonDefaultViewBinding binding_locationRow = ButtonDefaultViewBinding.bind(locationRowView);

      id = R.id.marketingRow;
      View marketingRowView = rootView.findViewById(id);
      if (marketingRowView == null) {
        break missingId;
      }
      ButtonDefaultViewBinding binding_marketingRow = ButtonDefaultViewBinding.bind(marketingRowView);

      id = R.id.privacyConsentRow;
      View privacyConsentRowView = rootView.findViewById(id);
      if (privacyConsentRowView == null) {
        break missingId;
      }
      ButtonDefaultViewBinding binding_privacyConsentRow = ButtonDefaultViewBinding.bind(privacyConsentRowView);

      id = R.id.privacyPolicyRow;
      View privacyPolicyRowView = rootView.findViewById(id);
      if (privacyPolicyRowView == null) {
        break missingId;
      }
      ButtonDefaultViewBinding binding_privacyPolicyRow = ButtonDefaultViewBinding.bind(privacyPolicyRowView);

      id = R.id.termsRow;
      View termsRowView = rootView.findViewById(id);
      if (termsRowView == null) {
        break missingId;
      }
      ButtonDefaultViewBinding binding_termsRow = ButtonDefaultViewBinding.bind(termsRowView);

      id = R.id.youthProtectionRow;
      View youthProtectionRowView = rootView.findViewById(id);
      if (youthProtectionRowView == null) {
        break missingId;
      }
      ButtonDefaultViewBinding binding_youthProtectionRow = ButtonDefaultViewBinding.bind(youthProtectionRowView);

      return new ActivityTermsBinding((ConstraintLayout) rootView, binding_businessInfoRow, header,
          binding_locationRow, binding_marketingRow, binding_privacyConsentRow,
          binding_privacyPolicyRow, binding_termsRow, binding_youthProtectionRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
