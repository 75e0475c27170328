/*
 * Shows e-load products that can be bought with pin points and runs each purchase through a second
 * screen. onCreate computes the commission rate once and loads the list sorted by priority, and
 * the sort tabs reload it with other keys. A row click compares the session pin with the price
 * plus commission, then opens CouponBuyInputPhoneActivity with request 1020. That screen's result
 * returns the row position and a phone number to onActivityResult, which posts the purchase. The
 * list rows, the click check and the purchase all read the shared eloadList and commissionRate.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.managePinSub;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import com.bumptech.glide.Glide;
import com.hobby2.talk.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import kr.co.weltalio.amasia.model.CoufunProductModel;
import kr.co.weltalio.amasia.model.ELoadList;
import kr.co.weltalio.amasia.model.ELoadModel;
import kr.co.weltalio.amasia.model.InumberModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.JsonBodyBuilder;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.ui.GradeImageView;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

import retrofit2.Response;

public class CouponEloadBuyActivity extends AMActivity {

    @BindView(R.id.coupon_pin)
    TextView pinTextView;
    @BindView(R.id.coupon_listview)
    ListView couponeListView;

    @BindView(R.id.coupon_hot_ranking_btn)
    Button hotRankingBtn;
    @BindView(R.id.coupon_height_ranking_btn)
    Button heightRankingBtn;
    @BindView(R.id.coupon_low_price_ranking_btn)
    Button lowPriceRankingBtn;

    @BindView(R.id.coupon_hot_btn_line)
    View hotBtnLine;
    @BindView(R.id.coupon_height_btn_line)
    View heightBtnLine;
    @BindView(R.id.coupon_price_btn_line)
    View priceBtnLine;

    /**
     * Sent as the sort argument of eloadProducts: the priority key for the hot tab, DESC for the
     * height tab and ASC for the low-price tab.
     */
    private String prioritySortKey = "priority";
    private String descOrder = "DESC";
    private String ascOrder = "ASC";

    private CouponEloadAdapter adapter;
    private ArrayList<CoufunProductModel> productList = new ArrayList<>();
    private ArrayList<InumberModel> inumberList = new ArrayList<>();
    /**
     * Shared by reference with the adapter, so clearing and refilling it in place and then calling
     * notifyDataSetChanged updates the list; positions in it are also what the phone-input screen
     * hands back.
     */
    private ArrayList<ELoadModel> eloadList = new ArrayList<>();
    /**
     * Fraction added on top of each item's pin price, so 0.15 makes a 1000-pin item cost 1150; it
     * is set once in onCreate before the list loads.
     */
    private double commissionRate;
    /**
     * Pin value from the latest successful list response, overwritten on each reload.
     */
    private int pinBalance = 0;

    @OnClick({R.id.coupon_hot_ranking_btn, R.id.coupon_height_ranking_btn, R.id.coupon_low_price_ranking_btn, R.id.coupon_top_btn})
    void OnClickeBtn(View view) {
        String sortKey;
        // Each tab case paints its own button and underline in the main color and the other two in
        // the idle colors, then picks a sort key; the top button and any other id reach default
        // and return without a reload.
        switch (view.getId()) {
            case R.id.coupon_hot_ranking_btn:
                hotRankingBtn.setTextColor(ContextCompat.getColor(this, R.color.maincolor));
                heightRankingBtn.setTextColor(ContextCompat.getColor(this, R.color.greyish_brown));
                lowPriceRankingBtn.setTextColor(ContextCompat.getColor(this, R.color.greyish_brown));
                hotBtnLine.setBackgroundColor(ContextCompat.getColor(this, R.color.maincolor));
                heightBtnLine.setBackgroundColor(ContextCompat.getColor(this, R.color.line));
                priceBtnLine.setBackgroundColor(ContextCompat.getColor(this, R.color.line));
                sortKey = this.prioritySortKey;
                break;
            case R.id.coupon_height_ranking_btn:
                hotRankingBtn.setTextColor(ContextCompat.getColor(this, R.color.greyish_brown));
                heightRankingBtn.setTextColor(ContextCompat.getColor(this, R.color.maincolor));
                lowPriceRankingBtn.setTextColor(ContextCompat.getColor(this, R.color.greyish_brown));
                hotBtnLine.setBackgroundColor(ContextCompat.getColor(this, R.color.line));
                heightBtnLine.setBackgroundColor(ContextCompat.getColor(this, R.color.maincolor));
                priceBtnLine.setBackgroundColor(ContextCompat.getColor(this, R.color.line));
                sortKey = this.descOrder;
                break;
            case R.id.coupon_low_price_ranking_btn:
                hotRankingBtn.setTextColor(ContextCompat.getColor(this, R.color.greyish_brown));
                heightRankingBtn.setTextColor(ContextCompat.getColor(this, R.color.greyish_brown));
                lowPriceRankingBtn.setTextColor(ContextCompat.getColor(this, R.color.maincolor));
                hotBtnLine.setBackgroundColor(ContextCompat.getColor(this, R.color.line));
                heightBtnLine.setBackgroundColor(ContextCompat.getColor(this, R.color.line));
                priceBtnLine.setBackgroundColor(ContextCompat.getColor(this, R.color.maincolor));
                sortKey = this.ascOrder;
                break;
            default:
                return;
        }
        loadEloadProducts(sortKey);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results from the phone-input screen are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if(requestCode == 1020) {
            if(data != null) {
                // itemIdx is a position in eloadList taken at click time, so the list must keep
                // the same contents and order until this result arrives; a missing extra falls
                // back to position 0.
                int itemIdx = data.getIntExtra("INTENT_COUPON_BUY_ITEM_IDX", 0);
                String phone = data.getStringExtra("INTENT_COUPON_BUY_PHONE_NUMBER");
                purchaseEload(this.eloadList.get(itemIdx), phone);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_buy);
        setBackButtonActionBar(R.string.pin_management_giftcon);

        // A missing extra counts as no bank account, which adds the grade surcharge below.
        boolean hasBank = getIntent().getBooleanExtra("INTENT_HAS_BANK", false);
        // Computed before the adapter is created, since every row price depends on it.
        commissionRate = computeCommission(hasBank);
        pinTextView.setText(UserSession.getInstance().user.getFormattedPin() + "P");
        adapter = new CouponEloadAdapter(this, this.eloadList);
        couponeListView.setAdapter(adapter);
        couponeListView.setOnItemClickListener(itemClickListener);

        // The first load uses the priority order, which matches the tab painted as the hot
        // ranking.
        loadEloadProducts(prioritySortKey);
    }

    /**
     * Starts from the grade's own commission; without a bank account it adds 0.05 for GRADE1,
     * GRADE4 and GRADE5 and 0.04 for GRADE2 and GRADE3, while any other grade gets nothing extra.
     * Example: a GRADE2 base of 0.1 without a bank gives 0.14.
     */
    private double computeCommission(boolean hasBankAccount) {
        double commission = UserSession.getInstance().user.getGrade().getCommission();
        if (!hasBankAccount) {
            switch (UserSession.getInstance().user.getGrade()) {
                case GRADE1:
                    commission += 0.05;
                    break;
                case GRADE2:
                    commission += 0.04;
                    break;
                case GRADE3:
                    commission += 0.04;
                    break;
                case GRADE4:
                    commission += 0.05;
                    break;
                case GRADE5:
                    commission += 0.05;
                    break;
            }
        }
        return commission;
    }


    /**
     * 상품 list 로딩
     */
    private void loadEloadProducts(String sortKey) {
        String userId = UserSession.getInstance().user.getUserId();
        // On success=true the list is replaced in place and the adapter refreshed; on
        // success=false or a failure the previous list stays on screen.
        ApiProvider.INSTANCE.getApiWithProgress(this).eloadProducts(sortKey, userId)
                .enqueue(new ApiCallback<AMResponse<ELoadList>>(this) {
                    @Override
                    public void onResponse(Response<AMResponse<ELoadList>> response) {
                        if (response.body().success) {
                            CouponEloadBuyActivity.this.eloadList.clear();
                            CouponEloadBuyActivity.this.eloadList.addAll(response.body().data.getCoufuns());
                            CouponEloadBuyActivity.this.pinBalance = response.body().data.getPin();
                            CouponEloadBuyActivity.this.adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                    }
                });
    }

    /**
     * 이로드를 구매를 요청하고, 현재 핀 값을 구매 비용 만큼 차감한다.
     */
    private void purchaseEload(ELoadModel item, String phoneNumber) {
        // Cost is price plus commission truncated to int: 999 pins at 0.15 gives 999 + 149.85 =
        // 1148.85, sent as 1148. It uses the same formula as the click check, so the amount
        // charged matches the amount the user was shown.
        final int afterPurchasePin = (int)(item.getPin() + item.getPin() * commissionRate);

        JsonBodyBuilder builder = new JsonBodyBuilder();
        builder.put("userId", UserSession.getInstance().user.getUserId());
        builder.put("sku", item.getSku());
        builder.put("name", UserSession.getInstance().user.getUserId());
        builder.put("phone", phoneNumber);
        // The cost goes to the server as a negative pin change, and the user id is sent as the
        // name too.
        builder.put("pin", -afterPurchasePin);
        ApiProvider.INSTANCE.getApiWithProgress(this).buyEload(builder.toRequestBody())
                .enqueue(new ApiCallback<AMResponse<String>>(this) {
                    @Override
                    public void onResponse(Response<AMResponse<String>> response) {
                        Dialog dialog;
                        if(response.body().success) {
                            // The local session pin is lowered only after the server reports
                            // success, and the header text is refreshed from it.
                            UserSession.getInstance().user.setPin(UserSession.getInstance().user.getPin() - afterPurchasePin);
                            pinTextView.setText(UserSession.getInstance().user.getFormattedPin() + "P");
                            String msg = String.format(getString(R.string.pin_management_eload_purchase_success), phoneNumber, item.getName());
                            dialog = BasicDialogBuilder.createOneBtn(CouponEloadBuyActivity.this, getString(R.string.pin_management_eload_purchase_success_title), msg);
                        } else {
                            // Every success=false reply shows the same phone-related message,
                            // whatever the reason.
                            dialog = BasicDialogBuilder.createOneBtn(CouponEloadBuyActivity.this, getString(R.string.pin_management_eload_purchase_disable_title), getString(R.string.pin_management_eload_purchase_disable_phone));
                        }
                        dialog.show();
                    }

                    @Override
                    public void onFailure(Throwable error) {
                    }
                });
    }

    /**
     * 리스트 아이템 클릭시 발생하는 이벤트
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Same price formula as purchaseEload and the row text; the check reads the session
            // pin, not pinBalance from the list response.
            final int needPinForPurchase = (int)(eloadList.get(position).getPin() + eloadList.get(position).getPin() * commissionRate);
            if(UserSession.getInstance().user.getPin() < needPinForPurchase) {
                BasicDialogBuilder.createOneBtn(CouponEloadBuyActivity.this
                        , getString(R.string.pin_management_eload_purchase_disable_title)
                        , getString(R.string.pin_management_eload_purchase_disable_pin)).show();
                return;
            }

            // Request code 1020 ties the answer back to onActivityResult, and the computed cost is
            // passed so the next screen can show it.
            Intent couponInputPhoneNum = new Intent(getBaseContext(), CouponBuyInputPhoneActivity.class);
            couponInputPhoneNum.putExtra("INTENT_COUPON_BUY_ITEM_IDX", position);
            couponInputPhoneNum.putExtra("INTENT_COUPON_BUY_ITEM_NAME", eloadList.get(position).getName());
            couponInputPhoneNum.putExtra("INTENT_COUPON_BUY_ITEM_PIN", needPinForPurchase);
            couponInputPhoneNum.putExtra("INTENT_COUPON_BUY_ITEM_DESCRIPTION", eloadList.get(position).getDescription());
            startActivityForResult(couponInputPhoneNum, 1020);
        }
    };

    /**
     * E-LOAD 구매 리스트 Adapter
     */
    class CouponEloadAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private ArrayList<ELoadModel> items;

        /**
         * Keeps the list it is given instead of copying it, so it reads the activity's eloadList
         * directly.
         */
        public CouponEloadAdapter(Context context, ArrayList<ELoadModel> listData) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            items = listData;
        }

        public int getCount() {
            return items.size();
        }

        public Object getItem(int position) {
            return items.get(position);
        }

        public long getItemId(int position) {
            // The id is the row position itself, matching the index used for eloadList elsewhere.
            return position;
        }

        @Override
        public View getView(int position, View convertView, final ViewGroup parent) {
            View view = convertView;
            CouponEloadViewHolder viewHolder;
            // Rows are inflated once and then reused, and the holder kept in the tag saves
            // repeated view lookups.
            if (view == null) {
                viewHolder = new CouponEloadViewHolder();
                view = inflater.inflate(R.layout.item_coupone_buy_list_item, parent, false);
                viewHolder.bindViews(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (CouponEloadViewHolder) view.getTag();
            }
            Glide.with(CouponEloadBuyActivity.this).load(items.get(position).getImage()).centerCrop().into(viewHolder.mainImageView.getMainImageView());
            viewHolder.nameView.setText(items.get(position).getName());
            // Row price, e.g. 1000 pins at rate 0.1 gives 1100, shown with US grouping as "1,100",
            // and the rate is shown as a whole percent, 10.
            double pinForBuy = items.get(position).getPin() + (items.get(position).getPin() * commissionRate);
            String pin = NumberFormat.getNumberInstance(Locale.US).format((int) pinForBuy);
            String priceInfo = String.format(getString(R.string.pin_management_list_commm_info), pin, (int)(commissionRate * 100));
            viewHolder.priceView.setText(priceInfo);
            // The date text is set to a single space on every bind, so a reused row shows no
            // leftover text.
            viewHolder.validDateView.setText(" ");
            return view;
        }

    }

    class CouponEloadViewHolder {
        private GradeImageView mainImageView;
        private TextView nameView;
        private TextView priceView;
        private TextView validDateView;

        public void bindViews(View root) {
            // The cast expects coupon_list_item_image in the row layout to be a GradeImageView.
            mainImageView = (GradeImageView) root.findViewById(R.id.coupon_list_item_image);
            nameView = (TextView) root.findViewById(R.id.coupon_list_item_coupon_name);
            priceView = (TextView) root.findViewById(R.id.coupon_list_item_price);
            validDateView = (TextView) root.findViewById(R.id.coupon_list_item_valid_date);
        }
    }
}
