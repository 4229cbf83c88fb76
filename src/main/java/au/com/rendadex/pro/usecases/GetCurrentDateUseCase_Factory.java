/*
 * Supplies GetCurrentDateUseCase objects to Dagger from a Locale provider and a String date-format
 * provider. get() reads both providers when called and forwards the values to newInstance, which
 * passes them to the use case's constructor in that order.
 */
package au.com.rendadex.pro.usecases;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class GetCurrentDateUseCase_Factory implements Factory<GetCurrentDateUseCase> {
  private final Provider<Locale> localeProvider;

  private final Provider<String> dateFormatProvider;

  public GetCurrentDateUseCase_Factory(Provider<Locale> localeProvider,
      Provider<String> dateFormatProvider) {
    this.localeProvider = localeProvider;
    this.dateFormatProvider = dateFormatProvider;
  }

  @Override
  public GetCurrentDateUseCase get() {
    return newInstance(localeProvider.get(), dateFormatProvider.get());
  }

  public static GetCurrentDateUseCase_Factory create(Provider<Locale> localeProvider,
      Provider<String> dateFormatProvider) {
    return new GetCurrentDateUseCase_Factory(localeProvider, dateFormatProvider);
  }

  /**
   * This builds the use case directly from values, so it needs no Dagger graph.
   */
  public static GetCurrentDateUseCase newInstance(Locale locale, String dateFormat) {
    return new GetCurrentDateUseCase(locale, dateFormat);
  }
}
