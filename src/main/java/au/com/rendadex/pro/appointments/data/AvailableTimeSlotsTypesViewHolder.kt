/*
 * Abstract RecyclerView holder that lets an adapter bind any AvailableTimeSlotsTypes item through
 * one call.
 */
package au.com.rendadex.pro.appointments.data

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import au.com.rendadex.pro.appointments.uiModels.AvailableTimeSlotsTypes

abstract class AvailableTimeSlotsTypesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(data: AvailableTimeSlotsTypes)
}
