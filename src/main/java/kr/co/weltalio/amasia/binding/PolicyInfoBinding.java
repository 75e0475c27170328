/*
 * Binds a policy and company information layout from a root the caller passes in. No inflate
 * method exists here, so the caller must supply a view that is already inflated. bind looks up
 * seven child views by id, treats the root itself as the content layout, and stores them all. A
 * missing child stops binding with an exception naming its id.
 */
package kr.co.weltalio.amasia.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;

public final class PolicyInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView companyInfoImageView;

  @NonNull
  public final TextView companyInfoTextView;

  /**
   * Holds the same object as rootView, so getRoot and contentLayout return one view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView policyTextView;

  @NonNull
  public final LinearLayoutCompat policyTopLayout01;

  @NonNull
  public final LinearLayoutCompat policyTopLayout02;

  @NonNull
  public final TextView privacyTextView;

  @NonNull
  public final TextView teenagerTextView;

  private PolicyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView companyInfoImageView, @NonNull TextView companyInfoTextView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView locationTextView,
      @NonNull TextView policyTextView, @NonNull LinearLayoutCompat policyTopLayout01,
      @NonNull LinearLayoutCompat policyTopLayout02, @NonNull TextView privacyTextView,
      @NonNull TextView teenagerTextView) {
    this.rootView = rootView;
    this.companyInfoImageView = companyInfoImageView;
    this.companyInfoTextView = companyInfoTextView;
    this.contentLayout = contentLayout;
    this.locationTextView = locationTextView;
    this.policyTextView = policyTextView;
    this.policyTopLayout01 = policyTopLayout01;
    this.policyTopLayout02 = policyTopLayout02;
    this.privacyTextView = privacyTextView;
    this.teenagerTextView = teenagerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only entry point: it takes an existing root and never inflates one.
   */
  @NonNull
  public static PolicyInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.companyInfoImageView;
      AppCompatImageView companyInfoImageView = rootView.findViewById(id);
      if (companyInfoImageView == null) {
        break missingId;
      }

      // The id is companyInfoTextview, with a lowercase v, while the field name ends in TextView;
      // search for that exact spelling when changing the layout.
      id = R.id.companyInfoTextview;
      TextView companyInfoTextView = rootView.findViewById(id);
      if (companyInfoTextView == null) {
        break missingId;
      }

      // The root is cast here, before the later lookups. A root that is not a ConstraintLayout
      // therefore fails with a class cast exception even if other views are also missing. id is
      // not changed at this step because nothing is looked up.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.locationTextView;
      TextView locationTextView = rootView.findViewById(id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.policyTextView;
      TextView policyTextView = rootView.findViewById(id);
      if (policyTextView == null) {
        break missingId;
      }

      // The two LinearLayoutCompat fields come from the policyTopParentLayout01 and
      // policyTopParentLayout02 ids; the field names drop the Parent part.
      id = R.id.policyTopParentLayout01;
      LinearLayoutCompat policyTopLayout01 = rootView.findViewById(id);
      if (policyTopLayout01 == null) {
        break missingId;
      }

      id = R.id.policyTopParentLayout02;
      LinearLayoutCompat policyTopLayout02 = rootView.findViewById(id);
      if (policyTopLayout02 == null) {
        break missingId;
      }

      id = R.id.privacyTextView;
      TextView privacyTextView = rootView.findViewById(id);
      if (privacyTextView == null) {
        break missingId;
      }

      id = R.id.teenagerTextView;
      TextView teenagerTextView = rootView.findViewById(id);
      if (teenagerTextView == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already held in contentLayout.
      return new PolicyInfoBinding((ConstraintLayout) rootView, companyInfoImageView,
          companyInfoTextView, contentLayout, locationTextView, policyTextView, policyTopLayout01,
          policyTopLayout02, privacyTextView, teenagerTextView);
    }
    // Reached only through a break, so id names the first missing view. For example, if
    // teenagerTextView is absent, the message ends in id/teenagerTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
