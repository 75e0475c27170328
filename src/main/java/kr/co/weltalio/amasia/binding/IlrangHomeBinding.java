/*
 * Binds the fragment_ilrang_home layout: a category RecyclerView, a looping banner pager, a small
 * banner image and a SwipeRefreshLayout, plus two included sections that each get their own
 * binding class. Either inflate form creates the tree and calls bind, which checks each ID in
 * order. For the two includes, bind finds the include's root by ID and passes only that view to
 * the nested class's bind, so the nested binding receives just that subtree. A missing view at
 * either level stops construction, and the caller gets no partial holder.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.hobby2.talk.R;

public final class IlrangHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final LoopingViewPager bannerPager;

  @NonNull
  public final AppCompatImageView smallBannerImage;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TodayNewMemberBinding todayNewMember;

  @NonNull
  public final TodayRecommendBinding todayRecommend;

  private IlrangHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryList, @NonNull LoopingViewPager bannerPager,
      @NonNull AppCompatImageView smallBannerImage, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TodayNewMemberBinding todayNewMember,
      @NonNull TodayRecommendBinding todayRecommend) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.bannerPager = bannerPager;
    this.smallBannerImage = smallBannerImage;
    this.swipeRefresh = swipeRefresh;
    this.todayNewMember = todayNewMember;
    this.todayRecommend = todayRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IlrangHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned unattached and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IlrangHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ilrang_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IlrangHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      // Several field names differ from their IDs: categoryList is found by R.id.category and
      // bannerPager by R.id.loopingViewPager. Renaming an ID in the layout means changing the
      // lookup here, not the field.
      id = R.id.category;
      RecyclerView categoryList = rootView.findViewById(id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.loopingViewPager;
      LoopingViewPager bannerPager = rootView.findViewById(id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.smallBannerImageView;
      AppCompatImageView smallBannerImage = rootView.findViewById(id);
      if (smallBannerImage == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.todayNewMember;
      // Looked up as a plain View, leaving the include's root type to the nested binding. A null
      // here is reported under the todayNewMember ID before any nested lookup runs.
      View todayNewMember = rootView.findViewById(id);
      if (todayNewMember == null) {
        break missingId;
      }
      // The nested bind runs immediately, so if it throws, todayRecommend is never checked and its
      // exception propagates from this method unchanged.
      TodayNewMemberBinding binding_todayNewMember = TodayNewMemberBinding.bind(todayNewMember);

      id = R.id.todayRecommend;
      View todayRecommend = rootView.findViewById(id);
      if (todayRecommend == null) {
        break missingId;
      }
      // Same pattern as todayNewMember: the nested binding is built from the include root found
      // just above.
      TodayRecommendBinding binding_todayRecommend = TodayRecommendBinding.bind(todayRecommend);

      return new IlrangHomeBinding((ConstraintLayout) rootView, categoryList, bannerPager,
          smallBannerImage, swipeRefresh, binding_todayNewMember, binding_todayRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
