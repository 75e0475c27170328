/*
 * Holds typed references to the views of a chat room screen whose root is a RelativeLayout, so
 * callers need no repeated findViewById calls. The only entry point is bind, which takes an
 * already inflated root and looks up fifteen child views by id in a fixed order. It wraps the
 * included header view in a PinChangeBinding and passes everything to the private constructor.
 * Every field is final and set once. If a required view is absent, bind stops at the first one and
 * throws a NullPointerException naming that id, so a layout edit that drops or renames an id fails
 * at bind time rather than later.
 */
package kr.co.weltalio.amasia.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.weltalio.ui.custom.ChatExtraBottomMenuView;

public final class ChatRoomMainBinding implements ViewBinding {
  /**
   * The view this binding was created from; getRoot returns it, and the rt field holds the same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImageview;

  @NonNull
  public final View bgView;

  @NonNull
  public final View blockCancelView;

  @NonNull
  public final View blockView;

  @NonNull
  public final ChatExtraBottomMenuView bottomView;

  @NonNull
  public final FrameLayout customViewContainer;

  @NonNull
  public final LinearLayout editTextArea;

  @NonNull
  public final ImageButton emoticonBtn;

  /**
   * A nested binding for the included header layout rather than a raw view, so the views inside it
   * are reached through header's own fields.
   */
  @NonNull
  public final PinChangeBinding header;

  @NonNull
  public final EditText messageEdittext;

  @NonNull
  public final ImageButton plusBtn;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Not looked up by id: bind assigns the root itself here, so rt and getRoot() are the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rt;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final ImageButton starBtn;

  @NonNull
  public final SwipyRefreshLayout swipy;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private ChatRoomMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgImageview,
      @NonNull View bgView, @NonNull View blockCancelView, @NonNull View blockView,
      @NonNull ChatExtraBottomMenuView bottomView, @NonNull FrameLayout customViewContainer,
      @NonNull LinearLayout editTextArea, @NonNull ImageButton emoticonBtn,
      @NonNull PinChangeBinding header, @NonNull EditText messageEdittext,
      @NonNull ImageButton plusBtn, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rt, @NonNull Button sendBtn, @NonNull ImageButton starBtn,
      @NonNull SwipyRefreshLayout swipy) {
    this.rootView = rootView;
    this.bgImageview = bgImageview;
    this.bgView = bgView;
    this.blockCancelView = blockCancelView;
    this.blockView = blockView;
    this.bottomView = bottomView;
    this.customViewContainer = customViewContainer;
    this.editTextArea = editTextArea;
    this.emoticonBtn = emoticonBtn;
    this.header = header;
    this.messageEdittext = messageEdittext;
    this.plusBtn = plusBtn;
    this.recyclerview = recyclerview;
    this.rt = rt;
    this.sendBtn = sendBtn;
    this.starBtn = starBtn;
    this.swipy = swipy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a RelativeLayout; otherwise the cast that fills rt throws ClassCastException,
   * though only once every lookup before it has succeeded.
   */
  @NonNull
  public static ChatRoomMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The labeled block is the single failure exit: any break skips the return and falls through
    // to the throw below, with id still set to the lookup that failed.
    missingId: {
      id = R.id.bg_imageview;
      ImageView bgImageview = rootView.findViewById(id);
      if (bgImageview == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.block_cancel_view;
      View blockCancelView = rootView.findViewById(id);
      if (blockCancelView == null) {
        break missingId;
      }

      id = R.id.block_view;
      View blockView = rootView.findViewById(id);
      if (blockView == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      ChatExtraBottomMenuView bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.custom_view_container;
      FrameLayout customViewContainer = rootView.findViewById(id);
      if (customViewContainer == null) {
        break missingId;
      }

      id = R.id.edit_text_area;
      LinearLayout editTextArea = rootView.findViewById(id);
      if (editTextArea == null) {
        break missingId;
      }

      id = R.id.emoticon_btn;
      ImageButton emoticonBtn = rootView.findViewById(id);
      if (emoticonBtn == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is fetched as a plain View because it is wrapped next; checks on views inside
      // it are left to PinChangeBinding.bind.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      PinChangeBinding binding_header = PinChangeBinding.bind(header);

      id = R.id.message_edittext;
      EditText messageEdittext = rootView.findViewById(id);
      if (messageEdittext == null) {
        break missingId;
      }

      id = R.id.plus_btn;
      ImageButton plusBtn = rootView.findViewById(id);
      if (plusBtn == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root itself needs no lookup or null check, but this cast runs before send_btn is
      // looked up, so a root of another type fails here with ClassCastException.
      RelativeLayout rt = (RelativeLayout) rootView;

      id = R.id.send_btn;
      Button sendBtn = rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.star_btn;
      ImageButton starBtn = rootView.findViewById(id);
      if (starBtn == null) {
        break missingId;
      }

      id = R.id.swipy;
      SwipyRefreshLayout swipy = rootView.findViewById(id);
      if (swipy == null) {
        break missingId;
      }

      return new ChatRoomMainBinding((RelativeLayout) rootView, bgImageview, bgView, blockCancelView,
          blockView, bottomView, customViewContainer, editTextArea, emoticonBtn, binding_header,
          messageEdittext, plusBtn, recyclerview, rt, sendBtn, starBtn, swipy);
    }
    // Reached only through a break, so id names the first missing view in lookup order; if both
    // star_btn and swipy are absent, the message ends with id/star_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
