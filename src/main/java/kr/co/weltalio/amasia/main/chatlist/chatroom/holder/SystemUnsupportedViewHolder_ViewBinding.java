/*
 * Looks up the single time text view of a SystemUnsupportedViewHolder by id when constructed and
 * nulls it in unbind. A missing or mistyped view throws with the field name, and a second unbind
 * throws because target is already cleared.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class SystemUnsupportedViewHolder_ViewBinding implements Unbinder {
    private SystemUnsupportedViewHolder target;

    @UiThread
    public SystemUnsupportedViewHolder_ViewBinding(SystemUnsupportedViewHolder target, View view) {
        this.target = target;

        target.timeTextview = Utils.findRequiredViewAsType(view, R.id.text3, "field 'timeTextview'", TextView.class);
    }

    @Override
    public void unbind() {
        SystemUnsupportedViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.timeTextview = null;
    }
}
