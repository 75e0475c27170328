/*
 * Gives typed, final references to the six required children of a layout whose root is a
 * ConstraintLayout, so callers use fields instead of repeated lookups. Every instance comes from
 * bind, which is called directly on an existing view tree or reached through either inflate
 * overload. The private constructor only stores what bind found. A layout missing any of the six
 * ids makes bind throw a NullPointerException naming the first missing id, so a built instance
 * never holds a null field.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;
import com.weltalio.ui.common.DefaultButton;
import com.weltalio.ui.common.LovetingWhiteHeader;
import com.weltalio.ui.custom.PhotoApprovalPendingView;

public final class ActivityMultiMessageSendBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot; it is the same object bind received, narrowed to
     * ConstraintLayout by a cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Switch autoDeleteSwitch;

    @NonNull
    public final LovetingWhiteHeader header;

    @NonNull
    public final LinearLayout inputReportArea;

    @NonNull
    public final EditText messageEditText;

    /**
     * Typed as the custom PhotoApprovalPendingView, so the layout entry with this id must be that
     * class or a subclass, otherwise assigning the findViewById result throws ClassCastException.
     */
    @NonNull
    public final PhotoApprovalPendingView photoImageView;

    @NonNull
    public final DefaultButton submitButton;

    private ActivityMultiMessageSendBinding(@NonNull ConstraintLayout rootView,
            @NonNull Switch autoDeleteSwitch, @NonNull LovetingWhiteHeader header,
            @NonNull LinearLayout inputReportArea, @NonNull EditText messageEditText,
            @NonNull PhotoApprovalPendingView photoImageView, @NonNull DefaultButton submitButton) {
        this.rootView = rootView;
        this.autoDeleteSwitch = autoDeleteSwitch;
        this.header = header;
        this.inputReportArea = inputReportArea;
        this.messageEditText = messageEditText;
        this.photoImageView = photoImageView;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMultiMessageSendBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to derive layout params from, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMultiMessageSendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than the parent,
        // while the parent still supplies matching layout params; attaching happens separately
        // through addView. When attachToParent is true, parent must be non-null or addView throws
        // a NullPointerException.
        View root = inflater.inflate(R.layout.activity_multi_message_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMultiMessageSendBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each step assigns id before calling findViewById, so after a break, id still holds the
        // view that failed. The return inside the block is the only exit when all six views are
        // found.
        missingId: {
            id = R.id.autoDeleteSwitch;
            Switch autoDeleteSwitch = rootView.findViewById(id);
            if (autoDeleteSwitch == null) {
                break missingId;
            }

            id = R.id.header;
            LovetingWhiteHeader header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.inputReportArea;
            LinearLayout inputReportArea = rootView.findViewById(id);
            if (inputReportArea == null) {
                break missingId;
            }

            id = R.id.messageEditText;
            EditText messageEditText = rootView.findViewById(id);
            if (messageEditText == null) {
                break missingId;
            }

            id = R.id.photoImageView;
            PhotoApprovalPendingView photoImageView = rootView.findViewById(id);
            if (photoImageView == null) {
                break missingId;
            }

            id = R.id.submitButton;
            DefaultButton submitButton = rootView.findViewById(id);
            if (submitButton == null) {
                break missingId;
            }

            // The cast requires the given root to be a ConstraintLayout; any other root type
            // throws ClassCastException here, after all six lookups have already succeeded.
            return new ActivityMultiMessageSendBinding((ConstraintLayout) rootView, autoDeleteSwitch,
                    header, inputReportArea, messageEditText, photoImageView, submitButton);
        }
        // Reached only through a break. getResourceName turns the int into its full name in the
        // form package:type/entry, so a missing header gives a message ending in id/header.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
