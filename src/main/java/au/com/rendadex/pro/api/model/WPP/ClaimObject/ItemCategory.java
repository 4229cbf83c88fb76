package au.com.rendadex.pro.api.model.WPP.ClaimObject;

import java.util.ArrayList;

/**
 * A named group of billable items from the item catalogue, e.g. "Medicare Item". Gson fills it
 * from "name" and "items".
 */
public class ItemCategory {

    private String name;
    /**
     * Returned live, so callers that replace or edit the list change this category.
     */
    private ArrayList<Item> items;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<Item> getItems() {
        return items;
    }

    public void setItems(ArrayList<Item> items) {
        this.items = items;
    }
}
