/*
 * Takes a Boolean and does nothing, so invoking it has no effect.
 */
package com.weltalio.viewmodel

internal class ChatNoopCallbackC : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
