/*
 * Holds a section of blocked users parsed by Gson: full user objects under "userlist" plus a
 * "totalcount" number. The count reads 0 when absent and is not compared with the list size.
 */
package com.weltalio.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BlockedUseListResponse {
  @SerializedName("sectionType")
  private String sectionType;

  @SerializedName("totalcount")
  private int totalcount;

  @SerializedName("userlist")
  private List<UserResponse> userList;

  public final String getSectionType() {
    return sectionType;
  }

  public final int getTotalcount() {
    return totalcount;
  }

  public final List<UserResponse> getUserList() {
    return userList;
  }
}
