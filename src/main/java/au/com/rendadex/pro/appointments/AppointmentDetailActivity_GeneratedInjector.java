/*
 * Declares the method a Hilt component implements to set the injected fields of an
 * AppointmentDetailActivity.
 */
package au.com.rendadex.pro.appointments;

public interface AppointmentDetailActivity_GeneratedInjector {
  void injectAppointmentDetailActivity(AppointmentDetailActivity appointmentDetailActivity);
}
