/*
 * Shows an info dialog whose text comes from a string resource rendered as HTML. It also holds a
 * check box whose state is written to a preferences flag on every change, and one button that
 * closes it. onCreate sets the layout, binds the views and the string through ButterKnife, and
 * only then attaches the check box listener, so the bound fields are usable only after creation.
 */
package kr.co.weltalio.amasia.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hobby2.talk.R;

import kr.co.weltalio.amasia.util.AmasiaPreferences;

public class MyInfoFemaleDialog extends Dialog {
    @BindView(R.id.check_box) CheckBox checkBox;
    @BindString(R.string.myinfo_female_dialog_content) String infoText;

    @BindView(R.id.info_textview) TextView infoTextView;

    public MyInfoFemaleDialog(Context context) {
        super(context);
    }

    /**
     * There is a single case because left_btn is the only view routed to this method.
     */
    @OnClick(R.id.left_btn) void buttonClicked(View view) {
        switch (view.getId()) {
            case R.id.left_btn:
                dismiss();
                break;
        }
    }

    @OnClick(R.id.checkbox_area)
    void onClickCheckboxArea() {
        // Tapping the surrounding area toggles the box, which fires the change listener below just
        // like a direct tap.
        checkBox.setChecked(!checkBox.isChecked());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window feature has to be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        setContentView(R.layout.dialog_myinfo_female);

        ButterKnife.bind(this);

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Every toggle overwrites the stored flag, so the last state wins, and the check
                // drawable follows the same value.
                AmasiaPreferences.getInstance().setBoolean("FEMALE_MYINFO_DIALOG_NO_SHOW_CHECKED", b);
                checkBox.setButtonDrawable(b ? R.drawable.icon_popup_check_on : R.drawable.icon_popup_check);
            }
        });

        // Html.fromHtml turns the markup in the resource text into styled spans.
        infoTextView.setText(Html.fromHtml(infoText));
    }
}
