/*
 * Wraps the activity_signup_agreement layout and exposes its root ConstraintLayout, seven included
 * checkbox rows and ten further views as typed final fields. Each included row is found as a plain
 * View and then wrapped by CheckboxItemBinding.bind, so the row fields hold nested bindings, not
 * views. Both inflate overloads end in bind. bind resolves every view in a fixed order and stops
 * at the first missing ID. Otherwise it builds an instance whose references never change.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;
import com.weltalio.ui.common.DefaultButton;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class SignupAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the row included under agreeArea01; the six fields after it hold the same
   * kind of binding for agreeArea02 to agreeArea07.
   */
  @NonNull
  public final CheckboxItemBinding agreeArea01;

  @NonNull
  public final CheckboxItemBinding agreeArea02;

  @NonNull
  public final CheckboxItemBinding agreeArea03;

  @NonNull
  public final CheckboxItemBinding agreeArea04;

  @NonNull
  public final CheckboxItemBinding agreeArea05;

  @NonNull
  public final CheckboxItemBinding agreeArea06;

  @NonNull
  public final CheckboxItemBinding agreeArea07;

  @NonNull
  public final AppCompatTextView agreeTextView;

  @NonNull
  public final CheckBox allAgreeButton;

  @NonNull
  public final ConstraintLayout allAgreeButtonArea;

  @NonNull
  public final AppCompatTextView explainTextView01;

  @NonNull
  public final AppCompatTextView explainTextView02;

  @NonNull
  public final AppCompatImageView extraChoiceInfoImageView;

  @NonNull
  public final AppCompatImageView extraInfoImageView;

  @NonNull
  public final AppCompatImageView extraMarketingInfoImageView;

  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final DefaultButton submitBtn;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded;
   * this is what keeps the NonNull fields non-null.
   */
  private SignupAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckboxItemBinding agreeArea01, @NonNull CheckboxItemBinding agreeArea02,
      @NonNull CheckboxItemBinding agreeArea03, @NonNull CheckboxItemBinding agreeArea04,
      @NonNull CheckboxItemBinding agreeArea05, @NonNull CheckboxItemBinding agreeArea06,
      @NonNull CheckboxItemBinding agreeArea07, @NonNull AppCompatTextView agreeTextView,
      @NonNull CheckBox allAgreeButton, @NonNull ConstraintLayout allAgreeButtonArea,
      @NonNull AppCompatTextView explainTextView01, @NonNull AppCompatTextView explainTextView02,
      @NonNull AppCompatImageView extraChoiceInfoImageView,
      @NonNull AppCompatImageView extraInfoImageView,
      @NonNull AppCompatImageView extraMarketingInfoImageView,
      @NonNull LovetingWhiteHeader header, @NonNull DefaultButton submitBtn) {
    this.rootView = rootView;
    this.agreeArea01 = agreeArea01;
    this.agreeArea02 = agreeArea02;
    this.agreeArea03 = agreeArea03;
    this.agreeArea04 = agreeArea04;
    this.agreeArea05 = agreeArea05;
    this.agreeArea06 = agreeArea06;
    this.agreeArea07 = agreeArea07;
    this.agreeTextView = agreeTextView;
    this.allAgreeButton = allAgreeButton;
    this.allAgreeButtonArea = allAgreeButtonArea;
    this.explainTextView01 = explainTextView01;
    this.explainTextView02 = explainTextView02;
    this.extraChoiceInfoImageView = extraChoiceInfoImageView;
    this.extraInfoImageView = extraInfoImageView;
    this.extraMarketingInfoImageView = extraMarketingInfoImageView;
    this.header = header;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static SignupAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less form: no layout params come from a container, and the root stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so inflate returns the layout root that bind expects. When
    // attachToParent is true the root is added to parent afterwards, and parent must then not be
    // null.
    View root = inflater.inflate(R.layout.activity_signup_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupAgreementBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so when a lookup breaks out, id names the view that
    // was absent. Views after it are never searched.
    missingId: {
      id = R.id.agreeArea01;
      View agreeArea01 = rootView.findViewById(id);
      if (agreeArea01 == null) {
        break missingId;
      }
      // The row is wrapped as soon as it is found, before the next row is looked up. If
      // CheckboxItemBinding.bind throws, that exception leaves this method directly and bypasses
      // the missingId message below.
      CheckboxItemBinding binding_agreeArea01 = CheckboxItemBinding.bind(agreeArea01);

      id = R.id.agreeArea02;
      View agreeArea02 = rootView.findViewById(id);
      if (agreeArea02 == null) {
        break missingId;
      }
      CheckboxItemBinding binding_agreeArea02 = CheckboxItemBinding.bind(agreeArea02);

      id = R.id.agreeArea03;
      View agreeArea03 = rootView.findViewById(id);
      if (agreeArea03 == null) {
        break missingId;
      }
      CheckboxItemBinding binding_agreeArea03 = CheckboxItemBinding.bind(agreeArea03);

      id = R.id.agreeArea04;
      View agreeArea04 = rootView.findViewById(id);
      if (agreeArea04 == null) {
        break missingId;
      }
      CheckboxItemBinding binding_agreeArea04 = CheckboxItemBinding.bind(agreeArea04);

      id = R.id.agreeArea05;
      View agreeArea05 = rootView.findViewById(id);
      if (agreeArea05 == null) {
        break missingId;
      }
      CheckboxItemBinding binding_agreeArea05 = CheckboxItemBinding.bind(agreeArea05);

      id = R.id.agreeArea06;
      View agreeArea06 = rootView.findViewById(id);
      if (agreeArea06 == null) {
        break missingId;
      }
      CheckboxItemBinding binding_agreeArea06 = CheckboxItemBinding.bind(agreeArea06);

      id = R.id.agreeArea07;
      View agreeArea07 = rootView.findViewById(id);
      if (agreeArea07 == null) {
        break missingId;
      }
      CheckboxItemBinding binding_agreeArea07 = CheckboxItemBinding.bind(agreeArea07);

      // After the seven rows, the remaining views are looked up in alphabetical order of their
      // IDs, from agreeTextView to submitBtn.
      id = R.id.agreeTextView;
      AppCompatTextView agreeTextView = rootView.findViewById(id);
      if (agreeTextView == null) {
        break missingId;
      }

      id = R.id.allAgreeButton;
      CheckBox allAgreeButton = rootView.findViewById(id);
      if (allAgreeButton == null) {
        break missingId;
      }

      id = R.id.allAgreeButtonArea;
      // allAgreeButtonArea is a separate view from allAgreeButton, and both IDs are required.
      // Removing the area from the layout makes binding fail even if the checkbox remains.
      ConstraintLayout allAgreeButtonArea = rootView.findViewById(id);
      if (allAgreeButtonArea == null) {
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

      id = R.id.extraChoiceInfoImageView;
      AppCompatImageView extraChoiceInfoImageView = rootView.findViewById(id);
      if (extraChoiceInfoImageView == null) {
        break missingId;
      }

      id = R.id.extraInfoImageView;
      AppCompatImageView extraInfoImageView = rootView.findViewById(id);
      if (extraInfoImageView == null) {
        break missingId;
      }

      id = R.id.extraMarketingInfoImageView;
      AppCompatImageView extraMarketingInfoImageView = rootView.findViewById(id);
      if (extraMarketingInfoImageView == null) {
        break missingId;
      }

      id = R.id.header;
      // header and submitBtn are custom view classes, and the generic lookup casts to them on
      // assignment. A view of another class under these IDs throws ClassCastException instead of
      // reaching missingId.
      LovetingWhiteHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      DefaultButton submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly, and the rows are passed as
      // their CheckboxItemBinding wrappers rather than as the found Views.
      return new SignupAgreementBinding((ConstraintLayout) rootView, binding_agreeArea01,
          binding_agreeArea02, binding_agreeArea03, binding_agreeArea04, binding_agreeArea05,
          binding_agreeArea06, binding_agreeArea07, agreeTextView, allAgreeButton,
          allAgreeButtonArea, explainTextView01, explainTextView02, extraChoiceInfoImageView,
          extraInfoImageView, extraMarketingInfoImageView, header, submitBtn);
    }
    // Example: if all seven rows exist but agreeTextView does not, id is R.id.agreeTextView and
    // the thrown NullPointerException ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
