/*
 * Builds the main member screen: a notice line, one recommended user, a 17-cell category grid
 * partly filled with random users, and an auto-scrolling event banner. onCreate injects session
 * and mainInfoLoader, onCreateView inflates the binding and collects the grid cells, and
 * onActivityCreated starts the main-info request and a profile sync. Each successful response
 * stores users in GlobalUserPool, fills notice, recommend user, grid and banner, then stops the
 * refresh spinner. The sync's success reaches onMyData through ResultForwarder and MyDataForwarder
 * and toggles a mission-event animation. A background thread, run between resume and pause,
 * advances the banner every ten seconds.
 */
package kr.co.weltalio.amasia.main.membergrid;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hobby2.talk.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.weltalio.AppFlavor;
import com.weltalio.usecase.Result;
import com.weltalio.usecase.SyncMyProfile;
import com.weltalio.category.MemberCategory;
import com.weltalio.model.MyData;
import com.weltalio.prefs.UserPrefs;
import com.weltalio.ui.activity.WebViewActivity;
import com.weltalio.ui.common.LovetingWhiteHeader;
import com.squareup.picasso.Picasso;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import kr.co.weltalio.amasia.binding.MemberGridBinding;
import kr.co.weltalio.amasia.common.profile.ProfileActivity;
import kr.co.weltalio.amasia.main.membergrid.event.EventDetailActivity;
import kr.co.weltalio.amasia.main.membergrid.event.EventsActivity;
import kr.co.weltalio.amasia.main.membergrid.recommend.MemberRecommendActivity;
import kr.co.weltalio.amasia.main.search.SearchDetailActivity;
import kr.co.weltalio.amasia.model.GlobalUserPool;
import kr.co.weltalio.amasia.model.MainEventModel;
import kr.co.weltalio.amasia.model.MainInfoModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.model.preference.Preference;
import kr.co.weltalio.amasia.model.preference.PreferenceGroup;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.util.AMFragment;
import kr.co.weltalio.amasia.util.Gender;
import kr.co.weltalio.amasia.web.DefaultProfileImages;

import retrofit2.Response;

/**
 * 최신, 인기 사용자 그리드 메인 화면
 */
public class MemberGridFragment extends AMFragment {

    /**
     * Last successful main-info response; null until the first response arrives, and left
     * unchanged when a request fails.
     */
    private MainInfoModel mainInfo;
    /**
     * Categories for the current gender, in grid order: the category at index i is drawn in
     * gridItemViews[i], so the list must not outnumber the 17 cells.
     */
    private List<MemberCategory> categories;
    private MemberGridBinding binding;

    /**
     * The 17 grid cell roots item0..item16 collected in onCreateView, indexed the same way as
     * categories.
     */
    View[] gridItemViews;

    /**
     * Injected; its gender flag picks the category list and is sent with the main-info request.
     */
    UserPrefs session;

    /**
     * Injected profile-sync use case, invoked once in onActivityCreated.
     */
    SyncMyProfile mainInfoLoader;

    /**
     * Pause between banner advances; the scroll thread sleeps this long before each post.
     */
    final int AUTO_SCROLL_INTERVAL_MS = 10000;
    /**
     * Read by the scroll thread, whose loop runs while this is true; onResume sets it and onPause
     * clears it.
     */
    private boolean autoScrolling = false;
    /**
     * Null while no loop is running, which is how startAutoScroll keeps to at most one thread.
     */
    Thread autoScrollThread;
    Runnable autoScrollRunnable;
    Handler handler;

    /**
     * Folds the sync result: a failure goes to IgnoreExceptionHandler, which drops it, and a
     * success goes to MyDataForwarder, which calls onMyData.
     */
    private Unit subscribeResult(Result q) {
        q.fold(IgnoreExceptionHandler.INSTANCE, new MyDataForwarder(this));
        return null;
    }

    /**
     * Entry point used by ResultForwarder when the profile sync completes.
     */
    public Unit handleResult(Result q) {
        subscribeResult(q);
        return null;
    }

    // Failures of the profile sync are ignored.
    static Object ignoreException(Exception e) {
        return null;
    }

