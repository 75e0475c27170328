/*
 * Connects a SystemAlbumBuyViewHolder to its row layout. The constructor looks up four views by id
 * and stores them in the holder's fields, and unbind clears those fields again. Each lookup throws
 * an exception naming the field if the view is missing or has another type, and unbind can succeed
 * only once.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class SystemAlbumBuyViewHolder_ViewBinding implements Unbinder {
    private SystemAlbumBuyViewHolder target;

    @UiThread
    public SystemAlbumBuyViewHolder_ViewBinding(SystemAlbumBuyViewHolder target, View view) {
        this.target = target;

        target.descTextview = Utils.findRequiredViewAsType(view, R.id.text1, "field 'descTextview'", TextView.class);
        target.pinTextview = Utils.findRequiredViewAsType(view, R.id.text2, "field 'pinTextview'", TextView.class);
        target.timeTextview = Utils.findRequiredViewAsType(view, R.id.text3, "field 'timeTextview'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(view, R.id.image_view, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        SystemAlbumBuyViewHolder target = this.target;
        // A second unbind throws here because the line below already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.descTextview = null;
        target.pinTextview = null;
        target.timeTextview = null;
        target.imageView = null;
    }
}
