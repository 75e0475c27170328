/*
 * Binds a PublisherListFragment to its view. The constructor stores the required RecyclerView in
 * the fragment and wires the follow-list button to the fragment's hide(). unbind undoes both and
 * may be called only once.
 */
package kr.co.weltalio.amasia.main.followinglist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class PublisherListFragment_ViewBinding implements Unbinder {
    private PublisherListFragment target;
    private View followlistButton;

    @UiThread
    public PublisherListFragment_ViewBinding(final PublisherListFragment target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming the field or method when the id is not found under
        // source.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.followlist_btn, "method 'hide'");
        followlistButton = view;
        // The debouncing listener ignores a click that comes too soon after the previous one, so a
        // double tap runs hide() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.hide();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PublisherListFragment target = this.target;
        // A second unbind finds target already null and throws.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.recyclerView = null;

            followlistButton.setOnClickListener(null);
            followlistButton = null;
        }
    }
}
