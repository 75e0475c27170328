/*
 * Shows the state of the user's bank account verification from the BankModel passed under
 * INTENT_BANK_INFO. The change button lets the user open IdentitySubmitActivity. onCreate sets the
 * layout and back-arrow title, then showBankStatus adjusts the views by status.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.managePinSub;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.hobby2.talk.R;

import kr.co.weltalio.amasia.model.BankModel;
import kr.co.weltalio.amasia.util.AMActivity;

public class ManagePinAUTActivity extends AMActivity {

    @BindView(R.id.manage_pin_aut_info1) TextView info1;
    @BindView(R.id.bank_info_view) RelativeLayout bankInfoView;
    @BindView(R.id.manage_pin_aut_bank_name) TextView bankName;
    @BindView(R.id.manage_pin_aut_accuont_name) TextView accountName;
    @BindView(R.id.manage_pin_aut_account_number) TextView accountNumber;
    @BindView(R.id.noti_icon) ImageView infoImageView;
    @BindView(R.id.info1_textview) TextView info1TextView;
    @BindView(R.id.info2_textview) TextView info2TextView;

    /**
     * Loaded by the view binding from resources; shown as the status icon once the account is
     * accepted.
     */
    @BindDrawable(R.drawable.icon_mypage_setnoti_info) Drawable acceptDrawable;


    /**
     * Bound by the view binding to the change button; opens the identity submission screen on top
     * of this one.
     */
    @OnClick
    void clickedChangeBtn() {
        startActivity(new Intent(this, IdentitySubmitActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_pin_aut);
        setBackButtonActionBar(R.string.pin_management_auth);

        showBankStatus();
    }

    /**
     * A missing extra leaves the layout as inflated. ACCEPT reveals the bank details, swaps the
     * icon and switches both notes to the accepted text in the main color. REJECTED replaces only
     * the first note, and any other status changes nothing.
     */
    private void showBankStatus() {
        BankModel bankModel = (BankModel) getIntent().getSerializableExtra("INTENT_BANK_INFO");
        if (bankModel == null) {
            return;
        }
        switch (bankModel.getStatus()) {
            case ACCEPT:
                bankInfoView.setVisibility(View.VISIBLE);
                bankName.setText(bankModel.getBankName());
                accountName.setText(bankModel.getName());
                accountNumber.setText(bankModel.getBankNumber());
                infoImageView.setImageDrawable(acceptDrawable);

                info1TextView.setText(getString(R.string.manage_pin_aut_info5_2));
                info2TextView.setText(getString(R.string.manage_pin_aut_info6_2));
                info1TextView.setTextColor(ContextCompat.getColor(this, R.color.maincolor));
                info2TextView.setTextColor(ContextCompat.getColor(this, R.color.maincolor));
                break;
            case REJECTED:
                info1TextView.setText(getString(R.string.manage_pin_aut_info5_1));
                break;
        }
    }
}
