/*
 * Stand-in for PhotoView of com.github.chrisbanes:PhotoView 2.x (not served by any registry): only
 * what this app uses, an image view that pages of full-screen photos load their image into (with
 * Glide). Like the library it fits the image in the view unless the layout sets a scaleType; the
 * library's pinch and double-tap zoom are not here.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
