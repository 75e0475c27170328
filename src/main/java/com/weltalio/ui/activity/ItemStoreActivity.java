/*
 * Screen listing pin purchase options, with a looping banner pager and the owned pin count.
 * onCreate injects dependencies, inflates the layout, obtains a PurchaseViewModel and observes its
 * banner-view LiveData. These observers update the count and the list, show a pin_buy_done dialog,
 * fill the banner pager and open a web page. It then sets up the RecyclerView with dividers and
 * hands the entry point, read from the launching intent, to the pins view. That pins view is told
 * to shut down in onDestroy. ItemStoreLauncher builds the intent that carries the entry point.
 */
package com.weltalio.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hobby2.talk.R;
import com.weltalio.adapter.BannerAdapter;
import com.weltalio.adapter.PurchasePinAdapter;
import com.weltalio.deeplink.ScreenTarget;
import com.weltalio.model.Banner;
import com.weltalio.model.PurchasePin;
import com.weltalio.ui.common.LovetingWhiteHeader;
import com.weltalio.ui.decoration.ColorDividerDecoration;
import com.weltalio.util.DensityUtils;
import com.weltalio.util.LiveDataExtensionsKt;
import com.weltalio.viewmodel.PurchaseViewModel;

import java.text.NumberFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kr.co.weltalio.amasia.binding.ActivityItemstoreBinding;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

public final class ItemStoreActivity extends BaseActivity {
    /**
     * Created from the first non-empty banner list and reused afterwards. Later lists replace its
     * items instead of building a new adapter.
     */
    private BannerAdapter bannerAdapter;
    /**
     * Lazy, so getViewModel is read only when the list is first attached. That happens after
     * setViewModel in onCreate.
     */
    private final Lazy listAdapterLazy = LazyKt.lazy(new Function0<PurchasePinAdapter>() {
        @Override
        public PurchasePinAdapter invoke() {
            return new PurchasePinAdapter(getViewModel());
        }
    });

    private final PurchasePinAdapter getListAdapter() {
        return (PurchasePinAdapter) listAdapterLazy.getValue();
    }

    private final Lazy<ActivityItemstoreBinding> bindingLazy = LazyKt.lazy(new Function0<ActivityItemstoreBinding>() {
        @Override
        public ActivityItemstoreBinding invoke() {
            ActivityItemstoreBinding inflate = ActivityItemstoreBinding.inflate(getLayoutInflater());
            return inflate;
        }
    });

