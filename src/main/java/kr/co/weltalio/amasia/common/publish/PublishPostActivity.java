/*
 * Shows the posts of one publisher the user subscribes to, paged from the server into a list that
 * fills from the bottom. onCreate injects the use cases and prefs, looks up the publisher from the
 * global user pool, then builds the header, the list and the first page in that order. Each pull
 * from the top asks for the next page, using the current row count as the offset, and hands it to
 * the adapter in reversed order. Row taps open the photo or video viewer or toggle voice playback.
 * The star button hands off to SendStarCallback, which reads this activity's publisher, prefs and
 * use-case fields directly.
 */
package kr.co.weltalio.amasia.common.publish;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hobby2.talk.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.deeplink.ScreenTarget;
import com.weltalio.prefs.UserPrefs;
import com.weltalio.ui.activity.ChatActivity;
import com.weltalio.ui.common.LovetingWhiteHeader;
import com.weltalio.usecase.ChannelJoinUseCase;
import com.weltalio.usecase.SendMessageUseCase;
import com.weltalio.util.Analytics;

import java.util.Collections;
import java.util.List;

import kr.co.weltalio.amasia.main.chatlist.chatroom.ChatPhotoImageActivity;
import kr.co.weltalio.amasia.main.chatlist.chatroom.ChatRoomListener;
import kr.co.weltalio.amasia.main.myinfo.setting.block.BlockRepository;
import kr.co.weltalio.amasia.model.GlobalUserPool;
import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.PublishPostModel;
import kr.co.weltalio.amasia.model.SubscribeModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.model.VideoModel;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.payment.PurchaseFlowFactory;
import kr.co.weltalio.amasia.payment.PurchaseStarDialog;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.ui.SendStarDialog;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;
import kr.co.weltalio.amasia.util.video.AMVideoActivity;

import retrofit2.Response;

public class PublishPostActivity extends AMActivity {
	@BindView(R.id.recyclerview) RecyclerView recyclerView;
	@BindView(R.id.header) LovetingWhiteHeader header;
	@BindView(R.id.swipy) SwipyRefreshLayout refreshLayout;

	/**
	 * Set once in onCreate from the user pool; every handler calls getUserId on it without a null
	 * check, so the id passed in the intent must be present in the pool.
	 */
	UserModel publisher;
	protected PublishPostAdapter adapter;
	/**
	 * Filled by the injection in onCreate and left package-private because SendStarCallback reads
	 * these three fields itself.
	 */
	ChannelJoinUseCase channelJoinUseCase;
	SendMessageUseCase sendMessageUseCase;
	UserPrefs userPrefs;

