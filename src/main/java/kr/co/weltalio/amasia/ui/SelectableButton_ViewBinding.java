/*
 * ButterKnife binding for SelectableButton. The constructor looks up the required Button in the
 * source view and resolves two colors from resources against the source's context. unbind clears
 * the button reference and works only once.
 */
package kr.co.weltalio.amasia.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class SelectableButton_ViewBinding implements Unbinder {
    private SelectableButton target;

    @UiThread
    public SelectableButton_ViewBinding(SelectableButton target, View source) {
        this.target = target;

        target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);

        Context context = source.getContext();
        target.colorWhite = ContextCompat.getColor(context, R.color.white);
        target.colorGray = ContextCompat.getColor(context, R.color.greyish_brown);
    }

    @Override
    public void unbind() {
        SelectableButton target = this.target;
        // A second unbind finds target already null and throws. The color fields are plain ints,
        // so only the view reference needs clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.button = null;
    }
}
