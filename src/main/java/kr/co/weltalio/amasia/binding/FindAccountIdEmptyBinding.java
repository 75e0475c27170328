/*
 * Gives typed access to the activity_find_account_id_empty layout: an explanation text and two
 * buttons under a LinearLayout root. Either inflate overload builds the layout and sends its root
 * to bind. bind checks the three ids and constructs the binding, or throws naming the absent one.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;

public final class FindAccountIdEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView explainTextView;

  @NonNull
  public final Button findIdEmptyContactBtn;

  @NonNull
  public final Button findIdEmptySignupBtn;

  private FindAccountIdEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView explainTextView, @NonNull Button findIdEmptyContactBtn,
      @NonNull Button findIdEmptySignupBtn) {
    this.rootView = rootView;
    this.explainTextView = explainTextView;
    this.findIdEmptyContactBtn = findIdEmptyContactBtn;
    this.findIdEmptySignupBtn = findIdEmptySignupBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindAccountIdEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindAccountIdEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout's own root, which bind expects to be
    // a LinearLayout.
    View root = inflater.inflate(R.layout.activity_find_account_id_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindAccountIdEmptyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Three lookups run in a fixed order. For example, if find_id_empty_contact_btn is missing, id
    // holds it at the break, find_id_empty_signup_btn is never searched, and the error names the
    // contact button id.
    missingId: {
      id = R.id.explainTextView;
      TextView explainTextView = rootView.findViewById(id);
      if (explainTextView == null) {
        break missingId;
      }

      id = R.id.find_id_empty_contact_btn;
      Button findIdEmptyContactBtn = rootView.findViewById(id);
      if (findIdEmptyContactBtn == null) {
        break missingId;
      }

      id = R.id.find_id_empty_signup_btn;
      Button findIdEmptySignupBtn = rootView.findViewById(id);
      if (findIdEmptySignupBtn == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout throws ClassCastException here.
      return new FindAccountIdEmptyBinding((LinearLayout) rootView, explainTextView,
          findIdEmptyContactBtn, findIdEmptySignupBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
