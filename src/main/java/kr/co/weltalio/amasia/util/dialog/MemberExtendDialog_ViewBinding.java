/*
 * Connects a MemberExtendDialog to its layout. It looks up the check box and three clickable views
 * under a root view and stores the check box in the dialog's field. Each click is routed to a
 * dialog method through ButterKnife's debouncing listener. The one-argument constructor uses the
 * dialog window's decor view as the root. unbind reverses all of this exactly once: it clears the
 * dialog field, detaches every listener and drops the held views.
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

public class MemberExtendDialog_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses its null state to detect a second call.
     */
    private MemberExtendDialog target;

    /**
     * Clickable views are held only so that unbind can remove their listeners.
     */
    private View checkboxAreaView;
    private View okButtonView;
    private View cancelButtonView;

    @UiThread
    public MemberExtendDialog_ViewBinding(MemberExtendDialog target) {
        // Every id below must be found under the decor view, so the content view has to be set
        // first; otherwise the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MemberExtendDialog_ViewBinding(final MemberExtendDialog target, View source) {
        this.target = target;

        View view;
        // Throws if no view has this id or the view is not a CheckBox; the quoted text only names
        // the member in that error message.
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.checkbox_area, "method 'onClickCheckboxArea'");
        checkboxAreaView = view;
        // The debouncing listener ignores further clicks until a posted reset runs, and that state
        // is shared by all such listeners, so a rapid double tap calls the dialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCheckboxArea();
            }
        });
        view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onClickOk'");
        okButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Only the OK handler receives the clicked view.
                target.onClickOk(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onClickCancel'");
        cancelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCancel();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberExtendDialog target = this.target;
        // This guard makes unbind single-use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkBox = null;

        // Removing the listeners releases the anonymous classes that capture the dialog.
        checkboxAreaView.setOnClickListener(null);
        checkboxAreaView = null;
        okButtonView.setOnClickListener(null);
        okButtonView = null;
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
    }
}
