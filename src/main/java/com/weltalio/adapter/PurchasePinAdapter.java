/*
 * Lists pins for purchase as PinPurchaseViewHolder rows. A tap on a whole row hands that row's
 * PurchasePin to the listener, which decides what follows. The diff rests entirely on
 * PurchasePin.equals, for both identity and contents.
 */
package com.weltalio.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.weltalio.model.PurchasePin;
import com.weltalio.ui.chat.PinPurchaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

import kr.co.weltalio.amasia.binding.ItemItemstorePurchasePinBinding;

public final class PurchasePinAdapter extends ListAdapter<PurchasePin, PinPurchaseViewHolder> {

    private final PurchasePinListener listener;

    public PurchasePinAdapter(@NotNull PurchasePinListener delegate) {
        super(new PurchasePinDiffCallback());
        listener = delegate;
    }

    @Override
    public void onBindViewHolder(@NonNull PinPurchaseViewHolder holder,
                                 int position) {
        final PurchasePin purchasePin = getItem(position);
        holder.bind(purchasePin, position);
        // The handler is replaced on each bind, so a reused row reports the pin it currently
        // shows.
        holder.itemView.setOnClickListener(view -> {
            listener.onPurchasePinSelected(purchasePin);
        });
    }

    @NonNull
    @Override
    public PinPurchaseViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                                                    final int viewType) {
        final ItemItemstorePurchasePinBinding binding =
                ItemItemstorePurchasePinBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new PinPurchaseViewHolder(binding);
    }

    private static final class PurchasePinDiffCallback
            extends DiffUtil.ItemCallback<PurchasePin> {

        @Override
        public boolean areItemsTheSame(@NotNull final PurchasePin oldItem,
                                       @NotNull final PurchasePin newItem) {
            // Identity uses equals, so a pin whose compared fields change counts as a different
            // item and is removed and reinserted rather than rebound in place. Without an equals
            // override, only the very same instance matches.
            return Objects.equals(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(@NotNull final PurchasePin oldItem,
                                          @NotNull final PurchasePin newItem) {
            // Matches areItemsTheSame, so any pair judged the same item is also judged unchanged
            // and never rebound by a diff.
            return Objects.equals(oldItem, newItem);
        }
    }

    public interface PurchasePinListener {

        void onPurchasePinSelected(@NotNull PurchasePin purchasePin);
    }
}
