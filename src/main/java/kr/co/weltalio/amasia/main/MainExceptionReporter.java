package kr.co.weltalio.amasia.main;

import kotlin.jvm.functions.Function1;

/**
 * Stateless singleton that casts its argument to Exception and hands it to
 * MainActivity.ignoreError.
 */
public final class MainExceptionReporter implements Function1 {
    public static final MainExceptionReporter INSTANCE = new MainExceptionReporter();

    private MainExceptionReporter() {
    }

    @Override
    public final Object invoke(Object p1) {
        MainActivity.ignoreError((Exception) p1);
        return null;
    }
}
