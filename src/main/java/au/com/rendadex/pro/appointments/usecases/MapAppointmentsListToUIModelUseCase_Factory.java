/*
 * Supplies MapAppointmentsListToUIModelUseCase to Dagger by storing five Providers and, on each
 * get(), resolving them and passing the results to newInstance, which calls the use case's
 * constructor. No instance is cached in the factory, so each get() builds a new use case.
 */
package au.com.rendadex.pro.appointments.usecases;

import au.com.rendadex.pro.base.interfaces.UseCase;

import dagger.internal.Factory;

import java.util.Date;
import java.util.Locale;

import javax.inject.Provider;

public final class MapAppointmentsListToUIModelUseCase_Factory implements Factory<MapAppointmentsListToUIModelUseCase> {
  private final Provider<Locale> localeProvider;

  private final Provider<UseCase<Date, String>> formatDayUseCaseProvider;

  private final Provider<UseCase<Date, String>> formatHourUseCaseProvider;

  private final Provider<UseCase<String, Date>> formatDateUseCaseProvider;

  /**
   * Three Providers here share UseCase<Date, String> (day, hour, month); their position in the
   * parameter lists is the only thing keeping them apart, so reordering arguments in one method
   * but not the others silently wires the wrong formatter.
   */
  private final Provider<UseCase<Date, String>> formatMonthUseCaseProvider;

  public MapAppointmentsListToUIModelUseCase_Factory(Provider<Locale> localeProvider,
      Provider<UseCase<Date, String>> formatDayUseCaseProvider,
      Provider<UseCase<Date, String>> formatHourUseCaseProvider,
      Provider<UseCase<String, Date>> formatDateUseCaseProvider,
      Provider<UseCase<Date, String>> formatMonthUseCaseProvider) {
    this.localeProvider = localeProvider;
    this.formatDayUseCaseProvider = formatDayUseCaseProvider;
    this.formatHourUseCaseProvider = formatHourUseCaseProvider;
    this.formatDateUseCaseProvider = formatDateUseCaseProvider;
    this.formatMonthUseCaseProvider = formatMonthUseCaseProvider;
  }

  @Override
  public MapAppointmentsListToUIModelUseCase get() {
    // Argument order follows this constructor: locale, day, hour, date, month, which differs from
    // MapAppointmentDateToUIModelUseCase_Factory, where date comes before hour.
    return newInstance(localeProvider.get(), formatDayUseCaseProvider.get(), formatHourUseCaseProvider.get(), formatDateUseCaseProvider.get(), formatMonthUseCaseProvider.get());
  }

  public static MapAppointmentsListToUIModelUseCase_Factory create(Provider<Locale> localeProvider,
      Provider<UseCase<Date, String>> formatDayUseCaseProvider,
      Provider<UseCase<Date, String>> formatHourUseCaseProvider,
      Provider<UseCase<String, Date>> formatDateUseCaseProvider,
      Provider<UseCase<Date, String>> formatMonthUseCaseProvider) {
    return new MapAppointmentsListToUIModelUseCase_Factory(localeProvider, formatDayUseCaseProvider, formatHourUseCaseProvider, formatDateUseCaseProvider, formatMonthUseCaseProvider);
  }

  public static MapAppointmentsListToUIModelUseCase newInstance(Locale locale,
      UseCase<Date, String> formatDayUseCase, UseCase<Date, String> formatHourUseCase,
      UseCase<String, Date> formatDateUseCase, UseCase<Date, String> formatMonthUseCase) {
    return new MapAppointmentsListToUIModelUseCase(locale, formatDayUseCase, formatHourUseCase, formatDateUseCase, formatMonthUseCase);
  }
}
