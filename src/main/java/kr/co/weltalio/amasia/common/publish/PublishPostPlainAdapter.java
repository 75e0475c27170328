/*
 * Renders publish posts as chat bubbles like PublishPostAdapter, with three differences. Every
 * bubble is bound to the signed-in user from UserSession rather than a pool lookup. Both
 * decorations are reset to visible before the neighbour checks, and clear() empties the list.
 * setPosts or prependPosts convert posts to MessageModel. Binding then compares each message with
 * the ones at position - 1 and position + 1 to set day labels, decorations and time visibility.
 */
package kr.co.weltalio.amasia.common.publish;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kr.co.weltalio.amasia.main.chatlist.chatroom.holder.BaseViewHolder;
import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.PublishPostModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.session.UserSession;

public class PublishPostPlainAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Index order is display order; setPosts replaces this list, prependPosts inserts at the front
     * and clear empties it in place.
     */
    private List<MessageModel> messages = new ArrayList<>();
    /**
     * Attached only when a holder is created, so call setOnItemClickListener before the list first
     * shows.
     */
    private View.OnClickListener clickListener;

    /**
     * An empty list, including one emptied by clear, falls back to setPosts and a full refresh;
     * otherwise the posts go in front in their own order.
     */
    public void prependPosts(List<PublishPostModel> postModels) {
        if(messages.size() == 0){
            setPosts(postModels);
            return;
        }
        // Inserting at index 0 from the last post backwards turns [a, b, c] into [a, b, c,
        // old...].
        for(int i = postModels.size() - 1; i >= 0; i--){
            MessageModel model = PublishPostModel.convertToMessageModel(postModels.get(i));
            messages.add(0, model);
        }
        notifyItemRangeInserted(0, postModels.size());
        // Rebinds the former first item, now at index postModels.size(), because its day label and
        // grouping depend on the message that now precedes it.
        notifyItemChanged(postModels.size());
    }

    public MessageModel getMessage(int position) {
        return messages.get(position);
    }

    /**
     * A null on either side counts as a different day, which leads to a day label.
     */
    public boolean isSameDay(MessageModel previousMessage, MessageModel nextMessage) {
        if (previousMessage == null || nextMessage == null)
            return false;

        return previousMessage.getFormattedCreatedDay().equals(nextMessage.getFormattedCreatedDay());
    }

    public boolean isSameMinute(MessageModel previousMessage, MessageModel nextMessage) {
        if (previousMessage == null || nextMessage == null)
            return false;

        return previousMessage.getFormattedCreatedMin().equals(nextMessage.getFormattedCreatedMin());
    }

    /**
     * True for the five SYSTEM_ types tested here; such a neighbour ends grouping on that side.
     */
    public boolean isSystemType(MessageModel.MessageType messageType) {
        if (messageType == MessageModel.MessageType.SYSTEM_STAR) {
            return true;
        } else if (messageType == MessageModel.MessageType.SYSTEM_UNLOCK) {
            return true;
        } else if (messageType == MessageModel.MessageType.SYSTEM_PIN) {
            return true;
        } else if (messageType == MessageModel.MessageType.SYSTEM_ALBUM_BUY) {
            return true;
        } else {
            return messageType == MessageModel.MessageType.SYSTEM_UNSUPPORTED;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        MessageModel messageModel = getMessage(position);
        // Binding marks each message read as a side effect.
        messageModel.setRead(true);
        // Every post here is the signed-in publisher's own (the MY types share the Your holders).
        UserModel sender = UserSession.getInstance().user;
        holder.bind(messageModel, sender);
        updateBubbleVisibility(holder, messageModel, position);
    }

    // Groups consecutive messages from the same side and minute by hiding repeated decorations and times.
    private void updateBubbleVisibility(BaseViewHolder holder, MessageModel messageModel, int position) {
        if (!messageModel.getFormattedCreatedTime().equals("")) {
            holder.setShowTime(false);
            // Resetting both decorations to visible first means a recycled holder does not keep a
            // hidden decoration from an earlier bind. Only the same-day grouping test below hides
            // them again.
            if (holder.getTopDecor() != null)
                holder.getTopDecor().setVisibility(View.VISIBLE);
            if (holder.getBottomDecor() != null)
                holder.getBottomDecor().setVisibility(View.VISIBLE);
            if (position != 0) {
                MessageModel previousMessage = getMessage(position - 1);
                // On the same day the label is cleared, and decorations are hidden only when the
                // side, the minute and the non-system previous type all match.
                if (isSameDay(previousMessage, messageModel)) {
                    holder.setDayLabel(null);

                    if (holder.getTopDecor() != null && holder.getBottomDecor() != null) {
                        if (previousMessage.isMy() != messageModel.isMy()
                                || !isSameMinute(previousMessage, messageModel)
                                || isSystemType(previousMessage.getType())) {
                            holder.getTopDecor().setVisibility(View.VISIBLE);
                            holder.getBottomDecor().setVisibility(View.VISIBLE);
                        } else {
                            holder.getTopDecor().setVisibility(View.INVISIBLE);
                            holder.getBottomDecor().setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A day change only sets the label; the decorations stay visible from the
                    // reset above.
                    holder.setDayLabel(messageModel.getFormattedCreatedDay());
                }
            } else {
                holder.setDayLabel(messageModel.getFormattedCreatedDay());
            }

            // The last item always shows its time. Otherwise the time is gone while the next
            // message continues the group (same side, same minute, not a system type).
            if (position == (getItemCount() - 1)) {
                if (holder.getTimeView() == null)
                    return;

                holder.getTimeView().setVisibility(View.VISIBLE);
            } else {
                MessageModel nextMessage = getMessage(position + 1);
                if (holder.getTimeView() == null)
                    return;

                if (nextMessage.isMy() != messageModel.isMy() || !isSameMinute(nextMessage, messageModel) ||
                        isSystemType(nextMessage.getType())) {
                    holder.getTimeView().setVisibility(View.VISIBLE);
                } else {
                    holder.getTimeView().setVisibility(View.GONE);
                }
            }
        } else {
            // An empty formatted time hides the time view, clears the label and collapses the
            // decorations, leaving holder-level time to setShowTime(true).
            holder.setShowTime(true);
            holder.setDayLabel(null);
            if (holder.getTimeView() != null)
                holder.getTimeView().setVisibility(View.GONE);

            if (holder.getTopDecor() != null)
                holder.getTopDecor().setVisibility(View.INVISIBLE);

            if (holder.getBottomDecor() == null)
                return;

            holder.getBottomDecor().setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The MessageType ordinal is the view type, decoded again in onCreateViewHolder by
        // MessageModel.byOrdinalNum.
        return messages.get(position).getType().ordinal();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = BaseViewHolder.create(parent, MessageModel.byOrdinalNum(viewType));
        // Every holder type needs a bubble view here, or holder creation throws.
        holder.getBubbleView().setOnClickListener(clickListener);
        return holder;
    }

    public void setPosts(List<PublishPostModel> postModels) {
        // Assigns the converted list itself and redraws everything.
        messages = PublishPostModel.convertToMessageModel(postModels);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(View.OnClickListener onItemClickListener) {
        this.clickListener = onItemClickListener;
    }

    /**
     * Empties the list in place without notifying observers; a later prependPosts then sees size 0
     * and takes the setPosts path.
     */
    public void clear() {
        messages.clear();
    }
}
