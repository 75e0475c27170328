/*
 * ButterKnife binding that assigns the required RelativeLayout with id container to
 * SelectedView.container and nulls it on unbind. A second unbind throws IllegalStateException
 * because target is cleared first.
 */
package kr.co.weltalio.amasia.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class SelectedView_ViewBinding implements Unbinder {
    private SelectedView target;

    @UiThread
    public SelectedView_ViewBinding(SelectedView target, View source) {
        this.target = target;

        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SelectedView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
    }
}
