/*
 * Shows recommended members in a list, with a horizontal strip of category tabs, refresh by button
 * or by pulling from the top, and a long-press menu that can follow, unfollow, chat with, report
 * or block a member. onCreate injects the use cases, onCreateView inflates the binding, and
 * onActivityCreated builds both adapters, starts the first load and fetches the user's own profile
 * to decide whether an event animation is shown. loadMembers is the one path that fills the list:
 * in embedded mode it copies the session's user list, and otherwise it picks a recommendation
 * helper by brand and locale. Every success and failure callback hides the progress dialog and
 * stops the refresh spinner. Rows leave the list after a block, an activity result or a
 * withdrawal, and all of these go through removeUserFromList to the adapter.
 */
package kr.co.weltalio.amasia.main.memberlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hobby2.talk.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.weltalio.model.MyData;
import com.weltalio.ui.activity.ChatActivity;
import com.weltalio.ui.activity.WebViewActivity;
import com.weltalio.ui.common.LovetingWhiteHeader;
import com.weltalio.usecase.BlockUserUseCase;
import com.weltalio.usecase.ChannelJoinUseCase;
import com.weltalio.usecase.SyncMyProfile;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kr.co.weltalio.amasia.binding.MemberListBinding;
import kr.co.weltalio.amasia.common.profile.ProfileActivity;
import kr.co.weltalio.amasia.common.publish.PublishActivity;
import kr.co.weltalio.amasia.main.followinglist.FollowingListManager;
import kr.co.weltalio.amasia.main.memberlist.memberlistsubs.ReportActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.block.BlockRepository;
import kr.co.weltalio.amasia.main.search.SearchDetailActivity;
import kr.co.weltalio.amasia.model.BlockModel;
import kr.co.weltalio.amasia.model.FollowingModel;
import kr.co.weltalio.amasia.model.GlobalRecommendUserListUtil;
import kr.co.weltalio.amasia.model.GlobalUserPool;
import kr.co.weltalio.amasia.model.RecommendUserListUtil;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMFragment;
import kr.co.weltalio.amasia.util.AmasiaPreferences;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;
import kr.co.weltalio.amasia.web.Brand;

import retrofit2.Response;

public class MemberListFragment extends AMFragment {

    /**
     * Static, so one value is shared by every instance; it must be set before onActivityCreated
     * reads it, and loadMembers checks it again on each load.
     */
    static public boolean isEmbedded = false;   // shows the preloaded user list without tabs, refresh button or header
    @BindView(R.id.tab_container) View tabContainer;

    /**
     * Assigned in onCreateView; the header, the search button and the event animation are all
     * reached through it, so it must exist before onActivityCreated or hideHeaderButton runs.
     */
    private MemberListBinding binding;
    @BindView(R.id.member_recyclerview) RecyclerView recyclerView;
    private MemberListAdapter memberAdapter;
    @BindView(R.id.tab_recyclerview) RecyclerView tabRecyclerView;
    private MemberTabAdapter tabAdapter;
    @BindView(R.id.swipy) SwipyRefreshLayout refreshLayout;
    @BindView(R.id.refresh_btn) ImageButton refreshBtn;
    @BindView(R.id.refresh_hint_textview) TextView refreshHintTextView;
    /**
     * Taken from the "fromRegister" argument in onCreateView; it stays false when no arguments are
     * passed.
     */
    private boolean isFromRegister = false;
    /**
     * The category handed to the recommendation helpers; updateSortType resets it before the first
     * load and tab clicks change it afterwards.
     */
    private MemberCategory sortType = MemberCategory.HOT;
    /**
     * The three injected use cases are filled in onCreate and are null before that.
     */
    @Inject SyncMyProfile userInfoLoader;
    /**
     * confirmBlock calls this first, and followRequester runs only after this call succeeds.
     */
    @Inject ChannelJoinUseCase blockRequester;
    @Inject BlockUserUseCase followRequester;

    /**
     * Selects the tapped tab: it highlights the tab, switches sortType to that tab's category,
     * centres the tab and reloads the list with the progress dialog.
     */
    private View.OnClickListener tabClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            int position = tabRecyclerView.getChildLayoutPosition(view);
            tabAdapter.setSelectedPosition(position);
            sortType = tabAdapter.getItem(position);
            // RecyclerView hands this call to SmoothScrollLayoutManager, whose scroller centres
            // the tab instead of just bringing it into view.
            tabRecyclerView.smoothScrollToPosition(position);

