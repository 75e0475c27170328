/*
 * Binds the dialog_main_bottomsheet layout: a ConstraintLayout root holding a LoopingViewPager and
 * an included area that is itself bound as a TripleTextBinding. inflate inflates the layout and
 * hands it to bind, which resolves both parts and stores them. Only the three-argument inflate
 * exists here.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.hobby2.talk.R;

public final class MainBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TripleTextBinding bottomArea;

  @NonNull
  public final LoopingViewPager loopingViewPager;

  private MainBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TripleTextBinding bottomArea, @NonNull LoopingViewPager loopingViewPager) {
    this.rootView = rootView;
    this.bottomArea = bottomArea;
    this.loopingViewPager = loopingViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_main_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomArea;
      // bottomArea is fetched as a plain View because it only serves as the root passed to
      // TripleTextBinding.bind; the field keeps the nested binding, not the view.
      View bottomArea = rootView.findViewById(id);
      if (bottomArea == null) {
        break missingId;
      }
      // The nested bind runs before loopingViewPager is looked up, so an error from inside it
      // surfaces first.
      TripleTextBinding binding_bottomArea = TripleTextBinding.bind(bottomArea);

      id = R.id.loopingViewPager;
      LoopingViewPager loopingViewPager = rootView.findViewById(id);
      if (loopingViewPager == null) {
        break missingId;
      }

      return new MainBottomSheetBinding((ConstraintLayout) rootView, binding_bottomArea,
          loopingViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
