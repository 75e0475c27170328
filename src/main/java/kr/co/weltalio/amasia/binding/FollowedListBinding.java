/*
 * Wraps the fragment_followed_list layout and exposes its root ConstraintLayout and seven child
 * views as typed final fields. Only the three-argument inflate exists, so callers always give a
 * parent, which may be null, and an attach flag. inflate hands the inflated root to bind. bind
 * finds each child once, in a fixed order, and builds an instance whose fields never change.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class FollowedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final RelativeLayout publishBtn;

  @NonNull
  public final FrameLayout publisherFragmentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout tabContainer;

  private FollowedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyMessage, @NonNull LinearLayout emptyView,
      @NonNull LovetingWhiteHeader header, @NonNull RelativeLayout publishBtn,
      @NonNull FrameLayout publisherFragmentContainer, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout tabContainer) {
    this.rootView = rootView;
    this.emptyMessage = emptyMessage;
    this.emptyView = emptyView;
    this.header = header;
    this.publishBtn = publishBtn;
    this.publisherFragmentContainer = publisherFragmentContainer;
    this.recyclerView = recyclerView;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation, so the result is the layout root itself. If attachToParent
    // is true, the root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_followed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowedListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first one that returns null breaks out with id holding
    // that lookup's ID. Only that view is reported, and the remaining ones are not searched.
    missingId: {
      id = R.id.empty_message;
      TextView emptyMessage = rootView.findViewById(id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.header;
      LovetingWhiteHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.publish_btn;
      RelativeLayout publishBtn = rootView.findViewById(id);
      if (publishBtn == null) {
        break missingId;
      }

      id = R.id.publisher_fragment_container;
      FrameLayout publisherFragmentContainer = rootView.findViewById(id);
      if (publisherFragmentContainer == null) {
        break missingId;
      }

      // The resource ID is recyclerview in lower case while the field is recyclerView; this lookup
      // only succeeds while the layout uses exactly this ID.
      id = R.id.recyclerview;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_container;
      RelativeLayout tabContainer = rootView.findViewById(id);
      if (tabContainer == null) {
        break missingId;
      }

      return new FollowedListBinding((ConstraintLayout) rootView, emptyMessage, emptyView, header,
          publishBtn, publisherFragmentContainer, recyclerView, tabContainer);
    }
    // Example: if empty_message and empty_view exist but header is absent, id equals R.id.header
    // and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
