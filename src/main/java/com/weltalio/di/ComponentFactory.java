/*
 * Builds the app's object graph by hand and pushes dependencies into activities, fragments,
 * dialogs, view holders and a billing service. A Builder takes a required AppModule and an
 * optional PreferenceModule, and AppInjectorImpl turns them into Provider fields in initialize().
 * Objects reach screens along two paths: the Provider graph, which feeds the ViewModelFactory map,
 * and private factory methods that call new on every use. The two paths share instances only
 * through the scoped providers, so everything else is rebuilt per request. Most public inject
 * methods forward to a private one that sets fields in a fixed order and returns the same object.
 */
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
import com.weltalio.account.HomeRepositoryImplFactory;
import com.weltalio.account.AccountRepositoryImplFactory;
import com.weltalio.account.SignUpRepositoryImplFactory;
import com.weltalio.account.UserRepositoryImplFactory;
import com.weltalio.account.ChatRepositoryImplFactory;
import com.weltalio.account.BlockCheckerImplFactory;
import com.weltalio.account.PurchaseRepositoryImplFactory;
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
import com.weltalio.viewmodel.CommonCertViewModelFactory;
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
     * Static entry point. The returned Builder needs appModule() before build(), while the
     * preference module may be left unset.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the two modules and builds nothing until build(). Setters can be called in any
     * order, and calling one again replaces the earlier value.
     */
    public static final class Builder {
        /**
         * Required. It stays null until appModule() is called, and build() rejects that case.
         */
        private AppModule appModule;
        /**
         * Optional. build() stores a default PreferenceModule here when serviceModule() was never
         * called, so a second build() on the same Builder reuses that instance.
         */
        private PreferenceModule preferenceModule;

        /**
         * Private, so instances come only from ComponentFactory.builder().
         */
        private Builder() {}

        public Builder appModule(AppModule appModule) {
            // Null fails here at once with a NullPointerException from checkNotNull, rather than
            // later inside build() or during provider wiring.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public AppInjector build() {
            // Throws IllegalStateException when appModule() was never called. There is no default
            // for AppModule, unlike the preference module handled just below.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            // Only the null case gets a default. A module passed to serviceModule() is kept
            // exactly as given.
            if (preferenceModule == null) {
                preferenceModule = new PreferenceModule();
            }
            // Each build() creates an independent component. Scoped objects such as AppSocket,
            // AppRabbitMq and ChatRepository are therefore single per returned AppInjector, and
            // two build() calls give two of each.
            return new AppInjectorImpl(appModule, preferenceModule);
        }

        /**
         * Despite its name, this setter stores a PreferenceModule, the same field that build()
         * fills with a default.
         */
        public Builder serviceModule(PreferenceModule serviceModule) {
            // Rejects null like appModule(). To fall back on the default module, leave this method
            // uncalled instead of passing null.
            this.preferenceModule = Preconditions.checkNotNull(serviceModule);
            return this;
        }
    }

    /**
     * Every Provider field is assigned once in initialize() and only read afterwards. The
     * ViewModel map reads them through get(), and the private factory methods call get() on the
     * scoped ones, which is how the two paths end up sharing those instances.
     */
    private static final class AppInjectorImpl implements AppInjector {
        /**
         * Unscoped, so each get() builds a LoginUseCase over a new AccountRepository. The login,
         * sign-up and voice-greeting providers all take it, and each of their instances gets its
         * own copy.
         */
        private Provider<LoginUseCase> loginUseCaseProvider;
        private Provider<GetBlockUserList> getBlockUserListProvider;
        private Provider<SignupVoiceGreetingPresenter> signupVoiceGreetingPresenterProvider;
        private Provider<BlockUserViewModel> blockUserViewModelProvider;
        private Provider<DeviceInfoUseCase> deviceInfoUseCaseProvider;
        private Provider<GetMultiMessageTargetList> getMultiMessageTargetListProvider;
        private Provider<LoginViewModel> loginViewModelProvider;
        private Provider<MultiMessagePresenter> multiMessagePresenterProvider;
        private Provider<RestrictedWordCheckUseCase> restrictedWordCheckUseCaseProvider;
        private Provider<CommonCertViewModel> commonCertViewModelProvider;
        private Provider<GreetingUseCase> greetingUseCaseProvider;
        /**
         * Keyed by concrete ViewModel class. The values remain providers, so every lookup runs the
         * chosen provider and builds that ViewModel with its whole unscoped dependency chain
         * again.
         */
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
        private Provider<SyncMyProfile> syncMyProfileProvider;
        /**
         * Scoped, so all screens injected with a factory receive this one ViewModelFactory
         * instance. It reads the map on each request, so the ViewModels it yields are not shared.
         */
        private Provider<ViewModelFactory> viewModelFactoryProvider;
        private Provider<FirstGreetingViewModel> firstGreetingViewModelProvider;
        private Provider<SignupViewModel> signupViewModelProvider;
        /**
         * Scoped. Both the provider graph and the factory methods read this field, so every
         * SystemSocket, ChatSocket and MainActivity wraps the same AppSocket.
         */
        private Provider<AppSocket> appSocketProvider;
        private Provider<SystemSocket> systemSocketProvider;
        /**
         * Unscoped. Each get() makes a new ChatPrefs over the scoped context, matching what
         * chatPrefs() does on the factory path.
         */
        private Provider<ChatPrefs> chatPrefsProvider;
        private Provider<UserRepository.UserRepositoryImpl> userRepositoryImplProvider;
        /**
         * Unscoped. Each use case built from it holds a UserRepository of its own, and with it a
         * SystemSocket and ChatPrefs of its own.
         */
        private Provider<UserRepository> userRepositoryProvider;
        private Provider<WithdrawalCheckUseCase> withdrawalCheckUseCaseProvider;
        private Provider<AgreementViewModel> agreementViewModelProvider;
        /**
         * Unscoped, so each get() builds a new ChatSocket. The one held by the chat repository
         * is fixed when that scoped repository is first built. It stays a separate object from the
         * ones chatSocket() gives PublishActivity and PublisherChatroomActivity.
         */
        private Provider<ChatSocket> chatSocketProvider;
        /**
         * Scoped. ChatRepository, every ChatViewModel and MainActivity all hold this one
         * AppRabbitMq instance.
         */
        private Provider<AppRabbitMq> appRabbitMqProvider;
        private Provider<ChatRepository.ChatRepositoryImpl> chatRepositoryImplProvider;
        private Provider<ChatRepository> chatRepositoryProvider;
        private Provider<ChatListUseCase> chatListUseCaseProvider;
        private Provider<ChannelSettingUseCase> channelSettingUseCaseProvider;
        private Provider<FollowUserUseCase> followUserUseCaseProvider;
        private Provider<FollowUser> followUserProvider;
        private Provider<ChatRoomMapper> chatRoomMapperProvider;
        private Provider<ChatRoomUseCase> chatRoomUseCaseProvider;
        private Provider<ChatChannelUseCase> chatChannelUseCaseProvider;
        private Provider<ChatReadUseCase> chatReadUseCaseProvider;
        /**
         * Scoped Context supplied by AppModule. The preference stores, the user agent, the OkHttp
         * client and every ChatPrefs read it, so it is wired before all of them.
         */
        private Provider<Context> contextProvider;
        private Provider<MessageReadUseCase> messageReadUseCaseProvider;
        /**
         * Scoped UserPrefs. The same object is handed to use cases, sockets, repositories and
         * screens on both paths.
         */
        private Provider<UserPrefs> userPreferencesProvider;
        private Provider<BlockUserUseCase> blockUserUseCaseProvider;
        /**
         * Scoped String produced by DeviceIdFactory from the context. The one value feeds every
         * OkHttp client and every ChatSocket.
         */
        private Provider<String> userAgentProvider;
        private Provider<RestrictedChattingUseCase> restrictedChattingUseCaseProvider;
        /**
         * Scoped AppPrefs, shared on both paths like UserPrefs. The Retrofit builders read it as
         * well as the repositories.
         */
        private Provider<AppPrefs> appPreferencesProvider;
        private Provider<SendMessageUseCase> sendMessageUseCaseProvider;
        /**
         * Unscoped. Each get() calls the module's client method again, so each Retrofit built
         * through the graph sits on its own OkHttpClient.
         */
        private Provider<OkHttpClient> okHttpClientProvider;
        private Provider<BlockChecker> blockCheckerProvider;
        /**
         * Unscoped Retrofit used only for IlrangService. It is kept separate from
         * renewRetrofitProvider, which goes through another AppModule method.
         */
        private Provider<Retrofit> retrofitProvider;
        private Provider<ChannelJoinUseCase> channelJoinUseCaseProvider;
        /**
         * Unscoped. Every Impl that takes it pulls a new IlrangService, and with it a new Retrofit
         * and client.
         */
        private Provider<IlrangService> apiServiceProvider;
        private Provider<LeaveChannelUseCase> leaveChannelUseCaseProvider;
        private Provider<HomeRepository.HomeRepositoryImpl> homeRepositoryImplProvider;
        private Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;
        private Provider<HomeRepository> homeRepositoryProvider;
        private Provider<ChatMessageUseCase> chatMessageUseCaseProvider;
        private Provider<GetHomeData> getHomeDataProvider;
        private Provider<ChatViewModel> chatViewModelProvider;
        private Provider<GetNoticeData> getNoticeDataProvider;
        private Provider<PurchaseRepository.PurchaseRepositoryImpl> purchaseRepositoryImplProvider;
        private Provider<HomeViewModel> homeViewModelProvider;
        private Provider<PurchaseRepository> purchaseRepositoryProvider;
        /**
         * Retrofit for RenewService, built by the Gson method of AppModule over the same unscoped
         * client provider.
         */
        private Provider<Retrofit> renewRetrofitProvider;
        private Provider<GetPurchasePins> getPurchasePinsProvider;
        private Provider<RenewService> renewServiceProvider;
        private Provider<PurchaseViewModel> purchaseViewModelProvider;
        private Provider<AccountRepository.AccountRepositoryImpl> accountRepositoryImplProvider;
        private Provider<AccountVerificationUseCase> accountVerificationUseCaseProvider;
        private Provider<AccountRepository> accountRepositoryProvider;
        private Provider<VerifyCertCodeUseCase> verifyCertCodeUseCaseProvider;
        private Provider<ProfileImageUploadUseCase> profileImageUploadUseCaseProvider;
        private Provider<VerifyCodeUseCase> verifyCodeUseCaseProvider;
        private Provider<ProfileImageViewModel> profileImageViewModelProvider;
        private Provider<FindAccountViewModel> findAccountViewModelProvider;
        private Provider<FileUploadUseCase> fileUploadUseCaseProvider;
        private Provider<GetReviewStatusUseCase> getReviewStatusUseCaseProvider;
        private Provider<SignUpRepository.SignUpRepositoryImpl> signUpRepositoryImplProvider;
        private Provider<ReviewStatusUseCase> reviewStatusUseCaseProvider;
        private Provider<SignUpRepository> signUpRepositoryProvider;
        private Provider<ReviewViewModel> reviewViewModelProvider;
        private Provider<SignUpCompleteUseCase> signUpCompleteUseCaseProvider;
        private Provider<GiftListUseCase> giftListUseCaseProvider;
        private Provider<SetUserBgImages> setUserBgImagesProvider;
        private Provider<GiftListPresenter> giftListPresenterProvider;
        private Provider<SendGreetingUseCase> sendGreetingUseCaseProvider;
        private Provider<UnblockUser> unblockUserProvider;
        private final AppInjectorImpl appInjectorImpl = this;
        /**
         * Kept after initialize() because the factory methods pass it to the static provide
         * methods on every call.
         */
        private final AppModule appModule;

        /**
         * Keeps the AppModule for the factory path. The PreferenceModule is needed only while the
         * providers are wired and is not stored.
         */
        private AppInjectorImpl(AppModule appModule, PreferenceModule preferenceModule) {
            this.appModule = appModule;
            // Every Provider field is null until this returns. Each inject method depends on it
            // having run, which the constructor guarantees.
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
         * logoutUseCase() and getProfileUseCase() each build their own AccountRepository, so the two
         * use cases do not share one.
         */
        private SettingsActivity injectSettingsActivity2(SettingsActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            // Four provideOkHttpClient calls per injection, two for the AccountRepository inside
            // each of the two use cases.
            SettingsActivityMembersInjector.injectViewModel(activity, logoutUseCase());
            SettingsActivityMembersInjector.injectAppPreferences(activity, userPreferencesProvider.get());
            SettingsActivityMembersInjector.injectPreferences(activity, getProfileUseCase());
            return activity;
        }

        /**
         * Order matters here. Each create() call stores the Provider objects it is given at that
         * moment. A field must therefore be assigned before any later factory receives it. A line
         * moved above the providers it depends on would pass null into that factory. DoubleCheck
         * wraps only the bindings that stay single per component: context, both preference stores,
         * user agent, AppSocket, AppRabbitMq, chat repository and the ViewModel factory.
         * Every other provider builds a new object graph on each get().
         */
        private void initialize(AppModule appModule, PreferenceModule preferenceModule) {
            // First statement because the preference stores, user agent, client and ChatPrefs
            // providers all receive this field. DoubleCheck keeps the first Context that AppModule
            // returns.
            contextProvider = DoubleCheck.provider(ContextFactory.create(appModule));
            // Needs contextProvider already assigned. Being scoped, the UserPrefs is created on
            // the first get() from either path, not here.
            userPreferencesProvider = DoubleCheck.provider(
                    UserPreferencesFactory.create(preferenceModule, contextProvider));
            // Also scoped. The resulting String stays fixed for the life of the component.
            userAgentProvider = DoubleCheck.provider(DeviceIdFactory.create(appModule, contextProvider));
            appPreferencesProvider = DoubleCheck.provider(
                    AppPreferencesFactory.create(preferenceModule, contextProvider));
            // Unscoped even though all four inputs are scoped. Each consumer below gets a new
            // client built from the same four objects.
            okHttpClientProvider = OkHttpClientFactory.create(appModule, userPreferencesProvider,
                    contextProvider, userAgentProvider, appPreferencesProvider);
            // Captures okHttpClientProvider, so it must follow the line above.
            retrofitProvider = ApiRetrofitFactory.create(appModule, okHttpClientProvider, appPreferencesProvider);
            // Each get() calls retrofitProvider.get() and thereby provideOkHttpClient once.
            apiServiceProvider = IlrangServiceFactory.create(retrofitProvider);
            // Needs only the API service. The home repository is the one repository here that does
            // not also take RenewService.
            homeRepositoryImplProvider = HomeRepositoryImplFactory.create(apiServiceProvider);
            // AppModule binds the concrete Impl to the HomeRepository interface. The use cases
            // see only the interface provider.
            homeRepositoryProvider = HomeRepositoryFactory.create(appModule, homeRepositoryImplProvider);
            // Both home use cases share this provider, but because it is unscoped each gets its
            // own HomeRepository and IlrangService.
            getHomeDataProvider = GetHomeDataFactory.create(homeRepositoryProvider);
            getNoticeDataProvider = GetNoticeDataFactory.create(homeRepositoryProvider);
            // LoadCategoriesUseCaseFactory.create() takes no arguments, so LoadCategoriesUseCase has no
            // injected dependencies.
            homeViewModelProvider = HomeViewModel_Factory.create(getHomeDataProvider,
                    LoadCategoriesUseCaseFactory.create(), getNoticeDataProvider);
            // Takes the same inputs as retrofitProvider but goes through a separate AppModule
            // method. This gives RenewService a Retrofit separate from IlrangService's.
            renewRetrofitProvider = GsonRetrofitFactory.create(appModule, okHttpClientProvider,
                    appPreferencesProvider);
            // Captures renewRetrofitProvider, which must already be set.
            renewServiceProvider = RenewServiceFactory.create(renewRetrofitProvider);
            // The account, sign-up, purchase, user and chat Impl classes all take both
            // apiServiceProvider and renewServiceProvider. Each of those Impl instances therefore
            // holds two Retrofit-backed services.
            accountRepositoryImplProvider = AccountRepositoryImplFactory.create(apiServiceProvider, renewServiceProvider,
                    userPreferencesProvider, appPreferencesProvider);
            // Unscoped, unlike the chat repository further down. Each consumer gets its own
            // AccountRepository, costing two client calls.
            accountRepositoryProvider = AccountRepositoryFactory.create(appModule, accountRepositoryImplProvider);
            // Needs the account repository and UserPrefs. ProfileImageViewModel below receives
            // this use case and the scoped context.
            profileImageUploadUseCaseProvider = ProfileImageUploadUseCaseFactory.create(contextProvider, accountRepositoryProvider,
                    userPreferencesProvider);
            profileImageViewModelProvider = ProfileImageViewModelFactory.create(contextProvider, profileImageUploadUseCaseProvider);
            // Upload use case for the voice-greeting presenter. One get() builds one
            // AccountRepository.
            fileUploadUseCaseProvider = FileUploadUseCaseFactory.create(accountRepositoryProvider);
            // Unlike the account Impl, the sign-up Impl takes AppPrefs but no UserPrefs.
            signUpRepositoryImplProvider = SignUpRepositoryImplFactory.create(apiServiceProvider, renewServiceProvider,
                    appPreferencesProvider);
            signUpRepositoryProvider = SignUpRepositoryFactory.create(appModule, signUpRepositoryImplProvider);
            // Joins both unscoped repositories, so one get() costs four client calls: two for the
            // AccountRepository and two for the SignUpRepository.
            signUpCompleteUseCaseProvider = SignUpCompleteUseCaseFactory.create(accountRepositoryProvider, signUpRepositoryProvider,
                    userPreferencesProvider);
            setUserBgImagesProvider = SetUserBgImagesFactory.create(accountRepositoryProvider);
            sendGreetingUseCaseProvider = SendGreetingUseCaseFactory.create(accountRepositoryProvider);
            loginUseCaseProvider = LoginUseCaseFactory.create(accountRepositoryProvider, userPreferencesProvider);
            // One get() builds the five use cases passed after the context, which hold five
            // AccountRepository instances and one SignUpRepository. That is six repositories and
            // twelve provideOkHttpClient calls for a single presenter.
            signupVoiceGreetingPresenterProvider = SignupVoiceGreetingPresenterFactory.create(contextProvider, fileUploadUseCaseProvider,
                    signUpCompleteUseCaseProvider, setUserBgImagesProvider, sendGreetingUseCaseProvider,
                    loginUseCaseProvider);
            // Like loginUseCaseProvider, it pairs an AccountRepository with the scoped UserPrefs.
            deviceInfoUseCaseProvider = DeviceInfoUseCaseFactory.create(accountRepositoryProvider, userPreferencesProvider);
            // Each LoginViewModel holds two AccountRepository instances, one inside each use case.
            loginViewModelProvider = LoginViewModelFactory.create(loginUseCaseProvider, deviceInfoUseCaseProvider);
            // Reads only the scoped AppPrefs, so it triggers no network objects.
            restrictedWordCheckUseCaseProvider = RestrictedWordCheckUseCaseFactory.create(appPreferencesProvider);
            greetingUseCaseProvider = GreetingUseCaseFactory.create(accountRepositoryProvider);
            syncMyProfileProvider = SyncMyProfileFactory.create(accountRepositoryProvider);
            // Five inputs: two account-backed use cases, sync profile, the word checker and
            // UserPrefs. One get() therefore builds three AccountRepository instances.
            firstGreetingViewModelProvider = FirstGreetingViewModelFactory.create(restrictedWordCheckUseCaseProvider,
                    sendGreetingUseCaseProvider, greetingUseCaseProvider, syncMyProfileProvider,
                    userPreferencesProvider);
            // Four use cases, together holding four AccountRepository instances and one
            // SignUpRepository.
            signupViewModelProvider = SignupViewModelFactory.create(signUpCompleteUseCaseProvider,
                    setUserBgImagesProvider, sendGreetingUseCaseProvider, loginUseCaseProvider);
            // Scoped, so one AppSocket backs every SystemSocket and ChatSocket built
            // from either path.
            appSocketProvider = DoubleCheck.provider(AppSocketFactory.create(appModule,
                    appPreferencesProvider, userPreferencesProvider));
            // Unscoped: a new SystemSocket per request, always over the scoped AppSocket.
            systemSocketProvider = SystemSocketFactory.create(appSocketProvider, userPreferencesProvider);
            // Wired before the user and chat Impl providers, which both capture it.
            chatPrefsProvider = ChatPrefsFactory.create(contextProvider);
            // Besides the two services, the user repository takes okHttpClientProvider directly.
            // One Impl therefore triggers three provideOkHttpClient calls.
            userRepositoryImplProvider = UserRepositoryImplFactory.create(renewServiceProvider, apiServiceProvider,
                    userPreferencesProvider, appPreferencesProvider, systemSocketProvider, okHttpClientProvider,
                    chatPrefsProvider);
            // Goes through AppModule's bind method for UserRepository, the same call that
            // userRepository() makes on the factory path.
            userRepositoryProvider = UserRepositoryFactory.create(appModule, userRepositoryImplProvider);
            withdrawalCheckUseCaseProvider = WithdrawalCheckUseCaseFactory.create(userRepositoryProvider);
            // AgreementViewModel reaches a UserRepository through WithdrawalCheckUseCase, so each
            // instance brings its own SystemSocket and three client calls.
            agreementViewModelProvider = AgreementViewModelFactory.create(withdrawalCheckUseCaseProvider);
            // Placed after appSocketProvider and userAgentProvider, which it captures. It must
            // come before the chat Impl provider that takes it.
            chatSocketProvider = ChatSocketFactory.create(appSocketProvider, userPreferencesProvider,
                    userAgentProvider);
            // Scoped, and built only from the two preference stores, with no socket or client
            // involved.
            appRabbitMqProvider = DoubleCheck.provider(AppRabbitMqFactory.create(userPreferencesProvider,
                    appPreferencesProvider));
            // Takes seven providers. Behind the scoped wrapper below, they are asked only once, on
            // the first chatRepositoryProvider.get() from either path.
            chatRepositoryImplProvider = ChatRepositoryImplFactory.create(renewServiceProvider, chatSocketProvider,
                    userPreferencesProvider, appRabbitMqProvider, chatPrefsProvider, apiServiceProvider,
                    systemSocketProvider);
            // Scoped, unlike the account, sign-up, user and purchase repositories. Every chat use
            // case on either path therefore works on one ChatRepository, together with the
            // ChatSocket and SystemSocket it was first built with.
            chatRepositoryProvider = DoubleCheck.provider(ChatRepositoryFactory.create(appModule,
                    chatRepositoryImplProvider));
            // This and the chat use cases below are unscoped wrappers. Each get() makes a new use
            // case object, but the ChatRepository inside is always the scoped one.
            chatListUseCaseProvider = ChatListUseCaseFactory.create(chatRepositoryProvider, userPreferencesProvider,
                    appPreferencesProvider, chatPrefsProvider);
            channelSettingUseCaseProvider = ChannelSettingUseCaseFactory.create(chatRepositoryProvider);
            // The follow, follow-user and block-user providers each build a UserRepository per
            // get(). ChatViewModel takes all three plus getUserProfileUseCaseProvider, so one
            // ChatViewModel costs three UserRepository instances and one AccountRepository. That
            // is 3 × 3 + 2 = 11 provideOkHttpClient calls and three SystemSockets.
            followUserUseCaseProvider = FollowUserUseCaseFactory.create(userRepositoryProvider);
            followUserProvider = FollowUserFactory.create(userRepositoryProvider);
            // The mapper depends only on UserPrefs. ChatRoomUseCase receives it as its first
            // argument.
            chatRoomMapperProvider = ChatRoomMapperProvider.create(userPreferencesProvider);
            chatRoomUseCaseProvider = ChatRoomUseCaseFactory.create(chatRoomMapperProvider, chatRepositoryProvider,
                    userPreferencesProvider);
            chatChannelUseCaseProvider = ChatChannelUseCaseFactory.create(chatRepositoryProvider);
            chatReadUseCaseProvider = ChatReadUseCaseFactory.create(chatRepositoryProvider);
            messageReadUseCaseProvider = MessageReadUseCaseFactory.create(chatRepositoryProvider);
            blockUserUseCaseProvider = BlockUserUseCaseFactory.create(userRepositoryProvider);
            // Reads only the two preference stores and builds no repository.
            restrictedChattingUseCaseProvider = RestrictedChattingUseCaseFactory.create(appPreferencesProvider, userPreferencesProvider);
            sendMessageUseCaseProvider = SendMessageUseCaseFactory.create(chatRepositoryProvider,
                    userPreferencesProvider, contextProvider);
            // BlockCheckerImplFactory.create() takes no dependencies. The binding is unscoped,
            // so each ChannelJoinUseCase receives the result of a separate provideBlockChecker
            // call.
            blockCheckerProvider = BlockCheckerFactory.create(appModule,
                    BlockCheckerImplFactory.getInstance());
            // Scoped repository and UserPrefs, plus a BlockChecker from the unscoped provider
            // wired just above.
            channelJoinUseCaseProvider = ChannelJoinUseCaseFactory.create(chatRepositoryProvider, blockCheckerProvider,
                    userPreferencesProvider);
            leaveChannelUseCaseProvider = LeaveChannelUseCaseFactory.create(chatRepositoryProvider);
            getUserProfileUseCaseProvider = GetUserProfileUseCaseFactory.create(accountRepositoryProvider);
            // Depends only on UserPrefs. It is the last input that ChatViewModel needs.
            chatMessageUseCaseProvider = ChatMessageUseCaseFactory.create(userPreferencesProvider);
            // Arguments are positional and must follow ChatViewModel's constructor order, 19 in
            // all. RestrictedMessageUseCase comes from a factory that takes no arguments.
            chatViewModelProvider = ChatViewModelFactory.create(contextProvider, userPreferencesProvider,
                    chatListUseCaseProvider, channelSettingUseCaseProvider, followUserUseCaseProvider,
                    followUserProvider, chatRoomUseCaseProvider, chatChannelUseCaseProvider,
                    chatReadUseCaseProvider, RestrictedMessageUseCaseFactory.getInstance(), messageReadUseCaseProvider,
                    blockUserUseCaseProvider, restrictedChattingUseCaseProvider, sendMessageUseCaseProvider,
                    channelJoinUseCaseProvider, leaveChannelUseCaseProvider, getUserProfileUseCaseProvider, appRabbitMqProvider,
                    chatMessageUseCaseProvider);
            // Same argument order as purchaseRepositoryImpl() on the factory path: API service,
            // renew service, UserPrefs.
            purchaseRepositoryImplProvider = PurchaseRepositoryImplFactory.create(apiServiceProvider, renewServiceProvider,
                    userPreferencesProvider);
            purchaseRepositoryProvider = PurchaseRepositoryFactory.create(appModule,
                    purchaseRepositoryImplProvider);
            // UserPrefs comes first, matching the GetPurchasePins constructor call in
            // getPurchasePins().
            getPurchasePinsProvider = GetPurchasePinsFactory.create(userPreferencesProvider,
                    purchaseRepositoryProvider);
            // Each PurchaseViewModel holds one AccountRepository and one PurchaseRepository, four
            // client calls in all.
            purchaseViewModelProvider = PurchaseViewModelFactory.create(syncMyProfileProvider,
                    getPurchasePinsProvider);
            // This use case and the cert-code one each take a SignUpRepository and an
            // AccountRepository.
            accountVerificationUseCaseProvider = AccountVerificationUseCaseFactory.create(signUpRepositoryProvider, accountRepositoryProvider);
            verifyCertCodeUseCaseProvider = VerifyCertCodeUseCaseFactory.create(signUpRepositoryProvider, accountRepositoryProvider);
            verifyCodeUseCaseProvider = VerifyCodeUseCaseFactory.create(signUpRepositoryProvider);
            // Mirrors findAccountViewModel(). Each get() builds three SignUpRepository and two
            // AccountRepository instances, ten client calls in all.
            findAccountViewModelProvider = FindAccountViewModelFactory.create(accountVerificationUseCaseProvider, verifyCertCodeUseCaseProvider,
                    verifyCodeUseCaseProvider);
            getReviewStatusUseCaseProvider = GetReviewStatusUseCaseFactory.create(signUpRepositoryProvider, userPreferencesProvider);
            // Joins both repositories with UserPrefs. ReviewViewModel below takes this use case
            // together with getReviewStatusUseCaseProvider.
            reviewStatusUseCaseProvider = ReviewStatusUseCaseFactory.create(signUpRepositoryProvider,
                    accountRepositoryProvider, userPreferencesProvider);
            reviewViewModelProvider = ReviewViewModel_Factory.create(getReviewStatusUseCaseProvider,
                    reviewStatusUseCaseProvider);
            // Gift lists come from the scoped ChatRepository, so GiftListPresenter shares chat
            // state with the chat screens.
            giftListUseCaseProvider = GiftListUseCaseFactory.create(chatRepositoryProvider);
            giftListPresenterProvider = GiftListPresenterFactory.create(giftListUseCaseProvider,
                    syncMyProfileProvider);
            unblockUserProvider = UnblockUserFactory.create(userRepositoryProvider);
            getBlockUserListProvider = GetBlockUserListFactory.create(userRepositoryProvider);
            // Each BlockUserViewModel holds two UserRepository instances, one per use case, and so
            // two SystemSockets.
            blockUserViewModelProvider = BlockUserViewModelFactory.create(unblockUserProvider,
                    getBlockUserListProvider);
            // Multi-message targets also come from the scoped ChatRepository.
            getMultiMessageTargetListProvider = GetMultiMessageTargetListFactory.create(chatRepositoryProvider);
            multiMessagePresenterProvider = MultiMessagePresenterFactory.create(contextProvider, getMultiMessageTargetListProvider);
            // Reuses the two account-verification providers that FindAccountViewModel uses, but
            // gets instances of its own.
            commonCertViewModelProvider = CommonCertViewModelFactory.create(accountVerificationUseCaseProvider, verifyCertCodeUseCaseProvider);
            // ViewModel classes mapped to their providers for the shared ViewModelFactory
            viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(15)
                    .put(HomeViewModel.class, (Provider) homeViewModelProvider)
                    .put(ProfileImageViewModel.class, (Provider) profileImageViewModelProvider)
                    .put(SignupVoiceGreetingPresenter.class, (Provider) signupVoiceGreetingPresenterProvider)
                    .put(LoginViewModel.class, (Provider) loginViewModelProvider)
                    .put(FirstGreetingViewModel.class, (Provider) firstGreetingViewModelProvider)
                    .put(SignupViewModel.class, (Provider) signupViewModelProvider)
                    .put(AgreementViewModel.class, (Provider) agreementViewModelProvider)
                    .put(ChatViewModel.class, (Provider) chatViewModelProvider)
                    .put(PurchaseViewModel.class, (Provider) purchaseViewModelProvider)
                    .put(FindAccountViewModel.class, (Provider) findAccountViewModelProvider)
                    .put(ReviewViewModel.class, (Provider) reviewViewModelProvider)
                    .put(GiftListPresenter.class, (Provider) giftListPresenterProvider)
                    .put(BlockUserViewModel.class, (Provider) blockUserViewModelProvider)
                    .put(MultiMessagePresenter.class, (Provider) multiMessagePresenterProvider)
                    .put(CommonCertViewModel.class, (Provider) commonCertViewModelProvider)
                    .build();
            // The map above was sized for its 15 put() calls. Keep that count in step when a
            // ViewModel is added. Each provider is cast to a raw Provider because a
            // Provider<HomeViewModel> is not a Provider<ViewModel> under Java generics. The
            // factory is scoped and wired last because it is the only consumer of the map.
            viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelMapProvider));
        }

        /**
         * Sets the shared factory and the two scoped stores and constructs nothing itself, so
         * repeated injections allocate no repositories.
         */
        private SignUpReviewActivity injectSignUpReviewActivity2(SignUpReviewActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            SignUpReviewActivityMembersInjector.injectRepository(activity, appPreferencesProvider.get());
            SignUpReviewActivityMembersInjector.injectAppPreferences(activity, userPreferencesProvider.get());
            return activity;
        }

        /**
         * This UnblockUser is built directly. It is separate from the one
         * BlockUserViewModel receives through the provider graph.
         */
        private BlockListActivity injectBlockListActivity2(BlockListActivity activity) {
            // Three provideOkHttpClient calls and one SystemSocket per injection, through the
            // UserRepository.
            BlockListActivity_MembersInjector.injectBlockService(activity, unblockUser());
            return activity;
        }

        private SignupAgreementActivity injectSignupAgreementActivity2(SignupAgreementActivity activity) {
            // Only the shared factory is set here.
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            return activity;
        }

        /**
         * No ViewModelFactory is set on this fragment, only GetBlockUserList.
         */
        private BlockRepository injectBlockRepository(BlockRepository fragment) {
            // The UserRepository inside costs three client calls and brings its own SystemSocket
            // and ChatPrefs.
            BlockRepository_MembersInjector.injectBlockApi(fragment, getBlockUserList());
            return fragment;
        }

        private SignupMediaInfoActivity injectSignupMediaInfoActivity2(SignupMediaInfoActivity activity) {
            // Sets only the shared factory.
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            return activity;
        }

        private BlockedUseListActivity injectBlockedUseListActivity(BlockedUseListActivity activity) {
            // Sets only the shared factory. Blocked-user data reaches this screen only through a
            // ViewModel the factory creates.
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            return activity;
        }

        /**
         * checkUserInfo() builds a new SignUpRepository for this activity alone.
         */
        private SignupProfileActivity injectSignupProfileActivity2(SignupProfileActivity activity) {
            // The scoped AppPrefs comes first. The SignUpRepository built next costs two client
            // calls.
            SignupProfileActivityMembersInjector.injectRestrictConfig(activity, appPreferencesProvider.get());
            SignupProfileActivityMembersInjector.injectSignupRepository(activity, checkUserInfo());
            return activity;
        }

        private GiftPurchaseDialog injectGiftPurchaseDialog(GiftPurchaseDialog fragment) {
            // Dialogs take the factory through BaseFragmentInjector, not the activity injector.
            BaseFragmentInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            return fragment;
        }

        /**
         * getHelloData() and getStartUp() each build their own
         * StartUpRepository. loginUseCase() builds its own AccountRepository.
         */
        private SplashActivity injectSplashActivity2(SplashActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            // getHelloData(), getStartUp() and loginUseCase() cost two client calls each, so one
            // splash injection makes six provideOkHttpClient calls.
            SplashActivityMembersInjector.injectNavigator(activity, getHelloData());
            SplashActivityMembersInjector.injectRepository(activity, appPreferencesProvider.get());
            SplashActivityMembersInjector.injectSplashRepository(activity, getStartUp());
            SplashActivityMembersInjector.injectViewModel(activity, loginUseCase());
            SplashActivityMembersInjector.injectAppPreferences(activity, userPreferencesProvider.get());
            return activity;
        }

        /**
         * Only the factory is set. ChatViewModel comes from the map, which is how the scoped
         * AppRabbitMq reaches this screen.
         */
        private ChatActivity injectChatActivity2(ChatActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            return activity;
        }

        private ProfilePresenter injectProfilePresenter2(ProfilePresenter fragment) {
            // Both use cases wrap the scoped ChatRepository. Once that repository exists, this
            // injection creates no repository and calls no client.
            ProfileMembersInjector.injectStarSender(fragment, channelJoinUseCase());
            ProfileMembersInjector.injectGiftSender(fragment, sendMessageUseCase());
            ProfileMembersInjector.injectUserSession(fragment, userPreferencesProvider.get());
            return fragment;
        }

        /**
         * No factory is set: AMFragment has none. channelJoinUseCase(), blockUserUseCase() and
         * syncMyProfile() each build their repositories anew on every injection.
         */
        private ChatListFragment injectChatListFragment2(ChatListFragment fragment) {
            // Five client calls per injection when the chat repository already exists: none for
            // channelJoinUseCase(), three for blockUserUseCase() and two for syncMyProfile().
            ChatListFragmentInjector.injectBlockRepository(fragment, channelJoinUseCase());
            ChatListFragmentInjector.injectProfileRepository(fragment, blockUserUseCase());
            ChatListFragmentInjector.injectMemberRepository(fragment, syncMyProfile());
            return fragment;
        }

        private WebViewActivity injectWebViewActivity2(WebViewActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            // certGuideUseCase() reads only the two preference stores. syncMyProfile() adds one
            // AccountRepository, so this injection makes two client calls.
            WebViewActivityMembersInjector.injectViewModel(activity, certGuideUseCase());
            WebViewActivityMembersInjector.injectNavigator(activity, syncMyProfile());
            WebViewActivityMembersInjector.injectAppPreferences(activity, userPreferencesProvider.get());
            return activity;
        }

        /**
         * No factory is set. GetRoomList works on the scoped ChatRepository.
         */
        private ChatListManager injectChatListManager(ChatListManager dialog) {
            // GetRoomList shares the scoped ChatRepository with the chat screens, so room data
            // goes through the same repository instance.
            ChatListManagerInjector.injectUserApi(dialog, getRoomList());
            ChatListManagerInjector.injectCache(dialog, userPreferencesProvider.get());
            return dialog;
        }

        private PurchaseRepository purchaseRepository() {
            // Factory-path counterpart of purchaseRepositoryProvider. Each call gives a new
            // PurchaseRepository and costs two client calls.
            return PurchaseRepositoryFactory.providePurchaseRepository(appModule, purchaseRepositoryImpl());
        }

        /**
         * chatPrefs() returns a new ChatPrefs. The UserRepository built by
         * getTranslationUseCase() holds a second one of its own.
         */
        private TranslatedTextViewHolder injectTranslatedTextViewHolder2(TranslatedTextViewHolder popup) {
            // The UserRepository inside costs three client calls and holds its own SystemSocket.
            TranslatedTextViewHolderInjector.setPostTranslate(popup, getTranslationUseCase());
            TranslatedTextViewHolderInjector.setPrefs(popup, userPreferencesProvider.get());
            TranslatedTextViewHolderInjector.setChatPref(popup, chatPrefs());
            return popup;
        }

        private Retrofit renewRetrofit() {
            // Uses AppModule's Gson method, not the one behind retrofit(). Each call builds on a
            // fresh okHttpClient().
            return GsonRetrofitFactory.provideGsonRetrofit(appModule, okHttpClient(),
                    appPreferencesProvider.get());
        }

        /**
         * chatPinUseCase() wraps the scoped ChatRepository, so pin changes go through the
         * same repository as chat screens.
         */
        private ChatPinSettingActivity injectChatPinSettingActivity2(ChatPinSettingActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            // Besides the pin use case, the activity gets only the shared factory.
            ChatPinSettingActivityMembersInjector.injectPinSettings(activity, chatPinUseCase());
            return activity;
        }

        private StartUpRepository.StartUpRepositoryImpl startUpRepositoryImpl() {
            // Takes an OkHttpClient directly and gets another inside renewService(), so two client
            // calls. Unlike the account and sign-up Impls, it uses no IlrangService.
            return new StartUpRepository.StartUpRepositoryImpl(okHttpClient(), renewService(), appPreferencesProvider.get());
        }

        private ChatListViewHolder injectChatListViewHolder2(ChatListViewHolder popup) {
            // Sets only the scoped UserPrefs, so repeated injections allocate nothing.
            ViewHolderFieldInjector.injectSender(popup, userPreferencesProvider.get());
            return popup;
        }

        /**
         * Two provideOkHttpClient calls per AccountRepository: one through apiService(), one through
         * renewService().
         */
        private AccountRepository.AccountRepositoryImpl accountRepositoryImpl() {
            return new AccountRepository.AccountRepositoryImpl(apiService(), renewService(), userPreferencesProvider.get(),
                    appPreferencesProvider.get());
        }

        private CommonCertificationActivity injectCommonCertificationActivity2(CommonCertificationActivity activity) {
            // Sets only the shared factory.
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            return activity;
        }

        /**
         * A UserRepository costs three provideOkHttpClient calls: one through renewService(),
         * one through apiService(), and one direct. It also gets its own new SystemSocket
         * and ChatPrefs.
         */
        private UserRepository.UserRepositoryImpl userRepositoryImpl() {
            // The renew service comes first here, while the account Impl takes the API service
            // first. The order follows each constructor and matches
            // UserRepositoryImplFactory.create.
            return new UserRepository.UserRepositoryImpl(renewService(), apiService(), userPreferencesProvider.get(),
                    appPreferencesProvider.get(), systemSocket(), okHttpClient(), chatPrefs());
        }

        private CsServiceActivity injectCsServiceActivity2(CsServiceActivity activity) {
            // Both stores are the scoped instances shared with every other screen.
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            CsServiceActivityInjector.injectAppPreferences(activity, appPreferencesProvider.get());
            CsServiceActivityInjector.injectUserPreferences(activity, userPreferencesProvider.get());
            return activity;
        }

        private PurchaseRepository.PurchaseRepositoryImpl purchaseRepositoryImpl() {
            // Two client calls, through apiService() and renewService(). Unlike the account Impl,
            // it takes no AppPrefs.
            return new PurchaseRepository.PurchaseRepositoryImpl(apiService(), renewService(), userPreferencesProvider.get());
        }

        private DescriptionActivity injectDescriptionActivity2(DescriptionActivity activity) {
            // The word checker reads AppPrefs only. syncMyProfile() and profileUseCase() each
            // build an AccountRepository, four client calls in all.
            DescriptionActivity_MembersInjector.injectUseCase(activity, restrictedWordCheckUseCase());
            DescriptionActivity_MembersInjector.injectStatusUseCase(activity, syncMyProfile());
            DescriptionActivity_MembersInjector.injectUpdateUseCase(activity, profileUseCase());
            return activity;
        }

        /**
         * Two provideOkHttpClient calls per SignUpRepository, through apiService() and
         * renewService().
         */
        private SignUpRepository.SignUpRepositoryImpl signUpRepositoryImpl() {
            return new SignUpRepository.SignUpRepositoryImpl(apiService(), renewService(), appPreferencesProvider.get());
        }

        /**
         * The FindAccountViewModel set here is built by findAccountViewModel(), not taken from the
         * ViewModelFactory. It is therefore a different instance from any FindAccountViewModel the
         * injected factory creates, even though this fragment receives that factory too.
         */
        private EmailVerifyFragment injectEmailVerifyFragment2(EmailVerifyFragment fragment) {
            ViewModelFactoryInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            // findAccountViewModel() builds three SignUpRepository and two AccountRepository
            // instances, ten provideOkHttpClient calls per injection.
            DialogDependencyInjector.injectViewModel(fragment, findAccountViewModel());
            // The scoped AppPrefs, shared with every other screen.
            DialogDependencyInjector.injectCache(fragment, appPreferencesProvider.get());
            return fragment;
        }

        private OkHttpClient okHttpClient() {
            // Every factory-path service ends here. Each call runs the module's client method
            // again, while its four inputs come from scoped providers and are the same objects
            // every time.
            return OkHttpClientFactory.provideOkHttpClient(appModule, userPreferencesProvider.get(),
                    contextProvider.get(), userAgentProvider.get(), appPreferencesProvider.get());
        }

        private ExchangeApplicationActivity injectExchangeApplicationActivity2(ExchangeApplicationActivity activity) {
            // Only the scoped AppPrefs, so nothing is built.
            ExchangeRateInjector.injectExchangeRate(activity, appPreferencesProvider.get());
            return activity;
        }

        private BlockUserUseCase blockUserUseCase() {
            // New per call: one UserRepository, three client calls, one SystemSocket and one
            // ChatPrefs.
            return new BlockUserUseCase(userRepository());
        }

        private FeedbackActivity injectFeedbackActivity2(FeedbackActivity activity) {
            // Only the scoped UserPrefs is set.
            FeedbackActivity_MembersInjector.injectSettingsRepository(activity, userPreferencesProvider.get());
            return activity;
        }

        private ChatPinUseCase chatPinUseCase() {
            // Wraps the scoped repository. The first get() from either path builds it through the
            // graph.
            return new ChatPinUseCase(chatRepositoryProvider.get());
        }

        private FeedbackChatActivity injectFeedbackChatActivity2(FeedbackChatActivity activity) {
            // The UserRepository behind GetFeedBackMessage costs three client calls. The second
            // argument is the scoped UserPrefs.
            FeedbackChatActivity_MembersInjector.injectChatRepository(activity, getFeedBackMessage());
            FeedbackChatActivity_MembersInjector.injectSettingsRepository(activity, userPreferencesProvider.get());
            return activity;
        }

        private SignUpUseCase changePasswordUseCase() {
            // The use case returned under this name is a SignUpUseCase over a new
            // SignUpRepository, two client calls per call.
            return new SignUpUseCase(signUpRepository());
        }

        private FindAccountChangePwdActivity injectFindAccountChangePwdActivity2(FindAccountChangePwdActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            // Along with the shared factory, the activity gets a use case that no ViewModel in the
            // map shares.
            ChangePwdMembersInjector.injectActivityField(activity, changePasswordUseCase());
            return activity;
        }

        /**
         * ChatRepository and UserPrefs are shared. blockChecker() contributes a new
         * BlockChecker.BlockCheckerImpl on every call.
         */
        private ChannelJoinUseCase channelJoinUseCase() {
            // If this is the first chatRepositoryProvider.get() in the component, it builds the
            // chat Impl through the graph, including its own ChatSocket and SystemSocket.
            return new ChannelJoinUseCase(chatRepositoryProvider.get(), blockChecker(), userPreferencesProvider.get());
        }

        private FindAccountIdListActivity injectFindAccountIdListActivity2(FindAccountIdListActivity activity) {
            // Only the scoped AppPrefs is set.
            IdListMembersInjector.injectIdListField(activity, appPreferencesProvider.get());
            return activity;
        }

        private CheckUserInfo checkUserInfo() {
            // Each call builds a SignUpRepository, two client calls.
            return new CheckUserInfo(signUpRepository());
        }

        private FirstGreetingActivity injectFirstGreetingActivity2(FirstGreetingActivity activity) {
            // Sets only the shared factory.
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            return activity;
        }

        private GetStatusFlag getStatusFlag() {
            // One UserRepository per call, so three client calls and a SystemSocket of its own.
            return new GetStatusFlag(userRepository());
        }

        private FollowingListFragment injectFollowingListFragment2(FollowingListFragment fragment) {
            // Five client calls per injection once the chat repository exists: two for
            // syncMyProfile(), none for channelJoinUseCase(), three for blockUserUseCase().
            FollowingListFragmentInjector.injectUserProfileStore(fragment, syncMyProfile());
            FollowingListFragmentInjector.injectUserStore(fragment, channelJoinUseCase());
            FollowingListFragmentInjector.injectRepository(fragment, blockUserUseCase());
            return fragment;
        }

        private GetProfileUseCase getProfileUseCase() {
            // Its AccountRepository is separate from any other use case's, two client calls.
            return new GetProfileUseCase(accountRepository());
        }

        private PurchaseManager injectPurchaseManager2(PurchaseManager service) {
            // verifyPurchaseUseCase() holds its own PurchaseRepository, so two client calls per
            // injection.
            BillingMembersInjector.injectDependency(service, verifyPurchaseUseCase());
            return service;
        }

        private LoginUseCase loginUseCase() {
            // Factory-path counterpart of loginUseCaseProvider, built with the same two inputs.
            return new LoginUseCase(accountRepository(), userPreferencesProvider.get());
        }

        private IlrangHomeFragment injectIlrangHomeFragment(IlrangHomeFragment fragment) {
            // Fragments with a ViewModelFactory setter take it through ViewModelFactoryInjector.
            ViewModelFactoryInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            return fragment;
        }

        private LogoutUseCase logoutUseCase() {
            // Same inputs as loginUseCase(), but a separate AccountRepository.
            return new LogoutUseCase(accountRepository(), userPreferencesProvider.get());
        }

        private ImageActivity injectImageActivity2(ImageActivity activity) {
            // Three client calls per injection, all from the UserRepository inside
            // blockUserUseCase().
            ImageActivityMembersInjector.injectImageSettings(activity, channelJoinUseCase());
            ImageActivityMembersInjector.injectImageRepository(activity, blockUserUseCase());
            return activity;
        }

        private TradingPinVerifyUseCase tradingPinVerifyUseCase() {
            // PIN verification goes through a new PurchaseRepository each call.
            return new TradingPinVerifyUseCase(purchaseRepository());
        }

        private IntroActivity injectIntroActivity2(IntroActivity activity) {
            // Only the scoped AppPrefs is set.
            IntroActivityMembersInjector.injectConfig(activity, appPreferencesProvider.get());
            return activity;
        }

        private SendUserMessageUseCase sendUserMessageUseCase() {
            // Holds its own UserRepository, and with it a separate SystemSocket.
            return new SendUserMessageUseCase(userRepository());
        }

        private ItemStoreActivity injectItemStoreActivity2(ItemStoreActivity activity) {
            // Sets only the shared factory.
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            return activity;
        }

        private AccountVerificationUseCase accountVerificationUseCase() {
            // Two repositories, four client calls. It matches the inputs that
            // AccountVerificationUseCaseFactory receives in initialize().
            return new AccountVerificationUseCase(signUpRepository(), accountRepository());
        }

        private LoginActivity injectLoginActivity2(LoginActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            // The scoped AppPrefs is set after the factory.
            LoginActivityMembersInjector.injectFactory(activity, appPreferencesProvider.get());
            return activity;
        }

        private SendMessageUseCase sendMessageUseCase() {
            // Same three inputs in the same order as sendMessageUseCaseProvider, so both paths
            // build equivalent objects over the one ChatRepository.
            return new SendMessageUseCase(chatRepositoryProvider.get(), userPreferencesProvider.get(),
                    contextProvider.get());
        }

        /**
         * MainActivity gets the scoped AppSocket and AppRabbitMq directly. It also gets a new
         * SystemSocket over that same client. Each of the four repository-backed use cases
         * builds its own repository: three AccountRepository instances and one UserRepository. That
         * adds up to nine provideOkHttpClient calls for one injection (2 + 2 + 2 + 3).
         */
        private MainActivity injectMainActivity2(MainActivity activity) {
            MainActivityMembersInjector.injectHelper(activity, userPreferencesProvider.get());
            MainActivityMembersInjector.injectFactory(activity, dailyRewardUseCase());
            MainActivityMembersInjector.injectRouter(activity, appPreferencesProvider.get());
            MainActivityMembersInjector.injectSession(activity, appRabbitMqProvider.get());
            MainActivityMembersInjector.injectTracker(activity, syncMyProfile());
            MainActivityMembersInjector.injectCallbacks(activity, deviceInfoUseCase());
            // The same AppSocket also backs the SystemSocket from systemSocket() and the one
            // inside getStatusFlag()'s UserRepository. The activity therefore ends up with two
            // SystemSockets over one AppSocket.
            MainActivityMembersInjector.injectStore(activity, appSocketProvider.get());
            MainActivityMembersInjector.injectLoader(activity, systemSocket());
            MainActivityMembersInjector.injectConfig(activity, getStatusFlag());
            return activity;
        }

        private SendMultiMessageUseCase sendMultiMessageUseCase() {
            // Shares the scoped ChatRepository and context. No repository is built.
            return new SendMultiMessageUseCase(chatRepositoryProvider.get(), contextProvider.get());
        }

        private MemberCategoryList injectMemberCategoryList2(MemberCategoryList list) {
            // Sets only the shared factory.
            BaseActivityViewModelInjector.injectViewModelFactory(list, viewModelFactoryProvider.get());
            return list;
        }

        private GetTranslationUseCase getTranslationUseCase() {
            // Holds its own UserRepository: three client calls, one SystemSocket, one ChatPrefs.
            return new GetTranslationUseCase(userRepository());
        }

        private MemberGridFragment injectMemberGridFragment2(MemberGridFragment fragment) {
            MemberGridFragmentInjector.injectSession(fragment, userPreferencesProvider.get());
            // syncMyProfile() builds one AccountRepository, two client calls.
            MemberGridFragmentInjector.injectMainInfoLoader(fragment, syncMyProfile());
            return fragment;
        }

        private UnblockUser unblockUser() {
            // A new UserRepository per call, three client calls.
            return new UnblockUser(userRepository());
        }

        private MemberListFragment injectMemberListFragment2(MemberListFragment fragment) {
            // Five client calls per injection once the chat repository exists, as on the other
            // list screens that take these three use cases.
            MemberListFragment_MembersInjector.injectPresenter(fragment, syncMyProfile());
            MemberListFragment_MembersInjector.injectNavigator(fragment, channelJoinUseCase());
            MemberListFragment_MembersInjector.injectViewModel(fragment, blockUserUseCase());
            return fragment;
        }

        private ProfileUseCase profileUseCase() {
            // Its own AccountRepository. DescriptionActivity uses it next to syncMyProfile(),
            // which builds a second one.
            return new ProfileUseCase(accountRepository());
        }

        private MemberRecommendActivity injectMemberRecommendActivity2(MemberRecommendActivity activity) {
            // channelJoinUseCase(), blockUserUseCase() and syncMyProfile() together cost five
            // client calls and one SystemSocket.
            MemberRecommendActivityInjector.injectRequestRepository(activity, channelJoinUseCase());
            MemberRecommendActivityInjector.injectBlockRepository(activity, blockUserUseCase());
            MemberRecommendActivityInjector.injectListRepository(activity, syncMyProfile());
            return activity;
        }

        private DeviceInfoUseCase deviceInfoUseCase() {
            // Factory-path counterpart of deviceInfoUseCaseProvider, built from the same two
            // inputs.
            return new DeviceInfoUseCase(accountRepository(), userPreferencesProvider.get());
        }

        /**
         * Creates a new BlockChecker.BlockCheckerImpl on every call, so no BlockChecker is shared across
         * injections.
         */
        private BlockChecker blockChecker() {
            // The new Impl passes through AppModule's provide method, so the BlockChecker returned
            // is whatever that method returns for it.
            return BlockCheckerFactory.provideBlockChecker(appModule, new BlockChecker.BlockCheckerImpl());
        }

        private MultiMessageMemberListActivity injectMultiMessageMemberListActivity2(MultiMessageMemberListActivity activity) {
            // Sets only the shared factory.
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            return activity;
        }

        private VerifyCertCodeUseCase verifyCertCodeUseCase() {
            // Two repositories, four client calls, in the same order as
            // VerifyCertCodeUseCaseFactory.create.
            return new VerifyCertCodeUseCase(signUpRepository(), accountRepository());
        }

        /**
         * A new ChatPrefs on every call, built over the scoped context.
         */
        private ChatPrefs chatPrefs() {
            return new ChatPrefs(contextProvider.get());
        }

        private MultiMessageSendActivity injectMultiMessageSendActivity2(MultiMessageSendActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            // The multi-message use case shares the scoped ChatRepository with the chat screens.
            MultiMessageSendActivityMembersInjector.injectModel(activity, sendMultiMessageUseCase());
            return activity;
        }

        private VerifyPurchaseUseCase verifyPurchaseUseCase() {
            // Its PurchaseRepository costs two client calls. The second argument is the scoped
            // UserPrefs.
            return new VerifyPurchaseUseCase(purchaseRepository(), userPreferencesProvider.get());
        }

        /**
         * A new ChatSocket per call, over the same AppSocket as the one inside the scoped
         * ChatRepository but a different object from it.
         */
        private ChatSocket chatSocket() {
            return new ChatSocket(appSocketProvider.get(), userPreferencesProvider.get(), userAgentProvider.get());
        }

        private MyFansActivity injectMyFansActivity2(MyFansActivity activity) {
            // Three client calls per injection, all from the UserRepository inside
            // blockUserUseCase().
            MyFansActivityInjector.injectDependencyC(activity, channelJoinUseCase());
            MyFansActivityInjector.injectDependencyD(activity, blockUserUseCase());
            return activity;
        }

        private AccountRepository accountRepository() {
            // Factory-path counterpart of accountRepositoryProvider. A new Impl passes through
            // AppModule's bind method on each call, two client calls each time.
            return AccountRepositoryFactory.provideAccountRepository(appModule, accountRepositoryImpl());
        }

        private RestrictedWordCheckUseCase restrictedWordCheckUseCase() {
            // Reads only the scoped AppPrefs.
            return new RestrictedWordCheckUseCase(appPreferencesProvider.get());
        }

        private MyInfoFragment injectMyInfoFragment2(MyInfoFragment fragment) {
            MyInfoFragment_MembersInjector.injectSettings(fragment, userPreferencesProvider.get());
            MyInfoFragment_MembersInjector.injectPrefs(fragment, appPreferencesProvider.get());
            // Besides the two scoped stores, only syncMyProfile() builds anything: one
            // AccountRepository, two client calls.
            MyInfoFragment_MembersInjector.injectUseCase(fragment, syncMyProfile());
            return fragment;
        }

        private RenewService renewService() {
            // Wraps renewRetrofit(), so each RenewService brings its own Retrofit and one client
            // call.
            return new RenewService(renewRetrofit());
        }

        /**
         * A new UserRepository per call, with the three client calls and the extra SystemSocket
         * noted on userRepositoryImpl().
         */
        private UserRepository userRepository() {
            return UserRepositoryFactory.provideUserRepository(appModule, userRepositoryImpl());
        }

        private PinManagementActivity injectPinManagementActivity2(PinManagementActivity activity) {
            // certGuideUseCase() reads only the preference stores, so this injection builds no
            // network objects.
            PinManagementActivity_MembersInjector.injectService(activity, certGuideUseCase());
            PinManagementActivity_MembersInjector.injectHandler(activity, appPreferencesProvider.get());
            return activity;
        }

        private Retrofit retrofit() {
            // Each call builds a new Retrofit from a fresh client, used only by apiService().
            return ApiRetrofitFactory.provideApiRetrofit(appModule, okHttpClient(), appPreferencesProvider.get());
        }

        private GetFeedBackMessage getFeedBackMessage() {
            // A new UserRepository per call, three client calls.
            return new GetFeedBackMessage(userRepository());
        }

        private PreferenceActivity injectPreferenceActivity2(PreferenceActivity activity) {
            // getHomeUseCase() builds one AccountRepository, two client calls.
            PreferenceActivityMembersInjector.injectPreferenceData(activity, getHomeUseCase());
            PreferenceActivityMembersInjector.injectStarBalanceManager(activity, userPreferencesProvider.get());
            return activity;
        }

        /**
         * A new SignUpRepository per call, wrapping a new Impl.
         */
        private SignUpRepository signUpRepository() {
            return SignUpRepositoryFactory.provideSignUpRepository(appModule, signUpRepositoryImpl());
        }

        private GetBlockUserList getBlockUserList() {
            // A new UserRepository per call, separate from the one BlockUserViewModel receives
            // through the graph.
            return new GetBlockUserList(userRepository());
        }

        private ProfileActivity injectProfileActivity2(ProfileActivity activity) {
            // Five client calls per injection once the chat repository exists: two from
            // getUserProfileUseCase() and three from blockUserUseCase().
            ProfileActivity_MembersInjector.injectBlockRequester(activity, getUserProfileUseCase());
            ProfileActivity_MembersInjector.injectChatRequester(activity, channelJoinUseCase());
            ProfileActivity_MembersInjector.injectStatusRequester(activity, blockUserUseCase());
            return activity;
        }

        /**
         * A new SystemSocket per call. All of them share the scoped AppSocket.
         */
        private SystemSocket systemSocket() {
            return new SystemSocket(appSocketProvider.get(), userPreferencesProvider.get());
        }

        private GetRoomList getRoomList() {
            // Wraps the scoped repository, so no repository is built here.
            return new GetRoomList(chatRepositoryProvider.get());
        }

        private ProfileBackgroundImageChangeActivity injectProfileBackgroundImageChangeActivity2(
                ProfileBackgroundImageChangeActivity activity) {
            return activity;
        }

        private GetHomeUseCase getHomeUseCase() {
            // Its own AccountRepository, two client calls.
            return new GetHomeUseCase(accountRepository());
        }

        private DailyRewardUseCase dailyRewardUseCase() {
            // Its own AccountRepository. MainActivity takes it along with three other
            // repository-backed use cases.
            return new DailyRewardUseCase(accountRepository());
        }

        /**
         * Gets a ChatSocket of its own, not the one inside the scoped ChatRepository.
         */
        private PublishActivity injectPublishActivity2(PublishActivity activity) {
            PublishActivityInjector.injectDependencyC(activity, chatSocket());
            return activity;
        }

        private FindAccountViewModel findAccountViewModel() {
            // Builds the three use cases in FindAccountViewModel's constructor order, matching
            // findAccountViewModelProvider. That is three SignUpRepository and two
            // AccountRepository instances, ten client calls in all.
            return new FindAccountViewModel(accountVerificationUseCase(), verifyCertCodeUseCase(), verifyCodeUseCase());
        }

        private VerifyCodeUseCase verifyCodeUseCase() {
            // A new SignUpRepository per call.
            return new VerifyCodeUseCase(signUpRepository());
        }

        private PublishPostActivity injectPublishPostActivity2(PublishPostActivity activity) {
            // Both use cases wrap the scoped ChatRepository, so post publishing shares chat state
            // with the chat screens.
            PublishPostActivityInjector.injectDependencyC(activity, channelJoinUseCase());
            PublishPostActivityInjector.injectDependencyD(activity, sendMessageUseCase());
            PublishPostActivityInjector.injectDependencyE(activity, userPreferencesProvider.get());
            return activity;
        }

        private GetHelloData getHelloData() {
            // Each call builds a StartUpRepository, two client calls. getStartUp() builds another.
            return new GetHelloData(startUpRepository(), appPreferencesProvider.get());
        }

        /**
         * Gets a ChatSocket of its own, not the one inside the scoped ChatRepository.
         */
        private PublisherChatroomActivity injectPublisherChatroomActivity2(PublisherChatroomActivity activity) {
            PublisherChatroomActivityInjector.injectDependencyF(activity, chatSocket());
            return activity;
        }

        /**
         * Many screens call this, and each call yields its own AccountRepository.
         */
        private SyncMyProfile syncMyProfile() {
            return new SyncMyProfile(accountRepository());
        }

        private PublisherListFragment injectPublisherListFragment2(PublisherListFragment fragment) {
            // Three client calls per injection, from blockUserUseCase() alone.
            PublisherListFragmentInjector.injectUserStore(fragment, channelJoinUseCase());
            PublisherListFragmentInjector.injectRepository(fragment, blockUserUseCase());
            return fragment;
        }

        private CertGuideUseCase certGuideUseCase() {
            // Built only from the two scoped stores, so it is cheap to create per screen.
            return new CertGuideUseCase(userPreferencesProvider.get(), appPreferencesProvider.get());
        }

        private VoiceRecordDialog injectVoiceRecordDialog2(VoiceRecordDialog fragment) {
            // Sets only the shared factory, through the fragment injector.
            BaseFragmentInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            return fragment;
        }

        private GetPurchasePins getPurchasePins() {
            // Same argument order as GetPurchasePinsFactory.create. The PurchaseRepository costs
            // two client calls.
            return new GetPurchasePins(userPreferencesProvider.get(), purchaseRepository());
        }

        /**
         * No ViewModelFactory on this dialog. getPurchasePins() builds its own
         * PurchaseRepository.
         */
        private PurchasePinDialog injectPurchasePinDialog(PurchasePinDialog dialog) {
            PurchasePinDialog_MembersInjector.injectPinLoader(dialog, getPurchasePins());
            PurchasePinDialog_MembersInjector.injectUserInfo(dialog, userPreferencesProvider.get());
            return dialog;
        }

        private GetPurchaseStarsUseCase getPurchaseStarsUseCase() {
            // Reads only the scoped AppPrefs.
            return new GetPurchaseStarsUseCase(appPreferencesProvider.get());
        }

        /**
         * tradingPinVerifyUseCase() builds its own PurchaseRepository. getPurchaseStarsUseCase()
         * reads only the scoped app preferences.
         */
        private PurchaseStarDialog injectPurchaseStarDialog2(PurchaseStarDialog dialog) {
            PurchaseStarDialog_MembersInjector.injectStarLoader(dialog, getPurchaseStarsUseCase());
            PurchaseStarDialog_MembersInjector.injectUserInfo(dialog, userPreferencesProvider.get());
            PurchaseStarDialog_MembersInjector.injectPurchaseUseCase(dialog, tradingPinVerifyUseCase());
            return dialog;
        }

        private GetStartUp getStartUp() {
            // Its own StartUpRepository, separate from the one getHelloData() builds for the same
            // splash screen.
            return new GetStartUp(startUpRepository(), appPreferencesProvider.get());
        }

        private RecordVoiceProfileActivity injectRecordVoiceProfileActivity2(RecordVoiceProfileActivity activity) {
            // Sets only the shared factory.
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            return activity;
        }

        private GetUserProfileUseCase getUserProfileUseCase() {
            // Its own AccountRepository, two client calls.
            return new GetUserProfileUseCase(accountRepository());
        }

        private RegisterProfileActivity injectRegisterProfileActivity2(RegisterProfileActivity activity) {
            // Sets only the shared factory.
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            return activity;
        }

        private StartUpRepository startUpRepository() {
            // Only the factory path builds a StartUpRepository. initialize() wires no provider for
            // it, so no ViewModel in the map receives one.
            return StartUpRepositoryFactory.provideStartUpRepository(appModule, startUpRepositoryImpl());
        }

        /**
         * systemSocket() and sendUserMessageUseCase() each produce a SystemSocket. This
         * activity's one and the one inside the UserRepository are two separate instances.
         */
        private ReportActivity injectReportActivity2(ReportActivity activity) {
            BaseActivityViewModelInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            // blockUserUseCase() adds a third SystemSocket inside its own UserRepository. The two
            // use cases cost six client calls together.
            ReportActivityInjector.injectReportRepository(activity, systemSocket());
            ReportActivityInjector.injectReportUseCase(activity, sendUserMessageUseCase());
            ReportActivityInjector.injectBlockUseCase(activity, blockUserUseCase());
            return activity;
        }

        /**
         * Public AppInjector entry. It forwards to the private method and ignores the activity
         * that method returns.
         */
        @Override
        public void injectProfileActivity(ProfileActivity activity) {
            injectProfileActivity2(activity);
        }

        @Override
        public void injectBlockEntryAdapter(BlockRepository fragment) {
            // Forwards to injectBlockRepository, which sets only GetBlockUserList.
            injectBlockRepository(fragment);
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
            // Forwards to the most expensive injection here, nine client calls per MainActivity.
            injectMainActivity2(activity);
        }

        @Override
        public void injectGlobalApplication(GlobalApplication application) {}

        @Override
        public void injectSplashActivity(SplashActivity activity) {
            // Forwards to the splash injection, six client calls per call.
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
            injectPurchaseManager2(service);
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
            // Forwards to injectPurchasePinDialog, which sets no factory.
            injectPurchasePinDialog(dialog);
        }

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
            injectProfilePresenter2(fragment);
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
            injectVoiceRecordDialog2(fragment);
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
            injectChatListViewHolder2(popup);
        }

        @Override
        public void injectHomeFragment(IlrangHomeFragment fragment) {
            injectIlrangHomeFragment(fragment);
        }

        @Override
        public void injectMultiMessageSendActivity(MultiMessageSendActivity activity) {
            injectMultiMessageSendActivity2(activity);
        }

        @Override
        public void injectChatActivity(ChatActivity activity) {
            // Only the factory is set. Chat state comes from the ViewModel the factory creates.
            injectChatActivity2(activity);
        }

        @Override
        public void injectChatListPresenter(ChatListManager dialog) {
            // Forwards to injectChatListManager, which shares the scoped ChatRepository.
            injectChatListManager(dialog);
        }

        @Override
        public void injectTranslatedTextViewHolder(TranslatedTextViewHolder popup) {
            injectTranslatedTextViewHolder2(popup);
        }

        @Override
        public void injectReportActivity(ReportActivity activity) {
            // Forwards to the report injection, which builds three SystemSockets over one
            // AppSocket.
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
            // Forwards to the email-verify injection, ten client calls per call.
            injectEmailVerifyFragment2(fragment);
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
            // Forwards to injectGiftPurchaseDialog, which sets only the shared factory.
            injectGiftPurchaseDialog(fragment);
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
            // Forwards to injectMemberCategoryList2, which sets only the shared factory.
            injectMemberCategoryList2(list);
        }
    }
}
