package kr.co.weltalio.amasia.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;

/**
 * Views of the chat room's top bar, included in the main content of activity_chat_room: the toolbar
 * with the room title, the member count and the menu button that opens the side drawer.
 */
public final class ChatRoomTopBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  private ChatRoomTopBarBinding(@NonNull LinearLayout rootView, @NonNull TextView countText,
      @NonNull ImageButton menuButton, @NonNull TextView titleText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.countText = countText;
    this.menuButton = menuButton;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomTopBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.countText;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.menuButton;
      ImageButton menuButton = rootView.findViewById(id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ChatRoomTopBarBinding((LinearLayout) rootView, countText, menuButton, titleText,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
