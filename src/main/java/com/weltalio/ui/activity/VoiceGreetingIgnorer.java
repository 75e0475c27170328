/*
 * Provides one shared, stateless observer for greeting messages. invoke casts each value to
 * VoiceGreetingMessage and hands it to an empty method, so values are received and then discarded.
 */
package com.weltalio.ui.activity;

import com.weltalio.model.VoiceGreetingMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class VoiceGreetingIgnorer extends Lambda implements Function1 {
    public static final VoiceGreetingIgnorer INSTANCE = new VoiceGreetingIgnorer();

    VoiceGreetingIgnorer() {
        super(1);
    }

    public final void onGreetingReceived(VoiceGreetingMessage voiceGreetingMessage) {
    }

    @Override
    public Object invoke(Object obj) {
        onGreetingReceived((VoiceGreetingMessage) obj);
        return Unit.INSTANCE;
    }
}
