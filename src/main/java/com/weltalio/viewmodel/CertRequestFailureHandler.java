/*
 * Failure callback for Result.fold after a certification-code request: invoke casts its argument
 * to Exception, forwards it to the receiver view model's postFailure, and returns Unit.
 */
package com.weltalio.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Kotlin 람다 참조 대신 사용하는 클래스
 */
final class CertRequestFailureHandler extends FunctionReferenceImpl
    implements Function1 {
  public CertRequestFailureHandler(FindAccountViewModel receiver) {
    super(1, receiver, FindAccountViewModel.class, "handleFailure",
        "handleFailure(Ljava/lang/Exception;)V", 0);
  }

  @Override public Object invoke(Object p1) {
    ((FindAccountViewModel)this.receiver).postFailure((Exception) p1);
    return Unit.INSTANCE;
  }
}
