/*
 * Builds FormatDateUseCase objects for Dagger from two providers: a Locale and a String date
 * format. get() reads both providers at call time. It hands the two values to newInstance in the
 * order the use case's constructor takes them.
 */
package au.com.rendadex.pro.usecases;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class FormatDateUseCase_Factory implements Factory<FormatDateUseCase> {
  private final Provider<Locale> localeProvider;

  private final Provider<String> dateFormatProvider;

  public FormatDateUseCase_Factory(Provider<Locale> localeProvider,
      Provider<String> dateFormatProvider) {
    this.localeProvider = localeProvider;
    this.dateFormatProvider = dateFormatProvider;
  }

  @Override
  public FormatDateUseCase get() {
    return newInstance(localeProvider.get(), dateFormatProvider.get());
  }

  public static FormatDateUseCase_Factory create(Provider<Locale> localeProvider,
      Provider<String> dateFormatProvider) {
    return new FormatDateUseCase_Factory(localeProvider, dateFormatProvider);
  }

  /**
   * This static entry point lets callers build the use case from plain values without any
   * provider.
   */
  public static FormatDateUseCase newInstance(Locale locale, String dateFormat) {
    return new FormatDateUseCase(locale, dateFormat);
  }
}
