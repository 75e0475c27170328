/*
 * Loads the blocked-user list page by page through one use case and unblocks entries through
 * another, publishing the results as LiveData. onCreate fetches the current page and replaces the
 * list, loadMore fetches the next page and appends it, and unblockUser removes one entry. All
 * three share page, totalCnt and appendCnt, which decide whether another page exists, so onCreate
 * must run before loadMore for the counts to be set. Failures from either use case go to the
 * inherited failure stream.
 */
package com.weltalio.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.weltalio.error.AccountError;
import com.weltalio.model.BlockUser;
import com.weltalio.usecase.UnblockUser;
import com.weltalio.usecase.GetBlockUserList;
import com.weltalio.util.Logger;

import java.util.List;

import kotlin.Unit;

public final class BlockUserViewModel extends ErrorViewModel implements BlockUserActions, BlockUserState {
    private final UnblockUser unblockUseCase;
    private final GetBlockUserList blockListUseCase;

    private final MutableLiveData<List<BlockUser>> blockList;
    private final MutableLiveData<BlockUser> unblockedUser;
    private final MutableLiveData<Unit> loadingState;

    /**
     * The view model itself, exposed through narrower interfaces so a view can hold only the
     * commands or only the state.
     */
    private final BlockUserActions actions;
    private final BlockUserState state;
    /**
     * Page last requested, starting at 1. It is raised before each loadMore request and lowered
     * again if that request fails.
     */
    private int page = 1;
    /**
     * Total number of blocked users as reported by the list use case.
     */
    private int totalCnt;
    /**
     * Entries loaded so far, minus those unblocked. It is compared with totalCnt to decide whether
     * more pages remain.
     */
    private int appendCnt;
    /**
     * True while a loadMore request is in flight, so repeated triggers don't request the same page
     * twice.
     */
    private boolean loadingMore;

    private LiveData<List<BlockUser>> blockListLiveData;
    private LiveData<BlockUser> unblockedLiveData;
    private LiveData<Unit> loadingLiveData;

    public BlockUserViewModel(UnblockUser postUnblockUser,
                              GetBlockUserList getBlockUserList
    ) {
        super();

        // Model
        this.unblockUseCase = postUnblockUser;
        this.blockListUseCase = getBlockUserList;

        // ViewModel
        this.actions = this;
        this.state = this;
        this.blockList = new MutableLiveData<>();
        this.unblockedUser = new MutableLiveData<>();
        this.loadingState = new MutableLiveData<>();

        this.blockListLiveData = blockList;
        this.unblockedLiveData = unblockedUser;
        this.loadingLiveData = loadingState;
    }

    @Override
    public LiveData<List<BlockUser>> getBlockList() {
        return blockListLiveData;
    }

    @Override
    public LiveData<BlockUser> getUnblockedUser() {
        return unblockedLiveData;
    }

    @Override
    public void onCreate() {
        blockListUseCase.invoke(new GetBlockUserList.Request(page),
                result -> {
                    result.fold(
                            failure -> {
                                postFailure(failure);
                                return Unit.INSTANCE;
                            },
                            response -> {
                                // Adds the page size to appendCnt, while the list itself is
                                // replaced rather than appended.
                                totalCnt = response.getTotalCount();
                                appendCnt += response.getUsers().size();
                                this.blockList.postValue(response.getUsers());
                                return Unit.INSTANCE;
                            }
                    );
                    return Unit.INSTANCE;
                }
        );
    }

    @Override
    public void loadMore() {
        if (loadingMore) {
            return;
        }
        boolean hasMore = appendCnt <= totalCnt;

        Logger.INSTANCE.logDebug(null,"onReadMore", hasMore + " // totalCnt: " + totalCnt + " // appendCnt: " + appendCnt);

        // Stops once the loaded count reaches the total. With a total of 45 and 20 users per page,
        // pages 1, 2 and 3 bring appendCnt to 20, 40 and 45, so the fourth call takes this branch
        // and posts a failure instead of a request.
        if (totalCnt <= appendCnt) {
            loadingMore = false;
            postFailure(AccountError.Unknown.INSTANCE);
        } else {
            loadingMore = true;
            page += 1;
            loadingState.postValue(Unit.INSTANCE);
            blockListUseCase.invoke(new GetBlockUserList.Request(page),
                    result -> {
                        // Cleared before either outcome is handled, so the next loadMore is
                        // allowed whether this one failed or not.
                        loadingMore = false;
                        result.fold(
                                failure -> {
                                    // Rolls back the page number so a retry asks for the same
                                    // page.
                                    page -= 1;
                                    postFailure(failure);
                                    return Unit.INSTANCE;
                                },
                                response -> {
                                    // keep the known total when the page reports none
                                    this.totalCnt = (response.getTotalCount() > 0 ? response.getTotalCount() : this.totalCnt);

                                    appendCnt += response.getUsers().size();

                                    // Appends onto a mutable copy and drops duplicates by
                                    // equality, keeping first occurrences. If no list was ever
                                    // set, the new page is not shown.
                                    List<BlockUser> prevData = blockList.getValue();
                                    if (prevData != null) {
                                        List<BlockUser> blockList = kotlin.collections.CollectionsKt.toMutableList(prevData);
                                        blockList.addAll(response.getUsers());
                                        this.blockList.setValue(kotlin.collections.CollectionsKt.distinct(blockList));
                                    }
                                    return Unit.INSTANCE;
                                }
                        );
                        return Unit.INSTANCE;
                    }
            );
        }
    }

    @Override
    public void unblockUser(BlockUser user, int position) {
        unblockUseCase.invoke(new UnblockUser.Request(user.getId(), user.getNickName(), user.getSeq()),
                result -> {
                    result.fold(
                            failure -> {
                                postFailure(failure);
                                return Unit.INSTANCE;
                            },
                            unblockResult -> {
                                // Keeps the loaded count in step with the shorter list, so
                                // loadMore's comparison with totalCnt reflects the removed entry.
                                this.appendCnt -= 1;

                                List<BlockUser> prevData = this.blockList.getValue();
                                if (prevData != null) {
                                    List<BlockUser> blockList = kotlin.collections.CollectionsKt.toMutableList(prevData);
                                    // Removes by equality; the position argument is not used.
                                    blockList.remove(user);
                                    this.blockList.setValue(blockList);
                                }
                                // Published after the list update, so observers of the unblocked
                                // user already see the shortened list.
                                this.unblockedUser.setValue(user);
                                return Unit.INSTANCE;
                            }
                    );
                    return Unit.INSTANCE;
                }
        );
    }

    @Override
    public LiveData<Unit> getLoading() {
        return loadingLiveData;
    }

    public final BlockUserActions getActions() {
        return actions;
    }

    public final BlockUserState getState() {
        return state;
    }
}
