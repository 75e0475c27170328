/*
 * Shows a report form about another user: the user picks one of six reasons or types their own,
 * sends it, and can block that user in the same step. onCreate reads the launch extra and wires
 * the radio group, text watcher and report button. A tap on the button sends the report only when
 * reportReason is non-empty, and a successful send shows a toast and then either finishes or runs
 * the block checks. reportReason is the shared state: the radio selection and the text watcher
 * write it, and sendReport reads it. The block path finishes once the block call returns, but
 * stays open when the target is already blocked.
 */
package kr.co.weltalio.amasia.main.memberlist.memberlistsubs;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.hobby2.talk.R;
import com.weltalio.deeplink.CacheKeyType;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.socket.SystemSocket;
import com.weltalio.ui.activity.BaseActivity;
import com.weltalio.usecase.BlockUserUseCase;
import com.weltalio.usecase.Result;
import com.weltalio.usecase.SendUserMessageUseCase;
import com.weltalio.util.Analytics;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import kr.co.weltalio.amasia.binding.ReportBinding;
import kr.co.weltalio.amasia.main.myinfo.setting.block.BlockRepository;
import kr.co.weltalio.amasia.model.BlockModel;
import kr.co.weltalio.amasia.model.intent.ReportActivityIntent;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

public class ReportActivity extends BaseActivity {

    @BindView(R.id.report_edit_text) EditText reportEdit;
    @BindView(R.id.report_text_count) TextView textCount;
    @BindView(R.id.report_block_checkbox) CheckBox blockCheckBox;

    /**
     * Package-private so ReportActivityInjector can assign these three fields directly.
     */
    SystemSocket reportRepository;
    SendUserMessageUseCase reportUseCase;
    BlockUserUseCase blockUseCase;
    
    private ReportBinding reportBinding;
    private ReportActivityIntent intent;
    /**
     * Starts empty, so pressing report before choosing any reason shows the too-short toast.
     */
    private String reportReason = "";

    /**
     * Registered on the text field in onCreate; besides tracking reportReason it keeps the length
     * counter current.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // At exactly 1000 characters the counter shows "1,000" with a separator. At any
            // length reportReason follows the typed text.
            reportReason = reportBinding.reportEditText.getText().toString();
            if (reportBinding.reportEditText.length() != 1000) {
                // Any other length, such as 42, is shown as plain digits.
                reportBinding.reportTextCount.setText("" + reportBinding.reportEditText.length());
            } else {
                reportBinding.reportTextCount.setText("1,000");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * The report has already been sent, so the screen closes whether the block succeeds or
     * fails.
     */
    private Function1<Result<?, ? extends BlockModel>, Unit> blockResultCallback() {
        return result -> {
            // fold sends a failure to the first lambda and a success to the method reference; on
            // failure null stands in for the missing model.
            result.fold(e -> finishAfterBlock(null), this::finishAfterBlock);
            // Function1 expects a Unit value; returning null satisfies the Java signature.
            return null;
        };
    }

    /**
     * A failed send is dropped with no message and the form stays open; a success goes to
     * handleReportResult.
     */
    private Function1<Result<?, ? extends Boolean>, Unit> onReportObserver() {
        return result -> {
            result.fold(e -> null, this::handleReportResult);
            return null;
        };
    }

