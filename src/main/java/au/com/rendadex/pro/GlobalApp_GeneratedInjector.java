/*
 * Declares the single method that injects dependencies into a GlobalApp instance.
 */
package au.com.rendadex.pro;

public interface GlobalApp_GeneratedInjector {
  void injectGlobalApp(GlobalApp globalApp);
}
