/*
 * A dialog with up to three lines of text, an OK button and an optional cancel button. The caller
 * chooses the mode with setOneBtn or setTwoBtn, which also supply the first and third texts,
 * before showing it. onCreate applies the mode once. OK runs the optional listener and then
 * dismisses; cancel only dismisses.
 */
package kr.co.weltalio.amasia.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hobby2.talk.R;

public class CommonDialog extends Dialog {
    @BindView(R.id.info1)
    TextView info1TextView;
    @BindView(R.id.info2)
    TextView info2TextView;
    @BindView(R.id.info3)
    TextView info3TextView;
    @BindView(R.id.ok_btn)
    Button okBtn;
    @BindView(R.id.cancel_btn)
    Button cancelBtn;

    /**
     * Defaults to two-button mode when neither mode setter is called.
     */
    private boolean isGoneCancelBtn = false;
    private boolean isGoneInfo2 = false;
    private View.OnClickListener btnListener;
    private Context context;
    private String info1;
    private String info3;

    public CommonDialog(Context context) {
        super(context);
        this.context = context;
    }

    @OnClick
    void cancelClicked() {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_common);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);

        if (isGoneInfo2) {
            info2TextView.setVisibility(View.GONE);
        }

        // In two-button mode the second text is always hidden, so setGoneInfo2 only matters in
        // one-button mode. The two modes also use different OK labels.
        if (!isGoneCancelBtn) {
            okBtn.setText(context.getString(R.string.commonDialog_ok_btn));
            // The first text is parsed as HTML so its markup renders. The third text is set as
            // plain text.
            info1TextView.setText(Html.fromHtml(info1));
            info3TextView.setText(info3);
            info2TextView.setVisibility(View.GONE);
        } else {
            okBtn.setText(context.getString(R.string.ok));
            cancelBtn.setVisibility(View.GONE);
            info1TextView.setText(Html.fromHtml(info1));
            info3TextView.setText(info3);
        }

        // The listener runs before dismiss, so it can still read the dialog's state.
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (btnListener != null) {
                    btnListener.onClick(view);
                }
                dismiss();
            }
        });
    }

    public CommonDialog setBtnListener(View.OnClickListener btnListener) {
        this.btnListener = btnListener;
        return this;
    }

    public CommonDialog setGoneInfo2() {
        this.isGoneInfo2 = true;
        return this;
    }

    /**
     * Turns on one-button mode: the cancel button is hidden and the second text stays visible
     * unless setGoneInfo2 was called.
     */
    public CommonDialog setOneBtn(String info1, String info3) {
        this.isGoneCancelBtn = true;
        this.info1 = info1;
        this.info3 = info3;
        return this;
    }

    public CommonDialog setTwoBtn(String info1, String info3) {
        this.isGoneCancelBtn = false;
        this.info1 = info1;
        this.info3 = info3;
        return this;
    }
}
