/*
 * Ignores its Boolean and sets translateStateLive to true with setValue.
 */
package com.weltalio.viewmodel

internal class LoadingFlagSetter(private val viewModel: ChatViewModel) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        viewModel.translateStateLive.value = true
    }
}
