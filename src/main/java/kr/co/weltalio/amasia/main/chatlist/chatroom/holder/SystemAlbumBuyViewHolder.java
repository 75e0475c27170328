/*
 * Fills a system-message row announcing an album purchase: a description built from one nickname,
 * the message's album pin with "P" appended, the full creation date, and the album image loaded by
 * Glide. Only bind does any work. The three view accessors return null, so this row offers no
 * name, profile or time view to its callers.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.hobby2.talk.R;

import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.Gender;

public class SystemAlbumBuyViewHolder extends BaseViewHolder {
    @BindView(R.id.text1) TextView descTextview;
    @BindView(R.id.text2) TextView pinTextview;
    @BindView(R.id.text3) TextView timeTextview;
    @BindView(R.id.image_view) ImageView imageView;

    public SystemAlbumBuyViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(MessageModel message, UserModel user) {
        // If the session user is male, the session user's own nickname goes into the description;
        // otherwise the nickname of the user passed to bind is used.
        UserModel me;
        if(UserSession.getInstance().user.getGender() == Gender.MALE) {
            me = UserSession.getInstance().user;
        } else {
            me = user;
        }

        String myNick = me.getNickname();
        String desc = String.format(getItemView().getContext().getString(R.string.chat_room_buy_album), myNick);
        descTextview.setText(desc);
        pinTextview.setText(message.getAlbumMessagePin() + "P");
        timeTextview.setText(message.getFormattedFullCreatedDay());

        // Glide center-crops the album URL into imageView. Calling into on the same view again
        // when the row is rebound replaces the earlier request.
        RequestBuilder requestManager = Glide
                .with(imageView.getContext())
                .load(message.getAlbumMessageUrl())
                .centerCrop();
        requestManager.into(imageView);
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
}
