/*
 * Checks a chat message against gender-specific restricted words from the stored StartUp settings.
 * If StartUp is missing or its restriction length in seconds is zero or less, every message passes
 * as Success(true). Otherwise it picks the female or male list via UserPrefs. A case-insensitive
 * substring match returns a Fail whose RestrictedWordError.RestrictedWords carries that number of
 * seconds.
 */
package com.weltalio.usecase;

import com.weltalio.error.RestrictedWordError;
import com.weltalio.model.StartUp;

import java.util.List;

public final class RestrictedChattingUseCase extends BaseUseCase<Boolean, String> {
  private final com.weltalio.prefs.AppPrefs appPref;

  private final com.weltalio.prefs.UserPrefs userPref;

  // Case-insensitive check whether the message contains any of the words
  private final boolean containsRestrictedWord(String message, List<String> words) {
    for (String word : words) {
      String lowerMessage = message.toLowerCase();
      String lowerWord = word.toLowerCase();
      if (kotlin.text.StringsKt.contains(lowerMessage, lowerWord, false)) return true;
    }
    return false;
  }

  @Override
  public Object execute(String params, kotlin.coroutines.Continuation<? super Result<? extends Exception, Boolean>> continuation) {
    StartUp startUp = appPref.getStartUp();
    int restrictedSecond = startUp != null ? startUp.getRestrictMaxSecond() : 0;
    if (restrictedSecond <= 0) {
      return new Result.Success<>(Boolean.TRUE);
    }
    StartUp currentStartUp = appPref.getStartUp();
    List<String> restrictedWords = null;
    if (currentStartUp != null) {
      // Female users get the female list, everyone else the male list. A null list falls back to
      // kotlin.collections.CollectionsKt.emptyList().
      List<String> genderWords = userPref.isGenderFemale() ? currentStartUp.getChattingRestrictWordFemale() : currentStartUp.getChattingRestrictWordMale();
      if (genderWords == null) {
        genderWords = kotlin.collections.CollectionsKt.emptyList();
      }
      restrictedWords = genderWords;
    }
    // Reached when StartUp is null at the second read, so the check runs over no words and
    // succeeds.
    if (restrictedWords == null) {
      restrictedWords = kotlin.collections.CollectionsKt.emptyList();
    }
    // Example: message "Hi THERE" with list ["there"] lowercases to "hi there" and "there", the
    // substring matches, and a Fail carrying restrictedSecond is returned.
    if (containsRestrictedWord(params, restrictedWords)) {
      return new Result.Fail<>(new RestrictedWordError.RestrictedWords(null, restrictedSecond, 1, null));
    }
    return new Result.Success<>(Boolean.TRUE);
  }

  public RestrictedChattingUseCase(com.weltalio.prefs.AppPrefs appPref,
      com.weltalio.prefs.UserPrefs userPref) {
    super();

    this.appPref = appPref;
    this.userPref = userPref;
  }
}
