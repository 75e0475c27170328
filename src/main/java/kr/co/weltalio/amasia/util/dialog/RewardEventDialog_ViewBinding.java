/*
 * Connects a RewardEventDialog's image view field to its layout and attaches no listeners, because
 * the dialog sets its own. unbind clears that field once, and a second call throws.
 */
package kr.co.weltalio.amasia.util.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class RewardEventDialog_ViewBinding implements Unbinder {
    private RewardEventDialog target;

    @UiThread
    public RewardEventDialog_ViewBinding(RewardEventDialog target) {
        // Looks up the image under the window's decor view, so the layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RewardEventDialog_ViewBinding(RewardEventDialog target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RewardEventDialog target = this.target;
        // Guards against clearing the binding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
    }
}
