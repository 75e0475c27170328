/*
 * Connects a ReviewDialog to its layout. It stores the check box in the dialog's field and routes
 * clicks on the check box area to onClickCheckboxArea. Clicks on both buttons go to buttonClicked,
 * which separates them by id. All clicks go through debouncing listeners. unbind clears the field
 * and all three listeners exactly once.
 */
package kr.co.weltalio.amasia.util.dialog;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class ReviewDialog_ViewBinding implements Unbinder {
    private ReviewDialog target;

    private View checkboxAreaView;
    private View leftButtonView;
    private View rightButtonView;

    @UiThread
    public ReviewDialog_ViewBinding(ReviewDialog target) {
        // Binding against the decor view needs the content view set beforehand.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReviewDialog_ViewBinding(final ReviewDialog target, View source) {
        this.target = target;

        View view;
        // The check box id here differs from the other dialogs' check_box. A missing id or a
        // non-CheckBox view makes this throw.
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.review_dialog_check_box, "field 'checkBox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.checkbox_area, "method 'onClickCheckboxArea'");
        checkboxAreaView = view;
        // The debouncing listener ignores repeat clicks until a shared posted reset runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCheckboxArea();
            }
        });
        view = Utils.findRequiredView(source, R.id.review_dialog_left_btn, "method 'buttonClicked'");
        leftButtonView = view;
        // Both buttons share buttonClicked, and the view is passed so it can switch on the id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.buttonClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.review_dialog_right_btn, "method 'buttonClicked'");
        rightButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.buttonClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReviewDialog target = this.target;
        // Single-use: a second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkBox = null;

        // Detaching the listeners releases their references to the dialog.
        checkboxAreaView.setOnClickListener(null);
        checkboxAreaView = null;
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
    }
}
