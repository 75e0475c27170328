/*
 * Outputs observed by the review view: a button state and three Unit events for pending, error and
 * done.
 */
package com.weltalio.viewmodel;

import androidx.lifecycle.LiveData;

import com.weltalio.ui.common.DefaultButton;

import kotlin.Unit;

public interface ReviewOutput {

    LiveData<DefaultButton.DefaultButtonState> getButtonState();

    LiveData<Unit> getPendingEvent();

    LiveData<Unit> getErrorEvent();

    LiveData<Unit> getDoneEvent();
}
