/*
 * Builds per-brand tab lists of member categories and fetches the member list for one category.
 * The constructor puts a filter for the category into a JSON body and requests users of the
 * opposite gender from the brand-specific endpoint. It then stores the returned users in
 * GlobalUserPool and passes the data to sort, which reorders it per category, sometimes on an
 * AsyncTask, and reports through RecommendListListener. The tab builders read gender, coordinates
 * and preferences of the current user from UserSession. Creating the object is what starts the
 * request.
 */
package kr.co.weltalio.amasia.model;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import kr.co.weltalio.amasia.main.memberlist.MemberCategory;
import kr.co.weltalio.amasia.model.preference.Preference;
import kr.co.weltalio.amasia.model.preference.PreferenceGroup;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.JsonBodyBuilder;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.Gender;
import kr.co.weltalio.amasia.web.Brand;

import retrofit2.Call;
import retrofit2.Response;

public class RecommendUserListUtil {
    /**
     * The request is enqueued during construction. A successful response leads to onGetList via
     * sort; a failed call or a body with success false leads to onFailure.
     */
    public RecommendUserListUtil(final MemberCategory listType, final RecommendListListener listener) {
        // inverse() turns the current user's gender into the opposite one, so the list holds users
        // of the other gender.
        String gender = UserSession.getInstance().user.getGender().inverse().toString();
        JsonBodyBuilder requestBuilder = new JsonBodyBuilder();

        // Only the first matching branch adds a filter. Categories that match none, such as HOT or
        // NEW, send an empty body.
        if (listType == MemberCategory.PROVINCE) {
            String province = UserSession.getInstance().user.getProvince();
            requestBuilder.put("province", province);
        } else if (listType == MemberCategory.FOREGIN) {
            String countryCode = UserSession.getInstance().user.getCountry();
            requestBuilder.put("country", countryCode);
        } else if (listType.name().startsWith("C")) {
            String code = listType.name();
            requestBuilder.put("hobby", code);
        } else if (listType == MemberCategory.LOC1) {
            requestBuilder.put("loc", 1);
        } else if (listType == MemberCategory.LOC2) {
            requestBuilder.put("loc", 2);
        } else if (listType == MemberCategory.LOC3) {
            requestBuilder.put("loc", 3);
        } else if (listType == MemberCategory.LOC4) {
            requestBuilder.put("loc", 4);
        } else if (listType == MemberCategory.LOC5) {
            requestBuilder.put("loc", 5);
        } else if (listType == MemberCategory.LOC6) {
            requestBuilder.put("loc", 6);
        } else if (listType == MemberCategory.LOC7) {
            requestBuilder.put("loc", 7);
        } else if (listType == MemberCategory.LOC8) {
            requestBuilder.put("loc", 8);
        } else if (listType == MemberCategory.LOC9) {
            requestBuilder.put("loc", 9);
        } else if (listType == MemberCategory.LANG_B00) {
            requestBuilder.put("lang", "B00");
        } else if (listType == MemberCategory.LANG_B01) {
            requestBuilder.put("lang", "B01");
        } else if (listType == MemberCategory.LANG_B02) {
            requestBuilder.put("lang", "B02");
        } else if (listType == MemberCategory.LANG_B03) {
            requestBuilder.put("lang", "B03");
        } else if (listType == MemberCategory.LANG_B04) {
            requestBuilder.put("lang", "B04");
        } else if (listType == MemberCategory.LANG_B05) {
            requestBuilder.put("lang", "B05");
        } else if (listType == MemberCategory.LANG_B06) {
            requestBuilder.put("lang", "B06");
        } else if (listType == MemberCategory.LANG_B07) {
            requestBuilder.put("lang", "B07");
        }

        Call<AMResponse<RecommendUserListModel>> call;
        ApiCallback<AMResponse<RecommendUserListModel>> callback;

        // A branch is taken when that brand's value equals "hobbytalk". The three callbacks are
        // identical apart from the endpoint they answer.
        if ("hobbytalk".equals(Brand.DATEGLOBE.getValue())) {
            // 데이트글로브 전용 API
            call = ApiProvider.INSTANCE.getApi().getDateglobeUserList(gender, listType.getKey(), requestBuilder.toRequestBody());
            callback = new ApiCallback<AMResponse<RecommendUserListModel>>() {
                @Override
                public void onFailure(Throwable t) {
                    listener.onFailure();
                }

                @Override
                public void onResponse(Response<AMResponse<RecommendUserListModel>> response) {
                    // Both returned lists go into GlobalUserPool before sorting, even though some
                    // categories later use only one of them.
                    if (response.body().success) {
                        final RecommendUserListModel list = response.body().data;

                        if (list.normalList != null) {
                            GlobalUserPool.getInstance().putAll(list.normalList);
                        }
                        if (list.recommendList != null) {
                            GlobalUserPool.getInstance().putAll(list.recommendList);
                        }

                        RecommendUserListUtil.this.sort(list, listener, listType);
                    } else {
                        listener.onFailure();
                    }
                }
            };
        } else if ("hobbytalk".equals(Brand.KMATE.getValue())) {
            // Kmate 전용 API
            call = ApiProvider.INSTANCE.getApi().getKmateUserList(gender, listType.getKey(), requestBuilder.toRequestBody());
            callback = new ApiCallback<AMResponse<RecommendUserListModel>>() {
                @Override
                public void onFailure(Throwable t) {
                    listener.onFailure();
                }

                @Override
                public void onResponse(Response<AMResponse<RecommendUserListModel>> response) {
                    if (response.body().success) {
                        final RecommendUserListModel list = response.body().data;

                        if (list.normalList != null) {
                            GlobalUserPool.getInstance().putAll(list.normalList);
                        }
                        if (list.recommendList != null) {
                            GlobalUserPool.getInstance().putAll(list.recommendList);
                        }

                        RecommendUserListUtil.this.sort(list, listener, listType);
                    } else {
                        listener.onFailure();
                    }
                }
            };
        } else {
            // Fallback endpoint for every brand not matched above; its callback handles the
            // response exactly as the branches above do.
            call = ApiProvider.INSTANCE.getApi().getUserList(gender, listType.getKey(), requestBuilder.toRequestBody());

            // 그 외 브랜드
            callback = new ApiCallback<AMResponse<RecommendUserListModel>>() {
                @Override
                public void onFailure(Throwable t) {
                    listener.onFailure();
                }

                @Override
                public void onResponse(Response<AMResponse<RecommendUserListModel>> response) {
                    if (response.body().success) {
                        final RecommendUserListModel list = response.body().data;

                        if (list.normalList != null) {
                            GlobalUserPool.getInstance().putAll(list.normalList);
                        }
                        if (list.recommendList != null) {
                            GlobalUserPool.getInstance().putAll(list.recommendList);
                        }

                        RecommendUserListUtil.this.sort(list, listener, listType);
                    } else {
                        listener.onFailure();
                    }
                }
            };
        }

        // enqueue returns immediately, and the callback runs later when the response or failure
        // arrives.
        call.enqueue(callback);

    }

