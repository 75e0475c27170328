/*
 * Takes a Boolean and does nothing, so invoking it has no effect.
 */
package com.weltalio.viewmodel

internal class ChatNoopCallbackB : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
