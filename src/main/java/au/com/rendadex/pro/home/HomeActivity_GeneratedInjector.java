/*
 * The component implements this contract so that Hilt_HomeActivity can inject a HomeActivity
 * instance.
 */
package au.com.rendadex.pro.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
