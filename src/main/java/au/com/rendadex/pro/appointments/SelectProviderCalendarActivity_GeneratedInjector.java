package au.com.rendadex.pro.appointments;

/**
 * Hilt entry point through which SelectProviderCalendarActivity receives its injected fields.
 */
public interface SelectProviderCalendarActivity_GeneratedInjector {
  void injectSelectProviderCalendarActivity(
      SelectProviderCalendarActivity selectProviderCalendarActivity);
}
