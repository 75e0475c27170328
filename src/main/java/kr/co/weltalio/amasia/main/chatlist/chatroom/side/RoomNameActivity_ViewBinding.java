/*
 * Connects RoomNameActivity's three annotated view fields to views found under a given root and
 * clears them again on unbind. The constructor fails if any of the three ids is missing or has the
 * wrong type. unbind may run only once: it nulls the stored target and throws on a second call.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.side;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public class RoomNameActivity_ViewBinding implements Unbinder {
    private RoomNameActivity target;

    @UiThread
    public RoomNameActivity_ViewBinding(RoomNameActivity target, View source) {
        this.target = target;

        target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
        target.countTextView = Utils.findRequiredViewAsType(source, R.id.count_textview, "field 'countTextView'", TextView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LovetingWhiteHeader.class);
    }

    @Override
    public void unbind() {
        RoomNameActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editText = null;
        target.countTextView = null;
        target.header = null;
    }
}
