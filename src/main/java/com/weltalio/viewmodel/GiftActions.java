/*
 * Commands a gift picker sends its presenter: load, clear state, confirm selection.
 */
package com.weltalio.viewmodel;

public interface GiftActions {
    void onCreate();

    void reset();

    void confirm();
}
