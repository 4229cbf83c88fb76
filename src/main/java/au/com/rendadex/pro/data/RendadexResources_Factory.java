package au.com.rendadex.pro.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RendadexResources_Factory implements Factory<RendadexResources> {
  private final Provider<Context> contextProvider;

  public RendadexResources_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Every call asks the provider for a Context and builds a new RendadexResources; nothing here
   * keeps an instance.
   */
  @Override
  public RendadexResources get() {
    return newInstance(contextProvider.get());
  }

  public static RendadexResources_Factory create(Provider<Context> contextProvider) {
    return new RendadexResources_Factory(contextProvider);
  }

  public static RendadexResources newInstance(Context context) {
    return new RendadexResources(context);
  }
}
