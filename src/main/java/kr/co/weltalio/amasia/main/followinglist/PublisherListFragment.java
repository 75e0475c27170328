/*
 * Lists publishers in a RecyclerView and routes row taps and long-press menu actions to profile,
 * follow, chat, report and block flows. onActivityCreated injects the use cases, stops if no user
 * is logged in, wires the adapter with both row listeners and starts loading; the loaded list is
 * cached so onRefresh can push it to the adapter again. Follow and unfollow call the API and
 * update the shared FollowingListManager on success. Blocking runs through dialogs and injected
 * use cases whose results go to callback objects, while a set of public methods forwards to
 * private handlers that chain the next request or hide the progress dialog.
 */
package kr.co.weltalio.amasia.main.followinglist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hobby2.talk.R;
import com.weltalio.ui.activity.ChatActivity;
import com.weltalio.usecase.BlockUserUseCase;
import com.weltalio.usecase.ChannelJoinUseCase;
import com.weltalio.usecase.Result;

import kotlin.Unit;

import okhttp3.ResponseBody;

import java.util.List;

import javax.inject.Inject;

import kr.co.weltalio.amasia.binding.PublisherListBinding;
import kr.co.weltalio.amasia.common.profile.ProfileActivity;
import kr.co.weltalio.amasia.common.publish.PublishActivity;
import kr.co.weltalio.amasia.main.memberlist.MemberLongClickMenuDialog;
import kr.co.weltalio.amasia.main.memberlist.memberlistsubs.ReportActivity;
import kr.co.weltalio.amasia.model.BlockModel;
import kr.co.weltalio.amasia.model.FollowingModel;
import kr.co.weltalio.amasia.model.GlobalUserPool;
import kr.co.weltalio.amasia.model.PublishModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMFragment;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

import retrofit2.Response;

public class PublisherListFragment extends AMFragment {

    /**
     * Implemented by the host to dismiss this list; hide forwards to whatever handler is assigned
     * to hideHandler.
     */
    public interface Hideable {
        void hide();
    }

    /**
     * Injected in onActivityCreated; null until then.
     */
    @Inject
    ChannelJoinUseCase chatSender;

    @Inject
    BlockUserUseCase blockService;

    @OnClick
    void hide() {
        hideHandler.hide();
    }

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    public Hideable hideHandler;
    private PublishListAdapter adapter;
    private PublisherListBinding binding;

