/*
 * Kinds of chat message; constants carry no data beyond name and ordinal.
 */
package com.weltalio.deeplink;

public enum ChatMessageType {
    MESSAGE,
    JOIN,
    SYSTEM,
    PUBLISHER
}
