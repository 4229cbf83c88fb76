/*
 * Supplies MapDateToDateObjectFilterUseCase to Dagger from a Locale, a plain String and a UseCase
 * turning String into Date; each get() resolves all three Providers and hands them to newInstance,
 * which calls the use case's constructor.
 */
package au.com.rendadex.pro.appointments.usecases;

import au.com.rendadex.pro.base.interfaces.UseCase;

import dagger.internal.Factory;

import java.util.Date;
import java.util.Locale;

import javax.inject.Provider;

public final class MapDateToDateObjectFilterUseCase_Factory implements Factory<MapDateToDateObjectFilterUseCase> {
  private final Provider<Locale> localeProvider;

  /**
   * A plain String Provider; the factory passes its value through unchecked, so a null or
   * unexpected format reaches the use case as is.
   */
  private final Provider<String> dateFilterFormatProvider;

  private final Provider<UseCase<String, Date>> formatDateUseCaseProvider;

  public MapDateToDateObjectFilterUseCase_Factory(Provider<Locale> localeProvider,
      Provider<String> dateFilterFormatProvider,
      Provider<UseCase<String, Date>> formatDateUseCaseProvider) {
    this.localeProvider = localeProvider;
    this.dateFilterFormatProvider = dateFilterFormatProvider;
    this.formatDateUseCaseProvider = formatDateUseCaseProvider;
  }

  @Override
  public MapDateToDateObjectFilterUseCase get() {
    // All three values are resolved again on every call.
    return newInstance(localeProvider.get(), dateFilterFormatProvider.get(), formatDateUseCaseProvider.get());
  }

  public static MapDateToDateObjectFilterUseCase_Factory create(
      Provider<Locale> localeProvider, Provider<String> dateFilterFormatProvider,
      Provider<UseCase<String, Date>> formatDateUseCaseProvider) {
    return new MapDateToDateObjectFilterUseCase_Factory(localeProvider, dateFilterFormatProvider, formatDateUseCaseProvider);
  }

  public static MapDateToDateObjectFilterUseCase newInstance(Locale locale,
      String dateFilterFormat, UseCase<String, Date> formatDateUseCase) {
    return new MapDateToDateObjectFilterUseCase(locale, dateFilterFormat, formatDateUseCase);
  }
}
