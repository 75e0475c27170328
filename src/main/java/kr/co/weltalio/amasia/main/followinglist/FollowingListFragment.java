/*
 * Shows the members the current user follows, drawn from the FollowingListManager singleton, where
 * a tap opens that member's profile and a long press opens a menu to unfollow, chat, report or
 * block. onActivityCreated builds the adapter, fetches the followings and redraws on success; for
 * male users it also adds a PublisherListFragment over the list and shows the tab row. Unfollowing
 * calls the API directly, while blocking goes through two injected use cases whose results come
 * back through the public subscribe and on methods. A profile sync picks the header's right-hand
 * button.
 */
package kr.co.weltalio.amasia.main.followinglist;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.hobby2.talk.R;
import com.weltalio.GlobalApplication;
import com.weltalio.model.MyData;
import com.weltalio.ui.activity.ChatActivity;
import com.weltalio.ui.common.LovetingWhiteHeader;
import com.weltalio.usecase.BlockUserUseCase;
import com.weltalio.usecase.ChannelJoinUseCase;
import com.weltalio.usecase.Result;
import com.weltalio.usecase.SyncMyProfile;

import kotlin.Unit;

import okhttp3.ResponseBody;

import kr.co.weltalio.amasia.binding.FollowedListBinding;
import kr.co.weltalio.amasia.common.profile.ProfileActivity;
import kr.co.weltalio.amasia.common.publish.MyFansActivity;
import kr.co.weltalio.amasia.common.publish.PublishActivity;
import kr.co.weltalio.amasia.main.memberlist.MemberLongClickMenuDialog;
import kr.co.weltalio.amasia.main.memberlist.memberlistsubs.ReportActivity;
import kr.co.weltalio.amasia.main.search.SearchDetailActivity;
import kr.co.weltalio.amasia.model.BlockModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMFragment;
import kr.co.weltalio.amasia.util.Gender;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

import retrofit2.Response;

public class FollowingListFragment extends AMFragment {
    private FollowedListBinding binding;
    /**
     * Not assigned in this class; they must be set before onActivityCreated invokes
     * followingRepository and before a block is confirmed.
     */
    SyncMyProfile followingRepository;
    ChannelJoinUseCase followeeRemover;
    BlockUserUseCase blockRequester;
    private FollowingMemberListAdapter followingAdapter;
    /**
     * Stays null unless addPublisherFragment ran, which happens only for male users; onRefresh
     * checks for null before forwarding.
     */
    private PublisherListFragment publisherFragment;

    @BindString(R.string.following_empty)
    String emptyMessage;

    /**
     * Wired to publish_btn by FollowingListFragment_ViewBinding, which wraps it in a debouncing
     * listener.
     */
    @OnClick(R.id.publish_btn)
    void changeToPublishers() {
        showPublisherList();
    }
    @BindView(R.id.empty_view)
    LinearLayout emptyView;

