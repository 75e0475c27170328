/*
 * A use case whose parameter and result types are both BaseUseCase.None, so it takes and yields no
 * data.
 */
package com.weltalio.usecase;

public final class RestrictedMessageUseCase extends BaseUseCase<BaseUseCase.None, BaseUseCase.None> {
  @Override
  public Object execute(None params, kotlin.coroutines.Continuation<? super Result<? extends Exception, None>> continuation) {
    throw new kotlin.NotImplementedError("An operation is not implemented: " + ("Not yet implemented"));
  }
}
