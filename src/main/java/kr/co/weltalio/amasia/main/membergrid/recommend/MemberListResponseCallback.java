/*
 * Handles the member-list reply for MemberRecommendActivity. On a successful body it drops every
 * user that BlockRepository reports as blocked. For the DISTANCE category it sorts by distance. It
 * then stores the users in GlobalUserPool and hands them to the activity's list adapter, scrolling
 * back to the top. Both the response path and the failure path end by hiding the activity's
 * progress dialog.
 */
package kr.co.weltalio.amasia.main.membergrid.recommend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kr.co.weltalio.amasia.main.myinfo.setting.block.BlockRepository;
import kr.co.weltalio.amasia.model.GlobalUserPool;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.util.AMActivity;

import com.weltalio.category.FilterOption;
import com.weltalio.category.MemberCategory;

import retrofit2.Response;

class MemberListResponseCallback extends ApiCallback<AMResponse<List<UserModel>>> {

    final MemberRecommendActivity activity;

    MemberListResponseCallback(MemberRecommendActivity activity, AMActivity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(Response<AMResponse<List<UserModel>>> response) {
        if (response.body().success) {
            List<UserModel> allUsers = response.body().data;

            List<UserModel> users = new ArrayList<>();
            for (UserModel user : allUsers) {
                boolean isBlocked = BlockRepository.getInstance().isBlocked(user.getUserId());
                if (isBlocked) {
                    continue;
                }

                users.add(user);
            }

            // recommendMethod and selectedTab are read from the activity when the reply arrives,
            // not when the request was sent. A tab tapped in between therefore decides the order.
            if (activity.recommendMethod == MemberCategory.DISTANCE) {
                Collections.sort(users, activity.new UserDistanceComparator());
                // After the ascending sort, FilterOption.M00 reverses the list: users at 100, 500
                // and 2000 meters come out as 2000, 500, 100.
                if (activity.selectedTab == FilterOption.M00) {
                    Collections.reverse(users);
                }
            }

            activity.listAdapter.setHeaderText(activity.recommendMethod.getMessage(activity));
            GlobalUserPool.getInstance().putAll(users);

            // Scrolling to position 0 after handing over the new list puts the first user in view.
            activity.listAdapter.setUsers(users);
            activity.listRecyclerView.scrollToPosition(0);

        }

        // Runs whether or not the body reported success, so the dialog shown when loading began is
        // closed either way.
        activity.hideProgressDialog();
    }

    @Override
    public void onFailure(Throwable t) {
        activity.hideProgressDialog();
    }
}
