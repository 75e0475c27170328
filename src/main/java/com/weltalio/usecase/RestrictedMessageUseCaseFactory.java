/*
 * Provider for RestrictedMessageUseCase that needs no dependencies. One factory is shared through
 * a holder class that the JVM initialises on first use, while each get() builds a new use case.
 */
package com.weltalio.usecase;

public final class RestrictedMessageUseCaseFactory implements javax.inject.Provider<RestrictedMessageUseCase> {
  public static RestrictedMessageUseCaseFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static RestrictedMessageUseCase createRestrictedMessageUseCase() {
    return new RestrictedMessageUseCase();
  }

  @Override
  public com.weltalio.usecase.RestrictedMessageUseCase get() {
    return createRestrictedMessageUseCase();
  }

  private static final class Holder {
    private static final RestrictedMessageUseCaseFactory INSTANCE = new RestrictedMessageUseCaseFactory();
  }
}
