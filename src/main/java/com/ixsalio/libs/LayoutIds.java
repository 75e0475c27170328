package com.ixsalio.libs;

/**
 * Aliases for layout resource ids used by the binding inflate() methods.
 */
public final class LayoutIds {

    public static final int cameraLayout = R.layout.camera_layout;

    public static final int buttonsLayout = R.layout.buttons_layout;
}
