/*
 * Plays one video URL full screen with ExoPlayer, reached through the static show or showDuration
 * helpers. Those helpers first load the video's thumbnail with Glide and request landscape when it
 * is wider than tall, then start the activity with the URL, the orientation flag and, for
 * showDuration, a play time in seconds sent as a string. onCreate reads those extras, and the
 * lifecycle methods build and release the player, carrying the position and play state across
 * rebuilds in fields. When a play time is given, the player listener runs a timer thread that
 * finishes the activity and reports through the static callback; whether or not one is given, the
 * activity finishes when playback reaches state 4.
 */
package kr.co.weltalio.amasia.util.video;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;

import com.hobby2.talk.R;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.util.Analytics;

import kr.co.weltalio.amasia.model.VideoModel;
import kr.co.weltalio.amasia.util.AMActivity;

public class AMVideoActivity extends AppCompatActivity {

  private PlayerView mPlayerView;
  private SimpleExoPlayer player;

  private BandwidthMeter bandwidthMeter;
  private DataSource.Factory mediaDataSourceFactory;
  private DefaultTrackSelector trackSelector;
  private boolean shouldAutoPlay;

  private int currentWindow;
  private long playbackPosition;
  private boolean playWhenReady;

  private String videoURL;
  private int durationStopTime;
  private boolean isDurationForceStop;
  private static final String KEY_PLAY_WHEN_READY = "play_when_ready";
  private static final String KEY_WINDOW = "window";
  private static final String KEY_POSITION = "position";
  /**
   * Static, so it is shared by every instance of this activity; it is assigned only in
   * showDuration and read by the timer in the player listener.
   */
  private static IPlayDoneCallback callback;

