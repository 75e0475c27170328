/*
 * Binds four required children of an already inflated menu row rooted at a ConstraintLayout to
 * final fields. It has no inflate method, so callers must inflate the layout themselves and pass
 * its root to bind. bind looks up button, iconImageView, menuTextView and updateButton in that
 * order and throws a NullPointerException with the full resource name of the first absent id.
 */
package kr.co.weltalio.amasia.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;

public final class MenuItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Two AppCompatButton fields exist, button and updateButton; each is bound from its own id, so
     * the layout must hold both.
     */
    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final AppCompatImageView iconImageView;

    @NonNull
    public final AppCompatTextView menuTextView;

    @NonNull
    public final AppCompatButton updateButton;

    private MenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button,
            @NonNull AppCompatImageView iconImageView, @NonNull AppCompatTextView menuTextView,
            @NonNull AppCompatButton updateButton) {
        this.rootView = rootView;
        this.button = button;
        this.iconImageView = iconImageView;
        this.menuTextView = menuTextView;
        this.updateButton = updateButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The only entry point: rootView must already be an inflated tree containing all four ids,
     * with a ConstraintLayout at its root.
     */
    @NonNull
    public static MenuItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.button;
            AppCompatButton button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = R.id.iconImageView;
            AppCompatImageView iconImageView = rootView.findViewById(id);
            if (iconImageView == null) {
                break missingId;
            }

            id = R.id.menuTextView;
            AppCompatTextView menuTextView = rootView.findViewById(id);
            if (menuTextView == null) {
                break missingId;
            }

            id = R.id.updateButton;
            AppCompatButton updateButton = rootView.findViewById(id);
            if (updateButton == null) {
                break missingId;
            }

            // All four lookups succeeded; casting a root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new MenuItemBinding((ConstraintLayout) rootView, button, iconImageView,
                    menuTextView, updateButton);
        }
        // id holds the last id assigned before the break, which is the first of the four not
        // found, e.g. updateButton when the other three exist.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
