/*
 * Builds GetProviderDetailsUseCase objects for Dagger from a Context provider and a provider of a
 * SingleUseCase<String, String>, which the new use case receives as a collaborator. get() reads
 * both providers when called. newInstance forwards the values to the use case's constructor.
 */
package au.com.rendadex.pro.usecases;

import android.content.Context;

import au.com.rendadex.pro.base.interfaces.SingleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProviderDetailsUseCase_Factory implements Factory<GetProviderDetailsUseCase> {
  private final Provider<Context> contextProvider;

  /**
   * This field is declared through the SingleUseCase interface, so whichever binding Dagger has
   * for SingleUseCase<String, String> is injected.
   */
  private final Provider<SingleUseCase<String, String>> getProviderImageUseCaseProvider;

  public GetProviderDetailsUseCase_Factory(Provider<Context> contextProvider,
      Provider<SingleUseCase<String, String>> getProviderImageUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getProviderImageUseCaseProvider = getProviderImageUseCaseProvider;
  }

  @Override
  public GetProviderDetailsUseCase get() {
    // Both dependencies are fetched fresh from their providers on every get() call.
    return newInstance(contextProvider.get(), getProviderImageUseCaseProvider.get());
  }

  public static GetProviderDetailsUseCase_Factory create(Provider<Context> contextProvider,
      Provider<SingleUseCase<String, String>> getProviderImageUseCaseProvider) {
    return new GetProviderDetailsUseCase_Factory(contextProvider, getProviderImageUseCaseProvider);
  }

  public static GetProviderDetailsUseCase newInstance(Context context,
      SingleUseCase<String, String> getProviderImageUseCase) {
    return new GetProviderDetailsUseCase(context, getProviderImageUseCase);
  }
}
