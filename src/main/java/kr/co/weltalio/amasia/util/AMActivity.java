/*
 * Gives the older screens one base for binding views, a single progress dialog, custom action
 * bars, a location lookup and the camera's video result. Each setContentView overload calls super
 * first, so the views exist before ButterKnife binds them and configOnClickListener runs. Location
 * is a round trip: getLocation may ask for permission, onRequestPermissionsResult calls it again,
 * and every path ends in one onLocationChanged call that subclasses override. A video result
 * reaches the listener set through setVideoRecordedListener. onDestroy closes the dialog and
 * cancels any pending location request.
 */
package kr.co.weltalio.amasia.util;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.hobby2.talk.R;
import com.weltalio.GlobalApplication;
import com.weltalio.di.AppInjector;

import butterknife.ButterKnife;

import kr.co.weltalio.amasia.util.dialog.ProgressDialog;
import kr.co.weltalio.amasia.util.video.AMVideoRecordingUtil;

/**
 * Base of the older screens. Setting the content view binds the ButterKnife views and then calls
 * configOnClickListener, so subclasses wire their listeners there. It also holds the progress
 * dialog, the custom action bars, the location lookup and the video capture result.
 */
public class AMActivity extends AppCompatActivity {
    /**
     * Marks the location permission request, so onRequestPermissionsResult ignores results for
     * other request codes.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 14123;

    /**
     * Null when no dialog is open; at most one is kept, and a new one is made only when the
     * previous one is not showing.
     */
    private ProgressDialog progressDialog;
    private AMVideoRecordedListener videoRecordedListener;
    /**
     * Non-null only while a single location update is pending; it is cleared when the fix arrives
     * or in onDestroy.
     */
    private LocationListener locationListener;

    /**
     * Gets the recorded video's Uri when the camera app returns to this activity.
     */
    public interface AMVideoRecordedListener {
        void onRecorded(Uri uri);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the front, so the app-wide current activity follows whichever
        // screen is visible.
        GlobalApplication.setCurrentActivity(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Calling setContentView again binds and wires the listeners again, so
        // configOnClickListener must tolerate repeated calls.
        onContentViewSet();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onContentViewSet();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onContentViewSet();
    }

    private void onContentViewSet() {
        ButterKnife.bind(this);
        configOnClickListener();
    }

    /**
     * Runs each time the content view is set. Subclasses set their click listeners here.
     */
    public void configOnClickListener() {
    }

    public AppInjector getAppComponent() {
        return GlobalApplication.getInstance().getAppComponent();
    }

    // <editor-fold desc="progress dialog">
    public void showProgressDialog() {
        showProgressDialog(false);
    }

    /**
     * The same dialog without dimming the screen behind it.
     */
    public void showClearProgressDialog() {
        showProgressDialog(true);
    }

    private void showProgressDialog(boolean clearBackground) {
        // A finishing or destroyed activity has no window to show a dialog in, so the request is
        // dropped.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // A second show while one is open keeps the existing dialog, so nested requests share it
        // and the first hideProgressDialog closes it for all of them.
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        // A fresh dialog is built each time, so this call's clearBackground choice takes effect.
        progressDialog = new ProgressDialog(this, clearBackground);
        progressDialog.show();
    }

    public void hideProgressDialog() {
        // Dismissing is skipped after destroy, but the field is always reset, so the next show
        // builds a new dialog.
        if (progressDialog != null && progressDialog.isShowing() && !isDestroyed()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    /**
     * Changes the line under the spinner of the dialog being shown, if any.
     */
    public void changeProgressDialogText(String text) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setText(text);
        }
    }
    // </editor-fold>

    // <editor-fold desc="action bar">
    /**
     * Shows the layout as the action bar. The listener gets the taps on its back button and on its
     * other buttons and images.
     */
    public void setCustomActionBar(int layoutResId, View.OnClickListener listener) {
        showActionBarView(getLayoutInflater().inflate(layoutResId, null), listener);
    }

    private void showActionBarView(View customView, View.OnClickListener listener) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(customView, new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
        actionBar.show();
        setClickListener(customView, listener);
    }

    private void setClickListener(View view, View.OnClickListener listener) {
        // Walks the whole layout: the back_button view and any Button or ImageView at any depth
        // get the listener, while other views such as plain text are left alone. A container gets
        // the listener only if it has the back_button id itself.
        if (view.getId() == R.id.back_button || view instanceof Button || view instanceof ImageView) {
            view.setOnClickListener(listener);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setClickListener(group.getChildAt(i), listener);
            }
        }
    }

    /**
     * An action bar whose back button carries the title and closes the screen.
     */
    public void setBackButtonActionBar(String title) {
        View actionBarView = getLayoutInflater().inflate(R.layout.actionbar_back_button, null);
        Button backButton = actionBarView.findViewById(R.id.back_button);
        backButton.setText(title);
        // Every button or image in this layout gets this listener, so any tap on them closes the
        // screen.
        showActionBarView(actionBarView, view -> finish());
    }

