/*
 * Gson-mapped wrapper whose JSON key data becomes a list of HelloDetail entries.
 */
package kr.co.weltalio.amasia.model.response;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class HelloResponse {

    @SerializedName("data")
    private final List<HelloDetail> dataList;

    public HelloResponse() {
        // Kotlin's shared empty list is the default, so a reply without data yields an empty list
        // rather than null.
        this.dataList = CollectionsKt.emptyList();
    }

    public List<HelloDetail> getDataList() {
        return dataList;
    }

    @Override
    public String toString() {
        return "HelloResponse(" +
                "dataList=" + dataList +
                ')';
    }
}
