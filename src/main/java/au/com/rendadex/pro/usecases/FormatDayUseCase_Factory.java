/*
 * Creates FormatDayUseCase objects for Dagger. get() takes a Locale from the stored provider and
 * passes it to newInstance, which constructs a new use case on every call.
 */
package au.com.rendadex.pro.usecases;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class FormatDayUseCase_Factory implements Factory<FormatDayUseCase> {
  private final Provider<Locale> localeProvider;

  public FormatDayUseCase_Factory(Provider<Locale> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public FormatDayUseCase get() {
    return newInstance(localeProvider.get());
  }

  /**
   * This is a static shorthand for the constructor.
   */
  public static FormatDayUseCase_Factory create(Provider<Locale> localeProvider) {
    return new FormatDayUseCase_Factory(localeProvider);
  }

  public static FormatDayUseCase newInstance(Locale locale) {
    return new FormatDayUseCase(locale);
  }
}
