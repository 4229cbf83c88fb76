/*
 * Feeds ABN lookup results into a list view, one row per entry showing the name, the ABN, and the
 * state with its postcode. Rows are recycled: a row is inflated only when none is offered. Its
 * ViewHolder, stored as the row's tag, keeps the three text views so that later binds skip the
 * lookups.
 */
package au.com.rendadex.pro.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.api.model.AbnLookUp;

import java.util.List;

public class AbnNameLookUpListAdapter extends BaseAdapter {

	Context _ctxt;

	List<AbnLookUp> abnNameLookUpList;

	public AbnNameLookUpListAdapter(Context context, List<AbnLookUp> abnNameLookUpList) {
		this.abnNameLookUpList = abnNameLookUpList;
		_ctxt = context;
	}



	@Override
	public int getCount() {
		// The list must be non-null; a null list throws here.
		return abnNameLookUpList.size();
	}



	@Override
	public AbnLookUp getItem(int position) {
		return abnNameLookUpList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}


	@Override
	public View getView(final int position, View currentView, ViewGroup parent) {

		View rowView = currentView;
		if (rowView == null) {
			rowView = View.inflate(_ctxt, R.layout.abn_name_lookup, null);

			/**
			 * The holder attaches itself to the row as its tag.
			 */
			new ViewHolder(rowView);
		}

		// Works for new and recycled rows alike, because the ViewHolder constructor set this tag.
		ViewHolder holder = (ViewHolder) rowView.getTag();

		holder.tv_name.setText(abnNameLookUpList.get(position).getName());

		holder.tv_abn.setText(abnNameLookUpList.get(position).getAbn());

		// Joined with one space, so a state of VIC and a postcode of 3000 show as "VIC 3000"; a
		// null part prints as the text null.
		holder.tv_state_postcode.setText(abnNameLookUpList.get(position).getState()+" "+abnNameLookUpList.get(position)
				.getPostcode());

		return rowView;
	}

	/**
	 *	Housing the view elements.
	 */
	class ViewHolder {
		CustomFontTextView tv_name,tv_abn,tv_state_postcode;

		public ViewHolder(View view) {
			tv_name = (CustomFontTextView) view.findViewById(R.id.tv_name);
			tv_abn = (CustomFontTextView) view.findViewById(R.id.tv_abn);
			tv_state_postcode = (CustomFontTextView) view.findViewById(R.id.tv_state_postcode);

			view.setTag(this);
		}
	}

	/**
	 * Replaces the list that getCount, getItem and getView read.
	 */
	public void setNewList(List<AbnLookUp> abnNameLookUpList){
		this.abnNameLookUpList = abnNameLookUpList;
	}
}
