/*
 * Ignores its Boolean and does nothing but start the view model's sendTimer.
 */
package com.weltalio.viewmodel

internal class ChatRefreshCallback(/* non-null */ private val viewModel: ChatViewModel) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        viewModel.sendTimer.start()
    }
}
