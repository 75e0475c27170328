package com.weltalio.model;

import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.UserModel;

/**
 * One row of a chat transcript: a message with the other member of the room, and what the row
 * needs beside the message (the gift it carries, whether it continues the previous message of the
 * same side and minute, its cached translation).
 */
public class Chat {
    private MessageModel message;
    private UserModel receiver;
    private Gift gift;
    private boolean same;
    private String translatedText;

    public MessageModel getMessage() {
        return message;
    }

    public void setMessage(MessageModel message) {
        this.message = message;
    }

    public UserModel getReceiver() {
        return receiver;
    }

    public void setReceiver(UserModel receiver) {
        this.receiver = receiver;
    }

    public Gift getGift() {
        return gift;
    }

    public void setGift(Gift gift) {
        this.gift = gift;
    }

    public boolean isSame() {
        return same;
    }

    public void setSame(boolean same) {
        this.same = same;
    }

    public String getTranslatedText() {
        return translatedText;
    }

    public void setTranslatedText(String translatedText) {
        this.translatedText = translatedText;
    }
}
