/*
 * Shows the members of one recommendation category, taken from the launching intent, with an
 * optional tab strip of its subcategories. Loading runs as a chain. loadMembersFor syncs the
 * user's own profile, the Result is folded into MyDataCallback, and handleMemberListLoad posts the
 * member-list request that MemberListResponseCallback answers. A tap opens a profile; a long press
 * opens a menu to follow, unfollow, chat, report or block. The more button raises the list
 * adapter's page, paying 20 pins for GRADE1 and GRADE2 users. Blocking also runs as chained
 * use-case callbacks and ends by removing the user from the list.
 */
package kr.co.weltalio.amasia.main.membergrid.recommend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hobby2.talk.R;
import com.weltalio.GlobalApplication;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.deeplink.ScreenTarget;
import com.weltalio.category.FilterItem;
import com.weltalio.category.MemberCategory;
import com.weltalio.model.MyData;
import com.weltalio.ui.activity.ChatActivity;
import com.weltalio.ui.common.LovetingWhiteHeader;
import com.weltalio.usecase.BlockUserUseCase;
import com.weltalio.usecase.ChannelJoinUseCase;
import com.weltalio.usecase.Result;
import com.weltalio.usecase.SyncMyProfile;
import com.weltalio.util.Analytics;

import okhttp3.ResponseBody;

import java.util.Comparator;
import java.util.Date;

import javax.inject.Inject;

import kotlin.Unit;
import kr.co.weltalio.amasia.common.profile.ProfileActivity;
import kr.co.weltalio.amasia.common.publish.PublishActivity;
import kr.co.weltalio.amasia.main.followinglist.FollowingListManager;
import kr.co.weltalio.amasia.main.memberlist.MemberLongClickMenuDialog;
import kr.co.weltalio.amasia.main.memberlist.memberlistsubs.ReportActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.block.BlockRepository;
import kr.co.weltalio.amasia.model.BlockModel;
import kr.co.weltalio.amasia.model.FollowingModel;
import kr.co.weltalio.amasia.model.PaymentModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.model.VerifyReceipt;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.JsonBodyBuilder;
import kr.co.weltalio.amasia.payment.PurchaseFlowFactory;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.AmasiaPreferences;
import kr.co.weltalio.amasia.util.Gender;
import kr.co.weltalio.amasia.util.Grade;
import kr.co.weltalio.amasia.util.IgaworksUtil;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;
import kr.co.weltalio.amasia.util.dialog.MemberExtendDialog;

import retrofit2.Call;
import retrofit2.Response;

public class MemberRecommendActivity extends AMActivity {

    /* 과금 설정 시작*/
    @BindView(R.id.tabRecyclerView)
    RecyclerView tabRecyclerView;

    @BindView(R.id.listRecyclerView)
    RecyclerView listRecyclerView;

    @Inject
    SyncMyProfile listRepository;

    @Inject
    ChannelJoinUseCase requestRepository;

    @Inject
    BlockUserUseCase blockRepository;

    private MyData myData;

    /**
     * When null, the member request carries no data field. Otherwise the request sends this tab's
     * method, and MemberListResponseCallback reads it to order distance results.
     */
    FilterItem selectedTab = null;

    /**
     * Decides whether the extension confirmation dialog appears before checkExtendEligibility
     * runs.
     */
    View.OnClickListener moreClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Compared with a time in epoch seconds below; 0 is treated as never recorded.
            int lastChecked = AmasiaPreferences.getInstance().getInt("MEMBER_EXTEND_SHOW_DIALOG_CHECKED");
            int currentTime = (int)(new Date().getTime() / 1000);

