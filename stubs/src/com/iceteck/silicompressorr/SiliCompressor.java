/*
 * Stand-in for SiliCompressor (com.iceteck.silicompressorr:silicompressor, not served by any
 * registry): only the members this app calls. compressVideo writes the video into a new
 * VIDEO_<time>.mp4 in the destination folder and returns that file's path. It does not re-encode:
 * the output is a copy of the input, whatever the size and bitrate asked for.
 */
package com.iceteck.silicompressorr;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SiliCompressor {

    private final Context context;

    private SiliCompressor(Context context) {
        this.context = context;
    }

    public static SiliCompressor with(Context context) {
        final Context app = context.getApplicationContext();
        return new SiliCompressor(app != null ? app : context);
    }

    /**
     * videoFilePath is a file path or a content: or file: URI. Throws URISyntaxException for a
     * malformed URI and IllegalArgumentException when there is no video to read.
     */
    public String compressVideo(String videoFilePath, String destinationDir, int outWidth, int outHeight,
                                int bitrate) throws URISyntaxException {
        if (videoFilePath == null) {
            throw new IllegalArgumentException("no video path");
        }
        final File dir = new File(destinationDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new UncheckedIOException(new IOException("cannot create " + dir));
        }
        final String name = "VIDEO_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        final File output = new File(dir, name + ".mp4");
        try (InputStream in = open(videoFilePath); OutputStream out = new FileOutputStream(output)) {
            final byte[] buffer = new byte[64 * 1024];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            output.delete();
            throw new UncheckedIOException(e);
        }
        return output.getAbsolutePath();
    }

    private InputStream open(String path) throws URISyntaxException, IOException {
        if (path.matches("[A-Za-z][A-Za-z0-9+.-]+:.*")) {
            new URI(path);
            final InputStream in = context.getContentResolver().openInputStream(Uri.parse(path));
            if (in == null) {
                throw new IllegalArgumentException("no video at " + path);
            }
            return in;
        }
        final File file = new File(path);
        if (!file.isFile()) {
            throw new IllegalArgumentException("no video at " + path);
        }
        return new FileInputStream(file);
    }
}
