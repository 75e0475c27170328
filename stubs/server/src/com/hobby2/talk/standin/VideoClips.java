/*
 * Stand-in for the device's media decoder as MediaMetadataRetriever reads video clips, for tests
 * that read videos (opt in with @Config(shadows = VideoClips.class)). Robolectric's retriever
 * (ShadowMediaMetadataRetriever) answers only for the data source, path or URI, that a test gave
 * metadata and frames; a device reads them from the file, so a copy of a clip (what a compressor
 * writes) reads as the clip. This shadow does the same: a file whose content is that of a clip the
 * test added reads as that clip, whether named by its path or by a file: URI. Asked for a frame
 * scaled to a size (as a thumbnail of a clip larger than that size is taken), it scales the frame the
 * test gave to fit that size with its proportions kept, as a decoder does.
 */
package com.hobby2.talk.standin;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Implements(MediaMetadataRetriever.class)
public class VideoClips extends ShadowMediaMetadataRetriever {
    /** The paths of the clips added, by their content's digest. */
    private static final Map<String, String> clips = new ConcurrentHashMap<>();

    /**
     * A clip on the device, with what a decoder reads from its file: the picture's size, the
     * length and the frame at its middle (where a thumbnail is taken).
     */
    public static void add(File clip, int width, int height, long durationMs, Bitmap frame) {
        String path = clip.getPath();
        addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, String.valueOf(width));
        addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, String.valueOf(height));
        addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        addFrame(path, durationMs * 1000 / 2, frame);
        clips.put(digest(path), path);
    }

    @Implementation
    @Override
    protected void setDataSource(String path) {
        super.setDataSource(clips.getOrDefault(digest(path), path));
    }

    @Implementation
    @Override
    protected void setDataSource(Context context, Uri uri) {
        if (uri.getScheme() == null || uri.getScheme().equals("file"))
            setDataSource(uri.getPath());
        else
            super.setDataSource(context, uri);
    }

    @Implementation
    protected Bitmap getScaledFrameAtTime(long timeUs, int option, int dstWidth, int dstHeight, MediaMetadataRetriever.BitmapParams params) {
        Bitmap frame = getFrameAtTime(timeUs, option, params);
        if (frame == null)
            return null;
        float scale = Math.min((float) dstWidth / frame.getWidth(), (float) dstHeight / frame.getHeight());
        return Bitmap.createScaledBitmap(frame, Math.max(1, Math.round(frame.getWidth() * scale)), Math.max(1, Math.round(frame.getHeight() * scale)), true);
    }

    /** The digest of the file's content; "" when there is no file to read. */
    private static String digest(String path) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(new File(path).toPath())));
        } catch (IOException e) {
            return "";
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Resetter
    public static void reset() {
        clips.clear();
        ShadowMediaMetadataRetriever.reset();
    }
}
