package kr.co.weltalio.amasia.main.chatlist;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hobby2.talk.R;
import com.weltalio.GlobalApplication;
import com.weltalio.adapter.ChatListAdapter;
import com.weltalio.model.MyData;
import com.weltalio.ui.activity.ChatActivity;
import com.weltalio.ui.activity.MultiMessageMemberListActivity;
import com.weltalio.ui.common.LovetingWhiteHeader;
import com.weltalio.usecase.BlockUserUseCase;
import com.weltalio.usecase.ChannelJoinUseCase;
import com.weltalio.usecase.Result;
import com.weltalio.usecase.SyncMyProfile;
import com.weltalio.util.Logger;

import kotlin.Unit;

import me.leolin.shortcutbadger.ShortcutBadger;

import okhttp3.ResponseBody;

import kr.co.weltalio.amasia.binding.ChatListBinding;
import kr.co.weltalio.amasia.common.publish.PublishActivity;
import kr.co.weltalio.amasia.common.publish.PublishPostActivity;
import kr.co.weltalio.amasia.common.publish.PublisherChatroomActivity;
import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.main.chatlist.chatroom.side.RoomNameActivity;
import kr.co.weltalio.amasia.main.followinglist.FollowingListManager;
import kr.co.weltalio.amasia.main.memberlist.memberlistsubs.ReportActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.block.BlockRepository;
import kr.co.weltalio.amasia.main.search.SearchDetailActivity;
import kr.co.weltalio.amasia.model.BlockModel;
import kr.co.weltalio.amasia.model.ChatListModel;
import kr.co.weltalio.amasia.model.FollowingModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMFragment;
import kr.co.weltalio.amasia.util.AmasiaPreferences;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

import retrofit2.Response;

/**
 * Chat room list screen. It shows the rooms from ChatListManager, keeps the app badge and the
 * MainActivity red dot in step with the unread count, and carries out long-press menu actions. The
 * hosting activity must be MainActivity, because updateUnreadBadge casts to it.
 */
public class ChatListFragment extends AMFragment implements ChatListAdapter.ChatListListener {
    private ChatListAdapter adapter;
    /**
     * Go by the declared types: blockRepository runs ChannelJoinUseCase, memberRepository runs
     * SyncMyProfile, and profileRepository runs BlockUserUseCase. All three are set by inject in
     * onActivityCreated.
     */
    ChannelJoinUseCase blockRepository;
    private ChatListBinding binding;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    SyncMyProfile memberRepository;
    BlockUserUseCase profileRepository;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * -1 until the first long press. Every long press overwrites it, even when no menu is shown.
     */
    int selectedPosition = -1;
    private ChatListLongClickMenuDialog.MenuActionListener menuListener = new ChatListLongClickMenuDialog.MenuActionListener() {
        @Override
        public final void onMenuItemSelected(ChatListLongClickMenuDialog.MenuAction menuAction, UserModel userModel, ChatListModel chatListModel) {
            ChatListFragment.this.onMenuActionSelected(menuAction, userModel, chatListModel);
        }
    };

    /**
     * userModel is the receiver of chatListModel, as passed from onItemLongClick through the
     * dialog.
     */
    private void onMenuActionSelected(ChatListLongClickMenuDialog.MenuAction menuAction, UserModel userModel, ChatListModel chatListModel) {
        switch (menuAction) {
            case SetRoomName: {
                Intent intent = new Intent(getActivity(), RoomNameActivity.class);
                intent.putExtra("INTENT_CHANGE_ROOMNAME_RECEIVER_NAME", userModel.getNickname());
                intent.putExtra("INTENT_CHANGE_ROOMNAME_CHANNEL_ID", chatListModel.getChannelId());
                intent.putExtra("INTENT_CHANGE_ROOMNAME_CURRENT_ROOMNAME", chatListModel.getRoomName());
                startActivity(intent);
                break;
            }
            case Follow:
                follow(userModel);
                break;
            case UnFollow:
                unfollow(userModel);
                break;
            case Exit: {
                String string = getString(R.string.chat_room_exit_room_title);
                String string2 = getString(R.string.chat_room_exit_room_info);
                // This only asks for confirmation. ExitRoomClickListener leaves the room when OK
                // is pressed.
                BasicDialogBuilder.createTwoBtn(getActivity(), string, string2).setOKBtnClickListener(new ExitRoomClickListener(this, chatListModel)).show();
                break;
            }
            case Report:
                ReportActivity.start(getActivity(), "ChatList", chatListModel.getReceiverInfo().getUserId(), chatListModel.getReceiverInfo().getNickname());
                break;
            case Block:
                block(userModel);
                break;
            default:
                break;
        }
    }

