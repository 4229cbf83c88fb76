/*
 * Shows category headers and selectable items in one RecyclerView, or a single not-found row when
 * the list is empty. getItemCount, getItemViewType and onCreateViewHolder work together: an empty
 * list still reports one row, which gets the not-found type and layout. Otherwise a row is a
 * category when its object is an ItemCategory, and an item in any other case. Tapping an item
 * row's add button or its panel passes that Item to the host context, which must implement
 * ItemAdapterListener.
 */
package au.com.rendadex.pro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.rendadex.pro.R;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.Item;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.ItemCategory;

import java.util.ArrayList;

public class ItemAdapter extends RecyclerView.Adapter {
    private static final int TYPE_ITEM_NOT_FOUND = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_CATEGORY = 2;
    /**
     * A mixed list of ItemCategory and Item objects. Any object that is not an ItemCategory is
     * cast to Item when bound or tapped.
     */
    protected ArrayList<Object> mObjects;
    protected Context mContext;
    protected ItemAdapterListener mListener;

    public ItemAdapter(Context mContext) {
        this.mContext = mContext;
        // The context doubles as the listener, so the cast throws ClassCastException if it does
        // not implement ItemAdapterListener.
        mListener = (ItemAdapterListener) mContext;
        // Starts empty, so until setData is called the list shows the single not-found row.
        mObjects = new ArrayList<>();
    }

    /**
     * Stores the caller's list without copying it.
     */
    public void setData(ArrayList<Object> mObjects) {
        this.mObjects = mObjects;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: 0 objects give 1 row, the not-found row, and 5 objects give 5 rows.
        return mObjects.size() == 0 ? 1 : mObjects.size();
    }

    @Override
    public int getItemViewType(int position) {
        if(mObjects.size() == 0) {
            return TYPE_ITEM_NOT_FOUND;
        } else if(mObjects.get(position) instanceof ItemCategory) {
            return TYPE_CATEGORY;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if(viewType == TYPE_ITEM_NOT_FOUND) {
            View view = inflater.inflate(R.layout.list_item_selection_not_found, parent, false);
            return new ItemSelectionNotFoundViewHolder(view);
        } else if(viewType == TYPE_ITEM) {
            View view = inflater.inflate(R.layout.list_item_selection, parent, false);
            return new ItemSelectionViewHolder(view);
        } else if(viewType == TYPE_CATEGORY) {
            View view = inflater.inflate(R.layout.list_item_category, parent, false);
            return new ItemCategoryViewHolder(view);
        }

        // Reached only for a view type other than the three constants, which getItemViewType never
        // returns.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The not-found holder matches neither check, since its layout has nothing to bind.
        if (holder instanceof ItemSelectionViewHolder) {
            Item item = (Item) mObjects.get(position);
            ItemSelectionViewHolder itemHolder = (ItemSelectionViewHolder) holder;
            itemHolder.itemCodeTv.setText(item.getCode());
            itemHolder.itemNameTv.setText(item.getShortText());
        } else if (holder instanceof ItemCategoryViewHolder) {
            ItemCategory category = (ItemCategory) mObjects.get(position);
            ItemCategoryViewHolder categoryHolder = (ItemCategoryViewHolder) holder;
            categoryHolder.categoryTv.setText(category.getName());
        }
    }

    public interface ItemAdapterListener {
        void onItemSelected(Item selectedItem);
    }

    protected class ItemSelectionViewHolder extends RecyclerView.ViewHolder {
        TextView itemCodeTv;
        TextView itemNameTv;
        ImageButton addItemIb;
        LinearLayout panelItemSelection;

        public ItemSelectionViewHolder(View v) {
            super(v);
            itemCodeTv = (TextView) v.findViewById(R.id.tv_item_code);
            itemNameTv = (TextView) v.findViewById(R.id.tv_item_name);
            addItemIb = (ImageButton) v.findViewById(R.id.ib_add_item);
            panelItemSelection = v.findViewById(R.id.panelItemSelection);

            // The position is read with getAdapterPosition at click time rather than captured at
            // bind. The listener is set once when the holder is created, and the holder is reused
            // for other rows.
            addItemIb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onItemSelected((Item) mObjects.get(getAdapterPosition()));
                }
            });

            panelItemSelection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onItemSelected((Item) mObjects.get(getAdapterPosition()));
                }
            });
        }
    }

    public static class ItemSelectionNotFoundViewHolder extends RecyclerView.ViewHolder {

        public ItemSelectionNotFoundViewHolder(View v) {
            super(v);
        }
    }

    protected class ItemCategoryViewHolder extends RecyclerView.ViewHolder {
        TextView categoryTv;

        public ItemCategoryViewHolder(View v) {
            super(v);
            categoryTv = (TextView) v.findViewById(R.id.tv_category);
        }
    }
}