    @BindView(R.id.empty_message)
    TextView emptyMessageTextView;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.publisher_fragment_container)
    FrameLayout publisherContainer;

    @BindView(R.id.tab_container)
    View tabContainer;

    @Override
    public void onPageSelected() {
        super.onPageSelected();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        // Redraws from the cached list held by the manager, then lets the publisher list refresh
        // itself if it was added.
        refreshList();

        if (publisherFragment != null)
            publisherFragment.onRefresh();
    }

    /**
     * Rebuilds the screen from the FollowingListManager singleton without any network call. The
     * adapter's items are replaced; an empty list shows the empty view and its message, otherwise
     * the empty view is hidden. Needs binding, so it can only run after onCreateView.
     */
    public void refreshList() {
        followingAdapter.setItems(FollowingListManager.getInstance().getFollowings());
        if (FollowingListManager.getInstance().getFollowings().size() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
            showEmptyMessage();
        }
        else {
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // One listener serves every row, so the tapped row view is mapped back to its adapter
            // position here.
            int itemPosition = binding.recyclerView.getChildLayoutPosition(v);

            UserModel item = followingAdapter.getItem(itemPosition).getUser();

            Intent intent = new Intent(getContext(), ProfileActivity.class);
            // The profile to open is passed as the user id under this key.
            intent.putExtra("INTENT_PROFILE_ACTIVITY", item.getUserId());
            startActivity(intent);
        }
    };

    private View.OnLongClickListener itemLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            final int itemPosition = binding.recyclerView.getChildLayoutPosition(view);

            UserModel item = followingAdapter.getItem(itemPosition).getUser();

            // The dialog reports the chosen action and this user back through menuActionListener.
            new MemberLongClickMenuDialog(getContext(), item, menuActionListener).show();

            // Returning true consumes the long press, so no click is delivered on release.
            return true;
        }
    };

    private MemberLongClickMenuDialog.MenuListener menuActionListener = this::onMenuAction;

    private void onMenuAction(MemberLongClickMenuDialog.MenuAction menuAction, UserModel targetUser) {
        // Only these four actions do anything; any other value falls through without effect.
        switch (menuAction) {
            case UnFollow:
                unfollow(targetUser);
                break;
            case Chat:
                ChatActivity.Companion.start(getActivity(), targetUser.getUserId());
                break;
            case Report:
                ReportActivity.start(getActivity(), "followList", targetUser.getUserId(), targetUser.getNickname());
                break;
            case Block:
                blockUser(targetUser);
                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // With no logged-in user this returns before the adapter exists, so followingAdapter stays
        // null and no fetch, tab or header setup happens.
        if (UserSession.getInstance().user == null) return;
        followingAdapter = new FollowingMemberListAdapter();
        followingAdapter.setOnItemClickListener(itemClickListener);
        followingAdapter.setOnItemLongClickListener(itemLongClickListener);
        binding.recyclerView.setAdapter(followingAdapter);
        // The members followed are fetched once the list exists; the tab shows them when selected.
        FollowingListManager.getInstance().fetchFollowings(new FollowingListManager.FollowingListCallback() {
            @Override
            public void onSuccess() {
                refreshList();
            }

            // A failed fetch leaves the list as it was.
            @Override
            public void onFailure() {
            }
        });

        // For male users the publisher list is added and, through addPublisherFragment, shown at
        // once, so it covers the following list until hidden.
        if (UserSession.getInstance().user.getGender() == Gender.MALE) {
            addPublisherFragment();
            binding.tabContainer.setVisibility(View.VISIBLE);
        }
        else
            binding.tabContainer.setVisibility(View.GONE);

        // Load my profile to set up the header button
        followingRepository.invoke(new SyncMyProfile.SyncMyProfileRequest(false), new FollowingResultCallback(this));
    }

    private void showEmptyMessage() {
        // Parsed as HTML so markup in the resource text shows as styling.
        binding.emptyMessage.setText(Html.fromHtml(getString(R.string.following_empty)));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs in onCreate, which the lifecycle calls before onActivityCreated uses the injected
        // use cases.
        GlobalApplication.getInstance().getAppComponent().injectFollowingListFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here because the fragment manager attaches the returned
        // root itself.
        binding = FollowedListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * PublisherListFragment calls hide() on this handler; hiding redraws the following list before
     * collapsing the container.
     */
    private PublisherListFragment.Hideable publisherListListener = new PublisherListFragment.Hideable() {
        @Override
        public void hide() {
            hidePublisherList();
        }
    };

    private void addPublisherFragment() {
        publisherFragment = new PublisherListFragment();
        publisherFragment.hideHandler = publisherListListener;

        // Added through the activity's fragment manager into this fragment's container; commit
        // schedules the add rather than running it at once.
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.add(R.id.publisher_fragment_container, publisherFragment);
        ft.commit();

        showPublisherList();
    }

    private void showPublisherList() {
        // Refreshes the publisher data each time the list is shown.
        publisherFragment.onRefresh();

        binding.publisherFragmentContainer.setVisibility(View.VISIBLE);
    }

    private void hidePublisherList() {
        // Redraws the following list first so it is current when it becomes visible again.
        refreshList();

        binding.publisherFragmentContainer.setVisibility(View.GONE);
    }

    private void unfollow(final UserModel userModel) {
        // The manager maps a user id to the id of the follow record; -1 means no record, so the
        // unfollow quietly does nothing.
        long followeeId = FollowingListManager.getInstance().getFollowingId(userModel.getUserId());
        if (followeeId == -1) return;
        ApiProvider.INSTANCE.getApiForFragment(this).removeFollowee(followeeId)
        .enqueue(new ApiCallback<AMResponse<ResponseBody>>(this) {
            @Override
            public void onResponse(Response<AMResponse<ResponseBody>> response) {
                // The manager and screen change only when the server reports success; afterwards
                // the list no longer holds this user.
                if (response.body().success) {
                    FollowingListManager.getInstance().removeUser(userModel);
                    refreshList();
                    Toast.makeText(getActivity(), String.format(getString(R.string.following_end), userModel.getNickname()), Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Throwable t) {}
        });
    }

    private void blockUser(final UserModel userModel) {
        // Three cases: a publisher block leads to a dialog that can open PublishActivity for this
        // user, an already blocked user gets a toast, and anyone else gets a confirmation dialog.
        if (BlockModel.isPublisherBlock(userModel.getUserId())) {
            BasicDialogBuilder.createTwoBtn(getActivity(), getString(R.string.pub_block_info))
                    .setOKBtnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getActivity(), PublishActivity.class);
                            intent.putExtra("PUB_USER", userModel.getUserId());
                            startActivity(intent);
                        }
                    })
                    .show();
        }
        else if (UserSession.getInstance().blockedUserIds.contains(userModel.getUserId())) {
            Toast.makeText(getActivity(), getString(R.string.masterid_block), Toast.LENGTH_SHORT).show();
        }
        else {
            BasicDialogBuilder.createTwoBtn(getActivity(),
                    String.format(getString(R.string.block_check), userModel.getNickname()))
                    .setOKBtnClickListener(view -> confirmBlock(userModel, view))
                    .show();
        }
    }

    private void confirmBlock(UserModel userModel, View view) {
        // The progress dialog shown here is hidden by onRemoveFailure, onBlockFailure or
        // onBlockCompleted, whichever the results reach.
        showProgressDialog();
        // Step one of the block flow; its result goes to UserResultCallback, bound to this
        // fragment and user.
        followeeRemover.invoke(new ChannelJoinUseCase.ChannelJoinRequest("", userModel.getUserId(), userModel.getChatPin()), new UserResultCallback(this, userModel));
    }

    public Unit subscribeFolloweeRemoval(UserModel userModel, Result result) {
        // The result is folded into one of two callbacks, one for failure and one for success,
        // both holding this fragment and, for success, the user.
        result.fold(new FollowingFailureCallback(this), new UserBooleanCallback(this, userModel));
        return null;
    }

    public Object onRemoveFailure(Exception it) {
        hideProgressDialog();
        return null;
    }

    public Object onBlockFailure(Exception it) {
        hideProgressDialog();
        return null;
    }

    public Object onBlockCompleted(UserModel userModel, BlockModel it) {
        Toast.makeText(getActivity(), String.format(getString(R.string.block_blocked), userModel.getNickname()), Toast.LENGTH_SHORT).show();

        hideProgressDialog();

        return null;
    }

    public Unit subscribeBlockRequest(UserModel userModel, Result result) {
        result.fold(new FollowingErrorCallback(this), new BlockUserCallback(this, userModel));
        return null;
    }

    /**
     * The Boolean is passed along but requestBlock does not read it.
     */
    public Object blockUserAsync(UserModel userModel, Boolean it) {
        requestBlock(userModel, it);
        return null;
    }

    private Object requestBlock(UserModel userModel, Boolean it) {
        // Step two of the block flow: the block request carries only the user id, and its result
        // goes to UserUpdateCallback for this user.
        blockRequester.invoke(new BlockUserUseCase.BlockUserRequest(userModel.getUserId()), new UserUpdateCallback(this, userModel));
        return null;
    }

    public Unit subscribeMyData(Result result) {
        // Failure goes to the shared ErrorHandlerCallback, success to MyDataCallback, which
        // reaches the header setup here.
        result.fold(ErrorHandlerCallback.INSTANCE, new MyDataCallback(this));
        return null;
    }

    /**
     * A failed profile load is ignored; the header keeps its current button.
     */
    static Object handleError(Exception exception) {
        return null;
    }

    public Object onMyDataLoaded(MyData myData) {
        setupHeader(myData);

        return null;
    }

    private Object setupHeader(MyData myData) {
        // Publishers get a fans button that opens MyFansActivity; everyone else gets a search
        // button that opens SearchDetailActivity, both on the right.
        if (myData.isPublisher()) {
            binding.header
                    .setActionButton(LovetingWhiteHeader.ShowPosition.RIGHT, LovetingWhiteHeader.ButtonType.FAN, this::openFans);
        } else {
            binding.header
                    .setActionButton(LovetingWhiteHeader.ShowPosition.RIGHT, LovetingWhiteHeader.ButtonType.SEARCH, this::openSearch);
        }
        return null;
    }

    private void openFans(View view) {
        startActivity(new Intent(getContext(), MyFansActivity.class));
    }

    private void openSearch(View view) {
        startActivity(new Intent(getContext(), SearchDetailActivity.class));
    }

}
