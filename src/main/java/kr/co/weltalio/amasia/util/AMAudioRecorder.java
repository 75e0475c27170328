package kr.co.weltalio.amasia.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Records the microphone to a 3GPP file in the cache folder, named after the given name, for the
 * voice messages and greetings, and plays it back. Times are whole seconds of the device clock
 * (SystemClock.elapsedRealtime, which the wall clock's changes do not move).
 */
public class AMAudioRecorder {
    private static final String TAG = "AMAudioRecorder";
    /**
     * Shorter recordings are refused as too short.
     */
    private static final long MIN_RECORDING_SECONDS = 1;

    private final String filename;
    private MediaRecorder recorder;
    private MediaPlayer player;
    private long startMillis;
    private long stopMillis;

    public AMAudioRecorder(Context context, String name) {
        filename = new File(context.getCacheDir(), name + ".3gp").getAbsolutePath();
    }

    public String getFilename() {
        return filename;
    }

    public void startRecording() {
        stopPlaying();
        stopRecording();
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(filename);
        try {
            recorder.prepare();
            recorder.start();
            startMillis = SystemClock.elapsedRealtime();
            stopMillis = 0;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "startRecording failed", e);
            recorder.release();
            recorder = null;
        }
    }

    /**
     * Does nothing when no recording runs, so it may be called again.
     */
    public void stopRecording() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was recorded; the file is then unusable anyway.
            Log.e(TAG, "stopRecording failed", e);
        }
        recorder.release();
        recorder = null;
        stopMillis = SystemClock.elapsedRealtime();
    }

    /**
     * The length of the last recording, or of the running one so far.
     */
    public long getRecordingTime() {
        if (startMillis == 0) {
            return 0;
        }
        long end = stopMillis != 0 ? stopMillis : SystemClock.elapsedRealtime();
        return (end - startMillis) / 1000;
    }

    public boolean isOverMinRecordingTime() {
        return getRecordingTime() >= MIN_RECORDING_SECONDS;
    }

    public void startPlaying() {
        stopPlaying();
        player = new MediaPlayer();
        try {
            player.setDataSource(filename);
            player.setOnCompletionListener(mp -> stopPlaying());
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "startPlaying failed", e);
            stopPlaying();
        }
    }

    public void stopPlaying() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public void deleteFile() {
        stopPlaying();
        new File(filename).delete();
    }
}
