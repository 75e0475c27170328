/*
 * Ignores its Boolean, posts a scrollEvent, then starts the view model's sendTimer.
 */
package com.weltalio.viewmodel

internal class ChatExitCallback(private val viewModel: ChatViewModel) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        viewModel.scrollEvent.postValue(Unit)
        viewModel.sendTimer.start()
    }
}
