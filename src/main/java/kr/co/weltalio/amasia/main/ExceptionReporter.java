package kr.co.weltalio.amasia.main;

import kotlin.jvm.functions.Function1;

/**
 * Stateless singleton that casts its argument to Exception and forwards it to
 * DailyRewardCallback.access$3300.
 */
public final class ExceptionReporter implements Function1 {
    public static final ExceptionReporter INSTANCE = new ExceptionReporter();

    private ExceptionReporter() {
    }

    @Override
    public final Object invoke(Object p1) {
        DailyRewardCallback.access$3300((Exception) p1);
        return null;
    }
}
