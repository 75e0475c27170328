/*
 * Renders a fallback row that shows only the message's full creation date; the name, profile and
 * time accessors return null.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hobby2.talk.R;

import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.UserModel;

public class SystemUnsupportedViewHolder extends BaseViewHolder {
    @BindView(R.id.text3) TextView timeTextview;

    public SystemUnsupportedViewHolder(View view) {
        super(view);
    }

    @Override
    public View getNameView() {
        return null;
    }

    @Override
    public View getProfileView() {
        return null;
    }

    @Override
    public View getTimeView() {
        return null;
    }

    @Override
    public void bind(MessageModel message, UserModel user) {
        // The message content itself is never displayed, only its formatted date.
        timeTextview.setText(message.getFormattedFullCreatedDay());
    }
}
