package com.weltalio.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import com.weltalio.ui.common.DefaultButton.DefaultButtonState;

/**
 * The submit state and the request button state share DefaultButtonState but are separate streams.
 */
public interface ChatViewModelSource {
    LiveData<Bundle> getResult();

    LiveData<Long> getRemainingSecondsData();

    LiveData<DefaultButtonState> getSubmitButtonState();

    LiveData<DefaultButtonState> getRequestButtonStateData();
}
