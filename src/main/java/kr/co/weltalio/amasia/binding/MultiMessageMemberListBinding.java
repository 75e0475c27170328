/*
 * Binds the activity_multi_message_member_list layout: a ConstraintLayout root with a header, two
 * AppCompatTextViews, a DefaultButton and two RecyclerViews told apart by the IDs recyclerView and
 * tab_recyclerview. Both inflate overloads end in bind, which checks the six IDs in a fixed order.
 * It builds the instance through the private constructor only when every ID is found, and the
 * public fields then give typed access without further lookups.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;
import com.weltalio.ui.common.DefaultButton;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class MultiMessageMemberListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView freeTextView;

  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final AppCompatTextView noticeTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DefaultButton submitButton;

  @NonNull
  public final RecyclerView tabRecyclerview;

  private MultiMessageMemberListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView freeTextView, @NonNull LovetingWhiteHeader header,
      @NonNull AppCompatTextView noticeTextView, @NonNull RecyclerView recyclerView,
      @NonNull DefaultButton submitButton, @NonNull RecyclerView tabRecyclerview) {
    this.rootView = rootView;
    this.freeTextView = freeTextView;
    this.header = header;
    this.noticeTextView = noticeTextView;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
    this.tabRecyclerview = tabRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiMessageMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiMessageMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root, which
    // bind needs. Passing parent still lets the inflater create layout params for that parent's
    // type.
    View root = inflater.inflate(R.layout.activity_multi_message_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiMessageMemberListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the six lookups, so if several views are missing the
    // exception names only the first in this order: freeTextView, header, noticeTextView,
    // recyclerView, submitButton, tab_recyclerview.
    missingId: {
      id = R.id.freeTextView;
      AppCompatTextView freeTextView = rootView.findViewById(id);
      if (freeTextView == null) {
        break missingId;
      }

      id = R.id.header;
      LovetingWhiteHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.noticeTextView;
      AppCompatTextView noticeTextView = rootView.findViewById(id);
      if (noticeTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      DefaultButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tab_recyclerview;
      RecyclerView tabRecyclerview = rootView.findViewById(id);
      if (tabRecyclerview == null) {
        break missingId;
      }

      // The two RecyclerViews have the same type, so their positions in this call matter:
      // recyclerView goes in as the fifth argument and tab_recyclerview as the seventh. Swapping
      // them would still compile but would bind each field to the other list.
      return new MultiMessageMemberListBinding((ConstraintLayout) rootView, freeTextView, header,
          noticeTextView, recyclerView, submitButton, tabRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
