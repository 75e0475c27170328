/*
 * Holds the process-wide list of chat rooms, ordered by last message time. loadChatLists asks the
 * injected GetRoomList for rooms. The Result returns through ChatListSubscribeCallback to
 * handleResult, whose fold sends failures through ErrorHandler to onLoadFailed and successes
 * through ChatListsCallback to applyChatLists. An incoming message updates its matching room in
 * place and re-sorts the list; if no room matches, the whole list is reloaded. needsRefresh is
 * raised by several mutations and cleared when getVisibleChatLists builds its filtered copy.
 */
package kr.co.weltalio.amasia.main.chatlist;

import com.weltalio.GlobalApplication;
import com.weltalio.prefs.UserPrefs;
import com.weltalio.usecase.GetRoomList;
import com.weltalio.usecase.Result;
import com.weltalio.usecase.BaseUseCase;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kr.co.weltalio.amasia.common.publish.SubscribeManager;
import kr.co.weltalio.amasia.main.chatlist.chatroom.ChatRoomManager;
import kr.co.weltalio.amasia.main.myinfo.setting.block.BlockRepository;
import kr.co.weltalio.amasia.model.ChatListModel;
import kr.co.weltalio.amasia.model.GlobalUserPool;
import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.PublishModel;
import kr.co.weltalio.amasia.model.SubscribeModel;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.Gender;

import org.json.JSONObject;

public class ChatListManager {
    // Orders chats with the newest last message first
    private class LastMessageTimeComparator implements Comparator<ChatListModel> {
        LastMessageTimeComparator() {
        }

        @Override
        public int compare(ChatListModel left, ChatListModel right) {
            // Sorts in descending order: times 200 and 100 give -1, so the chat at 200 comes
            // first. Equal times give 0, and because Collections.sort is stable those rooms keep
            // their current order.
            if (left.getLastMessageTimeMills() > right.getLastMessageTimeMills()) {
                return -1;
            }
            if (left.getLastMessageTimeMills() < right.getLastMessageTimeMills()) {
                return 1;
            }
            return 0;
        }
    }

    /**
     * Created by the first getInstance call and reused after that.
     */
    private static ChatListManager instance;
    /**
     * setChatLists stores the caller's list itself, so later adds and removes here also change
     * that caller's list.
     */
    private List<ChatListModel> chatLists;
    /**
     * Assigned through ChatListManagerInjector when the constructor calls the app component; it
     * must be set before loadChatLists runs.
     */
    GetRoomList userApi;
    /**
     * Supplies the user id that getUnReadCount compares message senders against.
     */
    UserPrefs cache;

    public interface UpdateListener {
        void onUpdated();
    }

    private UpdateListener listener;
    private boolean needsRefresh = true;

    private ChatListManager() {
        // Injection runs here because getInstance creates the object, not Dagger.
        GlobalApplication.getInstance().getAppComponent().injectChatListPresenter(this);
        this.chatLists = new ArrayList();
    }

    public static ChatListManager getInstance() {
        if (instance == null) {
            instance = new ChatListManager();
        }
        return instance;
    }

    private Object onLoadFailed(Exception exception) {
        // A failed load passes null, which setChatLists ignores, so the previous list stays and no
        // listener is called.
        ChatListManager.this.setChatLists(null);
        return null;
    }


    private Object applyChatLists(UpdateListener upd, List<ChatListModel> chatLists) {
        // The listener may be null: onMessageReceived reloads with null, and such reloads notify
        // no one.
        this.setChatLists(chatLists);
        if (upd != null) {
            upd.onUpdated();
        }
        return null;
    }


    private Unit handleResult(UpdateListener listener, Result result) {
        // ErrorHandler receives an Exception and ChatListsCallback receives a List, matching
        // fold's failure and success arguments.
        result.fold(new ErrorHandler(this), new ChatListsCallback(this, listener));
        return null;
    }

    private void sortByLastMessageTime() {
        Collections.sort(this.chatLists, this.new LastMessageTimeComparator());
    }

    public void addPublish(PublishModel pModel) {
        ChatListModel chatListModel = new ChatListModel();
        chatListModel.set(pModel);
        // A model with no channel id is dropped. Otherwise it is inserted at the front and
        // re-sorted, so its final position depends on its last message time.
        if (chatListModel.getChannelId() != null) {
            this.chatLists.add(0, chatListModel);
            this.sortByLastMessageTime();
        }
    }

    public ChatListModel findByChannelId(String str) {
        for (ChatListModel chatListModel : this.chatLists) {
            // Returns the first match; rooms with no channel id are skipped, and a null argument
            // matches nothing.
            if (chatListModel.getChannelId() != null && chatListModel.getChannelId().equals(str)) {
                return chatListModel;
            }
        }
        return null;
    }

    public int getUnReadCount() {
        int i = 0;
        for (ChatListModel chatListModel : this.chatLists) {
            // Adds up unread counts only for rooms whose last message came from someone else.
            // Example: rooms with 3 and 2 unread, where the user sent the second room's last
            // message, give 3.
            if (chatListModel.getLastMessageModel() != null && !chatListModel.getLastMessageSender().equals(this.cache.getUserId())) {
                i += chatListModel.getUnReadMessageCount();
            }
        }
        return i;
    }

    public void loadChatLists(UpdateListener updateListener) {
        this.userApi.invoke(new BaseUseCase.None(), new ChatListSubscribeCallback(this, updateListener));
    }

