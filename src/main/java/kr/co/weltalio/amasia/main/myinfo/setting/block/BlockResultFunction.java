/*
 * Serves as the success branch of Result.fold: invoke casts its argument to
 * GetBlockUserList.Response and passes it with the stored callback to invokeSuccess, which stores
 * the response's user list and then calls onSuccess.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.block;

import com.weltalio.usecase.GetBlockUserList;

import kotlin.jvm.functions.Function1;

// Hands a successful block list response back to the repository.
public final class BlockResultFunction implements Function1 {
  public final BlockRepository repository;
  public final BlockRepository.BlockRepositoryCallback callback;

  public BlockResultFunction(BlockRepository repository, BlockRepository.BlockRepositoryCallback callback) {
    this.repository = repository;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object response) {
    repository.invokeSuccess(callback, (GetBlockUserList.Response) response);
    return null;
  }
}
