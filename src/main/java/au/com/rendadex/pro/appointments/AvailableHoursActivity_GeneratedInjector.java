/*
 * Declares the method a Hilt component provides to inject dependencies into an
 * AvailableHoursActivity instance.
 */
package au.com.rendadex.pro.appointments;

public interface AvailableHoursActivity_GeneratedInjector {
  void injectAvailableHoursActivity(AvailableHoursActivity availableHoursActivity);
}
