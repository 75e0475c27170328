package com.weltalio.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import com.weltalio.ui.common.DefaultButton.DefaultButtonState;

/**
 * The confirm state and the button state share DefaultButtonState but are separate streams.
 */
public interface ChatViewModelSource {
    LiveData<Bundle> getArgsLive();

    LiveData<Long> getTimeLive();

    LiveData<DefaultButtonState> getConfirmStateLive();

    LiveData<DefaultButtonState> getButtonStateLive();
}
