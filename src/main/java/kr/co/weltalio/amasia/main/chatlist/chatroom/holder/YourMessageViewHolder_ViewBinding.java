/*
 * Attaches the views of a YourMessageViewHolder and sends taps on the translate icon to its
 * reTranslate method. The constructor finds each view by id and keeps its own reference to the
 * icon. unbind clears the holder's fields and removes that click listener.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

import kr.co.weltalio.amasia.ui.GradeImageView;

public class YourMessageViewHolder_ViewBinding implements Unbinder {
    private YourMessageViewHolder target;
    /**
     * Kept apart from the holder's field so that unbind can still reach the icon and remove its
     * listener after target has been cleared.
     */
    private View translateIconClickView;

    @UiThread
    public YourMessageViewHolder_ViewBinding(YourMessageViewHolder target, View view) {
        this.target = target;

        target.profileImageView = Utils.findRequiredViewAsType(view, R.id.profile_imageview, "field 'profileImageView'", GradeImageView.class);
        target.messageTextView = Utils.findRequiredViewAsType(view, R.id.message_textview, "field 'messageTextView'", TextView.class);
        target.timeTextView = Utils.findRequiredViewAsType(view, R.id.time_textview, "field 'timeTextView'", TextView.class);
        target.nameTextView = Utils.findRequiredViewAsType(view, R.id.name_textview, "field 'nameTextView'", TextView.class);
        target.translateLineView = Utils.findRequiredView(view, R.id.translate_line, "field 'translateLineView'");

        // The icon only needs to be a View, so it is looked up without a type check. Its error
        // message names both the field and the method the icon triggers.
        View translateIcon = Utils.findRequiredView(view, R.id.translate_icon, "field 'translateIconView' and method 'reTranslate'");
        target.translateIconView = translateIcon;
        translateIconClickView = translateIcon;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread
        // re-enables it, so a quick double tap sends only one reTranslate.
        translateIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reTranslate();
            }
        });

        target.translateTextView = Utils.findRequiredViewAsType(view, R.id.translate_textview, "field 'translateTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        YourMessageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.profileImageView = null;
        target.messageTextView = null;
        target.timeTextView = null;
        target.nameTextView = null;
        target.translateLineView = null;
        target.translateTextView = null;

        // Removing the listener breaks the link from the icon back to the holder held by the
        // anonymous listener.
        translateIconClickView.setOnClickListener(null);
        translateIconClickView = null;
    }
}