    /**
     * Looks up the follow record for this member; -1 means the member is not followed, and no
     * request is sent.
     */
    private void unfollow(UserModel userModel) {
        long followingId = FollowingListManager.getInstance().getFollowingId(userModel.getUserId());
        if (followingId == -1) return;

        ApiProvider.INSTANCE.getApiForFragment(this).removeFollowee(followingId).enqueue(new ApiCallback<AMResponse<ResponseBody>>(this) {
            @Override
            public void onResponse(Response<AMResponse<ResponseBody>> response) {
                // On success the member leaves the shared following list and a toast names them;
                // any other response changes nothing.
                if (response.body().success) {
                    FollowingListManager.getInstance().removeUser(userModel);

                    // 토스트
                    String followingEndText = String.format(
                            getString(R.string.following_end), userModel.getNickname());
                    Toast.makeText(getActivity(), followingEndText, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    /**
     * Chooses one of three paths. A publisher-block member gets a dialog whose OK opens
     * PublishActivity for that user. A member already in the session's blocked id set gets only a
     * toast. Anyone else gets a confirmation dialog whose OK starts confirmBlock.
     */
    private void block(UserModel userModel) {
        if (BlockModel.isPublisherBlock(userModel.getUserId())) {
            BasicDialogBuilder.createTwoBtn(getActivity(), getString(R.string.pub_block_info))
                    .setOKBtnClickListener(view -> {
                        Intent intent = new Intent(getActivity(), PublishActivity.class);
                        intent.putExtra("PUB_USER", userModel.getUserId());
                        startActivity(intent);
                    })
                    .show();
        } else if (UserSession.getInstance().blockedUserIds.contains(userModel.getUserId())) {
            // 마스터 아이디를 차단하지 못하게 방지
            Toast.makeText(getActivity(), getString(R.string.masterid_block), Toast.LENGTH_SHORT).show();
        } else {
            // 일반 유저 차단
            BasicDialogBuilder.createTwoBtn(getActivity(),
                    String.format(getString(R.string.block_check), userModel.getNickname()))
                    .setOKBtnClickListener(view -> confirmBlock(userModel, view))
                    .show();
        }
    }

    /**
     * Shows progress before the asynchronous request; showBlockedMessage and the two error
     * handlers are the paths here that hide it again.
     */
    private void confirmBlock(UserModel userModel, View view) {
        showProgressDialog();

        // Sends a channel-join request built from the member's id and chat pin; the outcome goes
        // to a PublisherUserResultCallback holding this fragment and the member.
        chatSender.invoke(
                new ChannelJoinUseCase.ChannelJoinRequest("", userModel.getUserId(), userModel.getChatPin()),
                new PublisherUserResultCallback(this, userModel)
        );
    }

    /**
     * Ends the block chain on success by toasting that the member was blocked and hiding progress.
     */
    private Object showBlockedMessage(UserModel userModel, BlockModel blockModel) {
        String blockedText = String.format(
                getString(R.string.block_blocked), userModel.getNickname());
        Toast.makeText(getActivity(), blockedText, Toast.LENGTH_SHORT).show();

        hideProgressDialog();
        return null;
    }

    /**
     * Issues the block-user request for this member; the boolean argument is not read, and the
     * reply goes to PublisherUserCallback.
     */
    private Object unblock(UserModel userModel, Boolean result) {
        blockService.invoke(
                new BlockUserUseCase.BlockUserRequest(userModel.getUserId()),
                new PublisherUserCallback(this, userModel)
        );
        return null;
    }

    private Object hideProgressOnError(Exception exception) {
        hideProgressDialog();
        return null;
    }

    /**
     * Passes a failure handler and a block-success handler to the result's fold; always returns
     * null in place of Unit.
     */
    private Unit requestWithHandlers(UserModel userModel, Result result) {
        result
                .fold(
                        new PublisherFailureCallback(this),
                        new PublisherBlockCallback(this, userModel)
                );
        return null;
    }

    /**
     * Public entry that folds the result with the error and boolean callback objects.
     */
    public Unit requestAction(UserModel userModel, Result result) {
        return requestWithCallbacks(userModel, result);
    }

    private Object hideProgressOnFailure(Exception error) {
        hideProgressDialog();
        return null;
    }

    private Unit requestWithCallbacks(UserModel userModel, Result result) {
        result.fold(
                new PublisherErrorCallback(this),
                new PublisherBooleanCallback(this, userModel)
        );
        return null;
    }

    /**
     * Last list loaded from the server; null until the first response arrives, and while it is
     * null onRefresh leaves the adapter alone.
     */
    private List<PublishModel> publishModels;

    /**
     * Asks the API to add the member as a followee of the session user; on success the returned
     * record joins the shared following list and a toast confirms it.
     */
    private void follow(UserModel userModel) {
        ApiProvider.INSTANCE.getApiForFragment(this).addFollowee(
                UserSession.getInstance().user.getUserId(),
                userModel.getUserId()
        ).enqueue(new ApiCallback<AMResponse<FollowingModel>>(this) {
            @Override
            public void onResponse(Response<AMResponse<FollowingModel>> response) {
                if (response.body().success) {
                    FollowingListManager.getInstance().addFollowing(response.body().data);

                    // 토스트
                    String followingMessage = String.format(
                            getString(R.string.following_start), userModel.getNickname());
                    Toast.makeText(getActivity(), followingMessage, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout through its generated binding; binding.recyclerView is the list that
        // the adapter and the row listeners use.
        binding = PublisherListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onPageSelected() {
        super.onPageSelected();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        if (publishModels != null) {
            adapter.updateItems(publishModels);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The use cases are injected before the base class setup and before the early return, so
        // they are set even when no user is logged in.
        getAppComponent().injectPublisherListFragment(this);
        super.onActivityCreated(savedInstanceState);
        // With no session user nothing is wired or loaded, and the adapter stays null.
        if (UserSession.getInstance().user == null) {
            return;
        }

        adapter = new PublishListAdapter();
        adapter.setItemClickListener(profileClickListener);
        adapter.setItemLongClickListener(longClickListener);
        binding.recyclerView.setAdapter(adapter);

        loadPublishers();
    }

    private void loadPublishers() {
        ApiProvider.INSTANCE.getApiForFragment(this).getAllPublishers().enqueue(
                new ApiCallback<AMResponse<List<PublishModel>>>(this) {
                    @Override
                    public void onResponse(Response<AMResponse<List<PublishModel>>> response) {
                        // The response list is used three ways: it is put into the global user
                        // pool, cached for refresh, and given to the adapter.
                        GlobalUserPool.getInstance().putAll(response.body().data);

                        publishModels = response.body().data;
                        adapter.updateItems(response.body().data);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                }
        );
    }

    private View.OnClickListener profileClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The row position comes from the clicked view's layout position, and that adapter
            // item's user id is passed to the profile screen.
            int position = binding.recyclerView.getChildLayoutPosition(view);
            UserModel userModel = adapter.getItem(position).getUser();
            Intent intent = new Intent(getContext(), ProfileActivity.class);
            intent.putExtra("INTENT_PROFILE_ACTIVITY", userModel.getUserId());
            startActivity(intent);
        }
    };

    private View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            // Same position lookup as a tap; the menu dialog reports the chosen action back
            // through menuListener together with this member.
            int position = binding.recyclerView.getChildLayoutPosition(view);
            final UserModel userModel = adapter.getItem(position).getUser();
            MemberLongClickMenuDialog dialog = new MemberLongClickMenuDialog(getContext(), userModel, menuListener);
            dialog.show();
            // Returning true consumes the long press, so lifting the finger does not also
            // deliver the click that opens the profile.
            return true;
        }
    };

    /**
     * Dispatches each menu action: follow and unfollow call the API, chat and report open their
     * screens, and block starts the dialog flow.
     */
    private MemberLongClickMenuDialog.MenuListener menuListener = new MemberLongClickMenuDialog.MenuListener() {
        @Override
        public void onMenuAction(MemberLongClickMenuDialog.MenuAction action, UserModel userModel) {
            switch (action) {
                case Follow:
                    follow(userModel);
                    break;
                case UnFollow:
                    unfollow(userModel);
                    break;
                case Chat:
                    ChatActivity.Companion.start(getActivity(), userModel.getUserId());
                    break;
                case Report:
                    ReportActivity.start(getActivity(), "publisherList", userModel.getUserId(), userModel.getNickname());
                    break;
                case Block:
                    block(userModel);
                    break;
            }
        }
    };

    /**
     * Public wrappers: each forwards to a private handler and returns that handler's result.
     */
    public Object onFollowError(Exception exception) {
        return hideProgressOnFailure(exception);
    }

    public Unit onRequestResult(UserModel userModel, Result result) {
        return requestWithHandlers(userModel, result);
    }

    public Object onBlockError(Exception exception) {
        return hideProgressOnError(exception);
    }

    public Object onBlockSuccess(UserModel user, BlockModel model) {
        return showBlockedMessage(user, model);
    }

    public Object onUnblockResult(UserModel userModel, Boolean result) {
        return unblock(userModel, result);
    }
}
