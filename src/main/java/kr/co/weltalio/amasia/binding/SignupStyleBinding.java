/*
 * Gives typed access to the activity_signup_style layout, with a TagFlowLayout, a next button, an
 * image and text views under a ConstraintLayout root. Both inflate overloads end in bind. bind
 * looks up the six ids in order and returns a binding holding them all, or throws naming the first
 * one not found.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class SignupStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView guideTextView;

  /**
   * Typed as TagFlowLayout from the com.zhy flowlayout library, so the view with id_flowlayout
   * must be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final Button styleNextBtn;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  private SignupStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView guideTextView, @NonNull TagFlowLayout idFlowlayout,
      @NonNull ImageView imageView7, @NonNull Button styleNextBtn, @NonNull TextView textView8,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.guideTextView = guideTextView;
    this.idFlowlayout = idFlowlayout;
    this.imageView7 = imageView7;
    this.styleNextBtn = styleNextBtn;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and, if attachToParent is true, added to the non-null parent
    // afterwards, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_signup_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupStyleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Six lookups run in the order guide_text_view, id_flowlayout, imageView7, style_next_btn,
    // textView8, textView9. If imageView7 is absent, for example, the first two pass and the break
    // leaves id at R.id.imageView7.
    missingId: {
      id = R.id.guide_text_view;
      TextView guideTextView = rootView.findViewById(id);
      if (guideTextView == null) {
        break missingId;
      }

      id = R.id.id_flowlayout;
      TagFlowLayout idFlowlayout = rootView.findViewById(id);
      if (idFlowlayout == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.style_next_btn;
      Button styleNextBtn = rootView.findViewById(id);
      if (styleNextBtn == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      return new SignupStyleBinding((ConstraintLayout) rootView, guideTextView, idFlowlayout,
          imageView7, styleNextBtn, textView8, textView9);
    }
    // Only a break reaches here, and the id becomes a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
