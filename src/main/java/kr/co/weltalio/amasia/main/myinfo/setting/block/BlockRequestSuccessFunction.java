/*
 * Receives the use case's Result for a block list request and passes it, cast to Result, with the
 * stored callback to invokeResult. It forwards every Result it gets, success or failure, and fold
 * then decides which path follows.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.block;

import com.weltalio.usecase.Result;

import kotlin.jvm.functions.Function1;

// Hands the block list request result back to the repository.
public final class BlockRequestSuccessFunction implements Function1 {
  public final BlockRepository repository;
  public final BlockRepository.BlockRepositoryCallback callback;

  public BlockRequestSuccessFunction(BlockRepository repository, BlockRepository.BlockRepositoryCallback callback) {
    this.repository = repository;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object result) {
    repository.invokeResult(callback, (Result) result);
    return null;
  }
}
