/*
 * Stand-in for FaceDetector of ML Kit face detection (com.google.mlkit:face-detection, not served
 * by any registry): only the members this app calls, process and close. See FaceDetection for what
 * the stand-in finds.
 */
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.List;

public interface FaceDetector extends Closeable {

    Task<List<Face>> process(InputImage image);

    @Override
    void close();
}
