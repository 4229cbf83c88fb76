package au.com.rendadex.pro.appointments.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.rendadex.pro.R
import au.com.rendadex.pro.appointments.data.AvailableTimesEvents
import au.com.rendadex.pro.appointments.uiModels.HourAvailableUIModel
import au.com.rendadex.pro.databinding.ItemHourBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The free times of one day as a row of buttons showing the start time; tapping one asks to
 * create an appointment at that time.
 */
class HoursAdapter : RecyclerView.Adapter<HoursAdapter.HourViewHolder>() {

    private val data: MutableList<HourAvailableUIModel> = mutableListOf()
    private val _events = PublishSubject.create<AvailableTimesEvents>()

    /**
     * hide() hands out a plain Observable, so callers can listen but cannot push events.
     */
    val events: Observable<AvailableTimesEvents> = _events.hide()

    fun setData(hours: List<HourAvailableUIModel>) {
        data.clear()
        data.addAll(hours)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HourViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_hour,
            parent,
            false
        )
        return HourViewHolder(view)
    }

    override fun onBindViewHolder(holder: HourViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class HourViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemHourBinding.bind(itemView)

        fun bind(hour: HourAvailableUIModel) {
            binding.bvHour.text = hour.startTime
            // Replaced on every bind so a recycled button sends the time it shows now.
            binding.bvHour.setOnClickListener {
                _events.onNext(AvailableTimesEvents.OpenCreateAppointment(hour))
            }
        }
    }
}
