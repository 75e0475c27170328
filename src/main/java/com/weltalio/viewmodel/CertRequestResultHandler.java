/*
 * Success callback for the certification-code request that ignores the Boolean and returns Unit,
 * so a successful send changes no state; one stateless INSTANCE serves every call.
 */
package com.weltalio.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin 람다 참조 대신 사용하는 클래스
 */
final class CertRequestResultHandler extends Lambda<Unit>
    implements Function1<Boolean, Unit> {
  public static final CertRequestResultHandler INSTANCE = new CertRequestResultHandler();

  CertRequestResultHandler() {
    super(1);
  }

  public Unit invoke(Boolean p1) {
    return Unit.INSTANCE;
  }
}
