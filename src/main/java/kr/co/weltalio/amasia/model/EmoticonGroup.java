package kr.co.weltalio.amasia.model;

import android.graphics.Color;

/**
 * The tabs of the emoticon picker, in tab order. The picker shows eight emoticons a page and has
 * seven page dots, so each tab holds seven pages of eight.
 */
public enum EmoticonGroup {
    EMOTICON1("emoticon1", Color.parseColor("#FFB300")),
    EMOTICON2("emoticon2", Color.parseColor("#FF7043"));

    private static final int COUNT = 7 * 8;

    private final Emoticon[] emoticons;

    EmoticonGroup(String prefix, int color) {
        this.emoticons = Emoticon.createGroup(prefix, COUNT, color);
    }

    public Emoticon[] getEmoticon() {
        return emoticons;
    }
}
