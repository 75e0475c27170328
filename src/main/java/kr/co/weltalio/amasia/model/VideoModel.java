package kr.co.weltalio.amasia.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * An uploaded video and its thumbnail image. It travels as JSON text, {"videoURL": ...,
 * "thumbURL": ...}: as a profile's "bgVideo" and under "video" in a publisher's video post.
 */
public class VideoModel implements Serializable {
    private static final String KEY_VIDEO = "videoURL";
    private static final String KEY_THUMB = "thumbURL";

    private final String videoURL;
    private final String thumbURL;

    public VideoModel(String videoURL, String thumbURL) {
        this.videoURL = videoURL;
        this.thumbURL = thumbURL;
    }

    /**
     * Reads the JSON text written by toJSONString. Null, empty or unreadable text gives null.
     */
    public static VideoModel fromJSONString(String json) {
        if (json == null || json.trim().isEmpty())
            return null;
        try {
            JSONObject object = new JSONObject(json);
            String video = object.optString(KEY_VIDEO, null);
            if (video == null || video.isEmpty())
                return null;
            return new VideoModel(video, object.optString(KEY_THUMB, null));
        } catch (JSONException e) {
            return null;
        }
    }

    public String getVideoURL() {
        return videoURL;
    }

    public String getThumbURL() {
        return thumbURL;
    }

    public String toJSONString() {
        JSONObject object = new JSONObject();
        try {
            object.put(KEY_VIDEO, videoURL);
            object.put(KEY_THUMB, thumbURL);
        } catch (JSONException e) {
            // put only fails for non-finite numbers
        }
        return object.toString();
    }
}
