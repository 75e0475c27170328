/*
 * Shows a confirmation dialog for buying one coupon. The caller configures it through chained
 * setters (coupon, confirm listener, optional hidden cancel button) before it is shown. onCreate
 * then inflates the layout and binds the views. It picks a top message from the cancel button's
 * visibility and the session user's locale, and fills in the coupon's image, name, price and
 * validity term. setCoupon has to run before the dialog is created, because onCreate reads the
 * coupon without a null check.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.managePinSub;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hobby2.talk.R;

import java.text.NumberFormat;
import java.util.Locale;

import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.model.InumberModel;

public class CouponBuyDialog extends Dialog {
    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.dialog_top_info)
    TextView topInfo;
    @BindView(R.id.dialog_coupon_name)
    TextView couponName;
    @BindView(R.id.dialog_price)
    TextView priceTextView;
    @BindView(R.id.dialog_valid_date)
    TextView validDate;
    @BindView(R.id.dialog_ok_btn)
    Button okBtn;
    @BindView(R.id.dialog_cancel_btn)
    Button cancelBtn;

    /**
     * Used both for string and color lookups and as the Glide context, so it must stay valid while
     * the dialog is showing.
     */
    Context context;
    /**
     * Used as a fraction of the sell price; onCreate also shows it multiplied by 100 as a whole
     * percentage.
     */
    double discountRate;
    private View.OnClickListener confirmListener;

    InumberModel coupon;
    /**
     * Read only in onCreate, so hideCancelButton takes effect only if it is called before the
     * dialog is first shown.
     */
    boolean cancelHidden = false;

    public CouponBuyDialog(Context context, double discount) {
        super(context);
        this.context = context;
        this.discountRate = discount;
    }

    public CouponBuyDialog setOnConfirmClickListener(View.OnClickListener listener) {
        this.confirmListener = listener;
        return this;
    }
    public CouponBuyDialog hideCancelButton() {
        this.cancelHidden = true;
        return this;
    }
    /**
     * No ids are given here; the binding class attaches this handler to the cancel button.
     */
    @OnClick
    void cancelClicked() {
        this.dismiss();
    }

    public CouponBuyDialog setCoupon(InumberModel coupon) {
        this.coupon = coupon;
        return this;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_coupon_buy);
        ButterKnife.bind(this);
        // Touching outside the dialog does not close it; it closes through the buttons or a back
        // press.
        this.setCanceledOnTouchOutside(false);
        String phone = UserSession.getInstance().user.getPhone();
        if(cancelHidden)
            cancelBtn.setVisibility(View.GONE);

        // Visibility is checked only after the flag has been applied, so a hidden cancel button
        // selects the info2 message set. Japanese and Taiwanese users get fixed texts with no
        // phone number. Every other locale gets the phone number formatted into the message.
        if(cancelBtn.getVisibility() == View.VISIBLE) {
            if (UserSession.getInstance().user.getLocale().isJapanese())
            {
                topInfo.setText(context.getString(R.string.pin_management_dialog_coupon_top_info1_email));
                topInfo.setTextColor(ContextCompat.getColor(context, R.color.greyish_brown));
            }
            else if (UserSession.getInstance().user.getLocale().isTaiwanese())
            {
                topInfo.setText(context.getString(R.string.pin_management_dialog_coupon_top_info1_phone));
                topInfo.setTextColor(ContextCompat.getColor(context, R.color.greyish_brown));
            }else {
                topInfo.setText(String.format(context.getString(R.string.pin_management_dialog_coupon_top_info1), phone));
            }
        }else {
            if (UserSession.getInstance().user.getLocale().isJapanese())
            {
                topInfo.setText(context.getString(R.string.pin_management_dialog_coupon_top_info2_email));
                topInfo.setTextColor(ContextCompat.getColor(context, R.color.greyish_brown));
            }
            else if (UserSession.getInstance().user.getLocale().isTaiwanese())
            {
                topInfo.setText(context.getString(R.string.pin_management_dialog_coupon_top_info2_phone));
                topInfo.setTextColor(ContextCompat.getColor(context, R.color.greyish_brown));
            }else {
                topInfo.setText(String.format(context.getString(R.string.pin_management_dialog_coupon_top_info2), phone));
            }
        }

        // 아래 아이템 셋팅
        Glide.with(context).load(coupon.getImageUrl()).centerCrop().into(imageView);
        couponName.setText(coupon.getCouponName());

        // 가격 셋팅
        double price = coupon.getSellPrice() + coupon.getSellPrice() * discountRate;

        // Any fraction is dropped before formatting, and Locale.US grouping gives, for example,
        // 1100 → "1,100".
        String priceText = NumberFormat.getNumberInstance(Locale.US).format((int)price);

        // The percentage is truncated toward zero, so a rate of 0.1 shows as 10 and a rate of
        // 0.155 shows as 15.
        String priceText2 = String.format(context.getString(R.string.pin_management_list_commm_info), priceText,                    // 일반금액
                (int) (discountRate * 100));                                                                                        // 할인율

        priceTextView.setText(priceText2);
        validDate.setText(String.format(context.getString(R.string.pin_management_list_item_info1), NumberFormat.getNumberInstance(Locale.US).format(coupon.getUseTerm()))); // 유효기간

        // The dialog is dismissed before the listener runs, so the listener sees it already
        // closed.
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CouponBuyDialog.this.dismiss();
                if(confirmListener != null) {
                    confirmListener.onClick(v);
                }
            }
        });

        // This listener replaces the one ButterKnife.bind attached, so cancelClicked is not
        // reached from this button. Cancel also dismisses and forwards to the confirm listener
        // with the cancel view, which lets the listener tell the two buttons apart by the view it
        // receives.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CouponBuyDialog.this.dismiss();
                if(confirmListener != null) {
                    confirmListener.onClick(v);
                }
            }
        });

    }
}
