/*
 * Has the system camera app record a video, then checks the video's length and shrinks it to at
 * most 900 pixels on the longer side. It makes a thumbnail and uploads both the video and the
 * thumbnail, reporting each stage to a RecordingUtilListener. record launches the capture and
 * registers this object with the AMActivity, which hands the recorded Uri back through onRecorded.
 * onRecorded reads the size and length, and when the length is in range it starts
 * VideoCompressAsyncTask; the task's result leads to uploadVideo, whose success leads to
 * uploadThumb, whose success builds the VideoModel. The fields hold one job's context, bounds,
 * listener, thumbnail path and uploaded video URL, so one instance carries one recording at a
 * time.
 */
package kr.co.weltalio.amasia.util.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.Log;

import com.iceteck.silicompressorr.SiliCompressor;

import com.ixsalio.libs.Logger;
import com.weltalio.util.UriPathResolver;

import java.io.IOException;
import java.net.URISyntaxException;

import kr.co.weltalio.amasia.model.VideoModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.AMBitmapUtil;
import kr.co.weltalio.amasia.util.AMFileUploader;

import retrofit2.Response;

public class AMVideoRecordingUtil implements AMActivity.AMVideoRecordedListener {

  public static final int REQUEST_VIDEO_CAPTURE = 14124;

  private Context context;
  private String thumbPath;
  private String videoURL;
  private int minSec;
  private int maxSec;
  private RecordingUtilListener listener;

  public void record(
      AMActivity context, int minTimeSec, int maxTimeSec, RecordingUtilListener listener) {
    this.context = context;
    minSec = minTimeSec;
    maxSec = maxTimeSec;
    this.listener = listener;

    Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
    // If no app handles ACTION_VIDEO_CAPTURE, nothing is started and the listener is never called.
    if (takeVideoIntent.resolveActivity(context.getPackageManager()) != null) {
      context.setVideoRecordedListener(this);
      context.startActivityForResult(takeVideoIntent, REQUEST_VIDEO_CAPTURE);
    }
  }

  @Override
  public void onRecorded(Uri uri) {
    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    retriever.setDataSource(context, uri);
    String width = retriever.extractMetadata(retriever.METADATA_KEY_VIDEO_WIDTH);
    String height = retriever.extractMetadata(retriever.METADATA_KEY_VIDEO_HEIGHT);
    String duration = retriever.extractMetadata(retriever.METADATA_KEY_DURATION);
    // The metadata duration is in milliseconds and is cut to whole seconds, with both bounds
    // inclusive. For example, 4999 ms gives 4 s, which fails with minSec 5, while 5000 ms passes.
    // onTimeError receives the raw milliseconds.
    long durationSec = Long.parseLong(duration) / 1000;
    try {
      retriever.release();
    } catch (IOException ex) {
      ex.printStackTrace();
      Throwable throwable = new Throwable("retriever.release() error");
      throwable.setStackTrace(ex.getStackTrace());
      Logger.INSTANCE.logException(throwable);
    }
    if (durationSec < minSec || durationSec > maxSec) {
      listener.onTimeError(Long.parseLong(duration));
      return;
    }

    // The compressed file goes into the app's external cache directory. The task receives its four
    // inputs as strings, in the order source path, output directory, width, height.
    String outputfile = context.getExternalCacheDir().getPath() + "/";
      VideoCompressAsyncTask task = new VideoCompressAsyncTask(context);
    task.execute(UriPathResolver.INSTANCE.resolvePath(context, uri), outputfile, width, height);
  }

  public interface RecordingUtilListener {
    void onReady();

    void onComplete(VideoModel videoModel);

    void onError(String errorMsg);

    void onTimeError(long duration);
  }

  /**
   * Second upload step, reached only after uploadVideo succeeded and set videoURL. On success,
   * both URLs form the VideoModel passed to onComplete; on failure, onError gets the exception
   * message and onComplete is not called.
   */
  private void uploadThumb() {
      new AMFileUploader().uploadBitmap(thumbPath, "video_thumb", new ApiCallback<AMResponse<String>>() {
        @Override
        public void onFailure(Throwable t) {
          listener.onError(t.getMessage());
        }

        @Override
        public void onResponse(Response<AMResponse<String>> response) {
          String thumbURL = response.body().data;
          VideoModel videoModel = new VideoModel(videoURL, thumbURL);
          listener.onComplete(videoModel);
        }
      });
  }

