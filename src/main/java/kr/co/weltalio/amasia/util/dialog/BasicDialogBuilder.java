/*
 * Static factories that preset a new BasicDialog's package-visible fields for common layouts: one
 * or two buttons, with or without a title, and an SMS confirmation that also shows the second
 * text. Each factory returns a dialog that is not yet shown. The caller adds listeners through
 * setOKBtnClickListener or setCancelBtnClickListener and then calls show().
 */
package kr.co.weltalio.amasia.util.dialog;

import android.content.Context;

import com.hobby2.talk.R;

public class BasicDialogBuilder {
    /**
     * Hides the title and the left button. Only the right button is labelled, with the OK string,
     * and the title stays null.
     */
    public static BasicDialog createOneBtn(Context context, String info) {
        BasicDialog dialog = new BasicDialog(context);

        dialog.info = info;
        dialog.isHideTitle = true;
        dialog.isHideLeftBtn = true;
        dialog.rightBtnText = context.getString(R.string.ok);

        return dialog;
    }

    /**
     * Like the one-button factory above, but shows a title the caller supplies.
     */
    public static BasicDialog createOneBtn(Context context, String customTitle, String info) {
        BasicDialog dialog = new BasicDialog(context);

        dialog.info = info;
        dialog.title = customTitle;
        dialog.isHideTitle = false;
        dialog.isHideLeftBtn = true;
        dialog.rightBtnText = context.getString(R.string.ok);

        return dialog;
    }

    /**
     * Same as the untitled one-button dialog, except that btnText replaces the OK label.
     */
    public static BasicDialog createOneBtnWithBtnText(Context context, String info, String btnText) {
        BasicDialog dialog = new BasicDialog(context);

        dialog.info = info;
        dialog.isHideTitle = true;
        dialog.isHideLeftBtn = true;
        dialog.rightBtnText = btnText;

        return dialog;
    }

    /**
     * The right button gets OK and the left button gets cancel. The left button's action comes
     * from setCancelBtnClickListener.
     */
    public static BasicDialog createTwoBtn(Context context, String info) {
        BasicDialog dialog = new BasicDialog(context);

        dialog.info = info;
        dialog.isHideTitle = true;
        dialog.isHideLeftBtn = false;
        dialog.rightBtnText = context.getString(R.string.ok);
        dialog.leftBtnText = context.getString(R.string.cancel);

        return dialog;
    }

    public static BasicDialog createTwoBtn(Context context, String customTitle, String info) {
        BasicDialog dialog = new BasicDialog(context);

        dialog.info = info;
        dialog.title = customTitle;
        dialog.isHideTitle = false;
        dialog.isHideLeftBtn = false;
        dialog.rightBtnText = context.getString(R.string.ok);
        dialog.leftBtnText = context.getString(R.string.cancel);

        return dialog;
    }

    /**
     * btnText relabels only the right button. The left button still reads cancel.
     */
    public static BasicDialog createTwoBtn(Context context, String customTitle, String info, String btnText) {
        BasicDialog dialog = new BasicDialog(context);

        dialog.info = info;
        dialog.title = customTitle;
        dialog.isHideTitle = false;
        dialog.isHideLeftBtn = false;
        dialog.rightBtnText = btnText;
        dialog.leftBtnText = context.getString(R.string.cancel);

        return dialog;
    }

    /**
     * Note the parameter order: the right button's text comes before the left's.
     */
    public static BasicDialog createTwoBtn(Context context, String customTitle, String info, String rightBtnText, String leftBtnText) {
        BasicDialog dialog = new BasicDialog(context);

        dialog.info = info;
        dialog.title = customTitle;
        dialog.isHideTitle = false;
        dialog.isHideLeftBtn = false;
        dialog.rightBtnText = rightBtnText;
        dialog.leftBtnText = leftBtnText;

        return dialog;
    }

    /**
     * The only factory that sets isShowInfo2. The caller's info2 appears in the second text view,
     * below fixed title and message strings, with yes and no buttons.
     */
    public static BasicDialog smsDialog(Context context, String info2) {
        BasicDialog dialog = new BasicDialog(context);

        dialog.info = context.getString(R.string.profile_SMS_dialog_check_phone_code);
        dialog.info2 = info2;
        dialog.title = context.getString(R.string.profile_SMS_dialog_check_phone_number);
        dialog.isShowInfo2 = true;
        dialog.isHideTitle = false;
        dialog.isHideLeftBtn = false;
        dialog.rightBtnText = context.getString(R.string.profile_SMS_dialog_yes);
        dialog.leftBtnText = context.getString(R.string.profile_SMS_dialog_no);

        return dialog;
    }
}
