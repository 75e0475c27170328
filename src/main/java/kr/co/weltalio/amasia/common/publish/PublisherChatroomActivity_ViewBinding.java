/*
 * Binds PublisherChatroomActivity's annotated view fields, its bottom panel height and its three
 * click handlers to views under the given source view, then clears them in unbind. The constructor
 * looks up each id as a required view of the given type and keeps the three clickable views, so
 * unbind can detach their listeners later. Clicks go through DebouncingOnClickListener. unbind
 * works only once, because it nulls target and a later call throws.
 */
package kr.co.weltalio.amasia.common.publish;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import kr.co.weltalio.amasia.main.chatlist.chatroom.bottom.ChatRoomBottomView;

public class PublisherChatroomActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings cleared.
   */
  private PublisherChatroomActivity target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View sendBtnView;

  private View plusBtnView;

  private View emoticonBtnView;

  @UiThread
  public PublisherChatroomActivity_ViewBinding(final PublisherChatroomActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.msgEditText = Utils.findRequiredViewAsType(source, R.id.message_edittext, "field 'msgEditText'", EditText.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", ChatRoomBottomView.class);
    target.customViewContainer = Utils.findRequiredViewAsType(source, R.id.custom_view_container, "field 'customViewContainer'", FrameLayout.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.editTextArea = Utils.findRequiredViewAsType(source, R.id.edit_text_area, "field 'editTextArea'", LinearLayout.class);
    // The send button is both a field and a click target, so it is looked up once and cast
    // separately.
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onClickSendBtn'");
    target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", Button.class);
    sendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSendBtn();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipy, "field 'refreshLayout'", SwipyRefreshLayout.class);
    // The plus and emoticon buttons have no field; only their views are kept for unbind.
    view = Utils.findRequiredView(source, R.id.plus_btn, "method 'onClickPlusBtn'");
    plusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlusBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.emoticon_btn, "method 'onClickEmoticonBtn'");
    emoticonBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEmoticonBtn();
      }
    });

    Context context = source.getContext();
    // Pixel size of chat_bottom_height, the open height onClickPlusBtn gives the bottom panel.
    target.bottomViewHeight = context.getResources().getDimensionPixelSize(R.dimen.chat_bottom_height);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublisherChatroomActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.msgEditText = null;
    target.bottomView = null;
    target.customViewContainer = null;
    target.fragmentContainer = null;
    target.editTextArea = null;
    target.sendBtn = null;
    target.refreshLayout = null;

    // Listeners are removed from the saved views because the activity's button fields were nulled
    // above.
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
    plusBtnView.setOnClickListener(null);
    plusBtnView = null;
    emoticonBtnView.setOnClickListener(null);
    emoticonBtnView = null;
  }
}
