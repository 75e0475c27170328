/*
 * Binds the fragment_member_grid layout. It holds a header, banner counter texts, an event area,
 * an animation view, a notice text, a pager and a pull-to-refresh container. It also holds 17 grid
 * cells, item0 through item16, each wrapped in an ItemBinding, plus one RecommendUserBinding.
 * inflate creates the tree and calls bind, which checks 28 IDs in a fixed order and stops at the
 * first missing one. Each nested binding receives only the root view found for its own include ID.
 * All references are set once in the private constructor and afterward read through public final
 * fields.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.hobby2.talk.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class MemberGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allEventButton;

  @NonNull
  public final TextView bannerCurrentText;

  @NonNull
  public final TextView bannerTotalText;

  @NonNull
  public final RelativeLayout eventArea;

  @NonNull
  public final LovetingWhiteHeader header;

  /**
   * The 17 cells share the type ItemBinding, so the compiler cannot catch a cell passed in the
   * wrong position. The fields, the constructor parameters and the final constructor call all use
   * string order: item0, item1, item10 to item16, then item2 to item9.
   */
  @NonNull
  public final ItemBinding item0;

  @NonNull
  public final ItemBinding item1;

  @NonNull
  public final ItemBinding item10;

  @NonNull
  public final ItemBinding item11;

  @NonNull
  public final ItemBinding item12;

  @NonNull
  public final ItemBinding item13;

  @NonNull
  public final ItemBinding item14;

  @NonNull
  public final ItemBinding item15;

  @NonNull
  public final ItemBinding item16;

  @NonNull
  public final ItemBinding item2;

  @NonNull
  public final ItemBinding item3;

  @NonNull
  public final ItemBinding item4;

  @NonNull
  public final ItemBinding item5;

  @NonNull
  public final ItemBinding item6;

  @NonNull
  public final ItemBinding item7;

  @NonNull
  public final ItemBinding item8;

  @NonNull
  public final ItemBinding item9;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final TextView notiText;

  /**
   * Wrapped in its own binding class like the cells, but built by RecommendUserBinding.bind rather
   * than ItemBinding.bind.
   */
  @NonNull
  public final RecommendUserBinding recommendUserItem;

  @NonNull
  public final LinearLayout slideInfoLayout;

  @NonNull
  public final SwipyRefreshLayout swipyRefresh;

  @NonNull
  public final ViewPager viewPager;

  /**
   * This is a positional 29-argument constructor. Counting rootView as first, argument 7 is item0,
   * 8 is item1 and 9 is item10, so item2 only arrives as argument 16. A new cell must be inserted
   * at its string-order slot in the fields, here, and in the call in bind.
   */
  private MemberGridBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allEventButton,
      @NonNull TextView bannerCurrentText, @NonNull TextView bannerTotalText,
      @NonNull RelativeLayout eventArea, @NonNull LovetingWhiteHeader header,
      @NonNull ItemBinding item0, @NonNull ItemBinding item1, @NonNull ItemBinding item10,
      @NonNull ItemBinding item11, @NonNull ItemBinding item12, @NonNull ItemBinding item13,
      @NonNull ItemBinding item14, @NonNull ItemBinding item15, @NonNull ItemBinding item16,
      @NonNull ItemBinding item2, @NonNull ItemBinding item3, @NonNull ItemBinding item4,
      @NonNull ItemBinding item5, @NonNull ItemBinding item6, @NonNull ItemBinding item7,
      @NonNull ItemBinding item8, @NonNull ItemBinding item9,
      @NonNull LottieAnimationView lottieAnimation, @NonNull TextView notiText,
      @NonNull RecommendUserBinding recommendUserItem, @NonNull LinearLayout slideInfoLayout,
      @NonNull SwipyRefreshLayout swipyRefresh, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.allEventButton = allEventButton;
    this.bannerCurrentText = bannerCurrentText;
    this.bannerTotalText = bannerTotalText;
    this.eventArea = eventArea;
    this.header = header;
    this.item0 = item0;
    this.item1 = item1;
    this.item10 = item10;
    this.item11 = item11;
    this.item12 = item12;
    this.item13 = item13;
    this.item14 = item14;
    this.item15 = item15;
    this.item16 = item16;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.item9 = item9;
    this.lottieAnimation = lottieAnimation;
    this.notiText = notiText;
    this.recommendUserItem = recommendUserItem;
    this.slideInfoLayout = slideInfoLayout;
    this.swipyRefresh = swipyRefresh;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the layout root, which bind's ConstraintLayout
    // cast needs. The later addView creates the same parent/child link that attaching during
    // inflation would.
    View root = inflater.inflate(R.layout.fragment_member_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberGridBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.allEventBtn;
      TextView allEventButton = rootView.findViewById(id);
      if (allEventButton == null) {
        break missingId;
      }

      id = R.id.bannerCurrentTextView;
      TextView bannerCurrentText = rootView.findViewById(id);
      if (bannerCurrentText == null) {
        break missingId;
      }

      id = R.id.bannerTotalTextView;
      TextView bannerTotalText = rootView.findViewById(id);
      if (bannerTotalText == null) {
        break missingId;
      }

      id = R.id.eventArea;
      RelativeLayout eventArea = rootView.findViewById(id);
      if (eventArea == null) {
        break missingId;
      }

      id = R.id.header;
      LovetingWhiteHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // Each cell is first found as a plain View, so a missing one is reported under its own ID.
      // Only then is it handed to ItemBinding.bind, whose exceptions pass out of this method
      // unchanged.
      id = R.id.item0;
      View item0 = rootView.findViewById(id);
      if (item0 == null) {
        break missingId;
      }
      // Each cell's binding is built before the next lookup. A failure inside one cell therefore
      // aborts bind before any later ID is checked.
      ItemBinding binding_item0 = ItemBinding.bind(item0);

      id = R.id.item1;
      View item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }
      ItemBinding binding_item1 = ItemBinding.bind(item1);

      id = R.id.item10;
      View item10 = rootView.findViewById(id);
      if (item10 == null) {
        break missingId;
      }
      ItemBinding binding_item10 = ItemBinding.bind(item10);

      id = R.id.item11;
      View item11 = rootView.findViewById(id);
      if (item11 == null) {
        break missingId;
      }
      ItemBinding binding_item11 = ItemBinding.bind(item11);

      id = R.id.item12;
      View item12 = rootView.findViewById(id);
      if (item12 == null) {
        break missingId;
      }
      ItemBinding binding_item12 = ItemBinding.bind(item12);

      id = R.id.item13;
      View item13 = rootView.findViewById(id);
      if (item13 == null) {
        break missingId;
      }
      ItemBinding binding_item13 = ItemBinding.bind(item13);

      id = R.id.item14;
      View item14 = rootView.findViewById(id);
      if (item14 == null) {
        break missingId;
      }
      ItemBinding binding_item14 = ItemBinding.bind(item14);

      id = R.id.item15;
      View item15 = rootView.findViewById(id);
      if (item15 == null) {
        break missingId;
      }
      ItemBinding binding_item15 = ItemBinding.bind(item15);

      id = R.id.item16;
      View item16 = rootView.findViewById(id);
      if (item16 == null) {
        break missingId;
      }
      ItemBinding binding_item16 = ItemBinding.bind(item16);

      id = R.id.item2;
      View item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }
      ItemBinding binding_item2 = ItemBinding.bind(item2);

      id = R.id.item3;
      View item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }
      ItemBinding binding_item3 = ItemBinding.bind(item3);

      id = R.id.item4;
      View item4 = rootView.findViewById(id);
      if (item4 == null) {
        break missingId;
      }
      ItemBinding binding_item4 = ItemBinding.bind(item4);

      id = R.id.item5;
      View item5 = rootView.findViewById(id);
      if (item5 == null) {
        break missingId;
      }
      ItemBinding binding_item5 = ItemBinding.bind(item5);

      id = R.id.item6;
      View item6 = rootView.findViewById(id);
      if (item6 == null) {
        break missingId;
      }
      ItemBinding binding_item6 = ItemBinding.bind(item6);

      id = R.id.item7;
      View item7 = rootView.findViewById(id);
      if (item7 == null) {
        break missingId;
      }
      ItemBinding binding_item7 = ItemBinding.bind(item7);

      id = R.id.item8;
      View item8 = rootView.findViewById(id);
      if (item8 == null) {
        break missingId;
      }
      ItemBinding binding_item8 = ItemBinding.bind(item8);

      id = R.id.item9;
      View item9 = rootView.findViewById(id);
      if (item9 == null) {
        break missingId;
      }
      ItemBinding binding_item9 = ItemBinding.bind(item9);

      // The remaining direct views follow the cells in alphabetical order by field name. Lookup
      // order only decides which ID the error names when several are missing; it does not affect
      // the finished holder.
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimation = rootView.findViewById(id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.notiTextView;
      TextView notiText = rootView.findViewById(id);
      if (notiText == null) {
        break missingId;
      }

      id = R.id.recommendUserItem;
      View recommendUserItem = rootView.findViewById(id);
      if (recommendUserItem == null) {
        break missingId;
      }
      // The recommended-user include gets the same two-step treatment as the cells: a null check
      // under its own ID, then the nested bind.
      RecommendUserBinding binding_recommendUserItem = RecommendUserBinding.bind(recommendUserItem);

      id = R.id.slideInfoLayout;
      LinearLayout slideInfoLayout = rootView.findViewById(id);
      if (slideInfoLayout == null) {
        break missingId;
      }

      id = R.id.swipy;
      SwipyRefreshLayout swipyRefresh = rootView.findViewById(id);
      if (swipyRefresh == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Argument order here must match the constructor exactly. item10 through item16 sit between
      // item1 and item2, as in the fields.
      return new MemberGridBinding((ConstraintLayout) rootView, allEventButton, bannerCurrentText,
          bannerTotalText, eventArea, header, binding_item0, binding_item1, binding_item10,
          binding_item11, binding_item12, binding_item13, binding_item14, binding_item15,
          binding_item16, binding_item2, binding_item3, binding_item4, binding_item5,
          binding_item6, binding_item7, binding_item8, binding_item9, lottieAnimation, notiText,
          binding_recommendUserItem, slideInfoLayout, swipyRefresh, viewPager);
    }
    // This line is reached only by a break, with id still holding the ID whose lookup returned
    // null. For example, it holds R.id.item5 when every earlier view, including item10 through
    // item16, was found but item5 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
