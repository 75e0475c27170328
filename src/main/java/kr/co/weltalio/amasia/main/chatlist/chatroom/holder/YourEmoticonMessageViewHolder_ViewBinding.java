/*
 * Wires a YourEmoticonMessageViewHolder to its layout. The constructor finds the profile image,
 * emoticon image, time and name views by id and stores them in the holder, and unbind sets the
 * same four fields back to null.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

import kr.co.weltalio.amasia.ui.GradeImageView;

public class YourEmoticonMessageViewHolder_ViewBinding implements Unbinder {
    private YourEmoticonMessageViewHolder target;

    @UiThread
    public YourEmoticonMessageViewHolder_ViewBinding(YourEmoticonMessageViewHolder target, View view) {
        this.target = target;

        // The profile view must be a GradeImageView because the holder calls setProfile on it; any
        // other view type at this id makes this lookup throw.
        target.profileImageView = Utils.findRequiredViewAsType(view, R.id.profile_imageview, "field 'profileImageView'", GradeImageView.class);
        target.messageImageView = Utils.findRequiredViewAsType(view, R.id.message_imageview, "field 'messageImageView'", ImageView.class);
        target.timeTextView = Utils.findRequiredViewAsType(view, R.id.time_textview, "field 'timeTextView'", TextView.class);
        target.nameTextView = Utils.findRequiredViewAsType(view, R.id.name_textview, "field 'nameTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        YourEmoticonMessageViewHolder target = this.target;
        // unbind works once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.profileImageView = null;
        target.messageImageView = null;
        target.timeTextView = null;
        target.nameTextView = null;
    }
}
