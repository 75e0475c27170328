/*
 * Copies a MyProfileResponse into a new MyData, converting the gender and grade codes and turning
 * a null status message or invite link into an empty string.
 */
package com.weltalio.mapper

import com.weltalio.model.MyData
import com.weltalio.model.response.MyProfileResponse
import kr.co.weltalio.amasia.util.Gender
import kr.co.weltalio.amasia.util.Grade
import org.json.JSONException

class MyProfileMapper {
  fun toMyData(type: MyProfileResponse) : MyData {
    return MyData().apply {
      id = type.userId
      nickname = type.nickname
      pin = type.pin
      star = type.star
      defaultChatPin = type.chatPin
      profileImgUrl = type.imageUrl
      val array = type.mapFromBackground()
      val backgrounds = ArrayList<String>()
      // A JSONException ends the loop but keeps the URLs read before it, so a bad element leaves
      // only the leading entries.
      try {
        for (i in 0 until array.length()) {
          backgrounds.add(array.get(i) as String)
        }
      } catch (e: JSONException) {
        // keep the entries read so far
      }
      backgroundImgUrl = backgrounds
      gender = Gender.fromString(type.gender)
      grade = Grade.byNumber(type.grade)
      isShowRankIcon = type.rankingView
      isPublisher = type.isPublisher
      age = type.age
      statusMessage = type.statusMessage ?: ""
      country = type.country
      // Example: province Seoul and city Gangnam give "Seoul Gangnam".
      location = "${type.province} ${type.city}"
      hasMissionEvent = type.hasMissionEvent
      missionEvent = type.missionEvent
      inviteLinkUrl = type.inviteLink ?: ""
      enableMultiMessage = type.mtl
    }
  }
}
