/*
 * User commands for a multi-message screen: refresh, dismiss, and selecting a tab or user together
 * with its list position.
 */
package com.weltalio.viewmodel;

import com.weltalio.model.SectionMultiMessageTab;
import com.weltalio.model.SectionMultiMessageUser;

public interface MultiMessageActions {
    void refresh();
    void dismiss();
    void openTab(SectionMultiMessageTab tab, int position);
    void openUser(SectionMultiMessageUser user, int position);
}
