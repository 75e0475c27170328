/*
 * Builds the ordered list of member-category tabs for the main screen and, for one category,
 * fetches recommended users from the server and orders them before handing them to a listener. The
 * static tab builders read the session user's coordinates and the brand values to decide which
 * categories appear; each call randomizes the order except for a few pinned leading tabs.
 * Constructing an instance sends the request at once. On success the returned users are cached in
 * GlobalUserPool, then sort picks an ordering by category, sometimes on an AsyncTask, and calls
 * onGetList; a failed call or a body with success false calls onFailure instead.
 */
package kr.co.weltalio.amasia.model;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.web.Brand;
import kr.co.weltalio.amasia.main.memberlist.MemberCategory;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.JsonBodyBuilder;

import retrofit2.Call;
import retrofit2.Response;

public class GlobalRecommendUserListUtil {

    /**
     * Base tab set: the language, login, new, foreign and date categories, plus NEAREST when the
     * user has coordinates. They are shuffled into a new random order on every call, and HOT is
     * inserted at index 0 afterward, so HOT is the only tab with a fixed position.
     */
    private static List<MemberCategory> getBaseMainTabList() {

        List<MemberCategory> result = new ArrayList<>();

        result.add(MemberCategory.LANG_B00);
        result.add(MemberCategory.LANG_B01);
        result.add(MemberCategory.LANG_B02);
        result.add(MemberCategory.LANG_B03);
        result.add(MemberCategory.LANG_B04);
        result.add(MemberCategory.LANG_B05);
        result.add(MemberCategory.LANG_B06);
        result.add(MemberCategory.LANG_B07);

        result.add(MemberCategory.LOGIN);
        result.add(MemberCategory.NEW);

        result.add(MemberCategory.FOREGIN);

        result.add(MemberCategory.DATE_KOR);
        result.add(MemberCategory.DATE_FOREGIN);

        // 위치 정보가 있는 사람만 볼 수 있다
        if (UserSession.getInstance().user.getLatitude() != 0 && UserSession.getInstance().user.getLongitude() != 0)
            result.add(MemberCategory.NEAREST);

        Collections.shuffle(result);

        // 대장 맨 첫번째로
        result.add(0, MemberCategory.HOT);

        return result;
    }

    /**
     * Same shuffled base set as getBaseMainTabList, but the hobby tabs from RecommendUserListUtil
     * are pinned ahead of it in their original order, with HOT placed before them.
     */
    private static List<MemberCategory> getHobbyTalk() {

        List<MemberCategory> result = new ArrayList<>();

        result.add(MemberCategory.LANG_B00);
        result.add(MemberCategory.LANG_B01);
        result.add(MemberCategory.LANG_B02);
        result.add(MemberCategory.LANG_B03);
        result.add(MemberCategory.LANG_B04);
        result.add(MemberCategory.LANG_B05);
        result.add(MemberCategory.LANG_B06);
        result.add(MemberCategory.LANG_B07);

        result.add(MemberCategory.LOGIN);
        result.add(MemberCategory.NEW);
        result.add(MemberCategory.FOREGIN);

        result.add(MemberCategory.DATE_KOR);
        result.add(MemberCategory.DATE_FOREGIN);

        // 위치 정보가 있는 사람만 볼 수 있다
        if (UserSession.getInstance().user.getLatitude() != 0 && UserSession.getInstance().user.getLongitude() != 0)
            result.add(MemberCategory.NEAREST);

        Collections.shuffle(result);

        List<MemberCategory> temp = RecommendUserListUtil.getHobbyTab();
        // Reversing and then inserting each tab at index 0 restores the original order. For
        // example, tabs [C1, C2] become [C2, C1]; inserting C2 and then C1 at the front gives [C1,
        // C2, ...shuffled].
        Collections.reverse(temp);

        for (MemberCategory category : temp)
            result.add(0, category);

        // HOT is inserted last, so it ends up ahead of the hobby tabs.
        result.add(0, MemberCategory.HOT);

        return result;
    }

