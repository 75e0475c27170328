/*
 * Runs the main four-tab screen. onCreate first checks that a session user exists and copies it
 * into UserPrefs, because most later steps read from the prefs. It then builds the fragments and
 * tab views, registers a connectivity receiver, shows pending notification and notice dialogs,
 * follows any deep-link extras and connects the socket and the RabbitMQ client. onResume refreshes
 * tabs and, while langUpdatePending is true, sends the device language to the server through a
 * DailyRewardCallback. That callback sets the flag back to true, so the update runs again on a
 * later resume. The MQ listener is added in onResume and removed in onPause, and the exiting flag
 * makes the lifecycle callbacks return early.
 */
package kr.co.weltalio.amasia.main;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.hobby2.talk.R;
import com.weltalio.AnalyticsTracker;
import com.weltalio.DeepLinkParser;
import com.weltalio.FlavorChecks;
import com.weltalio.GlobalApplication;
import com.weltalio.deeplink.ChatMessageType;
import com.weltalio.deeplink.ScreenLinkType;
import com.weltalio.model.RewardEvent;
import com.weltalio.prefs.AppPrefs;
import com.weltalio.prefs.UserPrefs;
import com.weltalio.socket.AppRabbitMq;
import com.weltalio.socket.AppSocket;
import com.weltalio.socket.SystemSocket;
import com.weltalio.ui.activity.ChatActivity;
import kr.co.weltalio.amasia.main.MainViewPagerActivity;
import com.weltalio.ui.activity.SplashActivity;
import com.weltalio.ui.activity.WebViewActivity;
import com.weltalio.ui.dialog.IlrangHomeFragment;
import com.weltalio.usecase.BaseUseCase;
import com.weltalio.usecase.DailyRewardUseCase;
import com.weltalio.usecase.DeviceInfoUseCase;
import com.weltalio.usecase.GetStatusFlag;
import com.weltalio.usecase.Result;
import com.weltalio.usecase.SyncMyProfile;
import com.weltalio.util.Logger;

import kotlin.Pair;
import kotlin.Unit;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Queue;

import javax.inject.Inject;

import kr.co.weltalio.amasia.common.publish.PublishInfoDialog;
import kr.co.weltalio.amasia.common.publish.SubscribeManager;
import kr.co.weltalio.amasia.main.chatlist.ChatListFragment;
import kr.co.weltalio.amasia.main.chatlist.ChatListManager;
import kr.co.weltalio.amasia.main.followinglist.FollowingListFragment;
import kr.co.weltalio.amasia.main.membergrid.MemberGridFragment;
import kr.co.weltalio.amasia.main.memberlist.MemberListFragment;
import kr.co.weltalio.amasia.main.myinfo.MyInfoFragment;
import kr.co.weltalio.amasia.model.ChatListModel;
import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.NotificationModel;
import kr.co.weltalio.amasia.model.PopupNoticeModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.NetworkStateReceiver;
import kr.co.weltalio.amasia.network.JsonBodyBuilder;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMFragment;
import kr.co.weltalio.amasia.util.AmasiaPreferences;
import kr.co.weltalio.amasia.util.Gender;
import kr.co.weltalio.amasia.util.Grade;
import kr.co.weltalio.amasia.util.RewardChecker;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;
import kr.co.weltalio.amasia.util.dialog.CommonDialog;
import kr.co.weltalio.amasia.util.dialog.NoticeDialog;
import kr.co.weltalio.amasia.util.dialog.RewardEventDialog;
import kr.co.weltalio.amasia.web.ApiUrls;
import kr.co.weltalio.amasia.web.Brand;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Tab index 2 must always hold a ChatListFragment, because onEvent casts fragments[2] to that
 * type; every branch of createFragments keeps this.
 */
public class MainActivity extends MainViewPagerActivity implements AppRabbitMq.MessageListener {

    @Inject
    UserPrefs userPrefs;
    /**
     * Invoked once at the end of onCreate, with MainResultHandler.INSTANCE as the receiver.
     */
    @Inject
    DeviceInfoUseCase eventBus;
    @Inject
    AppRabbitMq rabbitMqManager;
    @Inject
    AppSocket appSocket;
    @Inject
    SystemSocket socketSession;
    /**
     * Invoked on each socket listener callback through handleSocketEvent.
     */
    @Inject
    GetStatusFlag taskDispatcher;
    @Inject
    SyncMyProfile repository;
    @Inject
    AppPrefs serverConfig;
    /**
     * Read by DailyRewardCallback.onResponse, which runs it with a GradeResultHandler.
     */
    @Inject
    DailyRewardUseCase taskExecutor;

