package com.weltalio.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A view over the camera preview that draws the graphics added to it (the detected faces' boxes).
 * Detection runs off the main thread, so graphics are added there and the view redrawn with
 * postInvalidate.
 */
public class GraphicOverlay extends View {
    private final Object lock = new Object();
    private final List<Graphic> graphics = new ArrayList<>();

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * One thing drawn on the overlay, in the overlay's coordinates.
     */
    public abstract static class Graphic {
        private final GraphicOverlay overlay;

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        public abstract void draw(Canvas canvas);

        /**
         * Maps a box of the analysed image (height x width as the camera delivers it, turned in
         * portrait) to the overlay, which shows the preview scaled to fill and centred; the front
         * camera's preview is mirrored, so the box is too.
         */
        public RectF calculateRect(float imageHeight, float imageWidth, Rect box) {
            boolean landscape = overlay.getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_LANDSCAPE;
            float sourceWidth = landscape ? imageWidth : imageHeight;
            float sourceHeight = landscape ? imageHeight : imageWidth;
            float scale = Math.max(overlay.getWidth() / sourceWidth, overlay.getHeight() / sourceHeight);
            float offsetX = (overlay.getWidth() - (float) Math.ceil(sourceWidth * scale)) / 2f;
            float offsetY = (overlay.getHeight() - (float) Math.ceil(sourceHeight * scale)) / 2f;

            RectF mapped = new RectF(box.left * scale + offsetX, box.top * scale + offsetY,
                    box.right * scale + offsetX, box.bottom * scale + offsetY);
            float width = overlay.getWidth();
            return new RectF(width - mapped.right, mapped.top, width - mapped.left, mapped.bottom);
        }
    }

    public void clear() {
        synchronized (lock) {
            graphics.clear();
        }
        postInvalidate();
    }

    public void add(Graphic graphic) {
        synchronized (lock) {
            graphics.add(graphic);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            for (Graphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }
}
