/*
 * Creates BatchesListViewModel, which takes no dependencies. One shared factory instance therefore
 * serves every caller, while each get() still builds a new view model.
 */
package au.com.rendadex.pro.batch.viewModels;

import dagger.internal.Factory;

public final class BatchesListViewModel_Factory implements Factory<BatchesListViewModel> {
  @Override
  public BatchesListViewModel get() {
    return newInstance();
  }

  public static BatchesListViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Takes no arguments, so the no-argument constructor of BatchesListViewModel has to stay
   * accessible for this call to compile.
   */
  public static BatchesListViewModel newInstance() {
    return new BatchesListViewModel();
  }

  /**
   * The holder defers building INSTANCE until create() is first called. JVM class initialization
   * guarantees a single instance across threads.
   */
  private static final class InstanceHolder {
    private static final BatchesListViewModel_Factory INSTANCE = new BatchesListViewModel_Factory();
  }
}
