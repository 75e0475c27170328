/*
 * Wires the layout's allEventBtn to the fragment's onClickAllEvents through a debouncing listener,
 * keeping the view so unbind can detach it. findRequiredView throws if the id is missing from the
 * source view. unbind clears the target and the listener; a second call throws
 * IllegalStateException.
 */
package kr.co.weltalio.amasia.main.membergrid;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class MemberGridFragment_ViewBinding implements Unbinder {
    private MemberGridFragment target;

    private View allEventBtn;

    @UiThread
    public MemberGridFragment_ViewBinding(final MemberGridFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.allEventBtn, "method 'onClickAllEvents'");
        allEventBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickAllEvents();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        allEventBtn.setOnClickListener(null);
        allEventBtn = null;
    }
}
