/*
 * Supplies LinkCalendarViewModel instances by holding five providers and resolving them each time
 * get runs. The constructor and create only store the providers. get resolves them and forwards
 * the values to newInstance, which calls the view model constructor directly, so each get yields a
 * new view model. Whether the use cases are shared follows each provider's scoping.
 */
package au.com.rendadex.pro.appointments.viewModels;

import au.com.rendadex.pro.appointments.entities.data.UserAgentWebView;
import au.com.rendadex.pro.base.data.ProviderModality;
import au.com.rendadex.pro.base.interfaces.CompletableUseCase;
import au.com.rendadex.pro.base.interfaces.SingleUseCase;
import au.com.rendadex.pro.base.interfaces.UseCase;
import au.com.rendadex.pro.core.interfaces.AppResources;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

public final class LinkCalendarViewModel_Factory implements Factory<LinkCalendarViewModel> {
  private final Provider<AppResources> appResourcesProvider;

  /**
   * The only dependency here of type SingleUseCase<String, String>, so unlike the two same-typed
   * validators in the CreateAppointmentViewModel factory, it cannot be silently swapped with
   * another parameter.
   */
  private final Provider<SingleUseCase<String, String>> getProviderNameUseCaseProvider;

  private final Provider<SingleUseCase<ProviderModality, String>> getLinkCalendarUrlUseCaseProvider;

  private final Provider<UseCase<Unit, UserAgentWebView>> getUserAgentSettingsUseCaseProvider;

  private final Provider<CompletableUseCase<Unit>> updateProviderCalendarStatusUseCaseProvider;

  public LinkCalendarViewModel_Factory(Provider<AppResources> appResourcesProvider,
      Provider<SingleUseCase<String, String>> getProviderNameUseCaseProvider,
      Provider<SingleUseCase<ProviderModality, String>> getLinkCalendarUrlUseCaseProvider,
      Provider<UseCase<Unit, UserAgentWebView>> getUserAgentSettingsUseCaseProvider,
      Provider<CompletableUseCase<Unit>> updateProviderCalendarStatusUseCaseProvider) {
    // Only references are stored; nothing is resolved while the factory is built.
    this.appResourcesProvider = appResourcesProvider;
    this.getProviderNameUseCaseProvider = getProviderNameUseCaseProvider;
    this.getLinkCalendarUrlUseCaseProvider = getLinkCalendarUrlUseCaseProvider;
    this.getUserAgentSettingsUseCaseProvider = getUserAgentSettingsUseCaseProvider;
    this.updateProviderCalendarStatusUseCaseProvider = updateProviderCalendarStatusUseCaseProvider;
  }

  @Override
  public LinkCalendarViewModel get() {
    // Providers are resolved in argument order on every call; an exception from any one propagates
    // and no view model is created.
    return newInstance(appResourcesProvider.get(), getProviderNameUseCaseProvider.get(), getLinkCalendarUrlUseCaseProvider.get(), getUserAgentSettingsUseCaseProvider.get(), updateProviderCalendarStatusUseCaseProvider.get());
  }

  /**
   * Same effect as the constructor, with no caching of the factory.
   */
  public static LinkCalendarViewModel_Factory create(Provider<AppResources> appResourcesProvider,
      Provider<SingleUseCase<String, String>> getProviderNameUseCaseProvider,
      Provider<SingleUseCase<ProviderModality, String>> getLinkCalendarUrlUseCaseProvider,
      Provider<UseCase<Unit, UserAgentWebView>> getUserAgentSettingsUseCaseProvider,
      Provider<CompletableUseCase<Unit>> updateProviderCalendarStatusUseCaseProvider) {
    return new LinkCalendarViewModel_Factory(appResourcesProvider, getProviderNameUseCaseProvider, getLinkCalendarUrlUseCaseProvider, getUserAgentSettingsUseCaseProvider, updateProviderCalendarStatusUseCaseProvider);
  }

  /**
   * Accepts resolved dependencies directly, bypassing the providers. Arguments go to the
   * LinkCalendarViewModel constructor in the order received, so that order must match its
   * parameters.
   */
  public static LinkCalendarViewModel newInstance(AppResources appResources,
      SingleUseCase<String, String> getProviderNameUseCase,
      SingleUseCase<ProviderModality, String> getLinkCalendarUrlUseCase,
      UseCase<Unit, UserAgentWebView> getUserAgentSettingsUseCase,
      CompletableUseCase<Unit> updateProviderCalendarStatusUseCase) {
    return new LinkCalendarViewModel(appResources, getProviderNameUseCase, getLinkCalendarUrlUseCase, getUserAgentSettingsUseCase, updateProviderCalendarStatusUseCase);
  }
}
