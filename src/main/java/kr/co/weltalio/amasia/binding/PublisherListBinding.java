/*
 * Binds the publisher list layout, whose root is a RelativeLayout, to typed references for a
 * follow-list button container, a RecyclerView and a tab container. inflate creates the tree and
 * passes it to bind, which finds each id in turn and constructs the object only if all three
 * exist. Otherwise bind throws NullPointerException naming the first missing id. There is no
 * one-argument inflate, so callers always supply the parent and the attach flag.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;

public final class PublisherListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout followlistBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout tabContainer;

  private PublisherListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout followlistBtn, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout tabContainer) {
    this.rootView = rootView;
    this.followlistBtn = followlistBtn;
    this.recyclerView = recyclerView;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublisherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to addView; attachToParent true needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_publisher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublisherListBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first one that is missing.
    int id;
    missingId: {
      id = R.id.followlist_btn;
      RelativeLayout followlistBtn = rootView.findViewById(id);
      if (followlistBtn == null) {
        break missingId;
      }

      // The field recyclerView comes from the id recyclerview, so a rename of that id must be
      // matched here or bind reports it as missing.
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

      // The root cast requires a RelativeLayout at the top of the tree; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new PublisherListBinding((RelativeLayout) rootView, followlistBtn, recyclerView,
          tabContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
