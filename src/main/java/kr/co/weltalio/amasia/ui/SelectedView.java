/*
 * Compound view that inflates a border layout into itself and binds its container. Visibility
 * requests are redirected to that inner container.
 */
package kr.co.weltalio.amasia.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hobby2.talk.R;

public class SelectedView extends RelativeLayout {
    @BindView(R.id.container) RelativeLayout container;

    public SelectedView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflateBorderView();
    }

    private void inflateBorderView() {
        LayoutInflater inflate = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflate.inflate(R.layout.view_selected_border, this, false);
        addView(layout);
        ButterKnife.bind(this, layout);
    }

    @Override
    public void setVisibility(int visibility) {
        // No super call: the outer SelectedView keeps its own visibility, and only the inner
        // container is shown or hidden.
        container.setVisibility(visibility);
    }
}
