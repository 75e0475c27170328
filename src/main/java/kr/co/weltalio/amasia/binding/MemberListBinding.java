/*
 * Holds typed references to a member list screen: a header, an animation view, a refresh button
 * with hint text, a pull-to-refresh container, and two RecyclerViews, one for members and one for
 * tabs. Only the three-argument inflate is offered, so callers always state a parent and whether
 * to attach. inflate builds the layout and passes its root to bind. bind checks eight ids in a
 * fixed order and either returns the binding or throws a NullPointerException naming the first
 * missing id.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hobby2.talk.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class MemberListBinding implements ViewBinding {
  /**
   * The root the binding was built from, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * Two RecyclerViews share a type: this one comes from member_recyclerview and tabRecyclerview
   * from tab_recyclerview, so swapping them still compiles.
   */
  @NonNull
  public final RecyclerView memberRecyclerview;

  @NonNull
  public final ImageButton refreshBtn;

  @NonNull
  public final TextView refreshHintTextview;

  @NonNull
  public final SwipyRefreshLayout swipy;

  @NonNull
  public final RelativeLayout tabContainer;

  @NonNull
  public final RecyclerView tabRecyclerview;

  private MemberListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LovetingWhiteHeader header, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull RecyclerView memberRecyclerview, @NonNull ImageButton refreshBtn,
      @NonNull TextView refreshHintTextview, @NonNull SwipyRefreshLayout swipy,
      @NonNull RelativeLayout tabContainer, @NonNull RecyclerView tabRecyclerview) {
    this.rootView = rootView;
    this.header = header;
    this.lottieAnimationView = lottieAnimationView;
    this.memberRecyclerview = memberRecyclerview;
    this.refreshBtn = refreshBtn;
    this.refreshHintTextview = refreshHintTextview;
    this.swipy = swipy;
    this.tabContainer = tabContainer;
    this.tabRecyclerview = tabRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the call returns the new root for bind; attaching happens below
    // only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Any break leaves the block with id set to the view not found and skips straight to the
    // throw.
    missingId: {
      id = R.id.header;
      LovetingWhiteHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = rootView.findViewById(id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.member_recyclerview;
      RecyclerView memberRecyclerview = rootView.findViewById(id);
      if (memberRecyclerview == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      ImageButton refreshBtn = rootView.findViewById(id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.refresh_hint_textview;
      TextView refreshHintTextview = rootView.findViewById(id);
      if (refreshHintTextview == null) {
        break missingId;
      }

      // The id name swipy is also used by another screen's binding; findViewById searches only
      // under this root, so the two do not clash.
      id = R.id.swipy;
      SwipyRefreshLayout swipy = rootView.findViewById(id);
      if (swipy == null) {
        break missingId;
      }

      id = R.id.tab_container;
      RelativeLayout tabContainer = rootView.findViewById(id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tab_recyclerview;
      RecyclerView tabRecyclerview = rootView.findViewById(id);
      if (tabRecyclerview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new MemberListBinding((ConstraintLayout) rootView, header, lottieAnimationView,
          memberRecyclerview, refreshBtn, refreshHintTextview, swipy, tabContainer,
          tabRecyclerview);
    }
    // Lookup order decides the message: if refresh_btn and swipy are both missing, only
    // refresh_btn is named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
