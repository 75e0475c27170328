/*
 * Binds the dialog_purchase_gift layout, a ConstraintLayout holding two AppCompatTextViews, a
 * RecyclerView and a DefaultButton. Only the three-argument inflate is offered; it inflates,
 * attaches if asked and passes the layout root to bind. bind resolves ownedPinTextView,
 * recyclerView, submitBtn and titleTextView in that order and returns a binding whose public
 * fields stay fixed to those views.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;
import com.weltalio.ui.common.DefaultButton;

public final class PurchaseGiftDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ownedPinTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DefaultButton submitBtn;

  @NonNull
  public final AppCompatTextView titleTextView;

  private PurchaseGiftDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ownedPinTextView, @NonNull RecyclerView recyclerView,
      @NonNull DefaultButton submitBtn, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.ownedPinTextView = ownedPinTextView;
    this.recyclerView = recyclerView;
    this.submitBtn = submitBtn;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the layout root bind expects; with
    // true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_purchase_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseGiftDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // On the first null lookup, control jumps past the return with id still set to that lookup's
      // ID, so the thrown NullPointerException names exactly that view.
      id = R.id.ownedPinTextView;
      AppCompatTextView ownedPinTextView = rootView.findViewById(id);
      if (ownedPinTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      DefaultButton submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // ownedPinTextView and titleTextView share a type, so their order in this call decides which
      // field holds which view.
      return new PurchaseGiftDialogBinding((ConstraintLayout) rootView, ownedPinTextView,
          recyclerView, submitBtn, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
