/*
 * Declares the method a Hilt component implements to inject the fields of an
 * AvailableTimesActivity.
 */
package au.com.rendadex.pro.appointments;

public interface AvailableTimesActivity_GeneratedInjector {
  void injectAvailableTimesActivity(AvailableTimesActivity availableTimesActivity);
}