    private ActivityItemstoreBinding getBinding() {
        return (ActivityItemstoreBinding) bindingLazy.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before getViewModelFactory is used for the view model lookup.
        getAppComponent().injectItemStoreActivity(this);
        setContentView(getBinding().getRoot());

        final PurchaseViewModel viewModel = new ViewModelProvider(this, getViewModelFactory()).get(PurchaseViewModel.class);

        LiveDataExtensionsKt.observeValue(this, viewModel.getBannerView().getCount(), new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer count) {
                if (count != null) {
                    // Formatted with US digit grouping. For example, 12345 is shown as 12,345.
                    getBinding().ownedPinTextView.setText(NumberFormat.getNumberInstance(Locale.US).format(count));
                }
                return Unit.INSTANCE;
            }
        });

        LiveDataExtensionsKt.observeValue(this, viewModel.getBannerView().getPins(), new Function1<List<PurchasePin>, Unit>() {
            @Override
            public Unit invoke(List<PurchasePin> pins) {
                if (pins != null) {
                    // A null list leaves the current items in place.
                    getListAdapter().submitList(pins);
                }
                return Unit.INSTANCE;
            }
        });

        LiveDataExtensionsKt.observeValue(this, viewModel.getBannerView().getPageRange(), new Function1<Pair<Integer, Integer>, Unit>() {
            @Override
            public Unit invoke(Pair<Integer, Integer> pair) {
                if (pair != null) {
                    ItemStoreActivity activity = ItemStoreActivity.this;

                    String string = activity.getResources().getString(R.string.pin_buy_done);

                    // Only the pair's first value is used. It is formatted with US grouping and
                    // put into the pin_buy_done string, so a first value of 1500 fills the
                    // placeholder with 1,500.
                    String format = String.format(string, NumberFormat.getNumberInstance(Locale.US).format(pair.getFirst()));
                    BasicDialogBuilder.createOneBtn(activity, format).show();
                }
                return Unit.INSTANCE;
            }
        });


        LiveDataExtensionsKt.observeValue(this, viewModel.getBannerView().getBanners(), new Function1<List<Banner>, Unit>() {
            @Override
            public Unit invoke(List<Banner> banners) {

                if (banners != null) {
                    List data = (List) banners;
                    List<Banner> bannerList = null;

                    // An empty list is ignored entirely, so the pager's visibility and adapter
                    // stay as they were.
                    if (!data.isEmpty()) {
                        bannerList = banners;
                    }
                    if (bannerList != null) {
                        ItemStoreActivity activity = ItemStoreActivity.this;
                        // Becomes true when an existing adapter was updated. A new adapter is
                        // therefore created only the first time.
                        boolean visible = false;
                        activity.getBinding().loopingViewPager.setVisibility(View.VISIBLE);

                        BannerAdapter bannerAdapter = activity.bannerAdapter;
                        if (bannerAdapter != null) {

                            bannerAdapter.setItemList(bannerList);
                            bannerAdapter.notifyDataSetChanged();
                            visible = true;
                        }
                        if (!visible) {
                            // The new adapter receives the view model as well as the list, and is
                            // attached to the pager once.
                            activity.bannerAdapter = new BannerAdapter(activity, bannerList, viewModel);
                            activity.getBinding().loopingViewPager.setAdapter(activity.bannerAdapter);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        });
        // Each non-null value is treated as a link and opened in WebViewActivity.
        LiveDataExtensionsKt.observeValue(this, viewModel.getBannerView().getTitle(), new Function1<String, Unit>() {
            @Override
            public Unit invoke(String link) {
                if (link != null) {
                    ItemStoreActivity activity = ItemStoreActivity.this;
                    WebViewActivity.Companion.start(activity, "", link);
                }
                return Unit.INSTANCE;
            }
        });

        // Failure events are forwarded through ItemStoreFailureHandler to this activity's
        // handleFailure.
        LiveDataExtensionsKt.observeError(this, viewModel.getFailure(), new ItemStoreFailureHandler(this));
        // This must come before the RecyclerView setup below, because the list adapter's lazy
        // initializer calls getViewModel.
        setViewModel(viewModel);

        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(getListAdapter());

        DensityUtils densityUtils = DensityUtils.INSTANCE;
        android.content.res.Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "this@ItemStoreActivity.resources");
        float paddingDp = densityUtils.dpToPx(resources, 10);
        recyclerView.addItemDecoration(new ColorDividerDecoration(paddingDp, Color.WHITE));

        LovetingWhiteHeader header = getBinding().header;
        header.setTitle(getString(R.string.itemstore_header_title));

        // Defaults to MY_INFO when the intent carries no entry-point extra.
        ScreenTarget entryPoint = ScreenTarget.MY_INFO;
        {
            String extraValue = null;

            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                String key = extras.getString("ENTRY_POINT_INTENT_KEY");
                if (key != null) {
                    extraValue = key;
                }
            }
            if (extraValue != null) {
                // valueOf throws IllegalArgumentException if the string is not the name of a
                // ScreenTarget constant. The launcher writes entryPoint.name(), which maps back
                // exactly.
                entryPoint = ScreenTarget.valueOf(extraValue);
            }
        }

        // The pins view receives the activity itself. onDestroy later calls its onDestroy to end
        // that pairing.
        viewModel.getPinsView().bindActivity(entryPoint, this);
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, so the pins view shuts down while the activity is still
        // intact.
        getViewModel().getPinsView().onDestroy();
        super.onDestroy();
    }


    public final PurchaseViewModel getViewModel() {
        PurchaseViewModel purchaseViewModel = this.viewModel;
        if (purchaseViewModel != null) {
            return purchaseViewModel;
        }
        // Throws when the field is read before onCreate assigns it. The following return is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    public final void setViewModel(PurchaseViewModel purchaseViewModel) {
        Intrinsics.checkNotNullParameter(purchaseViewModel, "<set-?>");
        this.viewModel = purchaseViewModel;
    }

    public PurchaseViewModel viewModel;

    public static final ItemStoreLauncher launcher = new ItemStoreLauncher(null);

    public static final class ItemStoreLauncher {
        private ItemStoreLauncher() {
        }

        /**
         * The marker argument is ignored, and this constructor delegates to the private one.
         */
        public ItemStoreLauncher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the entry point by constant name under the key onCreate reads. For example,
         * MY_INFO travels as the string MY_INFO and is parsed back with valueOf.
         */
        public final void launch(Context context, ScreenTarget entryPoint) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(entryPoint, "entryPoint");

            Intent intent = new Intent(context, ItemStoreActivity.class);
            intent.putExtra("ENTRY_POINT_INTENT_KEY", entryPoint.name());

            context.startActivity(intent);
        }
    }

    /**
     * Cache of views keyed by id. Only non-null lookups are stored, and _$_clearFindViewByIdCache
     * empties it.
     */
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    @Override
    public void _$_clearFindViewByIdCache() {
        cachedViews.clear();
    }

    @Override
    public View _$_findCachedViewById(int i) {
        Map<Integer, View> hashMap = this.cachedViews;
        View view = hashMap.get(i);
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById != null) {
                hashMap.put(i, findViewById);
                return findViewById;
            }
            return null;
        }
        return view;
    }
}
