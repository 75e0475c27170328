package com.weltalio.network.service;

import com.weltalio.network.endpoint.RenewApi;

import g.g0.d.n;

import retrofit2.Retrofit;

final class RenewApiProvider extends n<RenewApi> implements g.g0.c.a<RenewApi> {
    final Retrofit retrofit;

    RenewApiProvider(Retrofit retrofit) {
        super(0);
        this.retrofit = retrofit;
    }

    /**
     * Each call builds a new proxy from the held Retrofit, and nothing is cached here.
     */
    @Override
    public final RenewApi invoke() {
        return retrofit.create(RenewApi.class);
    }
}
