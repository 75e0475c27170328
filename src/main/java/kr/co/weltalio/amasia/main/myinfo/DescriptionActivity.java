/*
 * Edits the user's profile status message. onCreate injects the use cases, sets the layout, wires
 * the header OK button, the action bar and two buttons, then loads the current status into the
 * text field. Saving is a two-step chain: the trimmed text goes through a restricted-word check,
 * and only a false result calls saveStatus. A successful save returns the text to the caller as
 * the "statusMessage" extra with RESULT_OK and finishes. Load errors are ignored, while
 * onErrorCallback shows a generic error and closes the screen.
 */
package kr.co.weltalio.amasia.main.myinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.hobby2.talk.R;
import com.weltalio.GlobalApplication;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.model.MyData;
import com.weltalio.ui.common.LovetingWhiteHeader;
import com.weltalio.usecase.BaseUseCase;
import com.weltalio.usecase.ProfileUseCase;
import com.weltalio.usecase.RestrictedWordCheckUseCase;
import com.weltalio.usecase.Result;
import com.weltalio.usecase.SyncMyProfile;
import com.weltalio.util.Analytics;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import kr.co.weltalio.amasia.util.AMActivity;

public class DescriptionActivity extends AMActivity {

    @BindView(R.id.description_edit_text) EditText descriptionEdit;
    @BindView(R.id.description_text_count) TextView textCount;
    @BindView(R.id.description_ok_btn) Button okBtn;
    @BindView(R.id.description_x_button) Button xBtn;
    @BindView(R.id.header) LovetingWhiteHeader header;

    /**
     * descriptionUseCase is read by DescriptionClickListener, so these fields stay
     * package-private.
     */
    SyncMyProfile statusUseCase;
    RestrictedWordCheckUseCase descriptionUseCase;
    ProfileUseCase updateUseCase;

    /**
     * Built during field initialization with a reference to this activity; it serves the action
     * bar, OK and clear buttons.
     */
    View.OnClickListener clickListener = new DescriptionClickListener(this);
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Shows the raw character count, e.g. "12", with no separator.
            textCount.setText(charSequence.length() + "");
        }

        // Keeps the text to at most three lines by removing the character just typed.
        @Override
        public void afterTextChanged(Editable editable) {
            // Example: a caret at 5 in a 9-character text drops index 4 and keeps the rest; a
            // selection, or a caret at 0 or at the end, drops the last character instead. setText
            // fires this watcher again.
            if (descriptionEdit.getLineCount() > 3) {
                String text = editable.toString();
                int textPosition = descriptionEdit.getSelectionStart();
                String subString;
                if (textPosition == descriptionEdit.getSelectionEnd()
                        && textPosition < text.length()
                        && textPosition >= 1)
                    subString = text.substring(0, textPosition - 1) + text.substring(textPosition);
                else
                    subString = text.substring(0, editable.length() - 1);
                descriptionEdit.setText(subString);
                // setText resets the caret to the start, so it is moved to the end.
                descriptionEdit.setSelection(descriptionEdit.getText().length());
            }
        }
    };

    private Function1<Result<?, ?>, Unit> statusSaveResultCallback(String status) {
        return new DescriptionUpdateHandler(this, status);
    }

    public Unit onSaveObserved(String status, Result result) {
        result.fold(new DescriptionExceptionHandler(this), new DescriptionErrorResponseHandler(this, status));
        return null;
    }

    /**
     * Closes without setting a result, so the caller sees a cancel.
     */
    public Object onErrorCallback(Exception e) {
        Toast.makeText(this, R.string.common_error_message01, Toast.LENGTH_SHORT).show();
        finish();
        return null;
    }

    /**
     * Reuses the launching intent as the result data, carrying the saved status back to the
     * caller.
     */
    public Object onSaveSuccess(String status, BaseUseCase.None none) {
        Intent intent = getIntent();
        intent.putExtra("statusMessage", status);
        DescriptionActivity.this.setResult(RESULT_OK, intent);
        finish();
        return null;
    }

    private Function1<Result<?, ? extends MyData>, Unit> statusLoadResultCallback() {
        return new DescriptionResultHandler(this);
    }

    public Unit onLoadObserved(Result result) {
        result.fold(DescriptionErrorHandler.INSTANCE, new DescriptionMyDataHandler(this));
        return null;
    }

    /**
     * Returning null means a failed load leaves the field empty and shows nothing.
     */
    static Object ignoreLoadError(Exception e) {
        return null;
    }

    /**
     * Setting the text also fires the watcher, so the counter matches the loaded status.
     */
    public Object onStatusLoaded(MyData myData) {
        DescriptionActivity.this.descriptionEdit.setText(myData.getStatusMessage());
        return null;
    }

    private Function1<Result<?, ? extends Boolean>, Unit> restrictedCheckObserver(String status) {
        return new DescriptionStringResultHandler(this, status);
    }

    public Unit onRestrictObserved(String status, Result result) {
        result.fold(DescriptionFailureHandler.INSTANCE, new DescriptionBooleanHandler(this, status));
        return null;
    }

    static Object ignoreRestrictError(Exception e) {
        return null;
    }

    /**
     * true means a restricted word was found: a long warning shows and the screen stays open for
     * editing. false goes on to saveStatus.
     */
    public Object onRestrictResult(String status, Boolean existingInstance) {
        if (existingInstance) {
            Toast.makeText(DescriptionActivity.this, getString(R.string.restrict_word_warning), Toast.LENGTH_LONG).show();
        } else {
           saveStatus(status);
        }
        return null;
    }

    /**
     * Also called from DescriptionClickListener; the status is captured in the callback so the
     * success path can return it.
     */
    final void saveStatus(final String status) {
        updateUseCase.invoke(new ProfileUseCase.Request(status), statusSaveResultCallback(status));
    }

    private void loadStatus() {
        statusUseCase.invoke(new SyncMyProfile.SyncMyProfileRequest(false), statusLoadResultCallback());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        GlobalApplication.getInstance().getAppComponent().injectDescriptionActivity(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_description);
        header.setTitle(getString(R.string.myinfo_desccription_title));
        // Same check as DescriptionClickListener's OK path: trim, check for restricted words, save
        // only when clear.
        header.setTextButton(getString(R.string.ok), view -> {
            String desc = descriptionEdit.getText().toString().trim();
            descriptionUseCase.invoke(new RestrictedWordCheckUseCase.Request(desc), restrictedCheckObserver(desc));
        });
        setBackTwoBtnActionBar(R.string.myinfo_desccription_title, R.string.ok, R.drawable.btn_top_confirm, clickListener);
        okBtn.setOnClickListener(clickListener);
        xBtn.setOnClickListener(clickListener);

        descriptionEdit.addTextChangedListener(textWatcher);

        // Done action with a plain text raw input type, so the keyboard offers Done rather than a
        // newline key; the three-line limit is kept by the watcher.
        descriptionEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
        descriptionEdit.setRawInputType(InputType.TYPE_CLASS_TEXT);

        // Runs last, after the watcher is attached, so the loaded text also updates the counter.
        loadStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.INSTANCE.logScreenView(ScreenName.STATUS_MESSAGE);
    }
}
