/*
 * Sets the UnblockUser dependency on a BlockListActivity. injectMembers takes one value from the
 * provider per call and writes it through the static injectBlockService, which assigns the
 * package-private blockService field directly.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.block;

import com.weltalio.usecase.UnblockUser;
import javax.inject.Provider;

public final class BlockListActivity_MembersInjector implements dagger.MembersInjector<BlockListActivity> {
  private final Provider<UnblockUser> blockServiceProvider;

  public BlockListActivity_MembersInjector(Provider<UnblockUser> blockServiceProvider) {
    this.blockServiceProvider = blockServiceProvider;
  }

  @Override
  public void injectMembers(BlockListActivity instance) {
    injectBlockService(instance, blockServiceProvider.get());
  }

  public static void injectBlockService(BlockListActivity activity, UnblockUser blockService) {
    activity.blockService = blockService;
  }
}
