/*
 * Read-only streams a gift picker observes: gift list, selection flag, confirmed gift and pin
 * count.
 */
package com.weltalio.viewmodel;

import androidx.lifecycle.LiveData;

import com.weltalio.model.Gift;

import java.util.List;

public interface GiftLiveDataSource {
    LiveData<List<Gift>> getGiftsLive();

    LiveData<Boolean> getSelectedLive();

    LiveData<Gift> complete();

    LiveData<Integer> getPinCountLive();
}
