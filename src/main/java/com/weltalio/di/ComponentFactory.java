package com.weltalio.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.weltalio.GlobalApplication;
import com.weltalio.chat.client.ChannelManager;
import com.weltalio.chat.client.ChannelManager_Factory;
import com.weltalio.chat.client.ChatClient;
import com.weltalio.chat.client.ChatSessionManager;
import com.weltalio.chat.client.ChatSessionManager_Factory;
import com.weltalio.chat.client.ChatStateStore;
import com.weltalio.chat.client.ChatStateStore_Factory;
import com.weltalio.helper.SessionHelper;
import com.weltalio.helper.SessionHelper_Factory;
import com.weltalio.local.AppPreferences;
import com.weltalio.local.ResourceHelper;
import com.weltalio.local.ResourceHelper_Factory;
import com.weltalio.local.UserPreferences;
import com.weltalio.network.service.IlrangService;
import com.weltalio.network.service.ApiService_Factory;
import com.weltalio.network.service.RenewService;
import com.weltalio.network.service.RenewService_Factory;
import com.weltalio.account.AccountRepository;
import com.weltalio.repository.AccountRepositoryImpl_Factory;
import com.weltalio.repository.CacheRepository;
import com.weltalio.repository.CacheRepositoryImpl_Factory;
import com.weltalio.account.ChatRepository;
import com.weltalio.repository.ChatRepositoryImpl_Factory;
import com.weltalio.repository.ConfigRepository;
import com.weltalio.repository.MemberRepository;
import com.weltalio.repository.MemberRepositoryImpl_Factory;
import com.weltalio.account.PurchaseRepository;
import com.weltalio.repository.PurchaseRepositoryImpl_Factory;
import com.weltalio.repository.StartupRepository;
import com.weltalio.repository.StartupRepositoryImpl_Factory;
import com.weltalio.account.UserRepository;
import com.weltalio.repository.UserRepositoryImpl_Factory;
import com.weltalio.service.PurchaseVerifyService;
import com.weltalio.service.PurchaseVerifyService_MembersInjector;
import com.weltalio.service.PushService;
import com.weltalio.ui.LoginActivity;
import com.weltalio.ui.LoginActivity_MembersInjector;
import com.weltalio.ui.activity.BaseActivityViewModelInjector;
import com.weltalio.ui.activity.BlockedUseListActivity;
import com.weltalio.ui.activity.ChatActivity;
import com.weltalio.ui.activity.CommonCertificationActivity;
import com.weltalio.ui.activity.CsServiceActivity;
import com.weltalio.ui.activity.CsServiceActivityInjector;
import com.weltalio.ui.activity.FirstGreetingActivity;
import com.weltalio.ui.activity.ItemStoreActivity;
import com.weltalio.ui.activity.MemberCategoryList;
import com.weltalio.ui.activity.MultiMessageMemberListActivity;
import com.weltalio.ui.activity.MultiMessageSendActivity;
import com.weltalio.ui.activity.MultiMessageSendActivityMembersInjector;
import com.weltalio.ui.activity.RecordVoiceProfileActivity;
import com.weltalio.ui.activity.RegisterProfileActivity;
import com.weltalio.ui.activity.SettingsActivity;
import com.weltalio.ui.activity.SettingsActivityMembersInjector;
import com.weltalio.ui.activity.SignUpReviewActivity;
import com.weltalio.ui.activity.SignUpReviewActivityMembersInjector;
import com.weltalio.ui.activity.SignupAgreementActivity;
import com.weltalio.ui.activity.SignupMediaInfoActivity;
import com.weltalio.ui.activity.SplashActivity;
import com.weltalio.ui.activity.SplashActivityMembersInjector;
import com.weltalio.ui.activity.WebViewActivity;
import com.weltalio.ui.activity.WebViewActivityMembersInjector;
import com.weltalio.ui.fragment.BaseDialogFragment_MembersInjector;
import com.weltalio.ui.fragment.BaseFragment_MembersInjector;
import com.weltalio.ui.fragment.ConfirmDialogFragment;
import com.weltalio.ui.fragment.MainTabFragment;
import com.weltalio.ui.fragment.SignupDialogFragment;
import com.weltalio.ui.fragment.SignupDialogFragment_MembersInjector;
import com.weltalio.ui.fragment.SubTabFragment;
import com.weltalio.ui.popup.GiftPopup;
import com.weltalio.ui.popup.GiftPopup_MembersInjector;
import com.weltalio.ui.popup.GuidePopup;
import com.weltalio.ui.popup.GuidePopup_MembersInjector;
import com.weltalio.usecase.BlockMemberUseCase;
import com.weltalio.usecase.BlockMemberUseCase_Factory;
import com.weltalio.usecase.ChangePasswordUseCase;
import com.weltalio.usecase.CheckIdUseCase;
import com.weltalio.usecase.CheckIdUseCase_Factory;
import com.weltalio.usecase.CheckUserStatusUseCase;
import com.weltalio.usecase.CheckVersionUseCase;
import com.weltalio.usecase.DeleteChatRoomUseCase;
import com.weltalio.usecase.DeleteUserMediaUseCase;
import com.weltalio.usecase.DeleteUserMediaUseCase_Factory;
import com.weltalio.usecase.FollowUserUseCase;
import com.weltalio.usecase.FollowUserUseCase_Factory;
import com.weltalio.usecase.GetAppSettingsUseCase;
import com.weltalio.usecase.GetAppSettingsUseCase_Factory;
import com.weltalio.usecase.GetBlockListUseCase;
import com.weltalio.usecase.GetBlockListUseCase_Factory;
import com.weltalio.usecase.GetChannelInfoUseCase;
import com.weltalio.usecase.GetChannelInfoUseCase_Factory;
import com.weltalio.usecase.GetChannelUseCase;
import com.weltalio.usecase.GetChannelUseCase_Factory;
import com.weltalio.usecase.GetChatRoomsUseCase;
import com.weltalio.usecase.GetChatRoomsUseCase_Factory;
import com.weltalio.usecase.GetFeedbackUseCase;
import com.weltalio.usecase.GetGiftListUseCase;
import com.weltalio.usecase.GetLanguageUseCase;
import com.weltalio.usecase.GetLanguageUseCase_Factory;
import com.weltalio.usecase.GetMainNoticeUseCase;
import com.weltalio.usecase.GetMemberCategoryUseCase;
import com.weltalio.usecase.GetMemberCategoryUseCase_Factory;
import com.weltalio.usecase.GetMemberStatusUseCase;
import com.weltalio.usecase.GetMemberStatusUseCase_Factory;
import com.weltalio.usecase.GetMemberUseCase;
import com.weltalio.usecase.GetMemberUseCase_Factory;
import com.weltalio.usecase.GetMessagesUseCase;
import com.weltalio.usecase.GetMessagesUseCase_Factory;
import com.weltalio.usecase.GetMyInfoUseCase;
import com.weltalio.usecase.GetMyInfoUseCase_Factory;
import com.weltalio.usecase.GetPaymentConfigUseCase;
import com.weltalio.usecase.GetPinProductsUseCase;
import com.weltalio.usecase.GetPinProductsUseCase_Factory;
import com.weltalio.usecase.GetProfileUseCase;
import com.weltalio.usecase.GetProfileUseCase_Factory;
import com.weltalio.usecase.GetServerConfigUseCase;
import com.weltalio.usecase.GetSessionUserUseCase;
import com.weltalio.usecase.GetSessionUserUseCase_Factory;
import com.weltalio.usecase.GetSettingsUseCase;
import com.weltalio.usecase.GetStarProductsUseCase;
import com.weltalio.usecase.GetUserInfoUseCase;
import com.weltalio.usecase.GetUserInfoUseCase_Factory;
import com.weltalio.usecase.GetUserMediaUseCase;
import com.weltalio.usecase.GetUserMediaUseCase_Factory;
import com.weltalio.usecase.GetUserProfileUseCase;
import com.weltalio.usecase.GetUserProfileUseCase_Factory;
import com.weltalio.usecase.GetWebUrlUseCase;
import com.weltalio.usecase.JoinChannelUseCase;
import com.weltalio.usecase.JoinChannelUseCase_Factory;
import com.weltalio.usecase.LeaveChannelUseCase;
import com.weltalio.usecase.LeaveChannelUseCase_Factory;
import com.weltalio.usecase.LogoutUseCase;
import com.weltalio.usecase.OpenChatUseCase;
import com.weltalio.usecase.OpenChatUseCase_Factory;
import com.weltalio.usecase.ParseMessageUseCase_Factory;
import com.weltalio.usecase.ReadMessageUseCase;
import com.weltalio.usecase.ReadMessageUseCase_Factory;
import com.weltalio.usecase.RegisterProfileUseCase;
import com.weltalio.usecase.RegisterProfileUseCase_Factory;
import com.weltalio.usecase.ReportMemberUseCase;
import com.weltalio.usecase.ResendMessageUseCase;
import com.weltalio.usecase.ResendMessageUseCase_Factory;
import com.weltalio.usecase.SendMessageUseCase;
import com.weltalio.usecase.SendMessageUseCase_Factory;
import com.weltalio.usecase.SendMultiMessageUseCase;
import com.weltalio.usecase.SignInUseCase;
import com.weltalio.usecase.SignInUseCase_Factory;
import com.weltalio.usecase.SignUpUseCase;
import com.weltalio.usecase.SignUpUseCase_Factory;
import com.weltalio.usecase.SignupProfileUseCase;
import com.weltalio.usecase.SyncMyProfileUseCase;
import com.weltalio.usecase.SyncMyProfileUseCase_Factory;
import com.weltalio.usecase.UnblockMemberUseCase;
import com.weltalio.usecase.UnblockMemberUseCase_Factory;
import com.weltalio.usecase.UpdateChatPinUseCase;
import com.weltalio.usecase.UpdateDescriptionUseCase;
import com.weltalio.usecase.UpdatePreferenceUseCase;
import com.weltalio.usecase.UpdateProfileUseCase;
import com.weltalio.usecase.UpdateProfileUseCase_Factory;
import com.weltalio.usecase.UploadChatFileUseCase;
import com.weltalio.usecase.UploadChatFileUseCase_Factory;
import com.weltalio.usecase.UploadUserMediaUseCase;
import com.weltalio.usecase.UploadUserMediaUseCase_Factory;
import com.weltalio.usecase.VerifyCodeUseCase;
import com.weltalio.usecase.VerifyCodeUseCase_Factory;
import com.weltalio.usecase.VerifyPurchaseUseCase;
import com.weltalio.usecase.startup.LoadStartupUseCase;
import com.weltalio.usecase.startup.LoadStartupUseCase_Factory;
import com.weltalio.usecase.startup.SaveStartupUseCase;
import com.weltalio.usecase.startup.SaveStartupUseCase_Factory;
import com.weltalio.usecase.startup.StartupMapper_Factory;
import com.weltalio.viewmodel.BlockListViewModel;
import com.weltalio.viewmodel.BlockListViewModel_Factory;
import com.weltalio.viewmodel.ChatListViewModel;
import com.weltalio.viewmodel.ChatListViewModel_Factory;
import com.weltalio.viewmodel.ChatSettingViewModel;
import com.weltalio.viewmodel.ChatSettingViewModel_Factory;
import com.weltalio.viewmodel.ChatViewModel;
import com.weltalio.viewmodel.ChatViewModel_Factory;
import com.weltalio.viewmodel.CommonCertViewModel;
import com.weltalio.viewmodel.CommonCertViewModel_Factory;
import com.weltalio.viewmodel.LoginViewModel;
import com.weltalio.viewmodel.LoginViewModel_Factory;
import com.weltalio.viewmodel.MainViewModel;
import com.weltalio.viewmodel.MainViewModel_Factory;
import com.weltalio.viewmodel.MemberCategoryViewModel;
import com.weltalio.viewmodel.MemberCategoryViewModel_Factory;
import com.weltalio.viewmodel.MyProfileViewModel;
import com.weltalio.viewmodel.MyProfileViewModel_Factory;
import com.weltalio.viewmodel.ProfileEditViewModel;
import com.weltalio.viewmodel.ProfileEditViewModel_Factory;
import com.weltalio.viewmodel.ProfileMediaViewModel;
import com.weltalio.viewmodel.ProfileMediaViewModel_Factory;
import com.weltalio.viewmodel.PurchaseViewModel;
import com.weltalio.viewmodel.PurchaseViewModel_Factory;
import com.weltalio.viewmodel.SignupViewModel;
import com.weltalio.viewmodel.SignupViewModel_Factory;
import com.weltalio.viewmodel.StartupViewModel;
import com.weltalio.viewmodel.StartupViewModel_Factory;
import com.weltalio.viewmodel.UserProfileViewModel;
import com.weltalio.viewmodel.UserProfileViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kr.co.weltalio.amasia.account.IntroActivity;
import kr.co.weltalio.amasia.account.IntroActivity_MembersInjector;
import kr.co.weltalio.amasia.account.SignupProfileActivity;
import kr.co.weltalio.amasia.account.SignupProfileActivity_MembersInjector;
import kr.co.weltalio.amasia.account.findAccount.FindAccountChangePwdActivity;
import kr.co.weltalio.amasia.account.findAccount.FindAccountChangePwdActivity_MembersInjector;
import kr.co.weltalio.amasia.account.findAccount.FindAccountIdListActivity;
import kr.co.weltalio.amasia.account.findAccount.FindAccountIdListActivity_MembersInjector;
import kr.co.weltalio.amasia.common.profile.ProfileActivity;
import kr.co.weltalio.amasia.common.profile.ProfileActivity_MembersInjector;
import kr.co.weltalio.amasia.common.profile.ProfileBackgroundImageChangeActivity;
import kr.co.weltalio.amasia.common.profile.post.ProfilePostFragment;
import kr.co.weltalio.amasia.common.profile.post.ProfilePostFragment_MembersInjector;
import kr.co.weltalio.amasia.common.publish.MyFansActivity;
import kr.co.weltalio.amasia.common.publish.MyFansActivity_MembersInjector;
import kr.co.weltalio.amasia.common.publish.PublishActivity;
import kr.co.weltalio.amasia.common.publish.PublishActivity_MembersInjector;
import kr.co.weltalio.amasia.common.publish.PublishPostActivity;
import kr.co.weltalio.amasia.common.publish.PublishPostActivity_MembersInjector;
import kr.co.weltalio.amasia.common.publish.PublisherChatroomActivity;
import kr.co.weltalio.amasia.common.publish.PublisherChatroomActivity_MembersInjector;
import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.main.MainActivity_MembersInjector;
import kr.co.weltalio.amasia.main.chatlist.ChatListDialog;
import kr.co.weltalio.amasia.main.chatlist.ChatListDialog_MembersInjector;
import kr.co.weltalio.amasia.main.chatlist.ChatListFragment;
import kr.co.weltalio.amasia.main.chatlist.ChatListFragment_MembersInjector;
import kr.co.weltalio.amasia.main.followinglist.FollowingListFragment;
import kr.co.weltalio.amasia.main.followinglist.FollowingListFragment_MembersInjector;
import kr.co.weltalio.amasia.main.followinglist.PublisherListFragment;
import kr.co.weltalio.amasia.main.followinglist.PublisherListFragment_MembersInjector;
import kr.co.weltalio.amasia.main.membergrid.MemberGridFragment;
import kr.co.weltalio.amasia.main.membergrid.MemberGridFragment_MembersInjector;
import kr.co.weltalio.amasia.main.membergrid.recommend.MemberRecommendActivity;
import kr.co.weltalio.amasia.main.membergrid.recommend.MemberRecommendActivity_MembersInjector;
import kr.co.weltalio.amasia.main.memberlist.MemberListFragment;
import kr.co.weltalio.amasia.main.memberlist.MemberListFragment_MembersInjector;
import kr.co.weltalio.amasia.main.memberlist.memberlistsubs.ReportActivity;
import kr.co.weltalio.amasia.main.memberlist.memberlistsubs.ReportActivity_MembersInjector;
import kr.co.weltalio.amasia.main.myinfo.DescriptionActivity;
import kr.co.weltalio.amasia.main.myinfo.DescriptionActivity_MembersInjector;
import kr.co.weltalio.amasia.main.myinfo.MyInfoFragment;
import kr.co.weltalio.amasia.main.myinfo.MyInfoFragment_MembersInjector;
import kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback.FeedbackActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback.FeedbackActivity_MembersInjector;
import kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback.FeedbackChatActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback.FeedbackChatActivity_MembersInjector;
import kr.co.weltalio.amasia.main.myinfo.setting.PinManagementActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.PinManagementActivity_MembersInjector;
import kr.co.weltalio.amasia.main.myinfo.setting.block.BlockListActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.block.BlockListActivity_MembersInjector;
import kr.co.weltalio.amasia.main.myinfo.setting.block.BlockListFragment;
import kr.co.weltalio.amasia.main.myinfo.setting.block.BlockListFragment_MembersInjector;
import kr.co.weltalio.amasia.main.myinfo.setting.managePinSub.ExchangeApplicationActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.managePinSub.ExchangeApplicationActivity_MembersInjector;
import kr.co.weltalio.amasia.payment.PurchasePinDialog;
import kr.co.weltalio.amasia.payment.PurchasePinDialog_MembersInjector;
import kr.co.weltalio.amasia.payment.PurchaseStarDialog;
import kr.co.weltalio.amasia.payment.PurchaseStarDialog_MembersInjector;
import kr.co.weltalio.amasia.ui.ChatPinSettingActivity;
import kr.co.weltalio.amasia.ui.ChatPinSettingActivity_MembersInjector;
import kr.co.weltalio.amasia.ui.ImageActivity;
import kr.co.weltalio.amasia.ui.ImageActivity_MembersInjector;
import kr.co.weltalio.amasia.ui.PreferenceActivity;
import kr.co.weltalio.amasia.ui.PreferenceActivity_MembersInjector;
import kr.co.weltalio.amasia.util.AMFragment_MembersInjector;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ComponentFactory {
    /**
     * The Builder constructor is private, so this is the only way to obtain one.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Required: build() throws if it is still null.
         */
        private AppModule appModule;
        /**
         * Optional: build() falls back to a new PreferenceModule when this is null.
         */
        private PreferenceModule preferenceModule;

        private Builder() {}

        public Builder appModule(AppModule appModule) {
            // A null argument throws NullPointerException here, at the setter, not later in
            // build().
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Each call returns a new AppInjectorImpl with its own set of scoped instances. A default
         * PreferenceModule created by the first call stays in the field, so later builds from the
         * same Builder reuse that module object.
         */
        public AppInjector build() {
            // Throws IllegalStateException when appModule() was never called. PreferenceModule has
            // no such requirement because it has a no-argument default.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            if (preferenceModule == null) {
                preferenceModule = new PreferenceModule();
            }
            return new AppInjectorImpl(appModule, preferenceModule);
        }

        /**
         * This sets the PreferenceModule despite the method name. The last call before build()
         * wins, and a null argument throws at once.
         */
        public Builder serviceModule(PreferenceModule serviceModule) {
            this.preferenceModule = Preconditions.checkNotNull(serviceModule);
            return this;
        }
    }

    /**
     * The component itself. Every Provider field is assigned once, in initialize(), and is never
     * reassigned. Member injection below does not go through these providers for unscoped types.
     * It calls the private factory methods instead, and each of those builds its own object tree.
     * The two paths share only the DoubleCheck-wrapped providers, so those are the only instances
     * they have in common.
     */
    private static final class AppInjectorImpl implements AppInjector {
        private Provider<GetMyInfoUseCase> getMyInfoUseCaseProvider;
        private Provider<UnblockMemberUseCase> unblockMemberUseCaseProvider;
        private Provider<MyProfileViewModel> myProfileViewModelProvider;
        private Provider<BlockListViewModel> blockListViewModelProvider;
        private Provider<SyncMyProfileUseCase> syncMyProfileUseCaseProvider;
        private Provider<GetChannelInfoUseCase> getChannelInfoUseCaseProvider;
        private Provider<MainViewModel> mainViewModelProvider;
        private Provider<ChatSettingViewModel> chatSettingViewModelProvider;
        private Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider;
        private Provider<LoginViewModel> loginViewModelProvider;
        private Provider<FollowUserUseCase> followUserUseCaseProvider;
        /**
         * Keyed by ViewModel class. Only the 15 classes put into this map are bound for the
         * ViewModelFactory.
         */
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
        private Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;
        /**
         * Scoped: every screen receives the same ViewModelFactory. The ViewModel providers behind
         * it are unscoped, so each request through them yields a new ViewModel.
         */
        private Provider<ViewModelFactory> viewModelFactoryProvider;
        private Provider<UserProfileViewModel> userProfileViewModelProvider;
        private Provider<ProfileEditViewModel> profileEditViewModelProvider;
        /**
         * Scoped. Both the provider graph and the factory methods read this field, so every
         * session manager, channel manager and MainActivity wraps the same ChatClient.
         */
        private Provider<ChatClient> chatClientProvider;
        private Provider<ChatSessionManager> chatSessionManagerProvider;
        private Provider<ResourceHelper> resourceHelperProvider;
        private Provider<MemberRepository.Impl> memberRepositoryImplProvider;
        private Provider<MemberRepository> memberRepositoryProvider;
        private Provider<GetMemberCategoryUseCase> getMemberCategoryUseCaseProvider;
        private Provider<MemberCategoryViewModel> memberCategoryViewModelProvider;
        /**
         * Unscoped, so each get() builds a new ChannelManager. The one held by the chat repository
         * is fixed when that scoped repository is first built. It stays a separate object from the
         * ones channelManager() gives PublishActivity and PublisherChatroomActivity.
         */
        private Provider<ChannelManager> channelManagerProvider;
        private Provider<ChatStateStore> chatStateStoreProvider;
        private Provider<ChatRepository.Impl> chatRepositoryImplProvider;
        /**
         * Scoped. Its inner Impl provider is not, but the wrapper memoizes, so that Impl is built
         * only on the first get().
         */
        private Provider<ChatRepository> chatRepositoryProvider;
        private Provider<SendMessageUseCase> sendMessageUseCaseProvider;
        private Provider<GetMessagesUseCase> getMessagesUseCaseProvider;
        private Provider<BlockMemberUseCase> blockMemberUseCaseProvider;
        private Provider<GetMemberStatusUseCase> getMemberStatusUseCaseProvider;
        private Provider<SessionHelper> sessionHelperProvider;
        private Provider<JoinChannelUseCase> joinChannelUseCaseProvider;
        private Provider<ReadMessageUseCase> readMessageUseCaseProvider;
        private Provider<LeaveChannelUseCase> leaveChannelUseCaseProvider;
        /**
         * Scoped, and supplied by AppModule. Every context-dependent binding reuses it.
         */
        private Provider<Context> contextProvider;
        private Provider<ResendMessageUseCase> resendMessageUseCaseProvider;
        private Provider<UserPreferences> userPreferencesProvider;
        private Provider<GetMemberUseCase> getMemberUseCaseProvider;
        /**
         * Scoped: the user-agent string is computed once from the context.
         */
        private Provider<String> userAgentProvider;
        private Provider<GetLanguageUseCase> getLanguageUseCaseProvider;
        private Provider<AppPreferences> appPreferencesProvider;
        private Provider<UploadChatFileUseCase> uploadChatFileUseCaseProvider;
        /**
         * Not wrapped in DoubleCheck, so each get() asks AppModule for a client again. Its four
         * inputs all come from scoped providers, so every call passes the same objects.
         */
        private Provider<OkHttpClient> okHttpClientProvider;
        private Provider<CacheRepository> cacheRepositoryProvider;
        private Provider<Retrofit> retrofitProvider;
        private Provider<OpenChatUseCase> openChatUseCaseProvider;
        private Provider<IlrangService> apiServiceProvider;
        private Provider<GetChannelUseCase> getChannelUseCaseProvider;
        private Provider<StartupRepository.Impl> startupRepositoryImplProvider;
        private Provider<GetProfileUseCase> getProfileUseCaseProvider;
        private Provider<StartupRepository> startupRepositoryProvider;
        private Provider<GetSessionUserUseCase> getSessionUserUseCaseProvider;
        private Provider<LoadStartupUseCase> loadStartupUseCaseProvider;
        private Provider<ChatViewModel> chatViewModelProvider;
        private Provider<SaveStartupUseCase> saveStartupUseCaseProvider;
        private Provider<PurchaseRepository.Impl> purchaseRepositoryImplProvider;
        private Provider<StartupViewModel> startupViewModelProvider;
        private Provider<PurchaseRepository> purchaseRepositoryProvider;
        private Provider<Retrofit> renewRetrofitProvider;
        private Provider<GetPinProductsUseCase> getPinProductsUseCaseProvider;
        private Provider<RenewService> renewServiceProvider;
        private Provider<PurchaseViewModel> purchaseViewModelProvider;
        private Provider<UserRepository.Impl> userRepositoryImplProvider;
        private Provider<SignInUseCase> signInUseCaseProvider;
        private Provider<UserRepository> userRepositoryProvider;
        private Provider<SignUpUseCase> signUpUseCaseProvider;
        private Provider<UploadUserMediaUseCase> uploadUserMediaUseCaseProvider;
        private Provider<CheckIdUseCase> checkIdUseCaseProvider;
        private Provider<ProfileMediaViewModel> profileMediaViewModelProvider;
        private Provider<SignupViewModel> signupViewModelProvider;
        private Provider<GetUserMediaUseCase> getUserMediaUseCaseProvider;
        private Provider<VerifyCodeUseCase> verifyCodeUseCaseProvider;
        private Provider<AccountRepository.Impl> accountRepositoryImplProvider;
        private Provider<RegisterProfileUseCase> registerProfileUseCaseProvider;
        private Provider<AccountRepository> accountRepositoryProvider;
        private Provider<CommonCertViewModel> commonCertViewModelProvider;
        private Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;
        private Provider<GetChatRoomsUseCase> getChatRoomsUseCaseProvider;
        private Provider<DeleteUserMediaUseCase> deleteUserMediaUseCaseProvider;
        private Provider<ChatListViewModel> chatListViewModelProvider;
        private Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;
        private Provider<GetBlockListUseCase> getBlockListUseCaseProvider;
        private final AppInjectorImpl appInjectorImpl = this;
        /**
         * Kept because the private factory methods call AppModule's provide methods directly.
         * PreferenceModule is not kept: those methods reach the preference stores only through the
         * scoped providers.
         */
        private final AppModule appModule;

        /**
         * Private, so only Builder.build() creates a component, and only after appModule has been
         * checked.
         */
        private AppInjectorImpl(AppModule appModule, PreferenceModule preferenceModule) {
            this.appModule = appModule;
            initialize(appModule, preferenceModule);
        }

        /**
         * Every call builds a new IlrangService over a new Retrofit, which means another
         * provideOkHttpClient call. Nothing on this path is cached.
         */
        private IlrangService apiService() {
            return new IlrangService(retrofit());
        }

        /**
         * logoutUseCase() and getSettingsUseCase() each build their own UserRepository, so the two
         * use cases do not share one.
         */
        private SettingsActivity injectSettingsActivity(SettingsActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            SettingsActivityMembersInjector.injectLogoutUseCase(activity, logoutUseCase());
            SettingsActivityMembersInjector.injectUserPreferences(activity, userPreferencesProvider.get());
            SettingsActivityMembersInjector.injectGetSettingsUseCase(activity, getSettingsUseCase());
            return activity;
        }

        /**
         * Order matters here. Each create() call stores the Provider objects it is given at that
         * moment. A field must therefore be assigned before any later factory receives it. A line
         * moved above the providers it depends on would pass null into that factory. DoubleCheck
         * wraps only the bindings that stay single per component: context, both preference stores,
         * user agent, chat client, chat state store, chat repository and the ViewModel factory.
         * Every other provider builds a new object graph on each get().
         */
        private void initialize(AppModule appModule, PreferenceModule preferenceModule) {
            // Context is set up first because the preference stores, the user agent and
            // OkHttpClient all read it.
            contextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModule));
            userPreferencesProvider = DoubleCheck.provider(
                    PreferenceModule_ProvideUserPreferencesFactory.create(preferenceModule, contextProvider));
            userAgentProvider = DoubleCheck.provider(AppModule_ProvideUserAgentFactory.create(appModule, contextProvider));
            appPreferencesProvider = DoubleCheck.provider(
                    PreferenceModule_ProvideAppPreferencesFactory.create(preferenceModule, contextProvider));
            // Unscoped. Every Retrofit built from retrofitProvider or renewRetrofitProvider
            // triggers its own provideOkHttpClient call.
            okHttpClientProvider = AppModule_ProvideOkHttpClientFactory.create(appModule, userPreferencesProvider,
                    contextProvider, userAgentProvider, appPreferencesProvider);
            retrofitProvider = AppModule_ProvideRetrofitFactory.create(appModule, okHttpClientProvider, appPreferencesProvider);
            apiServiceProvider = ApiService_Factory.create(retrofitProvider);
            startupRepositoryImplProvider = StartupRepositoryImpl_Factory.create(apiServiceProvider);
            // AppModule binds the concrete Impl to the StartupRepository interface. The use cases
            // see only the interface provider.
            startupRepositoryProvider = AppModule_ProvideStartupRepositoryFactory.create(appModule, startupRepositoryImplProvider);
            loadStartupUseCaseProvider = LoadStartupUseCase_Factory.create(startupRepositoryProvider);
            saveStartupUseCaseProvider = SaveStartupUseCase_Factory.create(startupRepositoryProvider);
            // StartupMapper_Factory.create() takes no arguments, so the mapper has no injected
            // dependencies.
            startupViewModelProvider = StartupViewModel_Factory.create(loadStartupUseCaseProvider,
                    StartupMapper_Factory.create(), saveStartupUseCaseProvider);
            // Takes the same inputs as retrofitProvider but goes through a separate AppModule
            // method. This gives RenewService a Retrofit separate from IlrangService's.
            renewRetrofitProvider = AppModule_ProvideRenewRetrofitFactory.create(appModule, okHttpClientProvider,
                    appPreferencesProvider);
            renewServiceProvider = RenewService_Factory.create(renewRetrofitProvider);
            // The user, account, purchase, member and chat Impl classes all take both
            // apiServiceProvider and renewServiceProvider. Each of those Impl instances therefore
            // holds two Retrofit-backed services.
            userRepositoryImplProvider = UserRepositoryImpl_Factory.create(apiServiceProvider, renewServiceProvider,
                    userPreferencesProvider, appPreferencesProvider);
            userRepositoryProvider = AppModule_ProvideUserRepositoryFactory.create(appModule, userRepositoryImplProvider);
            uploadUserMediaUseCaseProvider = UploadUserMediaUseCase_Factory.create(contextProvider, userRepositoryProvider,
                    userPreferencesProvider);
            profileMediaViewModelProvider = ProfileMediaViewModel_Factory.create(contextProvider, uploadUserMediaUseCaseProvider);
            getUserMediaUseCaseProvider = GetUserMediaUseCase_Factory.create(userRepositoryProvider);
            accountRepositoryImplProvider = AccountRepositoryImpl_Factory.create(apiServiceProvider, renewServiceProvider,
                    appPreferencesProvider);
            accountRepositoryProvider = AppModule_ProvideAccountRepositoryFactory.create(appModule, accountRepositoryImplProvider);
            updateProfileUseCaseProvider = UpdateProfileUseCase_Factory.create(userRepositoryProvider, accountRepositoryProvider,
                    userPreferencesProvider);
            deleteUserMediaUseCaseProvider = DeleteUserMediaUseCase_Factory.create(userRepositoryProvider);
            getUserProfileUseCaseProvider = GetUserProfileUseCase_Factory.create(userRepositoryProvider);
            getMyInfoUseCaseProvider = GetMyInfoUseCase_Factory.create(userRepositoryProvider, userPreferencesProvider);
            myProfileViewModelProvider = MyProfileViewModel_Factory.create(contextProvider, getUserMediaUseCaseProvider,
                    updateProfileUseCaseProvider, deleteUserMediaUseCaseProvider, getUserProfileUseCaseProvider,
                    getMyInfoUseCaseProvider);
            syncMyProfileUseCaseProvider = SyncMyProfileUseCase_Factory.create(userRepositoryProvider, userPreferencesProvider);
            mainViewModelProvider = MainViewModel_Factory.create(getMyInfoUseCaseProvider, syncMyProfileUseCaseProvider);
            getAppSettingsUseCaseProvider = GetAppSettingsUseCase_Factory.create(appPreferencesProvider);
            followUserUseCaseProvider = FollowUserUseCase_Factory.create(userRepositoryProvider);
            getUserInfoUseCaseProvider = GetUserInfoUseCase_Factory.create(userRepositoryProvider);
            userProfileViewModelProvider = UserProfileViewModel_Factory.create(getAppSettingsUseCaseProvider,
                    getUserProfileUseCaseProvider, followUserUseCaseProvider, getUserInfoUseCaseProvider,
                    userPreferencesProvider);
            profileEditViewModelProvider = ProfileEditViewModel_Factory.create(updateProfileUseCaseProvider,
                    deleteUserMediaUseCaseProvider, getUserProfileUseCaseProvider, getMyInfoUseCaseProvider);
            // Scoped, so one ChatClient backs every ChatSessionManager and ChannelManager built
            // from either path.
            chatClientProvider = DoubleCheck.provider(AppModule_ProvideChatClientFactory.create(appModule,
                    appPreferencesProvider, userPreferencesProvider));
            // Unscoped: a new ChatSessionManager per request, always over the scoped ChatClient.
            chatSessionManagerProvider = ChatSessionManager_Factory.create(chatClientProvider, userPreferencesProvider);
            resourceHelperProvider = ResourceHelper_Factory.create(contextProvider);
            // Besides the two services, the member repository takes okHttpClientProvider directly.
            // One Impl therefore triggers three provideOkHttpClient calls.
            memberRepositoryImplProvider = MemberRepositoryImpl_Factory.create(renewServiceProvider, apiServiceProvider,
                    userPreferencesProvider, appPreferencesProvider, chatSessionManagerProvider, okHttpClientProvider,
                    resourceHelperProvider);
            memberRepositoryProvider = AppModule_ProvideMemberRepositoryFactory.create(appModule, memberRepositoryImplProvider);
            getMemberCategoryUseCaseProvider = GetMemberCategoryUseCase_Factory.create(memberRepositoryProvider);
            memberCategoryViewModelProvider = MemberCategoryViewModel_Factory.create(getMemberCategoryUseCaseProvider);
            channelManagerProvider = ChannelManager_Factory.create(chatClientProvider, userPreferencesProvider,
                    userAgentProvider);
            // Scoped. The chat repository, ChatViewModel and MainActivity all hold this one store.
            chatStateStoreProvider = DoubleCheck.provider(ChatStateStore_Factory.create(userPreferencesProvider,
                    appPreferencesProvider));
            chatRepositoryImplProvider = ChatRepositoryImpl_Factory.create(renewServiceProvider, channelManagerProvider,
                    userPreferencesProvider, chatStateStoreProvider, resourceHelperProvider, apiServiceProvider,
                    chatSessionManagerProvider);
            // Scoped, unlike the user, account, member and purchase repositories. Every chat use
            // case on either path therefore works on one ChatRepository, together with the
            // ChannelManager and ChatSessionManager it was first built with.
            chatRepositoryProvider = DoubleCheck.provider(AppModule_ProvideChatRepositoryFactory.create(appModule,
                    chatRepositoryImplProvider));
            sendMessageUseCaseProvider = SendMessageUseCase_Factory.create(chatRepositoryProvider, userPreferencesProvider,
                    appPreferencesProvider, resourceHelperProvider);
            getMessagesUseCaseProvider = GetMessagesUseCase_Factory.create(chatRepositoryProvider);
            blockMemberUseCaseProvider = BlockMemberUseCase_Factory.create(memberRepositoryProvider);
            getMemberStatusUseCaseProvider = GetMemberStatusUseCase_Factory.create(memberRepositoryProvider);
            sessionHelperProvider = SessionHelper_Factory.create(userPreferencesProvider);
            joinChannelUseCaseProvider = JoinChannelUseCase_Factory.create(sessionHelperProvider, chatRepositoryProvider,
                    userPreferencesProvider);
            readMessageUseCaseProvider = ReadMessageUseCase_Factory.create(chatRepositoryProvider);
            leaveChannelUseCaseProvider = LeaveChannelUseCase_Factory.create(chatRepositoryProvider);
            resendMessageUseCaseProvider = ResendMessageUseCase_Factory.create(chatRepositoryProvider);
            getMemberUseCaseProvider = GetMemberUseCase_Factory.create(memberRepositoryProvider);
            getLanguageUseCaseProvider = GetLanguageUseCase_Factory.create(appPreferencesProvider, userPreferencesProvider);
            uploadChatFileUseCaseProvider = UploadChatFileUseCase_Factory.create(chatRepositoryProvider,
                    userPreferencesProvider, contextProvider);
            // CacheRepositoryImpl_Factory.create() takes no dependencies. The binding is unscoped,
            // so each OpenChatUseCase receives the result of a separate provideCacheRepository
            // call.
            cacheRepositoryProvider = AppModule_ProvideCacheRepositoryFactory.create(appModule,
                    CacheRepositoryImpl_Factory.create());
            openChatUseCaseProvider = OpenChatUseCase_Factory.create(chatRepositoryProvider, cacheRepositoryProvider,
                    userPreferencesProvider);
            getChannelUseCaseProvider = GetChannelUseCase_Factory.create(chatRepositoryProvider);
            getProfileUseCaseProvider = GetProfileUseCase_Factory.create(userRepositoryProvider);
            getSessionUserUseCaseProvider = GetSessionUserUseCase_Factory.create(userPreferencesProvider);
            // Arguments are positional and must follow ChatViewModel's constructor order, 19 in
            // all. ParseMessageUseCase comes from a factory that takes no arguments.
            chatViewModelProvider = ChatViewModel_Factory.create(contextProvider, userPreferencesProvider,
                    sendMessageUseCaseProvider, getMessagesUseCaseProvider, blockMemberUseCaseProvider,
                    getMemberStatusUseCaseProvider, joinChannelUseCaseProvider, readMessageUseCaseProvider,
                    leaveChannelUseCaseProvider, ParseMessageUseCase_Factory.create(), resendMessageUseCaseProvider,
                    getMemberUseCaseProvider, getLanguageUseCaseProvider, uploadChatFileUseCaseProvider,
                    openChatUseCaseProvider, getChannelUseCaseProvider, getProfileUseCaseProvider, chatStateStoreProvider,
                    getSessionUserUseCaseProvider);
            purchaseRepositoryImplProvider = PurchaseRepositoryImpl_Factory.create(apiServiceProvider, renewServiceProvider,
                    userPreferencesProvider);
            purchaseRepositoryProvider = AppModule_ProvidePurchaseRepositoryFactory.create(appModule,
                    purchaseRepositoryImplProvider);
            getPinProductsUseCaseProvider = GetPinProductsUseCase_Factory.create(userPreferencesProvider,
                    purchaseRepositoryProvider);
            purchaseViewModelProvider = PurchaseViewModel_Factory.create(getUserInfoUseCaseProvider,
                    getPinProductsUseCaseProvider);
            signInUseCaseProvider = SignInUseCase_Factory.create(accountRepositoryProvider, userRepositoryProvider);
            signUpUseCaseProvider = SignUpUseCase_Factory.create(accountRepositoryProvider, userRepositoryProvider);
            checkIdUseCaseProvider = CheckIdUseCase_Factory.create(accountRepositoryProvider);
            signupViewModelProvider = SignupViewModel_Factory.create(signInUseCaseProvider, signUpUseCaseProvider,
                    checkIdUseCaseProvider);
            verifyCodeUseCaseProvider = VerifyCodeUseCase_Factory.create(accountRepositoryProvider, userPreferencesProvider);
            registerProfileUseCaseProvider = RegisterProfileUseCase_Factory.create(accountRepositoryProvider,
                    userRepositoryProvider, userPreferencesProvider);
            commonCertViewModelProvider = CommonCertViewModel_Factory.create(verifyCodeUseCaseProvider,
                    registerProfileUseCaseProvider);
            getChatRoomsUseCaseProvider = GetChatRoomsUseCase_Factory.create(chatRepositoryProvider);
            chatListViewModelProvider = ChatListViewModel_Factory.create(getChatRoomsUseCaseProvider,
                    getUserInfoUseCaseProvider);
            getBlockListUseCaseProvider = GetBlockListUseCase_Factory.create(memberRepositoryProvider);
            unblockMemberUseCaseProvider = UnblockMemberUseCase_Factory.create(memberRepositoryProvider);
            blockListViewModelProvider = BlockListViewModel_Factory.create(getBlockListUseCaseProvider,
                    unblockMemberUseCaseProvider);
            getChannelInfoUseCaseProvider = GetChannelInfoUseCase_Factory.create(chatRepositoryProvider);
            chatSettingViewModelProvider = ChatSettingViewModel_Factory.create(contextProvider, getChannelInfoUseCaseProvider);
            // Every ViewModel provider must be assigned by this point. The map below stores the
            // provider references as they stand now, and a null one would be kept as null.
            loginViewModelProvider = LoginViewModel_Factory.create(signInUseCaseProvider, signUpUseCaseProvider);
            // ViewModel classes mapped to their providers for the shared ViewModelFactory
            viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(15)
                    .put(StartupViewModel.class, (Provider) startupViewModelProvider)
                    .put(ProfileMediaViewModel.class, (Provider) profileMediaViewModelProvider)
                    .put(MyProfileViewModel.class, (Provider) myProfileViewModelProvider)
                    .put(MainViewModel.class, (Provider) mainViewModelProvider)
                    .put(UserProfileViewModel.class, (Provider) userProfileViewModelProvider)
                    .put(ProfileEditViewModel.class, (Provider) profileEditViewModelProvider)
                    .put(MemberCategoryViewModel.class, (Provider) memberCategoryViewModelProvider)
                    .put(ChatViewModel.class, (Provider) chatViewModelProvider)
                    .put(PurchaseViewModel.class, (Provider) purchaseViewModelProvider)
                    .put(SignupViewModel.class, (Provider) signupViewModelProvider)
                    .put(CommonCertViewModel.class, (Provider) commonCertViewModelProvider)
                    .put(ChatListViewModel.class, (Provider) chatListViewModelProvider)
                    .put(BlockListViewModel.class, (Provider) blockListViewModelProvider)
                    .put(ChatSettingViewModel.class, (Provider) chatSettingViewModelProvider)
                    .put(LoginViewModel.class, (Provider) loginViewModelProvider)
                    .build();
            // The map above was sized for its 15 put() calls. Keep that count in step when a
            // ViewModel is added. Each provider is cast to a raw Provider because a
            // Provider<StartupViewModel> is not a Provider<ViewModel> under Java generics. The
            // factory is scoped and wired last because it is the only consumer of the map.
            viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelMapProvider));
        }

        private SignUpReviewActivity injectSignUpReviewActivity(SignUpReviewActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            SignUpReviewActivityMembersInjector.injectAppPreferences(activity, appPreferencesProvider.get());
            SignUpReviewActivityMembersInjector.injectUserPreferences(activity, userPreferencesProvider.get());
            return activity;
        }

        /**
         * This GetBlockListUseCase is built directly. It is separate from the one
         * BlockListViewModel receives through the provider graph.
         */
        private BlockListActivity injectBlockListActivity(BlockListActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            BlockListActivity_MembersInjector.injectGetBlockListUseCase(activity, getBlockListUseCase());
            return activity;
        }

        private SignupAgreementActivity injectSignupAgreementActivity(SignupAgreementActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            return activity;
        }

        /**
         * No ViewModelFactory is set on this fragment, only the unblock use case.
         */
        private BlockListFragment injectBlockListFragment(BlockListFragment fragment) {
            BlockListFragment_MembersInjector.injectUnblockMemberUseCase(fragment, unblockMemberUseCase());
            return fragment;
        }

        private SignupMediaInfoActivity injectSignupMediaInfoActivity(SignupMediaInfoActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            return activity;
        }

        private BlockedUseListActivity injectBlockedUseListActivity(BlockedUseListActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            return activity;
        }

        /**
         * signupProfileUseCase() builds a new AccountRepository for this activity alone.
         */
        private SignupProfileActivity injectSignupProfileActivity(SignupProfileActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            SignupProfileActivity_MembersInjector.injectAppPreferences(activity, appPreferencesProvider.get());
            SignupProfileActivity_MembersInjector.injectSignupProfileUseCase(activity, signupProfileUseCase());
            return activity;
        }

        /**
         * Uses BaseFragment's injector, not the AMFragment one the list fragments use.
         */
        private MainTabFragment injectMainTabFragment(MainTabFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            return fragment;
        }

        /**
         * checkVersionUseCase() and getServerConfigUseCase() each build their own
         * ConfigRepository. getMyInfoUseCase() builds its own UserRepository.
         */
        private SplashActivity injectSplashActivity(SplashActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            SplashActivityMembersInjector.injectCheckVersionUseCase(activity, checkVersionUseCase());
            SplashActivityMembersInjector.injectAppPreferences(activity, appPreferencesProvider.get());
            SplashActivityMembersInjector.injectGetServerConfigUseCase(activity, getServerConfigUseCase());
            SplashActivityMembersInjector.injectGetMyInfoUseCase(activity, getMyInfoUseCase());
            SplashActivityMembersInjector.injectUserPreferences(activity, userPreferencesProvider.get());
            return activity;
        }

        /**
         * Only the factory is set. ChatViewModel comes from the map, which is how the scoped
         * ChatStateStore reaches this screen.
         */
        private ChatActivity injectChatActivity(ChatActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            return activity;
        }

        /**
         * No ViewModelFactory here. Both use cases share the scoped ChatRepository, but each gets
         * its own remaining dependencies.
         */
        private ProfilePostFragment injectProfilePostFragment(ProfilePostFragment fragment) {
            ProfilePostFragment_MembersInjector.injectOpenChatUseCase(fragment, openChatUseCase());
            ProfilePostFragment_MembersInjector.injectUploadChatFileUseCase(fragment, uploadChatFileUseCase());
            ProfilePostFragment_MembersInjector.injectUserPreferences(fragment, userPreferencesProvider.get());
            return fragment;
        }

        /**
         * AMFragment's injector sets the factory. openChatUseCase(), getMemberUseCase() and
         * getUserInfoUseCase() each build their repositories anew on every injection.
         */
        private ChatListFragment injectChatListFragment(ChatListFragment fragment) {
            AMFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            ChatListFragment_MembersInjector.injectOpenChatUseCase(fragment, openChatUseCase());
            ChatListFragment_MembersInjector.injectGetMemberUseCase(fragment, getMemberUseCase());
            ChatListFragment_MembersInjector.injectGetUserInfoUseCase(fragment, getUserInfoUseCase());
            return fragment;
        }

        private WebViewActivity injectWebViewActivity(WebViewActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            WebViewActivityMembersInjector.injectGetWebUrlUseCase(activity, getWebUrlUseCase());
            WebViewActivityMembersInjector.injectGetUserInfoUseCase(activity, getUserInfoUseCase());
            WebViewActivityMembersInjector.injectUserPreferences(activity, userPreferencesProvider.get());
            return activity;
        }

        /**
         * No factory is set. The delete use case works on the scoped ChatRepository.
         */
        private ChatListDialog injectChatListDialog(ChatListDialog dialog) {
            ChatListDialog_MembersInjector.injectDeleteChatRoomUseCase(dialog, deleteChatRoomUseCase());
            ChatListDialog_MembersInjector.injectUserPreferences(dialog, userPreferencesProvider.get());
            return dialog;
        }

        /**
         * Calls AppModule again on every invocation and wraps a new Impl each time. Purchase
         * repositories are never shared.
         */
        private PurchaseRepository purchaseRepository() {
            return AppModule_ProvidePurchaseRepositoryFactory.providePurchaseRepository(appModule, purchaseRepositoryImpl());
        }

        /**
         * resourceHelper() returns a new ResourceHelper. The MemberRepository built by
         * getGiftListUseCase() holds a second one of its own.
         */
        private GiftPopup injectGiftPopup(GiftPopup popup) {
            GiftPopup_MembersInjector.injectGetGiftListUseCase(popup, getGiftListUseCase());
            GiftPopup_MembersInjector.injectUserPreferences(popup, userPreferencesProvider.get());
            GiftPopup_MembersInjector.injectResourceHelper(popup, resourceHelper());
            return popup;
        }

        /**
         * A separate AppModule method from retrofit(). Each call makes another provideOkHttpClient
         * call.
         */
        private Retrofit renewRetrofit() {
            return AppModule_ProvideRenewRetrofitFactory.provideRenewRetrofit(appModule, okHttpClient(),
                    appPreferencesProvider.get());
        }

        /**
         * updateChatPinUseCase() wraps the scoped ChatRepository, so pin changes go through the
         * same repository as chat screens.
         */
        private ChatPinSettingActivity injectChatPinSettingActivity(ChatPinSettingActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            ChatPinSettingActivity_MembersInjector.injectUpdateChatPinUseCase(activity, updateChatPinUseCase());
            return activity;
        }

        /**
         * Reaches provideOkHttpClient twice: once directly and once inside renewService().
         */
        private ConfigRepository.Impl configRepositoryImpl() {
            return new ConfigRepository.Impl(okHttpClient(), renewService(), appPreferencesProvider.get());
        }

        private GuidePopup injectGuidePopup(GuidePopup popup) {
            GuidePopup_MembersInjector.injectUserPreferences(popup, userPreferencesProvider.get());
            return popup;
        }

        /**
         * Two provideOkHttpClient calls per UserRepository: one through apiService(), one through
         * renewService().
         */
        private UserRepository.Impl userRepositoryImpl() {
            return new UserRepository.Impl(apiService(), renewService(), userPreferencesProvider.get(),
                    appPreferencesProvider.get());
        }

        private CommonCertificationActivity injectCommonCertificationActivity(CommonCertificationActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            return activity;
        }

        /**
         * A MemberRepository costs three provideOkHttpClient calls: one through renewService(),
         * one through apiService(), and one direct. It also gets its own new ChatSessionManager
         * and ResourceHelper.
         */
        private MemberRepository.Impl memberRepositoryImpl() {
            return new MemberRepository.Impl(renewService(), apiService(), userPreferencesProvider.get(),
                    appPreferencesProvider.get(), chatSessionManager(), okHttpClient(), resourceHelper());
        }

        private CsServiceActivity injectCsServiceActivity(CsServiceActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            CsServiceActivityInjector.injectAppPreferences(activity, appPreferencesProvider.get());
            CsServiceActivityInjector.injectUserPreferences(activity, userPreferencesProvider.get());
            return activity;
        }

        /**
         * Two provideOkHttpClient calls per PurchaseRepository, through apiService() and
         * renewService().
         */
        private PurchaseRepository.Impl purchaseRepositoryImpl() {
            return new PurchaseRepository.Impl(apiService(), renewService(), userPreferencesProvider.get());
        }

        private DescriptionActivity injectDescriptionActivity(DescriptionActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            DescriptionActivity_MembersInjector.injectGetAppSettingsUseCase(activity, getAppSettingsUseCase());
            DescriptionActivity_MembersInjector.injectGetUserInfoUseCase(activity, getUserInfoUseCase());
            DescriptionActivity_MembersInjector.injectUpdateDescriptionUseCase(activity, updateDescriptionUseCase());
            return activity;
        }

        /**
         * Two provideOkHttpClient calls per AccountRepository, through apiService() and
         * renewService().
         */
        private AccountRepository.Impl accountRepositoryImpl() {
            return new AccountRepository.Impl(apiService(), renewService(), appPreferencesProvider.get());
        }

        /**
         * The SignupViewModel set here is built by signupViewModel(), not taken from the
         * ViewModelFactory. It is therefore a different instance from any SignupViewModel the
         * injected factory creates, even though this fragment receives that factory too.
         */
        private SignupDialogFragment injectSignupDialogFragment(SignupDialogFragment fragment) {
            BaseDialogFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            SignupDialogFragment_MembersInjector.injectSignupViewModel(fragment, signupViewModel());
            SignupDialogFragment_MembersInjector.injectAppPreferences(fragment, appPreferencesProvider.get());
            return fragment;
        }

        /**
         * The four arguments after appModule come from scoped providers, so every call passes
         * identical objects.
         */
        private OkHttpClient okHttpClient() {
            return AppModule_ProvideOkHttpClientFactory.provideOkHttpClient(appModule, userPreferencesProvider.get(),
                    contextProvider.get(), userAgentProvider.get(), appPreferencesProvider.get());
        }

        private ExchangeApplicationActivity injectExchangeApplicationActivity(ExchangeApplicationActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            ExchangeApplicationActivity_MembersInjector.injectAppPreferences(activity, appPreferencesProvider.get());
            return activity;
        }

        private GetMemberUseCase getMemberUseCase() {
            return new GetMemberUseCase(memberRepository());
        }

        private FeedbackActivity injectFeedbackActivity(FeedbackActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            FeedbackActivity_MembersInjector.injectUserPreferences(activity, userPreferencesProvider.get());
            return activity;
        }

        /**
         * Uses the scoped ChatRepository, like every chat use case here.
         */
        private UpdateChatPinUseCase updateChatPinUseCase() {
            return new UpdateChatPinUseCase(chatRepositoryProvider.get());
        }

        private FeedbackChatActivity injectFeedbackChatActivity(FeedbackChatActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            FeedbackChatActivity_MembersInjector.injectGetFeedbackUseCase(activity, getFeedbackUseCase());
            FeedbackChatActivity_MembersInjector.injectUserPreferences(activity, userPreferencesProvider.get());
            return activity;
        }

        private ChangePasswordUseCase changePasswordUseCase() {
            return new ChangePasswordUseCase(accountRepository());
        }

        private FindAccountChangePwdActivity injectFindAccountChangePwdActivity(FindAccountChangePwdActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            FindAccountChangePwdActivity_MembersInjector.injectChangePasswordUseCase(activity, changePasswordUseCase());
            return activity;
        }

        /**
         * ChatRepository and UserPreferences are shared. cacheRepository() contributes a new
         * CacheRepository.Impl on every call.
         */
        private OpenChatUseCase openChatUseCase() {
            return new OpenChatUseCase(chatRepositoryProvider.get(), cacheRepository(), userPreferencesProvider.get());
        }

        private FindAccountIdListActivity injectFindAccountIdListActivity(FindAccountIdListActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            FindAccountIdListActivity_MembersInjector.injectAppPreferences(activity, appPreferencesProvider.get());
            return activity;
        }

        private SignupProfileUseCase signupProfileUseCase() {
            return new SignupProfileUseCase(accountRepository());
        }

        private FirstGreetingActivity injectFirstGreetingActivity(FirstGreetingActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            return activity;
        }

        private GetMainNoticeUseCase getMainNoticeUseCase() {
            return new GetMainNoticeUseCase(memberRepository());
        }

        private FollowingListFragment injectFollowingListFragment(FollowingListFragment fragment) {
            AMFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            FollowingListFragment_MembersInjector.injectGetUserInfoUseCase(fragment, getUserInfoUseCase());
            FollowingListFragment_MembersInjector.injectOpenChatUseCase(fragment, openChatUseCase());
            FollowingListFragment_MembersInjector.injectGetMemberUseCase(fragment, getMemberUseCase());
            return fragment;
        }

        private GetSettingsUseCase getSettingsUseCase() {
            return new GetSettingsUseCase(userRepository());
        }

        /**
         * Services get no ViewModelFactory, only the purchase verification use case with its own
         * PurchaseRepository.
         */
        private PurchaseVerifyService injectPurchaseVerifyService(PurchaseVerifyService service) {
            PurchaseVerifyService_MembersInjector.injectVerifyPurchaseUseCase(service, verifyPurchaseUseCase());
            return service;
        }

        private GetMyInfoUseCase getMyInfoUseCase() {
            return new GetMyInfoUseCase(userRepository(), userPreferencesProvider.get());
        }

        private ConfirmDialogFragment injectConfirmDialogFragment(ConfirmDialogFragment fragment) {
            BaseDialogFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            return fragment;
        }

        private LogoutUseCase logoutUseCase() {
            return new LogoutUseCase(userRepository(), userPreferencesProvider.get());
        }

        private ImageActivity injectImageActivity(ImageActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            ImageActivity_MembersInjector.injectOpenChatUseCase(activity, openChatUseCase());
            ImageActivity_MembersInjector.injectGetMemberUseCase(activity, getMemberUseCase());
            return activity;
        }

        private GetStarProductsUseCase getStarProductsUseCase() {
            return new GetStarProductsUseCase(purchaseRepository());
        }

        private IntroActivity injectIntroActivity(IntroActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            IntroActivity_MembersInjector.injectAppPreferences(activity, appPreferencesProvider.get());
            return activity;
        }

        private ReportMemberUseCase reportMemberUseCase() {
            return new ReportMemberUseCase(memberRepository());
        }

        private ItemStoreActivity injectItemStoreActivity(ItemStoreActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            return activity;
        }

        private SignInUseCase signInUseCase() {
            return new SignInUseCase(accountRepository(), userRepository());
        }

        private LoginActivity injectLoginActivity(LoginActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            LoginActivity_MembersInjector.injectAppPreferences(activity, appPreferencesProvider.get());
            return activity;
        }

        private UploadChatFileUseCase uploadChatFileUseCase() {
            return new UploadChatFileUseCase(chatRepositoryProvider.get(), userPreferencesProvider.get(),
                    contextProvider.get());
        }

        /**
         * MainActivity gets the scoped ChatClient and ChatStateStore directly. It also gets a new
         * ChatSessionManager over that same client. Each of the four repository-backed use cases
         * builds its own repository: three UserRepository instances and one MemberRepository. That
         * adds up to nine provideOkHttpClient calls for one injection (2 + 2 + 2 + 3).
         */
        private MainActivity injectMainActivity(MainActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            MainActivity_MembersInjector.injectUserPreferences(activity, userPreferencesProvider.get());
            MainActivity_MembersInjector.injectCheckUserStatusUseCase(activity, checkUserStatusUseCase());
            MainActivity_MembersInjector.injectAppPreferences(activity, appPreferencesProvider.get());
            MainActivity_MembersInjector.injectChatStateStore(activity, chatStateStoreProvider.get());
            MainActivity_MembersInjector.injectGetUserInfoUseCase(activity, getUserInfoUseCase());
            MainActivity_MembersInjector.injectSyncMyProfileUseCase(activity, syncMyProfileUseCase());
            MainActivity_MembersInjector.injectChatClient(activity, chatClientProvider.get());
            MainActivity_MembersInjector.injectChatSessionManager(activity, chatSessionManager());
            MainActivity_MembersInjector.injectGetMainNoticeUseCase(activity, getMainNoticeUseCase());
            return activity;
        }

        /**
         * Shares the scoped ChatRepository. Only the wrapper use case is new per call.
         */
        private SendMultiMessageUseCase sendMultiMessageUseCase() {
            return new SendMultiMessageUseCase(chatRepositoryProvider.get(), contextProvider.get());
        }

        private MemberCategoryList injectMemberCategoryList(MemberCategoryList list) {
            BaseActivityViewModelInjector.injectViewModelFactory(list, viewModelFactoryProvider.get());
            return list;
        }

        private GetGiftListUseCase getGiftListUseCase() {
            return new GetGiftListUseCase(memberRepository());
        }

        private MemberGridFragment injectMemberGridFragment(MemberGridFragment fragment) {
            AMFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            MemberGridFragment_MembersInjector.injectUserPreferences(fragment, userPreferencesProvider.get());
            MemberGridFragment_MembersInjector.injectGetUserInfoUseCase(fragment, getUserInfoUseCase());
            return fragment;
        }

        private GetBlockListUseCase getBlockListUseCase() {
            return new GetBlockListUseCase(memberRepository());
        }

        private MemberListFragment injectMemberListFragment(MemberListFragment fragment) {
            AMFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            MemberListFragment_MembersInjector.injectGetUserInfoUseCase(fragment, getUserInfoUseCase());
            MemberListFragment_MembersInjector.injectOpenChatUseCase(fragment, openChatUseCase());
            MemberListFragment_MembersInjector.injectGetMemberUseCase(fragment, getMemberUseCase());
            return fragment;
        }

        private UpdateDescriptionUseCase updateDescriptionUseCase() {
            return new UpdateDescriptionUseCase(userRepository());
        }

        private MemberRecommendActivity injectMemberRecommendActivity(MemberRecommendActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            MemberRecommendActivity_MembersInjector.injectOpenChatUseCase(activity, openChatUseCase());
            MemberRecommendActivity_MembersInjector.injectGetMemberUseCase(activity, getMemberUseCase());
            MemberRecommendActivity_MembersInjector.injectGetUserInfoUseCase(activity, getUserInfoUseCase());
            return activity;
        }

        private SyncMyProfileUseCase syncMyProfileUseCase() {
            return new SyncMyProfileUseCase(userRepository(), userPreferencesProvider.get());
        }

        /**
         * Creates a new CacheRepository.Impl on every call, so no cache object is shared across
         * injections.
         */
        private CacheRepository cacheRepository() {
            return AppModule_ProvideCacheRepositoryFactory.provideCacheRepository(appModule, new CacheRepository.Impl());
        }

        private MultiMessageMemberListActivity injectMultiMessageMemberListActivity(MultiMessageMemberListActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            return activity;
        }

        private SignUpUseCase signUpUseCase() {
            return new SignUpUseCase(accountRepository(), userRepository());
        }

        /**
         * A new ResourceHelper on every call, built over the scoped context.
         */
        private ResourceHelper resourceHelper() {
            return new ResourceHelper(contextProvider.get());
        }

        private MultiMessageSendActivity injectMultiMessageSendActivity(MultiMessageSendActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            MultiMessageSendActivityMembersInjector.injectSendMultiMessageUseCase(activity, sendMultiMessageUseCase());
            return activity;
        }

        private VerifyPurchaseUseCase verifyPurchaseUseCase() {
            return new VerifyPurchaseUseCase(purchaseRepository(), userPreferencesProvider.get());
        }

        /**
         * A new ChannelManager per call, over the same ChatClient as the one inside the scoped
         * ChatRepository but a different object from it.
         */
        private ChannelManager channelManager() {
            return new ChannelManager(chatClientProvider.get(), userPreferencesProvider.get(), userAgentProvider.get());
        }

        private MyFansActivity injectMyFansActivity(MyFansActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            MyFansActivity_MembersInjector.injectOpenChatUseCase(activity, openChatUseCase());
            MyFansActivity_MembersInjector.injectGetMemberUseCase(activity, getMemberUseCase());
            return activity;
        }

        /**
         * Calls AppModule with a new Impl on every invocation. Unlike chatRepositoryProvider,
         * nothing on this path is scoped.
         */
        private UserRepository userRepository() {
            return AppModule_ProvideUserRepositoryFactory.provideUserRepository(appModule, userRepositoryImpl());
        }

        private GetAppSettingsUseCase getAppSettingsUseCase() {
            return new GetAppSettingsUseCase(appPreferencesProvider.get());
        }

        private MyInfoFragment injectMyInfoFragment(MyInfoFragment fragment) {
            AMFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            MyInfoFragment_MembersInjector.injectUserPreferences(fragment, userPreferencesProvider.get());
            MyInfoFragment_MembersInjector.injectAppPreferences(fragment, appPreferencesProvider.get());
            MyInfoFragment_MembersInjector.injectGetUserInfoUseCase(fragment, getUserInfoUseCase());
            return fragment;
        }

        /**
         * A new RenewService over a new renew Retrofit on every call.
         */
        private RenewService renewService() {
            return new RenewService(renewRetrofit());
        }

        /**
         * A new MemberRepository per call, with the three client calls and the extra session
         * manager noted on memberRepositoryImpl().
         */
        private MemberRepository memberRepository() {
            return AppModule_ProvideMemberRepositoryFactory.provideMemberRepository(appModule, memberRepositoryImpl());
        }

        private PinManagementActivity injectPinManagementActivity(PinManagementActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            PinManagementActivity_MembersInjector.injectGetWebUrlUseCase(activity, getWebUrlUseCase());
            PinManagementActivity_MembersInjector.injectAppPreferences(activity, appPreferencesProvider.get());
            return activity;
        }

        /**
         * Each call makes another provideOkHttpClient call and then asks AppModule for a Retrofit
         * again.
         */
        private Retrofit retrofit() {
            return AppModule_ProvideRetrofitFactory.provideRetrofit(appModule, okHttpClient(), appPreferencesProvider.get());
        }

        private GetFeedbackUseCase getFeedbackUseCase() {
            return new GetFeedbackUseCase(memberRepository());
        }

        private PreferenceActivity injectPreferenceActivity(PreferenceActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            PreferenceActivity_MembersInjector.injectUpdatePreferenceUseCase(activity, updatePreferenceUseCase());
            PreferenceActivity_MembersInjector.injectUserPreferences(activity, userPreferencesProvider.get());
            return activity;
        }

        /**
         * A new AccountRepository per call, wrapping a new Impl.
         */
        private AccountRepository accountRepository() {
            return AppModule_ProvideAccountRepositoryFactory.provideAccountRepository(appModule, accountRepositoryImpl());
        }

        private UnblockMemberUseCase unblockMemberUseCase() {
            return new UnblockMemberUseCase(memberRepository());
        }

        private ProfileActivity injectProfileActivity(ProfileActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            ProfileActivity_MembersInjector.injectGetProfileUseCase(activity, getProfileUseCase());
            ProfileActivity_MembersInjector.injectOpenChatUseCase(activity, openChatUseCase());
            ProfileActivity_MembersInjector.injectGetMemberUseCase(activity, getMemberUseCase());
            return activity;
        }

        /**
         * A new manager per call. All of them share the scoped ChatClient.
         */
        private ChatSessionManager chatSessionManager() {
            return new ChatSessionManager(chatClientProvider.get(), userPreferencesProvider.get());
        }

        /**
         * Shares the scoped ChatRepository. Only the use case object is new per call.
         */
        private DeleteChatRoomUseCase deleteChatRoomUseCase() {
            return new DeleteChatRoomUseCase(chatRepositoryProvider.get());
        }

        private ProfileBackgroundImageChangeActivity injectProfileBackgroundImageChangeActivity(
                ProfileBackgroundImageChangeActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            return activity;
        }

        private UpdatePreferenceUseCase updatePreferenceUseCase() {
            return new UpdatePreferenceUseCase(userRepository());
        }

        private CheckUserStatusUseCase checkUserStatusUseCase() {
            return new CheckUserStatusUseCase(userRepository());
        }

        /**
         * Gets a ChannelManager of its own, not the one inside the scoped ChatRepository.
         */
        private PublishActivity injectPublishActivity(PublishActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            PublishActivity_MembersInjector.injectChannelManager(activity, channelManager());
            return activity;
        }

        /**
         * Constructed directly with new use cases. It is neither registered with nor taken from
         * the ViewModelFactory map.
         */
        private SignupViewModel signupViewModel() {
            return new SignupViewModel(signInUseCase(), signUpUseCase(), checkIdUseCase());
        }

        private CheckIdUseCase checkIdUseCase() {
            return new CheckIdUseCase(accountRepository());
        }

        private PublishPostActivity injectPublishPostActivity(PublishPostActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            PublishPostActivity_MembersInjector.injectOpenChatUseCase(activity, openChatUseCase());
            PublishPostActivity_MembersInjector.injectUploadChatFileUseCase(activity, uploadChatFileUseCase());
            PublishPostActivity_MembersInjector.injectUserPreferences(activity, userPreferencesProvider.get());
            return activity;
        }

        private CheckVersionUseCase checkVersionUseCase() {
            return new CheckVersionUseCase(configRepository(), appPreferencesProvider.get());
        }

        /**
         * Gets a ChannelManager of its own, not the one inside the scoped ChatRepository.
         */
        private PublisherChatroomActivity injectPublisherChatroomActivity(PublisherChatroomActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            PublisherChatroomActivity_MembersInjector.injectChannelManager(activity, channelManager());
            return activity;
        }

        /**
         * Many screens call this, and each call yields its own UserRepository.
         */
        private GetUserInfoUseCase getUserInfoUseCase() {
            return new GetUserInfoUseCase(userRepository());
        }

        private PublisherListFragment injectPublisherListFragment(PublisherListFragment fragment) {
            AMFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            PublisherListFragment_MembersInjector.injectOpenChatUseCase(fragment, openChatUseCase());
            PublisherListFragment_MembersInjector.injectGetMemberUseCase(fragment, getMemberUseCase());
            return fragment;
        }

        private GetWebUrlUseCase getWebUrlUseCase() {
            return new GetWebUrlUseCase(userPreferencesProvider.get(), appPreferencesProvider.get());
        }

        private SubTabFragment injectSubTabFragment(SubTabFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            return fragment;
        }

        private GetPinProductsUseCase getPinProductsUseCase() {
            return new GetPinProductsUseCase(userPreferencesProvider.get(), purchaseRepository());
        }

        /**
         * No ViewModelFactory on this dialog. getPinProductsUseCase() builds its own
         * PurchaseRepository.
         */
        private PurchasePinDialog injectPurchasePinDialog(PurchasePinDialog dialog) {
            PurchasePinDialog_MembersInjector.injectGetPinProductsUseCase(dialog, getPinProductsUseCase());
            PurchasePinDialog_MembersInjector.injectUserPreferences(dialog, userPreferencesProvider.get());
            return dialog;
        }

        private GetPaymentConfigUseCase getPaymentConfigUseCase() {
            return new GetPaymentConfigUseCase(appPreferencesProvider.get());
        }

        /**
         * getStarProductsUseCase() builds its own PurchaseRepository. The payment config use case
         * reads only the scoped app preferences.
         */
        private PurchaseStarDialog injectPurchaseStarDialog(PurchaseStarDialog dialog) {
            PurchaseStarDialog_MembersInjector.injectGetPaymentConfigUseCase(dialog, getPaymentConfigUseCase());
            PurchaseStarDialog_MembersInjector.injectUserPreferences(dialog, userPreferencesProvider.get());
            PurchaseStarDialog_MembersInjector.injectGetStarProductsUseCase(dialog, getStarProductsUseCase());
            return dialog;
        }

        private GetServerConfigUseCase getServerConfigUseCase() {
            return new GetServerConfigUseCase(configRepository(), appPreferencesProvider.get());
        }

        private RecordVoiceProfileActivity injectRecordVoiceProfileActivity(RecordVoiceProfileActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            return activity;
        }

        private GetProfileUseCase getProfileUseCase() {
            return new GetProfileUseCase(userRepository());
        }

        private RegisterProfileActivity injectRegisterProfileActivity(RegisterProfileActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            return activity;
        }

        private ConfigRepository configRepository() {
            return AppModule_ProvideConfigRepositoryFactory.provideConfigRepository(appModule, configRepositoryImpl());
        }

        /**
         * chatSessionManager() and reportMemberUseCase() each produce a ChatSessionManager. This
         * activity's one and the one inside the MemberRepository are two separate instances.
         */
        private ReportActivity injectReportActivity(ReportActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            ReportActivity_MembersInjector.injectChatSessionManager(activity, chatSessionManager());
            ReportActivity_MembersInjector.injectReportMemberUseCase(activity, reportMemberUseCase());
            ReportActivity_MembersInjector.injectGetMemberUseCase(activity, getMemberUseCase());
            return activity;
        }

        /**
         * Each public overload delegates to the matching private method. Java picks the overload
         * by the static type of the argument, so an object passed as a parent type only gets that
         * parent type's members set.
         */
        @Override
        public void inject(ProfileActivity activity) {
            injectProfileActivity(activity);
        }

        @Override
        public void inject(BlockListFragment fragment) {
            injectBlockListFragment(fragment);
        }

        @Override
        public void inject(BlockedUseListActivity activity) {
            injectBlockedUseListActivity(activity);
        }

        @Override
        public void inject(LoginActivity activity) {
            injectLoginActivity(activity);
        }

        @Override
        public void inject(DescriptionActivity activity) {
            injectDescriptionActivity(activity);
        }

        @Override
        public void inject(PreferenceActivity activity) {
            injectPreferenceActivity(activity);
        }

        @Override
        public void inject(WebViewActivity activity) {
            injectWebViewActivity(activity);
        }

        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        /**
         * Nothing is injected into the application object, so this call sets no fields.
         */
        @Override
        public void inject(GlobalApplication application) {}

        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }

        @Override
        public void inject(MyFansActivity activity) {
            injectMyFansActivity(activity);
        }

        @Override
        public void inject(SignUpReviewActivity activity) {
            injectSignUpReviewActivity(activity);
        }

        @Override
        public void inject(SettingsActivity activity) {
            injectSettingsActivity(activity);
        }

        @Override
        public void inject(SignupProfileActivity activity) {
            injectSignupProfileActivity(activity);
        }

        @Override
        public void inject(FollowingListFragment fragment) {
            injectFollowingListFragment(fragment);
        }

        @Override
        public void inject(PurchaseVerifyService service) {
            injectPurchaseVerifyService(service);
        }

        @Override
        public void inject(ExchangeApplicationActivity activity) {
            injectExchangeApplicationActivity(activity);
        }

        @Override
        public void inject(ImageActivity activity) {
            injectImageActivity(activity);
        }

        @Override
        public void inject(IntroActivity activity) {
            injectIntroActivity(activity);
        }

        @Override
        public void inject(PurchasePinDialog dialog) {
            injectPurchasePinDialog(dialog);
        }

        /**
         * Nothing is injected into this service, so this call sets no fields.
         */
        @Override
        public void inject(PushService service) {}

        @Override
        public void inject(ChatPinSettingActivity activity) {
            injectChatPinSettingActivity(activity);
        }

        @Override
        public void inject(SignupMediaInfoActivity activity) {
            injectSignupMediaInfoActivity(activity);
        }

        @Override
        public void inject(ProfilePostFragment fragment) {
            injectProfilePostFragment(fragment);
        }

        @Override
        public void inject(PublisherChatroomActivity activity) {
            injectPublisherChatroomActivity(activity);
        }

        @Override
        public void inject(FeedbackChatActivity activity) {
            injectFeedbackChatActivity(activity);
        }

        @Override
        public void inject(SubTabFragment fragment) {
            injectSubTabFragment(fragment);
        }

        @Override
        public void inject(PurchaseStarDialog dialog) {
            injectPurchaseStarDialog(dialog);
        }

        @Override
        public void inject(RecordVoiceProfileActivity activity) {
            injectRecordVoiceProfileActivity(activity);
        }

        @Override
        public void inject(FirstGreetingActivity activity) {
            injectFirstGreetingActivity(activity);
        }

        @Override
        public void inject(FindAccountChangePwdActivity activity) {
            injectFindAccountChangePwdActivity(activity);
        }

        @Override
        public void inject(CsServiceActivity activity) {
            injectCsServiceActivity(activity);
        }

        @Override
        public void inject(PublishActivity activity) {
            injectPublishActivity(activity);
        }

        @Override
        public void inject(PublishPostActivity activity) {
            injectPublishPostActivity(activity);
        }

        @Override
        public void inject(GuidePopup popup) {
            injectGuidePopup(popup);
        }

        @Override
        public void inject(ConfirmDialogFragment fragment) {
            injectConfirmDialogFragment(fragment);
        }

        @Override
        public void inject(MultiMessageSendActivity activity) {
            injectMultiMessageSendActivity(activity);
        }

        @Override
        public void inject(ChatActivity activity) {
            injectChatActivity(activity);
        }

        @Override
        public void inject(ChatListDialog dialog) {
            injectChatListDialog(dialog);
        }

        @Override
        public void inject(GiftPopup popup) {
            injectGiftPopup(popup);
        }

        @Override
        public void inject(ReportActivity activity) {
            injectReportActivity(activity);
        }

        @Override
        public void inject(FeedbackActivity activity) {
            injectFeedbackActivity(activity);
        }

        @Override
        public void inject(ChatListFragment fragment) {
            injectChatListFragment(fragment);
        }

        @Override
        public void inject(FindAccountIdListActivity activity) {
            injectFindAccountIdListActivity(activity);
        }

        @Override
        public void inject(SignupAgreementActivity activity) {
            injectSignupAgreementActivity(activity);
        }

        @Override
        public void inject(BlockListActivity activity) {
            injectBlockListActivity(activity);
        }

        @Override
        public void inject(SignupDialogFragment fragment) {
            injectSignupDialogFragment(fragment);
        }

        @Override
        public void inject(ProfileBackgroundImageChangeActivity activity) {
            injectProfileBackgroundImageChangeActivity(activity);
        }

        @Override
        public void inject(PinManagementActivity activity) {
            injectPinManagementActivity(activity);
        }

        @Override
        public void inject(MemberListFragment fragment) {
            injectMemberListFragment(fragment);
        }

        @Override
        public void inject(MemberGridFragment fragment) {
            injectMemberGridFragment(fragment);
        }

        @Override
        public void inject(MainTabFragment fragment) {
            injectMainTabFragment(fragment);
        }

        @Override
        public void inject(MemberRecommendActivity activity) {
            injectMemberRecommendActivity(activity);
        }

        @Override
        public void inject(PublisherListFragment fragment) {
            injectPublisherListFragment(fragment);
        }

        @Override
        public void inject(CommonCertificationActivity activity) {
            injectCommonCertificationActivity(activity);
        }

        @Override
        public void inject(ItemStoreActivity activity) {
            injectItemStoreActivity(activity);
        }

        @Override
        public void inject(MultiMessageMemberListActivity activity) {
            injectMultiMessageMemberListActivity(activity);
        }

        @Override
        public void inject(MyInfoFragment fragment) {
            injectMyInfoFragment(fragment);
        }

        @Override
        public void inject(RegisterProfileActivity activity) {
            injectRegisterProfileActivity(activity);
        }

        @Override
        public void inject(MemberCategoryList list) {
            injectMemberCategoryList(list);
        }
    }
}
