/*
 * Observable content of a multi-message section: the user list, title, subtitle, message, footer
 * text, button state and a loading flag.
 */
package com.weltalio.viewmodel;

import androidx.lifecycle.LiveData;

import com.weltalio.model.SectionMultiMessageUser;
import com.weltalio.ui.common.DefaultButton;

import java.util.List;

public interface SectionMultiMessageState {
    LiveData<List<SectionMultiMessageUser>> getUsers();

    LiveData<String> getTitle();

    LiveData<String> getMessage();

    LiveData<String> getSubtitle();

    LiveData<DefaultButton.DefaultButtonState> getButton();

    LiveData<String> getFooter();

    LiveData<Boolean> isLoading();
}
