/*
 * Supplies BlockChecker by giving the BlockCheckerImpl from its provider to
 * AppModule.provideBlockChecker, which returns that same object typed as the interface. get()
 * resolves the provider on every call and caches nothing.
 */
package com.weltalio.di;

import com.weltalio.account.BlockChecker;
import com.weltalio.account.BlockChecker.BlockCheckerImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlockCheckerFactory implements Provider<BlockChecker> {
  private final AppModule module;

  private final Provider<BlockCheckerImpl> dataSourceProvider;

  public BlockCheckerFactory(AppModule module, Provider<BlockCheckerImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static BlockCheckerFactory create(AppModule module,
      Provider<BlockCheckerImpl> dataSourceProvider) {
    return new BlockCheckerFactory(module, dataSourceProvider);
  }

  public static BlockChecker provideBlockChecker(AppModule instance,
      BlockCheckerImpl dataSource) {
    // A null from the module becomes a NullPointerException through Dagger's Preconditions.
    return Preconditions.checkNotNullFromProvides(instance.provideBlockChecker(dataSource));
  }

  @Override
  public BlockChecker get() {
    return provideBlockChecker(module, dataSourceProvider.get());
  }
}
