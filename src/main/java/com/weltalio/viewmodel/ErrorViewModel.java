/*
 * Base view model that gives subclasses one shared failure stream for views to observe.
 */
package com.weltalio.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class ErrorViewModel extends ViewModel {
    private final MutableLiveData<Exception> failureSource = new MutableLiveData<>();
    private final LiveData<Exception> failure = failureSource;

    public final LiveData<Exception> getFailure() {
        return failure;
    }

    /**
     * Uses postValue so it works from any thread. Several posts before the main thread runs
     * deliver only the last one.
     */
    public final void postFailure(Exception failure) {
        failureSource.postValue(failure);
    }
}
