/*
 * Turns a Bitmap into a Base64 string of a small PNG. encodeToBase64 first shrinks the bitmap with
 * scaleBitmap so its longer side is at most 50 pixels. It then compresses the result to PNG in
 * memory and Base64-encodes the bytes with default flags.
 */
package com.weltalio.util;

import android.graphics.Bitmap;
import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap 처리 유틸
 */
public final class BitmapEncoder {
    public static final BitmapEncoder INSTANCE;

    public final String encodeToBase64(final Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        final Bitmap scaledBitmap = this.scaleBitmap(bitmap, 50);
        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        scaledBitmap.compress(Bitmap.CompressFormat.PNG, 50, outputStream);
        final String encoded = Base64.encodeToString(outputStream.toByteArray(), 0);
        Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(outputStr\u2026eArray(), Base64.DEFAULT)");
        return encoded;
    }

    /**
     * Scales so the longer side equals maxSize and the shorter side keeps the aspect ratio,
     * truncated to an int; bitmaps already within maxSize are returned unchanged. For example, 200
     * wide by 100 high gives ratio 0.5 and a 50 by 25 bitmap, and a square goes through the height
     * branch.
     */
    private final Bitmap scaleBitmap(Bitmap bitmap, int maxSize) {
        try {
            Bitmap result;
            if (bitmap.getHeight() >= bitmap.getWidth()) {
                if (bitmap.getHeight() <= maxSize) {
                    result = bitmap;
                } else {
                    double aspectRatio = bitmap.getWidth() / (double) bitmap.getHeight();
                    int targetWidth = (int) (maxSize * aspectRatio);
                    result = Bitmap.createScaledBitmap(bitmap, targetWidth, maxSize, false);
                    Intrinsics.checkNotNullExpressionValue(result, "result");
                }
            } else if (bitmap.getWidth() <= maxSize) {
                result = bitmap;
            } else {
                double aspectRatio = bitmap.getHeight() / (double) bitmap.getWidth();
                int targetHeight = (int) (maxSize * aspectRatio);
                result = Bitmap.createScaledBitmap(bitmap, maxSize, targetHeight, false);
                Intrinsics.checkNotNullExpressionValue(result, "result");
            }

            return result;
        } catch (Exception e) {
            return bitmap;
        }
    }

    private BitmapEncoder() {
    }

    static {
        final BitmapEncoder instance = new BitmapEncoder();
        INSTANCE = instance;
    }
}
