/*
 * Calls scaleChildren after every layout pass and every horizontal scroll, so each visible child's
 * scale is worked out again from where it now sits; the two fields fix how much and over what
 * distance items shrink.
 */
package com.galvetix.vaccinations.utilities.customviews

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * A horizontal LinearLayoutManager that shows the item in the middle at full size and shrinks the
 * others with their distance from the middle.
 */
class CenterZoomLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Largest shrink: a child at or beyond maxDistance ends at scale 1 - 0.15 = 0.85.
     */
    private val shrinkAmount = 0.15f
    /**
     * Fraction of half the width over which the shrink grows; children farther out stay at the
     * minimum scale.
     */
    private val shrinkDistance = 0.9f

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        scaleChildren()
        return scrolled
    }

    private fun scaleChildren() {
        val midpoint = width / 2f
        val maxDistance = shrinkDistance * midpoint
        // Width is zero before the first measure, which would make maxDistance zero and the
        // division below undefined.
        if (maxDistance <= 0f) return
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childMidpoint = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            val distance = min(maxDistance, abs(midpoint - childMidpoint))
            // Linear in distance: width 1000 gives midpoint 500 and maxDistance 450, so a child
            // centred at 275 is 225 away and gets 1 - 0.15 × 225 / 450 = 0.925.
            val scale = 1f - shrinkAmount * distance / maxDistance
            child.scaleX = scale
            child.scaleY = scale
        }
    }
}
