/*
 * Connects a MyInfoFemaleDialog to its layout. It stores the check box and the info text view in
 * the dialog's fields and routes clicks on the check box area and the left button to dialog
 * methods through debouncing listeners. It also fills the dialog's string field from resources.
 * unbind clears the view fields and listeners exactly once and leaves the string as it is.
 */
package kr.co.weltalio.amasia.util.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class MyInfoFemaleDialog_ViewBinding implements Unbinder {
    private MyInfoFemaleDialog target;

    private View checkboxAreaView;
    private View leftButtonView;

    @UiThread
    public MyInfoFemaleDialog_ViewBinding(MyInfoFemaleDialog target) {
        // Uses the window's decor view as the root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyInfoFemaleDialog_ViewBinding(final MyInfoFemaleDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has the wrong type; the
        // quoted text only labels that error.
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
        target.infoTextView = Utils.findRequiredViewAsType(source, R.id.info_textview, "field 'infoTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.checkbox_area, "method 'onClickCheckboxArea'");
        checkboxAreaView = view;
        // Debounced clicks: later taps are ignored until a shared posted reset runs, so a double
        // tap toggles only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCheckboxArea();
            }
        });
        view = Utils.findRequiredView(source, R.id.left_btn, "method 'buttonClicked'");
        leftButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed through so that buttonClicked can switch on its id.
                target.buttonClicked(v);
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        // Resolved through the root view's context, so infoText is filled before the dialog's
        // onCreate hands it to Html.fromHtml.
        target.infoText = res.getString(R.string.myinfo_female_dialog_content);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyInfoFemaleDialog target = this.target;
        // A second unbind throws instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkBox = null;
        target.infoTextView = null;

        // Removing the listeners drops their captured reference to the dialog.
        checkboxAreaView.setOnClickListener(null);
        checkboxAreaView = null;
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
    }
}
