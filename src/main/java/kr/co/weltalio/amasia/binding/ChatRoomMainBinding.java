package kr.co.weltalio.amasia.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.weltalio.ui.custom.ChatExtraBottomMenuView;

/**
 * Views of the chat room's main content, the include with id main in activity_chat_room: top bar,
 * message list, input row and the emoticon panel under it. Only bind is offered; ChatRoomBinding
 * passes the included root.
 */
public final class ChatRoomMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bannerView;

  @NonNull
  public final ImageButton emoticonButton;

  @NonNull
  public final ChatExtraBottomMenuView emoticonPanel;

  @NonNull
  public final ImageButton emoticonToggle;

  @NonNull
  public final EditText messageEdittext;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageButton starButton;

  @NonNull
  public final SwipyRefreshLayout swipeRefresh;

  @NonNull
  public final ChatRoomTopBarBinding topBar;

  @NonNull
  public final ImageButton translateButton;

  private ChatRoomMainBinding(@NonNull RelativeLayout rootView, @NonNull View bannerView,
      @NonNull ImageButton emoticonButton, @NonNull ChatExtraBottomMenuView emoticonPanel,
      @NonNull ImageButton emoticonToggle, @NonNull EditText messageEdittext,
      @NonNull RecyclerView recyclerView, @NonNull ImageButton starButton,
      @NonNull SwipyRefreshLayout swipeRefresh, @NonNull ChatRoomTopBarBinding topBar,
      @NonNull ImageButton translateButton) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.emoticonButton = emoticonButton;
    this.emoticonPanel = emoticonPanel;
    this.emoticonToggle = emoticonToggle;
    this.messageEdittext = messageEdittext;
    this.recyclerView = recyclerView;
    this.starButton = starButton;
    this.swipeRefresh = swipeRefresh;
    this.topBar = topBar;
    this.translateButton = translateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomMainBinding bind(@NonNull View rootView) {
    // The top bar is a nested include; a view missing inside it is reported by its own bind.
    int id;
    missingId: {
      id = R.id.bannerView;
      View bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.emoticon_btn;
      ImageButton emoticonButton = rootView.findViewById(id);
      if (emoticonButton == null) {
        break missingId;
      }

      id = R.id.emoticonPanel;
      ChatExtraBottomMenuView emoticonPanel = rootView.findViewById(id);
      if (emoticonPanel == null) {
        break missingId;
      }

      id = R.id.emoticonToggle;
      ImageButton emoticonToggle = rootView.findViewById(id);
      if (emoticonToggle == null) {
        break missingId;
      }

      id = R.id.message_edittext;
      EditText messageEdittext = rootView.findViewById(id);
      if (messageEdittext == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.star_btn;
      ImageButton starButton = rootView.findViewById(id);
      if (starButton == null) {
        break missingId;
      }

      id = R.id.swipy;
      SwipyRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBarView = rootView.findViewById(id);
      if (topBarView == null) {
        break missingId;
      }
      ChatRoomTopBarBinding binding_topBar = ChatRoomTopBarBinding.bind(topBarView);

      id = R.id.translateButton;
      ImageButton translateButton = rootView.findViewById(id);
      if (translateButton == null) {
        break missingId;
      }

      return new ChatRoomMainBinding((RelativeLayout) rootView, bannerView, emoticonButton,
          emoticonPanel, emoticonToggle, messageEdittext, recyclerView, starButton, swipeRefresh,
          binding_topBar, translateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