    /**
     * 기본 탭 목록: HOT 을 맨 앞에 두고 나머지 탭은 섞는다.
     */
    private static List<MemberCategory> getBaseMainTabList() {
        List<MemberCategory> list = new ArrayList<>();
        list.add(MemberCategory.LOGIN);

        list.add(MemberCategory.PROVINCE);
        list.add(MemberCategory.AGE20);
        list.add(MemberCategory.AGE30);
        list.add(MemberCategory.AGE40);

        list.add(MemberCategory.NEW);
        list.add(MemberCategory.FOREGIN);

        if (UserSession.getInstance().user.getGender() == Gender.MALE) {
            list.add(MemberCategory.PUBLISHER);
        }

        // NEAREST needs both coordinates to be non-zero; a user at exactly zero latitude or
        // longitude gets no NEAREST tab.
        if (UserSession.getInstance().user.getLatitude() != 0
                && UserSession.getInstance().user.getLongitude() != 0) {
            list.add(MemberCategory.NEAREST);
        }

        // The list is shuffled before HOT is inserted, so HOT is always first and the order of the
        // rest changes on every call.
        Collections.shuffle(list);

        list.add(0, MemberCategory.HOT);

        return list;
    }

    /**
     * Fixed order, with no shuffle and no checks on the session user.
     */
    private static List<MemberCategory> getAhingList() {
        List<MemberCategory> list = new ArrayList<>();
        list.add(MemberCategory.HOT);
        list.add(MemberCategory.LOGIN);
        list.add(MemberCategory.LANG_B00);
        list.add(MemberCategory.LANG_B01);
        list.add(MemberCategory.NEAREST_ALL);
        list.add(MemberCategory.NEW);
        return list;
    }

