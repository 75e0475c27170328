package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

/**
 * Looks up the pin row's three text fields by id. Unlike the album row, there is no image to bind.
 */
public class SystemPinMessageViewHolder_ViewBinding implements Unbinder {
    private SystemPinMessageViewHolder target;

    @UiThread
    public SystemPinMessageViewHolder_ViewBinding(SystemPinMessageViewHolder target, View view) {
        this.target = target;

        target.descTextview = Utils.e(view, R.id.text1, "field 'descTextview'", TextView.class);
        target.pinTextview = Utils.e(view, com.appsflyer.R.id.text2, "field 'pinTextview'", TextView.class);
        target.timeTextview = Utils.e(view, R.id.text3, "field 'timeTextview'", TextView.class);
    }
}
