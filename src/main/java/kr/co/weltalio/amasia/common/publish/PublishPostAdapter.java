/*
 * Shows publish posts as chat-style bubbles in a RecyclerView. setPosts or prependPosts convert
 * PublishPostModel lists to MessageModel and store them in one list, which every other method
 * reads by position. Binding looks up the sender in GlobalUserPool and marks the message read. It
 * then sets day labels, bubble decorations and time visibility by comparing the message with its
 * neighbours at position - 1 and position + 1. View types are MessageType ordinals, turned back
 * into a type when a holder is created.
 */
package kr.co.weltalio.amasia.common.publish;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kr.co.weltalio.amasia.main.chatlist.chatroom.holder.BaseViewHolder;
import kr.co.weltalio.amasia.model.GlobalUserPool;
import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.PublishPostModel;
import kr.co.weltalio.amasia.model.UserModel;

public class PublishPostAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Index order is display order; setPosts replaces this list and prependPosts grows it at the
     * front.
     */
    private List<MessageModel> messages = new ArrayList<>();
    /**
     * Read only in onCreateViewHolder, so holders created before setOnItemClickListener keep the
     * earlier listener, or null.
     */
    private View.OnClickListener clickListener;

    /**
     * With an empty list this falls back to setPosts and a full refresh. Otherwise the new posts
     * go in front of the existing items and keep their own order.
     */
    public void prependPosts(List<PublishPostModel> postModels) {
        if(messages.size() == 0){
            setPosts(postModels);
            return;
        }
        // Walking backwards while inserting at index 0 keeps the input order: for posts [a, b, c]
        // the inserts are c, then b, then a, giving [a, b, c, old...].
        for(int i = postModels.size() - 1; i >= 0; i--){
            MessageModel model = PublishPostModel.convertToMessageModel(postModels.get(i));
            messages.add(0, model);
        }
        notifyItemRangeInserted(0, postModels.size());
        // The former first item now sits at index postModels.size(), for example 3 after three
        // inserts. It is rebound because its day label and decorations depend on the message
        // before it, and that message has changed.
        notifyItemChanged(postModels.size());
    }

    public MessageModel getMessage(int position) {
        return messages.get(position);
    }

    /**
     * Compares the formatted creation-day strings; a null on either side counts as a different
     * day, so the caller shows a day label.
     */
    public boolean isSameDay(MessageModel previousMessage, MessageModel nextMessage) {
        if (previousMessage == null || nextMessage == null)
            return false;

        return previousMessage.getFormattedCreatedDay().equals(nextMessage.getFormattedCreatedDay());
    }

    /**
     * Same comparison at minute granularity; it decides whether two neighbouring bubbles form one
     * group.
     */
    public boolean isSameMinute(MessageModel previousMessage, MessageModel nextMessage) {
        if (previousMessage == null || nextMessage == null)
            return false;

        return previousMessage.getFormattedCreatedMin().equals(nextMessage.getFormattedCreatedMin());
    }

    /**
     * True for the five SYSTEM_ types tested here. A system message before a bubble forces that
     * bubble's decorations visible, and one after it forces its time visible.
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
        // Binding has the side effect of marking the message read.
        messageModel.setRead(true);
        // The sender is resolved from the shared user pool by sender id at bind time, so the
        // result depends on what the pool holds then.
        UserModel sender = GlobalUserPool.getInstance().get(messageModel.getSenderId());
        holder.bind(messageModel, sender);
        updateBubbleVisibility(holder, messageModel, position);
    }

    // Groups consecutive messages from the same side and minute by hiding repeated decorations and times.
    private void updateBubbleVisibility(BaseViewHolder holder, MessageModel messageModel, int position) {
        // A message with an empty formatted time takes the else branch: holder-level time on, no
        // day label, own time view gone, top decoration invisible and bottom decoration gone.
        if (!messageModel.getFormattedCreatedTime().equals("")) {
            holder.setShowTime(false);
            // Position 0 has no predecessor, so it always gets a day label and both decorations
            // where the views exist.
            if (position != 0) {
                MessageModel previousMessage = getMessage(position - 1);
                if (isSameDay(previousMessage, messageModel)) {
                    holder.setDayLabel(null);

                    // If either decoration view is missing, this branch changes neither of them.
                    if (holder.getTopDecor() != null && holder.getBottomDecor() != null) {
                        // A new group starts when the side (isMy) changes, the minute differs, or
                        // the previous message is a system type; only then are both decorations
                        // shown. For example, of two own messages in the same minute, the second
                        // gets an invisible top decoration and a gone bottom decoration.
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
                    // A day change shows the label and both decorations, whatever the sides or
                    // minutes.
                    holder.setDayLabel(messageModel.getFormattedCreatedDay());
                    if (holder.getTopDecor() != null)
                        holder.getTopDecor().setVisibility(View.VISIBLE);
                    if (holder.getBottomDecor() != null)
                        holder.getBottomDecor().setVisibility(View.VISIBLE);
                }
            } else {
                holder.setDayLabel(messageModel.getFormattedCreatedDay());
                if (holder.getTopDecor() != null)
                    holder.getTopDecor().setVisibility(View.VISIBLE);
                if (holder.getBottomDecor() != null)
                    holder.getBottomDecor().setVisibility(View.VISIBLE);
            }

            // The last item always shows its time. Any other item shows it only if it ends its
            // group, judged against the next message with the same three tests.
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
        // messages starts as an empty list; setPosts later assigns whatever convertToMessageModel
        // returns.
        return messages == null ? 0 : messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the enum ordinal, and onCreateViewHolder maps it back with
        // MessageModel.byOrdinalNum, so both rely on the same MessageType ordering.
        return messages.get(position).getType().ordinal();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = BaseViewHolder.create(parent, MessageModel.byOrdinalNum(viewType));
        // Every holder type returned by BaseViewHolder.create must have a bubble view, or this
        // call throws. All bubbles share one listener.
        holder.getBubbleView().setOnClickListener(clickListener);
        return holder;
    }

    public void setPosts(List<PublishPostModel> postModels) {
        // Replaces the list reference instead of copying into it, then redraws every item with
        // notifyDataSetChanged.
        messages = PublishPostModel.convertToMessageModel(postModels);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(View.OnClickListener onItemClickListener) {
        this.clickListener = onItemClickListener;
    }
}
