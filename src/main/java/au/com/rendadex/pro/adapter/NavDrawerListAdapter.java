/*
 * Renders the navigation drawer rows, each with an icon and a title from its NavDrawerItem, and
 * can dim every row but the first. refresh stores the clickable flag and redraws, and getView
 * reads that flag on each bind to pick the row background and opacity.
 */
package au.com.rendadex.pro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.api.model.NavDrawerItem;

import java.util.ArrayList;

/**
 * This is the Navigation drawer (hamburger) adapter class.
 */
public class NavDrawerListAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<NavDrawerItem> navDrawerItems;
	private boolean isClickable = true;

	public NavDrawerListAdapter(Context context, ArrayList<NavDrawerItem> navDrawerItems){
		this.context = context;
		this.navDrawerItems = navDrawerItems;
	}

	@Override
	public int getCount() {
		return navDrawerItems.size();
	}

	@Override
	public Object getItem(int position) {
		return navDrawerItems.get(position);
	}

	/**
	 * Pass false to dim the menu. notifyDataSetChanged redraws the rows at once.
	 */
	public void refresh(boolean isClickable) {
		this.isClickable = isClickable;
		notifyDataSetChanged();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = mInflater.inflate(R.layout.drawer_list_item, null);
		}

		// Child views are looked up on each call, since rows carry no view holder.
		RelativeLayout layout_menu_item = (RelativeLayout) convertView.findViewById(R.id.layout_menu_item);
		ImageView imgIcon = (ImageView) convertView.findViewById(R.id.icon);
		CustomFontTextView txtTitle = (CustomFontTextView) convertView.findViewById(R.id.title);

		// Row 0 is never dimmed, whatever isClickable is. Other rows get a black background at 40%
		// opacity while not clickable. Each branch sets both colour and alpha, so a recycled row
		// does not keep the dimmed look.
		if(position == 0){
			layout_menu_item.setBackgroundColor(Color.TRANSPARENT);
			layout_menu_item.setAlpha(1);
		} else if(!isClickable){
			layout_menu_item.setBackgroundColor(context.getResources().getColor(R.color.colorBlack));
			layout_menu_item.setAlpha(0.40f);
		} else {
			layout_menu_item.setBackgroundColor(Color.TRANSPARENT);
			layout_menu_item.setAlpha(1);
		}

		// getIcon is used as a drawable resource id.
		imgIcon.setImageResource(navDrawerItems.get(position).getIcon());
		txtTitle.setText(navDrawerItems.get(position).getTitle());

		return convertView;
	}
}
