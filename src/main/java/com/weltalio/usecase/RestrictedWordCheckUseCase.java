/*
 * Reports whether a target string contains any of the general restricted words in the stored
 * StartUp settings. execute always returns Success, holding true on the first matching word. It
 * holds false when StartUp is null, the word list is null or empty, or nothing matches. Request
 * wraps the string to check and compares by that string.
 */
package com.weltalio.usecase;

import com.weltalio.model.StartUp;

import java.util.List;

public final class RestrictedWordCheckUseCase extends BaseUseCase<Boolean, RestrictedWordCheckUseCase.Request> {
  private final com.weltalio.prefs.AppPrefs appPref;

  @Override
  public Object execute(Request params, kotlin.coroutines.Continuation<? super Result<? extends Exception, Boolean>> continuation) {
    StartUp startUp = appPref.getStartUp();
    boolean matched = false;
    l1: {
      if (startUp != null) {
        List<String> restrictWords = startUp.getRestrictWords();
        if (!(restrictWords == null || restrictWords.isEmpty())) {
          for (String word : restrictWords) {
            // Matching is case-sensitive, unlike RestrictedChattingUseCase: target "Bad word" with
            // list ["bad"] yields false.
            if (kotlin.text.StringsKt.contains(params.getTarget(), word, false)) {
              matched = true;
              // Leaves the labelled block at the first hit, so later words are not checked.
              break l1;
            }
          }
        }
      }
    }
    return new Result.Success<>(kotlin.coroutines.jvm.internal.Boxing.boxBoolean(matched));
  }

  public RestrictedWordCheckUseCase(com.weltalio.prefs.AppPrefs appPref) {
    super();

    this.appPref = appPref;
  }

  public static final class Request {
    private final String target;

    public Request(String target) {
      super();

      this.target = target;
    }

    public final String getTarget() {
      return this.target;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof Request)) {
        return false;
      }
      Request other = (Request) obj;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(target, other.target)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return this.target.hashCode();
    }

    @Override
    public String toString() {
      return "Request(target=" + target + ")";
    }
  }
}
