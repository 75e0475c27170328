/*
 * Binds the item_chat_list row, holding its text views, image views and a GradeImageView under a
 * RelativeLayout root. The rootView and profileImageLayout fields point to the same object,
 * because bind uses the root itself for that field instead of looking it up. Otherwise bind checks
 * eight children by id in field order and stops at the first absent one. A successful bind
 * therefore leaves every field non-null.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;

import kr.co.weltalio.amasia.ui.GradeImageView;

public final class ChatListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lastmsgTextview;

  @NonNull
  public final TextView nameTextview;

  /**
   * After bind this is the same object as rootView, so changing its padding or background changes
   * the whole row.
   */
  @NonNull
  public final RelativeLayout profileImageLayout;

  @NonNull
  public final GradeImageView profileImageview;

  @NonNull
  public final ImageView publishImageview;

  @NonNull
  public final TextView publishRemainDaysTextview;

  @NonNull
  public final ImageView starImageview;

  @NonNull
  public final TextView timeTextview;

  @NonNull
  public final TextView unreadTextview;

  private ChatListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lastmsgTextview, @NonNull TextView nameTextview,
      @NonNull RelativeLayout profileImageLayout, @NonNull GradeImageView profileImageview,
      @NonNull ImageView publishImageview, @NonNull TextView publishRemainDaysTextview,
      @NonNull ImageView starImageview, @NonNull TextView timeTextview,
      @NonNull TextView unreadTextview) {
    this.rootView = rootView;
    this.lastmsgTextview = lastmsgTextview;
    this.nameTextview = nameTextview;
    this.profileImageLayout = profileImageLayout;
    this.profileImageview = profileImageview;
    this.publishImageview = publishImageview;
    this.publishRemainDaysTextview = publishRemainDaysTextview;
    this.starImageview = starImageview;
    this.timeTextview = timeTextview;
    this.unreadTextview = unreadTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from it. The row
    // joins parent only through the addView below.
    View root = inflater.inflate(R.layout.item_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.lastmsg_textview;
      TextView lastmsgTextview = (TextView) rootView.findViewById(id);
      if (lastmsgTextview == null) {
        break missingId;
      }

      id = R.id.name_textview;
      TextView nameTextview = (TextView) rootView.findViewById(id);
      if (nameTextview == null) {
        break missingId;
      }

      // This step does no lookup and does not change id, so it cannot cause a break. The cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout profileImageLayout = (RelativeLayout) rootView;

      id = R.id.profile_imageview;
      // The view with id profile_imageview must be a GradeImageView or a subclass, or the cast
      // throws ClassCastException.
      GradeImageView profileImageview = (GradeImageView) rootView.findViewById(id);
      if (profileImageview == null) {
        break missingId;
      }

      id = R.id.publish_imageview;
      ImageView publishImageview = (ImageView) rootView.findViewById(id);
      if (publishImageview == null) {
        break missingId;
      }

      id = R.id.publish_remain_days_textview;
      TextView publishRemainDaysTextview = (TextView) rootView.findViewById(id);
      if (publishRemainDaysTextview == null) {
        break missingId;
      }

      id = R.id.star_imageview;
      ImageView starImageview = (ImageView) rootView.findViewById(id);
      if (starImageview == null) {
        break missingId;
      }

      id = R.id.time_textview;
      TextView timeTextview = (TextView) rootView.findViewById(id);
      if (timeTextview == null) {
        break missingId;
      }

      id = R.id.unread_textview;
      TextView unreadTextview = (TextView) rootView.findViewById(id);
      if (unreadTextview == null) {
        break missingId;
      }

      // profileImageLayout and the first argument are the same view, passed twice.
      return new ChatListItemBinding((RelativeLayout) rootView, lastmsgTextview, nameTextview,
          profileImageLayout, profileImageview, publishImageview, publishRemainDaysTextview,
          starImageview, timeTextview, unreadTextview);
    }
    // id names the lookup that failed; it never refers to profileImageLayout, which has no id
    // step. For example, if only unread_textview is missing, seven lookups pass and the message
    // ends with its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