    /**
     * Four tab header views; indexes line up with fragments and with the 0..3 positions used by
     * selectTab, updateTabIcons and setRedDot.
     */
    private View[] tabViews;
    private Fragment[] fragments;
    /**
     * Last index passed to selectTab; onResume refreshes this tab.
     */
    private int currentTab = 0;
    private UserSession appState;
    private NetworkStateReceiver networkReceiver = null;
    /**
     * Set only by onBackPressed; once true, onResume, onPause, onStop and the later part of
     * onDestroy return without doing their work.
     */
    private boolean exiting = false;
    /**
     * Starts true so that the first onResume calls updateLanguage. onResume clears it, and
     * DailyRewardCallback sets it back to true on a reply or a failure.
     */
    boolean langUpdatePending = true;
    private Queue<Dialog> dialogQueue = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalApplication.getInstance().getAppComponent().injectMainActivity(this);
        // With no session user, ensureLoggedIn has already sent the app to the splash screen, so
        // no tabs or listeners are set up.
        if (!ensureLoggedIn()) {
            return;
        }

        // Must run before the steps below that read userPrefs (user id, gender, stored
        // notifications), since it copies the session user into the prefs.
        migrateToLoginModel();

        NotificationManager notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancelAll();

        // hide the action bar
        getSupportActionBar().hide();

        getLocation();

        // Fragments and tab views must both exist before setupTabs pairs them.
        initFragments();
        initTabs();

        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setUserId(userPrefs.getUserId());

        appState = UserSession.getInstance();

        // A failure in setupTabs is only printed, and onCreate goes on with the tab styling and
        // listeners.
        try {
            setupTabs(tabViews, fragments);
        } catch (Exception e){
            e.printStackTrace();
        }

