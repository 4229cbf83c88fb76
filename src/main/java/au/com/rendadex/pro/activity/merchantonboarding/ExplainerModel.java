/*
 * Plain data holder for one explainer page: image, heading and subheading are Android resource ids
 * read by ExplainerListAdapter, and the account-button flag is stored but not read by that
 * adapter.
 */
package au.com.rendadex.pro.activity.merchantonboarding;

public class ExplainerModel {

    private int imagePath;

    public int getHeading() {
        return heading;
    }

    public void setHeading(int heading) {
        this.heading = heading;
    }

    private int heading,subHeading;

    public boolean isAccountBtnShown() {
        return isAccountBtnShown;
    }

    public void setAccountBtnShown(boolean accountBtnShown) {
        isAccountBtnShown = accountBtnShown;
    }

    private boolean isAccountBtnShown;

    public int getImagePath() {
        return imagePath;
    }

    public void setImagePath(int imagePath) {
        this.imagePath = imagePath;
    }



    public int getSubHeading() {
        return subHeading;
    }

    public void setSubHeading(int subHeading) {
        this.subHeading = subHeading;
    }


}