    public List<ChatListModel> getVisibleChatLists() {
        this.needsRefresh = false;
        List<ChatListModel> arrayList = new ArrayList();
        for (ChatListModel chatListModel : this.chatLists) {
            // Builds a new list on each call, leaving out rooms with no last message and rooms
            // whose receiver BlockRepository reports as blocked.
            if (!(chatListModel.getLastMessageModel() == null || BlockRepository.getInstance().isBlocked(chatListModel.getReceiverInfo().getUserId()))) {
                arrayList.add(chatListModel);
            }
        }
        return arrayList;
    }

    public boolean hasStarredChat() {
        // Male users are never reported as having starred chats; for other users, only rooms that
        // have a last message count.
        if (UserSession.getInstance().user.getGender() == Gender.MALE) {
            return false;
        }
        for (ChatListModel chatListModel : this.chatLists) {
            if (!(chatListModel.getLastMessageModel() == null || !chatListModel.hasStar())) {
                return true;
            }
        }
        return false;
    }

    /**
     * These public methods let the callback classes in this package reach the private handlers.
     */
    public Object onError(Exception e) {

        return ChatListManager.this.onLoadFailed(e);
    }

    public Object onLoaded(UpdateListener upd, List<ChatListModel> l) {

        return ChatListManager.this.applyChatLists(upd, l);
    }

    public Unit subscribeChatLists(UpdateListener listener, Result r) {
        return ChatListManager.this.handleResult(listener, r);
    }

    public void removeByChannelId(String str) {
        this.needsRefresh = true;
        for (ChatListModel chatListModel : this.chatLists) {
            if (chatListModel.getChannelId() != null && chatListModel.getChannelId().equals(str)) {
                List list = this.chatLists;
                // Removes the first match and returns at once, so only one room is removed and the
                // for-each iterator is not used after the list changes.
                list.remove(list.indexOf(chatListModel));
                return;
            }
        }
    }

    public void removeByFemaleId(String str) {
        for (ChatListModel chatListModel : this.chatLists) {
            // Matches only publisher-post rooms, and getFemaleId is called only after
            // isForPublisherPost is true.
            if (chatListModel.isForPublisherPost() && chatListModel.getFemaleId().equals(str)) {
                List list = this.chatLists;
                list.remove(list.indexOf(chatListModel));
                return;
            }
        }
    }

    public void clear() {
        this.chatLists.clear();
    }

    public void markRead(String str) {
        for (ChatListModel chatListModel : this.chatLists) {
            if (chatListModel.getChannelId() != null && chatListModel.getChannelId().equals(str)) {
                // Clears the read state both on the list entry and in ChatRoomManager; if no room
                // matches, nothing changes.
                chatListModel.resetIsRead();
                ChatRoomManager.getInstance().clearUnread(str);
                return;
            }
        }
    }

    public void setChatLists(List<ChatListModel> list) {
        // A null list is ignored, leaving the current list and needsRefresh untouched.
        if (list != null) {
            GlobalUserPool.getInstance().putAll(list);
            this.needsRefresh = true;
            this.chatLists = list;
            if (UserSession.getInstance().user.getGender() != Gender.MALE) {
                return;
            }
            // Male users also see the subscribed publishers' latest posts in the list
            if (SubscribeManager.getInstance().getSubscribes().size() > 0) {
                for (SubscribeModel subscribeModel : SubscribeManager.getInstance().getSubscribes()) {
                    // Skips subscriptions that have no publisher or whose latest post fails
                    // isValidate. Each kept one is added at the front, and a single sort follows.
                    if (!(subscribeModel.getPublisher() == null || !subscribeModel.getPublisher().getLastPost().getMessageModel().isValidate())) {
                        ChatListModel chatListModel = new ChatListModel();
                        chatListModel.set(subscribeModel.getPublisher());
                        this.chatLists.add(0, chatListModel);
                    }
                }
                this.sortByLastMessageTime();
            }
        }
    }

    public void setListener(UpdateListener updateListener) {
        this.listener = updateListener;
    }

    public void onMessageReceived(MessageModel messageModel) {
        this.needsRefresh = true;
        Iterator it = this.chatLists.iterator();
        boolean isContained = false;
        while (it.hasNext()) {
            ChatListModel chatListModel = (ChatListModel) it.next();
            if (chatListModel.getChannelId() != null && chatListModel.getChannelId().equals(messageModel.getChannelId())) {
                // For a SYSTEM_PIN message, the message text holds the pin value; parseInt throws
                // NumberFormatException if that text is not a number.
                if (messageModel.getType() == MessageModel.MessageType.SYSTEM_PIN) {
                    chatListModel.setPin(Integer.parseInt(messageModel.getMessage()));
                } else {
                    chatListModel.setLastMessageModel(messageModel);
                }
                isContained = true;
                break;
            }
        }
        if (isContained) {
            this.sortByLastMessageTime();
        } else {
            // Unknown channel: the whole list is reloaded with no listener, so the new room
            // appears only when that load completes.
            this.loadChatLists(null);
        }
    }

    public void onMessageJson(JSONObject jSONObject) {
        this.needsRefresh = true;
        MessageModel messageModel = new MessageModel(jSONObject);
        onMessageReceived(messageModel);
    }

    public void movePublisherToTop(String str) {
        for (int i = 0; i < this.chatLists.size(); i++) {
            ChatListModel chatListModel = (ChatListModel) this.chatLists.get(i);
            if (chatListModel.getFemaleId().equals(str) && chatListModel.isForPublisherPost()) {
                // The entry is refreshed from the current subscription and moved to index 0
                // without re-sorting, so it stays on top until the next sort.
                chatListModel.set(SubscribeManager.getInstance().findSubscribe(str).getPublisher());
                this.chatLists.remove(i);
                this.chatLists.add(0, chatListModel);
                return;
            }
        }
    }
}
