/*
 * Shows a bottom sheet with a four-column grid of gifts and lets the user buy one. onCreateView
 * sets the sheet's peek height and inflates the binding. onViewCreated injects dependencies and
 * takes the GiftListPresenter scoped to the host activity. It subscribes to the presenter's gift
 * list, completion, selection and point-count LiveData and to its failures, then wires the
 * RecyclerView and submit button and calls onCreate on the presenter's actions. Submit calls
 * confirm; when the completion LiveData emits a gift, a two-button dialog asks again, and its OK
 * button hands the gift to the delegate and dismisses the sheet.
 */
package com.weltalio.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hobby2.talk.R;
import com.weltalio.adapter.GiftAdapter;
import com.weltalio.model.Gift;
import com.weltalio.ui.common.DefaultButton;
import com.weltalio.ui.decoration.GridSpacingDecoration;
import com.weltalio.ui.layoutmanager.WrapGridLayoutManager;
import com.weltalio.util.DensityUtils;
import com.weltalio.util.LiveDataExtensionsKt;
import com.weltalio.viewmodel.GiftListPresenter;

import java.text.NumberFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kr.co.weltalio.amasia.binding.PurchaseGiftDialogBinding;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

public final class GiftPurchaseDialog extends ActionBottomSheet {

    /**
     * Created at the end of onViewCreated; until then every guarded read throws an
     * uninitialized-property exception.
     */
    private GiftAdapter adapter;
    /**
     * Assigned in onViewCreated only after all observers are registered; onSubmitClick and
     * onDestroyView throw if it is still null.
     */
    private GiftListPresenter viewModel;
    /**
     * Receives the gift only after the user taps OK in the confirmation dialog.
     */
    private final OnGiftSelectedListener delegate;
    /**
     * Set in onCreateView; every later read goes through a null check that throws an
     * uninitialized-property exception.
     */
    private PurchaseGiftDialogBinding binding;

    public GiftPurchaseDialog(OnGiftSelectedListener onGiftSelectedListener) {
        // A null listener is rejected here, so delegateOf never returns null.
        Intrinsics.checkNotNullParameter(onGiftSelectedListener, "delegate");
        this.delegate = onGiftSelectedListener;
    }

