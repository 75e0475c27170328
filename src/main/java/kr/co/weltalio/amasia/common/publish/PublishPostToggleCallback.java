/*
 * Passes a Boolean from Kotlin code to SendStarCallback.postStarSentToast with the position
 * captured at construction; invoke returns null, and a non-Boolean argument throws
 * ClassCastException.
 */
package kr.co.weltalio.amasia.common.publish;

public final class PublishPostToggleCallback implements kotlin.jvm.functions.Function1 {
    public final SendStarCallback activity;
    public final int position;

    public PublishPostToggleCallback(SendStarCallback activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final Object invoke(Object value) {
        activity.postStarSentToast(position, (Boolean) value);
        return null;
    }
}
