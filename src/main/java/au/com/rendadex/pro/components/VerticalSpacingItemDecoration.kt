package au.com.rendadex.pro.components

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds verticalSpacing pixels below every row but the last, so rows are evenly apart and the list
 * ends without a trailing gap.
 */
class VerticalSpacingItemDecoration(private val verticalSpacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // A row being removed has no adapter position and gets no gap.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.bottom = verticalSpacing
        }
    }
}
