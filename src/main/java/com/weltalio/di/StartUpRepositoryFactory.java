/*
 * The static helper asks AppModule for the StartUpRepository binding, which is the passed
 * implementation, and uses Dagger's Preconditions to throw a NullPointerException on null.
 */
package com.weltalio.di;

import com.weltalio.account.StartUpRepository;
import com.weltalio.account.StartUpRepository.StartUpRepositoryImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartUpRepositoryFactory implements Provider<StartUpRepository> {
  @Override
  public StartUpRepository get() {
    return null;
  }

  public static StartUpRepository provideStartUpRepository(AppModule instance,
      StartUpRepositoryImpl dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideStartUpRepository(dataSource));
  }
}
