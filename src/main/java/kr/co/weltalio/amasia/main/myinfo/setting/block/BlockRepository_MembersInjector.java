package kr.co.weltalio.amasia.main.myinfo.setting.block;

import com.weltalio.usecase.GetBlockUserList;

public final class BlockRepository_MembersInjector implements dagger.MembersInjector<BlockRepository> {
  public static void injectBlockApi(BlockRepository repository, GetBlockUserList blockApi) {
    repository.blockApi = blockApi;
  }
}
