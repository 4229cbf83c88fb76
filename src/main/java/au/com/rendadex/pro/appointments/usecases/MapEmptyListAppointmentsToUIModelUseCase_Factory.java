/*
 * Supplies MapEmptyListAppointmentsToUIModelUseCase to Dagger from five Providers: Locale,
 * AppResources, a day and a month formatter, and a String. The constructor and create() only hold
 * the Providers; get() resolves them in declaration order and forwards the values to newInstance,
 * which calls the use case's constructor, so each get() gives a new use case.
 */
package au.com.rendadex.pro.appointments.usecases;

import au.com.rendadex.pro.base.interfaces.UseCase;
import au.com.rendadex.pro.core.interfaces.AppResources;

import dagger.internal.Factory;

import java.util.Date;
import java.util.Locale;

import javax.inject.Provider;

public final class MapEmptyListAppointmentsToUIModelUseCase_Factory implements Factory<MapEmptyListAppointmentsToUIModelUseCase> {
  private final Provider<Locale> localeProvider;

  private final Provider<AppResources> appResourcesProvider;

  private final Provider<UseCase<Date, String>> formatDayUseCaseProvider;

  /**
   * Shares UseCase<Date, String> with the day formatter; keep day before month in every parameter
   * list, since a swap compiles but mixes up the two.
   */
  private final Provider<UseCase<Date, String>> formatMonthUseCaseProvider;

  /**
   * Comes last here but second in MapDateToDateObjectFilterUseCase_Factory; its position must
   * match this use case's constructor, not the other one.
   */
  private final Provider<String> dateFilterFormatProvider;

  public MapEmptyListAppointmentsToUIModelUseCase_Factory(Provider<Locale> localeProvider,
      Provider<AppResources> appResourcesProvider,
      Provider<UseCase<Date, String>> formatDayUseCaseProvider,
      Provider<UseCase<Date, String>> formatMonthUseCaseProvider,
      Provider<String> dateFilterFormatProvider) {
    this.localeProvider = localeProvider;
    this.appResourcesProvider = appResourcesProvider;
    this.formatDayUseCaseProvider = formatDayUseCaseProvider;
    this.formatMonthUseCaseProvider = formatMonthUseCaseProvider;
    this.dateFilterFormatProvider = dateFilterFormatProvider;
  }

  @Override
  public MapEmptyListAppointmentsToUIModelUseCase get() {
    return newInstance(localeProvider.get(), appResourcesProvider.get(), formatDayUseCaseProvider.get(), formatMonthUseCaseProvider.get(), dateFilterFormatProvider.get());
  }

  public static MapEmptyListAppointmentsToUIModelUseCase_Factory create(
      Provider<Locale> localeProvider, Provider<AppResources> appResourcesProvider,
      Provider<UseCase<Date, String>> formatDayUseCaseProvider,
      Provider<UseCase<Date, String>> formatMonthUseCaseProvider,
      Provider<String> dateFilterFormatProvider) {
    return new MapEmptyListAppointmentsToUIModelUseCase_Factory(localeProvider, appResourcesProvider, formatDayUseCaseProvider, formatMonthUseCaseProvider, dateFilterFormatProvider);
  }

  public static MapEmptyListAppointmentsToUIModelUseCase newInstance(Locale locale,
      AppResources appResources, UseCase<Date, String> formatDayUseCase,
      UseCase<Date, String> formatMonthUseCase, String dateFilterFormat) {
    // Can be called with resolved values to build the use case without any Providers.
    return new MapEmptyListAppointmentsToUIModelUseCase(locale, appResources, formatDayUseCase, formatMonthUseCase, dateFilterFormat);
  }
}
