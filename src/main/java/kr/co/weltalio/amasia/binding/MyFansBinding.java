/*
 * Holds the views of the fans screen. inflate builds the layout and hands its root to bind, which
 * finds the empty-state text and the list by id and passes them, with the root, to the private
 * constructor. getRoot gives the LinearLayout to set as content.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;

/**
 * Views of activity_my_fans: the list of the publisher's fans and the text shown while it is empty.
 */
public final class MyFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final RecyclerView recyclerView;

  private MyFansBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyTextView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyTextView = emptyTextView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFansBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no layout params to apply and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFansBinding bind(@NonNull View rootView) {
    int id;
    // empty_textview is checked before recyclerview, so when both are missing the exception names
    // empty_textview. getResourceName turns the id into its package:type/entry form for the
    // message.
    missingId: {
      id = R.id.empty_textview;
      TextView emptyTextView = rootView.findViewById(id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new MyFansBinding((LinearLayout) rootView, emptyTextView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
