/*
 * Keeps the signed-in user's subscriptions in memory in a lazily created singleton held in a
 * static field. fetchSubscribes loads the list over the network, caches it, adds the entries to
 * GlobalUserPool and then reports to the caller. The count, lookup and removal methods only read
 * or edit that cached list, so they see nothing until a fetch or setSubscribes has filled it.
 */
package kr.co.weltalio.amasia.common.publish;

import java.util.ArrayList;
import java.util.List;

import kr.co.weltalio.amasia.model.GlobalUserPool;
import kr.co.weltalio.amasia.model.SubscribeModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.session.UserSession;

import retrofit2.Response;

public class SubscribeManager {
    /**
     * Invoked from the request callback only after the cached list has been replaced, so handlers
     * can read getSubscribes at once.
     */
    public interface SubscribeCallback {
        void onSuccess();
        void onFailure();
    }

    private List<SubscribeModel> subscribes = new ArrayList<>();
    private static SubscribeManager instance;

    private SubscribeManager() {
    }

    /**
     * Creates the instance on the first call and returns that same instance on later calls.
     */
    public static SubscribeManager getInstance(){
        if(instance == null){
            instance = new SubscribeManager();
            return instance;
        } else {
            return instance;
        }
    }

    public int getSubscribeCount(){
        return subscribes.size();
    }

    public void fetchSubscribes(SubscribeCallback callback){
        // The request is keyed by UserSession's current user, so the session must already hold a
        // user.
        ApiProvider.INSTANCE.getApi().subscribeList(UserSession.getInstance().user.getUserId()).enqueue(new ApiCallback<AMResponse<List<SubscribeModel>>>() {
            @Override
            public void onResponse(Response<AMResponse<List<SubscribeModel>>> response) {
                // The same response list is cached here and given to GlobalUserPool.putAll before
                // onSuccess runs.
                setSubscribes(response.body().data);
                GlobalUserPool.getInstance().putAll(response.body().data);
                callback.onSuccess();
            }

            @Override
            public void onFailure(Throwable t) {
                // A failure empties the cached list before onFailure is called.
                setSubscribes(new ArrayList<>());
                callback.onFailure();
            }
        });
    }

    /**
     * Builds an array of publisher user ids in list order; three subscriptions give a length-3
     * array, and an empty cache gives an empty one.
     */
    public String[] getPublisherUserIds() {
        String[] userIds = new String[subscribes.size()];
        for (int i = 0; i < subscribes.size(); i++) {
            userIds[i] = subscribes.get(i).getPublisher().getUser().getUserId();
        }
        return userIds;
    }

    /**
     * Returns the live list, not a copy, so a caller's edits affect every later lookup and count.
     */
    public List<SubscribeModel> getSubscribes() {
        return subscribes;
    }

    /**
     * Linear scan that returns the first subscription whose publisher id equals the argument, or
     * null if none matches.
     */
    public SubscribeModel findSubscribe(String publisherId) {
        for (SubscribeModel subscribe : subscribes) {
            if (subscribe.getPublisherId().equals(publisherId))
                return subscribe;
        }
        return null;
    }

    public boolean isSubscribed(String publisherId) {
        for (SubscribeModel subscribe : subscribes) {
            if (subscribe.getPublisherId().equals(publisherId))
                return true;
        }
        return false;
    }

    /**
     * Removes only the first matching entry and stops; a publisher listed twice keeps its second
     * entry.
     */
    public void removeSubscribe(String publisherId) {
        for (int i = 0; i < subscribes.size(); i++) {
            SubscribeModel subscribe = subscribes.get(i);
            if (subscribe.getPublisherId().equals(publisherId)) {
                subscribes.remove(i);
                break;
            }
        }
    }

    /**
     * Stores the given list itself, so removeSubscribe later edits the caller's list too.
     */
    public void setSubscribes(List<SubscribeModel> subscribeModels) {
        this.subscribes = subscribeModels;
    }
}
