package kr.co.weltalio.amasia.model;

import kr.co.weltalio.amasia.common.publish.SubscribeManager;
import kr.co.weltalio.amasia.session.UserSession;

/**
 * The signed-in member (UserSession.getInstance().user), for the models that show things from the
 * member's side (own messages, own side of a chat room).
 */
final class SessionUser {

    private SessionUser() {
    }

    /**
     * The signed-in member, or null when nobody is signed in or the session is not there.
     */
    static UserModel get() {
        try {
            return UserSession.getInstance().user;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * True when the signed-in member subscribes to the publisher with this id
     * (SubscribeManager.getInstance().isSubscribed).
     */
    static boolean isSubscribedTo(String publisherId) {
        try {
            return SubscribeManager.getInstance().isSubscribed(publisherId);
        } catch (RuntimeException e) {
            return false;
        }
    }

    static String getUserId() {
        UserModel user = get();
        return user == null ? null : user.getUserId();
    }
}