            loadMembers(true);
        }

    };

    /**
     * Handles three kinds of click by view id: the in-list refresh control, the main holder, and
     * any other view, which is treated as a member row.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.refresh_imageview) {
                // The list is emptied before the reload, so old users are not shown while the new
                // request is running.
                ArrayList<UserModel> emptyList = new ArrayList<>();
                memberAdapter.updateUsers(emptyList);

                markRefreshClicked();

                loadMembers(true);
            } else if (view.getId() == R.id.main_holder) {
                Intent intent = new Intent(getContext(), ProfileActivity.class);
                intent.putExtra("INTENT_PROFILE_ACTIVITY", UserSession.getInstance().user.getUserId());
                startActivity(intent);
            } else {
                // open profile page
                int position = recyclerView.getChildLayoutPosition(view);
                // The position comes from the clicked child's layout position, so it indexes the
                // adapter's current list.
                UserModel selectedUser = memberAdapter.getUser(position);

                Intent intent = new Intent(getContext(), ProfileActivity.class);
                intent.putExtra("INTENT_PROFILE_ACTIVITY", selectedUser.getUserId());
                startActivity(intent);
            }
        }
    };

    /**
     * Opens the action menu for the pressed row's user; the user's choice comes back through
     * menuListener.
     */
    private View.OnLongClickListener itemLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            int position = recyclerView.getChildLayoutPosition(view);
            UserModel selectedUser = memberAdapter.getUser(position);

            MemberLongClickMenuDialog dialog = new MemberLongClickMenuDialog(getContext(), selectedUser, menuListener);
            dialog.show();
            // Returning true reports the long press as consumed.
            return true;
        }
    };

    /**
     * Sends each menu choice to its handler; Block, Follow and UnFollow have their own methods
     * here, and Chat and Report start other screens directly.
     */
    private kr.co.weltalio.amasia.main.memberlist.MemberLongClickMenuDialog.MenuListener menuListener = new MemberLongClickMenuDialog.MenuListener() {

        @Override
        public void onMenuAction(MemberLongClickMenuDialog.MenuAction menu, UserModel user) {

            switch (menu) {
                case Block:
                    blockUser(user);
                    break;

                case Follow:
                    followUser(user);
                    break;

                case UnFollow:
                    unfollowUser(user);
                    break;

                case Chat:
                    ChatActivity.Companion.start(getActivity(), user.getUserId());
                    break;

                case Report:
                    // "memberRecommendList" is passed as the source label, together with the
                    // reported user's id and nickname.
                    ReportActivity.start(getActivity(), "memberRecommendList", user.getUserId(), user.getNickname());
                    break;
            }
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without a session user nothing is set up and memberAdapter stays null; onRefresh checks
        // for that case.
        if (UserSession.getInstance().user == null) {
            return;
        }

        // The brand's default category has to be set before the first loadMembers call reads
        // sortType.
        updateSortType();

        // The hint stays visible until markRefreshClicked has stored REFRESH_BTN_CLICKED as true.
        if (!AmasiaPreferences.getInstance().getBoolean("REFRESH_BTN_CLICKED")) {
            refreshHintTextView.setVisibility(View.VISIBLE);
        }

        // This block runs after the hint check, so in embedded mode it hides the hint even when
        // the preference would show it.
        if (isEmbedded) {
            refreshBtn.setVisibility(View.GONE);
            refreshHintTextView.setVisibility(View.GONE);
            tabContainer.setVisibility(View.GONE);
            hideHeaderButton();
        }

        // Listeners are attached before setAdapter so the first rows that bind already have them.
        memberAdapter = new MemberListAdapter(isEmbedded);
        memberAdapter.setItemClickListener(itemClickListener);
        memberAdapter.setItemLongClickListener(itemLongClickListener);
        recyclerView.setAdapter(memberAdapter);

        showClearProgressDialog();
        loadMembers(true);

        // Only a pull from the top reloads, and it passes false because the spinner already shows
        // progress; pulls from the bottom are ignored.
        refreshLayout.setOnRefreshListener((SwipyRefreshLayout.OnRefreshListener) direction -> {
            if (direction == SwipyRefreshLayoutDirection.TOP) {
                loadMembers(false);
            }
        });

        if ("hobbytalk".equals(Brand.DATEGLOBE.getValue()) || "hobbytalk".equals(Brand.AHING.getValue())) {
            tabAdapter = new MemberTabAdapter(getActivity(), RecommendUserListUtil.getTabList());
        } else {
            tabAdapter = new MemberTabAdapter(getActivity(), RecommendUserListUtil.getTabList());
        }

        // Both tab branches build the adapter from RecommendUserListUtil.getTabList, and tab
        // clicks go to tabClickListener.
        tabAdapter.setItemClickListener(tabClickListener);
        tabRecyclerView.setAdapter(tabAdapter);
        // The custom layout manager is what makes smoothScrollToPosition centre the selected tab.
        SmoothScrollLayoutManager tabLayoutManager = new SmoothScrollLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        tabRecyclerView.setLayoutManager(tabLayoutManager);

        binding.header.setActionButton(LovetingWhiteHeader.ShowPosition.RIGHT, LovetingWhiteHeader.ButtonType.SEARCH, view -> openSearch(view));

        // get current user info
        userInfoLoader.invoke(new SyncMyProfile.SyncMyProfileRequest(false), result -> {
            // Failures are discarded and a successful profile goes to updateMissionEvent; the
            // lambdas return null only to satisfy the callback's return type.
            result.fold(exception -> null, this::updateMissionEvent);
            return null;
        });
    }

    /**
     * Uses KMATE_Global when the KMATE brand value equals "hobbytalk", and HOT in every other
     * case.
     */
    private void updateSortType() {
        if ("hobbytalk".equals(Brand.KMATE.getValue())) {
            sortType = MemberCategory.KMATE_Global;
        } else {
            sortType = MemberCategory.HOT;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // A result with request code 1018 and RESULT_OK carries a "userId" extra, and that
            // user is dropped from the list.
            case 1018:
                if (resultCode == Activity.RESULT_OK) {
                    String leaveUserId = data.getStringExtra("userId");
                    removeUserFromList(leaveUserId);
                }
                break;
        }
    }

    /**
     * Reads the session user's locale; loadMembers uses it to choose between the domestic and the
     * global recommendation helper.
     */
    private boolean isKoreanLocale() {
        return UserSession.getInstance().user.getLocale().isKorea();
    }

    /**
     * The animation is shown only when the flag is set and the event object is present, and
     * tapping it opens the event link; otherwise it is hidden. Returns null so it can serve as a
     * fold branch.
     */
    private Object updateMissionEvent(MyData data) {
        if (data.getHasMissionEvent() && data.getMissionEvent() != null) {
            binding.lottieAnimationView.setVisibility(View.VISIBLE);
            binding.lottieAnimationView.playAnimation();
            binding.lottieAnimationView.setOnClickListener(view -> openEventLink(data, view));
        } else {
            binding.lottieAnimationView.setVisibility(View.GONE);
        }

        return null;
    }

    private void openSearch(View view) {
        startActivity(new Intent(getContext(), SearchDetailActivity.class));
    }

    private void openEventLink(MyData data, View view) {
        // An empty string is passed as the page title, so only the event link is given.
        WebViewActivity.Companion.start(getActivity(), "", data.getMissionEvent().getEventLink());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Arguments are optional, and a missing "fromRegister" key also gives false.
        if (getArguments() != null) {
            isFromRegister = getArguments().getBoolean("fromRegister", false);
        }

        binding = MemberListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate so the @Inject fields are set before onActivityCreated uses
        // them.
        getAppComponent().injectMemberListFragment(this);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        // memberAdapter is null when onActivityCreated returned early, and in that case there is
        // nothing to refresh.
        if (memberAdapter != null) {

            // Withdrawn users are removed from the adapter's own list first, and then the view is
            // redrawn.
            memberAdapter.removeWithdrawnUsers();
            memberAdapter.notifyDataSetChanged();

            // Each id in UserSession.selectedItems is removed from the list, then the set is
            // cleared so the same ids are not applied on the next refresh.
            if (UserSession.getInstance().selectedItems.size() > 0) {
                for (String userId : UserSession.getInstance().selectedItems) {
                    removeUserFromList(userId);
                }

                UserSession.getInstance().selectedItems.clear();
            }
        }
    }

    /**
     * MemberListFragment_ViewBinding connects this to the refresh_btn view.
     */
    @OnClick
    void onClickRefresh() {
        markRefreshClicked();
        loadMembers(true);
    }

    public void hideHeaderButton() {
        binding.header.setVisibility(View.GONE);
    }

    /**
     * Hides the hint and stores the flag, so later onActivityCreated calls do not show the hint
     * again.
     */
    private void markRefreshClicked() {
        refreshHintTextView.setVisibility(View.GONE);
        AmasiaPreferences.getInstance().setBoolean("REFRESH_BTN_CLICKED", true);
    }

    /**
     * Checks three cases in order before asking for confirmation: a publisher block gets a dialog
     * that offers PublishActivity, an id in the session's blockedUserIds gets a toast, and a user
     * already in BlockRepository gets a one-button notice. Only when none of these apply does the
     * nickname confirmation dialog appear.
     */
    private void blockUser(final UserModel user) {
        if (BlockModel.isPublisherBlock(user.getUserId())) {
            BasicDialogBuilder.createTwoBtn(getActivity(), getString(R.string.pub_block_info))
                    .setOKBtnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View view) {
                            Intent intent = new Intent(getActivity(), PublishActivity.class);
                            intent.putExtra("PUB_USER", user.getUserId());
                            startActivity(intent);
                        }
                    }).show();
            return;
        } else if (UserSession.getInstance().blockedUserIds.contains(user.getUserId())) {
            Toast.makeText(getActivity(), getString(R.string.masterid_block), Toast.LENGTH_SHORT).show();
            return;
        }

        final String userId = user.getUserId();
        if (BlockRepository.getInstance().isBlocked(userId)) {
            BasicDialogBuilder.createOneBtn(getActivity(), getActivity().getString(R.string.block_already_blocked)).show();
            return;
        }

        BasicDialogBuilder.createTwoBtn(getActivity(),
                String.format(getString(R.string.block_check), user.getNickname()))
                .setOKBtnClickListener(v -> confirmBlock(user, v))
                .show();
    }

    /**
     * Chains two requests: blockRequester gets an empty first field, the user id and the chat pin.
     * If it fails, the progress dialog is hidden; if it succeeds, followRequester sends the
     * BlockUserRequest. That second result ends in handleBlockError or onBlockResult, and both of
     * them hide the dialog.
     */
    private void confirmBlock(final UserModel user, View v) {
        showProgressDialog();

        blockRequester.invoke(new ChannelJoinUseCase.ChannelJoinRequest("", user.getUserId(), user.getChatPin()), result -> {
            result.fold(
                    exception -> {
                        hideProgressDialog();
                        return null;
                    },
                    state -> {
                        followRequester.invoke(new BlockUserUseCase.BlockUserRequest(user.getUserId()), requestResult -> {
                            requestResult.fold(
                                    this::handleBlockError,
                                    blockModel -> onBlockResult(user, blockModel)
                            );
                            return null;
                        });
                        return null;
                    }
            );
            return null;
        });
    }

    /**
     * These public wrappers only adapt onBlockFailed and onBlockSuccess to the fold callbacks,
     * which return Object.
     */
    public Object handleBlockError(Exception exception) {
        onBlockFailed(exception);
        return null;
    }

    private Object onBlockFailed(Exception exception) {
        hideProgressDialog();
        return null;
    }

    public Object onBlockResult(UserModel user, BlockModel blockModel) {
        onBlockSuccess(user, blockModel);
        return null;
    }

    /**
     * Shows a toast with the nickname, hides the progress dialog, then removes the blocked user's
     * row.
     */
    private Object onBlockSuccess(UserModel user, BlockModel blockModel) {

        String message = String.format(getString(R.string.block_blocked), user.getNickname());
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        hideProgressDialog();

        removeUserFromList(user.getUserId());
        return null;
    }

    /**
     * Sends the signed-in user's id and the target's id. Only a successful body records the
     * returned FollowingModel in FollowingListManager, which makes the next long-press menu offer
     * unfollow; failures do nothing.
     */
    private void followUser(final UserModel user) {
        ApiProvider.INSTANCE.getApiForFragment(this).addFollowee(UserSession.getInstance().user.getUserId(), user.getUserId())
                .enqueue(new ApiCallback<AMResponse<FollowingModel>>(this) {
                    @Override
                    public void onResponse(Response<AMResponse<FollowingModel>> response) {
                        if (response.body().success) {
                            FollowingListManager.getInstance().addFollowing(response.body().data);

                            String message = String.format(getString(R.string.following_start), user.getNickname());
                            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }

    private void unfollowUser(final UserModel user) {
        // -1 means FollowingListManager has no following entry for this user, so no request is
        // sent.
        long followingId = FollowingListManager.getInstance().getFollowingId(user.getUserId());
        if (followingId == -1) {
            return;
        }

        ApiProvider.INSTANCE.getApiForFragment(this).removeFollowee(followingId).enqueue(new ApiCallback<AMResponse<ResponseBody>>(this) {
            @Override
            public void onResponse(Response<AMResponse<ResponseBody>> response) {
                if (response.body().success) {
                    // Removing the user here means the next long-press menu for this user offers
                    // follow again.
                    FollowingListManager.getInstance().removeUser(user);

                    String message = String.format(getString(R.string.following_end), user.getNickname());
                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    /**
     * Every removal goes through here; the adapter matches rows by user id.
     */
    private void removeUserFromList(String userId) {
        memberAdapter.removeUser(userId);
    }

    /**
     * showDialog is true for tab clicks and button refreshes, and false for pull-to-refresh, where
     * the spinner already shows progress.
     */
    private void loadMembers(boolean showDialog) {
        // When the fragment is not attached, getActivity cannot give a context for the title, so
        // the spinner is stopped and nothing is requested.
        if (!isAdded()) {
            // fragment not attached to activity
            refreshLayout.setRefreshing(false);
            return;
        }

        // Embedded mode makes no request: it shows the session's userList as it is and also puts
        // those users into GlobalUserPool.
        if (isEmbedded) {
            refreshLayout.setRefreshing(false);
            hideProgressDialog();
            memberAdapter.updateUsers(UserSession.getInstance().userList);
            GlobalUserPool.getInstance().putAll(UserSession.getInstance().userList);
            return;
        }

        if (showDialog) {
            showClearProgressDialog();
        }

        // The title is worked out before the request starts, so a callback labels the list with
        // the category that was requested, even if sortType has changed by then.
        final String title = sortType.getTitle(getActivity());

        // For these brand values the domestic helper is used whatever the locale, and the method
        // returns before the locale check.
        if ("hobbytalk".equals(Brand.DATEGLOBE.getValue()) || "hobbytalk".equals(Brand.AHING.getValue())) {
            new RecommendUserListUtil(sortType, new RecommendUserListUtil.RecommendListListener() {
                @Override
                public void onGetList(List<UserModel> list, MemberCategory sortType) {
                    // Replaces the rows, jumps back to the top so the new list starts at its first
                    // user, then sets the title.
                    memberAdapter.updateUsers(list);
                    recyclerView.scrollToPosition(0);
                    memberAdapter.setTitle(title);

                    hideProgressDialog();
                    refreshLayout.setRefreshing(false);
                }

                @Override
                public void onFailure() {
                    hideProgressDialog();
                    refreshLayout.setRefreshing(false);
                }
            });

            return;
        }

        // 유저 언어가 한국어인지 체크
        if (isKoreanLocale()) {
            new RecommendUserListUtil(sortType, new RecommendUserListUtil.RecommendListListener() {
                @Override
                public void onGetList(List<UserModel> list, MemberCategory sortType) {
                    memberAdapter.updateUsers(list);
                    recyclerView.scrollToPosition(0);
                    memberAdapter.setTitle(title);

                    hideProgressDialog();
                    refreshLayout.setRefreshing(false);
                }

                @Override
                public void onFailure() {
                    hideProgressDialog();
                    refreshLayout.setRefreshing(false);
                }
            });

        } else {
            // Users whose locale is not Korean get GlobalRecommendUserListUtil; its callbacks
            // update the list in the same way as the domestic helper's.
            new GlobalRecommendUserListUtil(sortType, new GlobalRecommendUserListUtil.RecommendListListener() {
                @Override
                public void onGetList(List<UserModel> list, MemberCategory sortType) {
                    memberAdapter.updateUsers(list);
                    recyclerView.scrollToPosition(0);
                    memberAdapter.setTitle(title);

                    hideProgressDialog();
                    refreshLayout.setRefreshing(false);
                }

                @Override
                public void onFailure() {
                    hideProgressDialog();
                    refreshLayout.setRefreshing(false);
                }
            });
        }
    }

    /**
     * Horizontal layout manager for the tab strip; its smooth scroll centres the target tab.
     */
    class SmoothScrollLayoutManager extends LinearLayoutManager {

        public SmoothScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context,orientation,reverseLayout);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());

            smoothScroller.setTargetPosition(position);

            startSmoothScroll(smoothScroller);
        }

        private class CenterSmoothScroller extends LinearSmoothScroller {

            CenterSmoothScroller(Context context) {
                super(context);
            }

            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Returns the distance from the view's centre to the box's centre, and
                // snapPreference is ignored. Example: box 0 to 1000 has centre 500, view 100 to
                // 300 has centre 200, so the result is 300.
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }


            @Override
            protected float calculateSpeedPerPixel(final DisplayMetrics displayMetrics) {

                // 150 ms per inch of travel; at a densityDpi of 480 that is 0.3125 ms per pixel,
                // which is slower than LinearSmoothScroller's default of 25 ms per inch.
                return 150f / displayMetrics.densityDpi;
            }
        }
    }
}