    /**
     * Opens the help page through ACTION_VIEW, passing the session token and user id as query
     * values, each turned into UTF-8 bytes, then Base64 without line breaks, then URI-escaped so
     * Base64's '+', '/' and '=' survive in the query.
     */
    private void openHelpPage(View view) {
        String url = "https://report.example/app/help/input.html?token=" + Uri.encode(Base64.encodeToString(UserSession.getInstance().user.getToken().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)) + "&user_id=" + Uri.encode(Base64.encodeToString(UserSession.getInstance().user.getUserId().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Presets set reportReason to the Korean text of the string, whatever the device language. The
     * sixth choice reveals the text field and takes reportReason from its current text; the text
     * watcher keeps it in step after that.
     */
    private void onReasonSelected(RadioGroup group, int checkedResId) {
        // Any other id, such as -1 when the group is cleared, leaves reportReason and the field's
        // visibility as they were.
        switch (checkedResId) {
            case R.id.radioBtn01:
                reportBinding.inputReportArea.setVisibility(View.GONE);
                reportReason = getLocalizedString(this, R.string.report_reason_01, "ko");
                break;
            case R.id.radioBtn02:
                reportBinding.inputReportArea.setVisibility(View.GONE);
                reportReason = getLocalizedString(this, R.string.report_reason_02, "ko");
                break;
            case R.id.radioBtn03:
                reportBinding.inputReportArea.setVisibility(View.GONE);
                reportReason = getLocalizedString(this, R.string.report_reason_03, "ko");
                break;
            case R.id.radioBtn04:
                reportBinding.inputReportArea.setVisibility(View.GONE);
                reportReason = getLocalizedString(this, R.string.report_reason_04, "ko");
                break;
            case R.id.radioBtn05:
                reportBinding.inputReportArea.setVisibility(View.GONE);
                reportReason = getLocalizedString(this, R.string.report_reason_05, "ko");
                break;
            case R.id.radioBtn06:
                reportBinding.inputReportArea.setVisibility(View.VISIBLE);
                reportReason = reportBinding.reportEditText.getText().toString();
                break;
        }
    }

    /**
     * Packs the three strings into a ReportActivityIntent under the key that onCreate reads back;
     * reportTo is later turned into a CacheKeyType by entry name in sendReport.
     */
    public static void start(Activity activity, String reportTo, String targetId, String targetNickname) {
        Intent intent = new Intent(activity, ReportActivity.class);
        intent.putExtra("KEY_INTENT_VO", new ReportActivityIntent(reportTo, targetId, targetNickname));
        activity.startActivity(intent);
    }

    /**
     * Reached only from the report button with a non-empty reason; the result goes to
     * onReportObserver.
     */
    private void sendReport() {
        reportUseCase.invoke(
                new SendUserMessageUseCase.Request(
                        CacheKeyType.Companion.fromEntryName(intent.getReportTo()),
                        intent.getTargetId(),
                        intent.getTargetNickname(),
                        reportReason
                ),
                onReportObserver()
        );
    }

    /**
     * Wires the external help button and the reason radio group; onCreate calls it after the text
     * watcher is attached.
     */
    private void setupListeners() {
        reportBinding.goToGovReportButton.setOnClickListener(this::openHelpPage);
        reportBinding.reportTypeRadioGroup.setOnCheckedChangeListener(this::onReasonSelected);
    }

    /**
     * Two checks run before the network call: the session's blocked id list, then BlockRepository.
     * Either hit shows a message and returns without finishing, so the screen stays open after a
     * report that was already sent.
     */
    private void blockUser() {
        if (UserSession.getInstance().blockedUserIds.contains(intent.getTargetId())) {
            Toast.makeText(this, getString(R.string.masterid_block), Toast.LENGTH_SHORT).show();
            return;
        }
        String newUserId = intent.getTargetId();
        if (BlockRepository.getInstance().isBlocked(newUserId)) {
            BasicDialogBuilder.createOneBtn(this, getString(R.string.block_already_blocked)).show();
            return;
        }

        blockUseCase.invoke(new BlockUserUseCase.BlockUserRequest(intent.getTargetId()), blockResultCallback());
    }

    // Resolves the string in the given language regardless of the device locale.
    @TargetApi(17)
    @NonNull
    private String getLocalizedString(Activity context, int id, String languageCode) {
        // Works on a copy so the activity's own configuration stays unchanged;
        // createConfigurationContext needs API 17, hence the annotation. With "ko" the Korean
        // resource is returned even on an English device.
        Configuration conf = new Configuration(context.getResources().getConfiguration());
        conf.setLocale(new Locale(languageCode));
        Context localizedContext = context.createConfigurationContext(conf);
        return localizedContext.getResources().getString(id);
    }

    /**
     * The model is ignored; the Object return type and null fit fold's function type.
     */
    private Object finishAfterBlock(BlockModel existingInstance) {
        finish();
        return null;
    }

    /**
     * The Boolean value is not examined: any successful result shows the toast, then the checkbox
     * decides between blocking and finishing at once.
     */
    private Object handleReportResult(Boolean existingInstance) {
        Toast.makeText(this, getString(R.string.member_list_report_ok), Toast.LENGTH_SHORT).show();

        if (reportBinding.reportBlockCheckbox.isChecked()) {
            blockUser();
        } else {
            finish();
        }
        
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the use case fields are set before any listener
        // can use them.
        getAppComponent().injectReportActivity(this);
        super.onCreate(savedInstanceState);
        reportBinding = ReportBinding.inflate(getLayoutInflater());
        setContentView(reportBinding.getRoot());
        // Null if the extra is absent; onResume picks its screen name from that.
        intent = (ReportActivityIntent) getIntent().getSerializableExtra("KEY_INTENT_VO");

        reportBinding.reportEditText.addTextChangedListener(textWatcher);
        setupListeners();
        // The title string's format slot takes the target's nickname.
        reportBinding.header.setTitle(String.format(getString(R.string.member_list_report_title), intent.getTargetNickname()));
        reportBinding.reportButton.setOnClickListener(view -> {
            // An empty reason covers both no choice made yet and the sixth choice with an empty
            // field.
            if (reportReason.isEmpty()) {
                Toast.makeText(ReportActivity.this, getString(R.string.feedback_chat_too_short), Toast.LENGTH_SHORT).show();
            } else {
                sendReport();
            }
        });
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        if (intent == null)
            Analytics.INSTANCE.logScreenView(ScreenName.REPORT_NEED_NICK);
        else
            Analytics.INSTANCE.logScreenView(ScreenName.REPORT_LOCK);
    }
}
