package kr.co.weltalio.amasia.main;

import com.weltalio.usecase.Result;

import g.g0.c.l_2;

/**
 * Stateless singleton that casts its argument to Result and hands it to MainActivity.access$3300.
 */
public final class MainResultHandler implements l_2 {
    public static final MainResultHandler INSTANCE = new MainResultHandler();

    private MainResultHandler() {
    }

    @Override
    public final Object invoke(Object p1) {
        MainActivity.access$3300((Result) p1);
        return null;
    }
}
