/*
 * Bottom-anchored dialog that lists star bundles and buys one with the user's pins. onCreate
 * injects the use cases, shows the current star count and starts loading products. The Result
 * passes through StarDialogLoadCallback, fold and StarListCallback until bindStarItems fills one
 * row per product. A row tap stores that product's stars, bonus and price, and the confirm
 * dialog's OK checks the local pin balance before calling the verify use case; on success the new
 * counts are saved and the listener, if set, gets the total.
 */
package kr.co.weltalio.amasia.payment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hobby2.talk.R;
import com.weltalio.GlobalApplication;
import com.weltalio.AnalyticsTracker;
import com.weltalio.error.PinError;
import com.weltalio.model.PurchaseStar;
import com.weltalio.prefs.UserPrefs;
import com.weltalio.usecase.BaseUseCase;
import com.weltalio.usecase.GetPurchaseStarsUseCase;
import com.weltalio.usecase.Result;
import com.weltalio.usecase.TradingPinVerifyUseCase;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Unit;

import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

public class PurchaseStarDialog extends Dialog {

    @BindViews({R.id.star_layout1, R.id.star_layout2, R.id.star_layout3, R.id.star_layout4, R.id.star_layout5, R.id.star_layout6, R.id.star_layout7, R.id.star_layout8})
    List<LinearLayout> purchaseStarLayous;

    @BindView(R.id.user_star)
    TextView userStarView;

    @Inject
    GetPurchaseStarsUseCase starLoader;

    @Inject
    UserPrefs userStarStore;

    @Inject
    TradingPinVerifyUseCase purchaseUseCase;

    public interface PurchaseStarListener {
        void onStarsPurchased(int purchased);
        void onBuyRequested();
    }

    private PurchaseStarListener listener;

    private Context context;

    /**
     * Set by showPurchaseConfirm and read by buyClickListener and the success path, so they always
     * hold the row that was tapped last.
     */
    private int totalStars = 0;
    private int price = 0;
    private int bonus = 0;