  /**
   * A progress dialog covers the wait for the thumbnail, and each of the three Glide callbacks
   * hides it. For example, a 1280x720 thumbnail gives isLandscape true, while 720x1280 or a square
   * 720x720 gives false.
   */
  public static void show(AMActivity amActivity, VideoModel videoModel) {
    amActivity.showClearProgressDialog();

    com.bumptech.glide.Glide.with(amActivity)
        .asBitmap()
        .load(videoModel.getThumbURL())
        .into(
            new CustomTarget<Bitmap>() {
              // Runs when Glide clears the target; it only hides the dialog and does not start the
              // activity.
              @Override
              public void onLoadCleared(@Nullable Drawable placeholder) {
                amActivity.hideProgressDialog();
              }

              @Override
              public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // Without a thumbnail there is no size to read, so the video opens in portrait.
                amActivity.hideProgressDialog();
                amActivity.startActivity(
                    new Intent(amActivity, AMVideoActivity.class).putExtra("videoURL", videoModel.getVideoURL()));
              }

              @Override
              public void onResourceReady(
                  @NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The thumbnail's pixel size stands in for the video's size when choosing the
                // orientation.
                int videoWidth = resource.getWidth();
                int videoHeight = resource.getHeight();

                Log.e("size", videoWidth + "," + videoHeight);
                Intent intent = new Intent(amActivity, AMVideoActivity.class);
                intent.putExtra("videoURL", videoModel.getVideoURL());
                intent.putExtra("isLandscape", videoWidth > videoHeight);
                amActivity.hideProgressDialog();
                amActivity.startActivity(intent);
              }
            });
  }

  /**
   * Same flow as show, plus the play time. sec is sent as a decimal string under "duration", so
   * sec = 5 arrives as "5" and onCreate parses it back to 5. The callback is stored before loading
   * starts, so it is in place by the time the new activity's timer reads it.
   */
  public static void showDuration(
      AMActivity amActivity, VideoModel videoModel, int sec, IPlayDoneCallback callback) {
    AMVideoActivity.callback = callback;
    amActivity.showClearProgressDialog();

    com.bumptech.glide.Glide.with(amActivity)
        .asBitmap()
        .load(videoModel.getThumbURL())
        .into(
            new CustomTarget<Bitmap>() {
              @Override
              public void onLoadCleared(@Nullable Drawable placeholder) {
                amActivity.hideProgressDialog();
              }

              @Override
              public void onLoadFailed(@Nullable Drawable errorDrawable) {
                amActivity.hideProgressDialog();
                amActivity.startActivity(new Intent(amActivity, AMVideoActivity.class)
                    .putExtra("videoURL", videoModel.getVideoURL()).putExtra("duration", sec + ""));
              }

              @Override
              public void onResourceReady(
                  @NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int videoWidth = resource.getWidth();
                int videoHeight = resource.getHeight();

                Log.e("size", videoWidth + "," + videoHeight);
                Intent intent = new Intent(amActivity, AMVideoActivity.class);
                intent.putExtra("videoURL", videoModel.getVideoURL());
                intent.putExtra("isLandscape", videoWidth > videoHeight);
                intent.putExtra("duration", sec + "");
                amActivity.hideProgressDialog();
                amActivity.startActivity(intent);
              }
            });
  }

  /**
   * Only onPlayerStateChanged does any work; every other override here is empty.
   */
  private Player.EventListener playerListener =
      new Player.EventListener() {
        @Override
        public void onLoadingChanged(boolean isLoading) {}

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

        @Override
        public void onPlayerError(ExoPlaybackException error) {}

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int state) {
          // 1: idle, 4: ended
          if (state == 1 && durationStopTime > 0) {
            // Runs when a play time is set and the player reports state 1. It counts the time in
            // 50 ms sleeps: durationStopTime 5 gives 5000 ms, so 100 sleeps, and then finish is
            // called. An interrupted sleep is swallowed and still adds 50 ms.
            new Thread(
                    new Runnable() {
                      @Override
                      public void run() {
                        int durationTime = durationStopTime * 1000;
                        int totalTime = 0;
                        while (totalTime < durationTime) {
                          try {
                            Thread.sleep(50);
                          } catch (Exception e) {

                          }
                          totalTime += 50;
                        }
                        // finish is called from the timer thread, while playDone is posted through
                        // runOnUiThread so it runs on the main thread.
                        finish();
                        if (callback != null) {
                          runOnUiThread(
                              new Runnable() {
                                @Override
                                public void run() {
                                  // isDurationForceStop is set true by releasePlayer and false
                                  // again by initializePlayer. If the player has been released
                                  // when this runs, for example after onStop on SDK > 23, playDone
                                  // is skipped.
                                  if (!isDurationForceStop) callback.playDone();
                                }
                              });
                        }
                      }
                    })
                .start();
          } else if (state == 4) finish();
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {}

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

        @Override
        public void onSeekProcessed() {}

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {}

        @Override
        public void onPositionDiscontinuity(int reason) {}

        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {}
      };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // requestWindowFeature has to be called before setContentView adds the content. The fullscreen
    // flag hides the status bar.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    this.getWindow()
        .setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    this.getSupportActionBar().hide();
    super.onCreate(savedInstanceState);

    boolean isLandScape = getIntent().getBooleanExtra("isLandscape", false);
    // Without the extra, or when it is false, no orientation is requested and the activity keeps
    // its default.
    if (isLandScape) this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

    setContentView(R.layout.activity_amvideo);

    videoURL = getIntent().getStringExtra("videoURL");
    String duration = getIntent().getStringExtra("duration");
    // The extra is absent when the activity comes from show, which leaves durationStopTime at 0
    // and so turns the timer off. A non-numeric string would make Integer.valueOf throw
    // NumberFormatException.
    if (duration == null) {
      durationStopTime = 0;
    } else {
      durationStopTime = Integer.valueOf(duration);
    }

    // A fresh start plays from window 0 at position 0. After recreation, the values are read from
    // the saved bundle under the KEY_ constants.
    if (savedInstanceState == null) {
      playWhenReady = true;
      currentWindow = 0;
      playbackPosition = 0;
    } else {
      playWhenReady = savedInstanceState.getBoolean(KEY_PLAY_WHEN_READY);
      currentWindow = savedInstanceState.getInt(KEY_WINDOW);
      playbackPosition = savedInstanceState.getLong(KEY_POSITION);
    }
    // This always starts true. releasePlayer later replaces it with player.getPlayWhenReady(), so a rebuilt
    // player gets that value back.
    shouldAutoPlay = true;
    // The bandwidth meter is cast to TransferListener and handed to the data source factory, which
    // each new player's media source uses to fetch videoURL.
    bandwidthMeter = new DefaultBandwidthMeter();
    mediaDataSourceFactory =
        new DefaultDataSourceFactory(this, Util.getUserAgent(this, "mediaPlayerSample"), (TransferListener) bandwidthMeter);
  }

  @Override
  public void onStart() {
    super.onStart();
    // The player is created and released either in onStart/onStop (Util.SDK_INT > 23) or in
    // onResume/onPause (otherwise). Each pair must use the same test so that every player is
    // released once.
    if (Util.SDK_INT > 23) {
      initializePlayer();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // When Util.SDK_INT > 23, the null check stops a second player from being created after onStart
    // already made one.
    if ((Util.SDK_INT <= 23 || player == null)) {
      initializePlayer();
    }
    // Logged on every resume, including a return from the background, not only on first display.
    Analytics.INSTANCE.logScreenView(ScreenName.VIDEO);
  }

  @Override
  public void onPause() {
    super.onPause();
    if (Util.SDK_INT <= 23) {
      releasePlayer();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (Util.SDK_INT > 23) {
      releasePlayer();
    }
  }

  /**
   * Called from onStart or onResume. Each call builds a new track selector and player, attaches
   * the listener and the view, and prepares a progressive source for videoURL, so any earlier
   * player must already have been released.
   */
  private void initializePlayer() {
    mPlayerView = findViewById(R.id.player_view);
    mPlayerView.requestFocus();

    AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
        new AdaptiveTrackSelection.Factory();
    trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
    player = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
    player.addListener(playerListener);

    mPlayerView.setPlayer(player);
    player.setPlayWhenReady(shouldAutoPlay);

    ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(Uri.parse(videoURL));

    // currentWindow starts at 0 and is later set only from the player. With a start position, the
    // player seeks there and prepare is told not to reset it. For example, a release at window 0
    // and 42000 ms makes the new player seek to (0, 42000).
    boolean haveStartPosition = currentWindow != -1;
    if (haveStartPosition) {
      player.seekTo(currentWindow, playbackPosition);
    }
    player.prepare(mediaSource, !haveStartPosition, false);

    // Clears the flag set by releasePlayer, so a timer that ends while this player is alive can
    // call playDone again.
    isDurationForceStop = false;
  }

  /**
   * A call while player is null does nothing. The position and play state are read before release,
   * because the released player can no longer report them. shouldAutoPlay then restores playing or
   * paused in the next initializePlayer.
   */
  private void releasePlayer() {
    if (player != null) {
      updateStartPosition();
      shouldAutoPlay = player.getPlayWhenReady();
      player.release();
      player = null;
      trackSelector = null;

      isDurationForceStop = true;
    }
  }

  /**
   * Needs a live player; releasePlayer calls it only after its null check.
   */
  private void updateStartPosition() {
    playbackPosition = player.getCurrentPosition();
    currentWindow = player.getCurrentWindowIndex();
    playWhenReady = player.getPlayWhenReady();
  }

  @Override
  public void finish() {
    super.finish();
  }

  /**
   * Implemented by the caller of showDuration. playDone runs on the main thread when the play-time
   * timer ends, unless the player was released at that moment.
   */
  public interface IPlayDoneCallback {
    void playDone();
  }
}
