/*
 * Stand-in for FishBunCreator of FishBun (com.sangcomz:fishbun, not served by any registry): only
 * the members this app calls. No gallery screen can be shown here, so starting the album picks as
 * a user would: it keeps the images already selected and adds the newest images of the device's
 * gallery (MediaStore, or else the Pictures folders), one more image than was selected, within the
 * min and max counts. The list goes back to the activity, as an ArrayList<Uri> in the extra
 * FishBun.INTENT_PATH with RESULT_OK, after the current message on the main thread; with fewer
 * images than the min count the album ends as if the user backed out (RESULT_CANCELED, no data).
 */
package com.sangcomz.fishbun;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class FishBunCreator {

    private static final String TAG = "FishBun";

    private final Activity activity;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ArrayList<Uri> selectedImages = new ArrayList<>();
    private int maxCount = 10;
    private int minCount = 1;

    FishBunCreator(Activity activity) {
        this.activity = activity;
    }

    public FishBunCreator setMaxCount(int count) {
        maxCount = count <= 0 ? 1 : count;
        return this;
    }

    public FishBunCreator setMinCount(int count) {
        minCount = count <= 0 ? 1 : count;
        return this;
    }

    public FishBunCreator setSelectedImages(ArrayList<Uri> selectedImages) {
        this.selectedImages.addAll(selectedImages);
        return this;
    }

    /** The result goes to the activity's onActivityResult with FishBun.FISHBUN_REQUEST_CODE. */
    public void startAlbum() {
        final Intent data = pick();
        final int resultCode = data != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
        main.post(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            try {
                // Activity.onActivityResult is protected; this is how the framework delivers it.
                final Method onActivityResult = Activity.class.getDeclaredMethod(
                        "onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, FishBun.FISHBUN_REQUEST_CODE, resultCode, data);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            } catch (ReflectiveOperationException e) {
                Log.w(TAG, "could not deliver the album result", e);
            }
        });
    }

    /** The result goes to the callback the launcher was registered with. */
    public void startAlbumWithActivityResultCallback(ActivityResultLauncher<Intent> activityResultLauncher) {
        final ActivityResultRegistry registry = ((ComponentActivity) activity).getActivityResultRegistry();
        final Integer requestCode = requestCodeOf(activityResultLauncher, registry);
        if (requestCode == null) {
            Log.w(TAG, "launcher not registered with " + activity);
            return;
        }
        final Intent data = pick();
        final int resultCode = data != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
        main.post(() -> registry.dispatchResult(requestCode, resultCode, data));
    }

    /**
     * The request code of a launcher from registerForActivityResult: the launcher holds its key,
     * and the registry's saved state pairs keys with request codes.
     */
    private static Integer requestCodeOf(ActivityResultLauncher<Intent> launcher, ActivityResultRegistry registry) {
        final Bundle state = new Bundle();
        registry.onSaveInstanceState(state);
        final List<String> keys = state.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS");
        final List<Integer> codes = state.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS");
        if (keys == null || codes == null) {
            return null;
        }
        for (Field field : launcher.getClass().getDeclaredFields()) {
            if (field.getType() != String.class) {
                continue;
            }
            try {
                field.setAccessible(true);
                final int index = keys.indexOf((String) field.get(launcher));
                if (index >= 0) {
                    return codes.get(index);
                }
            } catch (IllegalAccessException e) {
                Log.w(TAG, "cannot read the launcher's key", e);
            }
        }
        return null;
    }

    /** The result intent, or null when there are fewer images than the min count. */
    private Intent pick() {
        final int target = Math.min(maxCount, Math.max(minCount, selectedImages.size() + 1));
        final ArrayList<Uri> picked = new ArrayList<>(
                selectedImages.subList(0, Math.min(selectedImages.size(), target)));
        for (Uri uri : galleryImages(target)) {
            if (picked.size() >= target) {
                break;
            }
            if (!picked.contains(uri)) {
                picked.add(uri);
            }
        }
        if (picked.size() < minCount) {
            return null;
        }
        return new Intent().putParcelableArrayListExtra(FishBun.INTENT_PATH, picked);
    }

    /** Newest first, enough to reach count even if the selected images are among them. */
    private List<Uri> galleryImages(int count) {
        final int wanted = count + selectedImages.size();
        final List<Uri> found = new ArrayList<>();
        final Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = activity.getContentResolver().query(images, new String[]{BaseColumns._ID},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext() && found.size() < wanted) {
                found.add(ContentUris.withAppendedId(images, cursor.getLong(0)));
            }
        } catch (RuntimeException e) {
            // No permission to read the gallery, or no media provider on this device.
            Log.w(TAG, "gallery not readable: " + e);
        }
        if (!found.isEmpty()) {
            return found;
        }
        final List<File> files = new ArrayList<>();
        for (File dir : new File[]{activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)}) {
            final File[] list = dir == null ? null : dir.listFiles(FishBunCreator::isImage);
            if (list != null) {
                files.addAll(Arrays.asList(list));
            }
        }
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files.subList(0, Math.min(files.size(), wanted))) {
            found.add(Uri.fromFile(file));
        }
        return found;
    }

    private static boolean isImage(File file) {
        final String name = file.getName().toLowerCase(Locale.ROOT);
        return file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg")
                || name.endsWith(".png") || name.endsWith(".gif") || name.endsWith(".webp"));
    }
}
