/*
 * Stateless singleton that casts a Kotlin callback's argument to Exception, forwards it to
 * SendStarCallback.handleError and returns null.
 */
package kr.co.weltalio.amasia.common.publish;

public final class PublishPostErrorHandler implements kotlin.jvm.functions.Function1 {
    public static final PublishPostErrorHandler INSTANCE = new PublishPostErrorHandler();

    private PublishPostErrorHandler() {
    }

    @Override
    public final Object invoke(Object value) {
        SendStarCallback.handleError((Exception) value);
        return null;
    }
}
