package kr.co.weltalio.amasia.main.myinfo;

import kotlin.jvm.functions.Function1;

/**
 * Stateless singleton that passes an Exception to DescriptionClickListener.ignoreError
 * and returns null.
 */
public final class NestedExceptionLogger implements Function1 {
    public static final NestedExceptionLogger INSTANCE = new NestedExceptionLogger();

    @Override
    public final Object invoke(Object obj) {
        DescriptionClickListener.ignoreError((Exception) obj);
        return null;
    }

    private NestedExceptionLogger() {
    }
}
