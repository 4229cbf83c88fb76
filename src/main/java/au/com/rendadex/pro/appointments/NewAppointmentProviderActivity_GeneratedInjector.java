package au.com.rendadex.pro.appointments;

/**
 * Hilt entry point through which NewAppointmentProviderActivity receives its injected fields.
 */
public interface NewAppointmentProviderActivity_GeneratedInjector {
  void injectNewAppointmentProviderActivity(
      NewAppointmentProviderActivity newAppointmentProviderActivity);
}
