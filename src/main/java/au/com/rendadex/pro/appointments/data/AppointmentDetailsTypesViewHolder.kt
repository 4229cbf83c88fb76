/*
 * Base row holder for appointment detail lists: each subclass wraps one row view and fills it from
 * an AppointmentDetailsTypes item.
 */
package au.com.rendadex.pro.appointments.data

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import au.com.rendadex.pro.appointments.uiModels.AppointmentDetailsTypes

abstract class AppointmentDetailsTypesViewHolder(itemView : View): RecyclerView.ViewHolder(itemView) {
    abstract fun bind(data: AppointmentDetailsTypes)
}