    private static List<MemberCategory> getHobbyTalkList() {
        List<MemberCategory> list = new ArrayList<>();
        list.add(MemberCategory.LOGIN);

        list.add(MemberCategory.PROVINCE);
        list.add(MemberCategory.NEW);
        list.add(MemberCategory.FOREGIN);

        if (UserSession.getInstance().user.getGender() == Gender.MALE) {
            list.add(MemberCategory.PUBLISHER);
        }

        if (UserSession.getInstance().user.getLatitude() != 0
                && UserSession.getInstance().user.getLongitude() != 0) {
            list.add(MemberCategory.NEAREST);
        }

        // Only the general tabs are shuffled; hobby tabs and HOT are added in front of them
        // afterwards.
        Collections.shuffle(list);

        List<MemberCategory> hobbyTabList = getHobbyTab();
        // Reversing and then inserting each item at index 0 keeps getHobbyTab's order. For
        // example, [C01,C02,C03] becomes [C03,C02,C01], and the inserts give C01,C02,C03 at the
        // front, with HOT then placed before them.
        Collections.reverse(hobbyTabList);
        for (MemberCategory hobby : hobbyTabList) {
            list.add(0, hobby);
        }
        list.add(0, MemberCategory.HOT);
        return list;
    }

    private static List<MemberCategory> getYeoboList() {
        List<MemberCategory> list = new ArrayList<>();
        list.add(MemberCategory.DATE);
        list.add(MemberCategory.LOGIN);
        list.add(MemberCategory.AGE20);
        list.add(MemberCategory.AGE30);
        list.add(MemberCategory.AGE40);

        if (UserSession.getInstance().user.getLatitude() != 0
                && UserSession.getInstance().user.getLongitude() != 0) {
            list.add(MemberCategory.NEAREST);
        }

        // The region tabs are kept in this listed order, which is not numeric.
        list.add(MemberCategory.LOC1);
        list.add(MemberCategory.LOC3);
        list.add(MemberCategory.LOC2);
        list.add(MemberCategory.LOC4);
        list.add(MemberCategory.LOC6);
        list.add(MemberCategory.LOC7);
        list.add(MemberCategory.LOC9);
        list.add(MemberCategory.LOC8);
        list.add(MemberCategory.LOC5);
        list.add(MemberCategory.FOREGIN);
        list.add(MemberCategory.NEW);

        if (UserSession.getInstance().user.getGender() == Gender.MALE) {
            list.add(MemberCategory.PUBLISHER);
        }

        return list;
    }

    private static List<MemberCategory> getKmateTabList() {
        List<MemberCategory> list = new ArrayList<>();

        list.add(MemberCategory.KMATE_Global);
        list.add(MemberCategory.KMATE_New);
        list.add(MemberCategory.KMATE_KR);
        list.add(MemberCategory.KMATE_JP);
        list.add(MemberCategory.KMATE_VN);
        list.add(MemberCategory.KMATE_PH);
        list.add(MemberCategory.KMATE_TW);
        list.add(MemberCategory.KMATE_EU);
        list.add(MemberCategory.KMATE_USA);
        list.add(MemberCategory.KMATE_ETC);

        return list;
    }

    private static List<MemberCategory> getDateglobeTabList() {
        List<MemberCategory> list = new ArrayList<>();
        list.add(MemberCategory.NEW);
        list.add(MemberCategory.LOGIN);
        list.add(MemberCategory.C00);

        if (UserSession.getInstance().user.getLatitude() != 0
                && UserSession.getInstance().user.getLongitude() != 0) {
            list.add(MemberCategory.NEAREST);
        }

        // DATE_KOR is inserted at 0 first and DATE_FOREGIN after it, so DATE_FOREGIN ends up first
        // and DATE_KOR second, ahead of the shuffled rest.
        Collections.shuffle(list);

        list.add(0, MemberCategory.DATE_KOR);
        list.add(0, MemberCategory.DATE_FOREGIN);

        return list;
    }

