/*
 * A tab of the multi-message section with a category filter, a title and a selection flag. It
 * extends CreationTimer, whose make time the tab adapter uses as the tab's identity. The category
 * defaults to UserListFilter.NONE, the title to an empty string, and isSelected to false.
 */
package com.weltalio.model;

import com.weltalio.deeplink.UserListFilter;
import com.weltalio.timing.CreationTimer;

public final class SectionMultiMessageTab extends CreationTimer {
    private UserListFilter category;
    private String title;
    private boolean isSelected;

    public SectionMultiMessageTab() {
        this.category = UserListFilter.NONE;
        this.title = "";
    }

    public final UserListFilter getCategory() {
        return this.category;
    }

    public final void setCategory(UserListFilter category) {
        this.category = category;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