    /**
     * Smaller tab set: three language tabs, FOREGIN, LOGIN and, when coordinates exist, NEAREST,
     * all shuffled. Two fixed tabs are then pinned at the front.
     */
    private static List<MemberCategory> getKmate() {

        List<MemberCategory> result = new ArrayList<>();

        result.add(MemberCategory.LANG_B01);
        result.add(MemberCategory.LANG_B02);
        result.add(MemberCategory.LANG_B03);
        result.add(MemberCategory.FOREGIN);

        result.add(MemberCategory.LOGIN);

        // 위치 정보가 있는 사람만 볼 수 있다
        if (UserSession.getInstance().user.getLatitude() != 0 && UserSession.getInstance().user.getLongitude() != 0)
            result.add(MemberCategory.NEAREST);

        Collections.shuffle(result);

        // Each insert goes to index 0, so the final order starts DATE_FOREGIN, then KMATE_KR, then
        // the shuffled tabs.
        result.add(0, MemberCategory.KMATE_KR);
        result.add(0, MemberCategory.DATE_FOREGIN);

        return result;

    }

    /**
     * Picks a builder by comparing each brand's value with the literal "hobbytalk". HOBBY_TALK is
     * checked first, then KMATE, and any other case falls back to the base list.
     */
    public static List<MemberCategory> getTabList() {

        if ("hobbytalk".equals(Brand.HOBBY_TALK.getValue()))
            return getHobbyTalk();

        else if ("hobbytalk".equals(Brand.KMATE.getValue()))
            return getKmate();

        return getBaseMainTabList();
    }

    /**
     * onGetList also receives the requested category, so one listener serving several tabs can
     * tell which request a list belongs to.
     */
    public interface RecommendListListener {
        void onGetList(List<UserModel> list, MemberCategory method);

        void onFailure();
    }

    /**
     * The request goes out as soon as the object is built, and the result arrives only through the
     * listener. The instance itself holds no state beyond the callbacks.
     */
    public GlobalRecommendUserListUtil(final MemberCategory method, final RecommendListListener listener) {

        // Users are requested for the opposite gender of the signed-in user.
        String target = UserSession.getInstance().user.getGender().inverse().toString();

        String address;

        JsonBodyBuilder jsonBuilder = new JsonBodyBuilder();

        // Only one filter key is added, chosen by category: the user's own province or country, a
        // fixed language code, or a hobby code.
        if (method == MemberCategory.PROVINCE) {
            address = UserSession.getInstance().user.getProvince();
            jsonBuilder.put("province", address);

        } else if (method == MemberCategory.FOREGIN) {
            address = UserSession.getInstance().user.getCountry();
            jsonBuilder.put("country", address);

        } else if (method == MemberCategory.LANG_B00) {
            address = "B00";
            jsonBuilder.put("lang", address);

        } else if (method == MemberCategory.LANG_B01) {
            address = "B01";
            jsonBuilder.put("lang", address);

        } else if (method == MemberCategory.LANG_B02) {
            address = "B02";
            jsonBuilder.put("lang", address);

        } else if (method == MemberCategory.LANG_B03) {
            address = "B03";
            jsonBuilder.put("lang", address);

        } else if (method == MemberCategory.LANG_B04) {
            address = "B04";
            jsonBuilder.put("lang", address);

        } else if (method == MemberCategory.LANG_B05) {
            address = "B05";
            jsonBuilder.put("lang", address);

        } else if (method == MemberCategory.LANG_B06) {
            address = "B06";
            jsonBuilder.put("lang", address);

        } else if (method == MemberCategory.LANG_B07) {
            address = "B07";
            jsonBuilder.put("lang", address);

        } else if (method.name().startsWith("C")) {
            address = method.name();
            jsonBuilder.put("hobby", address);

        }

        Call<AMResponse<RecommendUserListModel>> call;

        // The same brand check as getTabList chooses between the Kmate endpoint and the general
        // user-list endpoint. Both callbacks handle the response in the same way.
        if ("hobbytalk".equals(Brand.KMATE.getValue())) {
            call = ApiProvider.INSTANCE.getApi().getKmateUserList(target, method.getKey(), jsonBuilder.toRequestBody());
            call.enqueue(new ApiCallback<AMResponse<RecommendUserListModel>>() {
                @Override
                public void onResponse(Response<AMResponse<RecommendUserListModel>> response) {

                    if (response.body().success) {

                        RecommendUserListModel data = response.body().data;

                        // Both lists are cached by user id before sorting, so other screens can
                        // look these users up through GlobalUserPool.get.
                        if (data.normalList != null)
                            GlobalUserPool.getInstance().putAll(data.normalList);

                        if (data.recommendList != null)
                            GlobalUserPool.getInstance().putAll(data.recommendList);

                        sort(data, listener, method);
                    } else
                        listener.onFailure();

                }

                @Override
                public void onFailure(Throwable t) {
                    listener.onFailure();
                }
            });
        } else {
            call = ApiProvider.INSTANCE.getApi().getUserList(target, method.getKey(), jsonBuilder.toRequestBody());
            call.enqueue(new ApiCallback<AMResponse<RecommendUserListModel>>() {
                @Override
                public void onResponse(Response<AMResponse<RecommendUserListModel>> response) {

                    if (response.body().success) {

                        RecommendUserListModel data = response.body().data;

                        if (data.normalList != null)
                            GlobalUserPool.getInstance().putAll(data.normalList);

                        if (data.recommendList != null)
                            GlobalUserPool.getInstance().putAll(data.recommendList);

                        sort(data, listener, method);
                    } else
                        listener.onFailure();

                }

                @Override
                public void onFailure(Throwable t) {
                    listener.onFailure();
                }
            });
        }
    }

