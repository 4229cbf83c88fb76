package au.com.rendadex.pro.appointments.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import au.com.rendadex.pro.CircleTransform
import au.com.rendadex.pro.R
import au.com.rendadex.pro.appointments.adapters.diffutil.ProviderCallBack
import au.com.rendadex.pro.appointments.data.NewAppointmentProviderEvents
import au.com.rendadex.pro.appointments.uiModels.ProviderUIModel
import au.com.rendadex.pro.databinding.ItemSelectProviderCalendarBinding
import com.squareup.picasso.Picasso
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Provider cards to start a new appointment with; tapping a card selects that provider.
 */
class NewAppointmentProviderAdapter : RecyclerView.Adapter<NewAppointmentProviderAdapter.ProviderViewHolder>() {

    private val providers: MutableList<ProviderUIModel> = mutableListOf()
    private val _events = PublishSubject.create<NewAppointmentProviderEvents>()

    /**
     * hide() hands out a plain Observable, so callers can listen but cannot push events.
     */
    val events: Observable<NewAppointmentProviderEvents> = _events.hide()

    /**
     * Only the rows that differ from the shown list are updated. The diff runs on a copy of the
     * old list, before it is replaced.
     */
    fun setData(newProviders: List<ProviderUIModel>) {
        val diffResult = DiffUtil.calculateDiff(ProviderCallBack(providers.toList(), newProviders))
        providers.clear()
        providers.addAll(newProviders)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProviderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_select_provider_calendar,
            parent,
            false
        )
        return ProviderViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProviderViewHolder, position: Int) {
        holder.bind(providers[position])
    }

    override fun getItemCount(): Int {
        return providers.size
    }

    inner class ProviderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemSelectProviderCalendarBinding.bind(itemView)

        fun bind(provider: ProviderUIModel) {
            with(binding) {
                // An empty image string goes straight to the default drawable; a URL that fails
                // to load falls back to it too.
                if (provider.image.isNotEmpty()) {
                    Picasso.with(itemView.context)
                        .load(provider.image)
                        .error(R.drawable.default_image_provider)
                        .transform(CircleTransform())
                        .into(ivProvider)
                } else {
                    Picasso.with(itemView.context)
                        .load(R.drawable.default_image_provider)
                        .transform(CircleTransform())
                        .into(ivProvider)
                }
                tvProviderName.text = provider.providerName
                tvProviderModality.text = provider.modality
                tvPracticeLocation.text = provider.practiceName
                // The chevron marks the card as the way forward.
                ivStatus.setImageResource(R.drawable.ic_chevron_blue_right)

                root.setOnClickListener {
                    _events.onNext(NewAppointmentProviderEvents.SelectProviderEvent(provider.providerNumber))
                }
            }
        }
    }
}
