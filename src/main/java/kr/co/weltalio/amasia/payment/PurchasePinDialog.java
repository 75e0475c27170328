/*
 * Shows a bottom-anchored sheet for buying pins. It prints the owned pin count, loads the
 * purchasable pins through the injected use case and fills three product rows, then hands the
 * product list to the shared BillingManager and starts billing with this dialog as its callback. A
 * row click asks BillingManager to buy that pin. The overridden callback methods then update the
 * stored count, the label, the progress spinner and the purchasing flag. The app component fills
 * the @Inject fields inside onCreate, so nothing may read them before that call.
 */
package kr.co.weltalio.amasia.payment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.facebook.appevents.AppEventsLogger;
import com.hobby2.talk.R;
import com.weltalio.GlobalApplication;
import com.weltalio.billing.BillingManager;
import com.weltalio.billing.BillingState;
import com.weltalio.deeplink.ScreenTarget;
import com.weltalio.model.PurchasePin;
import com.weltalio.prefs.UserPrefs;
import com.weltalio.ui.activity.ItemStoreActivity;
import com.weltalio.usecase.GetPurchasePins;
import com.weltalio.usecase.Result;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kr.co.weltalio.amasia.binding.DialogPurchasePinBinding;
import kr.co.weltalio.amasia.binding.ItemItemstorePurchasePinBinding;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;
import kr.co.weltalio.amasia.util.dialog.ProgressDialog;

public class PurchasePinDialog extends Dialog implements BillingManager.ManagerCallback, PurchaseFlow {

    /**
     * Both injected fields are package-visible so the members injector in this package can assign
     * them directly.
     */
    @Inject
    UserPrefs userInfo;
    @Inject
    GetPurchasePins pinLoader;
    AppEventsLogger requestManager;
    private Context context;
    private PinSelectListener listener;
    private ScreenTarget source;
    private ProgressDialog progressDialog;
    private DialogPurchasePinBinding binding;
    /**
     * Goes true on a pin click or showProgress and goes false again on an error, a cancel, a
     * verified purchase or a call to purchase that throws; it is public, so code outside the class
     * can read it.
     */
    public boolean purchasing = false;

    public PurchasePinDialog(Context context, ScreenTarget source) {
        super(context);
        // Requesting the no-title feature has to happen before any content is set, and content is
        // only set later in onCreate; the transparent drawable replaces the default window
        // background.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.context = context;
        this.source = source;
        this.requestManager = AppEventsLogger.newLogger(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before anything else so that userInfo and pinLoader are non-null when
        // they are read further down.
        GlobalApplication.getInstance().getAppComponent().injectPaymentPresenter(this);
        super.onCreate(savedInstanceState);
        binding = DialogPurchasePinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        // Clearing FLAG_DIM_BEHIND leaves the screen behind the sheet undimmed; the width fills
        // the screen and the height comes from a dimension resource.
        layoutParams.flags &= (~WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.chat_bottom_height));
        window.setAttributes(layoutParams);

        // US grouping is used whatever the device locale is, so a count of 12345 shows as "12,345
        // P ".
        this.binding.ownedPinTextView.setText(NumberFormat.getNumberInstance(Locale.US).format(userInfo.getPinCount()) + " P ");

        this.binding.goToItemStore.setOnClickListener(this::onItemStoreClick);

        // The list order fixes which product goes to which row: response index 0 fills
        // purchasePinLayout1, index 1 fills layout 2 and index 2 fills layout 3.
        final List<ItemItemstorePurchasePinBinding> pinLayouts = new ArrayList<>();
        pinLayouts.add(binding.purchasePinLayout1);
        pinLayouts.add(binding.purchasePinLayout2);
        pinLayouts.add(binding.purchasePinLayout3);

        // The callback receives this dialog and the rows, so the result, which arrives later, can
        // still be bound to these same layouts.
        pinLoader.invoke(new GetPurchasePins.Request(false), new PurchaseProductsCallback(this, pinLayouts));
    }

    void loadPins(List<ItemItemstorePurchasePinBinding> pinLayouts, Result result) {
        // fold sends a failure to the shared PurchaseErrorHandler and a success to
        // PurchaseStarsCallback, which is built with this dialog and the same rows.
        result.fold(PurchaseErrorHandler.INSTANCE, new PurchaseStarsCallback(this, pinLayouts));
    }

    static Object onPurchaseError(Exception failure) {
        return null;
    }

