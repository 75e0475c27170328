package com.ixsalio.libs.view;

public final class ViewConstants {

    private static final String[] cameraPermissions = new String[]{"android.permission.CAMERA"};

    private static final String[] imageTypes = new String[]{"JPG"};

    /**
     * Returns the shared array itself, so a caller that writes into it changes it for every later
     * caller.
     */
    public static final String[] getCameraPermissions() {
        return cameraPermissions;
    }

    public static final String[] getImageTypes() {
        return imageTypes;
    }
}
