package au.com.rendadex.pro.components

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds horizontalSpacing pixels after every item but the last. In a two-column grid this is the
 * gap between the columns.
 */
class HorizontalSpacingItemDecoration(private val horizontalSpacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // An item being removed has no adapter position and gets no gap.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.right = horizontalSpacing
        }
    }
}
