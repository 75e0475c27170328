/*
 * Adapts a one-argument Kotlin function to SendStarCallback.postStarSendFailure: invoke casts its
 * argument to Result, passes it with the position captured at construction, and returns null.
 */
package kr.co.weltalio.amasia.common.publish;

import com.weltalio.usecase.Result;

public final class PublishPostResultCallback implements kotlin.jvm.functions.Function1 {
    public final SendStarCallback activity;
    public final int position;

    public PublishPostResultCallback(SendStarCallback activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final Object invoke(Object value) {
        activity.postStarSendFailure(position, (Result) value);
        return null;
    }
}
