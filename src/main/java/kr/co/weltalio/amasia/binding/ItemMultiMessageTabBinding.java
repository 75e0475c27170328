/*
 * Binds a tab item layout rooted at a ConstraintLayout to its two required children, a plain View
 * and an AppCompatTextView. inflate creates the tree from item_multi_message_tab and passes it to
 * bind, which checks bottomLine and then titleTextView, throwing a NullPointerException naming the
 * first one missing.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;

public final class ItemMultiMessageTabBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any view class with id bottomLine satisfies bind.
     */
    @NonNull
    public final View bottomLine;

    @NonNull
    public final AppCompatTextView titleTextView;

    private ItemMultiMessageTabBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bottomLine, @NonNull AppCompatTextView titleTextView) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The only inflate overload, so a parent argument is always required, though it may be null
     * when attachToParent is false.
     */
    @NonNull
    public static ItemMultiMessageTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the item root; attaching is done only by the
        // explicit addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_multi_message_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMultiMessageTabBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.bottomLine;
            View bottomLine = rootView.findViewById(id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            AppCompatTextView titleTextView = rootView.findViewById(id);
            if (titleTextView == null) {
                break missingId;
            }

            // Reached with both children found; the cast then requires the root to be a
            // ConstraintLayout, or ClassCastException is thrown.
            return new ItemMultiMessageTabBinding((ConstraintLayout) rootView, bottomLine,
                    titleTextView);
        }
        // The message names bottomLine or titleTextView, whichever was checked last before the
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
