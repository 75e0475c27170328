package kr.co.weltalio.amasia.main.myinfo;

import kotlin.jvm.functions.Function1;

/**
 * Stateless singleton that passes an Exception to DescriptionActivity.ignoreRestrictError and
 * returns null.
 */
public final class DescriptionFailureHandler implements Function1 {
    public static final DescriptionFailureHandler INSTANCE = new DescriptionFailureHandler();

    @Override
    public final Object invoke(Object obj) {
        DescriptionActivity.ignoreRestrictError((Exception) obj);
        return null;
    }

    private DescriptionFailureHandler() {
    }
}