    /**
     * Orders the response according to the category and always finishes by calling
     * listener.onGetList. The NEAREST, AGE and PROVINCE cases reorder normalList in place on a
     * background AsyncTask and call the listener from onPostExecute, which runs on the UI thread.
     * The other cases call the listener directly.
     */
    private void sort(final RecommendUserListModel list, final RecommendListListener listener, final MemberCategory method) {
        switch (method) {
            // HOT uses only recommendList, unwrapping each RecommendUser, and ignores normalList.
            // If recommendList is null, the listener gets an empty list.
            case HOT:

                List<UserModel> temp = new ArrayList<>();

                if (list.recommendList != null)
                    for (RecommendUser user : list.recommendList)
                        temp.add(user.user);

                Collections.sort(temp, new LoginTimeComparator());
                listener.onGetList(temp, method);

                break;
            case NEAREST:

                // Sorts by login time first, then splits the users into distance bands. Each band
                // is filled in sorted order, so within a band the most recent logins come first.
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... params) {
                        Collections.sort(list.normalList, new LoginTimeComparator());

                        List<UserModel> zeroToFive = new ArrayList<>();
                        List<UserModel> sixToThirty = new ArrayList<>();
                        List<UserModel> thirtyToEighty = new ArrayList<>();
                        List<UserModel> eightyToOneFifty = new ArrayList<>();
                        List<UserModel> oneFiftyToThreeHundred = new ArrayList<>();
                        List<UserModel> overThreeHundred = new ArrayList<>();

                        for (UserModel user : list.normalList) {
                            // Band limits in meters are 5 km, 30 km, 80 km, 150 km and 300 km,
                            // each exclusive. For example, 45000 m fails the first two tests and
                            // lands in thirtyToEighty, and exactly 5000 m goes to sixToThirty.
                            if (user.getMeters() < 5000)
                                zeroToFive.add(user);
                            else if (user.getMeters() < 30000)
                                sixToThirty.add(user);
                            else if (user.getMeters() < 80000)
                                thirtyToEighty.add(user);
                            else if (user.getMeters() < 150000)
                                eightyToOneFifty.add(user);
                            else if (user.getMeters() < 300000)
                                oneFiftyToThreeHundred.add(user);
                            else
                                overThreeHundred.add(user);
                        }

                        // The list is refilled in place, so the listener gets the same list object
                        // that is held by data.
                        list.normalList.clear();

                        list.normalList.addAll(zeroToFive);
                        list.normalList.addAll(sixToThirty);
                        list.normalList.addAll(thirtyToEighty);
                        list.normalList.addAll(eightyToOneFifty);
                        list.normalList.addAll(oneFiftyToThreeHundred);
                        list.normalList.addAll(overThreeHundred);

                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        listener.onGetList(list.normalList, method);
                    }
                }.execute();
                break;

