package kr.co.weltalio.amasia.util;

import java.io.File;

import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.api.API;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Sends a local file to the uploader as the multipart part "file"; the answer's data is the
 * file's URL. The type names the use ("profile", "background", "chatting", "audio", ...). With an
 * activity, the progress dialog shows until the callback (built with that activity) hides it.
 */
public class AMFileUploader {
    private final AMActivity activity;
    private final boolean showProgress;

    public AMFileUploader() {
        this(null, false);
    }

    public AMFileUploader(AMActivity activity) {
        this(activity, true);
    }

    public AMFileUploader(AMActivity activity, boolean showProgress) {
        this.activity = activity;
        this.showProgress = showProgress;
    }

    public void uploadBitmap(String path, String type, ApiCallback<AMResponse<String>> callback) {
        upload(path, type, "image/*", callback);
    }

    public void uploadVideo(String path, ApiCallback<AMResponse<String>> callback) {
        upload(path, "video", "video/mp4", callback);
    }

    public void uploadAudio(String path, String type, ApiCallback<AMResponse<String>> callback) {
        upload(path, type, "audio/3gpp", callback);
    }

    private void upload(String path, String type, String mediaType, ApiCallback<AMResponse<String>> callback) {
        File file = new File(path);
        RequestBody body = RequestBody.create(file, MediaType.parse(mediaType));
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        API api = activity != null && showProgress
                ? ApiProvider.INSTANCE.getApiWithProgress(activity)
                : ApiProvider.INSTANCE.getApi();
        api.upload(type, part).enqueue(callback);
    }
}