    /**
     * Brands are checked in this order and the first match wins; if none matches, the base list is
     * used.
     */
    public static List<MemberCategory> getTabList() {
        if ("hobbytalk".equals(Brand.AHING.getValue())) {
            return getAhingList();
        } else if ("hobbytalk".equals(Brand.HOBBY_TALK.getValue())) {
            return getHobbyTalkList();
        } else if ("hobbytalk".equals(Brand.YEOBO.getValue())) {
            return getYeoboList();
        } else if ("hobbytalk".equals(Brand.KMATE.getValue())) {
            return getKmateTabList();
        } else if ("hobbytalk".equals(Brand.DATEGLOBE.getValue())) {
            return getDateglobeTabList();
        } else {
            return getBaseMainTabList();
        }

    }

    /**
     * Returns the user's own "C" preferences in shuffled order, followed by three other random "C"
     * categories for the user's gender.
     */
    public static List getHobbyTab() {
        List<MemberCategory> tabList = new ArrayList<>();

        // Copied into a new ArrayList so that removing entries leaves the group's own list
        // unchanged.
        List<Preference> c = new ArrayList<>(PreferenceGroup.C.getPreferences(UserSession.getInstance().user.getGender()));
        List<Preference> preferences = UserSession.getInstance().user.getPreferences();

        if (preferences.size() > 0) {
            for (Preference p : preferences) {
                if (p.rawValue().startsWith("C")) {
                    tabList.add(MemberCategory.fromCode(p.rawValue()));
                    // Removing the user's own choice from c keeps the random picks below from
                    // repeating it.
                    c.remove(p);
                }
            }

            Collections.shuffle(tabList);
        }

        Random random = new Random();
        int tabListSize = tabList.size();

        for (int i = 0; i < 3; i++) {
            // c 카테고리에서 하나씩 뽑아서
            int position = random.nextInt(c.size());
            tabList.add(MemberCategory.fromCode(c.get(position).rawValue()));
            // Removing by index drops the picked candidate, so the three picks are distinct.
            c.remove(position);
        }

        // subList is a view of tabList, so shuffling it reorders only the three appended picks
        // inside tabList. With two own preferences this covers indexes 2 to 4.
        List subList = tabList.subList(tabListSize, tabListSize + 3);
        Collections.shuffle(subList);

        return tabList;
    }

