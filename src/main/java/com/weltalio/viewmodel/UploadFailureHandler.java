/*
 * Failure branch for a background image upload; it forwards the exception to the receiver's
 * inherited postFailure. No further background upload starts and uploadEvent does not fire, since
 * only UploadResultHandler continues the chain.
 */
package com.weltalio.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class UploadFailureHandler extends FunctionReferenceImpl implements
    Function1 {
  UploadFailureHandler(Object profileImageViewModel) {
    super(1, profileImageViewModel, ProfileImageViewModel.class, "handleFailure",
        "handleFailure(Ljava/lang/Exception;)V", 0);
  }

  public final void onFailure(Exception p0) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    ((ProfileImageViewModel) this.receiver).postFailure(p0);
  }

  @Override
  public Object invoke(Object o) {
    onFailure((Exception) o);
    return Unit.INSTANCE;
  }
}
