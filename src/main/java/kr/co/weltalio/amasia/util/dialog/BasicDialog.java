/*
 * A dialog with a title, a main text, an optional second text and up to two buttons. Its fields
 * are filled by the constructor, by BasicDialogBuilder or by the chained setters before the first
 * show(). onCreate copies them once into the views that ButterKnife binds, so later changes to the
 * fields do not reach the screen. Any button press dismisses the dialog, after running that
 * button's registered listener if there is one.
 */
package kr.co.weltalio.amasia.util.dialog;

import android.app.Dialog;
import android.content.Context;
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

public class BasicDialog extends Dialog {
    @BindView(R.id.basic_dialog_title_text)
    TextView titleTextView;
    public String info;
    @BindView(R.id.basic_dialog_info_text)
    TextView infoTextView;

    String info2;
    @BindView(R.id.basic_dialog_info2_text)
    TextView infoTextview2;

    @BindView(R.id.basic_dialog_left_btn)
    Button leftBtn;
    @BindView(R.id.basic_dialog_right_btn)
    Button rightBtn;

    private View.OnClickListener leftClickListener;
    private View.OnClickListener rightClickListener;

    String leftBtnText;
    String rightBtnText;

    public boolean isHideTitle = false;
    boolean isHideLeftBtn = false;
    /**
     * The second text view keeps the visibility set in the layout unless this is true. The code
     * only ever makes it VISIBLE and never hides it.
     */
    boolean isShowInfo2 = false;

    String title;

    public BasicDialog(Context context) {
        super(context);
    }

    /**
     * Leaves info2 null and isShowInfo2 false, so this constructor cannot show the second text.
     */
    public BasicDialog(Context context, String title, String info, String leftBtnText, String rightBtnText, boolean isHideTitle, boolean isHideLeftBtn) {
        super(context);

        this.title = title;
        this.info = info;
        this.leftBtnText = leftBtnText;
        this.rightBtnText = rightBtnText;
        this.isHideLeftBtn = isHideLeftBtn;
        this.isHideTitle = isHideTitle;
    }

    @OnClick
    void clickedLeftBtn() {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests after
        // the content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background drops the default dialog frame so that only the
        // layout's own shape shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_basic);
        // Binding looks views up in the window, so it has to follow setContentView.
        ButterKnife.bind(this);
        // A touch outside the dialog does not close it. The back key is not affected here.
        setCanceledOnTouchOutside(false);

        titleTextView.setText(title);
        infoTextView.setText(info);
        leftBtn.setText(leftBtnText);
        rightBtn.setText(rightBtnText);
        infoTextview2.setText(info2);

        if (isHideTitle) {
            titleTextView.setVisibility(View.GONE);
        }

        if (isHideLeftBtn) {
            leftBtn.setVisibility(View.GONE);
        }

        if (isShowInfo2) {
            infoTextview2.setVisibility(View.VISIBLE);
        }

        // When a listener is set, it runs before dismiss. Without one, the button only closes the
        // dialog.
        if (rightClickListener != null) {
            rightBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rightClickListener.onClick(v);
                    dismiss();
                }
            });
        } else {
            rightBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        // The left button follows the same pattern, using the listener from
        // setCancelBtnClickListener.
        if (leftClickListener != null) {
            leftBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    leftClickListener.onClick(v);
                    dismiss();
                }
            });
        } else {
            leftBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    /**
     * This must be set before the dialog is first shown, because onCreate reads it only once. It
     * returns this so calls can be chained.
     */
    public BasicDialog setCancelBtnClickListener(View.OnClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;

        return this;
    }

    public BasicDialog setLeftBtnText(String text) {
        this.leftBtnText = text;

        return this;
    }

    public BasicDialog setOKBtnClickListener(View.OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;

        return this;
    }

    public BasicDialog setRightBtnText(String text) {
        this.rightBtnText = text;

        return this;
    }
}
