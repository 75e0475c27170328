/*
 * Sets each grid item's offsets from its column so that gaps between columns are equal; with
 * includeEdge the outer edges and the first row's top also get spacing. Example with spanCount 3,
 * spacing 12, column 1: with edges, left is 12−4=8 and right is 8; without edges, left is 4 and
 * right is 12−8=4.
 */
package com.weltalio.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        if(includeEdge) {
            outRect.left = spacing-(column*spacing)/spanCount;
            outRect.right = (column+1)*spacing/spanCount;

            if(position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {

            outRect.left = (column*spacing)/spanCount;
            outRect.right = spacing-(column+1)*spacing/spanCount;

            if(position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
