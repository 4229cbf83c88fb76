/*
 * Creates FormatMonthUseCase objects for Dagger. get() reads a Locale from the stored provider and
 * passes it through newInstance, which builds a new use case on every call.
 */
package au.com.rendadex.pro.usecases;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class FormatMonthUseCase_Factory implements Factory<FormatMonthUseCase> {
  private final Provider<Locale> localeProvider;

  public FormatMonthUseCase_Factory(Provider<Locale> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public FormatMonthUseCase get() {
    // The Locale is resolved lazily here rather than in the constructor.
    return newInstance(localeProvider.get());
  }

  public static FormatMonthUseCase_Factory create(Provider<Locale> localeProvider) {
    return new FormatMonthUseCase_Factory(localeProvider);
  }

  public static FormatMonthUseCase newInstance(Locale locale) {
    return new FormatMonthUseCase(locale);
  }
}
