/*
 * Serves as the failure branch of Result.fold: invoke casts its argument to Exception and passes
 * it with the stored callback to invokeFailure, which empties the block list and then calls
 * onFailure.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.block;

import kotlin.jvm.functions.Function1;

// Hands a failed block list request back to the repository.
public final class BlockRequestFailureFunction implements Function1 {
  public final BlockRepository repository;
  public final BlockRepository.BlockRepositoryCallback callback;

  public BlockRequestFailureFunction(BlockRepository repository, BlockRepository.BlockRepositoryCallback callback) {
    this.repository = repository;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object error) {
    repository.invokeFailure(callback, (Exception) error);
    return null;
  }
}
