/*
 * Renders one tab of a multi-message section. The tab shows its title and an underline that takes
 * the main color when the tab is selected and is transparent otherwise.
 */
package com.weltalio.ui.chat;

import com.hobby2.talk.R;
import com.ixsalio.libs.BaseViewHolder;
import com.weltalio.model.SectionMultiMessageTab;

import org.jetbrains.annotations.NotNull;

import kr.co.weltalio.amasia.binding.ItemMultiMessageTabBinding;

public final class SectionTabViewHolder extends BaseViewHolder<SectionMultiMessageTab> {
    @NotNull
    private final ItemMultiMessageTabBinding binding;

    public SectionTabViewHolder(@NotNull ItemMultiMessageTabBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void onAttach() {
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void bind(SectionMultiMessageTab data, int position) {
        binding.titleTextView.setText(data.getTitle());
        // Setting the transparent color explicitly, instead of leaving the background alone,
        // clears the underline on a recycled row that was last bound as selected.
        binding.bottomLine.setBackgroundResource(data.isSelected() ?
                R.color.maincolor :
                android.R.color.transparent);
    }
}
