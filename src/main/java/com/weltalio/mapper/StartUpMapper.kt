/*
 * Builds a StartUp from a StartUpResponse: star purchase products, restricted words and ids,
 * gender-specific reward events and notice messages. Each collection on the new StartUp is cleared
 * before it is filled, so it holds only this response's data. String lists are read into a
 * temporary list before addAll, so a JSONException midway keeps the entries read before it.
 */
package com.weltalio.mapper

import com.ixsalio.libs.asIterator
import com.weltalio.model.PurchaseStar
import com.weltalio.model.RewardEvent
import com.weltalio.model.StartUp
import com.weltalio.model.response.StartUpResponse
import org.json.JSONException

class StartUpMapper {
  fun toStartUp(type: StartUpResponse) : StartUp {
    return StartUp().apply {
      purchaseStartData.apply {
        clear()
        // Each star info object needs name, price, star and bonus; a missing or unparsable value
        // throws out of toStartUp, since no catch surrounds this loop.
        for (item in type.mapFromStarInfo().asIterator()) {
          add(
              PurchaseStar(
                  productName = item.getString("name"),
                  price = item.getInt("price"),
                  star = item.getInt("star"),
                  bonus = item.getInt("bonus")
              )
          )
        }
      }
      restrictWords.apply {
        clear()
        val array = type.mapFromRestrictWords()
        val words = ArrayList<String>()
        try {
          for (i in 0 until array.length()) {
            words.add(array.get(i) as String)
          }
        } catch (e: JSONException) {
          // keep the entries read so far
        }
        addAll(words)
      }
      // Male and female chat words come from separate arrays and fill separate lists, read the
      // same way as restrictWords.
      chattingRestrictWordMale.apply {
        clear()
        val array = type.mapFromChattingRestrictWordsMale()
        val words = ArrayList<String>()
        try {
          for (i in 0 until array.length()) {
            words.add(array.get(i) as String)
          }
        } catch (e: JSONException) {
          // keep the entries read so far
        }
        addAll(words)
      }
      chattingRestrictWordFemale.apply {
        clear()
        val array = type.mapFromChattingRestrictWordsFemale()
        val words = ArrayList<String>()
        try {
          for (i in 0 until array.length()) {
            words.add(array.get(i) as String)
          }
        } catch (e: JSONException) {
          // keep the entries read so far
        }
        addAll(words)
      }
      restrictIds.apply {
        clear()
        val array = type.mapFromChattingRestrictIds()
        val ids = ArrayList<String>()
        try {
          for (i in 0 until array.length()) {
            ids.add(array.get(i) as String)
          }
        } catch (e: JSONException) {
          // keep the entries read so far
        }
        addAll(ids)
      }
      masterIds.apply {
        clear()
        val array = type.mapFromMasterIds()
        val ids = ArrayList<String>()
        try {
          for (i in 0 until array.length()) {
            ids.add(array.get(i) as String)
          }
        } catch (e: JSONException) {
          // keep the entries read so far
        }
        addAll(ids)
      }
      restrictMaxSecond = type.restrictMaxSecond
      // isDoing and pin are each read from a fresh mapFromRewardMale call; a missing key throws
      // out of toStartUp.
      rewardEventMale = RewardEvent(
          type.mapFromRewardMale().getBoolean("isDoing"),
          type.mapFromRewardMale().getInt("pin"))
      rewardEventFemale = RewardEvent(
          type.mapFromRewardFemale().getBoolean("isDoing"),
          type.mapFromRewardFemale().getInt("pin"))
      // Notices are keyed by lang, so a later male notice for the same lang replaces an earlier
      // one; the array is read again below for F, and other genders land in neither map.
      chatMessageMale.apply {
        clear()
        for (item in type.mapFromMessageNotice().asIterator()) {
          if (item.getString("gender") == "M") {
            put(item.getString("lang"), item.getString("message"))
          }
        }
      }
      chatMessageFemale.apply {
        clear()
        for (item in type.mapFromMessageNotice().asIterator()) {
          if (item.getString("gender") == "F") {
            put(item.getString("lang"), item.getString("message"))
          }
        }
      }
      needPassCertification = type.usePass
    }
  }
}
