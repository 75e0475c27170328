/*
 * Inputs a view calls: onCreate to start, and onUriSelected with a chosen Uri.
 */
package com.weltalio.viewmodel;

import android.net.Uri;

public interface ReviewInput {

    void onCreate();

    void onUriSelected(Uri uri);
}
