/*
 * Supplies MapAppointmentDateToUIModelUseCase to Dagger: the constructor or create() stores four
 * Providers, and each get() resolves all four in order and hands the results to newInstance, which
 * invokes the use case's constructor. Nothing is cached here, so every get() yields a new use
 * case, though the Locale and formatters it receives are whatever their Providers return.
 */
package au.com.rendadex.pro.appointments.usecases;

import au.com.rendadex.pro.base.interfaces.UseCase;

import dagger.internal.Factory;

import java.util.Date;
import java.util.Locale;

import javax.inject.Provider;

public final class MapAppointmentDateToUIModelUseCase_Factory implements Factory<MapAppointmentDateToUIModelUseCase> {
  private final Provider<Locale> localeProvider;

  /**
   * The day and hour formatters share the type UseCase<Date, String>, so only argument position
   * tells them apart; swapping them still compiles but injects the wrong formatter.
   */
  private final Provider<UseCase<Date, String>> formatDayUseCaseProvider;

  private final Provider<UseCase<String, Date>> formatDateUseCaseProvider;

  private final Provider<UseCase<Date, String>> formatHourUseCaseProvider;

  public MapAppointmentDateToUIModelUseCase_Factory(Provider<Locale> localeProvider,
      Provider<UseCase<Date, String>> formatDayUseCaseProvider,
      Provider<UseCase<String, Date>> formatDateUseCaseProvider,
      Provider<UseCase<Date, String>> formatHourUseCaseProvider) {
    this.localeProvider = localeProvider;
    this.formatDayUseCaseProvider = formatDayUseCaseProvider;
    this.formatDateUseCaseProvider = formatDateUseCaseProvider;
    this.formatHourUseCaseProvider = formatHourUseCaseProvider;
  }

  @Override
  public MapAppointmentDateToUIModelUseCase get() {
    return newInstance(localeProvider.get(), formatDayUseCaseProvider.get(), formatDateUseCaseProvider.get(), formatHourUseCaseProvider.get());
  }

  public static MapAppointmentDateToUIModelUseCase_Factory create(Provider<Locale> localeProvider,
      Provider<UseCase<Date, String>> formatDayUseCaseProvider,
      Provider<UseCase<String, Date>> formatDateUseCaseProvider,
      Provider<UseCase<Date, String>> formatHourUseCaseProvider) {
    return new MapAppointmentDateToUIModelUseCase_Factory(localeProvider, formatDayUseCaseProvider, formatDateUseCaseProvider, formatHourUseCaseProvider);
  }

  /**
   * Takes resolved values instead of Providers; get() routes through here, so both paths construct
   * the use case in the same way.
   */
  public static MapAppointmentDateToUIModelUseCase newInstance(Locale locale,
      UseCase<Date, String> formatDayUseCase, UseCase<String, Date> formatDateUseCase,
      UseCase<Date, String> formatHourUseCase) {
    return new MapAppointmentDateToUIModelUseCase(locale, formatDayUseCase, formatDateUseCase, formatHourUseCase);
  }
}
