package com.weltalio.ui.chat;

import android.graphics.Color;
import android.view.View;

import com.hobby2.talk.R;
import com.ixsalio.libs.BaseViewHolder;
import com.weltalio.GlobalApplication;
import com.weltalio.di.AppInjector;
import com.weltalio.prefs.UserPrefs;

import java.util.Objects;

import javax.inject.Inject;

import kr.co.weltalio.amasia.binding.ChatListItemBinding;
import kr.co.weltalio.amasia.common.publish.SubscribeManager;
import kr.co.weltalio.amasia.main.myinfo.setting.block.BlockRepository;
import kr.co.weltalio.amasia.model.ChatListModel;
import kr.co.weltalio.amasia.model.PublishModel;
import kr.co.weltalio.amasia.model.SubscribeModel;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.Gender;
import kr.co.weltalio.amasia.util.Grade;

/**
 * Binds one chat room row; for a publisher user, the first row summarises their own publishing
 * instead of a room.
 */
public final class ChatListViewHolder extends BaseViewHolder<ChatListModel> {
    private final ChatListItemBinding binding;
    @Inject
    public UserPrefs userPref;

    public ChatListViewHolder(ChatListItemBinding binding){
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void onAttach() {
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void bind(final ChatListModel data, int position) {
        // Injection runs on every bind because the constructor does not inject; userPref is set
        // only when both the application and its component exist.
        GlobalApplication application = GlobalApplication.Companion.getInstance();
        if(application != null) {
            AppInjector appComponent = application.getAppComponent();
            if(appComponent != null) {
                appComponent.injectChatListViewHolder(this);
            }
        }
        // For a publisher, position 0 always shows the publish summary, whatever the row data
        // holds.
        if(isPublisher() && position == 0) {
            // Publish Chat Item
            bindPublisherItem(data, position);
        }else {

            binding.nameTextview.setText(data.getRoomNameForUI() );
            binding.lastmsgTextview.setText(data.getLastMessage(getContext()) );
            binding.timeTextview.setText(data.getLastMessageTime() );
            // When the last message is the user's own, the unread badge and star are hidden.
            if(Objects.equals(data.getLastMessageSender(), getUserPref().getUserId())) {

                binding.unreadTextview.setText(null);
                binding.unreadTextview.setVisibility(View.INVISIBLE);
                binding.starImageview.setVisibility(View.INVISIBLE);
            } else {
                // Badge rule: 1 to 99 shows the count, 100 or more shows "99+", and 0 or less
                // hides it.
                if( 1 <= data.getUnReadMessageCount() && data.getUnReadMessageCount() < 100) {

                    binding.unreadTextview.setVisibility(View.VISIBLE);
                    binding.unreadTextview.setText(String.valueOf(data.getUnReadMessageCount()) );
                } else if(data.getUnReadMessageCount() > 99) {

                    binding.unreadTextview.setVisibility(View.VISIBLE);
                    binding.unreadTextview.setText("99+");
                } else {
                    binding.unreadTextview.setVisibility(View.INVISIBLE);
                }
                if(data.hasStar()) {
                    binding.starImageview.setVisibility(View.VISIBLE);
                } else {
                    binding.starImageview.setVisibility(View.INVISIBLE);
                }
            }

            // Publisher receivers are shown with the publisher grade in place of their stored
            // grade.
            if(data.getReceiverInfo().isPublisher()) {
                binding.profileImageview.setProfile(data.getReceiverInfo().getImageUrl(), Grade.GRADE_PUBLISHER, data.getReceiverInfo().getGender());
            }else {
                binding.profileImageview.setProfile(data.getReceiverInfo().getImageUrl(), data.getReceiverInfo().getGrade(), data.getReceiverInfo().getGender());
            }


            // 차단 유저
            if(BlockRepository.getInstance().isBlocked(data.getReceiverInfo().getUserId())) {
                binding.profileImageLayout.setBackgroundColor(getContext().getResources().getColor(R.color.text_distance));
            } else if( data.getListColor() == null) {

                binding.profileImageLayout.setBackgroundColor(Color.WHITE);
            } else {

                binding.profileImageLayout.setBackgroundColor(Color.parseColor(data.getListColor()));
            }
            // Publisher post rows show the remaining subscription days, and their "N" or hidden
            // badge replaces the unread count set above.
            if(data.isForPublisherPost()) {
                // 관찰중인 Publisher ID
                final SubscribeModel subscribeModel = SubscribeManager.getInstance().findSubscribe(data.getReceiverInfo().getUserId());
                String remainDays = subscribeModel.getRemainDays(binding.publishRemainDaysTextview.getContext());

                binding.publishRemainDaysTextview.setText(remainDays);
                binding.publishImageview.setVisibility(View.VISIBLE);
                binding.publishRemainDaysTextview.setVisibility(View.VISIBLE);
                if(!subscribeModel.getPublisher().getLastPost().isRead()) {
                    binding.unreadTextview.setVisibility(View.VISIBLE);
                    binding.unreadTextview.setText("N");
                } else {
                    binding.unreadTextview.setVisibility(View.GONE);
                }
            } else {
                // Labels are hidden here so a recycled row does not keep them from an earlier
                // publisher post.
                binding.publishImageview.setVisibility(View.GONE);
                binding.publishRemainDaysTextview.setVisibility(View.GONE);
            }
        }
    }

    public boolean isPublisher() {
        return UserSession.getInstance().user.isPublisher();
    }

    public UserPrefs getUserPref() {
        return userPref;
    }

    /**
     * Texts are set only when the session has a publisher; the profile image, badge, star and
     * background are always reset.
     */
    private void bindPublisherItem(final ChatListModel data, int position) {
        final PublishModel publish = UserSession.getInstance().publisher;
        if(publish != null) {
            String format = getContext().getString(R.string.publish_chatlist);
            binding.nameTextview.setText(String.format(format, publish.getFanCount()));
            binding.lastmsgTextview.setText(publish.getLastMessageText(getContext()));
            binding.timeTextview.setText(publish.getformattedCreatedAt());
        }
        binding.profileImageview.setProfile(getUserPref().getUserMainImgUrl(), Grade.GRADE_PUBLISHER, Gender.fromString(getUserPref().getGenderCode()));
        binding.unreadTextview.setVisibility(View.INVISIBLE);
        binding.starImageview.setVisibility(View.INVISIBLE);
        binding.profileImageLayout.setBackgroundColor(Color.WHITE);
    }
}
