/*
 * Binds the activity_member_category_list layout, whose ConstraintLayout root holds a
 * LovetingWhiteHeader and a RecyclerView. The one-argument inflate delegates to the three-argument
 * one, which inflates and then calls bind. bind looks up header first and listRecyclerView second,
 * and builds the instance only when both are present.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class MemberCategoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final RecyclerView listRecyclerView;

  private MemberCategoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LovetingWhiteHeader header, @NonNull RecyclerView listRecyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.listRecyclerView = listRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root belongs to no hierarchy, so the caller
    // must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_member_category_list, parent, false);
    // Attaching happens after inflation rather than inside it, so bind always receives the
    // inflated layout root and never the parent. A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberCategoryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      LovetingWhiteHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.listRecyclerView;
      RecyclerView listRecyclerView = rootView.findViewById(id);
      if (listRecyclerView == null) {
        break missingId;
      }

      return new MemberCategoryListBinding((ConstraintLayout) rootView, header, listRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
