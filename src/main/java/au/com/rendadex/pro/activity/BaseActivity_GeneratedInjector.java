/*
 * Declares the one method that supplies BaseActivity's injected fields.
 */
package au.com.rendadex.pro.activity;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
