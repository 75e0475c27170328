/*
 * Connects a NoticeDialog to its layout. The notice image is both stored in the dialog's field and
 * made clickable. The image and the left and right buttons all route clicks to the single
 * buttonClicked method through debouncing listeners. unbind clears the field and all three
 * listeners exactly once.
 */
package kr.co.weltalio.amasia.util.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class NoticeDialog_ViewBinding implements Unbinder {
    private NoticeDialog target;

    private View noticeImageView;
    private View leftButtonView;
    private View rightButtonView;

    @UiThread
    public NoticeDialog_ViewBinding(NoticeDialog target) {
        // The decor view is the window's root, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoticeDialog_ViewBinding(final NoticeDialog target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click, because the image is bound to both.
        view = Utils.findRequiredView(source, R.id.notice_dialog_image, "field 'imageView' and method 'buttonClicked'");
        // castView throws if the view found is not an ImageView.
        target.imageView = Utils.castView(view, R.id.notice_dialog_image, "field 'imageView'", ImageView.class);
        noticeImageView = view;
        // All three listeners call the same method, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.buttonClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.notice_dialog_left_btn, "method 'buttonClicked'");
        leftButtonView = view;
        // The debouncing wrapper adds a second guard in front of buttonClicked's own 500 ms check
        // on the image.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.buttonClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.notice_dialog_right_btn, "method 'buttonClicked'");
        rightButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.buttonClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeDialog target = this.target;
        // A repeated unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;

        // Clearing the listeners releases the anonymous classes that hold the dialog.
        noticeImageView.setOnClickListener(null);
        noticeImageView = null;
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
    }
}
