/*
 * Abstract RecyclerView holder base, letting differing row views each bind an AvailableTimesTypes
 * item.
 */
package au.com.rendadex.pro.appointments.data

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import au.com.rendadex.pro.appointments.uiModels.AvailableTimesTypes

abstract class AvailableTimesTypeViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    /**
     * Each subclass fills its own views from the given item.
     */
    abstract fun bind(data: AvailableTimesTypes)
}
