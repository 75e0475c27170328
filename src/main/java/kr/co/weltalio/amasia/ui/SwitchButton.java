/*
 * Toggle view that inflates its own layout and shows its on state by making the bound on child
 * visible or invisible. A click flips that visibility and reports the new state to an optional
 * SwitchToggleListener. setToggle changes the state without notifying anyone.
 */
package kr.co.weltalio.amasia.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hobby2.talk.R;

public class SwitchButton extends RelativeLayout {
    public SwitchButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        inflateView();
    }

    private void inflateView() {
        LayoutInflater inflate = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflate.inflate(R.layout.view_switch_button, this, false);
        addView(layout);
        ButterKnife.bind(this, layout);
    }

    public interface SwitchToggleListener {
        void onToggle(SwitchButton view, boolean isOn);
    }

    @OnClick
    void onClick() {
        // The state is read from the view itself: VISIBLE means on, and any other visibility
        // counts as off, so the click turns it on.
        if(on.getVisibility() == View.VISIBLE) {
            on.setVisibility(View.INVISIBLE);
            // Visibility has already changed, so the toggle works with no listener; only the
            // callback is skipped.
            if(toggleListener == null) {
                return;
            }

            toggleListener.onToggle(this, false);
        } else {
            on.setVisibility(View.VISIBLE);
            if(toggleListener == null) {
                return;
            }

            toggleListener.onToggle(this, true);
        }
    }

    public void setSwitchToggleListener(SwitchToggleListener toggleListener) {
        this.toggleListener = toggleListener;
    }

    /**
     * Does not call the listener, so code that restores a saved state triggers no onToggle.
     */
    public void setToggle(boolean isOn) {
        if(isOn) {
            on.setVisibility(VISIBLE);
        } else {
            on.setVisibility(INVISIBLE);
        }
    }

    @BindView(R.id.on) RelativeLayout on;
    private SwitchToggleListener toggleListener;
}
