/*
 * Supplies GetCurrentTimeUseCase objects to Dagger from three providers: a Locale, a String date
 * format, and a UseCase<String, Date> that the new use case receives as a collaborator. get()
 * reads all three at call time. newInstance then passes them, in that order, to the use case's
 * constructor.
 */
package au.com.rendadex.pro.usecases;

import au.com.rendadex.pro.base.interfaces.UseCase;

import dagger.internal.Factory;

import java.util.Date;
import java.util.Locale;

import javax.inject.Provider;

public final class GetCurrentTimeUseCase_Factory implements Factory<GetCurrentTimeUseCase> {
  private final Provider<Locale> localeProvider;

  private final Provider<String> dateFormatProvider;

  /**
   * This field is typed by the generic UseCase interface, so whatever binding exists for
   * UseCase<String, Date> is injected here, not a specific class.
   */
  private final Provider<UseCase<String, Date>> formatDateUseCaseProvider;

  public GetCurrentTimeUseCase_Factory(Provider<Locale> localeProvider,
      Provider<String> dateFormatProvider,
      Provider<UseCase<String, Date>> formatDateUseCaseProvider) {
    this.localeProvider = localeProvider;
    this.dateFormatProvider = dateFormatProvider;
    this.formatDateUseCaseProvider = formatDateUseCaseProvider;
  }

  @Override
  public GetCurrentTimeUseCase get() {
    // The three providers are read in field order each time get() runs. This factory caches none
    // of their results.
    return newInstance(localeProvider.get(), dateFormatProvider.get(), formatDateUseCaseProvider.get());
  }

  public static GetCurrentTimeUseCase_Factory create(Provider<Locale> localeProvider,
      Provider<String> dateFormatProvider,
      Provider<UseCase<String, Date>> formatDateUseCaseProvider) {
    return new GetCurrentTimeUseCase_Factory(localeProvider, dateFormatProvider, formatDateUseCaseProvider);
  }

  public static GetCurrentTimeUseCase newInstance(Locale locale, String dateFormat,
      UseCase<String, Date> formatDateUseCase) {
    return new GetCurrentTimeUseCase(locale, dateFormat, formatDateUseCase);
  }
}
