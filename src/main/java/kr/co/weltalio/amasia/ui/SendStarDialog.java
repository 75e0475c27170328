/*
 * Bottom-anchored dialog that shows the stored star balance and lets the user pick an amount to
 * send. Each amount is checked against the balance before a second dialog asks for confirmation.
 * Outcomes go to a StarActionListener: onSend after confirmation, onNeedMoreStars when the balance
 * is short, and onPurchase from the purchase button.
 */
package kr.co.weltalio.amasia.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hobby2.talk.R;
import com.weltalio.AnalyticsTracker;
import com.weltalio.prefs.UserPrefs;

import java.text.NumberFormat;
import java.util.Locale;

import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

public class SendStarDialog extends Dialog {

    @BindView(R.id.star_textview) TextView starTextView;
    UserPrefs starBalance;

    public SendStarDialog(Context context, StarActionListener listener) {
        super(context);
        // The title feature has to be requested before setContentView in onCreate; the transparent
        // background leaves only the layout's own drawing visible.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        this.context = context;
        this.listener = listener;

        starBalance = new UserPrefs(context);
    }

    @OnClick
    void onClickCloseBtn() {
        dismiss();
    }

    @OnClick
    void onClickPurchaseStarBtn() {
        listener.onPurchase();

        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_send_star);

        Window window = SendStarDialog.this.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        // Clears the dim flag so the screen behind the dialog is not darkened.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);

        // Binding runs after setContentView so starTextView and the buttons can be found;
        // starTextView is null until then.
        ButterKnife.bind(this);

        // The US locale groups digits with commas regardless of device locale, e.g. a balance of
        // 12345 shows as 12,345.
        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
        starTextView.setText(numberFormat.format(starBalance.getStarCount()));
    }

    @OnClick
    void starBtnsClick(View view) {
        int star;
        switch(view.getId()) {
            case R.id.star1: star = 1;
                break;
            case R.id.star5: star = 5;
                break;
            case R.id.star10: star = 10;
                break;
            case R.id.star20: star = 20;
                break;
            case R.id.star30: star = 30;
                break;
            case R.id.star40: star = 40;
                break;
            case R.id.star50: star = 50;
                break;
            // Any other id, such as star100, selects 100.
            default: star = 100;
        }

        // Checked before any confirmation: with a balance of 7, tapping star10 shows the toast,
        // calls onNeedMoreStars and leaves this dialog open.
        if(starBalance.getStarCount() < star) {
            Toast.makeText(getContext(), getContext().getString(R.string.star_dialog_need_more_star_info), Toast.LENGTH_SHORT).show();

            listener.onNeedMoreStars();

            return;
        }

        AnalyticsTracker.INSTANCE.logSendStar(star);

        // The message is formatted with the amount, e.g. 20. Only the OK button of the two-button
        // dialog calls onSend and then dismisses this dialog.
        BasicDialogBuilder.createTwoBtn(getContext(), String.format(getContext().getString(R.string.star_dialog_send_info), star))
                .setOKBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onSend(star);

                        dismiss();
                    }
                })
                .show();
    }

    public interface StarActionListener {
        void onSend(int stars);
        void onNeedMoreStars();
        void onPurchase();
    }

    private Context context;
    private StarActionListener listener;
}
