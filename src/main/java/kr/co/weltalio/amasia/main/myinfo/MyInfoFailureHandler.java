package kr.co.weltalio.amasia.main.myinfo;

import kotlin.jvm.functions.Function1;

/**
 * Stateless singleton that passes an Exception to MyInfoFragment.access$monitorInsList.
 */
public final class MyInfoFailureHandler implements Function1 {
    public static final MyInfoFailureHandler INSTANCE = new MyInfoFailureHandler();

    @Override
    public final Object invoke(Object obj) {
        MyInfoFragment.access$monitorInsList((Exception) obj);
        return null;
    }

    private MyInfoFailureHandler() {
    }
}
