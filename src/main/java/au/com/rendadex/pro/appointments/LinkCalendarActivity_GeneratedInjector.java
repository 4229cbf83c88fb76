package au.com.rendadex.pro.appointments;

/**
 * Hilt entry point through which LinkCalendarActivity receives its injected fields.
 */
public interface LinkCalendarActivity_GeneratedInjector {
  void injectLinkCalendarActivity(LinkCalendarActivity linkCalendarActivity);
}
