/*
 * Dagger factory for MapAppointmentsListToHomeUIModelUseCase, which is built from a Locale, app
 * resources and three smaller use cases. One maps a Date to a String, one maps a String to a Date,
 * and one maps Unit to a Date. The three are told apart only by their generic type arguments, so
 * bindings must match exactly these UseCase parameterizations. Each get call resolves all five
 * providers in declaration order and delegates to newInstance.
 */
package au.com.rendadex.pro.home.usecases;

import au.com.rendadex.pro.base.interfaces.UseCase;
import au.com.rendadex.pro.core.interfaces.AppResources;

import dagger.internal.Factory;

import java.util.Date;
import java.util.Locale;

import javax.inject.Provider;

import kotlin.Unit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapAppointmentsListToHomeUIModelUseCase_Factory implements Factory<MapAppointmentsListToHomeUIModelUseCase> {
  private final Provider<Locale> localeProvider;

  private final Provider<AppResources> appResourcesProvider;

  // Takes a Date and yields a String, and is passed as formatHourUseCase.
  private final Provider<UseCase<Date, String>> formatHourUseCaseProvider;

  private final Provider<UseCase<String, Date>> formatDateUseCaseProvider;

  // Takes kotlin Unit, so it needs no real input, and yields a Date. It is passed as
  // getCurrentTimeUseCase.
  private final Provider<UseCase<Unit, Date>> getCurrentTimeUseCaseProvider;

  public MapAppointmentsListToHomeUIModelUseCase_Factory(Provider<Locale> localeProvider,
      Provider<AppResources> appResourcesProvider,
      Provider<UseCase<Date, String>> formatHourUseCaseProvider,
      Provider<UseCase<String, Date>> formatDateUseCaseProvider,
      Provider<UseCase<Unit, Date>> getCurrentTimeUseCaseProvider) {
    this.localeProvider = localeProvider;
    this.appResourcesProvider = appResourcesProvider;
    this.formatHourUseCaseProvider = formatHourUseCaseProvider;
    this.formatDateUseCaseProvider = formatDateUseCaseProvider;
    this.getCurrentTimeUseCaseProvider = getCurrentTimeUseCaseProvider;
  }

  @Override
  public MapAppointmentsListToHomeUIModelUseCase get() {
    // Calls all five providers on every get, so unscoped bindings, including the Locale, produce
    // fresh values each time.
    return newInstance(localeProvider.get(), appResourcesProvider.get(), formatHourUseCaseProvider.get(), formatDateUseCaseProvider.get(), getCurrentTimeUseCaseProvider.get());
  }

  public static MapAppointmentsListToHomeUIModelUseCase_Factory create(
      Provider<Locale> localeProvider, Provider<AppResources> appResourcesProvider,
      Provider<UseCase<Date, String>> formatHourUseCaseProvider,
      Provider<UseCase<String, Date>> formatDateUseCaseProvider,
      Provider<UseCase<Unit, Date>> getCurrentTimeUseCaseProvider) {
    return new MapAppointmentsListToHomeUIModelUseCase_Factory(localeProvider, appResourcesProvider, formatHourUseCaseProvider, formatDateUseCaseProvider, getCurrentTimeUseCaseProvider);
  }

  public static MapAppointmentsListToHomeUIModelUseCase newInstance(Locale locale,
      AppResources appResources, UseCase<Date, String> formatHourUseCase,
      UseCase<String, Date> formatDateUseCase, UseCase<Unit, Date> getCurrentTimeUseCase) {
    // The arguments are positional, but the two Date and String use cases cannot be swapped by
    // mistake, because their differing type arguments would fail to compile.
    return new MapAppointmentsListToHomeUIModelUseCase(locale, appResources, formatHourUseCase, formatDateUseCase, getCurrentTimeUseCase);
  }
}