  /**
   * First upload step. videoURL has to be stored before uploadThumb runs, since the thumbnail
   * callback builds the model from it.
   */
  private void uploadVideo(String videoPath) {
      new AMFileUploader().uploadVideo(videoPath, new ApiCallback<AMResponse<String>>() {
      @Override
      public void onFailure(Throwable t) {
          listener.onError(t.getMessage());
      }

      @Override
      public void onResponse(Response<AMResponse<String>> response) {
          videoURL = response.body().data;
          uploadThumb();
      }
    });
  }

  /**
   * Not static, so it writes the outer thumbPath and calls the outer listener and upload methods.
   * doInBackground runs off the main thread, and onPreExecute and onPostExecute run on it.
   */
  class VideoCompressAsyncTask extends AsyncTask<String, String, String> {

    Context mContext;

    public VideoCompressAsyncTask(Context context) {
      mContext = context;
    }

    @Override
    protected String doInBackground(String... paths) {
      String filePath = null;
      float videoWidth = Float.parseFloat(paths[2]);
      float videoHeight = Float.parseFloat(paths[3]);
      float max;
      Log.e(AMVideoRecordingUtil.class.getSimpleName(), videoWidth + "," + videoHeight);
      Log.e(AMVideoRecordingUtil.class.getSimpleName(), paths[1]);
      if (videoWidth > videoHeight) {
        max = videoWidth;
      } else {
        max = videoHeight;
      }
      // A longer side over 900 is scaled to 900 with the aspect ratio kept. For example, 1920x1080
      // becomes 900x506.25 and 1080x1920 becomes 506.25x900, while sizes up to 900 are left
      // unchanged. A square takes the width branch, since max equals both sides.
      if (max > 900) {
        if(max == videoWidth) {
          videoHeight = videoHeight * (900 / videoWidth);
          videoWidth = 900;
        } else {
          videoWidth = videoWidth * (900 / videoHeight);
          videoHeight = 900;
        }
      }
      Log.e(AMVideoRecordingUtil.class.getSimpleName(), videoWidth + "," + videoHeight);
      try {
        // The cast binds before & ~1, so each side is truncated and then has its lowest bit
        // cleared, giving even values: 506.25 becomes 506, and 507.9 also becomes 506.
        filePath =
            SiliCompressor.with(mContext).compressVideo(paths[0], paths[1], (int) videoWidth & ~1, (int) videoHeight & ~1, 0);

      } catch (URISyntaxException e) {
        e.printStackTrace();
        // A null result makes onPostExecute report onError and skip both uploads.
        return null;
      }

      // The thumbnail is taken from the compressed file, resized by AMBitmapUtil.resize600 and
      // saved under the millisecond clock with its first five digits dropped. thumbPath is set
      // here, before onPostExecute starts the upload chain that reads it.
      Bitmap thumbnail =
          ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Video.Thumbnails.MINI_KIND);
      thumbnail = AMBitmapUtil.resize600(thumbnail);
      thumbPath =
          AMBitmapUtil.saveBitmapToFileCache(
              context, thumbnail, String.valueOf(System.currentTimeMillis()).substring(5));

      return filePath;
    }

    @Override
    protected void onPreExecute() {
      super.onPreExecute();
      Log.e(AMVideoRecordingUtil.class.getSimpleName(), "start encoding");
      // Called on the main thread before compression begins, ahead of any other listener call for
      // this job.
      listener.onReady();
    }

    @Override
    protected void onPostExecute(String compressedFilePath) {
      super.onPostExecute(compressedFilePath);
      Log.e(AMVideoRecordingUtil.class.getSimpleName(), "encoding done, path => " + compressedFilePath);
      if (compressedFilePath == null) {
        listener.onError("video compression failed");
        return;
      }
    uploadVideo(compressedFilePath);
    }
  }
}
