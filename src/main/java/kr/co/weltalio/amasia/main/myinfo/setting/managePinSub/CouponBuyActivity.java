/*
 * Shows purchasable coupons, each priced as its sell price plus a commission, and lets the user
 * buy one with pin points. onCreate sets the commission rate, the pin limit and the locale,
 * attaches an adapter over the shared inumberList, and loads the list. The sort tabs reload the
 * same list in a different order. The list, usedPin, commissionRate, pinLimit, locale and
 * buyEnabled are package-visible, so the item click listener, the buy listener and the buy
 * callback in this package can read and update them during a purchase.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.managePinSub;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.hobby2.talk.R;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.util.Analytics;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import kr.co.weltalio.amasia.model.CoufunProductModel;
import kr.co.weltalio.amasia.model.InumberList;
import kr.co.weltalio.amasia.model.InumberModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.ui.GradeImageView;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.AMLocale;

import retrofit2.Call;
import retrofit2.Response;

public class CouponBuyActivity extends AMActivity {

    @BindView(R.id.coupon_pin) TextView pinTextView;
    @BindView(R.id.coupon_listview) ListView couponeListView;
    @BindView(R.id.coupon_hot_btn_line) View hotBtnLine;

    @BindView(R.id.coupon_hot_ranking_btn) Button hotRankingBtn;
    @BindView(R.id.coupon_height_ranking_btn) Button heightRankingBtn;
    @BindView(R.id.coupon_low_price_ranking_btn) Button lowPriceRankingBtn;

    @BindView(R.id.coupon_height_btn_line) View heightBtnLine;
    @BindView(R.id.coupon_price_btn_line) View priceBtnLine;

    /**
     * These three strings are sent as the order parameter of the product request: "priority" for
     * the hot tab, DESC for the height tab and ASC for the low-price tab.
     */
    private String priorityOrder = "priority";
    private String descOrder = "DESC";
    private String ascOrder = "ASC";
    private CouponAdapter couponAdapter;
    private ArrayList<CoufunProductModel> couponProducts = new ArrayList<>();
    /**
     * The adapter holds this same list object, and the click listeners read it by position, so it
     * is only ever changed in place.
     */
    ArrayList<InumberModel> inumberList = new ArrayList<>();

    /**
     * Fraction added on top of each sell price; for example, 0.1 adds 10%. It is set once in
     * onCreate.
     */
    double commissionRate;
    /**
     * Points already spent, as reported by the last list load, plus any purchases booked since. It
     * is compared with pinLimit before each buy.
     */
    int usedPin = 0;
    /**
     * Cap on usedPin plus the next price: 20000 for Korea and 50000 otherwise, set in onCreate.
     */
    int pinLimit = 0;
    AMLocale locale = null;
    /**
     * Cleared while a buy dialog or purchase request is pending, so another row tap opens no
     * second dialog. It is set back by cancel, by a short balance or by the buy callback.
     */
    boolean buyEnabled = true;

    /**
     * Colours the tapped tab's text and underline with the main colour, dims the other two tabs,
     * then reloads with that tab's order. Any other id, such as the top button wired in the
     * binding, returns here with nothing changed.
     */
    @OnClick void OnClickeBtn(View v){

        String order = null;
        switch (v.getId()){
            case R.id.coupon_hot_ranking_btn:
                hotRankingBtn.setTextColor(ContextCompat.getColor(this, R.color.maincolor));
                heightRankingBtn.setTextColor(ContextCompat.getColor(this,R.color.greyish_brown));
                lowPriceRankingBtn.setTextColor(ContextCompat.getColor(this,R.color.greyish_brown));
                hotBtnLine.setBackgroundColor(ContextCompat.getColor(this, R.color.maincolor));
                heightBtnLine.setBackgroundColor(ContextCompat.getColor(this, R.color.line));
                priceBtnLine.setBackgroundColor(ContextCompat.getColor(this, R.color.line));

                order = priorityOrder;
                break;
            case R.id.coupon_height_ranking_btn:
                hotRankingBtn.setTextColor(ContextCompat.getColor(this,R.color.greyish_brown));
                heightRankingBtn.setTextColor(ContextCompat.getColor(this, R.color.maincolor));
                lowPriceRankingBtn.setTextColor(ContextCompat.getColor(this, R.color.greyish_brown));
                hotBtnLine.setBackgroundColor(ContextCompat.getColor(this, R.color.line));
                heightBtnLine.setBackgroundColor(ContextCompat.getColor(this, R.color.maincolor));
                priceBtnLine.setBackgroundColor(ContextCompat.getColor(this, R.color.line));

                order = descOrder;
                break;
            case R.id.coupon_low_price_ranking_btn:
                hotRankingBtn.setTextColor(ContextCompat.getColor(this, R.color.greyish_brown));
                heightRankingBtn.setTextColor(ContextCompat.getColor(this,R.color.greyish_brown));
                lowPriceRankingBtn.setTextColor(ContextCompat.getColor(this,R.color.maincolor));
                hotBtnLine.setBackgroundColor(ContextCompat.getColor(this, R.color.line));
                heightBtnLine.setBackgroundColor(ContextCompat.getColor(this, R.color.line));
                priceBtnLine.setBackgroundColor(ContextCompat.getColor(this, R.color.maincolor));
                order = ascOrder;
                break;

            default:
                return;

        }
        loadInumbers(order);

    }

    /**
     * Built at field initialisation with this activity. It reads the activity's fields when a row
     * is tapped, not when it is created.
     */
    private AdapterView.OnItemClickListener itemClickListener = new CouponItemClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_buy);
        setBackButtonActionBar(R.string.pin_management_giftcon);
        // A missing extra counts as no bank, which raises the commission for the grades listed in
        // calculateCommission.
        boolean hasBank = getIntent().getBooleanExtra("INTENT_HAS_BANK", false);
        commissionRate = calculateCommission(hasBank);
        pinTextView.setText(UserSession.getInstance().user.getFormattedPin() + "P");
        // The adapter gets inumberList itself, so later in-place changes to the list show up after
        // notifyDataSetChanged.
        couponAdapter = new CouponAdapter(this,inumberList);

        couponeListView.setAdapter(couponAdapter);
        couponeListView.setOnItemClickListener(itemClickListener);

        // locale must be set before loadInumbers, which branches on it, so this comes before the
        // first load.
        locale = UserSession.getInstance().user.getLocale();
        pinLimit = locale.isKorea() ? 20000 : 50000;

        // The first load uses priority order, matching the tab highlighted by default.
        loadInumbers(priorityOrder);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.INSTANCE.logScreenView(ScreenName.PURCHASE_COUPON);
    }
    /**
     * Starts from the grade's own commission. Without a bank it adds 0.05 for grades 1, 4 and 5,
     * and 0.04 for grades 2 and 3; any other grade keeps its base. For example, a base of 0.10 for
     * GRADE2 with no bank gives 0.14.
     */
    private double calculateCommission(boolean hasBank) {
        double commission = UserSession.getInstance().user.getGrade().getCommission();
        if (!hasBank) {
            switch (UserSession.getInstance().user.getGrade()) {
                case GRADE4:
                case GRADE5:
                case GRADE1:
                    commission += 0.05;
                    break;
                case GRADE2:
                case GRADE3:
                    commission += 0.04;
                    break;
            }
        }
        return commission;
    }

    /**
     * Requests products in the given order from the endpoint for the user's locale: Korea, Japan
     * and Taiwan each have their own call. Any other locale returns without a request and leaves
     * the list as it was. Both callbacks replace the rows and usedPin only when the body reports
     * success.
     */
    private void loadInumbers(String order) {

        if (locale.isKorea()) {
            String userId = UserSession.getInstance().user.getUserId();
            ApiProvider.INSTANCE.getApiWithProgress(this)
                    .inumberProducts(order,userId)
                    .enqueue(new ApiCallback<AMResponse<InumberList>>(this) {
                        @Override
                        public void onResponse(Response<AMResponse<InumberList>> response) {
                            if (response.body().success) {
                                // Clearing and refilling in place keeps the adapter, which holds
                                // this same list, in step once it is notified.
                                inumberList.clear();
                                inumberList.addAll(response.body().data.getCoufuns());
                                usedPin = response.body().data.getPin();
                                couponAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                        }
                    });

        } else {

            String userId = UserSession.getInstance().user.getUserId();
            ApiCallback<AMResponse<InumberList>> callback = new ApiCallback<AMResponse<InumberList>>(this) {

                @Override
                public void onResponse(Response<AMResponse<InumberList>> response) {

                    if (response.body().success) {
                        inumberList.clear();
                        inumberList.addAll(response.body().data.getCoufuns());
                        usedPin = response.body().data.getPin();
                        couponAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(Throwable t) {

                    Log.d("devuser","");                }
            };
            Call<AMResponse<InumberList>> apiCall = null;
            if (locale.isJapanese()) {
                apiCall = ApiProvider.INSTANCE.getApiWithProgress(this)
                        .inumberJPProducts(order,userId);
            } else if (locale.isTaiwanese()) {
                apiCall = ApiProvider.INSTANCE.getApiWithProgress(this)
                        .inumberTWProducts(order,userId);
            } else {
                return;
            }
            apiCall.enqueue(callback);
        }

    }

    /**
     * Row adapter over inumberList; each row's item id is its position.
     */
    class CouponAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private ArrayList<InumberModel> items;

        public CouponAdapter(Context context, ArrayList<InumberModel> data) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            items = data;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("DefaultLocale")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CouponViewHolder holder;


            // Rows are reused through a holder stored as the view tag, so findViewById runs only
            // when a row is first inflated.
            if (convertView == null) {
                holder = new CouponViewHolder();
                convertView = inflater.inflate(R.layout.item_coupone_buy_list_item, parent, false);
                holder.bindViews(convertView);
                convertView.setTag(holder);
            } else {
                holder = (CouponViewHolder) convertView.getTag();
            }
            holder.couponImage.setProfile(items.get(position).getImageUrl(), null, null);

            holder.couponNameView.setText(items.get(position).getCouponName());

            // The shown price is the sell price plus commission, truncated to int and grouped with
            // US separators. For example, 10000 at a rate of 0.1 becomes 11000, shown as "11,000",
            // with (int)(0.1 * 100) = 10 as the percent.
            double price = items.get(position).getSellPrice();
            price += price * commissionRate;
            String priceText = NumberFormat.getNumberInstance(Locale.US).format((int)price);
            priceText = String.format(getString(R.string.pin_management_list_commm_info), priceText, (int)(commissionRate * 100));
            holder.priceView.setText(priceText);

            // The use term is formatted with US grouping and placed into the validity string.
            holder.validDateView.setText(String.format(getString(R.string.pin_management_list_item_info1),
                    NumberFormat.getNumberInstance(Locale.US).format(items.get(position).getUseTerm())));
            return convertView;
        }
    }


    /**
     * Caches the four child views of one row so getView does not look them up again.
     */
    class CouponViewHolder {
        private GradeImageView couponImage;
        private TextView couponNameView;
        private TextView priceView;
        private TextView validDateView;

        public void bindViews(View convertView) {

            couponImage = convertView.findViewById(R.id.coupon_list_item_image);
            couponNameView = convertView.findViewById(R.id.coupon_list_item_coupon_name);
            priceView = convertView.findViewById(R.id.coupon_list_item_price);
            validDateView = convertView.findViewById(R.id.coupon_list_item_valid_date);
        }
    }

}