            // The three age categories share one ordering: most recent login first.
            case AGE20:
            case AGE30:
            case AGE40:

                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... params) {
                        Collections.sort(list.normalList, new LoginTimeComparator());
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        listener.onGetList(list.normalList, method);
                    }
                }.execute();
                break;
            // The shuffle comes first, so users stay in random order within each of the two groups
            // that sortByLocation builds.
            case PROVINCE:

                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... params) {
                        Collections.shuffle(list.normalList);
                        sortByLocation(list.normalList);
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        listener.onGetList(list.normalList, method);
                    }
                }.execute();
                break;

            // There is no break here, so PUBLISHER shuffles and then falls through to the default
            // delivery.
            case PUBLISHER:

                Collections.shuffle(list.normalList);

            default:
                listener.onGetList(list.normalList, method);
                break;
        }
    }

    /**
     * Moves users whose province and city both match the signed-in user's to the front, keeping
     * the existing order inside each group. A null session city counts as "", so it can only match
     * a user whose city is also "", never one whose city is null.
     */
    private void sortByLocation(List<UserModel> list) {
        String province = UserSession.getInstance().user.getProvince();
        String city;

        if (UserSession.getInstance().user.getCity() != null)
            city = UserSession.getInstance().user.getCity();
        else
            city = "";


        List<UserModel> recommendedList = new ArrayList<>();
        List<UserModel> normal = new ArrayList<>();

        for (UserModel user : list) {
            if (user.getProvince() != null && user.getProvince().equals(province) && city.equals(user.getCity()))
                recommendedList.add(user);
            else
                normal.add(user);
        }

        list.clear();
        list.addAll(recommendedList);
        list.addAll(normal);
    }

    /**
     * Orders users by last-login text, newest first, assuming the strings sort in time order. If
     * either user is null, the pair counts as equal.
     */
    class LoginTimeComparator implements Comparator<UserModel> {
        @Override
        public int compare(UserModel lhs, UserModel rhs) {

            if (lhs == null || rhs == null)
                return 0;

            String l = lhs.getLastLoggedInTime();
            String r = rhs.getLastLoggedInTime();

            // Passing r before l reverses the order, so it is descending. Strings that are equal
            // apart from case are then ordered by the case-sensitive comparison, in ascending
            // order.
            int caseInsensitiveCompare = String.CASE_INSENSITIVE_ORDER.compare(r, l);

            if (caseInsensitiveCompare == 0) {
                return l.compareTo(r);
            }

            return caseInsensitiveCompare;
        }
    }

    /**
     * Uses the same newest-first, case tie-break scheme as LoginTimeComparator, but on the last
     * album creation text.
     */
    class AlbumComparator implements Comparator<UserModel> {
        @Override
        public int compare(UserModel lhs, UserModel rhs) {

            String l = lhs.lastAlbumCreatedAt();
            String r = rhs.lastAlbumCreatedAt();

            int caseInsensitiveCompare = String.CASE_INSENSITIVE_ORDER.compare(r, l);

            if (caseInsensitiveCompare == 0) {
                return l.compareTo(r);
            }

            return caseInsensitiveCompare;
        }
    }
}
