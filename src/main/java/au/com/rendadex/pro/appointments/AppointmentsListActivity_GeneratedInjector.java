/*
 * Declares the method a Hilt component implements so an AppointmentsListActivity can have its
 * dependencies injected.
 */
package au.com.rendadex.pro.appointments;

public interface AppointmentsListActivity_GeneratedInjector {
  void injectAppointmentsListActivity(AppointmentsListActivity appointmentsListActivity);
}
