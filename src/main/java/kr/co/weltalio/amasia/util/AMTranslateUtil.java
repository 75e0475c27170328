package kr.co.weltalio.amasia.util;

import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks for the translation of a received chat message: it broadcasts the message under ACTION,
 * with the JSON extra "data" (channelId, messageId, message) that TranslateBroadcastReceiver reads
 * and holds in its live data. Nothing is asked when translation is off for the room, unless
 * the user asked for this message.
 */
public class AMTranslateUtil {
    public static final String ACTION = "kr.co.weltalio.amasia.TRANSLATE";

    private final Context context;

    public AMTranslateUtil(Context context) {
        this.context = context;
    }

    public void translate(String channelId, String messageId, String message, boolean enabled, boolean requested) {
        if (!enabled && !requested) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put("channelId", channelId);
            data.put("messageId", messageId);
            data.put("message", message);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        context.sendBroadcast(new Intent(ACTION).setPackage(context.getPackageName()).putExtra("data", data.toString()));
    }
}
