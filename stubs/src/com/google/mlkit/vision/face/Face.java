/*
 * Stand-in for Face of ML Kit face detection (com.google.mlkit:face-detection, not served by any
 * registry): only the member this app calls, the face's bounding box in the image.
 */
package com.google.mlkit.vision.face;

import android.graphics.Rect;

public class Face {

    private final Rect boundingBox;

    Face(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }
}
