package com.ixsalio.libs;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView에서 사용하는 ViewHolder
 */

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    private Context context;

    /**
     * The context is taken once from the item view at construction and reused by getContext().
     */
    public BaseViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
    }

    public final Context getContext() {
        return context;
    }

    public abstract void onAttach();

    public abstract void onDetach();

    public abstract void onRelease();

    public abstract void bind(T item, int position);
}