    /**
     * The click only asks the presenter to confirm; the gift comes back later through the
     * complete() LiveData observed in onViewCreated, which opens the confirmation dialog.
     */
    private static final void onSubmitClick(GiftPurchaseDialog giftPurchaseDialog, View view) {
        Intrinsics.checkNotNullParameter(giftPurchaseDialog, "giftPurchaseDialog");
        GiftListPresenter presenter = giftPurchaseDialog.viewModel;
        // throwUninitializedPropertyAccessException always throws, so the null assignment after it
        // is never reached; the same guard recurs for every field read in this class.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            presenter = null;
        }
        presenter.getActions().confirm();
    }

    /**
     * These static accessors let the local observer classes in onViewCreated read the private
     * fields; adapterOf and bindingOf can return null before onCreateView or onViewCreated has
     * run.
     */
    public static final GiftAdapter adapterOf(GiftPurchaseDialog dialog) {
        return dialog.adapter;
    }

    public static final PurchaseGiftDialogBinding bindingOf(GiftPurchaseDialog dialog) {
        return dialog.binding;
    }

    public static final OnGiftSelectedListener delegateOf(GiftPurchaseDialog dialog) {
        return dialog.delegate;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        // getDialog may be null or another dialog type; then instanceof fails and the peek height
        // is left as it was.
        BottomSheetDialog bottomSheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
        if (bottomSheetDialog != null) {
            BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
            DensityUtils density = DensityUtils.INSTANCE;
            Resources resources = getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            // Only the collapsed peek height is changed, using the result of DensityUtils.dpToPx
            // for 320 with this fragment's resources.
            behavior.setPeekHeight(density.dpToPx(resources, 320));
        }
        // attachToParent is false because the fragment attaches the returned root itself.
        PurchaseGiftDialogBinding inflate = PurchaseGiftDialogBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater,container,false)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        return inflate.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Resets the presenter before super.onDestroyView. The presenter comes from the activity's
        // ViewModelStore and outlives this sheet, and this reset is the only cleanup this class
        // gives it.
        GiftListPresenter presenter = this.viewModel;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            presenter = null;
        }
        presenter.getActions().reset();
        super.onDestroyView();
        // Drops any cached view references that point into the destroyed view.
        clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Injection runs first, so the factory fetched below is already in place.
        getAppComponent().injectFirstGreetingDialog(this);
        super.onViewCreated(view, bundle);
        // Scoped to requireActivity(), so every request for GiftListPresenter from the same
        // activity gets the same instance, and its state outlives this sheet.
        ViewModel viewModel = new ViewModelProvider(requireActivity(), getViewModelFactory()).get(GiftListPresenter.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this.r…ctory).get(T::class.java)");
        GiftListPresenter presenter = (GiftListPresenter) viewModel;

        // Each emitted list replaces the grid's contents through ListAdapter.submitList, which
        // diffs it against the current list.
        final class GiftListObserver extends Lambda implements Function1 {
            GiftListObserver() {
                super(1);
            }

            public final void invoke(List<Gift> list) {
                ListAdapter adapter = GiftPurchaseDialog.adapterOf(GiftPurchaseDialog.this);
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    adapter = null;
                }
                adapter.submitList(list);
            }

            @Override
            public Object invoke(Object value) {
                invoke((List) value);
                return Unit.INSTANCE;
            }
        }
        LiveDataExtensionsKt.observeValue(this, presenter.getLiveDataSource().getGiftsLive(), new GiftListObserver());

        // A null gift is ignored. A non-null gift opens a two-button dialog, and only its OK
        // button completes the purchase.
        final class GiftSelectionObserver extends Lambda implements Function1 {
            GiftSelectionObserver() {
                super(1);
            }

            /**
             * The delegate is called before dismiss, so the selection is delivered even though the
             * sheet closes right after.
             */
            private void onPurchaseConfirmed(GiftPurchaseDialog dialog, Gift gift, View button) {
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                Intrinsics.checkNotNullParameter(gift, "gift");
                GiftPurchaseDialog.delegateOf(dialog).onGiftSelected(gift);
                dialog.dismiss();
            }

            public final void invoke(Gift gift) {
                if (gift != null) {
                    GiftPurchaseDialog dialog = GiftPurchaseDialog.this;
                    Context context = dialog.getContext();
                    String string = dialog.getString(R.string.purchasegift_dialog_content);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.purchasegift_dialog_content)");
                    // The format string takes the gift name as its first argument and is formatted
                    // with the default locale.
                    String message = String.format(string, gift.getName());
                    Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");
                    BasicDialogBuilder.createTwoBtn(context, message)
                            .setOKBtnClickListener(button -> onPurchaseConfirmed(dialog, gift, button))
                            .show();
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((Gift) value);
                return Unit.INSTANCE;
            }
        }
        LiveDataExtensionsKt.observeValue(this, presenter.getLiveDataSource().complete(), new GiftSelectionObserver());

        // true maps to Normal and false to Disable; null leaves the submit button as it is.
        final class PurchasableObserver extends Lambda implements Function1 {
            PurchasableObserver() {
                super(1);
            }

            public final void invoke(Boolean enabled) {
                if (enabled != null) {
                    GiftPurchaseDialog dialog = GiftPurchaseDialog.this;
                    boolean booleanValue = enabled;
                    PurchaseGiftDialogBinding binding = GiftPurchaseDialog.bindingOf(dialog);
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding = null;
                    }
                    DefaultButton submitButton = binding.submitBtn;
                    DefaultButton.DefaultButtonState state;
                    if (booleanValue) {
                        state = DefaultButton.DefaultButtonState.Normal;
                    } else {
                        state = DefaultButton.DefaultButtonState.Disable;
                    }
                    submitButton.applyState(state);
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((Boolean) value);
                return Unit.INSTANCE;
            }
        }
        LiveDataExtensionsKt.observeValue(this, presenter.getLiveDataSource().getSelectedLive(), new PurchasableObserver());

        // Formats with US grouping and a trailing P; for example, 12345 is shown as 12,345P. Null
        // leaves the text unchanged.
        final class PointObserver extends Lambda implements Function1 {
            PointObserver() {
                super(1);
            }

            public final void invoke(Integer points) {
                if (points != null) {
                    int intValue = points.intValue();
                    PurchaseGiftDialogBinding binding = GiftPurchaseDialog.bindingOf(GiftPurchaseDialog.this);
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding = null;
                    }
                    binding.ownedPinTextView.setText(NumberFormat.getNumberInstance(Locale.US).format(intValue) + "P");
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((Integer) value);
                return Unit.INSTANCE;
            }
        }
        LiveDataExtensionsKt.observeValue(this, presenter.getLiveDataSource().getPinCountLive(), new PointObserver());
        // Failures are routed through GiftPurchaseFailureHandler to this dialog's showErrorDialog.
        LiveDataExtensionsKt.observeError(this, presenter.getFailure(), new GiftPurchaseFailureHandler(this));
        // Stored here so that onSubmitClick and onDestroyView can reach the same presenter the
        // observers use.
        this.viewModel = presenter;
        // The adapter is built from the same activity-scoped presenter.
        this.adapter = new GiftAdapter(presenter);
        PurchaseGiftDialogBinding purchaseGiftDialogBinding = this.binding;
        PurchaseGiftDialogBinding purchaseGiftDialogBinding2 = null;
        if (purchaseGiftDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            purchaseGiftDialogBinding = null;
        }
        RecyclerView recyclerView = purchaseGiftDialogBinding.recyclerView;
        GiftAdapter giftAdapter = this.adapter;
        if (giftAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            giftAdapter = null;
        }
        recyclerView.setAdapter(giftAdapter);
        PurchaseGiftDialogBinding purchaseGiftDialogBinding3 = this.binding;
        if (purchaseGiftDialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            purchaseGiftDialogBinding3 = null;
        }
        RecyclerView recyclerView2 = purchaseGiftDialogBinding3.recyclerView;
        Context context = getContext();
        // The span count 4 matches the first argument given to GridSpacingDecoration below.
        recyclerView2.setLayoutManager(new WrapGridLayoutManager(context, 4));
        PurchaseGiftDialogBinding purchaseGiftDialogBinding4 = this.binding;
        if (purchaseGiftDialogBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            purchaseGiftDialogBinding4 = null;
        }
        purchaseGiftDialogBinding4.recyclerView.addItemDecoration(new GridSpacingDecoration(4, 20, true));
        GiftListPresenter giftListPresenter = this.viewModel;
        if (giftListPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            giftListPresenter = null;
        }
        // Called after the observers, adapter and layout are in place, so anything it triggers
        // finds the grid ready.
        giftListPresenter.getActions().onCreate();
        PurchaseGiftDialogBinding purchaseGiftDialogBinding5 = this.binding;
        if (purchaseGiftDialogBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            purchaseGiftDialogBinding2 = purchaseGiftDialogBinding5;
        }
        purchaseGiftDialogBinding2.submitBtn.setOnClickListener(view2 -> onSubmitClick(GiftPurchaseDialog.this, view2));
    }

    /**
     * Implemented by the caller to receive the confirmed gift.
     */
    public interface OnGiftSelectedListener {
        void onGiftSelected(Gift gift);
    }

    /**
     * Emptied in onDestroyView through clearFindViewByIdCache; Java initializes it at
     * construction, so clear() never sees null.
     */
    public Map<Integer, View> cachedViews = new LinkedHashMap();

    @Override
    public void clearFindViewByIdCache() {
        this.cachedViews.clear();
    }
}
