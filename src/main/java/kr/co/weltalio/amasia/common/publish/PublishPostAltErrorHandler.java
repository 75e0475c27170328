/*
 * Stateless singleton, reached through INSTANCE, that casts a Kotlin callback's argument to
 * Exception, passes it to SendStarCallback.handleAltError and returns null.
 */
package kr.co.weltalio.amasia.common.publish;

public final class PublishPostAltErrorHandler implements kotlin.jvm.functions.Function1 {
    public static final PublishPostAltErrorHandler INSTANCE = new PublishPostAltErrorHandler();

    private PublishPostAltErrorHandler() {
    }

    @Override
    public final Object invoke(Object value) {
        SendStarCallback.handleAltError((Exception) value);
        return null;
    }
}
