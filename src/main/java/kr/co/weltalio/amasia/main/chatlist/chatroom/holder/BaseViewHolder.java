package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.hobby2.talk.R;

import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.UserModel;

/**
 * Row of a chat room or publisher post list. The subclass's @BindView fields are bound from the row
 * view here; name, profile and time views a row does not have are null.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    private boolean showTime;
    private String dayLabel;

    public BaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The holder for a message type. Received and sent messages share a row; types without a row
     * of their own get the unsupported-message row.
     */
    public static BaseViewHolder create(ViewGroup parent, MessageModel.MessageType type) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (type) {
            case MY:
            case YOUR:
                return new YourMessageViewHolder(inflater.inflate(R.layout.item_chatroom_your_message, parent, false));
            case MY_PHOTO:
            case YOUR_PHOTO:
                return new YourPhotoMessageViewHolder(inflater.inflate(R.layout.item_chatroom_your_photo, parent, false));
            case MY_EMOTICON:
            case YOUR_EMOTICON:
                return new YourEmoticonMessageViewHolder(inflater.inflate(R.layout.item_chatroom_your_emoticon, parent, false));
            case SYSTEM_PIN:
                return new SystemPinMessageViewHolder(inflater.inflate(R.layout.item_chatroom_system_pin, parent, false));
            case SYSTEM_STAR:
                return new SystemStarMessageViewHolder(inflater.inflate(R.layout.item_chatroom_system_star, parent, false));
            case SYSTEM_ALBUM_BUY:
                return new SystemAlbumBuyViewHolder(inflater.inflate(R.layout.item_chatroom_system_album_buy, parent, false));
            default:
                return new SystemUnsupportedViewHolder(inflater.inflate(R.layout.item_chatroom_system_unsupported, parent, false));
        }
    }

    public abstract void bind(MessageModel message, UserModel user);

    public abstract View getNameView();

    public abstract View getProfileView();

    public abstract View getTimeView();

    public View getItemView() {
        return itemView;
    }

    /**
     * The view that answers a tap on the message: the whole row.
     */
    public View getBubbleView() {
        return itemView;
    }

    /**
     * Decorations above and below the bubble that grouped rows hide; these rows have none.
     */
    public View getTopDecor() {
        return null;
    }

    public View getBottomDecor() {
        return null;
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    /**
     * The day shown before this row, null when it continues the previous row's day.
     */
    public void setDayLabel(String dayLabel) {
        this.dayLabel = dayLabel;
    }
}