        getTabLayout().setBackgroundColor(Color.WHITE);
        getTabLayout().setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.maincolor));
        addPageChangeListener(pageChangeListener);
        // Hides the badge on all four tabs; a count of 0 takes the hide branch in setRedDot.
        setRedDot(0, 0, false);
        setRedDot(1, 0, false);
        setRedDot(2, 0, false);
        setRedDot(3, 0, false);

        // Each time connectivity returns, networkListener calls connectSocketAndMq again.
        networkReceiver = new NetworkStateReceiver();
        networkReceiver.addListener(networkListener);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // FCM topic set
        FirebaseMessaging.getInstance().subscribeToTopic(userPrefs.isGenderFemale() ? "F" : "M");

        if(userPrefs.isGenderFemale())
        {
            AnalyticsTracker.INSTANCE.logSigninFemale();
        }
        else
        {
            AnalyticsTracker.INSTANCE.logSigninMale();
        }

        handleNotifications();

        // Set when this screen is opened right after sign-up: shows the notify-enabled or
        // notify-rejected notice, sends the guide chat message, and for male users lists existing
        // subscriptions.
        if(getIntent().getBooleanExtra("fromRegister", false)) {
            String notice = getString(R.string.etc_unblock_ok_title);
            String msg = UserSession.getInstance().notifyEnabled ?
                    String.format(getString(R.string.etc_unblock_sms_ok), UserSession.getInstance().userName)
                    : String.format(getString(R.string.etc_unblock_sms_reject), UserSession.getInstance().userName);

            Dialog dialog = BasicDialogBuilder.createOneBtn(this, notice, msg);
            dialog.show();
            sendGuideMessage();
            if(!userPrefs.isGenderFemale())
                showPublishInfo();
        }

        showPopupNotices();

        UserSession.getInstance().loadPublisherInfo(null);

        // The launching intent may carry a deep-link type and data, handled the same way as
        // intents delivered later through onNewIntent.
        handleIntentAction(getIntent());

        connectSocketAndMq();

        eventBus.invoke(new BaseUseCase.None(), MainResultHandler.INSTANCE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() pointing at the newest intent for code that reads it later.
        setIntent(intent);
        handleIntentAction(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
    
    /**
     * Reads the "type" extra as a ScreenLinkType. CHAT opens the chat whose id is in "extraData",
     * and WEBVIEW opens "extraData" as a link with an empty title. NONE, a missing type (null) and
     * any other type open nothing.
     */
    private void handleIntentAction(Intent intent) {
        setIntent(intent);
        ScreenLinkType actionType = (ScreenLinkType) intent.getSerializableExtra("type");
        String extraData = intent.getStringExtra("extraData");
        Logger.INSTANCE.logDebug(getClass().getName(), "onNewIntent", "actionType : " + actionType + " extraData : " + extraData);
        if(actionType == ScreenLinkType.NONE)
            return;
        if(actionType == ScreenLinkType.CHAT) {
            String chatId = intent.getStringExtra("extraData");
            ChatActivity.Companion.start(this, chatId);
        }else if(actionType == ScreenLinkType.WEBVIEW){
            String link = intent.getStringExtra("extraData");
            WebViewActivity.Companion.start(this, "", link);
        }
    }

    /**
     * Returns true when a session user exists. Otherwise it resets the session, clears UserPrefs
     * and starts SplashActivity from the application context; NEW_TASK is required when starting
     * from a non-activity context, and CLEAR_TASK drops the existing back stack.
     */
    private boolean ensureLoggedIn() {
        if(UserSession.getInstance().user == null){
            UserSession.getInstance().reset();
            userPrefs.clearAll();
            Intent intent = new Intent(GlobalApplication.getInstance(), SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            GlobalApplication.getInstance().startActivity(intent);
            return false;
        }
        return true;
    }

    /**
     * Copies the session user, its token, id, pin count and gender into UserPrefs. A null user is
     * only reported as an exception and nothing is written.
     */
    private void migrateToLoginModel() {
        UserModel user = UserSession.getInstance().user;
        if (user == null) {
            com.ixsalio.libs.Logger.INSTANCE.logException(new Throwable("migrateToLoginModel error :: globalUserModel is NULL!"));
            return;
        }
        userPrefs.saveUser(user);
        userPrefs.setAuthToken(user.getToken());
        userPrefs.setUserId(user.getUserId());
        userPrefs.setPinCount(user.getPin());
        userPrefs.setGenderIsFemale(user.getGender() == Gender.FEMALE);
    }

    /**
     * Sends a session refresh on the system socket.
     */
    private Object resetSocketSession(Boolean force) {
        socketSession.sendSessionRefresh();
        return null;
    }

    /**
     * Each socket event starts the GetStatusFlag use case, with a MainResponseHandler bound to
     * this activity as the receiver.
     */
    private void handleSocketEvent(com.github.nkzawa.socketio.client.Socket data) {
        taskDispatcher.invoke(new BaseUseCase.None(), new MainResponseHandler(this));
    }

    /**
     * Called on a new background thread from connectSocketAndMq.
     */
    private void connectRabbitMq() {
        rabbitMqManager.connect();
    }

    /**
     * Called on a new background thread from onDestroy.
     */
    private void disconnectRabbitMq() {
        rabbitMqManager.disconnect();
    }

    @Override
    protected void onResume() {
        // After onBackPressed has set exiting, the call returns before super.onResume().
        if(exiting)
            return;
        super.onResume();

        if (!ensureLoggedIn()) {
            return;
        }

        // The two pending flags are cleared before their dialog is shown, so each is shown once.
        // While either one is pending, the tab refresh and the language update wait for a later
        // resume.
        if (GlobalApplication.pendingDuplicateLogin) {
            GlobalApplication.pendingDuplicateLogin = false;
            GlobalApplication.showPendingDuplicateLogin();
        } else if (GlobalApplication.pendingSuspended) {
            GlobalApplication.pendingSuspended = false;
            GlobalApplication.showPendingSuspended();
        } else {
            // While the activity is resumed, chat-list updates refresh the chat tab; onPause
            // removes this listener.
            ChatListManager.getInstance().setListener(
                    new ChatListManager.UpdateListener() {
                        @Override
                        public void onUpdated() {
                            refreshTab(2);
                        }
                    });

            refreshTab(currentTab);

            // Tab 2 is refreshed at most once per resume: by the line above when it is the current
            // tab, or here otherwise.
            if (currentTab != 2) {
                refreshTab(2);
            }

            if (langUpdatePending) {
                langUpdatePending = false;
                updateLanguage();
            }
        }

        // The reward-complete check runs on every resume, whichever branch ran above. The event is
        // chosen by the stored gender, and updateReward is called after the dialog is shown.
        final RewardEvent rewardEvent = userPrefs.isGenderFemale() ?
                serverConfig.getStartUp().getRewardEventFemale() : serverConfig.getStartUp().getRewardEventMale();
        RewardChecker rewardChecker = new RewardChecker(rewardEvent);
        if (rewardChecker.isNeedCompletePopup()) {
            Dialog dialog = rewardChecker.getCompleteDialog(this);
            dialog.show();
            rewardChecker.updateReward();
        }

        // Paired with removeListener in onPause, so onEvent is only delivered between resume and
        // pause.
        rabbitMqManager.addListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Setting exiting first makes the lifecycle callbacks that may still arrive return early.
        exiting = true;
        System.exit(0);
    }

    @Override
    protected void onPause() {
        if(exiting)
            return;
        super.onPause();
        // Clears the listener set in onResume, so chat-list updates stop calling refreshTab while
        // paused.
        ChatListManager.getInstance().setListener(null);
        rabbitMqManager.removeListener(this);
    }

    @Override
    protected void onStop() {
        if(exiting)
            return;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        appState = null;

        // The socket release and the MQ disconnect run even when exiting; the superclass call,
        // receiver removal and current-activity reset happen only when exiting is false.
        if(appSocket != null) {
            appSocket.release();
        }
        if(rabbitMqManager != null)
            new Thread(this::disconnectRabbitMq).start();

        if(exiting)
            return;
        super.onDestroy();

        if(networkReceiver != null)
            unregisterReceiver(networkReceiver);

        GlobalApplication.Companion.setCurrentActivity(null);
    }

    @Override
    protected void onLocationChanged(boolean success, double latitude, double longitude) {
        super.onLocationChanged(success, latitude, longitude);
        // A failed location fix changes nothing. A successful one is stored on the session user,
        // saved to UserPrefs and sent to the server as latitude and longitude; the server's reply
        // is not used.
        if (success) {
            if (!ensureLoggedIn()) {
                return;
            }
            UserModel user = UserSession.getInstance().user;
            user.setLatitude(latitude);
            user.setLongitude(longitude);
            userPrefs.saveUser(user);

            JsonBodyBuilder builder = new JsonBodyBuilder();
            builder.put("latitude", latitude);
            builder.put("longitude", longitude);

            ApiProvider.INSTANCE.getApi().updateUserInfo(userPrefs.getUserId(), builder.toRequestBody())
                    .enqueue(new ApiCallback<AMResponse<UserModel>>() {

                        @Override
                        public void onFailure(Throwable t) {
                        }

                        @Override
                        public void onResponse(Response<AMResponse<UserModel>> response) {
                        }
                    });
        }
    }

    /**
     * Only a regained connection triggers work; losing the connection is not acted on.
     */
    private NetworkStateReceiver.NetworkListener networkListener = new NetworkStateReceiver.NetworkListener() {
        @Override
        public void onConnected() {
            connectSocketAndMq();
        }

        @Override
        public void onDisconnected() {

        }
    };

    private void connectSocketAndMq() {
        Logger logger = Logger.INSTANCE;
        logger.logMessage("MainActivity", "socketAndMqConnect", "Called");

        // Each call starts a new thread for the MQ connect, whatever the socket state.
        new Thread(this::connectRabbitMq).start();

        // Only a disconnected socket is connected and given a listener; a connected one is left as it
        // is.
        if(!appSocket.isConnected()) {
            appSocket.connect();
            appSocket.addListener(data -> handleSocketEvent(data));

        } else {
            logger.logMessage("MainActivity", "socketAndMqConnect", "appSocket.isConnected() == true");
        }
    }

    private void showCompleteRewardPopup() {
        // Runs only when Brand.AHING's value differs from the string it is compared with; the
        // RewardChecker then decides whether the reward-event dialog appears.
        if (!"hobbytalk".equals(Brand.AHING.getValue())) {
            final RewardEvent rewardEvent = userPrefs.isGenderFemale() ?
                    serverConfig.getStartUp().getRewardEventFemale() : serverConfig.getStartUp().getRewardEventMale();
            RewardChecker rewardChecker = new RewardChecker(rewardEvent);
            if (rewardChecker.isNeedCompletePopup()) {
                Dialog dialog = new RewardEventDialog(this);
                dialog.show();
            }
        }
    }

    /**
     * Fetches notice popups for the user's gender and country code. If the list is empty, only the
     * reward-complete popup is considered. Otherwise each notice is shown unless its prefs flag is
     * set.
     */
    private void showPopupNotices() {
        // The notice request is made only when FlavorChecks reports isNotIlrang() as true.
        if (!FlavorChecks.INSTANCE.isNotIlrang()) {
            return;
        }

        UserModel userModel = UserSession.getInstance().user;

        final ApiCallback<AMResponse<List<PopupNoticeModel>>> callback = new ApiCallback<AMResponse<List<PopupNoticeModel>>>() {

            @Override
            public void onFailure(Throwable t) {
            }

            @Override
            public void onResponse(Response<AMResponse<List<PopupNoticeModel>>> response) {
                // An empty list falls back to showCompleteRewardPopup instead of showing any
                // notice.
                if (response.body().data.isEmpty()) {
                    showCompleteRewardPopup();
                    return;
                }
                for (PopupNoticeModel noticeModel : response.body().data) {
                    // Dismissal is remembered per notice under "POPUP_ID" plus the id; for id 7
                    // the key is "POPUP_ID7", and a stored true skips that notice.
                    String popupId = "POPUP_ID" + noticeModel.getId();
                    if (AmasiaPreferences.getInstance().getBoolean(popupId)) {
                        continue;
                    }
                    // Checked inside the loop, once for each notice that was not skipped, just
                    // before that notice's dialog.
                    if (shouldShowMainPopup()) {
                        Dialog dialog = new RewardEventDialog(MainActivity.this);
                        dialog.show();
                    }

                    Dialog dialog = new NoticeDialog(MainActivity.this, noticeModel,
                            new NoticeDialog.NoticeDialogListener() {

                                @Override
                                public void onClickNoticeDetail() {
                                    WebViewActivity.Companion.start(MainActivity.this, getString(R.string.cs_notice), ApiUrls.INSTANCE.getNoticeUrl());
                                }

                                @Override
                                public void onClickEventDetail(String link) {
                                    // The event link is parsed into a screen type and data and
                                    // passed to goToAction.
                                    final Pair<ScreenLinkType, String> typeData = DeepLinkParser.INSTANCE.parseDeeplink(link);
                                    goToAction(typeData);
                                }

                                @Override
                                public void onClickLeftButton() {
                                }

                                @Override
                                public void onClickRightButton() {
                                }
                            });
                    // The reply comes in asynchronously and may arrive after the activity is
                    // destroyed; a dialog is not shown in that case.
                    if (!isDestroyed()) {
                        dialog.show();
                    }
                }
            }
        };

        ApiProvider.INSTANCE.getApi().getPopupNotices(userModel.getGender().toString(),
                userModel.getLocale().getCountryCode()).enqueue(callback);
    }

    /**
     * Only when FlavorChecks.isLegacyFeatureOff() is true does the gender's reward event decide,
     * through RewardChecker.isNeedMainPopup(); otherwise it is false.
     */
    private boolean shouldShowMainPopup() {
        if (FlavorChecks.INSTANCE.isLegacyFeatureOff()) {
            final RewardEvent rewardEvent = userPrefs.isGenderFemale() ?
                    serverConfig.getStartUp().getRewardEventFemale() : serverConfig.getStartUp().getRewardEventMale();
            RewardChecker rewardChecker = new RewardChecker(rewardEvent);
            return rewardChecker.isNeedMainPopup();
        }
        return false;
    }

    /**
     * Chooses the first tab by brand checks: a MemberGridFragment, a MemberListFragment that gets
     * the "fromRegister" flag in its arguments, or an IlrangHomeFragment. Tabs 1 to 3 are the same
     * in every branch.
     */
    private Fragment[] createFragments() {
        if ("hobbytalk".equals(Brand.AMASIA.getValue()) ||
                "hobbytalk".equals(Brand.AMASIA_ONESTORE.getValue()) ) {
            return new Fragment[] {
                    new MemberGridFragment(),
                    new FollowingListFragment(),
                    new ChatListFragment(),
                    new MyInfoFragment()
            };
        } else if (!"hobbytalk".equals(Brand.ILRANG.getValue())) {
            Bundle fragmentBundle = new Bundle(1);
            fragmentBundle.putBoolean("fromRegister", getIntent().getBooleanExtra("fromRegister", false));
            MemberListFragment memberListFragment = new MemberListFragment();
            memberListFragment.setArguments(fragmentBundle);
            return new Fragment[] {
                    memberListFragment,
                    new FollowingListFragment(),
                    new ChatListFragment(),
                    new MyInfoFragment()
            };
        } else {
            return new Fragment[] {
                    new IlrangHomeFragment(),
                    new FollowingListFragment(),
                    new ChatListFragment(),
                    new MyInfoFragment()
            };
        }
    }

    private void initFragments() {
        fragments = createFragments();
    }

    private void initTabs() {

        // All four tab views come from one layout and must stay four long, matching the fragment
        // array.
        tabViews = new View[4];
        tabViews[0] = getLayoutInflater().inflate(R.layout.main_actionbar_tap, null);
        tabViews[1] = getLayoutInflater().inflate(R.layout.main_actionbar_tap, null);
        tabViews[2] = getLayoutInflater().inflate(R.layout.main_actionbar_tap, null);
        tabViews[3] = getLayoutInflater().inflate(R.layout.main_actionbar_tap, null);

        // Titles are set before selectTab colors them.
        initTabTitles();

        selectTab(currentTab);
    }

    /**
     * Only the first tab's title depends on the brand checks, choosing between the list title and
     * the grid title; the other three titles are fixed.
     */
    private void initTabTitles() {
        if ("hobbytalk".equals(Brand.DATEGLOBE.getValue()) ||
                "hobbytalk".equals(Brand.DAYTALK.getValue()) ||
                "hobbytalk".equals(Brand.DAYTALK_ONESTORE.getValue()) ||
                "hobbytalk".equals(Brand.AHING.getValue()) ||
                "hobbytalk".equals(Brand.KMATE.getValue()) ||
                "hobbytalk".equals(Brand.ILRANG.getValue()) ||
                "hobbytalk".equals(Brand.YEOBO.getValue()) ||
                "hobbytalk".equals(Brand.HOBBY_TALK.getValue())) {
            ((TextView)tabViews[0].findViewById(R.id.tap_titleview)).setText(getString(R.string.main_tab_member_list));
        } else {
            ((TextView)tabViews[0].findViewById(R.id.tap_titleview)).setText(getString(R.string.main_tab_grid_member_list));
        }
        ((TextView)tabViews[1].findViewById(R.id.tap_titleview)).setText(getString(R.string.main_tab_interest_member_list));
        ((TextView)tabViews[2].findViewById(R.id.tap_titleview)).setText(getString(R.string.main_tab_chat_list));
        ((TextView)tabViews[3].findViewById(R.id.tap_titleview)).setText(getString(R.string.main_tab_my_info));
    }

    /**
     * Sets tabs 0 to 2 directly in each case and picks tab 3's icon through resId. For position 3
     * the first three icons are off and resId becomes the my-info on icon. Any position outside
     * 0..3 returns at default and changes no icon.
     */
    private void updateTabIcons(int position) {
        int resId = R.drawable.maintab_myinfo_off;

        switch (position) {
            case 0:
                ((ImageView)tabViews[0].findViewById(R.id.tabicon_imageview)).setImageResource(R.drawable.maintab_home_on);
                ((ImageView)tabViews[1].findViewById(R.id.tabicon_imageview)).setImageResource(R.drawable.maintab_memberlist_off);
                ((ImageView)tabViews[2].findViewById(R.id.tabicon_imageview)).setImageResource(R.drawable.maintab_chatlist_off);
                resId = R.drawable.maintab_myinfo_off;
                break;
            case 1:
                ((ImageView)tabViews[0].findViewById(R.id.tabicon_imageview)).setImageResource(R.drawable.maintab_home_off);
                ((ImageView)tabViews[1].findViewById(R.id.tabicon_imageview)).setImageResource(R.drawable.maintab_memberlist_on);
                ((ImageView)tabViews[2].findViewById(R.id.tabicon_imageview)).setImageResource(R.drawable.maintab_chatlist_off);
                resId = R.drawable.maintab_myinfo_off;
                break;
            case 2:
                ((ImageView)tabViews[0].findViewById(R.id.tabicon_imageview)).setImageResource(R.drawable.maintab_home_off);
                ((ImageView)tabViews[1].findViewById(R.id.tabicon_imageview)).setImageResource(R.drawable.maintab_memberlist_off);
                ((ImageView)tabViews[2].findViewById(R.id.tabicon_imageview)).setImageResource(R.drawable.maintab_chatlist_on);
                resId = R.drawable.maintab_myinfo_off;
                break;
            case 3:
                ((ImageView)tabViews[0].findViewById(R.id.tabicon_imageview)).setImageResource(R.drawable.maintab_home_off);
                ((ImageView)tabViews[1].findViewById(R.id.tabicon_imageview)).setImageResource(R.drawable.maintab_memberlist_off);
                ((ImageView)tabViews[2].findViewById(R.id.tabicon_imageview)).setImageResource(R.drawable.maintab_chatlist_off);
                resId = R.drawable.maintab_myinfo_on;
                break;
            default:
                return;
        }

        ((ImageView)tabViews[3].findViewById(R.id.tabicon_imageview)).setImageResource(resId);
    }

    /**
     * All four titles are reset to grey_60 first, so only the chosen tab ends up grey_90. A
     * position outside 0..3 throws when indexing tabViews, before currentTab changes.
     */
    private void selectTab(int position) {
        ((TextView)tabViews[0].findViewById(R.id.tap_titleview)).setTextColor(ContextCompat.getColor(this, R.color.grey_60));
        ((TextView)tabViews[1].findViewById(R.id.tap_titleview)).setTextColor(ContextCompat.getColor(this, R.color.grey_60));
        ((TextView)tabViews[2].findViewById(R.id.tap_titleview)).setTextColor(ContextCompat.getColor(this, R.color.grey_60));
        ((TextView)tabViews[3].findViewById(R.id.tap_titleview)).setTextColor(ContextCompat.getColor(this, R.color.grey_60));

        ((TextView)tabViews[position].findViewById(R.id.tap_titleview))
                .setTextColor(ContextCompat.getColor(this, R.color.grey_90));
        updateTabIcons(position);

        currentTab = position;
    }

    /**
     * Public entry that forwards to the private session refresh and returns null as its result.
     */
    public Object onSocketSessionReset(Boolean force) {
        resetSocketSession(force);
        return null;
    }

    /**
     * Public entry that forwards the result to subscribeEvents and returns null as its Unit
     * result.
     */
    public Unit onSubscribeEvents(Result result){
        subscribeEvents(result);
        return null;
    }

    static Object ignoreResult(Result result) {
        return null;
    }

    static Object ignoreError(Exception exception) {
        return null;
    }

    /**
     * Folds the result into either MainExceptionReporter.INSTANCE or a MainToggleHandler bound to
     * this activity.
     */
    private Unit subscribeEvents(Result result) {
        result.fold(MainExceptionReporter.INSTANCE, new MainToggleHandler(this));
        return null;
    }

    /**
     * Only an AMFragment is refreshed; other fragment types are just logged.
     */
    public void refreshTab(int position) {
        if(fragments[position] instanceof AMFragment)
            ((AMFragment)fragments[position]).onRefresh();
        Logger.INSTANCE.logDebug("MainActivity", "refresh", "postion : " + position);
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int i, float v, int i2) {

        }

        @Override
        public void onPageSelected(final int position) {
            // Selecting a page restyles the tabs, refreshes that tab and tells the fragment it was
            // selected, if it is an AMFragment.
            selectTab(position);
            refreshTab(position);
            if(fragments[position] instanceof AMFragment) {
                ((AMFragment) fragments[position]).onPageSelected();
            }
            // The my-info notice popups are fetched again each time tab 3 is selected.
            if(position == 3) {
                showMypagePopupNotices();
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    /**
     * The badge update is posted to the view's queue, so it runs on the UI thread whichever thread
     * calls this. A count above 99 shows "99+" (150 shows "99+"), and 0 or a negative count hides
     * the badge.
     */
    public void setRedDot(final int position, final int num, final boolean isTitleAlarm) {
        final TextView redDot = (TextView)tabViews[position].findViewById(R.id.red_dot_textview);
        redDot.post(() -> {
            if (num > 0) {
                redDot.setText(num > 99 ? "99+" : String.valueOf(num));
                redDot.setVisibility(View.VISIBLE);
            } else {
                redDot.setText(null);
                redDot.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onEvent(@NonNull ChatMessageType type, @NonNull JSONObject obj) {
        Logger logger = Logger.INSTANCE;
        logger.logMessage(getClass().getName(), "appRabbitMq.addListenr", "type : " + type);
        logger.logMessage(getClass().getName(), "appRabbitMq.addListenr", "obj : " + obj);
        // Only MESSAGE events go to ChatListManager, but the unread badge of the chat tab is
        // updated for every event type.
        if(type == ChatMessageType.MESSAGE) {
            ChatListManager.getInstance().onMessageJson(obj);
        }
        ((ChatListFragment)fragments[2]).updateUnreadBadge();
    }

    /**
     * Posts the admin guide message into the admin channel. On a reply the chat lists are reloaded
     * and tab 2 refreshed; a failure is ignored.
     */
    private void sendGuideMessage() {
        JsonBodyBuilder builder = new JsonBodyBuilder();
        builder.put("channel", ChatListModel.createAdminChannel());
        builder.put("message", MessageModel.createAdminMessage(this));

        ApiProvider.INSTANCE.getApi().createGuideMessage(builder.toRequestBody())
                .enqueue(new ApiCallback<AMResponse<ResponseBody>>() {

                    @Override
                    public void onFailure(Throwable t) {

                    }

                    @Override
                    public void onResponse(Response<AMResponse<ResponseBody>> response) {
                        ChatListManager.getInstance().loadChatLists(new ChatListManager.UpdateListener() {
                            @Override
                            public void onUpdated() {
                                refreshTab(2);
                            }
                        });
                    }
                });
    }

    /**
     * Turns the notifications stored on the prefs user into dialogs, then clears them from both
     * the session user and the prefs user so they are not shown again.
     */
    public void handleNotifications() {

        List<NotificationModel> notifications = userPrefs.getUser().getNotifications();

        if (notifications == null || notifications.isEmpty()) {
            return;
        }

        ArrayList<String> subscriptionExpiredList = new ArrayList<>();
        ArrayList<String> subscriptionExtendedList = new ArrayList<>();

        for (NotificationModel notification : notifications) {
            Dialog dialog = null;
            // Every notification type keeps its payload in getMessage(): a publisher id for
            // subscriptions, a grade number for GRADE_CHANGED, and the text shown for the deletion
            // types.
            String publisherId = notification.getMessage();

            debugLog(publisherId);

            switch (notification.getType()) {
                // Subscription notices are collected instead of shown. Expired a and b plus
                // extended c give one dialog for [a, b] with mode 2 and one for [c] with mode 3.
                case SUBSCRIPTION_EXPIRED:
                    subscriptionExpiredList.add(publisherId);
                    continue;
                case SUBSCRIPTION_EXTENDED:
                    subscriptionExtendedList.add(publisherId);
                    continue;
                case GRADE_CHANGED:
                    // The message is parsed as a grade number; a non-numeric message throws
                    // NumberFormatException here.
                    String gradeName = Grade.byNumber(Integer.parseInt(publisherId))
                            .getGradeName(this);

                    debugLog(gradeName);

                    String info1 = String.format(getString(R.string.commonDialog_two_btn_info1),
                            gradeName);
                    dialog = new CommonDialog(this).setOneBtn(info1, getString(R.string.commonDialog_two_btn_info2))
                            .setBtnListener(v -> {
                                /**
                                 * 확인버튼 Click
                                 */

                                // Nothing
                            })
                            .setGoneInfo2();
                    break;
                case DELETED_PROFILE_IMAGE:
                    String title1 = getString(R.string.commonDialog_one_btn_info1);
                    dialog = new CommonDialog(this).setOneBtn(title1, publisherId);
                    break;
                case DELETED_PROFILE_BG:
                    String title2 = getString(R.string.commonDialog_one_btn_info2);
                    dialog = new CommonDialog(this).setOneBtn(title2, publisherId);
                    break;
                // Uses the same title string as DELETED_PROFILE_BG.
                case DELETED_GREETING_VOICE:
                    String title3 = getString(R.string.commonDialog_one_btn_info2);
                    dialog = new CommonDialog(this).setOneBtn(title3, publisherId);
                    break;
                case DELETED_ALBUM:
                    String title4 = getString(R.string.commonDialog_one_btn_info3);
                    dialog = new CommonDialog(this).setOneBtn(title4, publisherId);
                    break;
            }
            // Types with no case leave dialog null and show nothing.
            if (dialog != null) {
                dialog.show();
            }
        }

        if (subscriptionExpiredList.size() > 0) {
            String ids[] = new String[subscriptionExpiredList.size()];
            for(int i = 0; i < subscriptionExpiredList.size(); i++) {
                ids[i] = subscriptionExpiredList.get(i);
            }
            Dialog subscriptionExpiredDlg = new PublishInfoDialog(this, 2, ids);
            subscriptionExpiredDlg.show();
        }

        if (subscriptionExtendedList.size() > 0) {
            String ids[] = new String[subscriptionExtendedList.size()];
            for(int i = 0; i < subscriptionExtendedList.size(); i++) {
                ids[i] = subscriptionExtendedList.get(i);
            }
            Dialog subscriptionExtendedDlg = new PublishInfoDialog(this, 3, ids);
            subscriptionExtendedDlg.show();
        }

        // Clearing only the session copy is not enough, because the next handleNotifications call
        // reads the prefs user; both are reset and the prefs user is saved.
        UserSession.getInstance().user.resetNotifications();

        UserModel user = userPrefs.getUser();
        user.resetNotifications();
        userPrefs.saveUser(user);
    }

    private void updateLanguage() {

        // Sends the bare language code, except for Chinese in the Traditional script, which
        // becomes "zh-TW"; zh-Hans stays "zh".
        String localeStr = Locale.getDefault().getLanguage();
        if("zh".equals(localeStr) && "Hant".equals(Locale.getDefault().getScript()))
            localeStr = localeStr + "-TW";

        UserSession.getInstance().user.setLang(localeStr);
        UserModel user = userPrefs.getUser();
        user.setLang(localeStr);
        userPrefs.saveUser(user);

        // The same request updates the last-login time, and its DailyRewardCallback runs the
        // daily-reward flow and sets langUpdatePending back to true.
        ApiProvider.INSTANCE.getApi().updateLastLoggedInTime(userPrefs.getUserId(), localeStr)
                .enqueue(new DailyRewardCallback(this));
    }

    private void showPublishInfo() {
        // Shows a mode-1 PublishInfoDialog with all publisher ids, only when at least one
        // subscription exists.
        if(SubscribeManager.getInstance().getSubscribes().size() > 0) {
            new PublishInfoDialog(this, 1, SubscribeManager.getInstance().getPublisherUserIds()).show();
        }
    }

    /**
     * Same flow as showPopupNotices for the my-info tab, but with no flavor check, no empty-list
     * fallback and no reward dialog; notices flagged under "POPUP_ID" plus their id are still
     * skipped.
     */
    private void showMypagePopupNotices() {
        UserModel userModel = UserSession.getInstance().user;

        final ApiCallback<AMResponse<List<PopupNoticeModel>>> callback = new ApiCallback<AMResponse<List<PopupNoticeModel>>>() {

            @Override
            public void onFailure(Throwable t) {
            }

            @Override
            public void onResponse(Response<AMResponse<List<PopupNoticeModel>>> response) {
                for (PopupNoticeModel noticeModel : response.body().data) {
                    String popupId = "POPUP_ID" + noticeModel.getId();
                    if (AmasiaPreferences.getInstance().getBoolean(popupId)) {
                        continue;
                    }
                    Dialog dialog = new NoticeDialog(MainActivity.this, noticeModel,
                            new NoticeDialog.NoticeDialogListener() {

                                @Override
                                public void onClickNoticeDetail() {
                                    WebViewActivity.Companion.start(MainActivity.this, getString(R.string.cs_notice), ApiUrls.INSTANCE.getNoticeUrl());
                                }

                                @Override
                                public void onClickEventDetail(String link) {
                                    final Pair<ScreenLinkType, String> typeData = DeepLinkParser.INSTANCE.parseDeeplink(link);
                                    goToAction(typeData);
                                }

                                @Override
                                public void onClickLeftButton() {
                                }

                                @Override
                                public void onClickRightButton() {
                                }
                            });
                    // The reply may arrive after the activity is destroyed, in which case the
                    // notice is not shown.
                    if (!isDestroyed()) {
                        dialog.show();
                    }
                }
            }
        };

        ApiProvider.INSTANCE.getApi().getMypagePopupNotices(userModel.getGender().toString(),
                userModel.getLocale().getCountryCode()).enqueue(callback);
    }

}
