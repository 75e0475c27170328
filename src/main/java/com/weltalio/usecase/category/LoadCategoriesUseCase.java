/*
 * Supplies the fixed list of member filter categories together with their drawable icons. execute
 * builds a new list of eight CategoryItem values on each call, pairing each MemberFilterType with
 * one icon. CategoryItem compares and hashes by both fields, so two items match only when category
 * and icon both match.
 */
package com.weltalio.usecase.category;

import com.hobby2.talk.R;
import com.weltalio.deeplink.MemberFilterType;
import com.weltalio.error.ResponseError;
import com.weltalio.usecase.BaseUseCase;
import com.weltalio.usecase.Result;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kr.co.weltalio.amasia.web.Brand;

/**
 * 카테고리 데이터 제공
 */
public final class LoadCategoriesUseCase extends BaseUseCase<List<? extends LoadCategoriesUseCase.CategoryItem>, Brand> {
    /**
     * The order here is the order callers receive, starting with NEW and ending with AREA.
     */
    private final List<CategoryItem> createCategories() {
        return CollectionsKt.listOf(new CategoryItem[]{new CategoryItem(MemberFilterType.NEW, R.drawable.icon_ilrang_newmember), new CategoryItem(MemberFilterType.JOB, R.drawable.icon_ilrang_job), new CategoryItem(MemberFilterType.AGE, R.drawable.icon_ilrang_age), new CategoryItem(MemberFilterType.PURPOSE, R.drawable.icon_ilrang_purpose), new CategoryItem(MemberFilterType.STYLE, R.drawable.icon_ilrang_style), new CategoryItem(MemberFilterType.INTEREST, R.drawable.icon_ilrang_like), new CategoryItem(MemberFilterType.PERSONALITY, R.drawable.icon_ilrang_personality), new CategoryItem(MemberFilterType.AREA, R.drawable.icon_ilrang_location)});
    }

    @Override
    public Object execute(final Brand input, final kotlin.coroutines.Continuation<? super Result<? extends Exception, List<? extends CategoryItem>>> continuation) {
        // ILRANG and every other brand get identical lists, so the brand does not change the
        // result; a null brand fails at the switch with a NullPointerException.
        switch (input) {
            case ILRANG:
                return new Result.Success<>(this.createCategories());
            default:
                return new Result.Success<>(this.createCategories());
        }
    }

    /**
     * @property category 카테고리 종류
     * @property iconResId 카테고리 아이콘 drawable 리소스 아이디
     */
    public static final class CategoryItem {
        private final MemberFilterType category;

        private final int iconResId;

        public CategoryItem(final MemberFilterType category, final int iconResId) {
            Intrinsics.checkNotNullParameter(category, "category");
            this.category = category;
            this.iconResId = iconResId;
        }

        public final MemberFilterType getCategory() {
            return this.category;
        }

        public final int getIconResId() {
            return this.iconResId;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CategoryItem)) {
                return false;
            }
            final CategoryItem item = (CategoryItem) other;
            if (this.category != item.category) {
                return false;
            }
            if (this.iconResId != item.iconResId) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the category hash with the icon id, so two items that are equal under
            // equals also share a hash code.
            return this.category.hashCode() * 31 + this.iconResId;
        }

        @Override
        public String toString() {
            return "Response(category=" + this.category + ", iconResId=" + this.iconResId + ")";
        }
    }
}
