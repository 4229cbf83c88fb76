/*
 * Dagger factory that builds a GetFormatGreetingUseCase from an Android Context. It is the only
 * factory here that takes a Context instead of a repository.
 */
package au.com.rendadex.pro.home.usecases;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetFormatGreetingUseCase_Factory implements Factory<GetFormatGreetingUseCase> {
  private final Provider<Context> contextProvider;

  public GetFormatGreetingUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetFormatGreetingUseCase get() {
    // Takes the Context from its provider on every call. Which Context arrives, application or
    // otherwise, depends on the binding.
    return newInstance(contextProvider.get());
  }

  public static GetFormatGreetingUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetFormatGreetingUseCase_Factory(contextProvider);
  }

  // Builds the use case directly from a Context the caller supplies.
  public static GetFormatGreetingUseCase newInstance(Context context) {
    return new GetFormatGreetingUseCase(context);
  }
}
