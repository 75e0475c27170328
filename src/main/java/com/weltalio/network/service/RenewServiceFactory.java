/*
 * A javax.inject Provider that turns the wrapped Retrofit provider into RenewService objects;
 * create wraps a provider, newInstance builds from a given Retrofit, and get chains them.
 */
package com.weltalio.network.service;

import retrofit2.Retrofit;

public final class RenewServiceFactory implements javax.inject.Provider {
    private final javax.inject.Provider<Retrofit> retrofitProvider;

    public RenewServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static RenewServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
        return new RenewServiceFactory(retrofitProvider);
    }

    public static RenewService newInstance(Retrofit retrofit) {
        return new RenewService(retrofit);
    }

    @Override
    public RenewService get() {
        // retrofitProvider is consulted on each get and a new service with its own lazy proxy is
        // returned every time.
        return newInstance(this.retrofitProvider.get());
    }
}
