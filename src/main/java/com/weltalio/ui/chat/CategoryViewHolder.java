/*
 * Shows one category tile with an icon and a label, and reports a tap as the category's
 * MemberFilterType. CategoryData wraps a LoadCategoriesUseCase.CategoryItem with value equality so
 * that items can be compared. bind reads the icon resource and the label through that wrapper. It
 * also installs a click listener that passes the inner filter type to the CategoryListener.
 */
package com.weltalio.ui.chat;

import android.view.View;

import com.ixsalio.libs.BaseViewHolder;
import com.weltalio.deeplink.MemberFilterType;
import com.weltalio.usecase.category.LoadCategoriesUseCase;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

import kr.co.weltalio.amasia.binding.HomeKindItemBinding;

public final class CategoryViewHolder extends BaseViewHolder<CategoryViewHolder.CategoryData> {
    /**
     * Immutable wrapper whose equality and hash depend only on the wrapped category.
     */
    public static final class CategoryData {
        private final LoadCategoriesUseCase.CategoryItem category;

        public CategoryData(LoadCategoriesUseCase.CategoryItem category) {
            this.category = category;
        }

        public final LoadCategoriesUseCase.CategoryItem getCategory() {
            return this.category;
        }

        /**
         * Two wrappers are equal when their categories are equal under Objects.equals, so two
         * wrappers that both hold null also compare equal.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CategoryViewHolder.CategoryData)) {
                return false;
            } else {
                CategoryViewHolder.CategoryData that = (CategoryViewHolder.CategoryData)other;
                if (!Objects.equals(this.category, that.category)) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Uses the wrapped category's hash, matching equals, so equal wrappers hash alike.
         */
        public int hashCode() {
            return this.category.hashCode();
        }

        public String toString() {
            return "Data(category=" + this.category + ")";
        }
    }

    public interface CategoryListener {
        void onCategorySelected(MemberFilterType category);
    }
    @NotNull
    private final HomeKindItemBinding binding;
    @NotNull
    private final CategoryListener delegate;

    public CategoryViewHolder(@NotNull HomeKindItemBinding binding,
                              @NotNull CategoryListener delegate) {
        super(binding.getRoot());
        this.binding = binding;
        this.delegate = delegate;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onRelease() {
    }

    public void bind(@NotNull final CategoryData data, int position) {
        // The listener is set before the views are filled and is replaced on each bind, so a
        // recycled tile reports the category it currently shows.
        this.binding.getRoot().setOnClickListener(v -> this.onCategoryClicked(data, v));
        this.binding.iconImageView.setImageResource(data.getCategory().getIconResId());
        this.binding.titleTextView.setText(data.getCategory().getCategory().getLabel());
    }

    private final void onCategoryClicked(CategoryData data, View v) {
        this.delegate.onCategorySelected(data.getCategory().getCategory());
    }
}
