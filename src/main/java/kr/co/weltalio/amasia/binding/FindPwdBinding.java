/*
 * Gives typed access to eight child views of a password-finding screen, held in public final
 * fields. Only bind is offered, so the caller passes a view tree that is already inflated. bind
 * looks up the children one at a time and stops at the first that is absent; otherwise it passes
 * all of them, with the root, to the private constructor. getRoot then returns that root.
 */
package kr.co.weltalio.amasia.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;

public final class FindPwdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView explainText;

    @NonNull
    public final ImageView findPwdArrowImg;

    @NonNull
    public final ImageView findPwdCheckImg;

    @NonNull
    public final TextView countryCodeText;

    @NonNull
    public final EditText idEdit;

    @NonNull
    public final Button okButton;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final ImageButton xButton;

    /**
     * Only bind calls this, and only after every lookup has returned a view, so no field is null.
     */
    private FindPwdBinding(@NonNull LinearLayout rootView, @NonNull TextView explainText,
            @NonNull ImageView findPwdArrowImg, @NonNull ImageView findPwdCheckImg,
            @NonNull TextView countryCodeText, @NonNull EditText idEdit, @NonNull Button okButton,
            @NonNull EditText phoneEdit, @NonNull ImageButton xButton) {
        this.rootView = rootView;
        this.explainText = explainText;
        this.findPwdArrowImg = findPwdArrowImg;
        this.findPwdCheckImg = findPwdCheckImg;
        this.countryCodeText = countryCodeText;
        this.idEdit = idEdit;
        this.okButton = okButton;
        this.phoneEdit = phoneEdit;
        this.xButton = xButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FindPwdBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // id is reassigned before each lookup, so a break leaves it naming the view that failed.
        // For example, if find_pwd_arrow_img is absent, the message names that id, and the six
        // views after it are never searched.
        missingId: {
            id = R.id.explainTextView;
            // findViewById searches the root and all its descendants. Its generic result is cast
            // to the local's type, so a view of another class under this id throws
            // ClassCastException instead of the missing-view error.
            TextView explainText = rootView.findViewById(id);
            if (explainText == null) {
                break missingId;
            }

            id = R.id.find_pwd_arrow_img;
            ImageView findPwdArrowImg = rootView.findViewById(id);
            if (findPwdArrowImg == null) {
                break missingId;
            }

            id = R.id.find_pwd_check_img;
            ImageView findPwdCheckImg = rootView.findViewById(id);
            if (findPwdCheckImg == null) {
                break missingId;
            }

            id = R.id.find_pwd_countryCode_text;
            TextView countryCodeText = rootView.findViewById(id);
            if (countryCodeText == null) {
                break missingId;
            }

            id = R.id.find_pwd_id_edit;
            EditText idEdit = rootView.findViewById(id);
            if (idEdit == null) {
                break missingId;
            }

            id = R.id.find_pwd_ok_btn;
            Button okButton = rootView.findViewById(id);
            if (okButton == null) {
                break missingId;
            }

            id = R.id.find_pwd_phone_edit;
            EditText phoneEdit = rootView.findViewById(id);
            if (phoneEdit == null) {
                break missingId;
            }

            id = R.id.find_pwd_x_btn;
            ImageButton xButton = rootView.findViewById(id);
            if (xButton == null) {
                break missingId;
            }

            // The root must be a LinearLayout. This cast runs only after all eight lookups
            // succeed, so a missing child is reported before a wrong root type.
            return new FindPwdBinding((LinearLayout) rootView, explainText, findPwdArrowImg,
                    findPwdCheckImg, countryCodeText, idEdit, okButton, phoneEdit, xButton);
        }
        // The resource name makes the failure readable; the exception type is NullPointerException
        // whatever view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
