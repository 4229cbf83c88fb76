/*
 * Base row holder for appointments lists: each subclass wraps one row view and fills it from an
 * AppointmentsListTypes item.
 */
package au.com.rendadex.pro.appointments.data

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import au.com.rendadex.pro.appointments.uiModels.AppointmentsListTypes

abstract class AppointmentsListTypeViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    abstract fun bind(data: AppointmentsListTypes)
}