            UserModel user = UserSession.getInstance().user;
            // The dialog is skipped in two cases: the stored time lies within 86400 seconds of
            // now, or the user is neither GRADE1 nor GRADE2. For example, lastChecked 1,000,000
            // and now 1,050,000 give 1,086,400 >= 1,050,000, so the click goes straight to
            // checkExtendEligibility.
            if (  (lastChecked != 0 && lastChecked + 86400 >= currentTime)
               || user.getGrade() != Grade.GRADE1 && user.getGrade() != Grade.GRADE2) {
                checkExtendEligibility();
            } else {
                // Here the eligibility check runs only from the dialog's OK button.
                new MemberExtendDialog(MemberRecommendActivity.this).setOkBtnListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkExtendEligibility();
                    }
                }).show();
            }
        }
    };
    /* 과금 설정 끝 */

    private View.OnClickListener profileClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // getChildLayoutPosition expects v to be a row view inside listRecyclerView. Its
            // position is then used as the index into the adapter's users.
            int position = listRecyclerView.getChildLayoutPosition(v);
            UserModel user = listAdapter.getUser(position);

            Intent intent = new Intent(MemberRecommendActivity.this, ProfileActivity.class);
            intent.putExtra("INTENT_PROFILE_ACTIVITY", user.getUserId());
            startActivity(intent);
        }
    };

    /**
     * Opens the menu dialog for the pressed row's user. The chosen action comes back through
     * longClickMenuListener to handleMenuAction.
     */
    private View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            int position = listRecyclerView.getChildLayoutPosition(v);
            UserModel user = listAdapter.getUser(position);

            MemberLongClickMenuDialog dialog = new MemberLongClickMenuDialog(MemberRecommendActivity.this, user, longClickMenuListener);
            dialog.show();
            // Returning true consumes the long press, so the row's click listener does not fire
            // on release.
            return true;
        }
    };

    /**
     * Horizontal layout manager for the tab strip. Its smooth scroll centres the target tab
     * instead of only bringing it into view.
     */
    class CustomLayoutManager extends LinearLayoutManager {

        public CustomLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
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
                // Returns the shift that puts the view's centre on the box's centre. For example,
                // box 0–1080 and view 900–1100 give 540 − 1000 = −460, so the tab moves 460 pixels
                // toward the start. snapPreference is not used.
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel. At 480 dpi this is 0.3125 ms, so a 1000-pixel scroll
                // takes about 312 ms.
                return 150f / displayMetrics.densityDpi;
            }
        }
    }

    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The highlight and selectedTab are updated before the scroll and the reload, so the
            // new tab shows as selected while the request is pending.
            int position = tabRecyclerView.getChildLayoutPosition(v);
            tabAdapter.setSelectedPosition(position);
            selectedTab = tabAdapter.getItem(position);

            tabRecyclerView.smoothScrollToPosition(position);

            loadMembersFor(selectedTab);
        }
    };
    private MemberCateTabAdapter tabAdapter;
    MemberCategory recommendMethod = null;

    MemberRecommendAdapter listAdapter;

    /**
     * Passes each menu choice from the long-press dialog to handleMenuAction together with the
     * pressed user.
     */
    private MemberLongClickMenuDialog.MenuListener longClickMenuListener = (menu, user) -> handleMenuAction(menu, user);

    class UserDistanceComparator implements Comparator<UserModel> {

        public int compare(UserModel a, UserModel b) {
            // Orders nearest first: 120 m sorts before 800 m, and equal distances compare as 0.
            return a.getMeters() < b.getMeters() ? -1 : a.getMeters() == b.getMeters() ? 0 : 1;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before init(), because init() calls loadMembersFor, which uses
        // listRepository.
        GlobalApplication.getInstance().getAppComponent().injectMemberRecommendActivity(this);
        setContentView(R.layout.activity_member_recommend);

        // The category must arrive in the intent extras under INTENT_RECOMMEND_METHOD. The header
        // title, the tabs and every later request are based on it.
        recommendMethod = (MemberCategory)getIntent().getExtras().get("INTENT_RECOMMEND_METHOD");

        LovetingWhiteHeader header = findViewById(R.id.header);
        header.setTitle(recommendMethod.getLabel(this));

        // Latitude and longitude both exactly 0 count as no location. The method returns after
        // finish(), so init() does not run.
        if (recommendMethod == MemberCategory.DISTANCE && UserSession.getInstance().user.getLatitude() == 0 && UserSession.getInstance().user.getLongitude() == 0){
            Toast.makeText(this, getString(R.string.permission_denied_gps), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        init();
    }

    private void init() {

        // With zero or one subcategory the tab area is hidden and tabAdapter stays null. In that
        // case tabClickListener is never attached.
        if (recommendMethod.getSubCategories().size() <= 1) {
            findViewById(R.id.tabArea).setVisibility(View.GONE);
        } else {
            tabAdapter = new MemberCateTabAdapter(this, recommendMethod);
            tabAdapter.setOnItemClickListener(tabClickListener);
            tabRecyclerView.setAdapter(tabAdapter);
            LinearLayoutManager tabLayoutManager = new MemberRecommendActivity.CustomLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            tabRecyclerView.setLayoutManager(tabLayoutManager);
        }

        // The list adapter receives all three row listeners. moreClickListener drives the page
        // extension.
        listAdapter = new MemberRecommendAdapter(this, profileClickListener, longClickListener, moreClickListener);
        listRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listRecyclerView.setAdapter(listAdapter);

        // These five categories start with no tab, so their request has no data field. Every other
        // category starts on its first subcategory, matching the tab adapter's initial
        // selectedPosition of 0.
        if (recommendMethod == MemberCategory.HOT
                || recommendMethod == MemberCategory.NEW
                || recommendMethod == MemberCategory.ONLINE
                || recommendMethod == MemberCategory.VOICE
                || recommendMethod == MemberCategory.PIN) {
            selectedTab = null;
        }  else {
            selectedTab = recommendMethod.getSubCategories().get(0);
        }

        loadMembersFor(selectedTab);
    }

    /**
     * Picks one of three outcomes. Publisher ids get a two-button dialog that leads to
     * PublishActivity. Ids in the session's blockedUserIds get a toast. All other users get either
     * an already-blocked notice or a confirmation whose OK button calls blockUser.
     */
    private void confirmBlock(UserModel user) {
        if (BlockModel.isPublisherBlock(user.getUserId())) { //퍼블리셔 차단
            BasicDialogBuilder.createTwoBtn(this, getString(R.string.pub_block_info))
                .setOKBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MemberRecommendActivity.this, PublishActivity.class);
                        intent.putExtra("PUB_USER", user.getUserId());
                        startActivity(intent);
                    }
                }).show();

        } else {
            //마스터아이디 차단
            if (UserSession.getInstance().blockedUserIds.contains(user.getUserId())) {
                Toast.makeText(MemberRecommendActivity.this, getString(R.string.masterid_block), Toast.LENGTH_SHORT)
                        .show();
                return;
            }

            String userId = user.getUserId();
            // BlockRepository's local record decides between the already-blocked notice and the
            // confirmation dialog.
            boolean blockedUserId = BlockRepository.getInstance().isBlocked(userId);
            if (blockedUserId) {
                BasicDialogBuilder.createOneBtn(this, getString(R.string.block_already_blocked))
                        .show();
            } else {
                BasicDialogBuilder.createTwoBtn(this, String.format(getString(R.string.block_check), user.getNickname()))
                        .setOKBtnClickListener(v -> blockUser(user, v))
                        .show();
            }
        }
    }

    /**
     * Adds a followee for the session user. On a successful body, the returned FollowingModel is
     * cached in FollowingListManager and a toast names the user. onFailure has an empty body here.
     */
    private void followUser(UserModel user) {
        ApiProvider.INSTANCE
                .getApiWithProgress(this)
                .addFollowee(UserSession.getInstance().user.getUserId(), user.getUserId())
                .enqueue(new ApiCallback<AMResponse<FollowingModel>>(MemberRecommendActivity.this) {
                    @Override
                    public void onFailure(Throwable t) {
                    }

                    @Override
                    public void onResponse(Response<AMResponse<FollowingModel>> response) {
                        if (!response.body().success) return;

                        FollowingModel following = response.body().data;
                        FollowingListManager.getInstance().addFollowing(following);
                        Toast.makeText(MemberRecommendActivity.this, String.format(getString(R.string.following_start), user.getNickname()), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void unfollowUser(UserModel user) {
        long followingId = FollowingListManager.getInstance().getFollowingId(user.getUserId());
        // A result of -1 from FollowingListManager means no following id is known, so no request
        // is sent.
        if (followingId == -1) return;

        ApiProvider.INSTANCE
                .getApiWithProgress(this)
                .removeFollowee(followingId)
                .enqueue(new ApiCallback<AMResponse<ResponseBody>>(MemberRecommendActivity.this) {
                    @Override
                    public void onFailure(Throwable t) {
                    }

                    @Override
                    public void onResponse(Response<AMResponse<ResponseBody>> response) {
                        if (!response.body().success) return;

                        FollowingListManager.getInstance().removeUser(user);
                        Toast.makeText(MemberRecommendActivity.this, String.format(getString(R.string.following_end), user.getNickname()), Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Each menu action hands the same user to one of the follow, unfollow, chat, report or block
     * paths.
     */
    private void handleMenuAction(MemberLongClickMenuDialog.MenuAction menu, UserModel user) {
        switch (menu) {
            case Follow:
                followUser(user);
                break;
            case UnFollow:
                unfollowUser(user);
                break;
            case Chat:
                ChatActivity.Companion.start(this, user.getUserId());
                break;
            case Report:
                ReportActivity.start(this, "memberRecommendList", user.getUserId(), user.getNickname());
                break;
            case Block:
                confirmBlock(user);
                break;
        }
    }

    private void removeUser(String userId){
        listAdapter.removeUserId(userId);
    }

    /**
     * Starts the block chain by invoking requestRepository with the user's id and chat pin. The
     * progress dialog shown here is hidden by handleBlockResult or by a failure handler below.
     */
    private void blockUser(UserModel user, View v) {
        showProgressDialog();
        requestRepository.invoke(new ChannelJoinUseCase.ChannelJoinRequest("", user.getUserId(), user.getChatPin()), new ProfileUpdateCallback(this, user));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The logged name is CATEGORY_LIST joined with the category's enum constant name, so each
        // category is logged separately.
        Analytics.INSTANCE.logScreenView(ScreenName.CATEGORY_LIST + recommendMethod.name());
    }


    /**
     * Shows progress, then syncs the user's own profile. The tab passed in is carried by the
     * callbacks so the later member request uses it.
     */
    public void loadMembersFor(FilterItem selectedTab) {
        showProgressDialog();
        listRepository
                .invoke(
                        new SyncMyProfile.SyncMyProfileRequest(false),
                        new RequestCompleteCallback(this, selectedTab));
    }

    /**
     * Result of the profile sync. Failure goes to LoadErrorCallback; success goes to
     * MyDataCallback with the same tab.
     */
    public Unit onMemberListRequest(
        FilterItem selectedTab, Result result)
    {
        handleMemberListRequest(selectedTab, result);
        return null;
    }

    private Unit handleMemberListRequest(FilterItem selectedTab, Result result) {
        result.fold(new LoadErrorCallback(this), new MyDataCallback(this, selectedTab));
        return null;
    }

    /**
     * This and the other public on* methods delegate to a private handler and return null. They
     * are the entry points that the function-style callback classes call.
     */
    public Object onMemberListLoad(FilterItem filterItem, MyData myData) {
        handleMemberListLoad(filterItem, myData);
        return null;
    }

    private Object handleMemberListLoad(FilterItem filterItem, MyData myData) {
        // Keeps the synced profile; its gender decides which gender is requested below.
        MemberRecommendActivity.this.myData = myData;

        JsonBodyBuilder body = new JsonBodyBuilder();
        // Requests the inverse() of the user's own synced gender.
        body.put("gender", myData.getGender().inverse());
        body.put("type", recommendMethod.getMethod());
        // data is added only when a tab is chosen. Categories without tabs send just gender and
        // type.
        if (filterItem != null) {
            body.put("data", filterItem.getMethod());
        }

        ApiProvider.INSTANCE
                .getApiWithProgress(this)
                .getMemberList(body.toRequestBody())
                .enqueue(new MemberListResponseCallback(MemberRecommendActivity.this, MemberRecommendActivity.this));

        return null;
    }

    public Unit onBlockRequest(UserModel user, Result blockResult) {
        handleBlockRequest(user, blockResult);
        return null;
    }

    private Unit handleBlockRequest(UserModel user, Result blockResult) {
        blockResult.fold(new BlockErrorCallback(this), new BlockResultCallback(this, user));
        return null;
    }

    public Unit onBlockUserCheck(UserModel user, Result result) {
        requestBlockStatus(user, result);
        return null;
    }

    /**
     * Folds the Result: failure goes to UpdateErrorCallback, and success goes to
     * UserBooleanCallback, which calls onBlockCheck.
     */
    private Unit requestBlockStatus(UserModel user, Result result) {
        result.fold(new UpdateErrorCallback(this), new UserBooleanCallback(this, user));
        return null;
    }

    public Object onBlockResult(UserModel user, BlockModel result) {
        handleBlockResult(user, result);
        return null;
    }

    /**
     * Final step of a successful block: a toast with the nickname, then the progress dialog is
     * hidden and the user's row is dropped through removeUser.
     */
    private Object handleBlockResult(UserModel user, BlockModel result) {
        Toast.makeText(this, String.format(getString(R.string.block_blocked), user.getNickname()), Toast.LENGTH_SHORT).show();
        hideProgressDialog();
        removeUser(user.getUserId());
        return null;
    }

    public Object onBlockCheck(UserModel user, Boolean success) {
        checkBlockStatus(user, success);
        return null;
    }

    /**
     * Sends the block request for the user's id through blockRepository, with ProfileLoadCallback
     * receiving the reply.
     */
    private Object checkBlockStatus(UserModel user, Boolean success) {
        blockRepository.invoke(
                new BlockUserUseCase.BlockUserRequest(user.getUserId()),
                new ProfileLoadCallback(this, user));
        return null;
    }

    /**
     * This failure entry point and the ones below only hide the progress dialog.
     */
    public Object onBlockFailure(Exception ex) {
        handleBlockFailure(ex);
        return null;
    }

    private Object handleBlockFailure(Exception ex) {
        hideProgressDialog();
        return null;
    }

    private Object onMemberListError(Exception ex) {
        hideProgressDialog();
        return null;
    }

    public Object onListFailure(Exception ex) {
        onMemberListError(ex);
        return null;
    }

    private Object handleRequestFailure(Exception ex) {
        hideProgressDialog();
        return null;
    }

    public Object onRequestFailure(Exception ex) {
        handleRequestFailure(ex);
        return null;
    }

    /* 과금 설정 시작 */
    private void checkExtendEligibility() {
        // Grades other than GRADE1 and GRADE2 extend for free with cash 0. Those two grades pay 20
        // pins.
        final UserModel user = UserSession.getInstance().user;

        if (user.getGrade() != Grade.GRADE1 && user.getGrade() != Grade.GRADE2) {
            extendMemberList(0);
            return;
        }

        int cash = 20;

        // With fewer than 20 pins, male users get a dialog offering free pins on the left button
        // or a purchase on the right. Other users get a toast. In both cases nothing is extended.
        if (user.getPin() < cash) {
            if (user.getGender() == Gender.MALE) {
                BasicDialogBuilder.createTwoBtn(this, getString(R.string.member_extend_not_enough_pin))
                    .setLeftBtnText(getString(R.string.purchase_pin_for_free))
                    .setCancelBtnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IgaworksUtil.showIgworksAdpopcornActivity(MemberRecommendActivity.this);
                        }
                    })
                    .setRightBtnText(getString(R.string.purchase_pin_title))
                    .setOKBtnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PurchaseFlowFactory.INSTANCE.create(MemberRecommendActivity.this, ScreenTarget.MEMBER_RECOMMEND).show();
                        }
                    })
                    .show();

            } else {
                Toast.makeText(MemberRecommendActivity.this, getString(R.string.multimsg_edit_dialog_hint), Toast.LENGTH_SHORT).show();
            }
            return;
        }

        extendMemberList(cash);
    }

    private void extendMemberList(int cash) {
        // cash 0 only advances the adapter's page by one, with no server call.
        if (cash == 0) {
            int page = listAdapter.getPage()+1;
            listAdapter.setPage(page);
        } else {
            showProgressDialog();

            Call<AMResponse<VerifyReceipt>> call;

            // The record carries −cash, for example −20, and the selected tab's method, or the
            // category's method when no tab is chosen.
            PaymentModel payment = new PaymentModel(UserSession.getInstance().user.getUserId(), "userlist", -cash, selectedTab == null ? recommendMethod.getMethod() : selectedTab.getMethod());
            call = ApiProvider.INSTANCE.getApi().addPaymentRecord(payment);
            call.enqueue(new ApiCallback<AMResponse<VerifyReceipt>>() {
                @Override
                public void onResponse(Response<AMResponse<VerifyReceipt>> response) {
                    if (response.body().success == true) {
                        hideProgressDialog();
                        // Only after the server reports success does the local pin count drop by
                        // the same amount, for example from 35 to 15. The page then advances by
                        // one.
                        UserSession.getInstance().user.setPin(UserSession.getInstance().user.getPin() - cash);
                        int page = listAdapter.getPage()+1;
                        listAdapter.setPage(page);
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    hideProgressDialog();
                }
            });
        }
    }
}
