/*
 * Binds a YourPhotoMessageViewHolder to its layout and resources. The constructor finds six views
 * by id, then loads two drawables and two strings from the row's context into the holder's fields.
 * unbind later nulls the six view fields.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

import kr.co.weltalio.amasia.ui.GradeImageView;

public class YourPhotoMessageViewHolder_ViewBinding implements Unbinder {
    private YourPhotoMessageViewHolder target;

    @UiThread
    public YourPhotoMessageViewHolder_ViewBinding(YourPhotoMessageViewHolder target, View view) {
        this.target = target;

        // Each lookup throws with the quoted field name if the id is missing or holds another view
        // type. The profile view must be a GradeImageView for setProfile to work.
        target.profileImageView = Utils.findRequiredViewAsType(view, R.id.profile_imageview, "field 'profileImageView'", GradeImageView.class);
        target.photoImageView = Utils.findRequiredViewAsType(view, R.id.photo_imageview, "field 'photoImageView'", ImageView.class);
        target.timeTextView = Utils.findRequiredViewAsType(view, R.id.time_textview, "field 'timeTextView'", TextView.class);
        target.nameTextView = Utils.findRequiredViewAsType(view, R.id.name_textview, "field 'nameTextView'", TextView.class);
        target.statusTextView = Utils.findRequiredViewAsType(view, R.id.status_textview, "field 'statusTextView'", TextView.class);
        target.autoDeleteImageView = Utils.findRequiredViewAsType(view, R.id.auto_delete_imageview, "field 'autoDeleteImageView'", ImageView.class);

        // Resources come from the item view's context, so the drawables and strings follow that
        // context's configuration, such as its locale.
        Context context = view.getContext();
        Resources res  = context.getResources();
        // ContextCompat.getDrawable resolves the drawable the same way on every API level.
        target.autoDeleteOn = ContextCompat.getDrawable(context, R.drawable.icon_chatroom_bottommenu_autodelete_on);
        target.autoDeleteOff = ContextCompat.getDrawable(context, R.drawable.icon_chatroom_bottommenu_autodelete);
        target.readyText = res.getString(R.string.chat_room_touch_check);
        target.expiredText = res.getString(R.string.chat_room_photo_expired);
    }

    @Override
    public void unbind() {
        YourPhotoMessageViewHolder target = this.target;
        // A second call throws, since target is nulled on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.profileImageView = null;
        target.photoImageView = null;
        target.timeTextView = null;
        target.nameTextView = null;
        target.statusTextView = null;
        target.autoDeleteImageView = null;
    }
}
