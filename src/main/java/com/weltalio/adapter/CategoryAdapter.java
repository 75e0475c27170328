/*
 * Lists home-screen categories as rows whose holders report a picked MemberFilterType. The adapter
 * keeps no selection of its own: each pick goes straight into the HomeViewModel's input side, so
 * the view model is the only place the choice is held.
 */
package com.weltalio.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.weltalio.deeplink.MemberFilterType;
import com.weltalio.ui.chat.CategoryViewHolder;
import com.weltalio.ui.chat.CategoryViewHolder.CategoryData;
import com.weltalio.ui.chat.CategoryViewHolder.CategoryListener;
import com.weltalio.viewmodel.HomeViewModel;

import org.jetbrains.annotations.NotNull;

import kr.co.weltalio.amasia.binding.HomeKindItemBinding;

public final class CategoryAdapter
        extends ListAdapter<CategoryData, CategoryViewHolder> {

    private final HomeViewModel viewModel;

    public CategoryAdapter(final HomeViewModel model) {
        super(new CategoryDiffCallback());
        viewModel = model;
    }

    public HomeViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onBindViewHolder(@NonNull final CategoryViewHolder holder, final int position) {
        holder.bind(getItem(position), position);
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                                                 final int viewType) {
        final HomeKindItemBinding binding = HomeKindItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        // A fresh listener is built for every holder, and all of them route to the same view
        // model.
        return new CategoryViewHolder(binding, new CategoryListener() {
            @Override
            public void onCategorySelected(@NonNull MemberFilterType category) {
                getViewModel().asInputView().setCategory(category);
            }
        });
    }

    /**
     * Both checks return false, so DiffUtil never pairs an old row with a new one. Each submitted
     * list therefore removes every old row and inserts every new one, and all visible rows are
     * rebound even when the categories are unchanged.
     */
    private static final class CategoryDiffCallback
            extends DiffUtil.ItemCallback<CategoryData> {

        @Override
        public boolean areItemsTheSame(@NotNull final CategoryData oldItem,
                                       @NotNull final CategoryData newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NotNull final CategoryData oldItem,
                                          @NotNull final CategoryData newItem) {
            return false;
        }
    }
}
