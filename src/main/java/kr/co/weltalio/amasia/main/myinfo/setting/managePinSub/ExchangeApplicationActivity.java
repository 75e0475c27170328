/*
 * Lets the user request a cash-out of their pin balance to the bank account passed in the
 * launching intent. onCreate injects the exchange rate and fills in the bank and grade info. A
 * text watcher and the quick-exchange check box both recompute the amount preview through
 * formatPinText on every change. Pressing OK runs requestExchange, which converts the amount, adds
 * commission and the optional quick fee, and checks the minimum and the user's balance. It then
 * shows a confirm dialog whose OK button hands the prepared request body to
 * ExchangeConfirmListener.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.managePinSub;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hobby2.talk.R;
import com.weltalio.AppFlavor;
import com.weltalio.GlobalApplication;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.prefs.AppPrefs;
import com.weltalio.util.Analytics;

import java.text.NumberFormat;
import java.util.Locale;

import kr.co.weltalio.amasia.model.BankModel;
import kr.co.weltalio.amasia.model.ExchangeModel;
import kr.co.weltalio.amasia.network.JsonBodyBuilder;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

public class ExchangeApplicationActivity extends AMActivity {

    @BindView(R.id.exchange_pin_edit) EditText exchangePinEdit;
    @BindView(R.id.exchange_all_pin) TextView allPin;
    @BindView(R.id.exchange_pin) TextView exchangePin;
    @BindView(R.id.exchange_check_box_quick) CheckBox quickExchangeCheck;
    @BindView(R.id.exchange_application_info) TextView exchangInfo;

    /**
     * Set by ExchangeRateInjector during onCreate. Outside Korea its getCurrency value multiplies
     * the typed amount, so it must be set before formatPinText or requestExchange run.
     */
    AppPrefs exchangeRate;

    @BindView(R.id.exchange_application_global_info) TextView exchangegGlobalInfo;
    @BindView(R.id.exchange_bank_name) TextView bankNameTextView;
    @BindView(R.id.exchange_accuont_name) TextView accountNameTextView;
    @BindView(R.id.exchange_account_number) TextView accountNumberTextView;
    @BindView(R.id.global_info) View globalView;
    @BindView(R.id.korean_info) View koreanView;

    @BindView(R.id.minimum_pin_hint) TextView minimumPinHintTextView;

    /**
     * Commission fraction read from the user's grade in onCreate; it stays 0 until then. Example:
     * 0.05 adds 500 to a 10000 amount.
     */
    private double commissionRate;
    /**
     * Flat amount added on top of the commission only when the quick-exchange box is checked.
     */
    private double quickExchangeFee = 1000;
    /**
     * Evaluated when the activity object is constructed, so a user must already be in UserSession
     * by then. Outside Korea it is compared with the amount as typed, not the scaled one.
     */
    private int minimumPin = UserSession.getInstance().user.getLocale().isKorea() ? 5000 : 50;
    private int defaultPinLimit = 30;

    /**
     * Recomputes the preview on each keystroke. Only onTextChanged does work, and it reads the
     * edit's current text rather than the callback arguments.
     */
    private TextWatcher pinTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            exchangePin.setText(formatPinText(exchangePinEdit.getText().toString()));
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Empty input shows 0. Otherwise the preview is the amount (scaled by the rate outside Korea)
     * plus commission and, if checked, the quick fee, truncated to int. Example in Korea: 10000 at
     * 0.05 with quick checked gives 10000 + 500 + 1000 = 11500.
     */
    private String formatPinText(String text) {
        double total;
        if (text.isEmpty()) {
            return String.format(getResources().getString(R.string.multimsg_pin), (int) 0);
        }
        double pin = Double.valueOf(text);

        // Outside Korea the entered amount is scaled by the currency rate
        if (!isKoreanLocale()) {
            pin = pin * exchangeRate.getCurrency();
        }
        if (quickExchangeCheck.isChecked()) {
            total = pin + (commissionRate * pin) + quickExchangeFee;
        } else {
            total = pin + (commissionRate * pin);
        }
        return String.format(getResources().getString(R.string.multimsg_pin), (int) total);
    }

    private boolean isKoreanLocale() {
        return UserSession.getInstance().user.getLocale().isKorea();
    }

    /**
     * Shared click handler for the bound buttons; the clicked view's id picks the action.
     */
    @OnClick
    void clickedBtn(View view) {
        switch (view.getId()) {
            case R.id.exchange_pin_edit_x_Btn:
                exchangePinEdit.setText("");
                break;
            case R.id.exchange_ok_btn:
                debugLog("exchange_ok_btn");
                requestExchange();
                break;
        }
    }

    /**
     * Validates the amount and opens the confirm dialog. Nothing is sent until the user accepts
     * it, and only then does ExchangeConfirmListener post the body built here.
     */
    private void requestExchange() {
        Dialog dialog;
        // An empty field is reported with the same minimum-amount message as a too-small one.
        if (exchangePinEdit.getText() == null || exchangePinEdit.getText().length() < 1) {
            dialog = BasicDialogBuilder.createOneBtn(this, String.format(getString(R.string.exchange_application_low_pin),minimumPin));
            dialog.show();
            return;
        }
        // Outside Korea pin becomes the scaled amount, e.g. typed 100 at a rate of 1000 gives
        // 100000. Commission and the balance check then use that scaled figure.
        int pin = Integer.parseInt(exchangePinEdit.getText().toString());
        if (!isKoreanLocale()) {
            pin = pin * exchangeRate.getCurrency();
        }
        // Commission is truncated to int before the quick fee is added, and the compound +=
        // narrows the double fee back to int. Example: 12345 at 0.05 gives 617, plus 1000 quick
        // gives 1617.
        int charge = (int) (pin * commissionRate);
        boolean isQuick = quickExchangeCheck.isChecked();
        if (isQuick) {
            charge += quickExchangeFee;
        }
        if (isKoreanLocale()) {
            if (pin < minimumPin) {
                dialog = BasicDialogBuilder.createOneBtn(this, String.format(getString(R.string.exchange_application_low_pin),minimumPin));
                dialog.show();
                return;
            }
        } else {
            // Outside Korea the minimum is checked against the amount as typed, not the scaled
            // pin.
            if (Integer.parseInt(exchangePinEdit.getText().toString()) < minimumPin) {
                dialog = BasicDialogBuilder.createOneBtn(this, String.format(getString(R.string.exchange_application_low_pin),minimumPin));
                dialog.show();
                return;
            }
        }
        // The debit is amount plus charge, so 10000 with a 1500 charge needs a balance of at least
        // 11500.
        if (pin + charge > UserSession.getInstance().user.getPin()) {
            String errorMessage = getString(R.string.exchange_application_pin_overflow);
            dialog = BasicDialogBuilder.createOneBtn(this, errorMessage);
            dialog.show();
            return;
        }

        // The body carries the scaled amount and the charge computed above, so the server receives
        // the same figures the user confirms.
        JsonBodyBuilder body = new JsonBodyBuilder();
        body.put("pin", pin);
        body.put("charge", charge);
        body.put("isQuick", isQuick);
        body.put("userId", UserSession.getInstance().user.getUserId());
        body.put("app", AppFlavor.INSTANCE.resolveAppName());

        // US number format inserts comma grouping, e.g. 11500 becomes 11,500.
        NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);
        NumberFormat nf1 = NumberFormat.getNumberInstance(Locale.US);
        NumberFormat nf2 = NumberFormat.getNumberInstance(Locale.US);
        String showPin = nf.format(pin);
        String showTotalPin = nf1.format(pin + charge);

        new ExchangeModel(isQuick).getType(this);

        String confirmMsg;

        // Both branches use the same template with the total debit first. Outside Korea the second
        // value converts pin back by the rate with integer division, e.g. 100000 / 1000 shows 100.
        if (isKoreanLocale()) {
            confirmMsg = String.format(getString(R.string.exchange_application_confirm_dialog),
                    showTotalPin,
                    showPin);
        } else {
            String showGlobalPin = nf2.format(pin / exchangeRate.getCurrency());
            confirmMsg = String.format(getString(R.string.exchange_application_confirm_dialog),
                    showTotalPin,
                    showGlobalPin);
        }

        // The listener receives pin and charge separately so that a successful response can deduct
        // their sum from the session balance.
        dialog = BasicDialogBuilder.createTwoBtn(this, confirmMsg)
                .setOKBtnClickListener(new ExchangeConfirmListener(this, body, pin, charge));

        dialog.show();
    }

    /**
     * Reads the BankModel the launching screen put under INTENT_BANK_INFO. Callers must always
     * supply this extra, because its fields are read directly.
     */
    private void showBankInfo() {
        BankModel bankModel = (BankModel) getIntent().getSerializableExtra("INTENT_BANK_INFO");
        bankNameTextView.setText(bankModel.getBankName());
        accountNameTextView.setText(bankModel.getName());
        accountNumberTextView.setText(bankModel.getBankNumber());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_application);

        // Injection must come before the formatPinText call below, which reads exchangeRate
        // outside Korea.
        GlobalApplication.getInstance().getAppComponent().injectExchangeApplicationActivity(this);

        exchangePinEdit.addTextChangedListener(pinTextWatcher);
        exchangePin.setText(formatPinText(exchangePinEdit.getText().toString()));

        // Toggling quick exchange changes the fee, so the preview is recomputed from the current
        // text.
        quickExchangeCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                exchangePin.setText(formatPinText(exchangePinEdit.getText().toString()));
            }
        });

        allPin.setText(UserSession.getInstance().user.getFormattedPin());

        showBankInfo();

        // Example: a grade commission of 0.05 gives per 5 and the label 5%; the cast drops any
        // fraction of a percent.
        commissionRate = UserSession.getInstance().user.getGrade().getCommission();
        int per = (int) (commissionRate * 100);
        String percent = per + "%";
        String grade = UserSession.getInstance().user.getGrade().getGradeName(this);

        exchangInfo.setText(String.format(getString(R.string.exchange_application_info),
                grade, percent));

        // Both info texts are filled whatever the locale; only the visibility switch below decides
        // which block shows.
        exchangegGlobalInfo.setText(String.format(getString(R.string.exchange_application_global_info),exchangeRate.getCurrency(),percent,grade));

        // Both branches set the same minimum hint and differ only in which info block is visible.
        if (UserSession.getInstance().user.getLocale().isKorea()) {
            minimumPinHintTextView.setText(String.format(getString(R.string.exchange_application_info2), minimumPin));
            globalView.setVisibility(View.GONE);
            koreanView.setVisibility(View.VISIBLE);
        } else {
            minimumPinHintTextView.setText(String.format(getString(R.string.exchange_application_info2), minimumPin));
            globalView.setVisibility(View.VISIBLE);
            koreanView.setVisibility(View.GONE);
        }

        // Caps the typed amount at 8 digits in Korea and 4 elsewhere, where the value is later
        // multiplied by the rate.
        if(isKoreanLocale()) {
            exchangePinEdit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(8)});
        } else {
            exchangePinEdit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(4)});

        }
    }

    /**
     * Logs the screen view each time the activity returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Analytics.INSTANCE.logScreenView(ScreenName.EXCHANGE);
    }
}
