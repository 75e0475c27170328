/*
 * Retrofit interface with two GET calls, one for the production hello file and one for the dev
 * file, each parsed into HelloResponse.
 */
package com.weltalio.network.service;

import kr.co.weltalio.amasia.model.response.HelloResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface HelloService {

    @GET("hello.json")
    Call<HelloResponse> prodHello();

    @GET("dev-hello.json")
    Call<HelloResponse> devHello();

}
