package com.weltalio.account;

public final class BlockCheckerImplFactory implements javax.inject.Provider<BlockChecker.BlockCheckerImpl> {
  /**
   * Holder delays creating INSTANCE until the first call, and class initialisation runs only once.
   */
  public static BlockCheckerImplFactory getInstance() {
    return Holder.INSTANCE;
  }

  /**
   * Every call returns a fresh BlockCheckerImpl.
   */
  public static BlockChecker.BlockCheckerImpl createBlockChecker() {
    return new BlockChecker.BlockCheckerImpl();
  }

  @Override
  public com.weltalio.account.BlockChecker.BlockCheckerImpl get() {
    return createBlockChecker();
  }

  private static final class Holder {
    private static final BlockCheckerImplFactory INSTANCE = new BlockCheckerImplFactory();
  }
}
