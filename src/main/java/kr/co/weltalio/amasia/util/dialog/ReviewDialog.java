/*
 * A rating prompt with a close button, a review button and a check box. The review button opens a
 * store URL only on the OneStore flavor, and closes the dialog either way. The check box state is
 * saved under the key "POPUP_IDreview", which shares the "POPUP_ID" prefix used by NoticeDialog's
 * per-popup keys. Views are bound by ButterKnife in onCreate, before the check box listener is
 * attached.
 */
package kr.co.weltalio.amasia.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hobby2.talk.R;
import com.weltalio.AppFlavor;

import kr.co.weltalio.amasia.util.AmasiaPreferences;

public class ReviewDialog extends Dialog {
    private View.OnClickListener btnListener;
    /**
     * Used to start the store activity.
     */
    Context context;

    @BindView(R.id.review_dialog_check_box) CheckBox checkBox;

    public ReviewDialog(Context context) {
        super(context);
        this.context = context;
    }

    @OnClick({R.id.review_dialog_left_btn, R.id.review_dialog_right_btn})
    void buttonClicked(View view) {
        switch (view.getId()) {
            case R.id.review_dialog_left_btn:
                dismiss();
                break;

            case R.id.review_dialog_right_btn:
                String myPackageName = this.context.getPackageName();
                AppFlavor appFlavor = AppFlavor.INSTANCE;
                // On any other flavor nothing is opened, and the dialog simply closes.
                if (appFlavor.isOneStore()) {
                    // ACTION_VIEW with the parsed URL lets the system choose which app handles it.
                    context.startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(appFlavor.getOneStoreUrl())));
                }
                dismiss();
                break;
        }
    }

    @OnClick(R.id.checkbox_area)
    void onClickCheckboxArea() {
        // Toggling from the surrounding area fires the same change listener as a direct tap.
        checkBox.setChecked(!checkBox.isChecked());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The feature request must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        setContentView(R.layout.dialog_review);

        ButterKnife.bind(this);

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Every change rewrites the flag, so only the final state when the dialog closes
                // is stored.
                AmasiaPreferences.getInstance().setBoolean("POPUP_IDreview", b);
                checkBox.setButtonDrawable(b ? R.drawable.icon_popup_check_on : R.drawable.icon_popup_check);
            }
        });
    }
}
