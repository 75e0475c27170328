/*
 * Read-only view of the profile image screen: the chosen images, whether upload is enabled, and
 * the completion, upload and error events.
 */
package com.weltalio.viewmodel;

import android.net.Uri;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;

public interface ProfileImageState {
  LiveData<List<Uri>> getImageList();

  LiveData<Unit> getCompleteEvent();

  LiveData<Unit> getUploadEvent();

  LiveData<Unit> getErrorEvent();

  LiveData<Boolean> isUploadEnabled();
}