    public PurchaseStarDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_purchase_star);
        // Injection must come before the starLoader and userStarStore calls below, because those
        // fields stay null until the app component fills them.
        GlobalApplication.getInstance().getAppComponent().injectPurchaseStarDialog(this);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(lp);
        ButterKnife.bind(this);

        // The format uses Locale.US grouping, so 12345 stars show as 12,345 whatever the device
        // locale.
        userStarView.setText(NumberFormat.getNumberInstance(Locale.US).format(userStarStore.getStarCount()));
        // The load runs through the use case, and its Result comes back through
        // StarDialogLoadCallback, which calls handleStarsResult.
        starLoader.invoke(new BaseUseCase.None(), new StarDialogLoadCallback(this));
    }

    @OnClick
    void onClickCloseBtn() {
        dismiss();
    }

    public Unit handleStarsResult(Result results) {
        subscribeStarList(results);
        return null;
    }

    private Unit subscribeStarList(Result results) {
        // fold picks a branch: a failure goes to DialogErrorHandler, which returns null, and a
        // successful list goes through StarListCallback to onStarListLoaded.
        results.fold(DialogErrorHandler.INSTANCE, new StarListCallback(this));
        return null;
    }

    public Object onStarListLoaded(List<? extends PurchaseStar> starItems) {
        bindStarItems(starItems);
        return null;
    }

    private Object bindStarItems(List<? extends PurchaseStar> starItems) {
        // Products are matched to rows by index, so at most eight fit: a ninth would make
        // purchaseStarLayous.get throw IndexOutOfBoundsException.
        for(int i = 0;i < starItems.size();i++) {
            PurchaseStar starItem = starItems.get(i);
            LinearLayout view = purchaseStarLayous.get(i);
            view.setVisibility(View.VISIBLE);

            // Each row's labels are found by tag, so every row layout must tag them star, bonus
            // and price.
            TextView starTextView = (TextView) view.findViewWithTag("star");
            TextView bonusTextView = (TextView) view.findViewWithTag("bonus");
            TextView priceTextView = (TextView) view.findViewWithTag("price");

            starTextView.setText(NumberFormat.getNumberInstance(Locale.US).format(starItem.getStar()));
            // The price gets a Pin suffix, so a price of 1500 reads 1,500Pin.
            priceTextView.setText(NumberFormat.getNumberInstance(Locale.US).format(starItem.getPrice()) + "Pin");

            // A zero bonus hides the label but keeps its space; a bonus of 200 shows +200.
            if(starItem.getBonus() == 0) {
                bonusTextView.setVisibility(View.INVISIBLE);
            } else {
                bonusTextView.setText("+"+NumberFormat.getNumberInstance(Locale.US).format(starItem.getBonus()));
            }

            // The lambda captures this row's product, so a tap confirms exactly that item.
            view.setOnClickListener((View v) -> showPurchaseConfirm(starItem, v));
        }
        return null;
    }

    private void showPurchaseConfirm(PurchaseStar item, View v) {

        // For example, star 100 and bonus 20 give totalStars 120, the amount that is credited and
        // shown with the price in the confirmation.
        bonus = item.getBonus();
        totalStars = item.getStar() + bonus;
        price = item.getPrice();

        BasicDialogBuilder.createTwoBtn(getContext(), String.format(context.getString(R.string.star_dialog_title),
                NumberFormat.getNumberInstance(Locale.US).format(userStarStore.getStarCount())),
                String.format(context.getString(R.string.star_dialog_info),
                        NumberFormat.getNumberInstance(Locale.US).format(totalStars),
                        NumberFormat.getNumberInstance(Locale.US).format(price)))
                .setOKBtnClickListener(buyClickListener).show();

    }

    // Buys the selected stars with pins, or offers to buy pins when there are not enough.
    View.OnClickListener buyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // accum is the pin balance after paying: with 50 pins and a price of 30 it is 20, and
            // that value becomes the new pin count on success.
            int accum = userStarStore.getPinCount() - price;
            // A negative balance skips the server call and shows a dialog instead; its OK asks the
            // listener to buy pins, then closes this dialog.
            if(accum < 0) {
                BasicDialogBuilder.createTwoBtn(getContext(), String.format(context.getString(R.string.star_dialog_need_more_title),
                        NumberFormat.getNumberInstance(Locale.US).format(userStarStore.getStarCount())),
                        context.getString(R.string.star_dialog_need_more_info), context.getString(R.string.buy)).setOKBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onBuyRequested();
                        dismiss();
                    }
                }).show();
            } else {
                // The star total and price go in the request, and the reply is routed to invoke
                // with the balance worked out above.
                purchaseUseCase.invoke(new TradingPinVerifyUseCase.Request(totalStars, price),
                        result -> invoke(accum, (Result) result));
            }
        }

        private Object onPurchaseSuccess(int p, Boolean response) {
            UserModel user = userStarStore.getUser();
            // Stars and pins are written in three places, the stored user, the prefs counters and
            // the session user; each gets totalStars added and its pins set to p.
            user.addStar(totalStars);
            user.setPin(p);
            userStarStore.saveUser(user);

            userStarStore.setPinCount(p);
            userStarStore.setStarCount(userStarStore.getStarCount() + totalStars);
            UserSession.getInstance().user.addStar(totalStars);
            UserSession.getInstance().user.setPin(p);

            AnalyticsTracker.INSTANCE.logBuyStar(totalStars);
            BasicDialogBuilder.createOneBtn(PurchaseStarDialog.this.getContext(),
                        String.format(context.getString(R.string.star_buy_done), NumberFormat.getNumberInstance(Locale.US).format(totalStars))).show();
            userStarView.setText(UserSession.getInstance().user.getFormattedStar());
            if(listener != null) {
                listener.onStarsPurchased(totalStars);
            }
            dismiss();
            return null;
        }

        private Object onPurchaseError(Exception e) {
            // Only the insufficient-pins error shows a toast; other failures leave the dialog open
            // with no message.
            if(e instanceof PinError.InsufficientPins) {
                Toast.makeText(context, R.string.star_dialog_need_more_info, Toast.LENGTH_SHORT).show();
            }
            return null;
        }

        private Unit invoke(int p, Result r) {
            // fold routes an error to onPurchaseError, and casts a success value to Boolean before
            // passing it to onPurchaseSuccess with the new pin count.
            r.fold(error -> onPurchaseError((Exception) error),
                    response -> onPurchaseSuccess(p, (Boolean) response));
            return null;
        }
    };

    public void setListener(PurchaseStarListener listener) {
        this.listener = listener;
    }
}
