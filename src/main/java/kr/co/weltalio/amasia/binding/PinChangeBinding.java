/*
 * Binds five child views of a screen whose root is a RelativeLayout: a back button, a navigation
 * image button, a pin change area, an icon and a text view. There is no inflate method, so the
 * caller passes an inflated tree to bind. bind resolves the ids in a fixed order and returns an
 * instance only when every one is present, and getRoot hands back that same root.
 */
package kr.co.weltalio.amasia.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;

public final class PinChangeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button backButton;

    @NonNull
    public final ImageButton naviButton;

    @NonNull
    public final ConstraintLayout pinChangeArea;

    @NonNull
    public final ImageView pinIconImgView;

    @NonNull
    public final TextView pinTextView;

    /**
     * Private, so bind is the only way to build an instance, and its checks ensure every argument
     * is non-null.
     */
    private PinChangeBinding(@NonNull RelativeLayout rootView, @NonNull Button backButton,
            @NonNull ImageButton naviButton, @NonNull ConstraintLayout pinChangeArea,
            @NonNull ImageView pinIconImgView, @NonNull TextView pinTextView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.naviButton = naviButton;
        this.pinChangeArea = pinChangeArea;
        this.pinIconImgView = pinIconImgView;
        this.pinTextView = pinTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PinChangeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // id always holds the id last tried. Leaving by break therefore reports the first absent
        // view; e.g. when navi_btn is missing, back_button has already been found and
        // pin_change_area is never looked up.
        missingId: {
            id = R.id.back_button;
            Button backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.navi_btn;
            ImageButton naviButton = rootView.findViewById(id);
            if (naviButton == null) {
                break missingId;
            }

            id = R.id.pin_change_area;
            // This child must be a ConstraintLayout even though the root is a RelativeLayout. Each
            // lookup's expected type comes from its local, and a mismatch throws
            // ClassCastException.
            ConstraintLayout pinChangeArea = rootView.findViewById(id);
            if (pinChangeArea == null) {
                break missingId;
            }

            id = R.id.pinIconImgView;
            ImageView pinIconImgView = rootView.findViewById(id);
            if (pinIconImgView == null) {
                break missingId;
            }

            id = R.id.pin_textview;
            TextView pinTextView = rootView.findViewById(id);
            if (pinTextView == null) {
                break missingId;
            }

            // The root is cast only here, so a non-RelativeLayout root fails after all children
            // are found.
            return new PinChangeBinding((RelativeLayout) rootView, backButton, naviButton,
                    pinChangeArea, pinIconImgView, pinTextView);
        }
        // The integer id is turned into its resource name so the exception message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
