package kr.co.weltalio.amasia.main;

import com.weltalio.usecase.Result;

import kotlin.jvm.functions.Function1;

/**
 * Stateless singleton that casts its argument to Result and hands it to MainActivity.ignoreResult.
 */
public final class MainResultHandler implements Function1 {
    public static final MainResultHandler INSTANCE = new MainResultHandler();

    private MainResultHandler() {
    }

    @Override
    public final Object invoke(Object p1) {
        MainActivity.ignoreResult((Result) p1);
        return null;
    }
}
