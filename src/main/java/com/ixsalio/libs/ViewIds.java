package com.ixsalio.libs;

/**
 * Aliases for R.id values, read by the binding classes.
 */
public final class ViewIds {

    public static final int button1 = R.id.button1;

    public static final int button2 = R.id.button2;

    public static final int button3 = R.id.button3;

    public static final int previewView = R.id.previewView;
}
