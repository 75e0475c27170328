/*
 * Collects a phone number for a coupon purchase and hands it back to the screen that launched it.
 * The coupon's index, name, pin amount and description arrive as Intent extras and are formatted
 * into the body text. A text watcher enables the send button and the check icon only while the
 * input is longer than 10 characters. Sending returns the coupon index and the typed number
 * through setResult with RESULT_OK and then finishes.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.managePinSub;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hobby2.talk.R;

import kr.co.weltalio.amasia.util.AMActivity;

public class CouponBuyInputPhoneActivity extends AMActivity {
    @BindView(R.id.coupon_buy_edit_phone)
    EditText editPhone;
    @BindView(R.id.coupon_buy_send_btn)
    Button sendBtn;
    @BindView(R.id.coupon_buy_imageview_check)
    ImageView imagePhoneChecked;
    @BindView(R.id.coupon_buy_textview)
    TextView textViewBody;
    private int couponIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_coupon_buy_input_phone);
        setBackButtonActionBar(R.string.pin_management_eload_purchase_title);

        Intent intent = getIntent();
        // Falls back to 0 when the extra is absent, and the same holds for the pin amount below.
        couponIndex = intent.getIntExtra("INTENT_COUPON_BUY_ITEM_IDX", 0);
        String itemName = intent.getStringExtra("INTENT_COUPON_BUY_ITEM_NAME");
        int itemPin = intent.getIntExtra("INTENT_COUPON_BUY_ITEM_PIN", 0);
        String itemInfo = intent.getStringExtra("INTENT_COUPON_BUY_ITEM_DESCRIPTION");

        // The description extra fills the provider slot of the message, as the second format
        // argument after the item name.
        String providerName = itemInfo;

        String completeMessage = String.format(getString(R.string.pin_management_eload_purchase), itemName, providerName, itemPin);
        textViewBody.setText(completeMessage);

        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This counts characters, not digits: for example, 10 characters leave send
                // disabled, while 11 enable it, whatever they are.
                if(editPhone.getText().toString().length() > 10) {
                    imagePhoneChecked.setImageResource(R.drawable.icon_check_on);
                    sendBtn.setEnabled(true);
                }else {
                    imagePhoneChecked.setImageResource(R.drawable.icon_check);
                    sendBtn.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick
    public void sendBtnClicked(View view) {
        String phoneNumber = editPhone.getText().toString();
        Intent intent = new Intent();
        // The index is echoed back so the caller can match the returned number to the coupon it
        // started with.
        intent.putExtra("INTENT_COUPON_BUY_ITEM_IDX", couponIndex);
        intent.putExtra("INTENT_COUPON_BUY_PHONE_NUMBER", phoneNumber);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }
}
