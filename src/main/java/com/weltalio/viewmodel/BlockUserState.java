/*
 * Observable state of the blocked-user screen: the current list, the last unblocked user and a
 * loading signal.
 */
package com.weltalio.viewmodel;

import androidx.lifecycle.LiveData;

import com.weltalio.model.BlockUser;

import java.util.List;

import kotlin.Unit;

public interface BlockUserState {
    LiveData<List<BlockUser>> getBlockList();

    LiveData<BlockUser> getUnblockedUser();

    LiveData<Unit> getLoading();
}
