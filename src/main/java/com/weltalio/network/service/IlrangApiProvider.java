/*
 * Zero-argument Kotlin function object that, when invoked, asks the stored Retrofit instance to
 * build an IlrangApi implementation; IlrangService hands it to a lazy holder so this runs once.
 */
package com.weltalio.network.service;

import com.weltalio.network.endpoint.IlrangApi;

import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;

final class IlrangApiProvider extends Lambda<IlrangApi> implements kotlin.jvm.functions.Function0<IlrangApi> {
    final Retrofit retrofit;

    IlrangApiProvider(Retrofit retrofit) {
        // The 0 passed to Lambda is the function's arity, matching Function0's no-argument invoke.
        super(0);
        this.retrofit = retrofit;
    }

    @Override
    public final IlrangApi invoke() {
        return retrofit.create(IlrangApi.class);
    }
}
