/*
 * States of a voice recording flow; the enum defines no transitions between them.
 */
package com.weltalio.deeplink;

public enum VoiceRecordState {
    READY,
    START,
    RECORDING,
    PLAY,
    PAUSE,
    STOP,
    FINISH
}
