/*
 * Detects faces in camera frames with ML Kit and draws them on a GraphicOverlay. It plugs into
 * BaseFaceAnalyzer: detectInImage hands each frame to the face detector built in the constructor.
 * onDetectionSuccess redraws the overlay with one FaceOverlay per face and notifies the Listener,
 * while onDetectionFailure logs the error and notifies it. close releases the detector once
 * analysis is finished.
 */
package com.weltalio.util;

import android.graphics.Rect;
import android.util.Log;

import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;

import com.google.android.gms.tasks.Task;
import com.weltalio.ui.GraphicOverlay;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class FaceDetectorProcessor extends BaseFaceAnalyzer<List<? extends com.google.mlkit.vision.face.Face>> {
    public static final Companion Companion = new Companion(null);

    private final GraphicOverlay overlay;

    private final Listener listener;
    private final FaceDetectorOptions faceDetector;
    private final FaceDetector detector;

    public FaceDetectorProcessor(final GraphicOverlay view, final Listener delegate) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.overlay = view;
        this.listener = delegate;
        final FaceDetectorOptions options = (new FaceDetectorOptions.Builder()).setPerformanceMode(1).setContourMode(1).build();
        Intrinsics.checkNotNullExpressionValue(options, "Builder()\n        .setPe\u2026DE_NONE)\n        .build()");
        this.faceDetector = options;
        // The detector client is created once per processor and reused for every frame.
        final FaceDetector detector = FaceDetection.getClient(this.faceDetector);
        Intrinsics.checkNotNullExpressionValue(detector, "getClient(realTimeOpts)");
        this.detector = detector;
    }

    @Override
    protected Task<List<? extends com.google.mlkit.vision.face.Face>> detectInImage(final com.google.mlkit.vision.common.InputImage image) {
        Intrinsics.checkNotNullParameter(image, "image");
        final Task task = this.detector.process(image);
        Intrinsics.checkNotNullExpressionValue(task, "detector.process(image)");
        return task;
    }

    @Override
    public GraphicOverlay getOverlay() {
        return this.overlay;
    }

    @Override
    protected void onDetectionFailure(final Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Log.w("FaceDetectorProcessor", "Face Detector failed." + e);
        this.listener.onFailure();
    }

    @Override
    protected void onDetectionSuccess(final List<? extends com.google.mlkit.vision.face.Face> results, final GraphicOverlay graphicOverlay, final Rect rect) {
        Intrinsics.checkNotNullParameter(results, "results");
        Intrinsics.checkNotNullParameter(graphicOverlay, "graphicOverlay");
        Intrinsics.checkNotNullParameter(rect, "rect");
        // Clearing first keeps boxes from earlier frames from lingering, so the overlay shows only
        // the latest frame's faces.
        graphicOverlay.clear();
        final Iterator<? extends com.google.mlkit.vision.face.Face> iterator = results.iterator();

        while (iterator.hasNext()) {
            final com.google.mlkit.vision.face.Face face = iterator.next();
            // Each graphic receives the frame's crop rectangle, whose height and width FaceOverlay
            // uses when placing the box.
            graphicOverlay.add(new FaceOverlay(graphicOverlay, face, rect));
        }

        // postInvalidate can be called from any thread and queues one redraw after all graphics
        // have been added.
        graphicOverlay.postInvalidate();
        // A frame with no faces still clears the overlay but calls neither listener method, while
        // onSuccess can fire again on every frame that contains a face.
        if (!results.isEmpty()) {
            this.listener.onSuccess();
        }

    }

    public void close() {
        try {
            if (false) {
                throw (IOException) null;
            }
            this.detector.close();
        } catch (IOException e) {
            Log.e("FaceDetectorProcessor", "Exception thrown while trying to close Face Detector: " + e);
        }

    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Callbacks from the processor: onSuccess for each analysed frame with at least one face,
     * onFailure for each failed detection.
     */
    public interface Listener {
        void onSuccess();

        void onFailure();
    }
}
