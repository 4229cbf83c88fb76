/*
 * Supplies MapAppointmentToAppointmentDetailsUIModelUseCase to Dagger from six Providers: a
 * Locale, AppResources, three date formatters and a UseCase mapping EventTime to Integer. create()
 * and the constructor only store the Providers; each get() resolves all six in declaration order
 * and passes them to newInstance, which calls the use case's constructor. Because resolution
 * happens on every get(), no instance is kept here and each call builds a new use case from
 * whatever the Providers return at that moment.
 */
package au.com.rendadex.pro.appointments.usecases;

import au.com.rendadex.pro.appointments.entities.data.EventTime;
import au.com.rendadex.pro.base.interfaces.UseCase;
import au.com.rendadex.pro.core.interfaces.AppResources;

import dagger.internal.Factory;

import java.util.Date;
import java.util.Locale;

import javax.inject.Provider;

public final class MapAppointmentToAppointmentDetailsUIModelUseCase_Factory implements Factory<MapAppointmentToAppointmentDetailsUIModelUseCase> {
  private final Provider<Locale> localeProvider;

  private final Provider<AppResources> appResourcesProvider;

  /**
   * formatDayUseCaseProvider and formatHourUseCaseProvider both carry UseCase<Date, String>; the
   * argument order in get(), create() and newInstance must stay day before hour, since the
   * compiler cannot catch a swap.
   */
  private final Provider<UseCase<Date, String>> formatDayUseCaseProvider;

  private final Provider<UseCase<String, Date>> formatDateUseCaseProvider;

  private final Provider<UseCase<Date, String>> formatHourUseCaseProvider;

  /**
   * Unlike the formatter Providers, this one yields a UseCase turning an EventTime into an
   * Integer.
   */
  private final Provider<UseCase<EventTime, Integer>> getAppointmentLengthUseCaseProvider;

  public MapAppointmentToAppointmentDetailsUIModelUseCase_Factory(
      Provider<Locale> localeProvider, Provider<AppResources> appResourcesProvider,
      Provider<UseCase<Date, String>> formatDayUseCaseProvider,
      Provider<UseCase<String, Date>> formatDateUseCaseProvider,
      Provider<UseCase<Date, String>> formatHourUseCaseProvider,
      Provider<UseCase<EventTime, Integer>> getAppointmentLengthUseCaseProvider) {
    this.localeProvider = localeProvider;
    this.appResourcesProvider = appResourcesProvider;
    this.formatDayUseCaseProvider = formatDayUseCaseProvider;
    this.formatDateUseCaseProvider = formatDateUseCaseProvider;
    this.formatHourUseCaseProvider = formatHourUseCaseProvider;
    this.getAppointmentLengthUseCaseProvider = getAppointmentLengthUseCaseProvider;
  }

  @Override
  public MapAppointmentToAppointmentDetailsUIModelUseCase get() {
    // If any Provider throws, this get() fails before the use case is built.
    return newInstance(localeProvider.get(), appResourcesProvider.get(), formatDayUseCaseProvider.get(), formatDateUseCaseProvider.get(), formatHourUseCaseProvider.get(), getAppointmentLengthUseCaseProvider.get());
  }

  public static MapAppointmentToAppointmentDetailsUIModelUseCase_Factory create(
      Provider<Locale> localeProvider, Provider<AppResources> appResourcesProvider,
      Provider<UseCase<Date, String>> formatDayUseCaseProvider,
      Provider<UseCase<String, Date>> formatDateUseCaseProvider,
      Provider<UseCase<Date, String>> formatHourUseCaseProvider,
      Provider<UseCase<EventTime, Integer>> getAppointmentLengthUseCaseProvider) {
    return new MapAppointmentToAppointmentDetailsUIModelUseCase_Factory(localeProvider, appResourcesProvider, formatDayUseCaseProvider, formatDateUseCaseProvider, formatHourUseCaseProvider, getAppointmentLengthUseCaseProvider);
  }

  public static MapAppointmentToAppointmentDetailsUIModelUseCase newInstance(Locale locale,
      AppResources appResources, UseCase<Date, String> formatDayUseCase,
      UseCase<String, Date> formatDateUseCase, UseCase<Date, String> formatHourUseCase,
      UseCase<EventTime, Integer> getAppointmentLengthUseCase) {
    return new MapAppointmentToAppointmentDetailsUIModelUseCase(locale, appResources, formatDayUseCase, formatDateUseCase, formatHourUseCase, getAppointmentLengthUseCase);
  }
}
