/*
 * Assembles FormatHourToNumericValuesUseCase objects for Dagger from a Locale provider and a
 * String hour-format provider. Both providers are stored at construction and read only when get()
 * runs. newInstance then passes the two values straight to the use case's constructor, so it can
 * also be called with plain values.
 */
package au.com.rendadex.pro.usecases;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class FormatHourToNumericValuesUseCase_Factory implements Factory<FormatHourToNumericValuesUseCase> {
  private final Provider<Locale> localeProvider;

  private final Provider<String> hourFormatProvider;

  public FormatHourToNumericValuesUseCase_Factory(Provider<Locale> localeProvider,
      Provider<String> hourFormatProvider) {
    this.localeProvider = localeProvider;
    this.hourFormatProvider = hourFormatProvider;
  }

  @Override
  public FormatHourToNumericValuesUseCase get() {
    // Each call yields a distinct use case, because newInstance invokes the constructor. Whether
    // the Locale or format string is shared depends on the providers themselves.
    return newInstance(localeProvider.get(), hourFormatProvider.get());
  }

  public static FormatHourToNumericValuesUseCase_Factory create(Provider<Locale> localeProvider,
      Provider<String> hourFormatProvider) {
    return new FormatHourToNumericValuesUseCase_Factory(localeProvider, hourFormatProvider);
  }

  public static FormatHourToNumericValuesUseCase newInstance(Locale locale, String hourFormat) {
    return new FormatHourToNumericValuesUseCase(locale, hourFormat);
  }
}
