/*
 * Holds the app's shared login and signup state in one lazily created instance whose public fields
 * callers read and write directly. getToken takes the auth token from the current user.
 * loadPublisherInfo fetches the user's publisher record asynchronously and stores it in publisher.
 * reset drops the user and signup data.
 */
package kr.co.weltalio.amasia.session;

import java.util.ArrayList;
import java.util.List;

import kr.co.weltalio.amasia.model.PublishModel;
import kr.co.weltalio.amasia.model.SignupUserModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;

import retrofit2.Response;

public class UserSession {
    private static UserSession sharedInstance = null;
    public List<UserModel> userList;
    public PublishModel publisher;
    public ArrayList<String> selectedItems;

    private UserSession() {
        super();
        this.userList = new ArrayList<UserModel>();
        this.selectedItems = new ArrayList<String>();
    }

    public String lastError = null;
    public String deviceToken = null;

    /**
     * Returns null while no user is set, for example right after reset.
     */
    public String getToken() {
        if (user == null) return null;
        return user.getToken();
    }

    public boolean showIntro = true;
    public boolean signupInProgress = false;
    public boolean publisherLoaded = false;
    public boolean firstLaunch = true;

    public String getDeviceToken() { return deviceToken; }

    public String referrerCode;
    public SignupUserModel signupUser = new SignupUserModel();
    public UserModel user = null;

    public String socialId = null;
    public String socialType = null;
    public String userName;
    public boolean notifyEnabled = true;

    public List<String> blockedUserIds = new ArrayList<String>();

    public int pageSize = 50;

    /**
     * Creates the single instance on the first call. The private constructor leaves this as the
     * only way to obtain it.
     */
    public static UserSession getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new UserSession();
        }
        return sharedInstance;
    }

    public String duplicateUserIdMessage = "userId duplicate";
    public String duplicateEmailMessage = "email duplicate";
    public String duplicateNicknameMessage = "nickname duplicate";

    public String genderMale = "M";
    public String genderFemale = "F";
    public String userIdKey = "userId";
    public String userPwdKey = "userPwd";


    public String searchText = "";

    /**
     * Precondition: user must be set, because isPublisher is called on it directly. For a
     * non-publisher no request is made and callback never runs. On failure callback is skipped
     * too, and publisher keeps its previous value.
     */
    public void loadPublisherInfo(final Runnable callback) {
        if (getInstance().user.isPublisher()) {
            ApiProvider.INSTANCE.getApi().getMyPublisherInfo(getInstance().user.getUserId()).enqueue(new ApiCallback<AMResponse<PublishModel>>() {
                @Override
                public void onFailure(Throwable e) {
                }

                @Override
                public void onResponse(Response<AMResponse<PublishModel>> response) {
                    // publisher is assigned before callback runs, so the callback can read the new
                    // value.
                    publisher = response.body().data;
                    if (callback != null)
                        callback.run();
                }
            });
        }
    }

    /**
     * Leaves publisher, deviceToken, the social fields, selectedItems and blockedUserIds as they
     * were.
     */
    public void reset() {
        signupUser = new SignupUserModel();
        user = null;
        firstLaunch = true;
        userList.clear();
    }
}
