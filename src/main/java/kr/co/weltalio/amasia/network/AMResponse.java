package kr.co.weltalio.amasia.network;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every reply of the legacy API: {"success": ..., "data": ..., "error": ...,
 * "errMessage": ...}. The newer API reads the same keys into com.weltalio.model.response.BaseResponse.
 * Fields are public because callers read them directly.
 */
public class AMResponse<T> {
    @SerializedName("success")
    public boolean success;

    @SerializedName("data")
    public T data;

    /**
     * Short error code sent on failure, e.g. "limit" or "expired"; null on success.
     */
    @SerializedName("error")
    public String error;

    @SerializedName("errMessage")
    public String errMessage;

    @SerializedName("serverTime")
    public String serverTime;
}
