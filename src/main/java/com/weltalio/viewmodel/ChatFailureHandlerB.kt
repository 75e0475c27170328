/*
 * Passes any Exception it receives, unchanged, to the view model's postFailure.
 */
package com.weltalio.viewmodel

internal class ChatFailureHandlerB(private val viewModel: ChatViewModel) : (Exception) -> Unit {
    override fun invoke(p1: Exception) {
        viewModel.postFailure(p1)
    }
}
