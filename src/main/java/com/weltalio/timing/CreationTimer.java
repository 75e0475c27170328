/*
 * Records the wall-clock millisecond time at construction and exposes it unchanged.
 */
package com.weltalio.timing;

public class CreationTimer {
    private final long makeTime;

    public CreationTimer() {
        makeTime = System.currentTimeMillis();
    }

    public final long getMakeTime() {
        return makeTime;
    }
}
