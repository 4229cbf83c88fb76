/*
 * Scroll listener that calls loadMoreItems when a downward scroll brings the last fully visible
 * row near the end of the list. isFetchingData blocks repeat calls until the fetch is reported
 * finished.
 */
package au.com.rendadex.pro.appointments.adapters

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.rendadex.pro.base.DEFAULT_PAGE_SIZE
import au.com.rendadex.pro.base.MAX_PAGE_PERCENTAGE_ALLOWED_BEFORE_PAGINATION

abstract class RecyclerViewPaginator(
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    /**
     * Set by the base loadMoreItems and cleared only by notifyFetchingDataStopped. Overrides must
     * call super, and the caller must call notifyFetchingDataStopped when the fetch ends, or no
     * further pages load.
     */
    private var isFetchingData = false

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        super.onScrolled(recyclerView, dx, dy)

        if (dy > 0) {
            if (!isFetchingData) {
                val totalItemCount = layoutManager.itemCount

                val currentLastElementPosition =
                    layoutManager.findLastCompletelyVisibleItemPosition() + 1

                // If the user reach 80 percent of the RecyclerView items then always load more
                val percentageTrigger = currentLastElementPosition >= totalItemCount * MAX_PAGE_PERCENTAGE_ALLOWED_BEFORE_PAGINATION / 100

                // Only load more once at least 10 items are in the list
                if (percentageTrigger && totalItemCount >= DEFAULT_PAGE_SIZE) {
                    loadMoreItems()
                }
            }
        }
    }

    open fun loadMoreItems() {
        isFetchingData = true
    }

    fun notifyFetchingDataStopped() {
        isFetchingData = false
    }
}
