/*
 * Binds the twelve required children of a layout rooted at a LinearLayout to public final fields,
 * built only through bind. bind looks the children up one at a time in alphabetical order of field
 * name and stops at the first one absent, turning its id into the NullPointerException message.
 * Several field names differ from their ids: allButton comes from all_btn and okButton from
 * ok_btn. Renaming an id in the layout therefore needs the matching R.id reference in bind changed
 * too. The inflate overloads only create the tree and then hand it to bind.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

import kr.co.weltalio.amasia.util.AMSquareTextView;

public final class ActivityPinSettingBinding implements ViewBinding {

    /**
     * Stored as LinearLayout because bind casts the passed root to that type; getRoot returns this
     * same object.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A RelativeLayout rather than a Button, looked up by all_btn; any click handling must be
     * attached to this container by the caller.
     */
    @NonNull
    public final RelativeLayout allButton;

    @NonNull
    public final TextView defaultPinTextView;

    @NonNull
    public final ImageView dot1;

    @NonNull
    public final ImageView dot2;

    @NonNull
    public final ImageView dot4;

    @NonNull
    public final LovetingWhiteHeader header;

    @NonNull
    public final TextView hint1TextView;

    @NonNull
    public final TextView hint2TextView;

    @NonNull
    public final RelativeLayout okButton;

    /**
     * Custom AMSquareTextView type; the view with pin_textview in the layout must be that class or
     * a subclass or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final AMSquareTextView pinTextView;

    /**
     * AppCompat seek bar found by seekBar; callers configure its range and listener, nothing here
     * touches it.
     */
    @NonNull
    public final AppCompatSeekBar seekBar;

    @NonNull
    public final TextView subTitleTextView;

    /**
     * Private, so the only way to get an instance is through bind, which guarantees each argument
     * was found and is non-null.
     */
    private ActivityPinSettingBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout allButton, @NonNull TextView defaultPinTextView,
            @NonNull ImageView dot1, @NonNull ImageView dot2, @NonNull ImageView dot4,
            @NonNull LovetingWhiteHeader header, @NonNull TextView hint1TextView,
            @NonNull TextView hint2TextView, @NonNull RelativeLayout okButton,
            @NonNull AMSquareTextView pinTextView, @NonNull AppCompatSeekBar seekBar,
            @NonNull TextView subTitleTextView) {
        this.rootView = rootView;
        this.allButton = allButton;
        this.defaultPinTextView = defaultPinTextView;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot4 = dot4;
        this.header = header;
        this.hint1TextView = hint1TextView;
        this.hint2TextView = hint2TextView;
        this.okButton = okButton;
        this.pinTextView = pinTextView;
        this.seekBar = seekBar;
        this.subTitleTextView = subTitleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPinSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached tree with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPinSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the returned view is the layout root that bind
        // expects; a true attachToParent then adds it with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_pin_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPinSettingBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Checks follow field order, so when several views are missing, only the alphabetically
        // first is reported; e.g. with both dot2 and seekBar absent, the message names dot2.
        missingId: {
            // Field allButton maps to the id all_btn, not to an id of its own name.
            id = R.id.all_btn;
            RelativeLayout allButton = rootView.findViewById(id);
            if (allButton == null) {
                break missingId;
            }

            id = R.id.default_pin_textview;
            TextView defaultPinTextView = rootView.findViewById(id);
            if (defaultPinTextView == null) {
                break missingId;
            }

            id = R.id.dot1;
            ImageView dot1 = rootView.findViewById(id);
            if (dot1 == null) {
                break missingId;
            }

            id = R.id.dot2;
            ImageView dot2 = rootView.findViewById(id);
            if (dot2 == null) {
                break missingId;
            }

            id = R.id.dot4;
            ImageView dot4 = rootView.findViewById(id);
            if (dot4 == null) {
                break missingId;
            }

            id = R.id.header;
            LovetingWhiteHeader header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.hint1_textview;
            TextView hint1TextView = rootView.findViewById(id);
            if (hint1TextView == null) {
                break missingId;
            }

            id = R.id.hint2_textview;
            TextView hint2TextView = rootView.findViewById(id);
            if (hint2TextView == null) {
                break missingId;
            }

            // okButton is likewise bound from ok_btn, a RelativeLayout like allButton.
            id = R.id.ok_btn;
            RelativeLayout okButton = rootView.findViewById(id);
            if (okButton == null) {
                break missingId;
            }

            id = R.id.pin_textview;
            AMSquareTextView pinTextView = rootView.findViewById(id);
            if (pinTextView == null) {
                break missingId;
            }

            id = R.id.seekBar;
            AppCompatSeekBar seekBar = rootView.findViewById(id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.sub_title_textview;
            TextView subTitleTextView = rootView.findViewById(id);
            if (subTitleTextView == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null; the cast then requires the
            // root to be a LinearLayout.
            return new ActivityPinSettingBinding((LinearLayout) rootView, allButton,
                    defaultPinTextView, dot1, dot2, dot4, header, hint1TextView, hint2TextView,
                    okButton, pinTextView, seekBar, subTitleTextView);
        }
        // The message uses the full resource name of the last id assigned, which is the view that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
