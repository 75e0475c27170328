/*
 * Process-wide cache of the signed-in user's followings, read back in nickname order.
 * fetchFollowings replaces the list with the result of the followingList API call and also shares
 * the users with GlobalUserPool. addFollowing, removeById and removeUser edit the list in place.
 * getFollowings drops withdrawn users and re-sorts, then returns the live list itself, so callers
 * share it with the manager.
 */
package kr.co.weltalio.amasia.main.followinglist;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.weltalio.AnalyticsTracker;

import kr.co.weltalio.amasia.model.FollowingModel;
import kr.co.weltalio.amasia.model.GlobalUserPool;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.session.UserSession;

import retrofit2.Response;

public class FollowingListManager {
    private static FollowingListManager instance = null;


    private boolean dirty = false;

    private List<FollowingModel> followings = new ArrayList<>();


    private FollowingListManager() {
    }

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static FollowingListManager getInstance() {
        if (instance == null)
            instance = new FollowingListManager();
        return instance;
    }


    private void sortFollowings() {
        FollowingNicknameComparator comparator = new FollowingNicknameComparator();
        Collections.sort(followings, comparator);
    }

    private class FollowingNicknameComparator implements Comparator<FollowingModel> {
        public int compare(FollowingModel model1, FollowingModel model2) {
            String string1 = model1.getUser().getNickname();
            String string2 = model2.getUser().getNickname();
            // Sorts case-insensitively first, then breaks ties case-sensitively so names that
            // differ only in case still get a fixed order. For example, "Amy" sorts before "amy"
            // because 'A' is 65 and 'a' is 97.
            int result = String.CASE_INSENSITIVE_ORDER.compare(string1, string2);
            if (result == 0)
                return string1.compareTo(string2);
            else
                return result;
        }
    }


    public void addFollowing(FollowingModel model) {
        followings.add(model);
        // The list is re-sorted after every append so it stays in nickname order. The new follow
        // is then logged with the user's id, age and country.
        sortFollowings();
        dirty = true;
        AnalyticsTracker.INSTANCE.logAddLike(model.getUser().getUserId(), model.getUser().getAge(), model.getUser().getCountry());
    }

    public void removeWithdrawn() {
        List<Integer> delList = new ArrayList<>();
        for (int i = 0; i < followings.size(); i++) {
            FollowingModel model = followings.get(i);
            if (model.getUser().isWithdraw()) {
                delList.add(i);
            }
        }

        // Indices are removed from the highest down so the lower ones stay valid. With withdrawn
        // users at 1 and 3, index 3 is removed first, then 1. Because no is an int, the call
        // resolves to remove(int index), not remove(Object).
        for (int idx = delList.size() - 1; idx >= 0; idx--) {
            int no = delList.get(idx);
            followings.remove(no);
        }
    }

    public void fetchFollowings(FollowingListCallback callback) {
        ApiCallback listApiCallback = new ApiCallback<AMResponse<List<FollowingModel>>>() {

            // On failure the cached list is replaced with an empty list.
            public void onFailure(Throwable t) {
                setFollowings(new ArrayList<>());
                callback.onFailure();
            }

            public void onResponse(Response<AMResponse<List<FollowingModel>>> response) {


                // The response list is stored as it arrives, unsorted and unfiltered;
                // getFollowings sorts and filters it when read.
                setFollowings(response.body().data);
                GlobalUserPool.getInstance().putAll(response.body().data);
                callback.onSuccess();
            }
        };

        ApiProvider.INSTANCE.getApi().followingList(UserSession.getInstance().user.getUserId()).enqueue(listApiCallback);
    }

    public long getFollowingId(String userId) {
        for (FollowingModel followingModel : followings) {
            if (followingModel.getUser().getUserId().equals(userId)) {
                return followingModel.getId();
            }
        }
        // -1 means no following has this userId.
        return -1;
    }

    public List<FollowingModel> getFollowings() {
        // A null list, which setFollowings(null) can leave behind, is replaced with a new empty
        // list instead of being returned.
        if (followings != null) {
            removeWithdrawn();
            sortFollowings();
        } else {
            followings = new ArrayList<>();
        }
        return followings;
    }

    public boolean isFollowing(String userId) {
        for (FollowingModel followingModel : followings) {
            if (followingModel.getUser().getUserId().equals(userId)) {
                return true;
            }
        }
        return false;
    }

    public void removeById(long followingId) {
        for (FollowingModel model : followings) {
            if (model.getId() == followingId) {
                // The list is changed inside the for-each only just before break, so the iterator
                // is not advanced after the change.
                followings.remove(model);
                dirty = true;
                break;
            }
        }
    }

    public void removeUser(UserModel user) {
        for (FollowingModel model : followings) {
            if (model.getUser().getUserId().equals(user.getUserId())) {
                followings.remove(model);
                dirty = true;
                break;
            }
        }
    }

    public void clearFollowings() {
        if (followings != null) followings.clear();
    }

    public void setFollowings(List<FollowingModel> followings) {
        // Keeps the given list object itself, so later changes the caller makes to it show up
        // here.
        this.followings = followings;
    }


    public interface FollowingListCallback {
        void onSuccess();

        void onFailure();
    }
}
