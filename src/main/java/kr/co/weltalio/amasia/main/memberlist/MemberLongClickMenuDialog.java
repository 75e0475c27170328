/*
 * A dialog that shows one user's nickname and a menu of actions for that user. Whether the user is
 * followed is read from FollowingListManager once, when the dialog is built, and that decides both
 * how the follow row looks and which action it sends. A tap closes the dialog, then reports a
 * MenuAction together with the user to the listener.
 */
package kr.co.weltalio.amasia.main.memberlist;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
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
import kr.co.weltalio.amasia.model.UserModel;

public class MemberLongClickMenuDialog extends Dialog {
	
	private UserModel user;

	/**
	 * Icon, colour and title used only when the user is already followed, to show the follow row
	 * in its unfollow form.
	 */
	@BindDrawable(R.drawable.favorite_on)
	Drawable favoriteOn;

	@BindColor(R.color.ycRedColor)
	int redColor;

	@BindString(R.string.profile_following_btn_2)
	String unFollowTitle;

	@BindView(R.id.menu_following)
	TextView followingTextView;
	@BindView(R.id.menu_following_imageview)
	ImageView followingImageView;
	@BindView(R.id.menu_name)
	TextView nameTextView;
	@BindView(R.id.menu_block)
	TextView menuBlockTextView;
	
	MenuListener menuListener;

	private boolean isFollowing;
	
	public MemberLongClickMenuDialog(Context context, UserModel user, MenuListener listener) {
		super(context);
		// Window features must be requested before content is set, so this runs in the
		// constructor, before onCreate calls setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		menuListener = listener;
		this.user = user;
		// A snapshot taken once: a change in FollowingListManager while the dialog is open does
		// not update the row.
		this.isFollowing = FollowingListManager.getInstance().isFollowing(user.getUserId());
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_member_long_click_menu);

		// Binding happens after setContentView, because the views only exist once the layout has
		// been inflated.
		ButterKnife.bind(this);

		nameTextView.setText(user.getNickname());

		// 팔로잉 여부
		if (isFollowing) {
			// Only the followed case changes the row; otherwise it keeps the layout's default
			// follow look.
			followingTextView.setText(unFollowTitle);
			followingTextView.setTextColor(redColor);
			followingImageView.setImageDrawable(favoriteOn);
		}

		menuBlockTextView.setText(R.string.member_list_popup_block);
	}

	@OnClick
	void onClick(View view) {
		MenuAction action;

		switch (view.getId()) {
			case R.id.menu_chat:
				action = MenuAction.Chat;
				break;

			case R.id.menu_following:
				// The same row sends UnFollow or Follow, based on the snapshot taken in the
				// constructor.
				action = (isFollowing) ? MenuAction.UnFollow : MenuAction.Follow;
				break;

			case R.id.menu_report:
				action = MenuAction.Report;
				break;

			case R.id.menu_block:
				action = MenuAction.Block;
				break;

			default:
				// Any other view id gives a null action.
				action = null;
				break;
		}

		// The dialog is dismissed before the listener runs, so it is already closed when the
		// listener opens a new screen or dialog.
		dismiss();

		menuListener.onMenuAction(action, user);
	}

	/**
	 * The five actions the menu can send to MenuListener.
	 */
	public enum MenuAction {
		Follow,
		UnFollow,
		Chat,
		Report,
		Block
	}

	public interface MenuListener {
		void onMenuAction(MenuAction action, UserModel user);
	}
}
