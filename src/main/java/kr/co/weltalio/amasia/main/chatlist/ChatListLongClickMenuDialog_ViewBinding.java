/*
 * Binds the views of a ChatListLongClickMenuDialog through ButterKnife. The constructor stores
 * four labelled views in the dialog's fields. It attaches a debouncing click listener to each of
 * five menu rows, and each listener forwards to the dialog's onClick. It also loads a color, a
 * drawable and a string from resources. The five row views are kept here so that unbind can detach
 * their listeners. unbind may run only once: it clears the dialog's view fields, removes the
 * listeners and drops every reference this binding holds.
 */
package kr.co.weltalio.amasia.main.chatlist;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.hobby2.talk.R;

public class ChatListLongClickMenuDialog_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private ChatListLongClickMenuDialog target;

  /**
   * Held only so that unbind can remove the row's listener; the other four row fields serve the
   * same purpose.
   */
  private View menuFollowing;

  private View menuRoom;

  private View menuExit;

  private View menuReport;

  private View menuBlock;

  @UiThread
  public ChatListLongClickMenuDialog_ViewBinding(ChatListLongClickMenuDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, so a layout mismatch fails at bind time.
    target.nameTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTextView'", TextView.class);
    target.followingTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.following_text_view, "field 'followingTextView'", TextView.class);
    target.menuBlockTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.menu_block_text, "field 'menuBlockTextView'", TextView.class);
    target.followingImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.following_imageview, "field 'followingImageView'", ImageView.class);
    View view;
    view = butterknife.internal.Utils.findRequiredView(source, R.id.menu_following, "method 'onClick'");
    menuFollowing = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // handled. The clicked view is passed through, so one onClick handler serves all five rows.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.menu_room, "method 'onClick'");
    menuRoom = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.menu_exit, "method 'onClick'");
    menuExit = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.menu_report, "method 'onClick'");
    menuReport = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.menu_block, "method 'onClick'");
    menuBlock = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Resource values are read once, from the source view's context, and are not reloaded
    // afterwards.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.redColor = ContextCompat.getColor(context, R.color.text_favorite);
    target.favoriteOn = ContextCompat.getDrawable(context, R.drawable.icon_popup_favorite_on);
    target.unFollowTitle = res.getString(R.string.member_list_popup_unfollowing);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatListLongClickMenuDialog target = this.target;
    // Fails at once on a second call instead of dereferencing the row fields, which are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.followingTextView = null;
    target.menuBlockTextView = null;
    target.followingImageView = null;

    menuFollowing.setOnClickListener(null);
    menuFollowing = null;
    menuRoom.setOnClickListener(null);
    menuRoom = null;
    menuExit.setOnClickListener(null);
    menuExit = null;
    menuReport.setOnClickListener(null);
    menuReport = null;
    menuBlock.setOnClickListener(null);
    menuBlock = null;
  }
}
