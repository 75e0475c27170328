package com.weltalio.network.service;

import com.weltalio.network.endpoint.IlrangApi;

import g.g0.d.n;

import retrofit2.Retrofit;

final class IlrangApiProvider extends n<IlrangApi> implements g.g0.c.a<IlrangApi> {
    final Retrofit retrofit;

    IlrangApiProvider(Retrofit retrofit) {
        super(0);
        this.retrofit = retrofit;
    }

    /**
     * Each call builds a new proxy from the held Retrofit, and nothing is cached here.
     */
    @Override
    public final IlrangApi invoke() {
        return retrofit.create(IlrangApi.class);
    }
}
