/*
 * A member extension prompt with a checkbox, an OK button and a cancel button. OK saves either the
 * current time in seconds or 0 under MEMBER_EXTEND_SHOW_DIALOG_CHECKED, depending on the box, then
 * runs the caller's listener and dismisses. Cancel dismisses without saving anything.
 */
package kr.co.weltalio.amasia.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hobby2.talk.R;

import java.util.Date;

import kr.co.weltalio.amasia.util.AmasiaPreferences;

public class MemberExtendDialog extends Dialog {
    @BindView(R.id.check_box)
    CheckBox checkBox;

    /**
     * Set through setOkBtnListener before the dialog is shown.
     */
    View.OnClickListener onClickOKListener;

    public MemberExtendDialog(@NonNull Context context) {
        super(context);
    }

    @OnClick
    void onClickCancel() {
        dismiss();
    }

    @OnClick
    void onClickCheckboxArea() {
        checkBox.setChecked(!checkBox.isChecked());
    }

    @OnClick
    void onClickOk(View v) {
        // The preference is written only when a listener is set. Without one, OK just dismisses
        // and leaves the stored value as it was.
        if (onClickOKListener != null) {
            if (checkBox.isChecked()) {
                // Converts milliseconds to whole seconds, for example 1,700,000,000,123 ms to
                // 1,700,000,000.
                int timeStamp = (int)(new Date().getTime() / 1000);
                AmasiaPreferences.getInstance().setInt("MEMBER_EXTEND_SHOW_DIALOG_CHECKED", timeStamp);
            } else {
                // Zero records that the box was left unchecked.
                AmasiaPreferences.getInstance().setInt("MEMBER_EXTEND_SHOW_DIALOG_CHECKED", 0);
            }
            onClickOKListener.onClick(v);
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_member_extend);
        ButterKnife.bind(this);

        // Only swaps the check icon. Saving the state waits until OK is pressed.
        this.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                checkBox.setButtonDrawable(b ? R.drawable.icon_popup_check_on : R.drawable.icon_popup_check);
            }
        });
    }

    public MemberExtendDialog setOkBtnListener(View.OnClickListener onClickOKListener) {
        this.onClickOKListener = onClickOKListener;
        return this;
    }
}
