/*
 * Zero-argument Kotlin function object that, when invoked, has the stored Retrofit build a
 * RenewApi implementation; RenewService keeps it in a lazy holder so it runs once.
 */
package com.weltalio.network.service;

import com.weltalio.network.endpoint.RenewApi;

import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;

final class RenewApiProvider extends Lambda<RenewApi> implements kotlin.jvm.functions.Function0<RenewApi> {
    final Retrofit retrofit;

    RenewApiProvider(Retrofit retrofit) {
        super(0);
        this.retrofit = retrofit;
    }

    @Override
    public final RenewApi invoke() {
        return retrofit.create(RenewApi.class);
    }
}
