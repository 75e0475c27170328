/*
 * Ignores the BlockModel argument and posts the view model's current receiverNickname to
 * receiverNicknameLive2.
 */
package com.weltalio.viewmodel

import kr.co.weltalio.amasia.model.BlockModel

internal class BlockedNicknamePoster(/* non-null */ private val viewModel: ChatViewModel) : (BlockModel) -> Unit {
    override fun invoke(p1: BlockModel) {
        viewModel.receiverNicknameLive2.postValue(viewModel.receiverNickname)
    }
}
