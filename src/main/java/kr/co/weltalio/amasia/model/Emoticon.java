package kr.co.weltalio.amasia.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One emoticon of the chat picker. It travels in messages as its raw value (toString), e.g.
 * "emoticon1_05", and byRawValue maps the text back. The image is read from the asset
 * "emoticon/<raw value>.png"; without it a plain round face with the emoticon's number is drawn.
 */
public final class Emoticon {

    private static final int IMAGE_SIZE = 160;
    private static final Map<String, Emoticon> BY_RAW_VALUE = new LinkedHashMap<>();

    private final String rawValue;
    private final int number;
    private final int color;

    private Emoticon(String rawValue, int number, int color) {
        this.rawValue = rawValue;
        this.number = number;
        this.color = color;
    }

    /**
     * The emoticons of one picker tab, named prefix_01 .. prefix_count.
     */
    static Emoticon[] createGroup(String prefix, int count, int color) {
        Emoticon[] emoticons = new Emoticon[count];
        for (int i = 0; i < count; i++) {
            String raw = String.format(java.util.Locale.US, "%s_%02d", prefix, i + 1);
            Emoticon emoticon = new Emoticon(raw, i + 1, color);
            emoticons[i] = emoticon;
            synchronized (BY_RAW_VALUE) {
                BY_RAW_VALUE.put(raw, emoticon);
            }
        }
        return emoticons;
    }

    /**
     * The emoticon of a message text. Text that names no emoticon gives the first emoticon of the
     * first tab, so a row always has an image.
     */
    public static Emoticon byRawValue(String rawValue) {
        EmoticonGroup.values(); // makes sure every group has registered its emoticons
        Emoticon emoticon;
        synchronized (BY_RAW_VALUE) {
            emoticon = rawValue == null ? null : BY_RAW_VALUE.get(rawValue);
        }
        return emoticon != null ? emoticon : EmoticonGroup.values()[0].getEmoticon()[0];
    }

    public String getRawValue() {
        return rawValue;
    }

    public Bitmap getImage(Context context) {
        if (context != null) {
            try (InputStream in = context.getAssets().open("emoticon/" + rawValue + ".png")) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null)
                    return bitmap;
            } catch (IOException e) {
                // no artwork: drawn below
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(IMAGE_SIZE, IMAGE_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        canvas.drawCircle(IMAGE_SIZE / 2f, IMAGE_SIZE / 2f, IMAGE_SIZE / 2f - 4, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(IMAGE_SIZE / 3f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(String.valueOf(number), IMAGE_SIZE / 2f, IMAGE_SIZE / 2f + IMAGE_SIZE / 9f, paint);
        return bitmap;
    }

    @Override
    public String toString() {
        return rawValue;
    }
}
