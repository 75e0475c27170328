package com.weltalio.network.service;

import retrofit2.Retrofit;

public final class RenewServiceFactory implements f.a.a {
    private final f.a.a<Retrofit> retrofitProvider;

    public RenewServiceFactory(f.a.a<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static RenewServiceFactory create(f.a.a<Retrofit> retrofitProvider) {
        return new RenewServiceFactory(retrofitProvider);
    }

    public static RenewService newInstance(Retrofit retrofit) {
        return new RenewService(retrofit);
    }

    /**
     * Each get() pulls a Retrofit from the provider and builds a new RenewService. Nothing is
     * cached or shared here.
     */
    @Override
    public RenewService get() {
        return newInstance(this.retrofitProvider.get());
    }
}
