/*
 * Binds the four child views of the activity_itemstore layout into one object whose fields are
 * never null. inflate builds the view tree and hands its root to bind. bind finds header,
 * loopingViewPager, ownedPinTextView and recyclerView in that order, stops at the first one
 * missing, and otherwise returns an instance that keeps the root as a ConstraintLayout.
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

import com.asksira.loopingviewpager.LoopingViewPager;
import com.hobby2.talk.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class ActivityItemstoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final LoopingViewPager loopingViewPager;

  @NonNull
  public final AppCompatTextView ownedPinTextView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityItemstoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LovetingWhiteHeader header, @NonNull LoopingViewPager loopingViewPager,
      @NonNull AppCompatTextView ownedPinTextView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.loopingViewPager = loopingViewPager;
    this.ownedPinTextView = ownedPinTextView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemstoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is done in the next step, so
    // the view passed to bind is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_itemstore, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemstoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A null lookup leaves id set to that view's id and skips the return. For example, if only
    // recyclerView is absent, the first three lookups succeed and the exception names
    // recyclerView.
    missingId: {
      id = R.id.header;
      LovetingWhiteHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loopingViewPager;
      LoopingViewPager loopingViewPager = rootView.findViewById(id);
      if (loopingViewPager == null) {
        break missingId;
      }

      id = R.id.ownedPinTextView;
      AppCompatTextView ownedPinTextView = rootView.findViewById(id);
      if (ownedPinTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityItemstoreBinding((ConstraintLayout) rootView, header, loopingViewPager,
          ownedPinTextView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
