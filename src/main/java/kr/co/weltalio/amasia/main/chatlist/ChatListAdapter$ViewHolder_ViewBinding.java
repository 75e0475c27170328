/*
 * ButterKnife binding for a chat list row: the constructor requires R.id.parent_layout to be a
 * RelativeLayout in the row view, throwing otherwise, and keeps nothing, so unbind clears nothing.
 */
package kr.co.weltalio.amasia.main.chatlist;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class ChatListAdapter$ViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public ChatListAdapter$ViewHolder_ViewBinding(ChatListAdapter$ViewHolder holder, View view) {
        RelativeLayout parentLayout = Utils.findRequiredViewAsType(view, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
