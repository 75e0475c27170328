/*
 * Holds typed references to the views of the item_chat_date_separator layout. inflate builds the
 * view tree and hands its root to bind, which looks up the one required child and throws if it is
 * absent. Otherwise bind passes the views to the private constructor, and getRoot returns that
 * root afterwards.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;

public final class DateSeparatorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout dateSeparatorLayout;

    @NonNull
    public final TextView dateTextView;

    private DateSeparatorBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout dateSeparatorLayout, @NonNull TextView dateTextView) {
        this.rootView = rootView;
        this.dateSeparatorLayout = dateSeparatorLayout;
        this.dateTextView = dateTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DateSeparatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the parent supply layout params, while the call
        // returns the inflated root itself rather than the parent.
        View root = inflater.inflate(R.layout.item_chat_date_separator, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, since the root is added to it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DateSeparatorBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            // The root itself serves as the layout, so dateSeparatorLayout and getRoot() are the
            // same view; a root that is not a LinearLayout fails this cast with
            // ClassCastException.
            LinearLayout dateSeparatorLayout = (LinearLayout) rootView;
            id = R.id.date_separator_date_textview;
            TextView dateTextView = rootView.findViewById(id);
            if (dateTextView == null) {
                break missingId;
            }

            return new DateSeparatorBinding((LinearLayout) rootView, dateSeparatorLayout,
                    dateTextView);
        }
        // Only reached through the break, so id still holds the text view's id; getResourceName
        // turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
