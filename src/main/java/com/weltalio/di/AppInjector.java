/*
 * Lists one void entry point per target class: the application, screens, fragments, dialogs, view
 * holders, presenters, billing classes and a repository. An implementation receives each object
 * already created and can only act on it in place, because nothing is returned. No parameter type
 * appears in more than one method, so a caller picks the method by the concrete class it holds. A
 * new target class needs a new method here, and Java then requires every implementing class to
 * supply it.
 */
package com.weltalio.di;

import com.weltalio.GlobalApplication;
import com.weltalio.ui.LoginActivity;
import com.weltalio.ui.activity.BlockedUseListActivity;
import com.weltalio.ui.activity.ChatActivity;
import com.weltalio.ui.activity.CommonCertificationActivity;
import com.weltalio.ui.activity.CsServiceActivity;
import com.weltalio.ui.activity.FirstGreetingActivity;
import com.weltalio.ui.activity.ItemStoreActivity;
import com.weltalio.ui.activity.MemberCategoryList;
import com.weltalio.ui.activity.MultiMessageMemberListActivity;
import com.weltalio.ui.activity.MultiMessageSendActivity;
import com.weltalio.ui.activity.RecordVoiceProfileActivity;
import com.weltalio.ui.activity.RegisterProfileActivity;
import com.weltalio.ui.activity.SettingsActivity;
import com.weltalio.ui.activity.SignUpReviewActivity;
import com.weltalio.ui.activity.SignupAgreementActivity;
import com.weltalio.ui.activity.SignupMediaInfoActivity;
import com.weltalio.ui.activity.SplashActivity;
import com.weltalio.ui.activity.WebViewActivity;
import com.weltalio.ui.dialog.EmailVerifyFragment;
import com.weltalio.ui.dialog.GiftPurchaseDialog;
import com.weltalio.ui.dialog.IlrangHomeFragment;
import com.weltalio.ui.dialog.VoiceRecordDialog;
import com.weltalio.ui.chat.ChatListViewHolder;
import com.weltalio.ui.chat.TranslatedTextViewHolder;
import com.weltalio.billing.PurchaseManager;
import com.weltalio.billing.StoreBillingClient;

import kr.co.weltalio.amasia.account.IntroActivity;
import kr.co.weltalio.amasia.account.SignupProfileActivity;
import kr.co.weltalio.amasia.account.findAccount.FindAccountChangePwdActivity;
import kr.co.weltalio.amasia.account.findAccount.FindAccountIdListActivity;
import kr.co.weltalio.amasia.common.profile.ProfileActivity;
import kr.co.weltalio.amasia.common.profile.ProfileBackgroundImageChangeActivity;
import kr.co.weltalio.amasia.common.profile.presenter.ProfilePresenter;
import kr.co.weltalio.amasia.common.publish.MyFansActivity;
import kr.co.weltalio.amasia.common.publish.PublishActivity;
import kr.co.weltalio.amasia.common.publish.PublishPostActivity;
import kr.co.weltalio.amasia.common.publish.PublisherChatroomActivity;
import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.main.chatlist.ChatListFragment;
import kr.co.weltalio.amasia.main.chatlist.ChatListManager;
import kr.co.weltalio.amasia.main.followinglist.FollowingListFragment;
import kr.co.weltalio.amasia.main.followinglist.PublisherListFragment;
import kr.co.weltalio.amasia.main.membergrid.MemberGridFragment;
import kr.co.weltalio.amasia.main.membergrid.recommend.MemberRecommendActivity;
import kr.co.weltalio.amasia.main.memberlist.MemberListFragment;
import kr.co.weltalio.amasia.main.memberlist.memberlistsubs.ReportActivity;
import kr.co.weltalio.amasia.main.myinfo.DescriptionActivity;
import kr.co.weltalio.amasia.main.myinfo.MyInfoFragment;
import kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback.FeedbackActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback.FeedbackChatActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.PinManagementActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.block.BlockListActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.block.BlockRepository;
import kr.co.weltalio.amasia.main.myinfo.setting.managePinSub.ExchangeApplicationActivity;
import kr.co.weltalio.amasia.payment.PurchasePinDialog;
import kr.co.weltalio.amasia.payment.PurchaseStarDialog;
import kr.co.weltalio.amasia.ui.ChatPinSettingActivity;
import kr.co.weltalio.amasia.ui.ImageActivity;
import kr.co.weltalio.amasia.ui.PreferenceActivity;

/**
 * All method names differ, so nothing is chosen by overloading; a subclass passed to its parent's
 * method compiles, but the implementation sees it only as the declared type.
 */
