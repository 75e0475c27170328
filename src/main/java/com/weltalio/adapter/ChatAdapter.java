/*
 * Renders a chat conversation. getItemViewType turns each Chat's message type into its enum
 * ordinal, and onCreateViewHolder maps that ordinal back to one of fourteen layouts and holder
 * classes, with anything else shown by the unknown-message holder. Lists go through the overridden
 * submitList so the latest one is recorded before ListAdapter's background diff lands. Attach,
 * detach and recycle events are forwarded to each holder. markExpired and markAllRead change
 * message objects in place and then redraw every row, because ChatDiffCallback compares ids only
 * and would not see those changes.
 */
package com.weltalio.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ListAdapter;

import com.ixsalio.libs.BaseViewHolder;
import com.weltalio.model.Chat;
import com.weltalio.ui.chat.AudioMessageViewHolder;
import com.weltalio.ui.chat.ChatMessageViewHolder;
import com.weltalio.ui.chat.DateHeaderViewHolder;
import com.weltalio.ui.chat.EmoticonViewHolder;
import com.weltalio.ui.chat.OtherEmoticonViewHolder;
import com.weltalio.ui.chat.GiftMessageViewHolder;
import com.weltalio.ui.chat.OtherGiftViewHolder;
import com.weltalio.ui.chat.ImageMessageViewHolder;
import com.weltalio.ui.chat.OtherImageMessageViewHolder;
import com.weltalio.ui.chat.NoticeViewHolder;
import com.weltalio.ui.chat.SystemPinViewHolder;
import com.weltalio.ui.chat.TextMessageViewHolder;
import com.weltalio.ui.chat.MyTextMessageViewHolder;
import com.weltalio.ui.chat.TranslatedTextViewHolder;
import com.weltalio.ui.chat.UnknownMessageViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kr.co.weltalio.amasia.binding.ChatMessageBinding;
import kr.co.weltalio.amasia.binding.ChatMyEmoticonItemBinding;
import kr.co.weltalio.amasia.binding.ChatNoticeBinding;
import kr.co.weltalio.amasia.binding.ChatOtherEmoticonViewBinding;
import kr.co.weltalio.amasia.binding.ChatOtherGiftViewBinding;
import kr.co.weltalio.amasia.binding.ChatOtherPhotoBinding;
import kr.co.weltalio.amasia.binding.ChatTranslatedTextItemBinding;
import kr.co.weltalio.amasia.binding.ChatPhotoItemBinding;
import kr.co.weltalio.amasia.binding.ChatTextItemBinding;
import kr.co.weltalio.amasia.binding.DateSeparatorBinding;
import kr.co.weltalio.amasia.binding.ItemChatMyGiftBinding;
import kr.co.weltalio.amasia.binding.MyVoiceChatItemBinding;
import kr.co.weltalio.amasia.binding.SystemPinBinding;
import kr.co.weltalio.amasia.binding.TextMessageBinding;
import kr.co.weltalio.amasia.binding.UnknownMessageBinding;
import kr.co.weltalio.amasia.model.MessageModel;

public final class ChatAdapter extends ListAdapter<Chat, BaseViewHolder<? super Chat>> {

    private final ChatListener listener;
    /**
     * The list last submitted. getCurrentList becomes it only once its diff, run in the
     * background, is applied; a list submitted before then replaces it unshown.
     */
    private List<Chat> submittedList = Collections.emptyList();

    public ChatAdapter(final ChatListener delegate) {
        super(new ChatDiffCallback());
        listener = delegate;
    }

    @Override
    public void submitList(@Nullable List<Chat> list, @Nullable Runnable commitCallback) {
        submittedList = list == null ? Collections.emptyList() : list;
        super.submitList(list, commitCallback);
    }

    @Override
    public void submitList(@Nullable List<Chat> list) {
        // Goes through the two-argument override above so the recorded list is never skipped.
        submitList(list, null);
    }

