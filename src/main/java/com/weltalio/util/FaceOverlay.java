/*
 * Draws one detected face as a rectangle outline on a GraphicOverlay. The constructor stores the
 * face and the frame's crop rectangle and prepares the paints. draw turns the face's bounding box
 * into a RectF with calculateRect, using the crop rectangle's height and width, then strokes it
 * with a 5-pixel outline.
 */
package com.weltalio.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.weltalio.ui.GraphicOverlay;

import kotlin.jvm.internal.Intrinsics;

public final class FaceOverlay extends GraphicOverlay.Graphic {
    public static final Companion Companion = new Companion(null);
    private final com.google.mlkit.vision.face.Face face;
    private final Rect imageRect;
    private final Paint fillPaint;
    private final Paint backgroundPaint;
    private final Paint strokePaint;

    public FaceOverlay(final GraphicOverlay overlay, final com.google.mlkit.vision.face.Face face, final Rect imageRect) {
        super(overlay);
        Intrinsics.checkNotNullParameter(overlay, "overlay");
        Intrinsics.checkNotNullParameter(face, "face");
        Intrinsics.checkNotNullParameter(imageRect, "imageRect");
        this.face = face;
        this.imageRect = imageRect;
        this.fillPaint = new Paint();
        this.fillPaint.setColor(-1);
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setColor(-1);
        this.strokePaint = new Paint();
        this.strokePaint.setColor(-1);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(5.0F);
    }

    @Override
    public void draw(final Canvas canvas) {
        final float imgHeight = (float) this.imageRect.height();
        final float imgWidth = (float) this.imageRect.width();
        final Rect boundingBox = this.face.getBoundingBox();
        Intrinsics.checkNotNullExpressionValue(boundingBox, "face.boundingBox");
        final RectF rect = this.calculateRect(imgHeight, imgWidth, boundingBox);
        // A null canvas skips drawing, though the rectangle has already been computed.
        if (canvas != null) {
            canvas.drawRect(rect, this.strokePaint);
        }

    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
