/*
 * A javax.inject Provider that builds IlrangService objects from whatever Retrofit the wrapped
 * provider returns; create wraps a provider, newInstance builds from a given Retrofit, and get
 * combines the two.
 */
package com.weltalio.network.service;

import retrofit2.Retrofit;

public final class IlrangServiceFactory implements javax.inject.Provider {
    private final javax.inject.Provider<Retrofit> retrofitProvider;

    public IlrangServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static IlrangServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
        return new IlrangServiceFactory(retrofitProvider);
    }

    public static IlrangService newInstance(Retrofit retrofit) {
        return new IlrangService(retrofit);
    }

    @Override
    public IlrangService get() {
        // Each get asks retrofitProvider again and returns a new service with its own lazy proxy,
        // so sharing depends on how that provider is scoped.
        return newInstance(this.retrofitProvider.get());
    }
}