public interface AppInjector {
    /**
     * Takes the same GlobalApplication type that AppModule wraps to serve as the Context.
     */
    void injectGlobalApplication(GlobalApplication app);
    /**
     * Targets come from two package trees, com.weltalio and kr.co.weltalio.amasia; the import
     * decides which class each method accepts.
     */
    void injectMainActivity(MainActivity activity);
    void injectMyFansActivity(MyFansActivity activity);
    void injectSignupProfileActivity(SignupProfileActivity activity);
    void injectPublisherChatroomActivity(PublisherChatroomActivity activity);
    void injectFirstGreetingActivity(FirstGreetingActivity activity);
    void injectPublishActivity(PublishActivity activity);
    void injectPublishPostActivity(PublishPostActivity activity);
    void injectChatActivity(ChatActivity chatActivity);
    /**
     * View holders are listed as targets of their own, so each holder is passed in individually
     * rather than through the screen that hosts it.
     */
    void injectTranslatedTextViewHolder(TranslatedTextViewHolder myViewHolder);
    void injectChatListViewHolder(ChatListViewHolder chatListViewHolder);
    void injectSplashActivity(SplashActivity splashActivity);
    void injectSignUpReviewActivity(SignUpReviewActivity signUpReviewActivity);
    void injectSignupMediaInfoActivity(SignupMediaInfoActivity signupMediaInfoActivity);

    void injectRecordVoiceProfileActivity(RecordVoiceProfileActivity recordVoiceProfileActivity);
    void injectWebViewActivity(WebViewActivity activity);
    void injectImageActivity(ImageActivity activity);
    void injectProfileBackgroundImageChangeActivity(ProfileBackgroundImageChangeActivity activity);
    /**
     * StoreBillingClient and PurchaseManager are targets even though they are not screens.
     */
    void injectStoreBillingClient(StoreBillingClient storeBillingClient);
    void injectPurchaseManager(PurchaseManager purchaseManager);
    void injectPurchaseStarDialog(PurchaseStarDialog purchaseStarDialog);
    /**
     * Despite the presenter wording, this method takes a PurchasePinDialog; callers holding that
     * dialog use this name.
     */
    void injectPaymentPresenter(PurchasePinDialog purchasePinDialog);

    void injectFindAccountIdListActivity(FindAccountIdListActivity activity);
    void injectFindAccountChangePwdActivity(FindAccountChangePwdActivity activity);

    void injectMemberListFragment(MemberListFragment memberListFragment);
    /**
     * The parameter is named memberListFragment but is typed MemberGridFragment; only the type
     * decides what can be passed.
     */
    void injectMemberGridFragment(MemberGridFragment memberListFragment);
    void injectMemberRecommendActivity(MemberRecommendActivity activity);
    void injectFollowingListFragment(FollowingListFragment followingListFragment);
    void injectMyInfoFragment(MyInfoFragment myInfoFragment);
    void injectChatListFragment(ChatListFragment chatListFragment);
    void injectPinManagementActivity(PinManagementActivity activity);
    void injectSettingsActivity(SettingsActivity settingsActivity);
    /**
     * The method name spells BlockedUser while the imported class is BlockedUseListActivity; that
     * class is what must be passed.
     */
    void injectBlockedUserListActivity(BlockedUseListActivity activity);
    /**
     * Despite the adapter wording, this takes a BlockRepository instance.
     */
    void injectBlockEntryAdapter(BlockRepository blockRepository);
    void injectBlockListActivity(BlockListActivity activity);
    void injectReportActivity(ReportActivity reportActivity);
    void injectPublisherListFragment(PublisherListFragment publisherListFragment);
    void injectIntroActivity(IntroActivity activity);
    void injectLoginActivity(LoginActivity activity);
    void injectChatPinSettingActivity(ChatPinSettingActivity activity);
    void injectPreferenceActivity(PreferenceActivity activity);
    /**
     * Takes an IlrangHomeFragment from the dialog package, not a type named HomeFragment.
     */
    void injectHomeFragment(IlrangHomeFragment homeFragment);
    /**
     * Takes a ChatListManager, although the method name mentions a presenter.
     */
    void injectChatListPresenter(ChatListManager chatListManager);
    void injectProfilePresenter(ProfilePresenter presenter);
    /**
     * Takes a GiftPurchaseDialog; FirstGreetingActivity has its own separate method above.
     */
    void injectFirstGreetingDialog(GiftPurchaseDialog giftdialog);
    void injectProfileActivity(ProfileActivity profileActivity);
    void injectExchangeApplicationActivity(ExchangeApplicationActivity activity);
    void injectSignupAgreementActivity(SignupAgreementActivity signupAgreementActivity);
    void injectFeedbackActivity(FeedbackActivity activity);
    void injectMultiMessageSendActivity(MultiMessageSendActivity activity);
    void injectMultiMessageMemberListActivity(MultiMessageMemberListActivity activity);
    void injectItemStoreActivity(ItemStoreActivity itemStoreActivity);
    void injectFeedbackChatActivity(FeedbackChatActivity feedbackChatActivity);
    void injectDescriptionActivity(DescriptionActivity descriptionActivity);
    void injectVoiceRecordDialog(VoiceRecordDialog voiceRecordDialog);
    void injectEmailVerifyFragment(EmailVerifyFragment emailVerifyFragment);
    void injectCsServiceActivity(CsServiceActivity csServiceActivity);
    void injectRegisterProfileActivity(RegisterProfileActivity registerProfileActivity);
    void injectCommonCertificationActivity(CommonCertificationActivity commonCertificationActivity);
    void injectMemberCategoryList(MemberCategoryList memberCategoryList);
}
