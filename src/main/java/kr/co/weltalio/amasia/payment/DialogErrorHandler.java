package kr.co.weltalio.amasia.payment;

import kotlin.jvm.functions.Function1;

// Errors while loading the star list are ignored.
public final class DialogErrorHandler implements Function1 {

    /**
     * One stateless instance serves every dialog; the private constructor allows no others.
     */
    public static final DialogErrorHandler INSTANCE = new DialogErrorHandler();

    private DialogErrorHandler() {
    }

    @Override
    public final Object invoke(Object o) {
        return null;
    }
}
