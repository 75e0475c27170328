/*
 * Holds typed references to the customer service screen's views: two text views, a header, a
 * divider line and five menu rows, each row wrapped in its own MenuItemBinding. inflate creates
 * the layout and passes its root to bind. bind looks up every child by id, wraps the row views as
 * it finds them, and only then builds the object. Any absent id ends in a NullPointerException
 * that names that id.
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
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class CsServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView emailAddressTextView;

  /**
   * The five MenuItemBinding fields hold wrappers built by MenuItemBinding.bind from the views
   * with ids faq, notice, question, terms and version; this class keeps no direct field for those
   * row views themselves.
   */
  @NonNull
  public final MenuItemBinding faq;

  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final View line;

  @NonNull
  public final MenuItemBinding notice;

  @NonNull
  public final MenuItemBinding question;

  @NonNull
  public final MenuItemBinding terms;

  @NonNull
  public final MenuItemBinding version;

  @NonNull
  public final AppCompatTextView versionTextView;

  private CsServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView emailAddressTextView, @NonNull MenuItemBinding faq,
      @NonNull LovetingWhiteHeader header, @NonNull View line, @NonNull MenuItemBinding notice,
      @NonNull MenuItemBinding question, @NonNull MenuItemBinding terms,
      @NonNull MenuItemBinding version, @NonNull AppCompatTextView versionTextView) {
    this.rootView = rootView;
    this.emailAddressTextView = emailAddressTextView;
    this.faq = faq;
    this.header = header;
    this.line = line;
    this.notice = notice;
    this.question = question;
    this.terms = terms;
    this.version = version;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is built without parent layout
    // parameters and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps attaching under the control of attachToParent; with attachToParent true the
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_csservice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsServiceBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first one that is missing.
    int id;
    missingId: {
      // The field emailAddressTextView is filled from the id emailAdressTextView as written, so a
      // rename on either side must keep this pairing.
      id = R.id.emailAdressTextView;
      AppCompatTextView emailAddressTextView = rootView.findViewById(id);
      if (emailAddressTextView == null) {
        break missingId;
      }

      id = R.id.faq;
      View faq = rootView.findViewById(id);
      if (faq == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup and before later ids are checked, so anything
      // MenuItemBinding.bind throws for this row surfaces ahead of any later missing id in this
      // method.
      MenuItemBinding binding_faq = MenuItemBinding.bind(faq);

      id = R.id.header;
      LovetingWhiteHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.notice;
      View notice = rootView.findViewById(id);
      if (notice == null) {
        break missingId;
      }
      MenuItemBinding binding_notice = MenuItemBinding.bind(notice);

      id = R.id.question;
      View question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }
      MenuItemBinding binding_question = MenuItemBinding.bind(question);

      id = R.id.terms;
      View terms = rootView.findViewById(id);
      if (terms == null) {
        break missingId;
      }
      MenuItemBinding binding_terms = MenuItemBinding.bind(terms);

      id = R.id.version;
      View version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }
      MenuItemBinding binding_version = MenuItemBinding.bind(version);

      id = R.id.versionTextView;
      AppCompatTextView versionTextView = rootView.findViewById(id);
      if (versionTextView == null) {
        break missingId;
      }

      return new CsServiceBinding((ConstraintLayout) rootView, emailAddressTextView, binding_faq,
          header, line, binding_notice, binding_question, binding_terms, binding_version,
          versionTextView);
    }
    // id still holds the last id tried, so the message names the first absent view; for example,
    // if header and line are both missing, the message names header because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
