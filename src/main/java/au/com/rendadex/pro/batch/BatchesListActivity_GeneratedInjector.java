/*
 * Declares the one method a Dagger component uses to inject members into a BatchesListActivity.
 */
package au.com.rendadex.pro.batch;

public interface BatchesListActivity_GeneratedInjector {
  void injectBatchesListActivity(BatchesListActivity batchesListActivity);
}
