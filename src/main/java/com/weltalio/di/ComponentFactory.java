package com.weltalio.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.weltalio.GlobalApplication;
import com.weltalio.socket.ChatSocket;
import com.weltalio.socket.ChatSocketFactory;
import com.weltalio.socket.AppSocket;
import com.weltalio.socket.SystemSocket;
import com.weltalio.socket.SystemSocketFactory;
import com.weltalio.socket.AppRabbitMq;
import com.weltalio.socket.AppRabbitMqFactory;
import com.weltalio.mapper.ChatRoomMapper;
import com.weltalio.mapper.ChatRoomMapperProvider;
import com.weltalio.prefs.AppPrefs;
import com.weltalio.prefs.ChatPrefs;
import com.weltalio.prefs.ChatPrefsFactory;
import com.weltalio.prefs.UserPrefs;
import com.weltalio.network.service.IlrangService;
import com.weltalio.network.service.IlrangServiceFactory;
import com.weltalio.network.service.RenewService;
import com.weltalio.network.service.RenewServiceFactory;
import com.weltalio.account.SignUpRepository;
import com.weltalio.account.BlockChecker;
import com.weltalio.account.ChatRepository;
import com.weltalio.account.StartUpRepository;
import com.weltalio.account.UserRepository;
import com.weltalio.account.PurchaseRepository;
import com.weltalio.account.HomeRepository;
import com.weltalio.account.AccountRepository;
import com.weltalio.billing.PurchaseManager;
import com.weltalio.billing.BillingMembersInjector;
import com.weltalio.billing.StoreBillingClient;
import com.weltalio.ui.LoginActivity;
import com.weltalio.ui.LoginActivityMembersInjector;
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
import com.weltalio.ui.dialog.ViewModelFactoryInjector;
import com.weltalio.ui.dialog.BaseFragmentInjector;
import com.weltalio.ui.dialog.IlrangHomeFragment;
import com.weltalio.ui.dialog.GiftPurchaseDialog;
import com.weltalio.ui.dialog.EmailVerifyFragment;
import com.weltalio.ui.dialog.DialogDependencyInjector;
import com.weltalio.ui.dialog.VoiceRecordDialog;
import com.weltalio.ui.chat.TranslatedTextViewHolder;
import com.weltalio.ui.chat.TranslatedTextViewHolderInjector;
import com.weltalio.ui.chat.ChatListViewHolder;
import com.weltalio.ui.chat.ViewHolderFieldInjector;
import com.weltalio.usecase.FollowUserUseCase;
import com.weltalio.usecase.FollowUserUseCaseFactory;
import com.weltalio.usecase.SignUpUseCase;
import com.weltalio.usecase.VerifyCodeUseCase;
import com.weltalio.usecase.VerifyCodeUseCaseFactory;
import com.weltalio.usecase.DailyRewardUseCase;
import com.weltalio.usecase.GetHelloData;
import com.weltalio.usecase.GetRoomList;
import com.weltalio.usecase.SetUserBgImages;
import com.weltalio.usecase.SetUserBgImagesFactory;
import com.weltalio.usecase.GreetingUseCase;
import com.weltalio.usecase.GreetingUseCaseFactory;
import com.weltalio.usecase.RestrictedWordCheckUseCase;
import com.weltalio.usecase.RestrictedWordCheckUseCaseFactory;
import com.weltalio.usecase.UnblockUser;
import com.weltalio.usecase.UnblockUserFactory;
import com.weltalio.usecase.GetMultiMessageTargetList;
import com.weltalio.usecase.GetMultiMessageTargetListFactory;
import com.weltalio.usecase.LeaveChannelUseCase;
import com.weltalio.usecase.LeaveChannelUseCaseFactory;
import com.weltalio.usecase.GiftListUseCase;
import com.weltalio.usecase.GiftListUseCaseFactory;
import com.weltalio.usecase.GetFeedBackMessage;
import com.weltalio.usecase.GetTranslationUseCase;
import com.weltalio.usecase.RestrictedChattingUseCase;
import com.weltalio.usecase.RestrictedChattingUseCaseFactory;
import com.weltalio.usecase.GetStatusFlag;
import com.weltalio.usecase.WithdrawalCheckUseCase;
import com.weltalio.usecase.WithdrawalCheckUseCaseFactory;
import com.weltalio.usecase.FollowUser;
import com.weltalio.usecase.FollowUserFactory;
import com.weltalio.usecase.BlockUserUseCase;
import com.weltalio.usecase.BlockUserUseCaseFactory;
import com.weltalio.usecase.ChannelSettingUseCase;
import com.weltalio.usecase.ChannelSettingUseCaseFactory;
import com.weltalio.usecase.LoginUseCase;
import com.weltalio.usecase.LoginUseCaseFactory;
import com.weltalio.usecase.GetPurchaseStarsUseCase;
import com.weltalio.usecase.GetPurchasePins;
import com.weltalio.usecase.GetPurchasePinsFactory;
import com.weltalio.usecase.GetUserProfileUseCase;
import com.weltalio.usecase.GetUserProfileUseCaseFactory;
import com.weltalio.usecase.GetStartUp;
import com.weltalio.usecase.ChatMessageUseCase;
import com.weltalio.usecase.ChatMessageUseCaseFactory;
import com.weltalio.usecase.GetProfileUseCase;
import com.weltalio.usecase.TradingPinVerifyUseCase;
import com.weltalio.usecase.SyncMyProfile;
import com.weltalio.usecase.SyncMyProfileFactory;
import com.weltalio.usecase.FileUploadUseCase;
import com.weltalio.usecase.FileUploadUseCaseFactory;
import com.weltalio.usecase.SendGreetingUseCase;
import com.weltalio.usecase.SendGreetingUseCaseFactory;
import com.weltalio.usecase.CertGuideUseCase;
import com.weltalio.usecase.ChatRoomUseCase;
import com.weltalio.usecase.ChatRoomUseCaseFactory;
import com.weltalio.usecase.ChatReadUseCase;
import com.weltalio.usecase.ChatReadUseCaseFactory;
import com.weltalio.usecase.LogoutUseCase;
import com.weltalio.usecase.ChannelJoinUseCase;
import com.weltalio.usecase.ChannelJoinUseCaseFactory;
import com.weltalio.usecase.RestrictedMessageUseCaseFactory;
import com.weltalio.usecase.ChatChannelUseCase;
import com.weltalio.usecase.ChatChannelUseCaseFactory;
import com.weltalio.usecase.ReviewStatusUseCase;
import com.weltalio.usecase.ReviewStatusUseCaseFactory;
import com.weltalio.usecase.SendUserMessageUseCase;
import com.weltalio.usecase.MessageReadUseCase;
import com.weltalio.usecase.MessageReadUseCaseFactory;
import com.weltalio.usecase.ChatListUseCase;
import com.weltalio.usecase.ChatListUseCaseFactory;
import com.weltalio.usecase.SendMultiMessageUseCase;
import com.weltalio.usecase.AccountVerificationUseCase;
import com.weltalio.usecase.AccountVerificationUseCaseFactory;
import com.weltalio.usecase.VerifyCertCodeUseCase;
import com.weltalio.usecase.VerifyCertCodeUseCaseFactory;
import com.weltalio.usecase.CheckUserInfo;
import com.weltalio.usecase.DeviceInfoUseCase;
import com.weltalio.usecase.DeviceInfoUseCaseFactory;
import com.weltalio.usecase.GetBlockUserList;
import com.weltalio.usecase.GetBlockUserListFactory;
import com.weltalio.usecase.ChatPinUseCase;
import com.weltalio.usecase.ProfileUseCase;
import com.weltalio.usecase.GetHomeUseCase;
import com.weltalio.usecase.SignUpCompleteUseCase;
import com.weltalio.usecase.SignUpCompleteUseCaseFactory;
import com.weltalio.usecase.SendMessageUseCase;
import com.weltalio.usecase.SendMessageUseCaseFactory;
import com.weltalio.usecase.ProfileImageUploadUseCase;
import com.weltalio.usecase.ProfileImageUploadUseCaseFactory;
import com.weltalio.usecase.GetReviewStatusUseCase;
import com.weltalio.usecase.GetReviewStatusUseCaseFactory;
import com.weltalio.usecase.VerifyPurchaseUseCase;
import com.weltalio.usecase.category.GetHomeData;
import com.weltalio.usecase.category.GetHomeDataFactory;
import com.weltalio.usecase.category.GetNoticeData;
import com.weltalio.usecase.category.GetNoticeDataFactory;
import com.weltalio.usecase.category.LoadCategoriesUseCaseFactory;
import com.weltalio.viewmodel.BlockUserViewModel;
import com.weltalio.viewmodel.BlockUserViewModelFactory;
import com.weltalio.viewmodel.GiftListPresenter;
import com.weltalio.viewmodel.GiftListPresenterFactory;
import com.weltalio.viewmodel.MultiMessagePresenter;
import com.weltalio.viewmodel.MultiMessagePresenterFactory;
import com.weltalio.viewmodel.ChatViewModel;
import com.weltalio.viewmodel.ChatViewModelFactory;
import com.weltalio.viewmodel.ReviewViewModel;
import com.weltalio.viewmodel.ReviewViewModel_Factory;
import com.weltalio.viewmodel.CommonCertViewModel;
import com.weltalio.viewmodel.LoginViewModel;
import com.weltalio.viewmodel.LoginViewModelFactory;
import com.weltalio.viewmodel.AgreementViewModel;
import com.weltalio.viewmodel.AgreementViewModelFactory;
import com.weltalio.viewmodel.SignupVoiceGreetingPresenter;
import com.weltalio.viewmodel.SignupVoiceGreetingPresenterFactory;
import com.weltalio.viewmodel.SignupViewModel;
import com.weltalio.viewmodel.SignupViewModelFactory;
import com.weltalio.viewmodel.ProfileImageViewModel;
import com.weltalio.viewmodel.ProfileImageViewModelFactory;
import com.weltalio.viewmodel.PurchaseViewModel;
import com.weltalio.viewmodel.PurchaseViewModelFactory;
import com.weltalio.viewmodel.FindAccountViewModel;
import com.weltalio.viewmodel.FindAccountViewModelFactory;
import com.weltalio.viewmodel.HomeViewModel;
import com.weltalio.viewmodel.HomeViewModel_Factory;
import com.weltalio.viewmodel.FirstGreetingViewModel;
import com.weltalio.viewmodel.FirstGreetingViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kr.co.weltalio.amasia.account.IntroActivity;
import kr.co.weltalio.amasia.account.IntroActivityMembersInjector;
import kr.co.weltalio.amasia.account.SignupProfileActivity;
import kr.co.weltalio.amasia.account.SignupProfileActivityMembersInjector;
import kr.co.weltalio.amasia.account.findAccount.FindAccountChangePwdActivity;
import kr.co.weltalio.amasia.account.findAccount.ChangePwdMembersInjector;
import kr.co.weltalio.amasia.account.findAccount.FindAccountIdListActivity;
import kr.co.weltalio.amasia.account.findAccount.IdListMembersInjector;
import kr.co.weltalio.amasia.common.profile.ProfileActivity;
import kr.co.weltalio.amasia.common.profile.ProfileActivity_MembersInjector;
import kr.co.weltalio.amasia.common.profile.ProfileBackgroundImageChangeActivity;
import kr.co.weltalio.amasia.common.profile.presenter.ProfilePresenter;
import kr.co.weltalio.amasia.common.profile.presenter.ProfileMembersInjector;
import kr.co.weltalio.amasia.common.publish.MyFansActivity;
import kr.co.weltalio.amasia.common.publish.MyFansActivityInjector;
import kr.co.weltalio.amasia.common.publish.PublishActivity;
import kr.co.weltalio.amasia.common.publish.PublishActivityInjector;
import kr.co.weltalio.amasia.common.publish.PublishPostActivity;
import kr.co.weltalio.amasia.common.publish.PublishPostActivityInjector;
import kr.co.weltalio.amasia.common.publish.PublisherChatroomActivity;
import kr.co.weltalio.amasia.common.publish.PublisherChatroomActivityInjector;
import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.main.MainActivityMembersInjector;
import kr.co.weltalio.amasia.main.chatlist.ChatListManager;
import kr.co.weltalio.amasia.main.chatlist.ChatListManagerInjector;
import kr.co.weltalio.amasia.main.chatlist.ChatListFragment;
import kr.co.weltalio.amasia.main.chatlist.ChatListFragmentInjector;
import kr.co.weltalio.amasia.main.followinglist.FollowingListFragment;
import kr.co.weltalio.amasia.main.followinglist.FollowingListFragmentInjector;
import kr.co.weltalio.amasia.main.followinglist.PublisherListFragment;
import kr.co.weltalio.amasia.main.followinglist.PublisherListFragmentInjector;
import kr.co.weltalio.amasia.main.membergrid.MemberGridFragment;
import kr.co.weltalio.amasia.main.membergrid.MemberGridFragmentInjector;
import kr.co.weltalio.amasia.main.membergrid.recommend.MemberRecommendActivity;
import kr.co.weltalio.amasia.main.membergrid.recommend.MemberRecommendActivityInjector;
import kr.co.weltalio.amasia.main.memberlist.MemberListFragment;
import kr.co.weltalio.amasia.main.memberlist.MemberListFragment_MembersInjector;
import kr.co.weltalio.amasia.main.memberlist.memberlistsubs.ReportActivity;
import kr.co.weltalio.amasia.main.memberlist.memberlistsubs.ReportActivityInjector;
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
import kr.co.weltalio.amasia.main.myinfo.setting.block.BlockRepository;
import kr.co.weltalio.amasia.main.myinfo.setting.block.BlockRepository_MembersInjector;
import kr.co.weltalio.amasia.main.myinfo.setting.managePinSub.ExchangeApplicationActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.managePinSub.ExchangeRateInjector;
import kr.co.weltalio.amasia.payment.PurchasePinDialog;
import kr.co.weltalio.amasia.payment.PurchasePinDialog_MembersInjector;
import kr.co.weltalio.amasia.payment.PurchaseStarDialog;
import kr.co.weltalio.amasia.payment.PurchaseStarDialog_MembersInjector;
import kr.co.weltalio.amasia.ui.ChatPinSettingActivity;
import kr.co.weltalio.amasia.ui.ChatPinSettingActivityMembersInjector;
import kr.co.weltalio.amasia.ui.ImageActivity;
import kr.co.weltalio.amasia.ui.ImageActivityMembersInjector;
import kr.co.weltalio.amasia.ui.PreferenceActivity;
import kr.co.weltalio.amasia.ui.PreferenceActivityMembersInjector;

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
        private Provider<LoginUseCase> getMyInfoUseCaseProvider;
        private Provider<GetBlockUserList> unblockMemberUseCaseProvider;
        private Provider<SignupVoiceGreetingPresenter> myProfileViewModelProvider;
        private Provider<BlockUserViewModel> blockListViewModelProvider;
        private Provider<DeviceInfoUseCase> syncMyProfileUseCaseProvider;
        private Provider<GetMultiMessageTargetList> getChannelInfoUseCaseProvider;
        private Provider<LoginViewModel> mainViewModelProvider;
        private Provider<MultiMessagePresenter> chatSettingViewModelProvider;
        private Provider<RestrictedWordCheckUseCase> getAppSettingsUseCaseProvider;
        private Provider<CommonCertViewModel> loginViewModelProvider;
        private Provider<GreetingUseCase> followUserUseCaseProvider;
        /**
         * Keyed by ViewModel class. Only the 15 classes put into this map are bound for the
         * ViewModelFactory.
         */
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
        private Provider<SyncMyProfile> getUserInfoUseCaseProvider;
        /**
         * Scoped: every screen receives the same ViewModelFactory. The ViewModel providers behind
         * it are unscoped, so each request through them yields a new ViewModel.
         */
        private Provider<ViewModelFactory> viewModelFactoryProvider;
        private Provider<FirstGreetingViewModel> userProfileViewModelProvider;
        private Provider<SignupViewModel> profileEditViewModelProvider;
        /**
         * Scoped. Both the provider graph and the factory methods read this field, so every
         * session manager, channel manager and MainActivity wraps the same ChatClient.
         */
        private Provider<AppSocket> chatClientProvider;
        private Provider<SystemSocket> chatSessionManagerProvider;
        private Provider<ChatPrefs> resourceHelperProvider;
        private Provider<UserRepository.UserRepositoryImpl> memberRepositoryImplProvider;
        private Provider<UserRepository> memberRepositoryProvider;
        private Provider<WithdrawalCheckUseCase> getMemberCategoryUseCaseProvider;
        private Provider<AgreementViewModel> memberCategoryViewModelProvider;
        /**
         * Unscoped, so each get() builds a new ChannelManager. The one held by the chat repository
         * is fixed when that scoped repository is first built. It stays a separate object from the
         * ones channelManager() gives PublishActivity and PublisherChatroomActivity.
         */
        private Provider<ChatSocket> channelManagerProvider;
        private Provider<AppRabbitMq> chatStateStoreProvider;
        private Provider<ChatRepository.ChatRepositoryImpl> chatRepositoryImplProvider;
        /**
         * Scoped. Its inner Impl provider is not, but the wrapper memoizes, so that Impl is built
         * only on the first get().
         */
        private Provider<ChatRepository> chatRepositoryProvider;
        private Provider<ChatListUseCase> sendMessageUseCaseProvider;
        private Provider<ChannelSettingUseCase> getMessagesUseCaseProvider;
        private Provider<FollowUserUseCase> blockMemberUseCaseProvider;
        private Provider<FollowUser> getMemberStatusUseCaseProvider;
        private Provider<ChatRoomMapper> sessionHelperProvider;
        private Provider<ChatRoomUseCase> joinChannelUseCaseProvider;
        private Provider<ChatChannelUseCase> readMessageUseCaseProvider;
        private Provider<ChatReadUseCase> leaveChannelUseCaseProvider;
        /**
         * Scoped, and supplied by AppModule. Every context-dependent binding reuses it.
         */
        private Provider<Context> contextProvider;
        private Provider<MessageReadUseCase> resendMessageUseCaseProvider;
        private Provider<UserPrefs> userPreferencesProvider;
        private Provider<BlockUserUseCase> getMemberUseCaseProvider;
        /**
         * Scoped: the user-agent string is computed once from the context.
         */
        private Provider<String> userAgentProvider;
        private Provider<RestrictedChattingUseCase> getLanguageUseCaseProvider;
        private Provider<AppPrefs> appPreferencesProvider;
        private Provider<SendMessageUseCase> uploadChatFileUseCaseProvider;
        /**
         * Not wrapped in DoubleCheck, so each get() asks AppModule for a client again. Its four
         * inputs all come from scoped providers, so every call passes the same objects.
         */
        private Provider<OkHttpClient> okHttpClientProvider;
        private Provider<BlockChecker> cacheRepositoryProvider;
        private Provider<Retrofit> retrofitProvider;
        private Provider<ChannelJoinUseCase> openChatUseCaseProvider;
        private Provider<IlrangService> apiServiceProvider;
        private Provider<LeaveChannelUseCase> getChannelUseCaseProvider;
        private Provider<HomeRepository.HomeRepositoryImpl> startupRepositoryImplProvider;
        private Provider<GetUserProfileUseCase> getProfileUseCaseProvider;
        private Provider<HomeRepository> startupRepositoryProvider;
        private Provider<ChatMessageUseCase> getSessionUserUseCaseProvider;
        private Provider<GetHomeData> loadStartupUseCaseProvider;
        private Provider<ChatViewModel> chatViewModelProvider;
        private Provider<GetNoticeData> saveStartupUseCaseProvider;
        private Provider<PurchaseRepository.PurchaseRepositoryImpl> purchaseRepositoryImplProvider;
        private Provider<HomeViewModel> startupViewModelProvider;
        private Provider<PurchaseRepository> purchaseRepositoryProvider;
        private Provider<Retrofit> renewRetrofitProvider;
        private Provider<GetPurchasePins> getPinProductsUseCaseProvider;
        private Provider<RenewService> renewServiceProvider;
        private Provider<PurchaseViewModel> purchaseViewModelProvider;
        private Provider<AccountRepository.AccountRepositoryImpl> userRepositoryImplProvider;
        private Provider<AccountVerificationUseCase> signInUseCaseProvider;
        private Provider<AccountRepository> userRepositoryProvider;
        private Provider<VerifyCertCodeUseCase> signUpUseCaseProvider;
        private Provider<ProfileImageUploadUseCase> uploadUserMediaUseCaseProvider;
        private Provider<VerifyCodeUseCase> checkIdUseCaseProvider;
        private Provider<ProfileImageViewModel> profileMediaViewModelProvider;
        private Provider<FindAccountViewModel> signupViewModelProvider;
        private Provider<FileUploadUseCase> getUserMediaUseCaseProvider;
        private Provider<GetReviewStatusUseCase> verifyCodeUseCaseProvider;
        private Provider<SignUpRepository.SignUpRepositoryImpl> accountRepositoryImplProvider;
        private Provider<ReviewStatusUseCase> registerProfileUseCaseProvider;
        private Provider<SignUpRepository> accountRepositoryProvider;
        private Provider<ReviewViewModel> commonCertViewModelProvider;
        private Provider<SignUpCompleteUseCase> updateProfileUseCaseProvider;
        private Provider<GiftListUseCase> getChatRoomsUseCaseProvider;
        private Provider<SetUserBgImages> deleteUserMediaUseCaseProvider;
        private Provider<GiftListPresenter> chatListViewModelProvider;
        private Provider<SendGreetingUseCase> getUserProfileUseCaseProvider;
        private Provider<UnblockUser> getBlockListUseCaseProvider;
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
         * Every call builds a new ApiService over a new Retrofit, which means another
         * provideOkHttpClient call. Nothing on this path is cached.
         */
        private IlrangService apiService() {
            return new IlrangService(retrofit());
        }

        /**
         * logoutUseCase() and getSettingsUseCase() each build their own UserRepository, so the two
         * use cases do not share one.
         */
        private SettingsActivity injectSettingsActivity2(SettingsActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            SettingsActivityMembersInjector.injectViewModel(activity, logoutUseCase());
            SettingsActivityMembersInjector.injectAppPreferences(activity, userPreferencesProvider.get());
            SettingsActivityMembersInjector.injectPreferences(activity, getSettingsUseCase());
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
            contextProvider = DoubleCheck.provider(ContextFactory.create(appModule));
            userPreferencesProvider = DoubleCheck.provider(
                    UserPreferencesFactory.create(preferenceModule, contextProvider));
            userAgentProvider = DoubleCheck.provider(DeviceIdFactory.create(appModule, contextProvider));
            appPreferencesProvider = DoubleCheck.provider(
                    AppPreferencesFactory.create(preferenceModule, contextProvider));
            // Unscoped. Every Retrofit built from retrofitProvider or renewRetrofitProvider
            // triggers its own provideOkHttpClient call.
            okHttpClientProvider = OkHttpClientFactory.create(appModule, userPreferencesProvider,
                    contextProvider, userAgentProvider, appPreferencesProvider);
            retrofitProvider = ApiRetrofitFactory.create(appModule, okHttpClientProvider, appPreferencesProvider);
            apiServiceProvider = IlrangServiceFactory.create(retrofitProvider);
            startupRepositoryImplProvider = com.weltalio.account.HomeRepositoryImplFactory.create(apiServiceProvider);
            // AppModule binds the concrete Impl to the StartupRepository interface. The use cases
            // see only the interface provider.
            startupRepositoryProvider = HomeRepositoryFactory.create(appModule, startupRepositoryImplProvider);
            loadStartupUseCaseProvider = GetHomeDataFactory.create(startupRepositoryProvider);
            saveStartupUseCaseProvider = GetNoticeDataFactory.create(startupRepositoryProvider);
            // StartupMapper_Factory.create() takes no arguments, so the mapper has no injected
            // dependencies.
            startupViewModelProvider = HomeViewModel_Factory.create(loadStartupUseCaseProvider,
                    LoadCategoriesUseCaseFactory.create(), saveStartupUseCaseProvider);
            // Takes the same inputs as retrofitProvider but goes through a separate AppModule
            // method. This gives RenewService a Retrofit separate from ApiService's.
            renewRetrofitProvider = GsonRetrofitFactory.create(appModule, okHttpClientProvider,
                    appPreferencesProvider);
            renewServiceProvider = RenewServiceFactory.create(renewRetrofitProvider);
            // The user, account, purchase, member and chat Impl classes all take both
            // apiServiceProvider and renewServiceProvider. Each of those Impl instances therefore
            // holds two Retrofit-backed services.
            userRepositoryImplProvider = com.weltalio.account.AccountRepositoryImplFactory.create(apiServiceProvider, renewServiceProvider,
                    userPreferencesProvider, appPreferencesProvider);
            userRepositoryProvider = AccountRepositoryFactory.create(appModule, userRepositoryImplProvider);
            uploadUserMediaUseCaseProvider = ProfileImageUploadUseCaseFactory.create(contextProvider, userRepositoryProvider,
                    userPreferencesProvider);
            profileMediaViewModelProvider = ProfileImageViewModelFactory.create(contextProvider, uploadUserMediaUseCaseProvider);
            getUserMediaUseCaseProvider = FileUploadUseCaseFactory.create(userRepositoryProvider);
            accountRepositoryImplProvider = com.weltalio.account.SignUpRepositoryImplFactory.create(apiServiceProvider, renewServiceProvider,
                    appPreferencesProvider);
            accountRepositoryProvider = SignUpRepositoryFactory.create(appModule, accountRepositoryImplProvider);
            updateProfileUseCaseProvider = SignUpCompleteUseCaseFactory.create(userRepositoryProvider, accountRepositoryProvider,
                    userPreferencesProvider);
            deleteUserMediaUseCaseProvider = SetUserBgImagesFactory.create(userRepositoryProvider);
            getUserProfileUseCaseProvider = SendGreetingUseCaseFactory.create(userRepositoryProvider);
            getMyInfoUseCaseProvider = LoginUseCaseFactory.create(userRepositoryProvider, userPreferencesProvider);
            myProfileViewModelProvider = SignupVoiceGreetingPresenterFactory.create(contextProvider, getUserMediaUseCaseProvider,
                    updateProfileUseCaseProvider, deleteUserMediaUseCaseProvider, getUserProfileUseCaseProvider,
                    getMyInfoUseCaseProvider);
            syncMyProfileUseCaseProvider = DeviceInfoUseCaseFactory.create(userRepositoryProvider, userPreferencesProvider);
            mainViewModelProvider = LoginViewModelFactory.create(getMyInfoUseCaseProvider, syncMyProfileUseCaseProvider);
            getAppSettingsUseCaseProvider = RestrictedWordCheckUseCaseFactory.create(appPreferencesProvider);
            followUserUseCaseProvider = GreetingUseCaseFactory.create(userRepositoryProvider);
            getUserInfoUseCaseProvider = SyncMyProfileFactory.create(userRepositoryProvider);
            userProfileViewModelProvider = FirstGreetingViewModelFactory.create(getAppSettingsUseCaseProvider,
                    getUserProfileUseCaseProvider, followUserUseCaseProvider, getUserInfoUseCaseProvider,
                    userPreferencesProvider);
            profileEditViewModelProvider = SignupViewModelFactory.create(updateProfileUseCaseProvider,
                    deleteUserMediaUseCaseProvider, getUserProfileUseCaseProvider, getMyInfoUseCaseProvider);
            // Scoped, so one ChatClient backs every ChatSessionManager and ChannelManager built
            // from either path.
            chatClientProvider = DoubleCheck.provider(AppSocketFactory.create(appModule,
                    appPreferencesProvider, userPreferencesProvider));
            // Unscoped: a new ChatSessionManager per request, always over the scoped ChatClient.
            chatSessionManagerProvider = SystemSocketFactory.create(chatClientProvider, userPreferencesProvider);
            resourceHelperProvider = ChatPrefsFactory.create(contextProvider);
            // Besides the two services, the member repository takes okHttpClientProvider directly.
            // One Impl therefore triggers three provideOkHttpClient calls.
            memberRepositoryImplProvider = com.weltalio.account.UserRepositoryImplFactory.create(renewServiceProvider, apiServiceProvider,
                    userPreferencesProvider, appPreferencesProvider, chatSessionManagerProvider, okHttpClientProvider,
                    resourceHelperProvider);
            memberRepositoryProvider = UserRepositoryFactory.create(appModule, memberRepositoryImplProvider);
            getMemberCategoryUseCaseProvider = WithdrawalCheckUseCaseFactory.create(memberRepositoryProvider);
            memberCategoryViewModelProvider = AgreementViewModelFactory.create(getMemberCategoryUseCaseProvider);
            channelManagerProvider = ChatSocketFactory.create(chatClientProvider, userPreferencesProvider,
                    userAgentProvider);
            // Scoped. The chat repository, ChatViewModel and MainActivity all hold this one store.
            chatStateStoreProvider = DoubleCheck.provider(AppRabbitMqFactory.create(userPreferencesProvider,
                    appPreferencesProvider));
            chatRepositoryImplProvider = com.weltalio.account.ChatRepositoryImplFactory.create(renewServiceProvider, channelManagerProvider,
                    userPreferencesProvider, chatStateStoreProvider, resourceHelperProvider, apiServiceProvider,
                    chatSessionManagerProvider);
            // Scoped, unlike the user, account, member and purchase repositories. Every chat use
            // case on either path therefore works on one ChatRepository, together with the
            // ChannelManager and ChatSessionManager it was first built with.
            chatRepositoryProvider = DoubleCheck.provider(ChatRepositoryFactory.create(appModule,
                    chatRepositoryImplProvider));
            sendMessageUseCaseProvider = ChatListUseCaseFactory.create(chatRepositoryProvider, userPreferencesProvider,
                    appPreferencesProvider, resourceHelperProvider);
            getMessagesUseCaseProvider = ChannelSettingUseCaseFactory.create(chatRepositoryProvider);
            blockMemberUseCaseProvider = FollowUserUseCaseFactory.create(memberRepositoryProvider);
            getMemberStatusUseCaseProvider = FollowUserFactory.create(memberRepositoryProvider);
            sessionHelperProvider = ChatRoomMapperProvider.create(userPreferencesProvider);
            joinChannelUseCaseProvider = ChatRoomUseCaseFactory.create(sessionHelperProvider, chatRepositoryProvider,
                    userPreferencesProvider);
            readMessageUseCaseProvider = ChatChannelUseCaseFactory.create(chatRepositoryProvider);
            leaveChannelUseCaseProvider = ChatReadUseCaseFactory.create(chatRepositoryProvider);
            resendMessageUseCaseProvider = MessageReadUseCaseFactory.create(chatRepositoryProvider);
            getMemberUseCaseProvider = BlockUserUseCaseFactory.create(memberRepositoryProvider);
            getLanguageUseCaseProvider = RestrictedChattingUseCaseFactory.create(appPreferencesProvider, userPreferencesProvider);
            uploadChatFileUseCaseProvider = SendMessageUseCaseFactory.create(chatRepositoryProvider,
                    userPreferencesProvider, contextProvider);
            // CacheRepositoryImpl_Factory.create() takes no dependencies. The binding is unscoped,
            // so each OpenChatUseCase receives the result of a separate provideCacheRepository
            // call.
            cacheRepositoryProvider = BlockCheckerFactory.create(appModule,
                    com.weltalio.account.BlockCheckerImplFactory.getInstance());
            openChatUseCaseProvider = ChannelJoinUseCaseFactory.create(chatRepositoryProvider, cacheRepositoryProvider,
                    userPreferencesProvider);
            getChannelUseCaseProvider = LeaveChannelUseCaseFactory.create(chatRepositoryProvider);
            getProfileUseCaseProvider = GetUserProfileUseCaseFactory.create(userRepositoryProvider);
            getSessionUserUseCaseProvider = ChatMessageUseCaseFactory.create(userPreferencesProvider);
            // Arguments are positional and must follow ChatViewModel's constructor order, 19 in
            // all. ParseMessageUseCase comes from a factory that takes no arguments.
            chatViewModelProvider = ChatViewModelFactory.create(contextProvider, userPreferencesProvider,
                    sendMessageUseCaseProvider, getMessagesUseCaseProvider, blockMemberUseCaseProvider,
                    getMemberStatusUseCaseProvider, joinChannelUseCaseProvider, readMessageUseCaseProvider,
                    leaveChannelUseCaseProvider, RestrictedMessageUseCaseFactory.getInstance(), resendMessageUseCaseProvider,
                    getMemberUseCaseProvider, getLanguageUseCaseProvider, uploadChatFileUseCaseProvider,
                    openChatUseCaseProvider, getChannelUseCaseProvider, getProfileUseCaseProvider, chatStateStoreProvider,
                    getSessionUserUseCaseProvider);
            purchaseRepositoryImplProvider = com.weltalio.account.PurchaseRepositoryImplFactory.create(apiServiceProvider, renewServiceProvider,
                    userPreferencesProvider);
            purchaseRepositoryProvider = PurchaseRepositoryFactory.create(appModule,
                    purchaseRepositoryImplProvider);
            getPinProductsUseCaseProvider = GetPurchasePinsFactory.create(userPreferencesProvider,
                    purchaseRepositoryProvider);
            purchaseViewModelProvider = PurchaseViewModelFactory.create(getUserInfoUseCaseProvider,
                    getPinProductsUseCaseProvider);
            signInUseCaseProvider = AccountVerificationUseCaseFactory.create(accountRepositoryProvider, userRepositoryProvider);
            signUpUseCaseProvider = VerifyCertCodeUseCaseFactory.create(accountRepositoryProvider, userRepositoryProvider);
            checkIdUseCaseProvider = VerifyCodeUseCaseFactory.create(accountRepositoryProvider);
            signupViewModelProvider = FindAccountViewModelFactory.create(signInUseCaseProvider, signUpUseCaseProvider,
                    checkIdUseCaseProvider);
            verifyCodeUseCaseProvider = GetReviewStatusUseCaseFactory.create(accountRepositoryProvider, userPreferencesProvider);
            registerProfileUseCaseProvider = ReviewStatusUseCaseFactory.create(accountRepositoryProvider,
                    userRepositoryProvider, userPreferencesProvider);
            commonCertViewModelProvider = ReviewViewModel_Factory.create(verifyCodeUseCaseProvider,
                    registerProfileUseCaseProvider);
            getChatRoomsUseCaseProvider = GiftListUseCaseFactory.create(chatRepositoryProvider);
            chatListViewModelProvider = GiftListPresenterFactory.create(getChatRoomsUseCaseProvider,
                    getUserInfoUseCaseProvider);
            getBlockListUseCaseProvider = UnblockUserFactory.create(memberRepositoryProvider);
            unblockMemberUseCaseProvider = GetBlockUserListFactory.create(memberRepositoryProvider);
            blockListViewModelProvider = BlockUserViewModelFactory.create(getBlockListUseCaseProvider,
                    unblockMemberUseCaseProvider);
            getChannelInfoUseCaseProvider = GetMultiMessageTargetListFactory.create(chatRepositoryProvider);
            chatSettingViewModelProvider = MultiMessagePresenterFactory.create(contextProvider, getChannelInfoUseCaseProvider);
            // Every ViewModel provider must be assigned by this point. The map below stores the
            // provider references as they stand now, and a null one would be kept as null.
            loginViewModelProvider = com.weltalio.viewmodel.CommonCertViewModelFactory.create(signInUseCaseProvider, signUpUseCaseProvider);
            // ViewModel classes mapped to their providers for the shared ViewModelFactory
            viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(15)
                    .put(HomeViewModel.class, (Provider) startupViewModelProvider)
                    .put(ProfileImageViewModel.class, (Provider) profileMediaViewModelProvider)
                    .put(SignupVoiceGreetingPresenter.class, (Provider) myProfileViewModelProvider)
                    .put(LoginViewModel.class, (Provider) mainViewModelProvider)
                    .put(FirstGreetingViewModel.class, (Provider) userProfileViewModelProvider)
                    .put(SignupViewModel.class, (Provider) profileEditViewModelProvider)
                    .put(AgreementViewModel.class, (Provider) memberCategoryViewModelProvider)
                    .put(ChatViewModel.class, (Provider) chatViewModelProvider)
                    .put(PurchaseViewModel.class, (Provider) purchaseViewModelProvider)
                    .put(FindAccountViewModel.class, (Provider) signupViewModelProvider)
                    .put(ReviewViewModel.class, (Provider) commonCertViewModelProvider)
                    .put(GiftListPresenter.class, (Provider) chatListViewModelProvider)
                    .put(BlockUserViewModel.class, (Provider) blockListViewModelProvider)
                    .put(MultiMessagePresenter.class, (Provider) chatSettingViewModelProvider)
                    .put(CommonCertViewModel.class, (Provider) loginViewModelProvider)
                    .build();
            // The map above was sized for its 15 put() calls. Keep that count in step when a
            // ViewModel is added. Each provider is cast to a raw Provider because a
            // Provider<StartupViewModel> is not a Provider<ViewModel> under Java generics. The
            // factory is scoped and wired last because it is the only consumer of the map.
            viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelMapProvider));
        }

        private SignUpReviewActivity injectSignUpReviewActivity2(SignUpReviewActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            SignUpReviewActivityMembersInjector.injectRepository(activity, appPreferencesProvider.get());
            SignUpReviewActivityMembersInjector.injectAppPreferences(activity, userPreferencesProvider.get());
            return activity;
        }

        /**
         * This GetBlockListUseCase is built directly. It is separate from the one
         * BlockListViewModel receives through the provider graph.
         */
        private BlockListActivity injectBlockListActivity2(BlockListActivity activity) {
            BlockListActivity_MembersInjector.injectBlockService(activity, getBlockListUseCase());
            return activity;
        }

        private SignupAgreementActivity injectSignupAgreementActivity2(SignupAgreementActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            return activity;
        }

        /**
         * No ViewModelFactory is set on this fragment, only the unblock use case.
         */
        private BlockRepository injectBlockListFragment(BlockRepository fragment) {
            BlockRepository_MembersInjector.injectBlockApi(fragment, unblockMemberUseCase());
            return fragment;
        }

        private SignupMediaInfoActivity injectSignupMediaInfoActivity2(SignupMediaInfoActivity activity) {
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
        private SignupProfileActivity injectSignupProfileActivity2(SignupProfileActivity activity) {
            SignupProfileActivityMembersInjector.injectRestrictConfig(activity, appPreferencesProvider.get());
            SignupProfileActivityMembersInjector.injectSignupRepository(activity, signupProfileUseCase());
            return activity;
        }

        /**
         * Uses BaseFragment's injector, not the AMFragment one the list fragments use.
         */
        private GiftPurchaseDialog injectMainTabFragment(GiftPurchaseDialog fragment) {
            BaseFragmentInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            return fragment;
        }

        /**
         * checkVersionUseCase() and getServerConfigUseCase() each build their own
         * ConfigRepository. getMyInfoUseCase() builds its own UserRepository.
         */
        private SplashActivity injectSplashActivity2(SplashActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            SplashActivityMembersInjector.injectNavigator(activity, checkVersionUseCase());
            SplashActivityMembersInjector.injectRepository(activity, appPreferencesProvider.get());
            SplashActivityMembersInjector.injectSplashRepository(activity, getServerConfigUseCase());
            SplashActivityMembersInjector.injectViewModel(activity, getMyInfoUseCase());
            SplashActivityMembersInjector.injectAppPreferences(activity, userPreferencesProvider.get());
            return activity;
        }

        /**
         * Only the factory is set. ChatViewModel comes from the map, which is how the scoped
         * ChatStateStore reaches this screen.
         */
        private ChatActivity injectChatActivity2(ChatActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            return activity;
        }

        /**
         * No ViewModelFactory here. Both use cases share the scoped ChatRepository, but each gets
         * its own remaining dependencies.
         */
        private ProfilePresenter injectProfilePostFragment(ProfilePresenter fragment) {
            ProfileMembersInjector.injectStarSender(fragment, openChatUseCase());
            ProfileMembersInjector.injectGiftSender(fragment, uploadChatFileUseCase());
            ProfileMembersInjector.injectUserSession(fragment, userPreferencesProvider.get());
            return fragment;
        }

        /**
         * No factory is set: AMFragment has none. openChatUseCase(), getMemberUseCase() and
         * getUserInfoUseCase() each build their repositories anew on every injection.
         */
        private ChatListFragment injectChatListFragment2(ChatListFragment fragment) {
            ChatListFragmentInjector.injectBlockRepository(fragment, openChatUseCase());
            ChatListFragmentInjector.injectProfileRepository(fragment, getMemberUseCase());
            ChatListFragmentInjector.injectMemberRepository(fragment, getUserInfoUseCase());
            return fragment;
        }

        private WebViewActivity injectWebViewActivity2(WebViewActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            WebViewActivityMembersInjector.injectViewModel(activity, getWebUrlUseCase());
            WebViewActivityMembersInjector.injectNavigator(activity, getUserInfoUseCase());
            WebViewActivityMembersInjector.injectAppPreferences(activity, userPreferencesProvider.get());
            return activity;
        }

        /**
         * No factory is set. The delete use case works on the scoped ChatRepository.
         */
        private ChatListManager injectChatListDialog(ChatListManager dialog) {
            ChatListManagerInjector.injectUserApi(dialog, deleteChatRoomUseCase());
            ChatListManagerInjector.injectCache(dialog, userPreferencesProvider.get());
            return dialog;
        }

        /**
         * Calls AppModule again on every invocation and wraps a new Impl each time. Purchase
         * repositories are never shared.
         */
        private PurchaseRepository purchaseRepository() {
            return PurchaseRepositoryFactory.providePurchaseRepository(appModule, purchaseRepositoryImpl());
        }

        /**
         * resourceHelper() returns a new ResourceHelper. The MemberRepository built by
         * getGiftListUseCase() holds a second one of its own.
         */
        private TranslatedTextViewHolder injectGiftPopup(TranslatedTextViewHolder popup) {
            TranslatedTextViewHolderInjector.setPostTranslate(popup, getGiftListUseCase());
            TranslatedTextViewHolderInjector.setPrefs(popup, userPreferencesProvider.get());
            TranslatedTextViewHolderInjector.setChatPref(popup, resourceHelper());
            return popup;
        }

        /**
         * A separate AppModule method from retrofit(). Each call makes another provideOkHttpClient
         * call.
         */
        private Retrofit renewRetrofit() {
            return GsonRetrofitFactory.provideGsonRetrofit(appModule, okHttpClient(),
                    appPreferencesProvider.get());
        }

        /**
         * updateChatPinUseCase() wraps the scoped ChatRepository, so pin changes go through the
         * same repository as chat screens.
         */
        private ChatPinSettingActivity injectChatPinSettingActivity2(ChatPinSettingActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            ChatPinSettingActivityMembersInjector.injectPinSettings(activity, updateChatPinUseCase());
            return activity;
        }

        /**
         * Reaches provideOkHttpClient twice: once directly and once inside renewService().
         */
        private StartUpRepository.StartUpRepositoryImpl configRepositoryImpl() {
            return new StartUpRepository.StartUpRepositoryImpl(okHttpClient(), renewService(), appPreferencesProvider.get());
        }

        private ChatListViewHolder injectGuidePopup(ChatListViewHolder popup) {
            ViewHolderFieldInjector.injectSender(popup, userPreferencesProvider.get());
            return popup;
        }

        /**
         * Two provideOkHttpClient calls per UserRepository: one through apiService(), one through
         * renewService().
         */
        private AccountRepository.AccountRepositoryImpl userRepositoryImpl() {
            return new AccountRepository.AccountRepositoryImpl(apiService(), renewService(), userPreferencesProvider.get(),
                    appPreferencesProvider.get());
        }

        private CommonCertificationActivity injectCommonCertificationActivity2(CommonCertificationActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            return activity;
        }

        /**
         * A MemberRepository costs three provideOkHttpClient calls: one through renewService(),
         * one through apiService(), and one direct. It also gets its own new ChatSessionManager
         * and ResourceHelper.
         */
        private UserRepository.UserRepositoryImpl memberRepositoryImpl() {
            return new UserRepository.UserRepositoryImpl(renewService(), apiService(), userPreferencesProvider.get(),
                    appPreferencesProvider.get(), chatSessionManager(), okHttpClient(), resourceHelper());
        }

        private CsServiceActivity injectCsServiceActivity2(CsServiceActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            CsServiceActivityInjector.injectAppPreferences(activity, appPreferencesProvider.get());
            CsServiceActivityInjector.injectUserPreferences(activity, userPreferencesProvider.get());
            return activity;
        }

        /**
         * Two provideOkHttpClient calls per PurchaseRepository, through apiService() and
         * renewService().
         */
        private PurchaseRepository.PurchaseRepositoryImpl purchaseRepositoryImpl() {
            return new PurchaseRepository.PurchaseRepositoryImpl(apiService(), renewService(), userPreferencesProvider.get());
        }

        private DescriptionActivity injectDescriptionActivity2(DescriptionActivity activity) {
            DescriptionActivity_MembersInjector.injectUseCase(activity, getAppSettingsUseCase());
            DescriptionActivity_MembersInjector.injectStatusUseCase(activity, getUserInfoUseCase());
            DescriptionActivity_MembersInjector.injectUpdateUseCase(activity, updateDescriptionUseCase());
            return activity;
        }

        /**
         * Two provideOkHttpClient calls per AccountRepository, through apiService() and
         * renewService().
         */
        private SignUpRepository.SignUpRepositoryImpl accountRepositoryImpl() {
            return new SignUpRepository.SignUpRepositoryImpl(apiService(), renewService(), appPreferencesProvider.get());
        }

        /**
         * The SignupViewModel set here is built by signupViewModel(), not taken from the
         * ViewModelFactory. It is therefore a different instance from any SignupViewModel the
         * injected factory creates, even though this fragment receives that factory too.
         */
        private EmailVerifyFragment injectSignupDialogFragment(EmailVerifyFragment fragment) {
            ViewModelFactoryInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            DialogDependencyInjector.injectViewModel(fragment, signupViewModel());
            DialogDependencyInjector.injectCache(fragment, appPreferencesProvider.get());
            return fragment;
        }

        /**
         * The four arguments after appModule come from scoped providers, so every call passes
         * identical objects.
         */
        private OkHttpClient okHttpClient() {
            return OkHttpClientFactory.provideOkHttpClient(appModule, userPreferencesProvider.get(),
                    contextProvider.get(), userAgentProvider.get(), appPreferencesProvider.get());
        }

        private ExchangeApplicationActivity injectExchangeApplicationActivity2(ExchangeApplicationActivity activity) {
            ExchangeRateInjector.injectExchangeRate(activity, appPreferencesProvider.get());
            return activity;
        }

        private BlockUserUseCase getMemberUseCase() {
            return new BlockUserUseCase(memberRepository());
        }

        private FeedbackActivity injectFeedbackActivity2(FeedbackActivity activity) {
            FeedbackActivity_MembersInjector.injectSettingsRepository(activity, userPreferencesProvider.get());
            return activity;
        }

        /**
         * Uses the scoped ChatRepository, like every chat use case here.
         */
        private ChatPinUseCase updateChatPinUseCase() {
            return new ChatPinUseCase(chatRepositoryProvider.get());
        }

        private FeedbackChatActivity injectFeedbackChatActivity2(FeedbackChatActivity activity) {
            FeedbackChatActivity_MembersInjector.injectChatRepository(activity, getFeedbackUseCase());
            FeedbackChatActivity_MembersInjector.injectSettingsRepository(activity, userPreferencesProvider.get());
            return activity;
        }

        private SignUpUseCase changePasswordUseCase() {
            return new SignUpUseCase(accountRepository());
        }

        private FindAccountChangePwdActivity injectFindAccountChangePwdActivity2(FindAccountChangePwdActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            ChangePwdMembersInjector.injectActivityField(activity, changePasswordUseCase());
            return activity;
        }

        /**
         * ChatRepository and UserPreferences are shared. cacheRepository() contributes a new
         * CacheRepository.Impl on every call.
         */
        private ChannelJoinUseCase openChatUseCase() {
            return new ChannelJoinUseCase(chatRepositoryProvider.get(), cacheRepository(), userPreferencesProvider.get());
        }

        private FindAccountIdListActivity injectFindAccountIdListActivity2(FindAccountIdListActivity activity) {
            IdListMembersInjector.injectIdListField(activity, appPreferencesProvider.get());
            return activity;
        }

        private CheckUserInfo signupProfileUseCase() {
            return new CheckUserInfo(accountRepository());
        }

        private FirstGreetingActivity injectFirstGreetingActivity2(FirstGreetingActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            return activity;
        }

        private GetStatusFlag getMainNoticeUseCase() {
            return new GetStatusFlag(memberRepository());
        }

        private FollowingListFragment injectFollowingListFragment2(FollowingListFragment fragment) {
            FollowingListFragmentInjector.injectUserProfileStore(fragment, getUserInfoUseCase());
            FollowingListFragmentInjector.injectUserStore(fragment, openChatUseCase());
            FollowingListFragmentInjector.injectRepository(fragment, getMemberUseCase());
            return fragment;
        }

        private GetProfileUseCase getSettingsUseCase() {
            return new GetProfileUseCase(userRepository());
        }

        /**
         * Services get no ViewModelFactory, only the purchase verification use case with its own
         * PurchaseRepository.
         */
        private PurchaseManager injectPurchaseVerifyService(PurchaseManager service) {
            BillingMembersInjector.injectDependency(service, verifyPurchaseUseCase());
            return service;
        }

        private LoginUseCase getMyInfoUseCase() {
            return new LoginUseCase(userRepository(), userPreferencesProvider.get());
        }

        private IlrangHomeFragment injectConfirmDialogFragment(IlrangHomeFragment fragment) {
            ViewModelFactoryInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            return fragment;
        }

        private LogoutUseCase logoutUseCase() {
            return new LogoutUseCase(userRepository(), userPreferencesProvider.get());
        }

        private ImageActivity injectImageActivity2(ImageActivity activity) {
            ImageActivityMembersInjector.injectImageSettings(activity, openChatUseCase());
            ImageActivityMembersInjector.injectImageRepository(activity, getMemberUseCase());
            return activity;
        }

        private TradingPinVerifyUseCase getStarProductsUseCase() {
            return new TradingPinVerifyUseCase(purchaseRepository());
        }

        private IntroActivity injectIntroActivity2(IntroActivity activity) {
            IntroActivityMembersInjector.injectConfig(activity, appPreferencesProvider.get());
            return activity;
        }

        private SendUserMessageUseCase reportMemberUseCase() {
            return new SendUserMessageUseCase(memberRepository());
        }

        private ItemStoreActivity injectItemStoreActivity2(ItemStoreActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            return activity;
        }

        private AccountVerificationUseCase signInUseCase() {
            return new AccountVerificationUseCase(accountRepository(), userRepository());
        }

        private LoginActivity injectLoginActivity2(LoginActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            LoginActivityMembersInjector.injectFactory(activity, appPreferencesProvider.get());
            return activity;
        }

        private SendMessageUseCase uploadChatFileUseCase() {
            return new SendMessageUseCase(chatRepositoryProvider.get(), userPreferencesProvider.get(),
                    contextProvider.get());
        }

        /**
         * MainActivity gets the scoped ChatClient and ChatStateStore directly. It also gets a new
         * ChatSessionManager over that same client. Each of the four repository-backed use cases
         * builds its own repository: three UserRepository instances and one MemberRepository. That
         * adds up to nine provideOkHttpClient calls for one injection (2 + 2 + 2 + 3).
         */
        private MainActivity injectMainActivity2(MainActivity activity) {
            MainActivityMembersInjector.injectHelper(activity, userPreferencesProvider.get());
            MainActivityMembersInjector.injectFactory(activity, checkUserStatusUseCase());
            MainActivityMembersInjector.injectRouter(activity, appPreferencesProvider.get());
            MainActivityMembersInjector.injectSession(activity, chatStateStoreProvider.get());
            MainActivityMembersInjector.injectTracker(activity, getUserInfoUseCase());
            MainActivityMembersInjector.injectCallbacks(activity, syncMyProfileUseCase());
            MainActivityMembersInjector.injectStore(activity, chatClientProvider.get());
            MainActivityMembersInjector.injectLoader(activity, chatSessionManager());
            MainActivityMembersInjector.injectConfig(activity, getMainNoticeUseCase());
            return activity;
        }

        /**
         * Shares the scoped ChatRepository. Only the wrapper use case is new per call.
         */
        private SendMultiMessageUseCase sendMultiMessageUseCase() {
            return new SendMultiMessageUseCase(chatRepositoryProvider.get(), contextProvider.get());
        }

        private MemberCategoryList injectMemberCategoryList2(MemberCategoryList list) {
            BaseActivityViewModelInjector.injectViewModelFactory(list, viewModelFactoryProvider.get());
            return list;
        }

        private GetTranslationUseCase getGiftListUseCase() {
            return new GetTranslationUseCase(memberRepository());
        }

        private MemberGridFragment injectMemberGridFragment2(MemberGridFragment fragment) {
            MemberGridFragmentInjector.injectSession(fragment, userPreferencesProvider.get());
            MemberGridFragmentInjector.injectMainInfoLoader(fragment, getUserInfoUseCase());
            return fragment;
        }

        private UnblockUser getBlockListUseCase() {
            return new UnblockUser(memberRepository());
        }

        private MemberListFragment injectMemberListFragment2(MemberListFragment fragment) {
            MemberListFragment_MembersInjector.injectPresenter(fragment, getUserInfoUseCase());
            MemberListFragment_MembersInjector.injectNavigator(fragment, openChatUseCase());
            MemberListFragment_MembersInjector.injectViewModel(fragment, getMemberUseCase());
            return fragment;
        }

        private ProfileUseCase updateDescriptionUseCase() {
            return new ProfileUseCase(userRepository());
        }

        private MemberRecommendActivity injectMemberRecommendActivity2(MemberRecommendActivity activity) {
            MemberRecommendActivityInjector.injectRequestRepository(activity, openChatUseCase());
            MemberRecommendActivityInjector.injectBlockRepository(activity, getMemberUseCase());
            MemberRecommendActivityInjector.injectListRepository(activity, getUserInfoUseCase());
            return activity;
        }

        private DeviceInfoUseCase syncMyProfileUseCase() {
            return new DeviceInfoUseCase(userRepository(), userPreferencesProvider.get());
        }

        /**
         * Creates a new CacheRepository.Impl on every call, so no cache object is shared across
         * injections.
         */
        private BlockChecker cacheRepository() {
            return BlockCheckerFactory.provideBlockChecker(appModule, new BlockChecker.BlockCheckerImpl());
        }

        private MultiMessageMemberListActivity injectMultiMessageMemberListActivity2(MultiMessageMemberListActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            return activity;
        }

        private VerifyCertCodeUseCase signUpUseCase() {
            return new VerifyCertCodeUseCase(accountRepository(), userRepository());
        }

        /**
         * A new ResourceHelper on every call, built over the scoped context.
         */
        private ChatPrefs resourceHelper() {
            return new ChatPrefs(contextProvider.get());
        }

        private MultiMessageSendActivity injectMultiMessageSendActivity2(MultiMessageSendActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            MultiMessageSendActivityMembersInjector.injectModel(activity, sendMultiMessageUseCase());
            return activity;
        }

        private VerifyPurchaseUseCase verifyPurchaseUseCase() {
            return new VerifyPurchaseUseCase(purchaseRepository(), userPreferencesProvider.get());
        }

        /**
         * A new ChannelManager per call, over the same ChatClient as the one inside the scoped
         * ChatRepository but a different object from it.
         */
        private ChatSocket channelManager() {
            return new ChatSocket(chatClientProvider.get(), userPreferencesProvider.get(), userAgentProvider.get());
        }

        private MyFansActivity injectMyFansActivity2(MyFansActivity activity) {
            MyFansActivityInjector.injectDependencyC(activity, openChatUseCase());
            MyFansActivityInjector.injectDependencyD(activity, getMemberUseCase());
            return activity;
        }

        /**
         * Calls AppModule with a new Impl on every invocation. Unlike chatRepositoryProvider,
         * nothing on this path is scoped.
         */
        private AccountRepository userRepository() {
            return AccountRepositoryFactory.provideAccountRepository(appModule, userRepositoryImpl());
        }

        private RestrictedWordCheckUseCase getAppSettingsUseCase() {
            return new RestrictedWordCheckUseCase(appPreferencesProvider.get());
        }

        private MyInfoFragment injectMyInfoFragment2(MyInfoFragment fragment) {
            MyInfoFragment_MembersInjector.injectSettings(fragment, userPreferencesProvider.get());
            MyInfoFragment_MembersInjector.injectPrefs(fragment, appPreferencesProvider.get());
            MyInfoFragment_MembersInjector.injectUseCase(fragment, getUserInfoUseCase());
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
        private UserRepository memberRepository() {
            return UserRepositoryFactory.provideUserRepository(appModule, memberRepositoryImpl());
        }

        private PinManagementActivity injectPinManagementActivity2(PinManagementActivity activity) {
            PinManagementActivity_MembersInjector.injectService(activity, getWebUrlUseCase());
            PinManagementActivity_MembersInjector.injectHandler(activity, appPreferencesProvider.get());
            return activity;
        }

        /**
         * Each call makes another provideOkHttpClient call and then asks AppModule for a Retrofit
         * again.
         */
        private Retrofit retrofit() {
            return ApiRetrofitFactory.provideApiRetrofit(appModule, okHttpClient(), appPreferencesProvider.get());
        }

        private GetFeedBackMessage getFeedbackUseCase() {
            return new GetFeedBackMessage(memberRepository());
        }

        private PreferenceActivity injectPreferenceActivity2(PreferenceActivity activity) {
            PreferenceActivityMembersInjector.injectPreferenceData(activity, updatePreferenceUseCase());
            PreferenceActivityMembersInjector.injectStarBalanceManager(activity, userPreferencesProvider.get());
            return activity;
        }

        /**
         * A new AccountRepository per call, wrapping a new Impl.
         */
        private SignUpRepository accountRepository() {
            return SignUpRepositoryFactory.provideSignUpRepository(appModule, accountRepositoryImpl());
        }

        private GetBlockUserList unblockMemberUseCase() {
            return new GetBlockUserList(memberRepository());
        }

        private ProfileActivity injectProfileActivity2(ProfileActivity activity) {
            ProfileActivity_MembersInjector.injectBlockRequester(activity, getProfileUseCase());
            ProfileActivity_MembersInjector.injectChatRequester(activity, openChatUseCase());
            ProfileActivity_MembersInjector.injectStatusRequester(activity, getMemberUseCase());
            return activity;
        }

        /**
         * A new manager per call. All of them share the scoped ChatClient.
         */
        private SystemSocket chatSessionManager() {
            return new SystemSocket(chatClientProvider.get(), userPreferencesProvider.get());
        }

        /**
         * Shares the scoped ChatRepository. Only the use case object is new per call.
         */
        private GetRoomList deleteChatRoomUseCase() {
            return new GetRoomList(chatRepositoryProvider.get());
        }

        private ProfileBackgroundImageChangeActivity injectProfileBackgroundImageChangeActivity2(
                ProfileBackgroundImageChangeActivity activity) {
            return activity;
        }

        private GetHomeUseCase updatePreferenceUseCase() {
            return new GetHomeUseCase(userRepository());
        }

        private DailyRewardUseCase checkUserStatusUseCase() {
            return new DailyRewardUseCase(userRepository());
        }

        /**
         * Gets a ChannelManager of its own, not the one inside the scoped ChatRepository.
         */
        private PublishActivity injectPublishActivity2(PublishActivity activity) {
            PublishActivityInjector.injectDependencyC(activity, channelManager());
            return activity;
        }

        /**
         * Constructed directly with new use cases. It is neither registered with nor taken from
         * the ViewModelFactory map.
         */
        private FindAccountViewModel signupViewModel() {
            return new FindAccountViewModel(signInUseCase(), signUpUseCase(), checkIdUseCase());
        }

        private VerifyCodeUseCase checkIdUseCase() {
            return new VerifyCodeUseCase(accountRepository());
        }

        private PublishPostActivity injectPublishPostActivity2(PublishPostActivity activity) {
            PublishPostActivityInjector.injectDependencyC(activity, openChatUseCase());
            PublishPostActivityInjector.injectDependencyD(activity, uploadChatFileUseCase());
            PublishPostActivityInjector.injectDependencyE(activity, userPreferencesProvider.get());
            return activity;
        }

        private GetHelloData checkVersionUseCase() {
            return new GetHelloData(configRepository(), appPreferencesProvider.get());
        }

        /**
         * Gets a ChannelManager of its own, not the one inside the scoped ChatRepository.
         */
        private PublisherChatroomActivity injectPublisherChatroomActivity2(PublisherChatroomActivity activity) {
            PublisherChatroomActivityInjector.injectDependencyF(activity, channelManager());
            return activity;
        }

        /**
         * Many screens call this, and each call yields its own UserRepository.
         */
        private SyncMyProfile getUserInfoUseCase() {
            return new SyncMyProfile(userRepository());
        }

        private PublisherListFragment injectPublisherListFragment2(PublisherListFragment fragment) {
            PublisherListFragmentInjector.injectUserStore(fragment, openChatUseCase());
            PublisherListFragmentInjector.injectRepository(fragment, getMemberUseCase());
            return fragment;
        }

        private CertGuideUseCase getWebUrlUseCase() {
            return new CertGuideUseCase(userPreferencesProvider.get(), appPreferencesProvider.get());
        }

        private VoiceRecordDialog injectSubTabFragment(VoiceRecordDialog fragment) {
            BaseFragmentInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            return fragment;
        }

        private GetPurchasePins getPinProductsUseCase() {
            return new GetPurchasePins(userPreferencesProvider.get(), purchaseRepository());
        }

        /**
         * No ViewModelFactory on this dialog. getPinProductsUseCase() builds its own
         * PurchaseRepository.
         */
        private PurchasePinDialog injectPurchasePinDialog(PurchasePinDialog dialog) {
            PurchasePinDialog_MembersInjector.injectPinLoader(dialog, getPinProductsUseCase());
            PurchasePinDialog_MembersInjector.injectUserInfo(dialog, userPreferencesProvider.get());
            return dialog;
        }

        private GetPurchaseStarsUseCase getPaymentConfigUseCase() {
            return new GetPurchaseStarsUseCase(appPreferencesProvider.get());
        }

        /**
         * getStarProductsUseCase() builds its own PurchaseRepository. The payment config use case
         * reads only the scoped app preferences.
         */
        private PurchaseStarDialog injectPurchaseStarDialog2(PurchaseStarDialog dialog) {
            PurchaseStarDialog_MembersInjector.injectStarLoader(dialog, getPaymentConfigUseCase());
            PurchaseStarDialog_MembersInjector.injectUserInfo(dialog, userPreferencesProvider.get());
            PurchaseStarDialog_MembersInjector.injectPurchaseUseCase(dialog, getStarProductsUseCase());
            return dialog;
        }

        private GetStartUp getServerConfigUseCase() {
            return new GetStartUp(configRepository(), appPreferencesProvider.get());
        }

        private RecordVoiceProfileActivity injectRecordVoiceProfileActivity2(RecordVoiceProfileActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            return activity;
        }

        private GetUserProfileUseCase getProfileUseCase() {
            return new GetUserProfileUseCase(userRepository());
        }

        private RegisterProfileActivity injectRegisterProfileActivity2(RegisterProfileActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            return activity;
        }

        private StartUpRepository configRepository() {
            return StartUpRepositoryFactory.provideStartUpRepository(appModule, configRepositoryImpl());
        }

        /**
         * chatSessionManager() and reportMemberUseCase() each produce a ChatSessionManager. This
         * activity's one and the one inside the MemberRepository are two separate instances.
         */
        private ReportActivity injectReportActivity2(ReportActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            ReportActivityInjector.injectReportRepository(activity, chatSessionManager());
            ReportActivityInjector.injectReportUseCase(activity, reportMemberUseCase());
            ReportActivityInjector.injectBlockUseCase(activity, getMemberUseCase());
            return activity;
        }

        /**
         * Each public overload delegates to the matching private method. Java picks the overload
         * by the static type of the argument, so an object passed as a parent type only gets that
         * parent type's members set.
         */
        @Override
        public void injectProfileActivity(ProfileActivity activity) {
            injectProfileActivity2(activity);
        }

        @Override
        public void injectBlockEntryAdapter(BlockRepository fragment) {
            injectBlockListFragment(fragment);
        }

        @Override
        public void injectBlockedUserListActivity(BlockedUseListActivity activity) {
            injectBlockedUseListActivity(activity);
        }

        @Override
        public void injectLoginActivity(LoginActivity activity) {
            injectLoginActivity2(activity);
        }

        @Override
        public void injectDescriptionActivity(DescriptionActivity activity) {
            injectDescriptionActivity2(activity);
        }

        @Override
        public void injectPreferenceActivity(PreferenceActivity activity) {
            injectPreferenceActivity2(activity);
        }

        @Override
        public void injectWebViewActivity(WebViewActivity activity) {
            injectWebViewActivity2(activity);
        }

        @Override
        public void injectMainActivity(MainActivity activity) {
            injectMainActivity2(activity);
        }

        /**
         * Nothing is injected into the application object, so this call sets no fields.
         */
        @Override
        public void injectGlobalApplication(GlobalApplication application) {}

        @Override
        public void injectSplashActivity(SplashActivity activity) {
            injectSplashActivity2(activity);
        }

        @Override
        public void injectMyFansActivity(MyFansActivity activity) {
            injectMyFansActivity2(activity);
        }

        @Override
        public void injectSignUpReviewActivity(SignUpReviewActivity activity) {
            injectSignUpReviewActivity2(activity);
        }

        @Override
        public void injectSettingsActivity(SettingsActivity activity) {
            injectSettingsActivity2(activity);
        }

        @Override
        public void injectSignupProfileActivity(SignupProfileActivity activity) {
            injectSignupProfileActivity2(activity);
        }

        @Override
        public void injectFollowingListFragment(FollowingListFragment fragment) {
            injectFollowingListFragment2(fragment);
        }

        @Override
        public void injectPurchaseManager(PurchaseManager service) {
            injectPurchaseVerifyService(service);
        }

        @Override
        public void injectExchangeApplicationActivity(ExchangeApplicationActivity activity) {
            injectExchangeApplicationActivity2(activity);
        }

        @Override
        public void injectImageActivity(ImageActivity activity) {
            injectImageActivity2(activity);
        }

        @Override
        public void injectIntroActivity(IntroActivity activity) {
            injectIntroActivity2(activity);
        }

        @Override
        public void injectPaymentPresenter(PurchasePinDialog dialog) {
            injectPurchasePinDialog(dialog);
        }

        /**
         * Nothing is injected into this service, so this call sets no fields.
         */
        @Override
        public void injectStoreBillingClient(StoreBillingClient service) {}

        @Override
        public void injectChatPinSettingActivity(ChatPinSettingActivity activity) {
            injectChatPinSettingActivity2(activity);
        }

        @Override
        public void injectSignupMediaInfoActivity(SignupMediaInfoActivity activity) {
            injectSignupMediaInfoActivity2(activity);
        }

        @Override
        public void injectProfilePresenter(ProfilePresenter fragment) {
            injectProfilePostFragment(fragment);
        }

        @Override
        public void injectPublisherChatroomActivity(PublisherChatroomActivity activity) {
            injectPublisherChatroomActivity2(activity);
        }

        @Override
        public void injectFeedbackChatActivity(FeedbackChatActivity activity) {
            injectFeedbackChatActivity2(activity);
        }

        @Override
        public void injectVoiceRecordDialog(VoiceRecordDialog fragment) {
            injectSubTabFragment(fragment);
        }

        @Override
        public void injectPurchaseStarDialog(PurchaseStarDialog dialog) {
            injectPurchaseStarDialog2(dialog);
        }

        @Override
        public void injectRecordVoiceProfileActivity(RecordVoiceProfileActivity activity) {
            injectRecordVoiceProfileActivity2(activity);
        }

        @Override
        public void injectFirstGreetingActivity(FirstGreetingActivity activity) {
            injectFirstGreetingActivity2(activity);
        }

        @Override
        public void injectFindAccountChangePwdActivity(FindAccountChangePwdActivity activity) {
            injectFindAccountChangePwdActivity2(activity);
        }

        @Override
        public void injectCsServiceActivity(CsServiceActivity activity) {
            injectCsServiceActivity2(activity);
        }

        @Override
        public void injectPublishActivity(PublishActivity activity) {
            injectPublishActivity2(activity);
        }

        @Override
        public void injectPublishPostActivity(PublishPostActivity activity) {
            injectPublishPostActivity2(activity);
        }

        @Override
        public void injectChatListViewHolder(ChatListViewHolder popup) {
            injectGuidePopup(popup);
        }

        @Override
        public void injectHomeFragment(IlrangHomeFragment fragment) {
            injectConfirmDialogFragment(fragment);
        }

        @Override
        public void injectMultiMessageSendActivity(MultiMessageSendActivity activity) {
            injectMultiMessageSendActivity2(activity);
        }

        @Override
        public void injectChatActivity(ChatActivity activity) {
            injectChatActivity2(activity);
        }

        @Override
        public void injectChatListPresenter(ChatListManager dialog) {
            injectChatListDialog(dialog);
        }

        @Override
        public void injectTranslatedTextViewHolder(TranslatedTextViewHolder popup) {
            injectGiftPopup(popup);
        }

        @Override
        public void injectReportActivity(ReportActivity activity) {
            injectReportActivity2(activity);
        }

        @Override
        public void injectFeedbackActivity(FeedbackActivity activity) {
            injectFeedbackActivity2(activity);
        }

        @Override
        public void injectChatListFragment(ChatListFragment fragment) {
            injectChatListFragment2(fragment);
        }

        @Override
        public void injectFindAccountIdListActivity(FindAccountIdListActivity activity) {
            injectFindAccountIdListActivity2(activity);
        }

        @Override
        public void injectSignupAgreementActivity(SignupAgreementActivity activity) {
            injectSignupAgreementActivity2(activity);
        }

        @Override
        public void injectBlockListActivity(BlockListActivity activity) {
            injectBlockListActivity2(activity);
        }

        @Override
        public void injectEmailVerifyFragment(EmailVerifyFragment fragment) {
            injectSignupDialogFragment(fragment);
        }

        @Override
        public void injectProfileBackgroundImageChangeActivity(ProfileBackgroundImageChangeActivity activity) {
            injectProfileBackgroundImageChangeActivity2(activity);
        }

        @Override
        public void injectPinManagementActivity(PinManagementActivity activity) {
            injectPinManagementActivity2(activity);
        }

        @Override
        public void injectMemberListFragment(MemberListFragment fragment) {
            injectMemberListFragment2(fragment);
        }

        @Override
        public void injectMemberGridFragment(MemberGridFragment fragment) {
            injectMemberGridFragment2(fragment);
        }

        @Override
        public void injectFirstGreetingDialog(GiftPurchaseDialog fragment) {
            injectMainTabFragment(fragment);
        }

        @Override
        public void injectMemberRecommendActivity(MemberRecommendActivity activity) {
            injectMemberRecommendActivity2(activity);
        }

        @Override
        public void injectPublisherListFragment(PublisherListFragment fragment) {
            injectPublisherListFragment2(fragment);
        }

        @Override
        public void injectCommonCertificationActivity(CommonCertificationActivity activity) {
            injectCommonCertificationActivity2(activity);
        }

        @Override
        public void injectItemStoreActivity(ItemStoreActivity activity) {
            injectItemStoreActivity2(activity);
        }

        @Override
        public void injectMultiMessageMemberListActivity(MultiMessageMemberListActivity activity) {
            injectMultiMessageMemberListActivity2(activity);
        }

        @Override
        public void injectMyInfoFragment(MyInfoFragment fragment) {
            injectMyInfoFragment2(fragment);
        }

        @Override
        public void injectRegisterProfileActivity(RegisterProfileActivity activity) {
            injectRegisterProfileActivity2(activity);
        }

        @Override
        public void injectMemberCategoryList(MemberCategoryList list) {
            injectMemberCategoryList2(list);
        }
    }
}
