/*
 * Binds the terms page: inflate creates the tree, and bind finds the header plus seven rows, each
 * row being a sub-tree whose own children are bound by MenuItemBinding.bind. The outer binding
 * only checks that each row's container exists; a child missing inside a row is reported by that
 * nested bind. All fields are set once in the private constructor and never change.
 */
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
 * Binds activity_terms: the header and one menu row per policy document. Each row is an
 * included menu item, bound through MenuItemBinding.
 */
public final class ActivityTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of an included row, not a View; the row's root and children are reached through this
   * object.
   */
  @NonNull
  public final MenuItemBinding businessInfoRow;

  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final MenuItemBinding locationRow;

  @NonNull
  public final MenuItemBinding marketingRow;

  @NonNull
  public final MenuItemBinding privacyConsentRow;

  @NonNull
  public final MenuItemBinding privacyPolicyRow;

  @NonNull
  public final MenuItemBinding termsRow;

  @NonNull
  public final MenuItemBinding youthProtectionRow;

  /**
   * Parameters follow the field order, so each nested binding must be passed in its matching slot.
   */
  private ActivityTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MenuItemBinding businessInfoRow, @NonNull LovetingWhiteHeader header,
      @NonNull MenuItemBinding locationRow, @NonNull MenuItemBinding marketingRow,
      @NonNull MenuItemBinding privacyConsentRow, @NonNull MenuItemBinding privacyPolicyRow,
      @NonNull MenuItemBinding termsRow, @NonNull MenuItemBinding youthProtectionRow) {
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
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first one that is missing.
    int id;
    missingId: {
      id = R.id.businessInfoRow;
      // Looked up as a plain View and handed whole to MenuItemBinding.bind, which resolves the
      // row's own children.
      View businessInfoRow = rootView.findViewById(id);
      if (businessInfoRow == null) {
        break missingId;
      }
      // Runs before the header is checked, so an error inside this row is thrown ahead of a
      // missing header.
      MenuItemBinding binding_businessInfoRow = MenuItemBinding.bind(businessInfoRow);

      id = R.id.header;
      // The header is used directly as a LovetingWhiteHeader, not wrapped in a nested binding.
      LovetingWhiteHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.locationRow;
      View locationRow = rootView.findViewById(id);
      if (locationRow == null) {
        break missingId;
      }
      MenuItemBinding binding_locationRow = MenuItemBinding.bind(locationRow);

      id = R.id.marketingRow;
      View marketingRow = rootView.findViewById(id);
      if (marketingRow == null) {
        break missingId;
      }
      MenuItemBinding binding_marketingRow = MenuItemBinding.bind(marketingRow);

      id = R.id.privacyConsentRow;
      View privacyConsentRow = rootView.findViewById(id);
      if (privacyConsentRow == null) {
        break missingId;
      }
      MenuItemBinding binding_privacyConsentRow = MenuItemBinding.bind(privacyConsentRow);

      id = R.id.privacyPolicyRow;
      View privacyPolicyRow = rootView.findViewById(id);
      if (privacyPolicyRow == null) {
        break missingId;
      }
      MenuItemBinding binding_privacyPolicyRow = MenuItemBinding.bind(privacyPolicyRow);

      id = R.id.termsRow;
      View termsRow = rootView.findViewById(id);
      if (termsRow == null) {
        break missingId;
      }
      MenuItemBinding binding_termsRow = MenuItemBinding.bind(termsRow);

      id = R.id.youthProtectionRow;
      View youthProtectionRow = rootView.findViewById(id);
      if (youthProtectionRow == null) {
        break missingId;
      }
      MenuItemBinding binding_youthProtectionRow = MenuItemBinding.bind(youthProtectionRow);

      // Passes the nested bindings, not the row views, in constructor order; the root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityTermsBinding((ConstraintLayout) rootView, binding_businessInfoRow, header,
          binding_locationRow, binding_marketingRow, binding_privacyConsentRow,
          binding_privacyPolicyRow, binding_termsRow, binding_youthProtectionRow);
    }
    // Reached only by a break, so id names the first container not found; getResourceName gives
    // its full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
