/*
 * Builds a JSON request body by chaining put calls on one JSONObject and serializing it with the
 * application/json media type.
 */
package kr.co.weltalio.amasia.network;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonBodyBuilder {
    JSONObject body = new JSONObject();

    public RequestBody toRequestBody() {
        return RequestBody.create(MediaType.parse("application/json"), body.toString());
    }

    public JsonBodyBuilder put(String key, Object data) {
        // A value that JSONObject rejects, such as a non-finite number, is printed as a stack
        // trace and skipped while the chain goes on.
        try {
            body.put(key, data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }
}
