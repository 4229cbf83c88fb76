/*
 * Declares the method a Hilt component implements to fill the injected fields of an
 * AppointmentSettingsActivity.
 */
package au.com.rendadex.pro.appointments;

public interface AppointmentSettingsActivity_GeneratedInjector {
  void injectAppointmentSettingsActivity(AppointmentSettingsActivity appointmentSettingsActivity);
}