	private View.OnClickListener headerClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if(view.getId() == R.id.title_btn)
				finish();
			else if(view.getId() == R.id.publish_setting_btn) {
				Intent intent = new Intent(PublishPostActivity.this, PublishActivity.class);
				intent.putExtra("PUB_USER", publisher.getUserId());
				startActivity(intent);
			}
		}
	};

	private View.OnClickListener itemClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// Maps the tapped row view back to its adapter position, which is used both to fetch
			// the message and to refresh that same row.
			final int pos = recyclerView.getChildLayoutPosition(view);
			final MessageModel message = adapter.getMessage(pos);

			MessageModel.MessageType mt = message.getType();
			// Only these three message types react to a tap; any other type is ignored.
			if(mt == MessageModel.MessageType.YOUR_PHOTO) {
				// 이미지 상세화면으로 이동
				Intent intent = new Intent(PublishPostActivity.this, ChatPhotoImageActivity.class);
				intent.putExtra("INTENT_CHAT_IMAGE_MESSAGE_DATA", message);
				intent.putExtra("INTENT_CHAT_IMAGE_RECEIVER_DATA", UserSession.getInstance().user);
				startActivity(intent);

			} else if(mt == MessageModel.MessageType.YOUR_VOICE) {
				// 음성 재생 or 중지
				messageListener.toggleVoice(message, pos);
				// Rebinds the row so its play or stop state is redrawn after the toggle.
				adapter.notifyItemChanged(pos);

			} else if(mt == MessageModel.MessageType.YOUR_VIDEO) {
				// 비디오 상세화면으로 이동
				VideoModel video = new VideoModel(message.getVideoURL(), message.getMessage());
				AMVideoActivity.show(PublishPostActivity.this, video);
			}
		}
	};

	/**
	 * Given to PurchaseStarDialog by SendStarCallback.onPurchase; a buy request opens the purchase
	 * flow aimed at the subscribe screen, while a finished purchase does nothing here.
	 */
	PurchaseStarDialog.PurchaseStarListener purchaseStarListener = new PurchaseStarDialog.PurchaseStarListener() {
		@Override
		public void onBuyRequested() {
			PurchaseFlowFactory.INSTANCE.create(PublishPostActivity.this, ScreenTarget.SUBSCRIBE).show();
		}
		@Override
		public void onStarsPurchased(int starCount) {
		}
	};

	private ChatRoomListener messageListener = new ChatRoomListener() {
		@Override
		public void onVoiceChanged(MessageModel message) {

		}

		@Override
		public void onItemChanged(final int position) {
			// Adapter notifications have to run on the main thread, so the refresh is posted there
			// whichever thread reports the change.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					adapter.notifyItemChanged(position);
				}
			});
		}
	};

	@OnClick(R.id.chat_btn)
	void chatBtnCB(){
		debugLog("chat");
		ChatActivity.Companion.start(this, publisher.getUserId());
	}

	@OnClick(R.id.star_btn)
	void sendStarBtnCB(){
		debugLog("send star");
		boolean blocked = BlockRepository.getInstance().isBlocked(publisher.getUserId());
		Dialog sendStarDialog;
		// For a blocked publisher a one-button notice is shown instead of the star dialog, so no
		// stars can be sent.
		if(blocked) {
			sendStarDialog = BasicDialogBuilder.createOneBtn(this, getString(R.string.block_info));
		}else{
			sendStarDialog = new SendStarDialog(this, new SendStarCallback(this));
		}
		sendStarDialog.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Injection runs before super.onCreate so the injected fields are set before any lifecycle
		// code can read them.
		getAppComponent().injectPublishPostActivity(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_publish_post);

		String publisherId = getIntent().getStringExtra("publisherId");
		publisher = GlobalUserPool.getInstance().get(publisherId);

		// The order matters: setupRecyclerView creates the adapter that loadPublishPosts reads for
		// its offset.
		setupHeader();
		setupRecyclerView();
		loadPublishPosts();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Checked on each resume rather than only at creation, so a subscription that has ended by
		// the time the user returns closes the screen.
		if (!SubscribeManager.getInstance().isSubscribed(publisher.getUserId())) {
			finish();
		}
		Analytics.INSTANCE.logScreenView(ScreenName.PUBLISH_POST);
	}

	private void loadPublishPosts() {
		final String pubId = publisher.getUserId();
		// The offset is the number of posts already shown: 0 on the first load, and 20 on a later
		// pull if 20 rows are loaded.
		final int offset = adapter.getItemCount();
			ApiProvider.INSTANCE.getApiWithProgress(PublishPostActivity.this).publishPostList(publisher.getUserId(), offset).enqueue(new ApiCallback<AMResponse<List<PublishPostModel>>>(this) {
				@Override
				public void onResponse(Response<AMResponse<List<PublishPostModel>>> response) {
					refreshLayout.setRefreshing(false);

					final AMResponse<List<PublishPostModel>> amResponse = response.body();
					final List<PublishPostModel> posts = amResponse.data;

					// The batch is reversed before it reaches the adapter, so a server list [a, b,
					// c] is passed as [c, b, a].
					Collections.reverse(posts);

					adapter.prependPosts(posts);

					// Only the first page scrolls to the last row; later pages leave the scroll
					// position alone.
					if (offset == 0 && adapter.getItemCount() > 0) {
						recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
					}

					// After each successful page, the publisher's last post in the subscription
					// record is marked as read.
					SubscribeManager.getInstance().findSubscribe(pubId).getPublisher().getLastPost().setIsRead(true);
				}

				@Override
				public void onFailure(Throwable t) {
					// A failure only stops the spinner; the row count is unchanged, so the next
					// pull asks for the same offset again.
					refreshLayout.setRefreshing(false);
				}
			});
	}

	private void setupHeader() {
		SubscribeModel subscribeModel = SubscribeManager.getInstance().findSubscribe(publisher.getUserId());
		// The title is the nickname followed by the remaining subscription days, formatted into
		// the days string.
		String publishText = String.format(getString(R.string.publish_chatlist_days), subscribeModel.getRemainDaysInt());
		String publishTitle = publisher.getNickname() + publishText;
		header.setTitle(publishTitle);

		header.setTextButton(getString(R.string.publish_post_setting), (view) -> openPublishSetting(view));
	}

	private void openPublishSetting(View view){
		Intent intent = new Intent(this, PublishActivity.class);
		intent.putExtra("PUB_USER", publisher.getUserId());
		startActivity(intent);
	}

	private void setupRecyclerView() {
		adapter = new PublishPostAdapter();

		adapter.setOnItemClickListener(itemClickListener);

		recyclerView.setAdapter(adapter);

		LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
		// The list is stacked from the end so it fills from the bottom, and the top pull loads
		// further pages above it; the cast requires the layout to set a LinearLayoutManager.
		layoutManager.setStackFromEnd(true);

		refreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
			@Override public void onRefresh(final SwipyRefreshLayoutDirection direction) {
				// Only a pull from the top loads more; a bottom pull is ignored.
				if (direction == SwipyRefreshLayoutDirection.TOP) {
					loadPublishPosts();
				}
			}
		});
	}
}
