/*
 * A chat guide notice with a checkbox and an OK button. A tap on the checkbox area flips the box.
 * Each change saves the checked state under CHAT_ROOM_GUIDE_CHECKED in AmasiaPreferences right
 * away, not on OK, and swaps the check icon. OK only dismisses.
 */
package kr.co.weltalio.amasia.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hobby2.talk.R;

import kr.co.weltalio.amasia.util.AmasiaPreferences;

public class ChatGuideDialog extends Dialog {
    @BindView(R.id.notice_dialog_check_box)
    CheckBox checkBox;

    public ChatGuideDialog(@NonNull Context context) {
        super(context);
    }

    @OnClick
    void onClickCheckboxArea() {
        // setChecked fires the change listener installed in onCreate, so a tap here both saves the
        // state and updates the icon.
        checkBox.setChecked(!checkBox.isChecked());
    }

    @OnClick
    void onClickOk() {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_chat_guide);
        ButterKnife.bind(this);

        // The listener fires only on a change. The icon starts as the layout defines it, and the
        // stored preference is not read back into the box here.
        this.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                AmasiaPreferences.getInstance().setBoolean("CHAT_ROOM_GUIDE_CHECKED", b);
                checkBox.setButtonDrawable(b ? R.drawable.icon_popup_check_on : R.drawable.icon_popup_check);
            }
        });

    }
}
