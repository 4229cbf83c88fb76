package au.com.rendadex.pro.appointments;

/**
 * Hilt entry point through which CreateAppointmentActivity receives its injected fields.
 */
public interface CreateAppointmentActivity_GeneratedInjector {
  void injectCreateAppointmentActivity(CreateAppointmentActivity createAppointmentActivity);
}
