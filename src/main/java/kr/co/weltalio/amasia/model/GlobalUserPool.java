/*
 * Keeps one process-wide map from user id to the latest UserModel seen. It is filled from API
 * responses of many shapes and read back by id. The signed-in user is kept out of the map: get
 * answers that id from UserSession and put ignores it. The singleton is created lazily on the
 * first getInstance call, and reset empties the map but keeps the instance.
 */
package kr.co.weltalio.amasia.model;

import java.util.Collection;
import java.util.HashMap;

import kr.co.weltalio.amasia.session.UserSession;

/**
 * 사용자 ID별로 UserModel을 보관하는 전역 저장소
 */
public class GlobalUserPool {
    private HashMap<String, UserModel> userPool;
    private static GlobalUserPool instance;

    private GlobalUserPool() {
        this.userPool = new HashMap<>();
    }

    public static GlobalUserPool getInstance() {
        if (instance == null)
            instance = new GlobalUserPool();

        return instance;
    }

    /**
     * For the session user's id this returns the live session object, not a cached copy. For an
     * unknown id it returns null.
     */
    public UserModel get(String userId) {
        if(userId.equals(UserSession.getInstance().user.getUserId()))
            return UserSession.getInstance().user;

        return userPool.get(userId);
    }

    public void put(String userId, UserModel user) {

        if(userId.equals(UserSession.getInstance().user.getUserId()))
            return;

        // Removing first and then putting simply replaces the entry, so the newest object always
        // wins.
        if (userPool.containsKey(userId))
            userPool.remove(userId);

        userPool.put(userId, user);
    }

    /**
     * Pulls the embedded user out of each known wrapper type and stores it by id. Elements of any
     * other type, and wrappers whose user is null, are skipped.
     */
    public void putAll(Collection collection) {
        for (Object object : collection) {
            UserModel candidate = null;

            if (object instanceof UserModel) {
                candidate = (UserModel) object;

            } else if (object instanceof FollowingModel) {
                candidate = ((FollowingModel) object).user;

            } else if (object instanceof ChatListModel) {
                // For a chat entry the female participant is preferred, and the male one is used
                // only when it is null.
                candidate = ((ChatListModel) object).femaleJoin;

                if (candidate == null)
                    candidate = ((ChatListModel) object).maleJoin;

            } else if (object instanceof AlbumModel) {
                candidate = ((AlbumModel) object).user;

            } else if (object instanceof PurchasedAlbumModel) {
                candidate = ((PurchasedAlbumModel) object).getAlbum().user;

            } else if (object instanceof RecommendUser) {
                candidate = ((RecommendUser) object).user;

            } else if (object instanceof PublishModel) {
                candidate = ((PublishModel) object).user;

            } else if(object instanceof FanModel) {
                candidate = ((FanModel) object).user;

            } else if(object instanceof SubscribeModel) {

                SubscribeModel thisObject = (SubscribeModel) object;

                // A subscription without a publisher contributes no user.
                if(thisObject.getPublisher() != null)
                    candidate = ((SubscribeModel) object).getPublisher().user;
            }

            if (candidate != null)
                put(candidate.getUserId(), candidate);

        }
    }

    public void reset() {
        userPool.clear();
    }
}
