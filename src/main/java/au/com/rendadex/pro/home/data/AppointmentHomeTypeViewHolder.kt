/*
 * Base RecyclerView holder for home appointment rows; each subclass fills its view from an
 * AppointmentHomeTypes model through bind.
 */
package au.com.rendadex.pro.home.data

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import au.com.rendadex.pro.home.uiModels.AppointmentHomeTypes

abstract class AppointmentHomeTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Bind data to holder
     *
     * @param dataAppointment model
     */
    abstract fun bind(dataAppointment: AppointmentHomeTypes)
}
