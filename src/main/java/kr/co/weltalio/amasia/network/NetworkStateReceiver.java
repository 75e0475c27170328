/*
 * Broadcast receiver that turns connectivity broadcasts into onConnected or onDisconnected calls
 * on registered listeners. The connected field holds the last known state and stays null until a
 * broadcast settles it; while it is null, no listener is notified. A listener added later is told
 * the current state at once, and each broadcast then notifies every listener again, even when the
 * state did not change.
 */
package kr.co.weltalio.amasia.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * usage : NetworkStateReceiver networkStateReceiver =  new NetworkStateReceiver();
 * networkStateReceiver.addListener(networkListener);
 */
public class NetworkStateReceiver extends BroadcastReceiver {
    public List<NetworkListener> listeners;
    public Boolean connected;

    public NetworkStateReceiver() {
        listeners = new ArrayList<>();
        connected = null;
    }

    private void notifyListener(NetworkListener listener) {
        // Null listeners can be added to the list but are skipped here.
        if (connected == null || listener == null) {
            return;
        }

        if (connected) {
            listener.onConnected();
        } else {
            listener.onDisconnected();
        }
    }

    private void notifyListeners() {
        for (NetworkListener listener : listeners) {
            notifyListener(listener);
        }
    }

    public void addListener(NetworkListener listener) {
        listeners.add(listener);
        notifyListener(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // Broadcasts without extras are ignored and leave the state unchanged.
        if (intent == null || intent.getExtras() == null) return;

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = manager.getActiveNetworkInfo();

        // An intent that reports neither a connected active network nor EXTRA_NO_CONNECTIVITY
        // keeps the previous state, which is still sent again to all listeners below.
        if (ni != null && ni.getState() == NetworkInfo.State.CONNECTED) {
            connected = true;
        } else if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, Boolean.FALSE)) {
            connected = false;
        }

        notifyListeners();
    }

    public interface NetworkListener {
        void onConnected();

        void onDisconnected();
    }
}
