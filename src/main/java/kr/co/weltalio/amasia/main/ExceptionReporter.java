package kr.co.weltalio.amasia.main;

import kotlin.jvm.functions.Function1;

/**
 * Stateless singleton that casts its argument to Exception and forwards it to
 * DailyRewardCallback.ignoreError.
 */
public final class ExceptionReporter implements Function1 {
    public static final ExceptionReporter INSTANCE = new ExceptionReporter();

    private ExceptionReporter() {
    }

    @Override
    public final Object invoke(Object p1) {
        DailyRewardCallback.ignoreError((Exception) p1);
        return null;
    }
}
