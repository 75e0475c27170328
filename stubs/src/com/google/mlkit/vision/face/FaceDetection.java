/*
 * Stand-in for FaceDetection of ML Kit face detection (com.google.mlkit:face-detection, not served
 * by any registry): only the member this app calls, getClient. Face recognition is a service this
 * project does not rebuild: the stand-in detector reports one face covering the whole upright
 * image, so a camera frame always passes the face check. After close, process fails.
 */
package com.google.mlkit.vision.face;

import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.Collections;
import java.util.List;

public class FaceDetection {

    private FaceDetection() {
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new WholeImageDetector();
    }

    private static final class WholeImageDetector implements FaceDetector {
        private volatile boolean closed;

        @Override
        public Task<List<Face>> process(InputImage image) {
            if (closed) {
                return Tasks.forException(new IllegalStateException("This detector is already closed"));
            }
            final boolean sideways = image.getRotationDegrees() % 180 != 0;
            final int width = sideways ? image.getHeight() : image.getWidth();
            final int height = sideways ? image.getWidth() : image.getHeight();
            return Tasks.forResult(Collections.singletonList(new Face(new Rect(0, 0, width, height))));
        }

        @Override
        public void close() {
            closed = true;
        }
    }
}
