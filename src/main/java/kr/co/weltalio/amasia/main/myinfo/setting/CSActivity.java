/*
 * Shows the customer-service menu and sends each tap to the matching screen: notices, FAQ,
 * feedback, one of three agreement texts, or an update dialog. onCreate reads the installed app's
 * version name into a field. The inner dialog reads that field later to show the current version,
 * so onCreate must finish first. The three agreement rows are hidden right away, so their click
 * cases stay unreachable while the rows are gone.
 */
package kr.co.weltalio.amasia.main.myinfo.setting;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hobby2.talk.R;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.util.Analytics;

import kr.co.weltalio.amasia.account.SignupAgreementDetailActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.NoticeActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.faq.FaqActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback.FeedbackActivity;
import kr.co.weltalio.amasia.util.AMActivity;

public class CSActivity extends AMActivity {

    /**
     * Stays null if the package lookup fails; the dialog then shows that null as its current
     * version.
     */
    private String versionName;

    /**
     * Declared non-static so it can read the enclosing activity's versionName.
     */
    public class UpdateDialog extends Dialog {

        @BindView(R.id.uptate_dialog_text_info1) TextView latestVersion;
        @BindView(R.id.uptate_dialog_text_info2) TextView currentVersion;
        @BindView(R.id.uptate_dialog_info) TextView uptateInfo;
        @BindView(R.id.uptate_dialog_ok) Button uptateBtn;

        public UpdateDialog(Context context) {
            super(context);
        }

        @OnClick void okBtn(){
            dismiss();
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // requestWindowFeature must come before setContentView, because Android rejects
            // feature requests once content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setContentView(R.layout.dialog_uptate);
            // Binding must follow setContentView, because the fields are looked up in the view set
            // just above.
            ButterKnife.bind(this);


            currentVersion.setText(versionName);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cs);
        setBackButtonActionBar(R.string.setting_help);
        // Looks up this app's own package, so the lookup is not expected to fail; if it does, the
        // error is ignored and versionName keeps its previous value.
        try {
            PackageInfo version = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = version.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {}
        // Runs after setContentView, because the rows must already be in the view hierarchy to be
        // found.
        hideClauses();
    }

    @Override
    protected void onResume() {
        super.onResume();

        Analytics.INSTANCE.logScreenView(ScreenName.CS);
    }

    private void hideClauses(){
        View useClauseView       = findViewById(R.id.cs_use_clause);
        View privateInfoView = findViewById(R.id.cs_private_info_clause);
        View gpsClauseView       = findViewById(R.id.cs_gps_clause);

        useClauseView.setVisibility(View.GONE);
        privateInfoView.setVisibility(View.GONE);
        gpsClauseView.setVisibility(View.GONE);
    }

    /**
     * The provision number is passed in the extras under the key "provision": 0 opens the use
     * terms, 1 the private-info terms and 2 the GPS terms, matching the click cases below.
     */
    private void openAgreement(int provision) {
        Intent intent = new Intent(this, SignupAgreementDetailActivity.class);
        Bundle b = new Bundle();
        b.putInt("provision", provision);
        intent.putExtras(b);
        startActivity(intent);
    }

    /**
     * Handles all seven clickable rows; the binder attaches this method to each one and passes the
     * tapped view, whose id picks the case.
     */
    @OnClick
    public void onClick(View v){
        switch (v.getId()){
            case R.id.cs_notice:
                debugLog("cs_notice");
                startActivity(new Intent(getBaseContext(), NoticeActivity.class));
                break;
            case R.id.cs_faq:
                startActivity(new Intent(this, FaqActivity.class));
                break;
            case R.id.cs_feedback:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            // These three cases only fire if hideClauses stops hiding their rows.
            case R.id.cs_use_clause:
                openAgreement(0);
                break;
            case R.id.cs_private_info_clause:
                openAgreement(1);
                break;
            case R.id.cs_gps_clause:
                openAgreement(2);
                break;
            case R.id.cs_check_update:
                debugLog("cs_check_update");

                // A new dialog is created on each tap; it fills in only the current-version text
                // itself.
                UpdateDialog dialog = new UpdateDialog(this);
                dialog.show();

                break;
        }
    }
}
