/*
 * Stand-in for FishBun (com.sangcomz:fishbun image picker, not served by any registry): only the
 * members this app calls. with(activity).setImageAdapter(...) starts a FishBunCreator; the picked
 * images come back to the activity as an ArrayList<Uri> in the extra INTENT_PATH, under request
 * code FISHBUN_REQUEST_CODE (see FishBunCreator for how they are picked).
 */
package com.sangcomz.fishbun;

import android.app.Activity;

import com.sangcomz.fishbun.adapter.image.ImageAdapter;

public final class FishBun {

    public static final int FISHBUN_REQUEST_CODE = 27;
    public static final String INTENT_PATH = "intent_path";

    private final Activity activity;

    private FishBun(Activity activity) {
        this.activity = activity;
    }

    public static FishBun with(Activity activity) {
        return new FishBun(activity);
    }

    public FishBunCreator setImageAdapter(ImageAdapter imageAdapter) {
        // The library refuses to open its album without an adapter for the thumbnails.
        if (imageAdapter == null) {
            throw new NullPointerException("imageAdapter");
        }
        return new FishBunCreator(activity);
    }
}
