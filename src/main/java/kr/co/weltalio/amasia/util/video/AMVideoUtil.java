/*
 * Helpers for using a video already on the device: listing the stored video files, reading a
 * file's length, and compressing then uploading a chosen file. compressed follows the same steps
 * as the recording flow: it reads the size and length, rejects an out-of-range length, shrinks the
 * file in VideoCompressAsyncTask, then uploads the video and then the thumbnail, reporting to a
 * CompressingUtilListener. createVideoList and getDurationMills are static and keep no state.
 * compressed stores the context and listener, and later the thumbnail path and video URL, in
 * fields, so an instance carries one job at a time.
 */
package kr.co.weltalio.amasia.util.video;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.Log;

import com.iceteck.silicompressorr.SiliCompressor;

import com.ixsalio.libs.Logger;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;

import kr.co.weltalio.amasia.model.VideoModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.AMBitmapUtil;
import kr.co.weltalio.amasia.util.AMFileUploader;

import retrofit2.Response;

public class AMVideoUtil {

  private String videoURL;
  private Context context;
  private CompressingUtilListener listener;
  private String thumbPath;

  /**
   * Returns the DATA value of every row in the external video store, in the order the query
   * returns them, since no sort order is passed. An empty store gives an empty list.
   */
  public static ArrayList<String> createVideoList(Context context) {
    ArrayList<String> list = new ArrayList<>();
    Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    String[] projection = {MediaStore.Video.VideoColumns.DATA, MediaStore.Video.Media.BUCKET_DISPLAY_NAME};

    Cursor videocursor =
        context.getContentResolver().query(uri, projection, null, null, null);
    int index = videocursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
    while (videocursor.moveToNext()) {
      String absolutePathOfImage = videocursor.getString(index);
      list.add(absolutePathOfImage);
    }
    videocursor.close();
    return list;
  }

  /**
   * Returns the metadata duration in milliseconds. The retriever is released in finally even when
   * setDataSource throws, and that exception still propagates. A file without a duration entry
   * makes Long.parseLong throw NumberFormatException.
   */
  public static long getDurationMills(Context context, String path) {
    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    String duration;
    try {
      retriever.setDataSource(context, Uri.parse(path));
      duration = retriever.extractMetadata(retriever.METADATA_KEY_DURATION);
    } finally {
      try {
        retriever.release();
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }
    return Long.parseLong(duration);
  }

  /**
   * The length is truncated to whole seconds and both bounds are inclusive. For example, 30999 ms
   * counts as 30 s and passes with maxTimeSec 30, while 31000 ms fails and onTimeError gets 31000.
   * videoPath is parsed as a Uri for the metadata and handed to the task unchanged as the source.
   */
  public void compressed(AMActivity amActivity,
                         String videoPath,
                         int minTimeSec,
                         int maxTimeSec,
                         CompressingUtilListener listener) {

    this.context = amActivity;
    this.listener = listener;
    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    retriever.setDataSource(context, Uri.parse(videoPath));
    String width = retriever.extractMetadata(retriever.METADATA_KEY_VIDEO_WIDTH);
    String height = retriever.extractMetadata(retriever.METADATA_KEY_VIDEO_HEIGHT);
    String duration = retriever.extractMetadata(retriever.METADATA_KEY_DURATION);
    long durationSec = Long.parseLong(duration) / 1000;
    try {
      retriever.release();
    } catch (IOException ex) {
      ex.printStackTrace();
      Throwable throwable = new Throwable("retriever.release() error");
      throwable.setStackTrace(ex.getStackTrace());
      Logger.INSTANCE.logException(throwable);
    }
    if (durationSec < minTimeSec || durationSec > maxTimeSec) {
      listener.onTimeError(Long.parseLong(duration));
      return;
    }

    // The compressed file is written into the app's external cache directory. The task inputs are,
    // in order, source path, output directory, width, height, all as strings.
    String outputfile = context.getExternalCacheDir().getPath() + "/";
    VideoCompressAsyncTask task = new VideoCompressAsyncTask(context);
    task.execute(
        videoPath,
        outputfile,
        width,
        height);
  }

  public interface CompressingUtilListener {
    void onReady();

    void onComplete(VideoModel videoModel);

    void onError(String errorMsg);

    void onTimeError(long duration);
  }

  /**
   * Runs only after uploadVideo stored videoURL. Success passes a VideoModel of both URLs to
   * onComplete; failure passes the exception message to onError instead.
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
       * On success, the uploaded URL has to be stored before uploadThumb is called, because the
       * thumbnail callback builds the model from it.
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
       * Not static, so it writes the outer thumbPath and calls the outer listener and upload
       * methods. doInBackground runs off the main thread, and the pre and post hooks run on it.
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
          // Only a longer side over 900 is scaled, keeping the aspect ratio: 1280x720 becomes
          // 900x506.25, and 720x1280 becomes 506.25x900.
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

          // round the target size down to even values
          videoWidth = ((((int) videoWidth) & ~1) );
          videoHeight = ((((int) videoHeight) & ~1) );

          try {
            // Width and height are already even whole numbers here, so the casts change nothing;
            // 900x506.25 arrives as 900x506.
            filePath =
                SiliCompressor.with(mContext).compressVideo(paths[0], paths[1], (int) videoWidth, (int) videoHeight, 0);

          } catch (URISyntaxException e) {
            e.printStackTrace();
            return null;
          }

          // The thumbnail comes from the compressed file and is resized and saved to the file
          // cache. thumbPath is set before returning, so it is ready when onPostExecute starts the
          // uploads.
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
          // Called on the main thread before compression starts.
          listener.onReady();
        }

        @Override
        protected void onPostExecute(String compressedFilePath) {
          super.onPostExecute(compressedFilePath);
          Log.e(AMVideoRecordingUtil.class.getSimpleName(), "encoding done, path => " + compressedFilePath);
          if (compressedFilePath == null) {
            // Reached when the compressor threw URISyntaxException; neither upload is attempted.
            listener.onError("video compression error");
            return;
          }
          uploadVideo(compressedFilePath);
        }
      }
}
