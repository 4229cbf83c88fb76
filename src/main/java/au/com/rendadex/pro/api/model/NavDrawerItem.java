package au.com.rendadex.pro.api.model;

/**
 * One row of the navigation drawer: a title and an optional drawable resource id. Without an icon
 * the id is 0, which shows no image.
 */
public class NavDrawerItem {

    private String title;
    private int icon;

    public NavDrawerItem(String title) {
        this.title = title;
    }

    public NavDrawerItem(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
