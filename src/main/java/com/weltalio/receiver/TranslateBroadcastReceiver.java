/*
 * Parses a JSON string sent in a broadcast's data extra and publishes it through a class-level
 * LiveData that observers reach via Companion.getDataLiveData.
 */
package com.weltalio.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import org.json.JSONException;
import org.json.JSONObject;

public final class TranslateBroadcastReceiver extends BroadcastReceiver {

    public static final Companion Companion = new Companion();

    // Held by the class: Android makes a new receiver for each broadcast, and readers have no instance.
    private static final MutableLiveData<JSONObject> dataLiveData = new MutableLiveData<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!intent.hasExtra("data")) {
            return;
        }
        try {
            JSONObject data = new JSONObject(intent.getStringExtra("data"));
            // setValue must run on the main thread, where onReceive runs unless a handler was
            // given at registration.
            dataLiveData.setValue(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static final class Companion {

        private Companion() {

        }

        public MutableLiveData<JSONObject> getDataLiveData() {
            return dataLiveData;
        }

    }

}
