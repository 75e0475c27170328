/*
 * Stand-in for the device's microphone and audio encoder, for tests that record (opt in with
 * @Config(shadows = Microphone.class)). Robolectric's MediaRecorder (ShadowMediaRecorder) keeps
 * the settings and the state and writes nothing; this shadow does the same and, when a recording
 * stops, writes the output file as a device does: a 3GPP file (ftyp "3gp4") with one AMR-NB track
 * (8000 Hz, 20 ms frames) as long as the recording ran on the device's clock, its frames silent
 * (NO_DATA frames, what a quiet room gives with DTX).
 */
package com.hobby2.talk.standin;

import android.media.MediaRecorder;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

@Implements(MediaRecorder.class)
public class Microphone extends ShadowMediaRecorder {
    private static final int MATRIX_BYTES = 36, FRAME_MS = 20, SAMPLES_PER_FRAME = 160;
    private long startedAt;

    @Implementation
    @Override
    protected void start() {
        super.start();
        startedAt = SystemClock.elapsedRealtime();
    }

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        int frames = (int) Math.max(1, (SystemClock.elapsedRealtime() - startedAt) / FRAME_MS);
        try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
            out.write(threeGpp(frames));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** ftyp, mdat (one NO_DATA frame byte per 20 ms) and moov describing the one audio track. */
    static byte[] threeGpp(int frames) {
        byte[] ftyp = box("ftyp", ascii("3gp4"), ints(0), ascii("isom3gp4"));
        byte[] frameBytes = new byte[frames];
        java.util.Arrays.fill(frameBytes, (byte) 0x7C); // frame type 15 (NO_DATA), quality bit set
        byte[] mdat = box("mdat", frameBytes);
        int durationMs = frames * FRAME_MS, durationSamples = frames * SAMPLES_PER_FRAME;
        byte[] identity = ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000);
        byte[] mvhd = box("mvhd", ints(0, 0, 0, 1000, durationMs, 0x10000), shorts(0x100), new byte[10],
                identity, new byte[24], ints(2));
        byte[] tkhd = box("tkhd", ints(7, 0, 0, 1, 0, durationMs, 0, 0), shorts(0, 0, 0x100, 0), identity, ints(0, 0));
        byte[] mdhd = box("mdhd", ints(0, 0, 0, 8000, durationSamples), shorts(0x55C4, 0));
        byte[] hdlr = box("hdlr", ints(0, 0), ascii("soun"), new byte[12], ascii("SoundHandle\0"));
        byte[] dinf = box("dinf", box("dref", ints(0, 1), box("url ", ints(1))));
        byte[] damr = box("damr", ascii("none"), new byte[]{0}, shorts(0x81FF), new byte[]{0, 1});
        byte[] samr = box("samr", new byte[6], shorts(1), new byte[8], shorts(2, 16, 0, 0), ints(8000 << 16), damr);
        byte[] stbl = box("stbl", box("stsd", ints(0, 1), samr), box("stts", ints(0, 1, frames, SAMPLES_PER_FRAME)),
                box("stsc", ints(0, 1, 1, frames, 1)), box("stsz", ints(0, 1, frames)),
                box("stco", ints(0, 1, ftyp.length + 8)));
        byte[] minf = box("minf", box("smhd", ints(0, 0)), dinf, stbl);
        byte[] moov = box("moov", mvhd, box("trak", tkhd, box("mdia", mdhd, hdlr, minf)));
        return concat(ftyp, mdat, moov);
    }

    private static byte[] box(String type, byte[]... parts) {
        byte[] body = concat(parts);
        return concat(ints(8 + body.length), ascii(type), body);
    }

    private static byte[] ints(int... values) {
        ByteBuffer buffer = ByteBuffer.allocate(values.length * 4);
        for (int v : values)
            buffer.putInt(v);
        return buffer.array();
    }

    private static byte[] shorts(int... values) {
        ByteBuffer buffer = ByteBuffer.allocate(values.length * 2);
        for (int v : values)
            buffer.putShort((short) v);
        return buffer.array();
    }

    private static byte[] ascii(String text) {
        return text.getBytes(StandardCharsets.US_ASCII);
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts)
            out.writeBytes(part);
        return out.toByteArray();
    }
}
