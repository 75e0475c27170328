package kr.co.weltalio.amasia.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Plain bitmap helpers for uploads: shrink to at most 600 pixels on the longer side and save as
 * JPEG in the app's cache folder.
 */
public class AMBitmapUtil {

    private static final int MAX_SIDE = 600;
    private static final int JPEG_QUALITY = 90;

    private AMBitmapUtil() {
    }

    /**
     * The bitmap scaled so that its longer side is at most 600 pixels, keeping its proportions.
     * A bitmap already small enough, or null, is returned as it is.
     */
    public static Bitmap resize600(Bitmap bitmap) {
        if (bitmap == null)
            return null;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int longer = Math.max(width, height);
        if (longer <= MAX_SIDE)
            return bitmap;
        float scale = (float) MAX_SIDE / longer;
        int newWidth = Math.max(1, Math.round(width * scale));
        int newHeight = Math.max(1, Math.round(height * scale));
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }

    /**
     * Reads the image file at path, shrinks it with resize600 and saves it in the cache folder.
     * Returns the new file's path, or the original path when the file cannot be read as an image
     * or the copy cannot be written.
     */
    public static String resize600(Context context, String path) {
        if (path == null)
            return null;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0)
            return path;

        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE)
            sample *= 2;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null)
            return path;

        String saved = saveBitmapToFileCache(context, resize600(bitmap), String.valueOf(System.currentTimeMillis()));
        return saved == null ? path : saved;
    }

    /**
     * Saves the bitmap as "name.jpg" in the app's cache folder and returns the file's path, or null
     * if it could not be written.
     */
    public static String saveBitmapToFileCache(Context context, Bitmap bitmap, String name) {
        if (context == null || bitmap == null)
            return null;
        File file = new File(context.getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
