/*
 * Feeds a RecyclerView from one mixed list of header and provider entries, giving each kind its
 * own layout and holder. setData replaces the list and redraws every row. getItemViewType maps
 * each entry's subtype to TYPE_HEADER or TYPE_PROVIDER, and onCreateViewHolder inflates the
 * matching layout and holder. onBindViewHolder passes the entry at that position to the holder,
 * which casts it back to its subtype. Provider taps go into a PublishSubject that subscribers
 * reach through getEvents.
 */
package au.com.rendadex.pro.appointments.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.rendadex.pro.CircleTransform
import au.com.rendadex.pro.R
import au.com.rendadex.pro.appointments.data.SelectProviderEvents
import au.com.rendadex.pro.appointments.data.SelectProviderTypesViewHolder
import au.com.rendadex.pro.appointments.uiModels.SelectProviderTypes
import au.com.rendadex.pro.databinding.ItemSelectProviderCalendarBinding
import au.com.rendadex.pro.databinding.ItemSelectProviderCalendarHeaderBinding
import com.squareup.picasso.Picasso
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * A header with the number of providers, then one card per provider showing whether its calendar
 * is linked. Tapping a card selects that provider.
 */
class SelectProviderCalendarAdapter : RecyclerView.Adapter<SelectProviderTypesViewHolder>() {

    /**
     * View-type codes passed from getItemViewType to onCreateViewHolder; they only need to differ
     * from each other.
     */
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_PROVIDER = 1
    }

    /**
     * RecyclerView positions index straight into this list, so it must match what was last
     * reported through notifyDataSetChanged.
     */
    private val data: MutableList<SelectProviderTypes> = mutableListOf()
    /**
     * A PublishSubject replays nothing: a subscriber only gets the taps made after it subscribes.
     */
    private val _events = PublishSubject.create<SelectProviderEvents>()

    /**
     * A function rather than a property: the screen calls it as getEvents(). hide() keeps callers
     * from pushing events into the subject.
     */
    fun getEvents(): Observable<SelectProviderEvents> = _events.hide()

    /**
     * The entries are copied into data, so later changes to the passed list object are not seen
     * until setData runs again. notifyDataSetChanged rebinds every row, the header included, with
     * no item animations.
     */
    fun setData(providersInfo: List<SelectProviderTypes>) {
        data.clear()
        data.addAll(providersInfo)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else, so SelectProviderTypes is sealed and a new subtype fails to
        // compile here until it gets a view type.
        return when (data[position]) {
            is SelectProviderTypes.SelectProviderHeader -> TYPE_HEADER
            is SelectProviderTypes.SelectProviderItem -> TYPE_PROVIDER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectProviderTypesViewHolder {
        // The else branch is reached only for a code that getItemViewType never returns.
        return when (viewType) {
            TYPE_HEADER -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_select_provider_calendar_header,
                    parent,
                    false
                )
                HeaderViewHolder(view)
            }
            TYPE_PROVIDER -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_select_provider_calendar,
                    parent,
                    false
                )
                ProviderViewHolder(view)
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: SelectProviderTypesViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class HeaderViewHolder(itemView: View) : SelectProviderTypesViewHolder(itemView) {

        private val binding = ItemSelectProviderCalendarHeaderBinding.bind(itemView)

        override fun bind(data: SelectProviderTypes) {
            // The cast holds because a HeaderViewHolder is only created for TYPE_HEADER, which
            // getItemViewType gives only to header entries; a mismatch would throw
            // ClassCastException.
            val header = data as SelectProviderTypes.SelectProviderHeader
            // numberProviders is already the text to show; no count is formatted here.
            binding.tvNumberProvider.text = header.numberProviders
        }
    }

    inner class ProviderViewHolder(itemView: View) : SelectProviderTypesViewHolder(itemView) {

        private val binding = ItemSelectProviderCalendarBinding.bind(itemView)

        override fun bind(data: SelectProviderTypes) {
            // As with the header, the cast relies on TYPE_PROVIDER being given only to
            // SelectProviderItem entries.
            val provider = data as SelectProviderTypes.SelectProviderItem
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
                // Same marks as the settings screen: a tick when the calendar is linked, else a
                // chevron.
                ivStatus.setImageResource(
                    if (provider.isLinked) R.drawable.ic_check_circle else R.drawable.ic_chevron_blue_right
                )

                // Set on every bind, so a recycled card reports the provider it shows now rather
                // than the one it was first bound to.
                root.setOnClickListener {
                    // The whole item is sent, isLinked included, so the subscriber can tell a
                    // linked provider from an unlinked one without a lookup.
                    _events.onNext(SelectProviderEvents.SelectProvider(provider))
                }
            }
        }
    }
}
