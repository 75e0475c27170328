/*
 * Wraps the activity_blocked_list layout and exposes its root LinearLayout and three child views
 * as typed final fields. Both inflate overloads end in bind, which looks up each child once and
 * builds the instance.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class BlockedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyArea;

  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final RecyclerView recyclerView;

  private BlockedListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyArea,
      @NonNull LovetingWhiteHeader header, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyArea = emptyArea;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root rather than the parent.
    // The parent only shapes the layout params, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_blocked_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockedListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view. For example, it holds R.id.header when emptyArea exists but header does not;
    // later views are not checked.
    missingId: {
      id = R.id.emptyArea;
      LinearLayout emptyArea = rootView.findViewById(id);
      if (emptyArea == null) {
        break missingId;
      }

      id = R.id.header;
      LovetingWhiteHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new BlockedListBinding((LinearLayout) rootView, emptyArea, header, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
