/*
 * Removes the first entry of names and passes the same shortened list to sendImages.
 */
package com.weltalio.viewmodel

internal class MemberNamesHandler(
    private val names: ArrayList<String>,
    /* non-null */ private val viewModel: ChatViewModel) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // This throws NoSuchElementException if names is already empty.
        names.removeFirst()
        if (names.isNotEmpty()) {
            viewModel.sendImages(names)
        }
    }
}
