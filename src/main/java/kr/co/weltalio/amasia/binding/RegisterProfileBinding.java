/*
 * Binds the activity_register_profile layout, a ConstraintLayout root with a button, two
 * explanation texts, a header and nine photo slots. Both inflate overloads end in bind, which
 * looks up fourteen children in a fixed order and stops at the first that is absent. When all are
 * found, bind passes them to the private constructor, so every public field is set once and is
 * never null. getRoot returns the root view for the caller to display or attach.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;
import com.weltalio.ui.common.DefaultButton;
import com.weltalio.ui.common.LovetingWhiteHeader;
import com.weltalio.ui.custom.PhotoApprovalPendingView;

public final class RegisterProfileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A DefaultButton rather than a platform Button, so callers get that class's own methods
     * directly.
     */
    @NonNull
    public final DefaultButton button;

    @NonNull
    public final TextView explainTextView01;

    @NonNull
    public final TextView explainTextView02;

    @NonNull
    public final LovetingWhiteHeader header;

    /**
     * The first of nine photo slots, photo01 to photo09. Each has its own field, and bind requires
     * all nine to exist.
     */
    @NonNull
    public final PhotoApprovalPendingView photo01;

    @NonNull
    public final PhotoApprovalPendingView photo02;

    @NonNull
    public final PhotoApprovalPendingView photo03;

    @NonNull
    public final PhotoApprovalPendingView photo04;

    @NonNull
    public final PhotoApprovalPendingView photo05;

    @NonNull
    public final PhotoApprovalPendingView photo06;

    @NonNull
    public final PhotoApprovalPendingView photo07;

    @NonNull
    public final PhotoApprovalPendingView photo08;

    @NonNull
    public final PhotoApprovalPendingView photo09;

    /**
     * Fourteen child views plus the root; bind supplies them in the same order as the fields.
     */
    private RegisterProfileBinding(@NonNull ConstraintLayout rootView, @NonNull DefaultButton button,
            @NonNull TextView explainTextView01, @NonNull TextView explainTextView02,
            @NonNull LovetingWhiteHeader header, @NonNull PhotoApprovalPendingView photo01,
            @NonNull PhotoApprovalPendingView photo02, @NonNull PhotoApprovalPendingView photo03,
            @NonNull PhotoApprovalPendingView photo04, @NonNull PhotoApprovalPendingView photo05,
            @NonNull PhotoApprovalPendingView photo06, @NonNull PhotoApprovalPendingView photo07,
            @NonNull PhotoApprovalPendingView photo08, @NonNull PhotoApprovalPendingView photo09) {
        this.rootView = rootView;
        this.button = button;
        this.explainTextView01 = explainTextView01;
        this.explainTextView02 = explainTextView02;
        this.header = header;
        this.photo01 = photo01;
        this.photo02 = photo02;
        this.photo03 = photo03;
        this.photo04 = photo04;
        this.photo05 = photo05;
        this.photo06 = photo06;
        this.photo07 = photo07;
        this.photo08 = photo08;
        this.photo09 = photo09;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegisterProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // The short overload passes a null parent and no attaching. With no parent, the layout_
        // attributes on the inflated root are not turned into layout params, and the result is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegisterProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets it supply layout params, but the returned view is the
        // inflated root itself, which bind needs.
        View root = inflater.inflate(R.layout.activity_register_profile, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegisterProfileBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Before each lookup, id is set to the view about to be searched, so a break reports that
        // view. For example, if photo05 is absent, the message names photo05, photo06 to photo09
        // are never searched, and no instance is created.
        missingId: {
            id = R.id.button;
            // The generic findViewById result is cast to DefaultButton. A view of another class
            // under R.id.button throws ClassCastException rather than the missing-view error.
            DefaultButton button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = R.id.explainTextView01;
            TextView explainTextView01 = rootView.findViewById(id);
            if (explainTextView01 == null) {
                break missingId;
            }

            id = R.id.explainTextView02;
            TextView explainTextView02 = rootView.findViewById(id);
            if (explainTextView02 == null) {
                break missingId;
            }

            id = R.id.header;
            // LovetingWhiteHeader is a custom view class, so the layout must declare that class
            // under R.id.header.
            LovetingWhiteHeader header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.photo01;
            // Each photo slot must be a PhotoApprovalPendingView, and the nine are checked in
            // ascending order.
            PhotoApprovalPendingView photo01 = rootView.findViewById(id);
            if (photo01 == null) {
                break missingId;
            }

            id = R.id.photo02;
            PhotoApprovalPendingView photo02 = rootView.findViewById(id);
            if (photo02 == null) {
                break missingId;
            }

            id = R.id.photo03;
            PhotoApprovalPendingView photo03 = rootView.findViewById(id);
            if (photo03 == null) {
                break missingId;
            }

            id = R.id.photo04;
            PhotoApprovalPendingView photo04 = rootView.findViewById(id);
            if (photo04 == null) {
                break missingId;
            }

            id = R.id.photo05;
            PhotoApprovalPendingView photo05 = rootView.findViewById(id);
            if (photo05 == null) {
                break missingId;
            }

            id = R.id.photo06;
            PhotoApprovalPendingView photo06 = rootView.findViewById(id);
            if (photo06 == null) {
                break missingId;
            }

            id = R.id.photo07;
            PhotoApprovalPendingView photo07 = rootView.findViewById(id);
            if (photo07 == null) {
                break missingId;
            }

            id = R.id.photo08;
            PhotoApprovalPendingView photo08 = rootView.findViewById(id);
            if (photo08 == null) {
                break missingId;
            }

            id = R.id.photo09;
            PhotoApprovalPendingView photo09 = rootView.findViewById(id);
            if (photo09 == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all fourteen children pass, so a
            // wrong root type surfaces only when every child is present.
            return new RegisterProfileBinding((ConstraintLayout) rootView, button, explainTextView01,
                    explainTextView02, header, photo01, photo02, photo03, photo04, photo05, photo06,
                    photo07, photo08, photo09);
        }
        // getResourceName gives the readable name of the first absent id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
