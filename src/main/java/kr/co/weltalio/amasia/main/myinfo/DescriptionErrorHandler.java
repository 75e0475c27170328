package kr.co.weltalio.amasia.main.myinfo;

import kotlin.jvm.functions.Function1;

/**
 * Stateless singleton that passes an Exception to DescriptionActivity.ignoreLoadError and
 * always returns null.
 */
public final class DescriptionErrorHandler implements Function1 {
    public static final DescriptionErrorHandler INSTANCE = new DescriptionErrorHandler();

    @Override
    public final Object invoke(Object obj) {
        DescriptionActivity.ignoreLoadError((Exception) obj);
        return null;
    }

    private DescriptionErrorHandler() {
    }
}
