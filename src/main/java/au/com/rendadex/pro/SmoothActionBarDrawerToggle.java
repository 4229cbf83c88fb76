/*
 * Drawer toggle that can hold back one action until the drawer stops moving. runWhenIdle stores
 * the action, and onDrawerStateChanged runs it when the state reaches idle.
 */
package au.com.rendadex.pro;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class SmoothActionBarDrawerToggle extends ActionBarDrawerToggle{
    private Runnable runnable;

    public SmoothActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
    }

    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
    }

    public void onDrawerClosed(View view) {
        super.onDrawerClosed(view);



    }

    public void onDrawerStateChanged(int newState) {
        super.onDrawerStateChanged(newState);
        // The action is cleared after it runs, so it fires once. If it is stored while the drawer
        // is already idle, it waits for the next change to idle.
        if (runnable != null && newState == DrawerLayout.STATE_IDLE) {
            runnable.run();
            runnable = null;
        }
    }

    /**
     * Holds a single pending action; a second call before idle replaces the first, which then
     * never runs.
     */
    public void runWhenIdle(Runnable runnable){
        this.runnable = runnable;
    }
}