    private void openSearch(View view) {
        startActivity(new Intent(getContext(), SearchDetailActivity.class));
    }

    static Object ignoreError(Exception exception) {
        return null;
    }

    private void openMultiMessageMembers(View view) {
        startActivity(new Intent(getContext(), MultiMessageMemberListActivity.class));
    }

    /**
     * The button shows only when the profile enables multi-message. The click listener is attached
     * again each time it is shown.
     */
    private Object updateMultiMessageButton(MyData myData) {
        if (myData.getEnableMultiMessage()) {
            this.binding.goToMultiMsgButton.setVisibility(View.VISIBLE);
            this.binding.goToMultiMsgButton.setOnClickListener(view -> { openMultiMessageMembers(view); });
            return null;
        }
        this.binding.goToMultiMsgButton.setVisibility(View.GONE);
        return null;
    }

    /**
     * Hands the result to ShowErrorCallback or MyDataCallback through fold. Always returns null.
     */
    private Unit subscribeMultiMessage(Result result) {
        result.fold(ShowErrorCallback.INSTANCE, new MyDataCallback(this));
        return null;
    }

    private void unfollow(final UserModel userModel) {
        final long followingId = FollowingListManager.getInstance().getFollowingId(userModel.getUserId());
        // A following id of -1 sends no request.
        if (followingId == -1) {
            return;
        }
        ApiProvider.INSTANCE.getApiForFragment(this).removeFollowee(followingId).enqueue(new ApiCallback<AMResponse<ResponseBody>>(this) {
            @Override
            public void onFailure(Throwable throwable) {
            }

            @Override
            public void onResponse(Response<AMResponse<ResponseBody>> response) {
                // The local following list and the toast change only when the body reports
                // success. Failures are dropped without feedback.
                if (response.body().success) {
                    FollowingListManager.getInstance().removeUser(userModel);
                    Toast.makeText(ChatListFragment.this.getActivity(), String.format(ChatListFragment.this.getString(R.string.following_end), userModel.getNickname()), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The checks run in order and the first match wins. A publisher gets a dialog offering the
     * publisher page. An id in the session's blockedUserIds gets a toast only. A user already in
     * BlockRepository gets an info dialog. Anyone else gets a confirmation that leads to
     * confirmBlock.
     */
    private void block(final UserModel userModel) {
        if (BlockModel.isPublisherBlock(userModel.getUserId())) {
            BasicDialogBuilder.createTwoBtn(getActivity(), getString(R.string.pub_block_info)).setOKBtnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ChatListFragment.this.getActivity(), PublishActivity.class);
                    intent.putExtra("PUB_USER", userModel.getUserId());
                    ChatListFragment.this.startActivity(intent);
                }
            }).show();
        } else if (UserSession.getInstance().blockedUserIds.contains(userModel.getUserId())) {
            Toast.makeText(getActivity(), getString(R.string.masterid_block), Toast.LENGTH_SHORT).show();
        } else if (BlockRepository.getInstance().isBlocked(userModel.getUserId())) {
            BasicDialogBuilder.createOneBtn(getActivity(), getActivity().getString(R.string.block_already_blocked)).show();
        } else {
            BasicDialogBuilder.createTwoBtn(getActivity(), String.format(getString(R.string.block_check), userModel.getNickname())).setOKBtnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ChatListFragment.this.confirmBlock(userModel, view);
                }
            }).show();
        }
    }

    private void follow(final UserModel userModel) {
        ApiProvider.INSTANCE.getApiForFragment(this).addFollowee(UserSession.getInstance().user.getUserId(), userModel.getUserId()).enqueue(new ApiCallback<AMResponse<FollowingModel>>(this) {
            @Override
            public void onFailure(Throwable throwable) {
            }

            @Override
            public void onResponse(Response<AMResponse<FollowingModel>> response) {
                if (response.body().success) {
                    // Adding the returned FollowingModel here is what lets the next menu dialog
                    // show UnFollow for this user.
                    FollowingListManager.getInstance().addFollowing(response.body().data);
                    Toast.makeText(ChatListFragment.this.getActivity(), String.format(ChatListFragment.this.getString(R.string.following_start), userModel.getNickname()), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    final void leaveRoom(final String str) {
        ApiProvider.INSTANCE.getApi().updateLastMessage(str, "-1", UserSession.getInstance().user.getGender().toString()).enqueue(new ApiCallback<AMResponse<ResponseBody>>() {
            @Override
            public void onFailure(Throwable throwable) {
            }

            @Override
            public void onResponse(Response<AMResponse<ResponseBody>> response) {
                // The room is removed locally on any response, whatever its success flag. On
                // failure the list stays unchanged.
                ChatListManager.getInstance().removeByChannelId(str);
                ChatListFragment.this.updateUnreadBadge();
            }
        });
    }

    private Unit subscribeDailyReward(final UserModel userModel, Result result) {
        result.fold(new ErrorCallback(this), new BlockModelCallback(this, userModel));
        return null;
    }

    /**
     * The Boolean is not read. Any value starts BlockUserUseCase for this user.
     */
    private Object requestProfileUpdate(final UserModel userModel, Boolean bool) {
        this.profileRepository.invoke(new BlockUserUseCase.BlockUserRequest(userModel.getUserId()), new UserSubscribeCallback(this, userModel));
        return null;
    }

    private Unit subscribeNotification(UserModel userModel, Result result) {
        result.fold(new ExceptionCallback(this), new UserFlagCallback(this, userModel));
        return null;
    }

    private void confirmBlock(UserModel userModel, View view) {
        // The progress dialog opens before the request. onPrimaryRequestFailed,
        // onSecondaryRequestFailed and onBlockSucceeded each close it.
        showProgressDialog();
        this.blockRepository.invoke(new ChannelJoinUseCase.ChannelJoinRequest("", userModel.getUserId(), userModel.getChatPin()), new UserResultCallback(this, userModel));
    }

    private Object onPrimaryRequestFailed(Exception exc) {
        hideProgressDialog();
        return null;
    }

    private Object onSecondaryRequestFailed(Exception exc) {
        hideProgressDialog();
        return null;
    }

    private Object onBlockSucceeded(UserModel userModel, BlockModel blockModel) {
        Toast.makeText(getActivity(), String.format(getString(R.string.block_blocked), userModel.getNickname()), Toast.LENGTH_SHORT).show();
        hideProgressDialog();
        // Adds the blocked user's id to the session's selectedItems, then refreshes the list and
        // the badge.
        UserSession.getInstance().selectedItems.add(userModel.getUserId());
        updateUnreadBadge();
        return null;
    }

    private void refreshList() {
        this.adapter.submitList(ChatListManager.getInstance().getVisibleChatLists());
    }

    public Object onMyDataLoaded(MyData myData) {
        return updateMultiMessageButton(myData);
    }

    public Unit onMultiMessageResult(Result result) {
        return subscribeMultiMessage(result);
    }

    @Override
    public void onItemLongClick(@NonNull ChatListModel chatListModel, int i) {
        this.selectedPosition = i;
        // Publisher-post rows and rows without receiver info open no menu.
        if (chatListModel != null && chatListModel.getReceiverInfo() != null && !chatListModel.isForPublisherPost()) {
            new ChatListLongClickMenuDialog(getContext(), chatListModel.getReceiverInfo(), chatListModel, this.menuListener).show();
        }
    }

    @Override
    public void onItemClick(@NonNull ChatListModel chatListModel, int i) {
        // For a publisher user, position 0 always opens PublisherChatroomActivity, whatever model
        // that row holds.
        if (UserSession.getInstance().user.isPublisher() && i == 0) {
            startActivity(new Intent(requireActivity(), PublisherChatroomActivity.class));
        } else if (chatListModel.isForPublisherPost()) {
            Intent intent = new Intent(requireActivity(), PublishPostActivity.class);
            intent.putExtra("publisherId", chatListModel.getReceiverInfo().getUserId());
            startActivity(intent);
        } else {
            ChatActivity.Companion.start(requireActivity(), chatListModel.getReceiverInfo().getUserId());
        }
    }

    /**
     * Does nothing until onActivityCreated has built the adapter. The list refresh is posted to
     * the main looper so network callbacks can call this. The count, the stored preference and the
     * red dot update at once on the calling thread.
     */
    public void updateUnreadBadge() {
        if (this.adapter == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                ChatListFragment.this.refreshList();
            }
        });
        // The same unread count goes to the preference, to ShortcutBadger.applyCount and to the red
        // dot, so all three stay equal.
        int unReadCount = ChatListManager.getInstance().getUnReadCount();
        AmasiaPreferences.getInstance().setInt("PREF_NOTI_APP_BADGE", unReadCount);
        ShortcutBadger.applyCount(getContext(), unReadCount);
        boolean hasStarredChat = ChatListManager.getInstance().hasStarredChat();
        ((MainActivity) getActivity()).setRedDot(2, unReadCount, hasStarredChat);

        LinearLayout linearLayout = this.binding.emptyView;
        if (this.adapter.getItemCount() == 0) {
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    public Unit onFollowResult(UserModel userModel, Result result) {
        return subscribeDailyReward(userModel, result);
    }

    public Object onProfileUpdated(UserModel userModel, Boolean bool) {
        return requestProfileUpdate(userModel, bool);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // Without a logged-in user, injection and the adapter are skipped. The adapter then stays
        // null, and updateUnreadBadge and onRefresh do nothing.
        if (UserSession.getInstance().user == null) {
            return;
        }
        // Must run before anything that uses the injected use cases, such as onRefresh or
        // confirmBlock.
        GlobalApplication.getInstance().getAppComponent().injectChatListFragment(this);
        ChatListAdapter chatListAdapter = new ChatListAdapter(this);
        this.adapter = chatListAdapter;
        this.binding.recyclerview.setAdapter(chatListAdapter);
        this.binding.recyclerview.setItemAnimator(null);
        updateUnreadBadge();
        this.binding.header.setActionButton(LovetingWhiteHeader.ShowPosition.RIGHT, LovetingWhiteHeader.ButtonType.SEARCH, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ChatListFragment.this.openSearch(view);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // binding is set here. onActivityCreated and updateUnreadBadge read it afterwards.
        ChatListBinding inflate = ChatListBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = inflate;
        return inflate.getRoot();
    }

    /**
     * No-op until the adapter exists. The badge is recomputed only when ChatListManager reports
     * that loading has finished. The publisher info callback is empty.
     */
    public void onRefresh() {
        if (this.adapter == null) {
            return;
        }
        ChatListManager.getInstance().loadChatLists(new ChatListManager.UpdateListener() {
            @Override
            public void onUpdated() {
                Logger.INSTANCE.logDebug(null, null, "ChatList onFinishGettingDatas");
                ChatListFragment.this.updateUnreadBadge();
            }
        });
        UserSession.getInstance().loadPublisherInfo(new Runnable() {
            @Override
            public void run() {
            }
        });
        this.memberRepository.invoke(new SyncMyProfile.SyncMyProfileRequest(false), new ListResultCallback(this));
    }

    public Unit onNotificationResult(UserModel userModel, Result result) {
        return subscribeNotification(userModel, result);
    }

    public Object onPrimaryFailure(Exception exc) {
        return onPrimaryRequestFailed(exc);
    }

    public Object onSecondaryFailure(Exception exc) {
        return onSecondaryRequestFailed(exc);
    }

    public Object onBlockSuccess(UserModel userModel, BlockModel blockModel) {
        return onBlockSucceeded(userModel, blockModel);
    }
}
