/*
 * Shows a fixed list of notice popups as pages of a looping view pager inside a bottom sheet. The
 * list is given at construction and handed to MainNoticePopupAdapter in onViewCreated. The
 * adapter's click callback passes each popup's go-to type to handleAction. The third button in the
 * bottom area dismisses the sheet, and onDestroyView clears the view cache after the base
 * teardown.
 */
package com.weltalio.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltalio.adapter.MainNoticePopupAdapter;
import com.weltalio.model.MainNoticePopup;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kr.co.weltalio.amasia.binding.MainBottomSheetBinding;

public final class NoticePopupDialog extends ActionBottomSheet {

    /**
     * Rebuilt from items each time onViewCreated runs, so a recreated view gets a fresh adapter
     * over the same list.
     */
    private MainNoticePopupAdapter adapter;
    /**
     * Checked non-null at construction and never replaced, so every page set shown by this sheet
     * comes from this one list.
     */
    private final List<MainNoticePopup> items;
    private MainBottomSheetBinding binding;

    public NoticePopupDialog(List<MainNoticePopup> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
    }

    /**
     * Wired to the third bottom-area button; it only dismisses the sheet.
     */
    private static final void onCloseClick(NoticePopupDialog noticePopupDialog, View view) {
        Intrinsics.checkNotNullParameter(noticePopupDialog, "noticePopupDialog");
        noticePopupDialog.dismiss();
    }

    private static final void onFirstButtonClick(View view) {
    }

    private static final void onSecondButtonClick(View view) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment attaches the returned root itself; the null
        // check after it cannot fail.
        MainBottomSheetBinding inflate = MainBottomSheetBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater,container, false)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        return inflate.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // requireContext throws if the fragment is not attached; by onViewCreated it is.
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // A popup click calls handleAction with that popup's getGoToType() and does not dismiss
        // the sheet.
        this.adapter = new MainNoticePopupAdapter(requireContext, this.items, new MainNoticePopupAdapter.OnPopupClickListener() {
            @Override
            public void onPopupClick(MainNoticePopup mainNoticePopup) {
                Intrinsics.checkNotNullParameter(mainNoticePopup, "popup");
                NoticePopupDialog.this.handleAction(mainNoticePopup.getGoToType());
            }
        });
        MainBottomSheetBinding mainBottomSheetBinding = this.binding;
        MainBottomSheetBinding mainBottomSheetBinding2 = null;
        if (mainBottomSheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mainBottomSheetBinding = null;
        }
        // The pager gets its adapter before any button listener is set.
        mainBottomSheetBinding.loopingViewPager.setAdapter(this.adapter);
        MainBottomSheetBinding mainBottomSheetBinding3 = this.binding;
        if (mainBottomSheetBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mainBottomSheetBinding3 = null;
        }
        mainBottomSheetBinding3.bottomArea.firstButtonTextView.setOnClickListener(view2 -> onFirstButtonClick(view2));
        MainBottomSheetBinding mainBottomSheetBinding4 = this.binding;
        if (mainBottomSheetBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mainBottomSheetBinding4 = null;
        }
        mainBottomSheetBinding4.bottomArea.secondButtonTextView.setOnClickListener(view3 -> onSecondButtonClick(view3));
        MainBottomSheetBinding mainBottomSheetBinding5 = this.binding;
        if (mainBottomSheetBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            mainBottomSheetBinding2 = mainBottomSheetBinding5;
        }
        // The third button is the only one here that closes the sheet.
        mainBottomSheetBinding2.bottomArea.thirdButtonTextView.setOnClickListener(view4 -> onCloseClick(NoticePopupDialog.this, view4));
    }

    @Override
    public void clearFindViewByIdCache() {
        this.cachedViews.clear();
    }

    /**
     * Java initializes this when the object is constructed, before any lifecycle call, so
     * clearFindViewByIdCache never sees null.
     */
    public Map<Integer, View> cachedViews = new LinkedHashMap();
}
