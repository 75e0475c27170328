/*
 * Popup menu for one chat list entry that turns a tapped row into a MenuAction and reports it,
 * with the entry's user and chat model, to a listener. The constructor reads once whether the user
 * is followed; onCreate binds the views, shows the nickname, restyles the follow row and hides
 * rows; onClick maps the row to an action, closes the dialog and calls the listener.
 */
package kr.co.weltalio.amasia.main.chatlist;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hobby2.talk.R;

import kr.co.weltalio.amasia.main.followinglist.FollowingListManager;
import kr.co.weltalio.amasia.model.ChatListModel;
import kr.co.weltalio.amasia.model.UserModel;

public class ChatListLongClickMenuDialog extends Dialog {
    @BindDrawable(R.drawable.icon_popup_favorite_on)
    Drawable favoriteOn;
    @BindView(R.id.following_imageview)
    ImageView followingImageView;
    @BindView(R.id.following_text_view)
    TextView followingTextView;
    @BindView(R.id.menu_block_text)
    TextView menuBlockTextView;
    @BindView(R.id.name_textview)
    TextView nameTextView;
    @BindColor(R.color.text_favorite)
    int redColor;
    private ChatListModel chatListModel;
    /**
     * Snapshot taken in the constructor and never reread, so a follow change while the dialog is
     * open does not show.
     */
    private boolean isFollowing;
    private MenuActionListener menuListener;
    @BindString(R.string.member_list_popup_unfollowing)
    String unFollowTitle;
    private UserModel user;

    public enum MenuAction {
        Follow,
        UnFollow,
        SetRoomName,
        Exit,
        Report,
        Block
    }

    public interface MenuActionListener {
        void onMenuItemSelected(MenuAction menuAction, UserModel userModel, ChatListModel chatListModel);
    }

    public ChatListLongClickMenuDialog(Context context, UserModel userModel, ChatListModel chatListModel, MenuActionListener menuActionListener) {
        super(context);
        // Window features must be requested before any content is set, hence here rather than in
        // onCreate; color 0 is fully transparent, so only the layout's own background shows.
        requestWindowFeature(1);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.menuListener = menuActionListener;
        this.user = userModel;
        this.isFollowing = FollowingListManager.getInstance().isFollowing(userModel.getUserId());
        this.chatListModel = chatListModel;
    }

    @OnClick
    void onClick(View view) {
        // Stays null when the tapped view's id matches no case, and the listener then receives a
        // null action.
        MenuAction menuAction = null;
        switch (view.getId()) {
            case R.id.menu_following:
                // The same row means Follow or UnFollow depending on the isFollowing snapshot.
                if (this.isFollowing) {
                    menuAction = MenuAction.UnFollow;
                    break;
                } else {
                    menuAction = MenuAction.Follow;
                    break;
                }
            case R.id.menu_report:
                menuAction = MenuAction.Report;
                break;
            case R.id.menu_room:
                menuAction = MenuAction.SetRoomName;
                break;
            case R.id.menu_exit:
                menuAction = MenuAction.Exit;
                break;
            case R.id.menu_block:
                menuAction = MenuAction.Block;
                break;
        }
        // Dismissed before the listener runs, so the listener always finds the dialog closed.
        dismiss();
        this.menuListener.onMenuItemSelected(menuAction, this.user, this.chatListModel);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_chat_long_click_menu);
        // Binding must follow setContentView, since the annotated views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        this.nameTextView.setText(this.user.getNickname());
        // Only the followed case is restyled; otherwise the layout's default follow text, color
        // and icon stay.
        if (this.isFollowing) {
            this.followingTextView.setText(this.unFollowTitle);
            this.followingTextView.setTextColor(this.redColor);
            this.followingImageView.setImageDrawable(this.favoriteOn);
        }
        // For a withdrawn user every listed row except exit is hidden, leaving leaving the room as
        // the one choice.
        if (this.user.isWithdraw()) {
            findViewById(R.id.menu_following).setVisibility(View.GONE);
            findViewById(R.id.menu_room).setVisibility(View.GONE);
            findViewById(R.id.menu_report).setVisibility(View.GONE);
            findViewById(R.id.menu_block).setVisibility(View.GONE);
        }
        this.menuBlockTextView.setText(R.string.member_list_popup_block);
    }
}
