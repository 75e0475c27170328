/*
 * Blurs a bitmap for Glide in three steps: shrink it by a factor of 8, run two rounds of
 * horizontal then vertical box blur over its pixel array, and draw the small result back, scaled
 * up, onto a pool bitmap of the original size. equals, hashCode and updateDiskCacheKey all depend
 * only on ID, so every instance counts as the same transformation in Glide's caches.
 */
package kr.co.weltalio.amasia.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that blurs a photo beyond recognition, for the photos that delete
 * themselves once seen: the image is shrunk, box-blurred and drawn back at full size.
 */
public class AMBlurTransformation extends BitmapTransformation {
    private static final String ID = "kr.co.weltalio.amasia.util.AMBlurTransformation";
    private static final int SAMPLING = 8;
    private static final int RADIUS = 4;

    public AMBlurTransformation(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division gives 0 for a side shorter than 8 pixels, so Math.max keeps at least 1;
        // a 1000x750 image becomes 125x93.
        int width = Math.max(1, toTransform.getWidth() / SAMPLING);
        int height = Math.max(1, toTransform.getHeight() / SAMPLING);
        Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        // Each pass averages a window of up to 9 pixels (radius 4), and repeating the pair widens
        // and softens the blur.
        for (int pass = 0; pass < 2; pass++) {
            pixels = blur(pixels, width, height, true);
            pixels = blur(pixels, width, height, false);
        }
        // setPixels needs a mutable bitmap, which copy with mutable=true always gives.
        small = small.copy(Bitmap.Config.ARGB_8888, true);
        small.setPixels(pixels, 0, width, 0, 0, width, height);

        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // Scaling the canvas by 8 stretches the small bitmap back to about full size, and the
        // filter flag interpolates it instead of drawing blocks.
        canvas.scale(SAMPLING, SAMPLING);
        canvas.drawBitmap(small, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    /**
     * One box-blur pass along the rows or the columns.
     */
    private static int[] blur(int[] in, int width, int height, boolean horizontal) {
        int[] out = new int[in.length];
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                // The window is clipped at the line's ends, so count is 5 at an edge pixel and 9
                // inside, and the average divides by that count.
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++) {
                    int color = in[horizontal ? line * width + k : k * width + line];
                    // The unsigned shift keeps alpha in 0..255; a signed shift would make it
                    // negative for opaque colours.
                    a += color >>> 24;
                    r += (color >> 16) & 0xff;
                    g += (color >> 8) & 0xff;
                    b += color & 0xff;
                    count++;
                }
                out[horizontal ? line * width + i : i * width + line] =
                        (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
            }
        }
        return out;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AMBlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
    }
}
