/*
 * Fills the locale and date-format fields of an AvailableTimesActivity from two Dagger providers.
 * injectMembers asks each provider for a value and hands it to the matching static setter, which
 * writes straight into the activity's field, so those fields must be reachable from this package.
 */
package au.com.rendadex.pro.appointments;

import au.com.rendadex.pro.core.qualifiers.DateFormat;

import dagger.MembersInjector;

import java.util.Locale;

import javax.inject.Provider;

public final class AvailableTimesActivity_MembersInjector implements MembersInjector<AvailableTimesActivity> {
  private final Provider<Locale> localeProvider;

  private final Provider<String> dateFormatProvider;

  public AvailableTimesActivity_MembersInjector(Provider<Locale> localeProvider,
      Provider<String> dateFormatProvider) {
    this.localeProvider = localeProvider;
    this.dateFormatProvider = dateFormatProvider;
  }

  public static MembersInjector<AvailableTimesActivity> create(Provider<Locale> localeProvider,
      Provider<String> dateFormatProvider) {
    return new AvailableTimesActivity_MembersInjector(localeProvider, dateFormatProvider);
  }

  @Override
  public void injectMembers(AvailableTimesActivity instance) {
    injectLocale(instance, localeProvider.get());
    // The two writes touch separate fields, so their order carries no dependency between them.
    injectDateFormat(instance, dateFormatProvider.get());
  }

  public static void injectLocale(AvailableTimesActivity instance, Locale locale) {
    instance.locale = locale;
  }

  @DateFormat
  public static void injectDateFormat(AvailableTimesActivity instance, String dateFormat) {
    instance.dateFormat = dateFormat;
  }
}