    /**
     * Reorders the response per category and then calls onGetList. AsyncTask branches do the work
     * in doInBackground and deliver in onPostExecute; the rest deliver at once. These branches
     * need list.normalList to be non-null.
     */
    private void sort(final RecommendUserListModel list, final RecommendListListener listener, final MemberCategory category) {
        switch (category) {
            case HOT: {
                if ("hobbytalk".equals(Brand.DATEGLOBE.getValue())) {
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... params) {
                            Collections.shuffle(list.normalList);
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            super.onPostExecute(aVoid);
                            listener.onGetList(list.normalList, category);
                        }
                    }.execute();
                } else {
                    // Outside DATEGLOBE, the HOT tab shows only the users from recommendList,
                    // shuffled, and ignores normalList; if recommendList is null it delivers an
                    // empty list.
                    List<UserModel> sampleList = new ArrayList<>();
                    if (list.recommendList != null) {
                        for (RecommendUser recommendUser : list.recommendList) {
                            sampleList.add(recommendUser.user);
                        }
                    }
                    Collections.shuffle(sampleList);
                    listener.onGetList(sampleList, category);
                }

                break;
            }
            case PROVINCE:
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... voids) {
                        // The shuffle runs first so that users in the same area, moved to the
                        // front by the stable partition, appear in random order.
                        Collections.shuffle(list.normalList);
                        sortByLocation(list.normalList);
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        listener.onGetList(list.normalList, category);
                    }
                }.execute();
                break;


            case AGE20:
            case AGE30:
            case AGE40:
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... voids) {
                        // Sorted by the last login string in descending order.
                        Collections.sort(list.normalList, new LoginTimeComparator());
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        listener.onGetList(list.normalList, category);
                    }
                }.execute();
                break;

            case NEAREST: {
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... params) {
                        // Sorting by login first, then splitting into distance bands in one stable
                        // pass, keeps login order inside each band. For example, users at 4,000 m
                        // and 4,900 m both fall in the first band, ordered by login, while a user
                        // at exactly 300,000 m falls in the last band.
                        Collections.sort(list.normalList, new LoginTimeComparator());

                        List<UserModel> less5Km = new ArrayList<>();
                        List<UserModel> less30Km = new ArrayList<>();
                        List<UserModel> less80Km = new ArrayList<>();
                        List<UserModel> less150Km = new ArrayList<>();
                        List<UserModel> less300Km = new ArrayList<>();
                        List<UserModel> more300Km = new ArrayList<>();

                        for (UserModel user : list.normalList) {
                            if (user.getMeters() < 5000) {
                                less5Km.add(user);
                            } else if (user.getMeters() < 30000) {
                                less30Km.add(user);
                            } else if (user.getMeters() < 80000) {
                                less80Km.add(user);
                            } else if (user.getMeters() < 150000) {
                                less150Km.add(user);
                            } else if (user.getMeters() < 300000) {
                                less300Km.add(user);
                            } else {
                                more300Km.add(user);
                            }
                        }

                        // normalList is rebuilt in place, and that rebuilt list is the one
                        // delivered in onPostExecute.
                        list.normalList.clear();
                        list.normalList.addAll(less5Km);
                        list.normalList.addAll(less30Km);
                        list.normalList.addAll(less80Km);
                        list.normalList.addAll(less150Km);
                        list.normalList.addAll(less300Km);
                        list.normalList.addAll(more300Km);

                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        listener.onGetList(list.normalList, category);
                    }
                }.execute();
                break;
            }

            case PUBLISHER:

                // There is no break, so PUBLISHER falls through to default after the shuffle and
                // is delivered synchronously.
                Collections.shuffle(list.normalList);
            default:
                // All other categories are delivered in the order the server sent them.
                listener.onGetList(list.normalList, category);
        }
    }

    /**
     * 지역을 기준으로 사용자의 현재 지역정보가 같은 사용자를 상단에 표시
     */
    private void sortByLocation(List<UserModel> list) {
        final String province = UserSession.getInstance().user.getProvince();
        // A null own city becomes "", so equals can be called on it. A user whose city is null
        // never goes to the front, because "".equals(null) is false.
        final String city = UserSession.getInstance().user.getCity() != null ? UserSession.getInstance().user.getCity()
                : "";
        List<UserModel> listFront = new ArrayList<>();
        List<UserModel> listBack = new ArrayList<>();
        for (UserModel user : list) {
            // Front users need both the same province and the same city. Both passes keep input
            // order, so an earlier shuffle survives.
            if (user.getProvince() != null && user.getProvince().equals(province) && city.equals(user.getCity())) {
                listFront.add(user);
            } else {
                listBack.add(user);
            }
        }

        // The list passed in is rewritten in place; callers read the result from that same list.
        list.clear();
        list.addAll(listFront);
        list.addAll(listBack);
    }

    /**
     * onGetList also gets the category, so one listener can tell which tab the list belongs to.
     */
    public interface RecommendListListener {
        void onGetList(List<UserModel> userList, MemberCategory category);

        void onFailure();
    }

    /**
     * Orders by last login, newest string first, using a case-insensitive descending compare. Ties
     * are broken with a case-sensitive ascending compare. A null time throws.
     */
    class LoginTimeComparator implements Comparator<UserModel> {
        @Override
        public int compare(UserModel o1, UserModel o2) {
            String lastLoginTime1 = o1.getLastLoggedInTime();
            String lastLoginTime2 = o2.getLastLoggedInTime();
            int result = String.CASE_INSENSITIVE_ORDER.compare(lastLoginTime2, lastLoginTime1);
            if (result == 0) {
                result = lastLoginTime1.compareTo(lastLoginTime2);

            }
            return result;
        }
    }

    /**
     * Same scheme as LoginTimeComparator, applied to lastAlbumCreatedAt: descending
     * case-insensitive, then case-sensitive ascending.
     */
    class AlbumComparator implements Comparator<UserModel> {
        @Override
        public int compare(UserModel o1, UserModel o2) {
            String albumCreatedAt1 = o1.lastAlbumCreatedAt();
            String albumCreatedAt2 = o2.lastAlbumCreatedAt();
            int result = String.CASE_INSENSITIVE_ORDER.compare(albumCreatedAt2, albumCreatedAt1);
            if (result == 0) {
                result = albumCreatedAt1.compareTo(albumCreatedAt2);

            }
            return result;
        }
    }

}
