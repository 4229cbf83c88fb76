/*
 * Base RecyclerView view holder whose subclasses fill their view from a HomeType item.
 */
package au.com.rendadex.pro.home.data

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import au.com.rendadex.pro.home.uiModels.HomeType

abstract class HomeTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(data: HomeType)
}
