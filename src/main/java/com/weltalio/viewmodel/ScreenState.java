/*
 * Observable loading, enabled and visible flags, plus a completion event, for a screen.
 */
package com.weltalio.viewmodel;

import androidx.lifecycle.LiveData;

import kotlin.Unit;

public interface ScreenState {
    LiveData<Boolean> isLoading();
    LiveData<Unit> getCompleted();
    LiveData<Boolean> isEnabled();
    LiveData<Boolean> isVisible();
}