    // 상위 3개 상품을 레이아웃에 표시하고 결제 매니저를 준비한다
    void bindPins(List<ItemItemstorePurchasePinBinding> pinLayouts, GetPurchasePins.Response response) {
        // Indices 0 to 2 are read without checking the list size, so the response must hold at
        // least three pins or get(i) throws IndexOutOfBoundsException.
        for (int i = 0; i < 3; i++) {
            PurchasePin pin = response.getPins().get(i);
            ItemItemstorePurchasePinBinding layout = pinLayouts.get(i);
            layout.pinCountTextView.setText(NumberFormat.getNumberInstance(Locale.US).format(pin.getPin()));
            layout.priceTextView.setText(pin.getPriceText());
            // A bonus of zero hides the bonus label; any other value puts the bonus text into it.
            if (pin.getBonus() == 0) {
                layout.pinBonusCountTextView.setVisibility(View.GONE);
            } else {
                layout.pinBonusCountTextView.setText(pin.getBonusText());
            }
            Glide.with(context).load(pin.getBadgeImageUrl()).into(layout.badgeImageView);
            // The lambda captures this iteration's pin, so each row buys its own product.
            layout.getRoot().setOnClickListener(view -> onPinClick(pin, view));
        }
        // BillingManager gets every pin in the response, not only the three shown, before billing
        // starts with this dialog as the callback.
        BillingManager.getInstance().setPins(response.getPins());
        BillingManager.getInstance().startBilling(this, BillingState.ENTRY_STORE, source);
    }

    private void onPinClick(PurchasePin pin, View view) {
        try {
            // The flag is raised before the purchase call and is reset here only if that call
            // throws synchronously; every later outcome resets it through the callbacks.
            purchasing = true;
            Log.d("purhcasePinDialog", pin.toString());
            BillingManager.getInstance().purchase(pin);
        } catch (Exception e) {
            purchasing = false;
            e.printStackTrace();
        }
    }

    @Override
    public void onProcessFinished() {

    }


    @Override
    public void onDetachedFromWindow() {
        // The billing client is released when the dialog leaves the window, which pairs with
        // startBilling in bindPins.
        BillingManager.getInstance().removeBillingClient();
        super.onDetachedFromWindow();
    }

    private void onItemStoreClick(View view) {
        // Opens the store with the same source screen, then closes this sheet.
        ItemStoreActivity.launcher.launch(getContext(), source);
        dismiss();
    }

    @NonNull
    @Override
    public Context getActivityContext() {
        // Returns the context passed to the constructor rather than the dialog's own getContext().
        return context;
    }

    @Override
    public void onBillingError() {
        // An error and a cancel end the same way: the spinner closes and purchasing is cleared,
        // while the sheet stays open so the user can pick again.
        dismissProgress();
        purchasing = false;
    }

    @Override
    public void onPurchaseCanceled() {
        dismissProgress();
        purchasing = false;
    }

    @Override
    public void setListener(@NonNull PinSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onHeartsVerified(int heart, int userHeart) {
        //유저 정보 update
        UserSession.getInstance().user.setPin(userHeart);
        // userHeart is the new total and is written to the session user, the prefs and the label;
        // heart is the purchased amount, which the confirmation shows and the listener receives.
        userInfo.setPinCount(userHeart);
        this.binding.ownedPinTextView.setText(NumberFormat.getNumberInstance(Locale.US).format(userInfo.getPinCount()) + " P ");
        BasicDialogBuilder.createOneBtn(context, String.format(context.getResources().getString(R.string.pin_buy_done), NumberFormat.getNumberInstance(Locale.US).format(heart))).show();

        // The listener is optional; without one the purchase still updates the stored count and
        // closes the sheet.
        if (this.listener != null) {
            this.listener.onPinSelected(heart);
        }
        // flag
        purchasing = false;
        dismissProgress();
        // close
        dismiss();
    }

    public void dismissProgress() {
        // Only a spinner that is showing gets dismissed and forgotten; resetting the field to null
        // lets showProgressDialog build a fresh one next time.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
    }

    public void showProgressDialog() {
        // The spinner is created only when the field is null, so repeated calls show a single
        // spinner.
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(context);
            this.progressDialog.show();
        }
    }

    @Override
    public void showProgress() {
        // Marks a purchase as in progress as well as showing the spinner, so the flag stays up
        // until one of the ending callbacks runs.
        purchasing = true;
        showProgressDialog();
    }

}
