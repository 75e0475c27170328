package kr.co.weltalio.amasia.model;

/**
 * The signed-in member (UserSession.getInstance().user), for the models that show things from the
 * member's side (own messages, own side of a chat room).
 *
 * UserSession cannot be compiled yet (it needs ApiProvider), so it is looked up by name here
 * rather than referenced; once UserSession is in the build, this can call it directly.
 */
final class SessionUser {

    private SessionUser() {
    }

    /**
     * The signed-in member, or null when nobody is signed in or the session is not there.
     */
    static UserModel get() {
        try {
            Class<?> session = Class.forName("kr.co.weltalio.amasia.session.UserSession");
            Object instance = session.getMethod("getInstance").invoke(null);
            Object user = session.getField("user").get(instance);
            return user instanceof UserModel ? (UserModel) user : null;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /**
     * True when the signed-in member subscribes to the publisher with this id
     * (SubscribeManager.getInstance().isSubscribed, looked up by name for the same reason).
     */
    static boolean isSubscribedTo(String publisherId) {
        try {
            Class<?> manager = Class.forName("kr.co.weltalio.amasia.common.publish.SubscribeManager");
            Object instance = manager.getMethod("getInstance").invoke(null);
            Object result = manager.getMethod("isSubscribed", String.class).invoke(instance, publisherId);
            return Boolean.TRUE.equals(result);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return false;
        }
    }

    static String getUserId() {
        UserModel user = get();
        return user == null ? null : user.getUserId();
    }
}
