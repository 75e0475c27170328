/*
 * Ignores its Boolean, removes followingId from the shared FollowingListManager, then sets
 * translateStateLive to false with setValue.
 */
package com.weltalio.viewmodel

import kr.co.weltalio.amasia.main.followinglist.FollowingListManager

internal class FollowingRemovalCallback(
    private val followingId: Long,
    private val viewModel: ChatViewModel) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        FollowingListManager.getInstance().removeById(followingId)
        viewModel.translateStateLive.value = false
    }
}
