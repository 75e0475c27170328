/*
 * The private constructor makes INSTANCE the only instance. Because ignoreError is static, the
 * handler keeps no fragment reference. invoke returns null.
 */
package kr.co.weltalio.amasia.main.myinfo;

import kotlin.jvm.functions.Function1;

/**
 * Stateless singleton that passes an Exception to MyInfoFragment.ignoreError.
 */
public final class MyInfoFailureHandler implements Function1 {
    public static final MyInfoFailureHandler INSTANCE = new MyInfoFailureHandler();

    @Override
    public final Object invoke(Object obj) {
        MyInfoFragment.ignoreError((Exception) obj);
        return null;
    }

    private MyInfoFailureHandler() {
    }
}
