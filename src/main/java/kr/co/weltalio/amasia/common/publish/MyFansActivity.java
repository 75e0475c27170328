package kr.co.weltalio.amasia.common.publish;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hobby2.talk.R;
import com.weltalio.error.PinError;
import com.weltalio.usecase.BlockUserUseCase;
import com.weltalio.usecase.ChannelJoinUseCase;
import com.weltalio.usecase.Result;

import java.util.ArrayList;
import java.util.List;

import kr.co.weltalio.amasia.binding.ItemMyFanBinding;
import kr.co.weltalio.amasia.binding.MyFansBinding;
import kr.co.weltalio.amasia.common.profile.ProfileActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.block.BlockRepository;
import kr.co.weltalio.amasia.model.BlockModel;
import kr.co.weltalio.amasia.model.FanModel;
import kr.co.weltalio.amasia.model.GlobalUserPool;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.Grade;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

import retrofit2.Response;

/**
 * The signed-in publisher's fans, newest page first, loaded page by page as the list reaches its
 * end. A tap opens the fan's profile; the block button blocks the fan after a confirm dialog.
 */
public class MyFansActivity extends AMActivity {

    /** Set by MyFansActivityInjector; the block flow's second request. */
    BlockUserUseCase followService;

    /** Set by MyFansActivityInjector; the block flow's first request (fails for a blocked user). */
    ChannelJoinUseCase blockService;

    private MyFansBinding binding;
    private final List<FanModel> fans = new ArrayList<>();
    private final FansAdapter adapter = new FansAdapter();

    /** True while a page request is out, or once a page came back empty (no more fans). */
    private boolean loading;
    private boolean lastPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so both use cases are set before any click.
        getAppComponent().injectMyFansActivity(this);
        super.onCreate(savedInstanceState);
        binding = MyFansBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setBackButtonActionBar(R.string.my_fans_title);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // One row before the end is enough to ask for the next page.
                if (!recyclerView.canScrollVertically(1)) {
                    loadFans();
                }
            }
        });
        binding.emptyTextView.setText(getString(R.string.publish_no_fans));
        loadFans();
    }

    /**
     * The offset is the number of fans already shown, as the server pages
     * "publish/fans/list/{userId}/{offset}".
     */
    private void loadFans() {
        if (loading || lastPage) return;
        loading = true;
        String userId = UserSession.getInstance().user.getUserId();
        ApiProvider.INSTANCE.getApiWithProgress(this).getMyFans(userId, fans.size())
                .enqueue(new ApiCallback<AMResponse<List<FanModel>>>(this) {
            @Override
            public void onResponse(Response<AMResponse<List<FanModel>>> response) {
                loading = false;
                AMResponse<List<FanModel>> body = response.body();
                List<FanModel> page = body != null && body.success ? body.data : null;
                if (page == null || page.isEmpty()) {
                    lastPage = true;
                } else {
                    GlobalUserPool.getInstance().putAll(page);
                    int start = fans.size();
                    fans.addAll(page);
                    adapter.notifyItemRangeInserted(start, page.size());
                }
                showEmptyState();
            }

            @Override
            public void onFailure(Throwable t) {
                loading = false;
                showEmptyState();
            }
        });
    }

    private void showEmptyState() {
        binding.emptyTextView.setVisibility(fans.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void openProfile(UserModel user) {
        Intent intent = new Intent(this, ProfileActivity.class);
        intent.putExtra("INTENT_PROFILE_ACTIVITY", user.getUserId());
        startActivity(intent);
    }

    /**
     * An already blocked fan only gets a notice; anyone else a confirm dialog first.
     */
    private void block(UserModel user) {
        if (BlockRepository.getInstance().isBlocked(user.getUserId())) {
            BasicDialogBuilder.createOneBtn(this, getString(R.string.block_already_blocked)).show();
            return;
        }
        BasicDialogBuilder.createTwoBtn(this, String.format(getString(R.string.block_check), user.getNickname()))
                .setOKBtnClickListener(view -> confirmBlock(user))
                .show();
    }

    /**
     * Blocking takes two requests, as on the profile: ChannelJoinUseCase with an empty channel
     * (it fails with PinError.UserBlocked for a user blocked already), then BlockUserUseCase. The
     * progress dialog shown here is hidden on every outcome.
     */
    private void confirmBlock(UserModel user) {
        showProgressDialog();
        blockService.invoke(new ChannelJoinUseCase.ChannelJoinRequest("", user.getUserId(), user.getChatPin()),
                new MyFansResultCallback(this, user));
    }

    void onFollowEventsSubscribed(UserModel user, Result result) {
        result.fold(new FansFailureHandler(this), new MyFansToggleCallback(this, user));
    }

    void onBlockStateChanged(UserModel user, Boolean joined) {
        followService.invoke(new BlockUserUseCase.BlockUserRequest(user.getUserId()), new FansUserResultHandler(this, user));
    }

    void onBlockEventsSubscribed(UserModel user, Result result) {
        result.fold(new FansExceptionHandler(this), new FansBlockResultHandler(this, user));
    }

    /**
     * The blocked fan leaves the list; BlockUserUseCase has put the id in BlockRepository.
     */
    void onBlockSuccess(UserModel user, BlockModel block) {
        hideProgressDialog();
        Toast.makeText(this, String.format(getString(R.string.block_blocked), user.getNickname()),
                Toast.LENGTH_SHORT).show();
        for (int i = 0; i < fans.size(); i++) {
            if (fans.get(i).getUser().getUserId().equals(user.getUserId())) {
                fans.remove(i);
                adapter.notifyItemRemoved(i);
                break;
            }
        }
        showEmptyState();
    }

    /** The first request failed: the fan is blocked already, or the request did not go through. */
    void onLoadError(Exception error) {
        hideProgressDialog();
        String message = error instanceof PinError.UserBlocked
                ? getString(R.string.block_already_blocked) : getString(R.string.network_error);
        BasicDialogBuilder.createOneBtn(this, message).show();
    }

    void onBlockError(Exception error) {
        hideProgressDialog();
        BasicDialogBuilder.createOneBtn(this, getString(R.string.network_error)).show();
    }

    private class FansAdapter extends RecyclerView.Adapter<FanViewHolder> {
        @NonNull
        @Override
        public FanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FanViewHolder(ItemMyFanBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FanViewHolder holder, int position) {
            holder.bind(fans.get(position).getUser());
        }

        @Override
        public int getItemCount() {
            return fans.size();
        }
    }

    private class FanViewHolder extends RecyclerView.ViewHolder {
        private final ItemMyFanBinding item;

        FanViewHolder(ItemMyFanBinding item) {
            super(item.getRoot());
            this.item = item;
        }

        void bind(UserModel user) {
            item.nameTextView.setText(user.getNickname());
            item.ageTextView.setText(user.getAgeString(itemView.getContext()));
            Grade grade = user.isPublisher() ? Grade.GRADE_PUBLISHER : user.getGrade();
            item.profileImageView.setProfile(user.getImageUrl(), grade, user.getGender());
            item.getRoot().setOnClickListener(view -> openProfile(user));
            item.blockButton.setOnClickListener(view -> block(user));
        }
    }
}
