/*
 * Creates FormatHourUseCase objects for Dagger. get() reads a Locale from the stored provider and
 * passes it through newInstance to a new use case on every call.
 */
package au.com.rendadex.pro.usecases;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class FormatHourUseCase_Factory implements Factory<FormatHourUseCase> {
  private final Provider<Locale> localeProvider;

  public FormatHourUseCase_Factory(Provider<Locale> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public FormatHourUseCase get() {
    return newInstance(localeProvider.get());
  }

  public static FormatHourUseCase_Factory create(Provider<Locale> localeProvider) {
    return new FormatHourUseCase_Factory(localeProvider);
  }

  /**
   * Callers can use this to build the use case directly from a Locale, bypassing the provider.
   */
  public static FormatHourUseCase newInstance(Locale locale) {
    return new FormatHourUseCase(locale);
  }
}
