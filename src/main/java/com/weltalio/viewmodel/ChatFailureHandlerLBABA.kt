/*
 * Failure branch of ChatListResultHandler's fold, which hands the Exception to postFailure.
 */
package com.weltalio.viewmodel

internal class ChatFailureHandlerLBABA(private val viewModel: ChatViewModel) : (Exception) -> Unit {
    override fun invoke(p1: Exception) {
        viewModel.postFailure(p1)
    }
}
