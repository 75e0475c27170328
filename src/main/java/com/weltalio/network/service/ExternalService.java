/*
 * Declares one Retrofit call that posts a form-encoded field map to a translate path and returns
 * the raw, unparsed response body.
 */
package com.weltalio.network.service;

import okhttp3.ResponseBody;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ExternalService {

    @FormUrlEncoded
    @POST("language/translate/v2?key=YOUR_API_KEY")
    Call<ResponseBody> translate(@FieldMap HashMap<String, Object> params);

}