    public void setBackButtonActionBar(int titleResId) {
        setBackButtonActionBar(getString(titleResId));
    }

    /**
     * The back-button action bar with a second button on the right, R.id.ok, showing the text on
     * the background. The listener gets both buttons; it must finish the screen itself.
     */
    public void setBackTwoBtnActionBar(int titleResId, int rightTextResId, int rightBackgroundResId,
                                       View.OnClickListener listener) {
        View actionBarView = getLayoutInflater().inflate(R.layout.actionbar_two_button, null);
        Button backButton = actionBarView.findViewById(R.id.back_button);
        backButton.setText(titleResId);
        Button okButton = actionBarView.findViewById(R.id.ok);
        okButton.setText(rightTextResId);
        okButton.setBackgroundResource(rightBackgroundResId);
        showActionBarView(actionBarView, listener);
    }

    public void hideActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    public void hideStatusBar() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    // </editor-fold>

    /**
     * Puts the fragment into the container, replacing what is there.
     */
    public void setFragment(Fragment fragment, int containerId, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment);
        if (addToBackStack) {
            // A null entry name lets the Back key undo the replace, putting back the container's
            // earlier fragment.
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    public void debugLog(String message) {
        // String.valueOf turns a null message into the text "null", because Log refuses a null
        // message.
        Log.d(getClass().getSimpleName(), String.valueOf(message));
    }

    public void errorLog(String message) {
        Log.e(getClass().getSimpleName(), String.valueOf(message));
    }

    // <editor-fold desc="location">
    /**
     * Looks up the device position, asking for the permission first, and reports it to
     * onLocationChanged: the last known position, else the next fix of an enabled provider, else
     * a failure.
     */
    protected void getLocation() {
        // Asks only when neither permission is held; either fine or coarse is enough to go on.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
            }, REQUEST_LOCATION_PERMISSION);
            // The answer arrives in onRequestPermissionsResult, which calls getLocation again or
            // reports a failure.
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (locationManager == null) {
            onLocationChanged(false, 0, 0);
            return;
        }
        try {
            Location last = null;
            // Only enabled providers are checked, and the newest fix wins: with a gps fix at time
            // 1000 and a network fix at 5000, the network one is reported.
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            }
            if (last != null) {
                onLocationChanged(true, last.getLatitude(), last.getLongitude());
                return;
            }
            // The loop returns after its first pass, so only the first enabled provider is asked
            // for a fix; with none enabled it falls through to the failure report.
            for (String provider : locationManager.getProviders(true)) {
                // Cancels an earlier pending request, so two getLocation calls in a row produce
                // one callback rather than two.
                if (locationListener != null) {
                    locationManager.removeUpdates(locationListener);
                }
                locationListener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        // Cleared before reporting, so onDestroy does not try to remove a listener
                        // that has already fired.
                        locationListener = null;
                        AMActivity.this.onLocationChanged(true, location.getLatitude(), location.getLongitude());
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                    }

                    @Override
                    public void onProviderEnabled(String provider) {
                    }

                    @Override
                    public void onProviderDisabled(String provider) {
                    }
                };
                // The main looper makes the fix arrive on the UI thread, where subclasses update
                // views.
                locationManager.requestSingleUpdate(provider, locationListener, Looper.getMainLooper());
                return;
            }
        } catch (SecurityException e) {
            // A permission withdrawn between the check and these calls lands here and is reported
            // below as a failure.
            e.printStackTrace();
        }
        // Reached with no enabled provider or after a SecurityException.
        onLocationChanged(false, 0, 0);
    }

    /**
     * The result of getLocation; success is false when no position could be had.
     */
    protected void onLocationChanged(boolean success, double latitude, double longitude) {
        // Only logs by default; screens that need the position override it.
        debugLog("location : " + success + " " + latitude + ", " + longitude);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            boolean granted = false;
            for (int result : grantResults) {
                // Granted if any one result is granted, the same either-or rule as getLocation; an
                // empty array, as from a cancelled request, counts as denied.
                granted |= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                getLocation();
            } else {
                onLocationChanged(false, 0, 0);
            }
        }
    }
    // </editor-fold>

    public void setVideoRecordedListener(AMVideoRecordedListener listener) {
        this.videoRecordedListener = listener;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful capture with a Uri is passed on; a cancelled camera or a missing
        // listener reports nothing.
        if (requestCode == AMVideoRecordingUtil.REQUEST_VIDEO_CAPTURE && resultCode == RESULT_OK
                && data != null && data.getData() != null && videoRecordedListener != null) {
            videoRecordedListener.onRecorded(data.getData());
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed here because hideProgressDialog skips dismissing once isDestroyed() is true;
        // the later call then only clears the field.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // A pending single update would otherwise call back into this destroyed activity.
        if (locationListener != null) {
            LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            if (locationManager != null) {
                locationManager.removeUpdates(locationListener);
            }
            locationListener = null;
        }
        hideProgressDialog();
        super.onDestroy();
    }
}