    /**
     * Thirteen categories for female users; list position is grid position, so reordering these
     * lines moves cells.
     */
    private ArrayList defaultCategories(){
        ArrayList items = new ArrayList();

        items.add(MemberCategory.HOT);
        items.add(MemberCategory.ONLINE);
        items.add(MemberCategory.NEW);

        items.add(MemberCategory.OVERSEAS);
        items.add(MemberCategory.PURPOSE);
        items.add(MemberCategory.AREA);
        items.add(MemberCategory.DISTANCE);


        items.add(MemberCategory.AGE);
        items.add(MemberCategory.INTEREST);
        items.add(MemberCategory.PERSONALITY);


        items.add(MemberCategory.STYLE);
        items.add(MemberCategory.LANGUAGE);
        items.add(MemberCategory.JOB);
        return items;
    }

    /**
     * Fifteen categories for non-female users: the default list with VOICE and PIN inserted after
     * NEW, which shifts every later cell by two.
     */
    private ArrayList extendedCategories(){
        ArrayList items = new ArrayList();

        items.add(MemberCategory.HOT);
        items.add(MemberCategory.ONLINE);
        items.add(MemberCategory.NEW);
        items.add(MemberCategory.VOICE);
        items.add(MemberCategory.PIN);


        items.add(MemberCategory.OVERSEAS);
        items.add(MemberCategory.PURPOSE);
        items.add(MemberCategory.AREA);
        items.add(MemberCategory.DISTANCE);


        items.add(MemberCategory.AGE);
        items.add(MemberCategory.INTEREST);
        items.add(MemberCategory.PERSONALITY);


        items.add(MemberCategory.STYLE);
        items.add(MemberCategory.LANGUAGE);
        items.add(MemberCategory.JOB);
        return items;
    }


    /**
     * Builds the scroll loop but does not start it; startAutoScroll does. Called after each
     * successful load that has events.
     */
    private void initAutoScroll() {
        // Bound to the calling thread's looper; the loop runs on its own thread and posts each
        // page change here instead of touching the ViewPager itself.
        handler = new Handler();

        autoScrollRunnable = new Runnable() {
            public void run() {
                while (autoScrolling) {
                    //10초 마다 스크롤 된다

                    try {
                        // An interrupt from stopAutoScroll ends this sleep early; the exception is
                        // swallowed, so one more advance is posted before the while test sees the
                        // cleared flag.
                        Thread.sleep(AUTO_SCROLL_INTERVAL_MS);
                    } catch (InterruptedException e) {
                    }
                    handler.post(new Runnable() {
                        public void run() {
                            if (binding.viewPager.getAdapter() != null) {
                                // Wraps to page 0 after the last page. Example with 3 events:
                                // current item 2 gives (2 + 1) % 3 = 0.
                                int position = (binding.viewPager.getCurrentItem() + 1) % binding.viewPager.getAdapter().getCount();
                                // Smooth scroll for forward steps, but a jump without animation
                                // when wrapping back to the first page.
                                binding.viewPager.setCurrentItem(position, position != 0);
                            }
                        }
                    });
                }
            }
        };
    }

    /**
     * Sets the flag before the thread starts, so the loop does not exit at once. If a thread
     * already exists, no second one is started, and none before initAutoScroll has built its
     * runnable; the first load starts it then.
     */
    private void startAutoScroll() {
        autoScrolling = true;
        if (autoScrollThread == null && autoScrollRunnable != null) {
            autoScrollThread = new Thread(autoScrollRunnable);
            autoScrollThread.start();
        }
    }

    /**
     * Clears the flag and drops the thread reference, so the next onResume can start a fresh
     * thread on the latest runnable.
     */
    private void stopAutoScroll() {
        autoScrolling = false;
        if (autoScrollThread != null) {
            // Wakes the thread from its sleep instead of waiting out the ten-second interval.
            autoScrollThread.interrupt();
            autoScrollThread = null;
        }
    }


