/*
 * Gson-mapped response holding a single flag read from the JSON key isClosedQuestion, exposed only
 * through a getter.
 */
package kr.co.weltalio.amasia.model.response;

import com.google.gson.annotations.SerializedName;

public final class AddFeedBackResponse {

    @SerializedName("isClosedQuestion")
    private boolean isClosedQuestion;

    public boolean isClosedQuestion() {
        return isClosedQuestion;
    }

}
