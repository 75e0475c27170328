package kr.co.weltalio.amasia.main.myinfo.setting.block;

import com.weltalio.usecase.BlockUser2;
import javax.inject.Provider;

public final class BlockListActivity_MembersInjector implements dagger.MembersInjector<BlockListActivity> {
  private final Provider<BlockUser2> blockServiceProvider;

  public BlockListActivity_MembersInjector(Provider<BlockUser2> blockServiceProvider) {
    this.blockServiceProvider = blockServiceProvider;
  }

  @Override
  public void injectMembers(BlockListActivity instance) {
    injectBlockService(instance, blockServiceProvider.get());
  }

  public static void injectBlockService(BlockListActivity activity, BlockUser2 blockService) {
    activity.blockService = blockService;
  }
}
