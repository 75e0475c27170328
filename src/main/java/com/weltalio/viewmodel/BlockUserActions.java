/*
 * Commands a blocked-user list screen sends to its view model.
 */
package com.weltalio.viewmodel;

import com.weltalio.model.BlockUser;

public interface BlockUserActions {
    void onCreate();

    void loadMore();

    void unblockUser(BlockUser user, int position);
}
