package com.galvetix.vaccinations.utilities.customviews

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps the start edge of an item to the start of the list instead of its centre.
 */
class StartSnapHelper : LinearSnapHelper() {

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            out[0] = if (layoutManager.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                layoutManager.getDecoratedRight(targetView) - (layoutManager.width - layoutManager.paddingRight)
            } else {
                layoutManager.getDecoratedLeft(targetView) - layoutManager.paddingLeft
            }
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = layoutManager.getDecoratedTop(targetView) - layoutManager.paddingTop
        }
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (layoutManager !is LinearLayoutManager) return super.findSnapView(layoutManager)
        val first = layoutManager.findFirstVisibleItemPosition()
        // Once the last item is fully shown the list cannot scroll further, so it stays as it is.
        if (first == RecyclerView.NO_POSITION ||
            layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1
        ) return null
        val view = layoutManager.findViewByPosition(first) ?: return null
        val distance = calculateDistanceToFinalSnap(layoutManager, view)
        val hidden = Math.abs(if (layoutManager.canScrollHorizontally()) distance[0] else distance[1])
        val size = if (layoutManager.canScrollHorizontally()) {
            layoutManager.getDecoratedMeasuredWidth(view)
        } else {
            layoutManager.getDecoratedMeasuredHeight(view)
        }
        // The first item wins while at least half of it shows; otherwise the next one does.
        return if (hidden <= size / 2) view else layoutManager.findViewByPosition(first + 1)
    }
}
