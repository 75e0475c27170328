package kr.co.weltalio.amasia.main;

import kotlin.jvm.functions.Function1;

/**
 * Stateless singleton that casts its argument to Exception and hands it to
 * MainActivity.access$3400.
 */
public final class MainExceptionReporter implements Function1 {
    public static final MainExceptionReporter INSTANCE = new MainExceptionReporter();

    private MainExceptionReporter() {
    }

    @Override
    public final Object invoke(Object p1) {
        MainActivity.access$3400((Exception) p1);
        return null;
    }
}