    /**
     * Can run ahead of getCurrentList. For example, right after list B is submitted while list A
     * is shown, this returns B and getCurrentList still returns A until B's diff is applied.
     */
    public List<Chat> getSubmittedList() {
        return submittedList;
    }

    @Override
    public void onBindViewHolder(@NotNull final BaseViewHolder<? super Chat> holder,
                                 final int position) {
        final Chat item = getItem(position);
        holder.bind(item, position);
        // The listener is replaced on each bind, so a recycled view reports the chat it now shows,
        // not the one it held before.
        holder.itemView.setOnClickListener(view -> {
            listener.onChatSelected(item);
        });
    }

    @NonNull
    @Override
    public BaseViewHolder<Chat> onCreateViewHolder(@NotNull final ViewGroup parent,
                                                   final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BaseViewHolder<Chat> viewHolder;
        // These ordinals must match what getItemViewType returns; both sides read
        // MessageModel.MessageType, so reordering that enum shifts the numbers on both sides
        // together.
        if (viewType == MessageModel.MessageType.MY.ordinal()) {
            final ChatTextItemBinding binding = ChatTextItemBinding.inflate(
                    inflater, parent, false);
            viewHolder = new MyTextMessageViewHolder(binding);
        }
        else if (viewType == MessageModel.MessageType.MY_PHOTO.ordinal()) {
            final ChatPhotoItemBinding binding = ChatPhotoItemBinding.inflate(
                    inflater, parent, false);
            viewHolder = new ImageMessageViewHolder(binding);
        }
        else if (viewType == MessageModel.MessageType.MY_VOICE.ordinal()) {
            final MyVoiceChatItemBinding binding = MyVoiceChatItemBinding.inflate(
                    inflater, parent, false);
            viewHolder = new AudioMessageViewHolder(binding);
        }
        else if (viewType == MessageModel.MessageType.MY_EMOTICON.ordinal()) {
            final ChatMyEmoticonItemBinding binding = ChatMyEmoticonItemBinding.inflate(
                    inflater, parent, false);
            viewHolder = new EmoticonViewHolder(binding);
        }
        else if (viewType == MessageModel.MessageType.MY_GIFT.ordinal()) {
            final ItemChatMyGiftBinding binding = ItemChatMyGiftBinding.inflate(
                    inflater, parent, false);
            viewHolder = new GiftMessageViewHolder(binding);
        }
        else if (viewType == MessageModel.MessageType.YOUR.ordinal()) {
            final ChatTranslatedTextItemBinding binding = ChatTranslatedTextItemBinding.inflate(
                    inflater, parent, false);
            // Only the received-text and received-voice holders get the listener, which carries
            // the translation and expiry callbacks of ChatListener.
            viewHolder = new TranslatedTextViewHolder(binding, listener);
        }
        else if (viewType == MessageModel.MessageType.YOUR_PHOTO.ordinal()) {
            final ChatOtherPhotoBinding binding = ChatOtherPhotoBinding.inflate(
                    inflater, parent, false);
            viewHolder = new OtherImageMessageViewHolder(binding);
        }
        else if (viewType == MessageModel.MessageType.YOUR_VOICE.ordinal()) {
            final ChatMessageBinding binding = ChatMessageBinding.inflate(
                    inflater, parent, false);
            viewHolder = new ChatMessageViewHolder(binding, listener);
        }
        else if (viewType == MessageModel.MessageType.YOUR_EMOTICON.ordinal()) {
            final ChatOtherEmoticonViewBinding binding = ChatOtherEmoticonViewBinding.inflate(
                    inflater, parent, false);
            viewHolder = new OtherEmoticonViewHolder(binding);
        }
        else if (viewType == MessageModel.MessageType.YOUR_GIFT.ordinal()) {
            final ChatOtherGiftViewBinding binding = ChatOtherGiftViewBinding.inflate(
                    inflater, parent, false);
            viewHolder = new OtherGiftViewHolder(binding);
        }
        else if (viewType == MessageModel.MessageType.SYSTEM_PIN.ordinal()) {
            final SystemPinBinding binding = SystemPinBinding.inflate(
                    inflater, parent, false);
            viewHolder = new SystemPinViewHolder(binding);
        }
        else if (viewType == MessageModel.MessageType.SYSTEM_STAR.ordinal()) {
            final TextMessageBinding binding = TextMessageBinding.inflate(
                    inflater, parent, false);
            viewHolder = new TextMessageViewHolder(binding);
        }
        else if (viewType == MessageModel.MessageType.NOTICE.ordinal()) {
            final ChatNoticeBinding binding = ChatNoticeBinding.inflate(
                    inflater, parent, false);
            viewHolder = new NoticeViewHolder(binding);
        } else if (viewType == MessageModel.MessageType.DATE.ordinal()) {
            final DateSeparatorBinding binding = DateSeparatorBinding.inflate(
                inflater, parent, false);
            viewHolder = new DateHeaderViewHolder(binding);

        } else {
            // Reached for the -1 from getItemViewType and for any ordinal not matched above, such
            // as an enum constant with no branch here.
            final UnknownMessageBinding binding = UnknownMessageBinding.inflate(inflater, parent,
                    false);
            viewHolder = new UnknownMessageViewHolder(binding);
        }
        return viewHolder;
    }

