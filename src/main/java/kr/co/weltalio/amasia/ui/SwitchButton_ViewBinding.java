/*
 * ButterKnife binding for SwitchButton. It assigns the required on layout and routes debounced
 * clicks on the view with id layout to onClick. unbind clears the listener and both references,
 * and throws if already unbound.
 */
package kr.co.weltalio.amasia.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class SwitchButton_ViewBinding implements Unbinder {
    private SwitchButton target;

    private View layoutButton;

    @UiThread
    public SwitchButton_ViewBinding(final SwitchButton target, View source) {
        this.target = target;

        target.on = Utils.findRequiredViewAsType(source, R.id.on, "field 'on'", RelativeLayout.class);
        // Clicks are taken from the view with id layout, which is looked up separately from on, so
        // hiding on does not remove this listener.
        View view = Utils.findRequiredView(source, R.id.layout, "method 'onClick'");
        layoutButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        SwitchButton target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.on = null;

        layoutButton.setOnClickListener(null);
        layoutButton = null;
    }
}
