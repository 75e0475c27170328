/*
 * Attaches the three text views of a SystemPinMessageViewHolder by id in the constructor and
 * clears them in unbind. If a view is missing or has the wrong type, the constructor throws with
 * that field's name.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class SystemPinMessageViewHolder_ViewBinding implements Unbinder {
    private SystemPinMessageViewHolder target;

    @UiThread
    public SystemPinMessageViewHolder_ViewBinding(SystemPinMessageViewHolder target, View view) {
        this.target = target;

        target.descTextview = Utils.findRequiredViewAsType(view, R.id.text1, "field 'descTextview'", TextView.class);
        target.pinTextview = Utils.findRequiredViewAsType(view, R.id.text2, "field 'pinTextview'", TextView.class);
        target.timeTextview = Utils.findRequiredViewAsType(view, R.id.text3, "field 'timeTextview'", TextView.class);
    }

    @Override
    public void unbind() {
        SystemPinMessageViewHolder target = this.target;
        // Clearing target before the fields means any later unbind call fails here instead of
        // clearing the holder twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.descTextview = null;
        target.pinTextview = null;
        target.timeTextview = null;
    }
}
