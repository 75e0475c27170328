/*
 * Draws an image clipped to a rectangle with rounded corners. The constructor reads the
 * cornerRadius attribute once. onDraw clips the canvas to a rounded rectangle covering the whole
 * view and then runs the normal image drawing.
 */
package com.weltalio.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import com.hobby2.talk.R;

public final class CornerRadiusImageView  extends AppCompatImageView {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    private int cornerRadius;

    public CornerRadiusImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // canvas.clipPath is not hardware-accelerated before API 18, so those versions need
        // software rendering for the clip to apply.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // API 11 to 17 only: draw with a software layer
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CornerRadiusImageView);
        // The fallback of 8 is in pixels, not dp, so it looks smaller on dense screens.
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.CornerRadiusImageView_cornerRadius, 8);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The path is rebuilt on every draw so the clip follows the current width and height after
        // any resize.
        Path path = new Path();
        int w = this.getWidth(), h = this.getHeight();
        path.addRoundRect(new RectF(0, 0, w, h), (float) cornerRadius, (float)cornerRadius, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
