package kr.co.weltalio.amasia.main;

import g.g0.c.l_2;

/**
 * Stateless singleton that casts its argument to Exception and hands it to
 * MainActivity.access$3400.
 */
public final class MainExceptionReporter implements l_2 {
    public static final MainExceptionReporter INSTANCE = new MainExceptionReporter();

    private MainExceptionReporter() {
    }

    @Override
    public final Object invoke(Object p1) {
        MainActivity.access$3400((Exception) p1);
        return null;
    }
}
