/*
 * Holds the main screen's data: notices, events, a user list and one recommended user.
 */
package kr.co.weltalio.amasia.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainInfoModel {

    private List<MainNoticeModel> notices;
    private List<MainEventModel> events;

    private List<UserModel> users;
    private UserModel recommendUser;

    public List<MainEventModel> getEvents() {
        return events;
    }

    /**
     * Joins all notice messages, each followed by a fixed run of spaces, including after the last.
     * No notices gives "".
     */
    public String getNoticeMergedText() {
        String text = "";

        for (MainNoticeModel notice : notices)
            text += notice.getMessage() + "             ";

        return text;
    }

    public List<UserModel> getRandomUsers() {

        List<UserModel> result = new ArrayList<>();

        // This removes the recommended user from the stored users list itself, not just from the
        // copy. Only the copy is shuffled, so getUsers keeps its original order minus that user.
        users.remove(recommendUser);

        result.addAll(users);
        Collections.shuffle(result);

        return result;
    }

    public UserModel getRecommendUser() {
        return recommendUser;
    }

    public List<UserModel> getUsers() {
        return users;
    }
}
