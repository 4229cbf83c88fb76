/*
 * Supplies MapTimeSlotsToUIModelUseCase to Dagger from four formatter Providers, three of type
 * UseCase<Date, String> and one of UseCase<String, Date>. create() and the constructor store them;
 * each get() resolves all four and forwards them to newInstance, which calls the use case's
 * constructor, so every get() produces a new use case.
 */
package au.com.rendadex.pro.appointments.usecases;

import au.com.rendadex.pro.base.interfaces.UseCase;

import dagger.internal.Factory;

import java.util.Date;

import javax.inject.Provider;

public final class MapTimeSlotsToUIModelUseCase_Factory implements Factory<MapTimeSlotsToUIModelUseCase> {
  /**
   * Unlike the list and date mappers beside it, this factory takes no Locale Provider; the use
   * case gets only these four formatters.
   */
  private final Provider<UseCase<Date, String>> formatDayUseCaseProvider;

  private final Provider<UseCase<Date, String>> formatHourUseCaseProvider;

  private final Provider<UseCase<String, Date>> formatDateUseCaseProvider;

  private final Provider<UseCase<Date, String>> formatMonthUseCaseProvider;

  public MapTimeSlotsToUIModelUseCase_Factory(
      Provider<UseCase<Date, String>> formatDayUseCaseProvider,
      Provider<UseCase<Date, String>> formatHourUseCaseProvider,
      Provider<UseCase<String, Date>> formatDateUseCaseProvider,
      Provider<UseCase<Date, String>> formatMonthUseCaseProvider) {
    this.formatDayUseCaseProvider = formatDayUseCaseProvider;
    this.formatHourUseCaseProvider = formatHourUseCaseProvider;
    this.formatDateUseCaseProvider = formatDateUseCaseProvider;
    this.formatMonthUseCaseProvider = formatMonthUseCaseProvider;
  }

  @Override
  public MapTimeSlotsToUIModelUseCase get() {
    // The order day, hour, date, month must match the constructor; since three arguments share a
    // type, a reorder compiles and only shows up as wrongly formatted output.
    return newInstance(formatDayUseCaseProvider.get(), formatHourUseCaseProvider.get(), formatDateUseCaseProvider.get(), formatMonthUseCaseProvider.get());
  }

  public static MapTimeSlotsToUIModelUseCase_Factory create(
      Provider<UseCase<Date, String>> formatDayUseCaseProvider,
      Provider<UseCase<Date, String>> formatHourUseCaseProvider,
      Provider<UseCase<String, Date>> formatDateUseCaseProvider,
      Provider<UseCase<Date, String>> formatMonthUseCaseProvider) {
    return new MapTimeSlotsToUIModelUseCase_Factory(formatDayUseCaseProvider, formatHourUseCaseProvider, formatDateUseCaseProvider, formatMonthUseCaseProvider);
  }

  public static MapTimeSlotsToUIModelUseCase newInstance(UseCase<Date, String> formatDayUseCase,
      UseCase<Date, String> formatHourUseCase, UseCase<String, Date> formatDateUseCase,
      UseCase<Date, String> formatMonthUseCase) {
    return new MapTimeSlotsToUIModelUseCase(formatDayUseCase, formatHourUseCase, formatDateUseCase, formatMonthUseCase);
  }
}
