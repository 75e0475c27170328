package kr.co.weltalio.amasia.main.myinfo.setting.block;

import com.weltalio.usecase.BlockUser2;

public final class BlockListActivity_MembersInjector implements dagger.MembersInjector<BlockListActivity> {
  public static void injectBlockService(BlockListActivity activity, BlockUser2 blockService) {
    activity.blockService = blockService;
  }
}
