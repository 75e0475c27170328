/*
 * Records a voice message of at most 30 seconds, then uploads or discards it and reports the
 * outcome to a RecordingListener. Recording starts once the RECORD_AUDIO permission is held,
 * either at once in onActivityCreated or after the permission result arrives. startTimer runs a
 * background thread that updates elapsedMillis every 100 ms, widens a red bar in proportion to it
 * and stops the recorder at the limit. Send and cancel both clear the shared volatile recording
 * flag to end that thread. Send uploads the file and cancel deletes it, and each notifies the
 * listener after a 500 ms delay.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.voice;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.hobby2.talk.R;

import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.AMAsyncTask;
import kr.co.weltalio.amasia.util.AMAudioRecorder;
import kr.co.weltalio.amasia.util.AMFileUploader;
import kr.co.weltalio.amasia.util.AMFragment;
import kr.co.weltalio.amasia.util.AmasiaPreferences;

import retrofit2.Response;

public class VoiceRecordingFragment extends AMFragment {
  @BindView(R.id.red_bar) View recordingBar;
  @BindView(R.id.red_bar_bg) View barBg;
  @BindView(R.id.auto_delete) View autoDeleteView;
  @BindView(R.id.voice_record_hint) TextView voiceHintTextView;
  @BindView(R.id.send_textview) TextView sendTextView;
  private AMAudioRecorder recorder;
  private long startTimeMillis;
  /**
   * The 30 s limit, also used as the denominator for the progress bar width.
   */
  private final long maxDurationMillis = 30 * 1000;
  private long elapsedMillis;
  private Thread recordingThread;
  /**
   * Written on the UI thread and read by the timer thread, hence volatile; once it is false, the
   * loop exits at its next check.
   */
  private volatile boolean recording = true;
  private boolean permissionGranted = false;
  private String[] permissions = new String[] {
      Manifest.permission.RECORD_AUDIO
  };

  @Nullable
  @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_voice_recording, container, false);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (AmasiaPreferences.getInstance().getBoolean("PREF_AUTO_DELETE_VOICE")) {
      autoDeleteView.setVisibility(View.VISIBLE);
    } else {
      autoDeleteView.setVisibility(View.INVISIBLE);
    }
    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO)
        != PackageManager.PERMISSION_GRANTED) {
      // Request code 200 must match the check in onRequestPermissionsResult.
      requestPermissions(permissions, 200);
    } else {
      startRecording();
    }
  }

  private void startRecording() {
    recorder = new AMAudioRecorder(getContext(), Long.toString(System.currentTimeMillis()));
    // startTimer sets startTimeMillis before the recorder starts, so both the bar and the
    // one-second minimum in onClickSend measure from this point.
    startTimer();
    recorder.startRecording();
  }

  private class WidthAnimation extends Animation {
    private View target;
    private float endWidth;
    private float startWidth;

    public WidthAnimation(View target2, long duration, float startWidth2, float endWidth2) {
      this.endWidth = endWidth2;
      this.startWidth = startWidth2;
      this.target = target2;
      setDuration(duration);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
      // Linear interpolation: going from 100 to 300 px, interpolatedTime 0.5 gives 200 px.
      float width = this.startWidth + ((this.endWidth - this.startWidth) * interpolatedTime);
      ViewGroup.LayoutParams layoutParams = this.target.getLayoutParams();
      layoutParams.width = (int) width;
      this.target.getLayoutParams().width = layoutParams.width;
      this.target.requestLayout();
    }
  }

  private void updateRecordingBar(final boolean reset) {
    int width = barBg.getWidth();
    // A zero width means the background is not laid out yet, so this tick is skipped and the next
    // one tries again.
    if (width == 0) {
      return;
    }

    // elapsedMillis is a long, so the product is computed in long arithmetic. A 600 px background
    // at 15000 ms gives 600*15000/30000 = 300 px.
    final int endWidth = (int) (width * elapsedMillis / maxDurationMillis);
    final Activity activity = getActivity();
    if (activity == null) {
      return;
    }
    // The timer thread calls this method, so the animation is posted to the UI thread. Each 90 ms
    // animation starts from the bar's current width, so successive ticks grow the bar step by
    // step.
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) recordingBar.getLayoutParams();
        Animation animation = new WidthAnimation(recordingBar, 90, params.width, endWidth);
        recordingBar.startAnimation(animation);
      }
    });
  }

  private void startTimer() {
    startTimeMillis = System.currentTimeMillis();
    recordingThread = new Thread(new Runnable() {
      @Override public void run() {
        while (recording) {
          try {
            Thread.sleep(100);
            elapsedMillis = System.currentTimeMillis() - startTimeMillis;
            // Below the limit only the bar moves. At or past 30 s, the bar is sized for the full
            // duration, the recorder is stopped and the loop ends, which leaves the file for a
            // later send.
            if (elapsedMillis < maxDurationMillis) {
              updateRecordingBar(false);
            } else {
              updateRecordingBar(true);
              recorder.stopRecording();
              break;
            }
          } catch (InterruptedException e) {
            e.printStackTrace();
          }
        }
      }
    });
    recordingThread.start();
  }

  /**
   * The binding attaches this to both cancel_area and empty_area, but only a click on cancel_area
   * cancels.
   */
  @OnClick public void onClickCancelView(View view) {
    if (view.getId() == R.id.cancel_area) {
      recording = false;
      cancelRecording();
    }
  }

  @OnClick public void onClickSend(final View view) {
    if (recorder == null) {
      return;
    }
    // A send less than one second after the start is rejected with a toast, and recording
    // continues.
    if (System.currentTimeMillis() - startTimeMillis < 1000) {
      Toast.makeText(getActivity(), getString(R.string.chat_room_voice_too_short), Toast.LENGTH_SHORT).show();
      return;
    }

    // Disabling the button blocks repeated uploads; only onFailure enables it again.
    view.setEnabled(false);
    recorder.stopRecording();
    recording = false;

    AMFileUploader uploader = new AMFileUploader((AMActivity) getActivity(), false);
    uploader.uploadAudio(
        recorder.getFilename(),
        "audio",
        new ApiCallback<AMResponse<String>>(this) {
          @Override
          public void onResponse(final Response<AMResponse<String>> response) {
            // On success the local file is deleted. After 500 ms the listener receives the
            // response data as the URL and elapsedMillis as the duration.
            if (response.body().success) {
              recording = false;
              if (recorder != null) {
                recorder.stopRecording();
                recorder.deleteFile();
              }
              AMAsyncTask.after(VoiceRecordingFragment.this.getContext(), 500, new Runnable() {
                @Override public void run() {
                  listener.onRecorded(response.body().data, elapsedMillis);
                }
              });
            }
          }

          @Override public void onFailure(Throwable t) {
            view.setEnabled(true);
          }
        });
  }

  public void cancelRecording() {
    recording = false;
    if (recorder != null) {
      recorder.stopRecording();
      recorder.deleteFile();
    }

    // The listener call is delayed 500 ms and is skipped when no listener is set.
    AMAsyncTask.after(getContext(), 500, new Runnable() {
      @Override public void run() {
        if (listener != null) {
          listener.onCancelled();
        }
      }
    });
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode,
      @NonNull String[] permissions,
      @NonNull int[] grantResults) {

    super.onRequestPermissionsResult(requestCode,permissions,grantResults);

    if(requestCode==200) {
      permissionGranted = grantResults.length > 0
          && grantResults[0] == PackageManager.PERMISSION_GRANTED;
      if (permissionGranted) {
        // get the permission
        startRecording();
      }
    }

    // Any result that leaves permission ungranted, including a denial of request 200, cancels, so
    // the listener receives onCancelled.
    if (!permissionGranted) {
      cancelRecording();
    }
  }

  public interface RecordingListener {
    void onCancelled();
    void onRecorded(String url, long duration);
  }

  /**
   * Set through setRecordingListener; cancelRecording checks it for null before calling it.
   */
  public RecordingListener listener;

  public void setRecordingListener(RecordingListener listener) {
    this.listener = listener;
  }
}
