/*
 * Success callback for the category request: invoke casts its argument to a list of category items
 * and stores it in the view model's categories LiveData, then returns Unit; the cast is unchecked,
 * so element types are not verified here.
 */
package com.weltalio.viewmodel;

import com.weltalio.usecase.category.LoadCategoriesUseCase;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HomeCategoryHandler extends Lambda implements Function1 {

    final HomeViewModel viewModel;

    HomeCategoryHandler(HomeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final void accept(List<LoadCategoriesUseCase.CategoryItem> categories) {
        HomeViewModel.categoriesOf(this.viewModel).setValue(categories);
    }

    @Override
    public Object invoke(Object p1) {
        accept((List) p1);
        return Unit.INSTANCE;
    }
}
