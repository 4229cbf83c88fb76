/*
 * Shows contacts in a list, each row with a circular photo or a grey initials badge, a name, a
 * number and an optional selection checkbox, and narrows the list through a text filter. Rows are
 * read from filteredContactsList, while the filter searches baseContactList, so clearing the query
 * brings every contact back. Ticking a checkbox stores the choice on the Contacts object itself
 * and asks the listener to update its bottom button. Each finished filter swaps the shown list and
 * hands it to the listener to rebuild its alphabet index.
 */
package au.com.rendadex.pro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.activity.InviteAndShowContactsActivity;
import au.com.rendadex.pro.api.model.Contacts;

import java.util.ArrayList;

/**
 * This is the Adapter class to render a filterable list of contacts
 */
public class ContactsAdapter extends BaseAdapter implements Filterable {

    private Context context;
    /**
     * Full list given to the constructor. performFiltering reads from it, and nothing in this
     * class replaces it.
     */
    private ArrayList<Contacts> baseContactList;
    /**
     * List the rows are read from. It starts as the same object as baseContactList and becomes a
     * new list on each publishResults. The Contacts inside are shared with the base list, so a
     * selection made while filtered is still set after the query changes.
     */
    private ArrayList<Contacts> filteredContactsList;
    private ContactAlphabetListener contactAlphabetListener ;
    private boolean isCheckBoxShown = false;

    /**
     * The listener parameter is typed as the activity and stored as ContactAlphabetListener, so
     * that activity must implement the interface.
     */
    public ContactsAdapter(Context context, ArrayList<Contacts> filteredContactsList,InviteAndShowContactsActivity contactAlphabetListener,boolean isCheckBoxShown) {
        this.context = context;
        this.filteredContactsList = filteredContactsList;
        baseContactList = filteredContactsList;
        this.contactAlphabetListener = contactAlphabetListener;
        this.isCheckBoxShown = isCheckBoxShown;
    }

    @Override
    public int getCount() {
        return filteredContactsList.size();
    }

    @Override
    public Object getItem(int position) {
        return filteredContactsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public static class ViewHolder {
          ImageView img_contacts;
          CustomFontTextView tv_contact_name_initials;
          CustomFontTextView tv_contact_name;
          TextView tv_contact_number;
          AppCompatCheckBox check_box;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View rowView;

        // Child views are inflated and looked up only for a new row. A recycled row brings its
        // ViewHolder back through the view tag.
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            rowView = inflater.inflate(R.layout.list_item_contacts, null);
            holder.img_contacts = (ImageView) rowView.findViewById(R.id.img_contacts);
            holder.tv_contact_name_initials = (CustomFontTextView) rowView.findViewById(R.id.tv_contact_name_initials);
            holder.tv_contact_name = (CustomFontTextView) rowView.findViewById(R.id.tv_contact_name);
            holder.tv_contact_number = (TextView) rowView.findViewById(R.id.tv_contact_number);
            holder.check_box = (AppCompatCheckBox) rowView.findViewById(R.id.check_box);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            rowView = convertView;
        }

        // Both branches set the image, the background and the initials text, so a recycled row
        // that last showed a photo does not keep it for a contact without one, and the reverse.
        if(filteredContactsList.get(position).getImageContact() != null){
            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(),filteredContactsList.get(position).getImageContact());
            circularBitmapDrawable.setCircular(true);
            holder.img_contacts.setImageDrawable(circularBitmapDrawable);
            holder.img_contacts.setBackground(null);
            holder.tv_contact_name_initials.setText("");
        }else{
            holder.img_contacts.setImageDrawable(null);
            holder.img_contacts.setBackground(context.getResources().getDrawable(R.drawable.circle_grey));
            holder.tv_contact_name_initials.setText(filteredContactsList.get(position).getNameInitials());
        }

        holder.tv_contact_name.setText(filteredContactsList.get(position).getName());
        holder.tv_contact_number.setText(filteredContactsList.get(position).getNumber());
        // setChecked runs before the new listener is attached, so it can fire the listener left on
        // a recycled row for an earlier position. The isPressed check below makes that and any
        // other non-touch change skip the selection update.
        holder.check_box.setChecked(filteredContactsList.get(position).isSelected());
        final ViewHolder rowHolder = holder;
        holder.check_box.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(rowHolder.check_box.isPressed()){
                filteredContactsList.get(position).setSelected(isChecked);
                contactAlphabetListener.showhideBottomButton();
            }
        });

        if(!isCheckBoxShown){
            holder.check_box.setVisibility(View.GONE);
        }
        return rowView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                ArrayList<Contacts> listOfContacts = new ArrayList<>();
                for (Contacts c : baseContactList) {
                    // Name matches ignore case, while number matches are case-sensitive substring
                    // checks on the raw query. The else-if adds each contact at most once. An
                    // empty query is contained in every string, so it returns the whole base list.
                    // Example: query "an" keeps "Dana" and "ANNA" by name, and "04" keeps any
                    // number containing 04.
                    if(c.getName().toLowerCase().contains(charSequence.toString().toLowerCase())){
                        listOfContacts.add(c);
                    }else if(c.getNumber().contains(charSequence)){
                        listOfContacts.add(c);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = listOfContacts;
                filterResults.count = listOfContacts.size();
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Android runs this on the UI thread after performFiltering finishes. Notifying
                // first makes the list redraw from the new rows, and the listener then receives
                // the same list object the adapter shows.
                filteredContactsList = (ArrayList<Contacts>) filterResults.values;
                notifyDataSetChanged();
                contactAlphabetListener.filterAlphabetIndexing(filteredContactsList);
            }
        };
    }

    /**
     * Implemented by the host screen. filterAlphabetIndexing gets each filtered list, and
     * showhideBottomButton is called after each touch-driven selection change.
     */
    public interface ContactAlphabetListener {
        void filterAlphabetIndexing(ArrayList<Contacts> filteredContactsList);
        void showhideBottomButton();
    }
}
