/*
 * Paints a solid strip under each attached RecyclerView child, running across the list's width
 * inside its horizontal padding.
 */
package com.weltalio.ui.decoration

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

// Draws a filled strip of the given height and color below every child.
class ColorDividerDecoration (private val height: Float, private val color: Int) : RecyclerView.ItemDecoration() {
    /**
     * onDrawOver runs after the children are drawn, so the strip covers any child content it
     * overlaps.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // The strip begins below the bottom margin; for example, bottom 200, margin 8 and
            // height 2 fill y 208 to 210.
            val top = (child.bottom + params.bottomMargin).toFloat()
            val bottom = top + height

            val paint = Paint()
            paint.color = color
            c.drawRect(left.toFloat(), top, right.toFloat(), bottom, paint)
        }
    }
}