    @Override
    public void onViewAttachedToWindow(@NotNull final BaseViewHolder<? super Chat> holder) {
        super.onViewAttachedToWindow(holder);
        // Each attach, detach and recycle is passed on to the holder as onAttach, onDetach and
        // onRelease, after the base call.
        holder.onAttach();
    }

    @Override
    public void onViewDetachedFromWindow(@NotNull final BaseViewHolder<? super Chat> holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onDetach();
    }

    @Override
    public void onViewRecycled(@NotNull final BaseViewHolder<? super Chat> holder) {
        super.onViewRecycled(holder);
        // onRelease runs when the holder returns to the pool, before it is bound to another chat.
        holder.onRelease();
    }

    @Override
    public int getItemViewType(int position) {
        final Chat item = getItem(position);
        final MessageModel message = item.getMessage();
        // A missing message and a missing type both give -1, which onCreateViewHolder shows as an
        // unknown message.
        if (message != null) {
            final MessageModel.MessageType type = message.getType();
            if (type != null) {
                return type.ordinal();
            }
        }
        return -1;
    }

    /**
     * Joins the two holder callback interfaces with the row tap, so one delegate serves every
     * holder that takes one.
     */
    public interface ChatListener
            extends ChatMessageViewHolder.ExpiredListener,
                    TranslatedTextViewHolder.TranslationDelegate {

        void onChatSelected(@NotNull Chat data);
    }

    public void markExpired(@NotNull final MessageModel data) {
        Chat chat = null;
        // Linear scan of the shown list that stops at the first chat whose message id equals
        // data.getMessage(). A chat with no message compares as a null id, so it matches only when
        // data.getMessage() is null too.
        for (final Chat item : getCurrentList()) {
            final MessageModel message = item.getMessage();
            if (Objects.equals(message != null ? message.getId() : null, data.getMessage())) {
                chat = item;
                break;
            }
        }
        final MessageModel model = chat != null ? chat.getMessage() : null;
        // With no match nothing is flagged, yet the list is still redrawn below.
        if (model != null)
            model.setExpired(true);
        // The flag is set on the shared object, which the id-only diff cannot detect, so every row
        // is rebound.
        notifyDataSetChanged();
    }

    public void markAllRead() {
        // Chats without a message are skipped. The rest are flagged read in place, which the
        // id-only diff cannot detect, hence the full redraw that follows.
        for(Chat chat: getCurrentList()) {
            if(chat.getMessage() == null)
                continue;
            chat.getMessage().setRead(true);
        }
        notifyDataSetChanged();
    }
}
