package com.weltalio.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hobby2.talk.R;
import com.weltalio.adapter.BlockUserAdapter;
import com.weltalio.error.AccountError;
import com.weltalio.model.BlockUser;
import com.weltalio.util.LiveDataExtensionsKt;
import com.weltalio.viewmodel.BlockUserViewModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kr.co.weltalio.amasia.binding.BlockedListBinding;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

/**
 * The block list opened from Settings: the users this account blocked, a page at a time. Tapping a
 * row asks whether to unblock that user; once the server agrees the row leaves the list, and the
 * empty view shows when no one is left.
 */
public final class BlockedUseListActivity extends BaseActivity implements BlockUserAdapter.BlockUserListener {
    private final Lazy<BlockedListBinding> bindingLazy = LazyKt.lazy(() -> BlockedListBinding.inflate(getLayoutInflater()));
    private final BlockUserAdapter adapter = new BlockUserAdapter(this);
    private BlockUserViewModel viewModel;

    private BlockedListBinding getBinding() {
        return bindingLazy.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection sets the view model factory read below.
        getAppComponent().injectBlockedUserListActivity(this);
        setContentView(getBinding().getRoot());
        getBinding().header.setTitle(getString(R.string.setting_block));
        // A null listener makes the back button finish this screen.
        getBinding().header.setBackButton(null);

        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The next page is asked for when a downward scroll reaches the last row; the view model
        // ignores the call while a page is still loading.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (dy > 0 && !view.canScrollVertically(1)) {
                    viewModel.getActions().loadMore();
                }
            }
        });

        viewModel = new ViewModelProvider(this, getViewModelFactory()).get(BlockUserViewModel.class);
        LiveDataExtensionsKt.observeValue(this, viewModel.getState().getBlockList(), users -> {
            hideProgressDialog();
            adapter.submitList(users);
            updateEmptyState(users);
            return Unit.INSTANCE;
        });
        // Emits when another page starts loading.
        LiveDataExtensionsKt.observeValue(this, viewModel.getState().getLoading(), started -> {
            showProgressDialog();
            return Unit.INSTANCE;
        });
        LiveDataExtensionsKt.observeError(this, viewModel.getFailure(), failure -> {
            handleFailure(failure);
            return Unit.INSTANCE;
        });
        viewModel.getActions().onCreate();
    }

    private void updateEmptyState(List<BlockUser> users) {
        boolean empty = users == null || users.isEmpty();
        getBinding().recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        getBinding().emptyArea.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBlockedUserClick(BlockUser blockUser, int position) {
        String message = String.format(getString(R.string.block_unblock_check), blockUser.getNickName());
        BasicDialogBuilder.createTwoBtn(this, message)
                .setOKBtnClickListener(view -> viewModel.getActions().unblockUser(blockUser, position))
                .show();
    }

    /**
     * AccountError.Unknown is what loadMore reports once every page is loaded, so it ends the
     * paging quietly; every other failure gets the common handling.
     */
    @Override
    public void handleFailure(Exception exception) {
        if (exception == AccountError.Unknown.INSTANCE) {
            hideProgressDialog();
            return;
        }
        super.handleFailure(exception);
    }
}
