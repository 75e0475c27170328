/*
 * Binds FollowingListFragment's annotated fields to views under a given root view, wires
 * publish_btn to changeToPublishers and reads the empty-list string; unbind clears those
 * references.
 */
package kr.co.weltalio.amasia.main.followinglist;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class FollowingListFragment_ViewBinding implements Unbinder {

    private FollowingListFragment target;
    private View publishButton;

    @UiThread
    public FollowingListFragment_ViewBinding(FollowingListFragment target, View source) {
        this.target = target;

        // A missing view or a view of another type makes this throw, with the quoted text naming
        // the field in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
        target.emptyMessageTextView = Utils.findRequiredViewAsType(source, R.id.empty_message, "field 'emptyMessageTextView'", TextView.class);
        target.publisherContainer = Utils.findRequiredViewAsType(source, R.id.publisher_fragment_container, "field 'publisherContainer'", FrameLayout.class);
        target.tabContainer = Utils.findRequiredView(source, R.id.tab_container, "field 'tabContainer'");
        publishButton = Utils.findRequiredView(source, R.id.publish_btn, "method 'changeToPublishers'");
        // The debouncing listener drops rapid repeat clicks, so a double tap runs
        // changeToPublishers once.
        publishButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeToPublishers();
            }
        });
        // The string is resolved once, at bind time, from the root view's resources.
        target.emptyMessage = source.getContext().getResources().getString(R.string.following_empty);
    }

    @Override
    public void unbind() {
        // target is nulled below, so a second unbind returns here.
        if (target == null) return;
        target.recyclerView = null;
        target.emptyView = null;
        target.emptyMessageTextView = null;
        target.publisherContainer = null;
        target.tabContainer = null;
        target = null;

        // Clearing the listener stops the button from keeping the fragment reachable.
        publishButton.setOnClickListener(null);
        publishButton = null;
    }

}
