/*
 * Binds the four text views of a SystemStarMessageViewHolder by id in the constructor and releases
 * them in unbind. Each lookup throws, naming the field, if the layout lacks the id or holds
 * another view type there. unbind can run only once, after which all four fields are null.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class SystemStarMessageViewHolder_ViewBinding implements Unbinder {
    private SystemStarMessageViewHolder target;

    @UiThread
    public SystemStarMessageViewHolder_ViewBinding(SystemStarMessageViewHolder target, View view) {
        this.target = target;

        target.starTextView = Utils.findRequiredViewAsType(view, R.id.star_textview, "field 'starTextView'", TextView.class);
        target.messageTextView = Utils.findRequiredViewAsType(view, R.id.message_textview, "field 'messageTextView'", TextView.class);
        target.timeTextView = Utils.findRequiredViewAsType(view, R.id.time_textview, "field 'timeTextView'", TextView.class);
        target.isReadTextView = Utils.findRequiredViewAsType(view, R.id.is_read_textview, "field 'isReadTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        SystemStarMessageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first marks the binding as cleared, so a repeated unbind hits the
        // exception above.
        this.target = null;

        target.starTextView = null;
        target.messageTextView = null;
        target.timeTextView = null;
        target.isReadTextView = null;
    }
}
