/*
 * Backs a dropdown list of appointments: setData replaces the stored list, getView shows each
 * entry's first patient's name and mobile number, and the filter publishes the stored list back
 * into filteredAppointments. The count, item, id and view lookups all index filteredAppointments,
 * so the rows shown are whatever the last setData call or filter pass left there.
 */
package au.com.rendadex.pro.appointments.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import au.com.rendadex.pro.appointments.entities.data.Appointment
import au.com.rendadex.pro.databinding.ItemAppointmentSearchBinding

class AppointmentAdapter(context: Context, private val layoutResource: Int)
    : ArrayAdapter<Appointment>(context, layoutResource) {

    /**
     * Holds the items passed to setData; it is cleared and refilled in place and never replaced.
     */
    private val appointments: MutableList<Appointment> = arrayListOf()
    private var filteredAppointments: List<Appointment> = listOf()

    fun setData(zonesList: List<Appointment>) {
        appointments.clear()
        appointments.addAll(zonesList)
        notifyDataSetChanged()
        // After this assignment both fields refer to the same list object, so a later setData also
        // changes what the getters read.
        filteredAppointments = appointments
    }

    override fun getCount(): Int {
        return filteredAppointments.size
    }

    override fun getItem(position: Int): Appointment {
        return filteredAppointments[position]
    }

    override fun getItemId(position: Int): Long {
        return filteredAppointments[position].id.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(layoutResource, parent, false)
        val appointment = filteredAppointments[position]

        with(ItemAppointmentSearchBinding.bind(view)) {
            // first() throws if an appointment has an empty patients list, so every appointment
            // passed in needs at least one patient.
            val patient = appointment.patients.first()
            textViewAppointment.text =
                    "${patient.firstName} " + "${patient.lastName} " + patient.mobileNumber
        }

        return view
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * The constraint is not read: every stored appointment is returned, so typed text
             * never narrows the list.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                filterResults.values = appointments
                filterResults.count = appointments.size
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                filteredAppointments = results?.values as List<Appointment>
                if (results.count > 0) {
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }

        }
    }
}
