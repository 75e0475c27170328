/*
 * Holds the home screen's state as LiveData and fills it from three use cases. onCreate starts the
 * home data, category and notice requests; each result is folded into a failure handler, which
 * passes the exception to postFailure, or a success handler, which writes into this view model's
 * MutableLiveData through the static accessors at the end of the class. The category and user
 * values are written directly by setCategory, setUser and saveUser. Observers read through the
 * LiveData getters, which return the same objects typed read-only.
 */
package com.weltalio.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.weltalio.deeplink.MemberFilterType;
import com.weltalio.model.Banner;
import com.weltalio.model.MainNoticePopup;
import com.weltalio.model.User;
import com.weltalio.usecase.BaseUseCase;
import com.weltalio.usecase.category.GetHomeData;
import com.weltalio.usecase.category.GetNoticeData;
import com.weltalio.usecase.category.LoadCategoriesUseCase;

import java.util.List;

import kotlin.Unit;
import kr.co.weltalio.amasia.model.MainEventModel;
import kr.co.weltalio.amasia.web.Brand;

public final class HomeViewModel extends ErrorViewModel implements HomeInput, HomeOutput {

    /**
     * Both views are this same instance, typed as one of its interfaces so a caller handed one
     * sees only that interface's methods.
     */
    private final HomeInput asInput = this;
    private final HomeOutput asOutput = this;

    private final GetHomeData getHomeData;
    private final LoadCategoriesUseCase getHomeCategory;
    private final GetNoticeData getNoticeData;

    /**
     * Writable backing stores, set here or by the handler classes through the static accessors
     * below; every write uses setValue, which LiveData accepts only on the main thread.
     */
    private final MutableLiveData<List<Banner>> banners = new MutableLiveData<>();
    private final MutableLiveData<Banner> middleBanner = new MutableLiveData<>();
    private final MutableLiveData<List<User>> recommendedUsers = new MutableLiveData<>();
    private final MutableLiveData<List<User>> newMembers = new MutableLiveData<>();
    private final MutableLiveData<List<LoadCategoriesUseCase.CategoryItem>> categories = new MutableLiveData<>();
    private final MutableLiveData<List<MainNoticePopup>> noticePopups = new MutableLiveData<>();
    private final MutableLiveData<MainEventModel> event = new MutableLiveData<>();
    private final MutableLiveData<User> user = new MutableLiveData<>();
    private final MutableLiveData<MemberFilterType> category = new MutableLiveData<>();

    /**
     * Read-only aliases of the fields above, not copies: a value set on a MutableLiveData shows up
     * at once through its alias.
     */
    private final LiveData<List<Banner>> bannersLive = banners;
    private final LiveData<Banner> middleBannerLive = middleBanner;
    private final LiveData<List<User>> recommendedLive = recommendedUsers;
    private final LiveData<List<User>> newMembersLive = newMembers;
    private LiveData<List<LoadCategoriesUseCase.CategoryItem>> categoriesLive = categories;
    private LiveData<List<MainNoticePopup>> noticePopupsLive = noticePopups;
    private LiveData<MainEventModel> eventLive = event;
    private LiveData<User> userLive = user;
    private LiveData<MemberFilterType> categoryLive = category;

    public HomeViewModel(GetHomeData getHomeData, LoadCategoriesUseCase getHomeCategory, GetNoticeData getNoticeData) {
        super();
        this.getHomeData = getHomeData;
        this.getHomeCategory = getHomeCategory;
        this.getNoticeData = getNoticeData;
    }

    @Override
    public LiveData<MemberFilterType> getCategoryLive() {
        return categoryLive;
    }

    @Override
    public LiveData<List<User>> getNewMembers() {
        return newMembersLive;
    }

    public HomeInput asInputView() {
        return asInput;
    }

    @Override
    public LiveData<User> getUserLive() {
        return userLive;
    }

    @Override
    public LiveData<List<User>> getRecommendedUsers() {
        return recommendedLive;
    }

    @Override
    public LiveData<Banner> getMiddleBanner() {
        return middleBannerLive;
    }

    @Override
    public LiveData<MainEventModel> getEvent() {
        return eventLive;
    }

    @Override
    public void setCategory(MemberFilterType category) {
        this.category.setValue(category);
    }

    @Override
    public void setUser(User user) {
        this.user.setValue(user);
    }

    public HomeOutput asOutputView() {
        return asOutput;
    }

    @Override
    public LiveData<List<LoadCategoriesUseCase.CategoryItem>> getCategories() {
        return categoriesLive;
    }

    /**
     * Writes the same user LiveData as setUser, so observers of getUserLive see either call.
     */
    @Override
    public void saveUser(final User value) {
        user.setValue(value);
    }

    @Override
    public LiveData<List<Banner>> getBanners() {
        return bannersLive;
    }

    @Override
    public LiveData<List<MainNoticePopup>> getMainNoticePopup() {
        return noticePopupsLive;
    }

    /**
     * Fires three independent requests; nothing here orders their completion, so each LiveData is
     * filled whenever its own result arrives, and calling onCreate again starts all three again.
     */
    @Override
    public void onCreate() {
        // foldResult gets the failure handler first and the success handler second; the lambda
        // itself returns Unit as the callback type expects.
        getHomeData.invoke(new BaseUseCase.None(), result -> {
            result.foldResult(
                    new HomeFailureHandler(this),
                    new HomeSuccessHandler(this)
            );
            return Unit.INSTANCE;
        });
        // Categories are requested with Brand.ILRANG rather than the BaseUseCase.None passed to
        // the other two requests.
        getHomeCategory.invoke(Brand.ILRANG, result -> {
            result.foldResult(
                    new HomeCategoryFailureHandler(this),
                    new HomeCategoryHandler(this)
            );
            return Unit.INSTANCE;
        });

        getNoticeData.invoke(new BaseUseCase.None(), result -> {
            result.foldResult(
                    new HomeNoticeFailureHandler(this),
                    new HomeNoticeHandler(this)
            );
            return Unit.INSTANCE;
        });
    }

    /**
     * Public static accessors let the separate handler classes reach the private stores; they
     * return raw MutableLiveData, so setValue through them skips generic type checks and a wrongly
     * typed value only fails later, where a reader casts it.
     */
    public static final MutableLiveData bannersOf(HomeViewModel viewModel) {
        return viewModel.banners;
    }

    public static final MutableLiveData recommendedUsersOf(HomeViewModel viewModel) {
        return viewModel.recommendedUsers;
    }

    public static final MutableLiveData newMembersOf(HomeViewModel viewModel) {
        return viewModel.newMembers;
    }

    public static final MutableLiveData middleBannerOf(HomeViewModel viewModel) {
        return viewModel.middleBanner;
    }

    public static final MutableLiveData categoriesOf(HomeViewModel viewModel) {
        return viewModel.categories;
    }

    public static final MutableLiveData noticePopupsOf(HomeViewModel viewModel) {
        return viewModel.noticePopups;
    }
}
