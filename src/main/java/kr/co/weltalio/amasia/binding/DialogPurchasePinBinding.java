/*
 * Binds a dialog layout rooted at a ConstraintLayout, exposing two text views, a
 * LinearLayoutCompat and three included sub-layouts. Each included sub-layout is wrapped in its
 * own ItemItemstorePurchasePinBinding, built from the view found under that id, so its children
 * are reached through that nested binding. bind checks ids in a fixed order and stops at the first
 * missing one, throwing a NullPointerException with its resource name. The container field is not
 * looked up: it is the root view itself.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;

public final class DialogPurchasePinBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, since bind assigns the cast root to both.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final LinearLayoutCompat goToItemStore;

    @NonNull
    public final AppCompatTextView ownedPinTextView;

    /**
     * Nested binding for the sub-layout with id purchase_pin_layout1; the same pattern holds for
     * the next two fields with ids ending 2 and 3.
     */
    @NonNull
    public final ItemItemstorePurchasePinBinding purchasePinLayout1;

    @NonNull
    public final ItemItemstorePurchasePinBinding purchasePinLayout2;

    @NonNull
    public final ItemItemstorePurchasePinBinding purchasePinLayout3;

    @NonNull
    public final AppCompatTextView titleTextView;

    private DialogPurchasePinBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull LinearLayoutCompat goToItemStore,
            @NonNull AppCompatTextView ownedPinTextView,
            @NonNull ItemItemstorePurchasePinBinding purchasePinLayout1,
            @NonNull ItemItemstorePurchasePinBinding purchasePinLayout2,
            @NonNull ItemItemstorePurchasePinBinding purchasePinLayout3,
            @NonNull AppCompatTextView titleTextView) {
        this.rootView = rootView;
        this.container = container;
        this.goToItemStore = goToItemStore;
        this.ownedPinTextView = ownedPinTextView;
        this.purchasePinLayout1 = purchasePinLayout1;
        this.purchasePinLayout2 = purchasePinLayout2;
        this.purchasePinLayout3 = purchasePinLayout3;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPurchasePinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPurchasePinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_purchase_pin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPurchasePinBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The root is taken as container without any id check, so this cast is the first thing
            // that can fail: a root that is not a ConstraintLayout throws ClassCastException
            // before any lookup.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.goToItemStore;
            LinearLayoutCompat goToItemStore = rootView.findViewById(id);
            if (goToItemStore == null) {
                break missingId;
            }

            id = R.id.ownedPinTextView;
            AppCompatTextView ownedPinTextView = rootView.findViewById(id);
            if (ownedPinTextView == null) {
                break missingId;
            }

            id = R.id.purchase_pin_layout1;
            // Looked up as a plain View because here only its presence is checked; what its
            // children must be is decided by the nested binding's own bind.
            View purchasePinLayout1 = rootView.findViewById(id);
            if (purchasePinLayout1 == null) {
                break missingId;
            }
            // Runs only after the null check, so a missing include is reported under
            // purchase_pin_layout1 by this method; any failure inside the nested bind comes from
            // that call instead.
            ItemItemstorePurchasePinBinding binding_purchasePinLayout1 = ItemItemstorePurchasePinBinding.bind(purchasePinLayout1);

            id = R.id.purchase_pin_layout2;
            View purchasePinLayout2 = rootView.findViewById(id);
            if (purchasePinLayout2 == null) {
                break missingId;
            }
            // Same as the first include: the view under purchase_pin_layout2 must exist before its
            // nested binding is built.
            ItemItemstorePurchasePinBinding binding_purchasePinLayout2 = ItemItemstorePurchasePinBinding.bind(purchasePinLayout2);

            id = R.id.purchase_pin_layout3;
            View purchasePinLayout3 = rootView.findViewById(id);
            if (purchasePinLayout3 == null) {
                break missingId;
            }
            // Third include, checked and wrapped the same way; the three nested bindings are
            // separate objects over separate subtrees.
            ItemItemstorePurchasePinBinding binding_purchasePinLayout3 = ItemItemstorePurchasePinBinding.bind(purchasePinLayout3);

            id = R.id.titleTextView;
            AppCompatTextView titleTextView = rootView.findViewById(id);
            if (titleTextView == null) {
                break missingId;
            }

            // rootView is passed both as the root and, through container, as the container field,
            // so both fields point to one view.
            return new DialogPurchasePinBinding((ConstraintLayout) rootView, container,
                    goToItemStore, ownedPinTextView, binding_purchasePinLayout1,
                    binding_purchasePinLayout2, binding_purchasePinLayout3, titleTextView);
        }
        // The id here is whichever one was assigned last before the break, e.g. titleTextView if
        // the three includes were all found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
