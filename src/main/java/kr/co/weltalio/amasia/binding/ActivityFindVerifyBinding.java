/*
 * Connects the activity_find_verify layout to typed fields. inflate builds the view tree from that
 * layout and hands it to bind, which looks up each required child by id and either stores it or
 * throws when one is absent. Callers then reach the two tab text views, the tab row, the fragment
 * container and the header through the public final fields, and reach the root through getRoot.
 * Every instance passes through bind, so a built binding never holds a null child.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class ActivityFindVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView findIdTab;

  @NonNull
  public final AppCompatTextView findPwTab;

  @NonNull
  public final LinearLayoutCompat fragmentContainer;

  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final LinearLayoutCompat tabArea;

  /**
   * Private, so instances come from bind, after each argument has been found non-null.
   */
  private ActivityFindVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView findIdTab, @NonNull AppCompatTextView findPwTab,
      @NonNull LinearLayoutCompat fragmentContainer, @NonNull LovetingWhiteHeader header,
      @NonNull LinearLayoutCompat tabArea) {
    this.rootView = rootView;
    this.findIdTab = findIdTab;
    this.findPwTab = findPwTab;
    this.fragmentContainer = fragmentContainer;
    this.header = header;
    this.tabArea = tabArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the addView below does the attaching instead.
    // When attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_find_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindVerifyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after breaking out of this block, it still holds the
    // id that came back null. For example, with findIdTab present but findPwTab absent, the
    // lookups stop at the second step and the exception names findPwTab.
    missingId: {
      id = R.id.findIdTab;
      AppCompatTextView findIdTab = rootView.findViewById(id);
      if (findIdTab == null) {
        break missingId;
      }

      id = R.id.findPwTab;
      AppCompatTextView findPwTab = rootView.findViewById(id);
      if (findPwTab == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      LinearLayoutCompat fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.header;
      LovetingWhiteHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tabArea;
      LinearLayoutCompat tabArea = rootView.findViewById(id);
      if (tabArea == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ActivityFindVerifyBinding((ConstraintLayout) rootView, findIdTab, findPwTab,
          fragmentContainer, header, tabArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
