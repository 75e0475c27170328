/*
 * Builds BlockUserViewModel instances for dependency injection, pulling a fresh pair of use cases
 * from the two providers each time get is called. newInstance lets callers build one directly from
 * use cases they already hold.
 */
package com.weltalio.viewmodel;

import com.weltalio.usecase.UnblockUser;
import com.weltalio.usecase.GetBlockUserList;

public final class BlockUserViewModelFactory implements javax.inject.Provider {
    private final javax.inject.Provider<UnblockUser> unblockUseCaseProvider;
    private final javax.inject.Provider<GetBlockUserList> blockListUseCaseProvider;

    public BlockUserViewModelFactory(javax.inject.Provider<UnblockUser> unblockUseCaseProvider, javax.inject.Provider<GetBlockUserList> blockListUseCaseProvider) {
        this.unblockUseCaseProvider = unblockUseCaseProvider;
        this.blockListUseCaseProvider = blockListUseCaseProvider;
    }

    /**
     * Static alternative to the constructor that only stores the providers, so nothing is resolved
     * until get.
     */
    public static BlockUserViewModelFactory create(javax.inject.Provider<UnblockUser> unblockUseCaseProvider, javax.inject.Provider<GetBlockUserList> blockListUseCaseProvider) {
        return new BlockUserViewModelFactory(unblockUseCaseProvider, blockListUseCaseProvider);
    }

    public static BlockUserViewModel newInstance(UnblockUser unblockUseCase, GetBlockUserList blockListUseCase) {
        return new BlockUserViewModel(unblockUseCase, blockListUseCase);
    }

    /**
     * Each call yields a new view model, and nothing is cached.
     */
    @Override
    public BlockUserViewModel get() {
        return newInstance(unblockUseCaseProvider.get(), blockListUseCaseProvider.get());
    }
}
