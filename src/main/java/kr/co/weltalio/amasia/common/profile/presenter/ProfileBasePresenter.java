/*
 * Base for the profile screen presenters: subclasses fill the screen in init and refresh it in
 * update, using shared helpers. The helpers add a view to the activity's container, log under the
 * subclass name and attach one listener to several views at once.
 */
package kr.co.weltalio.amasia.common.profile.presenter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kr.co.weltalio.amasia.common.profile.ProfileActivity;

public abstract class ProfileBasePresenter {

    private ProfileActivity activity;

    public abstract void init();

    public abstract void update();

    public ProfileBasePresenter(ProfileActivity activity) {
        this.activity = activity;
    }

    public void addView(View view) {
        // Each added view is as wide as its parent and as tall as its own content.
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        activity.containerView.addView(view);
    }

    protected void log(String text) {
        // getClass gives the runtime class, so each subclass logs under its own name.
        Log.d(this.getClass().getName(), text);
    }

    /**
     * Each view is made visible as well as given the listener, so callers hide any views they
     * don't want afterwards.
     */
    protected void bindClicks(View.OnClickListener listener, View ... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(listener);
        }
    }

}
