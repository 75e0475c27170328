/*
 * Contract for filter entries: a Context-built label plus a method string.
 */
package com.weltalio.category;

import android.content.Context;

public interface FilterItem {
    String getLabel(Context context);
    String getMethod();
}