    /**
     * Needs mainInfo with at least one event; loadMainInfo only calls it in that case.
     */
    private void setupBanner() {
        final LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only banner images carry an Integer tag, their page position, which indexes
                // mainInfo's events at click time.
                if (view.getTag() instanceof Integer) {
                    int position = (int) view.getTag();
                    MainEventModel event = mainInfo.getEvents().get(position);
                    Intent intent = new Intent(getContext(), EventDetailActivity.class);
                    intent.putExtra("event", event);
                    startActivity(intent);
                }
            }
        };

        // Total count label, e.g. / 3 for three events; bannerCurrentText supplies the one-based
        // current page beside it.
        binding.bannerTotalText.setText(String.format("/ %d", mainInfo.getEvents().size()));
        // A limit equal to the event count keeps every banner page alive, so pages are not rebuilt
        // and reloaded while scrolling.
        binding.viewPager.setOffscreenPageLimit(mainInfo.getEvents().size());
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return mainInfo.getEvents().size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Inflated without a parent; addView below attaches it and destroyItem removes it
                // again.
                View itemView = inflater.inflate(R.layout.item_mainbanner, null);
                ImageView imageView = itemView.findViewById(R.id.imageview);
                MainEventModel event = mainInfo.getEvents().get(position);
                Picasso.get().load(event.getImageUrl()).centerCrop().fit().into(imageView);
                // The position tag lets the shared clickListener find the matching event.
                imageView.setTag(position);
                imageView.setOnClickListener(clickListener);
                container.addView(itemView);

                return itemView;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pages are zero-based and the label one-based: position 0 shows 1.
                binding.bannerCurrentText.setText(String.valueOf(position + 1));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Resets each cell to its category's icon and label and makes it open MemberRecommendActivity
     * with that category; cells past the list size are left untouched.
     */
    private void setupCategoryGrid() {
        for(int i=0; i<categories.size(); i++) {
            final MemberCategory category = categories.get(i);
            ((ImageView)gridItemViews[i].findViewById(R.id.itemImageView)).setImageDrawable(category.getIcon(getActivity()));
            ((TextView)gridItemViews[i].findViewById(R.id.itemNameTextView)).setText(category.getLabel(getActivity()));
            gridItemViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), MemberRecommendActivity.class);
                    intent.putExtra("INTENT_RECOMMEND_METHOD", category);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Replaces the cell's icon with the user's round photo and, for some categories, the label
     * with a value from the user; other categories keep the label set by setupCategoryGrid.
     */
    private void bindGridItem(View gridItemView, MemberCategory category, UserModel user) {
        ImageView imageView = (ImageView)gridItemView.findViewById(R.id.itemImageView);
        TextView nameTextView = (TextView)gridItemView.findViewById(R.id.itemNameTextView);

        Glide.with(getContext()).load(user.getImageUrl()).circleCrop().into(imageView);

        Preference pref;
        String label = "";

        switch(category) {
            case AREA:
                String province = user.getProvince();
                int resId = R.string.J00;
                // A province name not listed here keeps the initial R.string.J00.
                switch(province) {
                    case "서울특별시" :
                        resId = R.string.J00;
                        break;
                    case "인천광역시":
                        resId = R.string.J02;
                        break;
                    case "부산광역시":
                        resId = R.string.J01;
                        break;
                    case "대구광역시":
                        resId = R.string.J04;
                        break;
                    case "대전광역시":
                        resId = R.string.J03;
                        break;
                    case "울산광역시":
                        resId = R.string.J06;
                        break;
                    case "광주광역시":
                        resId = R.string.J05;
                        break;
                    case "경기도":
                        resId = R.string.J07;
                        break;
                    case "강원도":
                        resId = R.string.J08;
                        break;
                    case "경상남도":
                        resId = R.string.J09;
                        break;
                    case "경상북도":
                        resId = R.string.J10;
                        break;
                    case "전라남도":
                        resId = R.string.J11;
                        break;
                    case "전라북도":
                        resId = R.string.J12;
                        break;
                    case "충청남도":
                        resId = R.string.J13;
                        break;
                    case "충청북도":
                        resId = R.string.J14;
                        break;
                    case "세종특별시":
                        resId = R.string.J15;
                        break;
                    case "제주도":
                        resId = R.string.J16;
                        break;
                    default:
                        break;
                }
                label = getString(resId);
                nameTextView.setText(label);
                break;
            case RELIGION:
                pref = user.getPreferenceByGroup(PreferenceGroup.H);
                // Without a preference in the group this returns early, leaving the category label
                // while the photo is already set; the preference cases below do the same.
                if(pref == null) return;
                label = pref.getUIName(getActivity());
                nameTextView.setText(label);
                break;
            case AGE:
                int res = R.string.K00;
                // Buckets by age: under 30, 30 to 39, 40 to 49, 50 and over; e.g. age 35 gives
                // K01.
                if (user.getAge() < 30) {
                    res = R.string.K00;
                } else if (user.getAge() < 40) {
                    res = R.string.K01;
                } else if (user.getAge() < 50) {
                    res = R.string.K02;
                } else {
                    res = R.string.K03;
                }
                label = getString(res);
                nameTextView.setText(label);
                break;
            case PURPOSE:
                pref = user.getPreferenceByGroup(PreferenceGroup.A);
                if(pref == null) return;
                label = pref.getUIName(getActivity());
                nameTextView.setText(label);
                break;
            case LANGUAGE:
                pref = user.getPreferenceByGroup(PreferenceGroup.B);
                if(pref == null) return;
                label = pref.getUIName(getActivity());
                nameTextView.setText(label);
                break;
            case JOB:
                pref = user.getPreferenceByGroup(PreferenceGroup.G);
                if(pref == null) return;
                label = pref.getUIName(getActivity());
                nameTextView.setText(label);
                break;
            case PERSONALITY:
                pref = user.getPreferenceByGroup(PreferenceGroup.F);
                if(pref == null) return;
                label = pref.getUIName(getActivity());
                nameTextView.setText(label);
                break;
            case INTEREST:
                pref = user.getPreferenceByGroup(PreferenceGroup.C);
                if(pref == null) return;
                label = pref.getUIName(getActivity());
                nameTextView.setText(label);

                break;

        }
    }

    /**
     * Refills the grid for a new response: prepareCategories resets every cell first, then seven
     * randomly chosen categories each get one user from mainInfo's random users.
     */
    private void showRandomUsers() {
        prepareCategories();

        List<MemberCategory> chosenCategory = new ArrayList<>();

        List<MemberCategory> pickable;

        // Same gender test as prepareCategories, so every chosen category is in categories and
        // indexOf below finds its cell.
        if(session.isGenderFemale()){
            pickable = defaultCategories();
        }else{
            pickable = extendedCategories();
        }


        // Shuffling and then taking the first seven picks seven distinct categories; both lists
        // hold at least seven entries.
        Collections.shuffle(pickable);
        chosenCategory = pickable.subList(0, 7);
        List<UserModel> users = mainInfo.getRandomUsers();
        List<Integer> usedIndices = new ArrayList<>();


        for(MemberCategory category : chosenCategory) {
            int index = categories.indexOf(category);
            // Scans users in list order and takes the first one that fits the category and has not
            // filled another cell.
            for(UserModel user : users) {
                boolean flag = false;
                int userIndex = users.indexOf(user);
                // Preference categories need a user with a preference in the matching group; all
                // other categories accept any user.
                switch(category) {
                    case PURPOSE:
                        if (user.hasPreference(PreferenceGroup.A))
                            flag = true;
                        break;
                    case LANGUAGE:
                        if (user.hasPreference(PreferenceGroup.B))
                            flag = true;
                        break;
                    case JOB:
                        if (user.hasPreference(PreferenceGroup.G))
                            flag = true;
                        break;
                    case PERSONALITY:
                        if (user.hasPreference(PreferenceGroup.F))
                            flag = true;
                        break;
                    case INTEREST:
                        if (user.hasPreference(PreferenceGroup.C))
                            flag = true;
                        break;
                    case RELIGION:
                        if (user.hasPreference(PreferenceGroup.H))
                            flag = true;
                        break;
                    default:
                        flag = true;
                        break;
                }

                if(flag) {
                    // usedIndices keeps one user from showing in two cells; if no user fits, the
                    // cell keeps its category icon and label.
                    if(!usedIndices.contains(userIndex)) {
                        usedIndices.add(userIndex);
                        bindGridItem(gridItemViews[index], category, user);
                        TextView countTextView = (TextView)gridItemViews[index].findViewById(R.id.itemCountTextView);
                        countTextView.setVisibility(View.VISIBLE);
                        // The count is random, not taken from the data: nextInt(90000) + 10000
                        // lies in 10000..99999, e.g. a draw of 0 shows (10000).
                        countTextView.setText(String.format("(%d)", new Random().nextInt(90000)+10000));
                        break;
                    }
                }
            }
        }

    }

    private void showNotice() {
        String notice = mainInfo.getNoticeMergedText();
        binding.notiText.setText(notice);
        // Selection is what lets a TextView with marquee ellipsizing scroll its text.
        binding.notiText.setSelected(true);
    }

    private void showRecommendUser() {
        UserModel recommendUser = mainInfo.getRecommendUser();
        // Hidden when the response has no recommend user, and shown again when a later refresh
        // brings one.
        binding.recommendUserItem.getRoot().setVisibility(recommendUser == null ? View.GONE : View.VISIBLE);
        if (recommendUser == null)
            return;

        // Skips the photo load while the fragment has no context.
        if(getContext() != null) {
            Glide.with(getContext()).load(recommendUser.getImageUrl()).centerCrop().into(binding.recommendUserItem.recommendUserImageView);
        }
        binding.recommendUserItem.recommendUserNameTextView.setText(recommendUser.getNickname());
        binding.recommendUserItem.recommendUserStatusImageView.setImageDrawable(recommendUser.getLastLoggedInTimeDrawable(getActivity()));
        binding.recommendUserItem.recommendUserStatusTextView.setText(recommendUser.getLastLoggedInTime(getActivity()));
        binding.recommendUserItem.recommendUserStatusTextView.setTextColor(recommendUser.getLastLoggedInTimeTextColor(getActivity()));
        // The age_d string resource is a format pattern filled with the age.
        String AgeText = String.format(getString(R.string.age_d),recommendUser.getAge());
        binding.recommendUserItem.recommendUserAgeTextView.setText(AgeText);
        binding.recommendUserItem.recommendUserAreaTextView.setText(recommendUser.getLocation());
        binding.recommendUserItem.recommendUserStatusMsgTextView.setText(recommendUser.getStatusMessage());
        binding.recommendUserItem.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ProfileActivity.class);
                // Reads mainInfo at click time, so after a refresh the click opens the current
                // recommend user.
                intent.putExtra("INTENT_PROFILE_ACTIVITY", mainInfo.getRecommendUser().getUserId());
                startActivity(intent);
            }
        });
    }

    //서버에 최신, 인기 유저, 이벤트 정보 요청
    private void loadMainInfo() {
        // Brand name and gender go out as request parameters; gender comes from the session.
        String brand = AppFlavor.INSTANCE.resolveAppName();
        String gender = session.isGenderFemale() ? Gender.FEMALE.toString() : Gender.MALE.toString();
        ApiProvider.INSTANCE.getApiForFragment(this).getMainInfos(brand, gender).enqueue(new ApiCallback<AMResponse<MainInfoModel>>(MemberGridFragment.this) {

            @Override
            public void onFailure(Throwable t) {
                // On failure only the spinner stops; mainInfo and the shown views stay as they
                // were after the last success.
                binding.swipyRefresh.setRefreshing(false);
            }

            @Override
            public void onResponse(Response<AMResponse<MainInfoModel>> response) {
                // Requires a body with data; every show method below reads this field.
                mainInfo = response.body().data;
                // Stores the recommend user and the listed users in GlobalUserPool by user id
                // before the views are bound.
                // With no member of the other gender there is no recommend user (null).
                if (mainInfo.getRecommendUser() != null)
                    GlobalUserPool.getInstance().put(mainInfo.getRecommendUser().getUserId(), mainInfo.getRecommendUser());
                GlobalUserPool.getInstance().putAll(mainInfo.getUsers());
                showNotice();
                showRecommendUser();
                // Runs after showRecommendUser; it rebuilds the grid through prepareCategories.
                showRandomUsers();
                if(!mainInfo.getEvents().isEmpty()) {
                    setupBanner();
                    // Re-created on each load with events; startAutoScroll only starts a thread
                    // when a resume has already set the flag and none is running.
                    initAutoScroll();
                    if (autoScrolling) startAutoScroll();
                } else {
                    // With no events the whole banner area is hidden and no scroll loop is set up.
                    binding.eventArea.setVisibility(View.GONE);
                }

                binding.swipyRefresh.setRefreshing(false);
            }
        });
    }


    /**
     * Chooses the list by gender and redraws every category cell.
     */
    private void prepareCategories() {
        categories = session.isGenderFemale() ? defaultCategories() : extendedCategories();
        setupCategoryGrid();
    }



    private void onSwipeRefresh(SwipyRefreshLayoutDirection direction) {
        // Only a pull from the top reloads.
        if (direction== SwipyRefreshLayoutDirection.TOP) {
            loadMainInfo();
        }
    }

    private void openSearch(View view) {
        Intent intent = new Intent(getContext(), SearchDetailActivity.class);
        startActivity(intent);
    }



    @Override
    @TargetApi(24)
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // The refresh listener, logo and search button set up here need the binding created in
        // onCreateView.
        binding.swipyRefresh.setOnRefreshListener(direction -> onSwipeRefresh(direction));
        loadMainInfo();
        // The logo drawable goes into the header title once loaded; clearing the target leaves the
        // header image as it is.
        Glide.with(this).load(DefaultProfileImages.INSTANCE.getLogoUrl()).into(new CustomTarget<Drawable>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {}

            @Override
            public void onResourceReady(
                    @NonNull Drawable resource, @Nullable Transition<? super Drawable> transition
            ) {
                binding.header.setTitleImg(resource);
            }
        });
        binding.header.setActionButton(LovetingWhiteHeader.ShowPosition.RIGHT, LovetingWhiteHeader.ButtonType.SEARCH, view -> openSearch(view));
        // Starts the profile sync; its outcome comes back through ResultForwarder to handleResult.
        mainInfoLoader.invoke(new SyncMyProfile.SyncMyProfileRequest(false), new ResultForwarder(this));
    }

    /**
     * Bound to allEventBtn by MemberGridFragment_ViewBinding.
     */
    @OnClick void onClickAllEvents() {
        startActivity(new Intent(getActivity(), EventsActivity.class));
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before onActivityCreated, which reads session and mainInfoLoader.
        getAppComponent().injectMemberGridFragment(this);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MemberGridBinding.inflate(inflater, container, false);
        // The order of this array is the grid order used by categories.
        gridItemViews = new View[] {
                binding.item0.getRoot(),
                binding.item1.getRoot(),
                binding.item2.getRoot(),
                binding.item3.getRoot(),
                binding.item4.getRoot(),
                binding.item5.getRoot(),
                binding.item6.getRoot(),
                binding.item7.getRoot(),
                binding.item8.getRoot(),
                binding.item9.getRoot(),
                binding.item10.getRoot(),
                binding.item11.getRoot(),
                binding.item12.getRoot(),
                binding.item13.getRoot(),
                binding.item14.getRoot(),
                binding.item15.getRoot(),
                binding.item16.getRoot() };
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        // Ends the scroll loop while the fragment is paused.
        stopAutoScroll();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        startAutoScroll();

    }

    /**
     * The animation shows only when the flag is set and the event is non-null; a tap opens its
     * link in WebViewActivity. Otherwise it is hidden.
     */
    private Object bindMissionEvent(MyData data) {
        if(data.getHasMissionEvent() && data.getMissionEvent() != null) {
            binding.lottieAnimation.setVisibility(View.VISIBLE);
            binding.lottieAnimation.playAnimation();
            binding.lottieAnimation.setOnClickListener(view -> openMissionEvent(data, view));
        } else {
            binding.lottieAnimation.setVisibility(View.GONE);
        }
        return null;
    }

    /**
     * Success branch of the profile-sync fold, reached through MyDataForwarder.
     */
    public Object onMyData(MyData data) {
        bindMissionEvent(data);
        return null;
    }

    private void openMissionEvent(MyData data, View v) {
        // Reads the event link at click time from the MyData captured by the listener.
        WebViewActivity.Companion.start(getActivity(), "", data.getMissionEvent().getEventLink());
    }



}
