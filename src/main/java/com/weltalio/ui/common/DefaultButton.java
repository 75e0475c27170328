/*
 * Provides a rounded button view with a title and two looks: enabled (Normal) and greyed out
 * (Disable). The child layout is inflated lazily through DefaultButtonBindingInitializer the first
 * time getBinding() runs. The constructor triggers that inflation by applying the initial Disable
 * look, and it also reads an optional buttonTitle attribute from XML. Callers switch looks with
 * applyState, while setState only records the value and does not restyle the button.
 */
package com.weltalio.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hobby2.talk.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kr.co.weltalio.amasia.binding.ButtonDefaultViewBinding;

public final class DefaultButton extends ConstraintLayout {

    public enum DefaultButtonState {
        Normal, Disable
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    private DefaultButtonState state;
    /**
     * Created in the field initializer, which runs after the superclass constructor, so
     * getContext() is already set. The layout is inflated into this view on the first getValue().
     */
    private final Lazy binding = LazyKt.lazy(new DefaultButtonBindingInitializer(getContext(), this));

    public DefaultButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public DefaultButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Every button starts disabled until applyState(Normal) is called.
        state = DefaultButtonState.Disable;
        TypedArray a = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.DefaultButton);
        // When the title is unset the text is left as the layout defines it.
        String t = a.getString(R.styleable.DefaultButton_buttonTitle);
        // The TypedArray is recycled right after the read, before any child view is touched.
        a.recycle();
        if (t != null) setTitle(t);
        applyState(state);
    }

    public final void applyState(DefaultButtonState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        switch (state) {
            case Normal:
                getBinding().getRoot().setBackgroundResource(R.drawable.background_corner_8dp_maincolor);
                getBinding().titleText.setTextColor(Color.WHITE);
                return;
            case Disable:
                getBinding().getRoot().setBackgroundResource(R.drawable.background_corner_8dp_e9ebee);
                getBinding().titleText.setTextColor(Color.parseColor("#646f7c"));
                return;
            default:
                return;
        }
    }
    public final ButtonDefaultViewBinding getBinding() {
        return (ButtonDefaultViewBinding) this.binding.getValue();
    }

    public final DefaultButtonState getState() {
        return this.state;
    }

    /**
     * Only stores the state: the background and text colour stay as the last applyState call left
     * them.
     */
    public final void setState(DefaultButtonState defaultButtonState) {
        Intrinsics.checkNotNullParameter(defaultButtonState, "<set-?>");
        this.state = defaultButtonState;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        getBinding().titleText.setText(title);
    }
}
