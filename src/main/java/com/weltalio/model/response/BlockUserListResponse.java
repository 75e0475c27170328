/*
 * Holds a section type and a list of user id strings read by Gson from "sectionType" and
 * "userlist". The list is null if its key is absent.
 */
package com.weltalio.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BlockUserListResponse {
  @SerializedName("sectionType")
  private String sectionType;

  @SerializedName("userlist")
  private List<String> userList;

  public final String getSectionType() {
    return sectionType;
  }

  public final List<String> getUserList() {
    return userList;
  }
}
