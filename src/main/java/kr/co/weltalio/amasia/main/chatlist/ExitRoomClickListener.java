/*
 * Click listener tied to one chat entry that asks its ChatListFragment to leave that entry's
 * channel, reading the channel id only when clicked.
 */
package kr.co.weltalio.amasia.main.chatlist;

import android.view.View;

import kr.co.weltalio.amasia.model.ChatListModel;

class ExitRoomClickListener implements View.OnClickListener {
    final ChatListFragment fragment;
    final ChatListModel model;

    ExitRoomClickListener(ChatListFragment chatListFragment, ChatListModel chatListModel) {
        this.fragment = chatListFragment;
        this.model = chatListModel;
    }

    @Override
    public void onClick(View view) {
        this.fragment.leaveRoom(this.model.getChannelId());
    }
}
