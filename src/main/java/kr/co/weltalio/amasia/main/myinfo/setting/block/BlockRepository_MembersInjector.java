/*
 * Sets the GetBlockUserList dependency on a BlockRepository: injectMembers draws one value from
 * the provider per call, and injectBlockApi assigns it to the package-private blockApi field that
 * requestBlockList uses.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.block;

import com.weltalio.usecase.GetBlockUserList;
import javax.inject.Provider;

public final class BlockRepository_MembersInjector implements dagger.MembersInjector<BlockRepository> {
  private final Provider<GetBlockUserList> blockApiProvider;

  public BlockRepository_MembersInjector(Provider<GetBlockUserList> blockApiProvider) {
    this.blockApiProvider = blockApiProvider;
  }

  @Override
  public void injectMembers(BlockRepository instance) {
    injectBlockApi(instance, blockApiProvider.get());
  }

  public static void injectBlockApi(BlockRepository repository, GetBlockUserList blockApi) {
    repository.blockApi = blockApi;
  }
}
