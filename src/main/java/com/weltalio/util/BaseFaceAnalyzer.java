/*
 * Base CameraX frame analyzer that feeds each frame to a subclass detection task and routes the
 * outcome back to subclass hooks. analyze wraps the frame's media image with its rotation and
 * starts detectInImage. On success the result, the overlay from getOverlay and the image's crop
 * rectangle go to onDetectionSuccess; on failure the exception goes to onDetectionFailure. Each
 * path ends by closing the ImageProxy.
 */
package com.weltalio.util;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.google.mlkit.vision.common.InputImage;

import com.google.android.gms.tasks.Task;
import com.weltalio.ui.GraphicOverlay;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFaceAnalyzer<T extends Object> implements ImageAnalysis.Analyzer {
    @Override
    @SuppressLint({"UnsafeExperimentalUsageError", "UnsafeOptInUsageError"})
    public void analyze(final ImageProxy imageProxy) {
        Intrinsics.checkNotNullParameter(imageProxy, "imageProxy");
        final Image it = imageProxy.getImage();
        if (it != null) {
            final InputImage inputImage = InputImage.fromMediaImage(it, imageProxy.getImageInfo().getRotationDegrees());
            Intrinsics.checkNotNullExpressionValue(inputImage, "fromMediaImage(it, image\u2026mageInfo.rotationDegrees)");
            final BaseFaceAnalyzer<T> this_ = this;
            // The proxy is closed in the listeners rather than here because the media image must
            // stay open until the asynchronous detection finishes, and CameraX does not deliver
            // the next analysis frame until it is closed.
            this.detectInImage(inputImage).addOnSuccessListener(o -> handleSuccess(this_, it, imageProxy, o)).addOnFailureListener(e -> handleFailure(this_, imageProxy, e));
        } else {
            // With no media image there is nothing to detect, so the frame is released at once.
            imageProxy.close();
        }
    }

    protected abstract void onDetectionSuccess(T result, GraphicOverlay graphicOverlay, final Rect rect);

    protected abstract void onDetectionFailure(final Exception e);

    protected abstract Task<T> detectInImage(final InputImage inputImage);

    public abstract GraphicOverlay getOverlay();

    private static final void handleSuccess(final BaseFaceAnalyzer analyzer, final Image image, final ImageProxy imageProxy, final Object it) {
        Intrinsics.checkNotNullParameter(analyzer, "analyzer");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(imageProxy, "imageProxy");
        final GraphicOverlay overlay = analyzer.getOverlay();
        final Rect cropRect = image.getCropRect();
        Intrinsics.checkNotNullExpressionValue(cropRect, "it.cropRect");
        analyzer.onDetectionSuccess(it, overlay, cropRect);
        // Closing after the hook keeps the image and its crop rectangle valid while the subclass
        // uses them.
        imageProxy.close();
    }

    private static final void handleFailure(final BaseFaceAnalyzer analyzer, final ImageProxy imageProxy, final Exception it) {
        Intrinsics.checkNotNullParameter(analyzer, "analyzer");
        Intrinsics.checkNotNullParameter(imageProxy, "imageProxy");
        Intrinsics.checkNotNullParameter(it, "it");
        analyzer.onDetectionFailure(it);
        imageProxy.close();
    }
}
