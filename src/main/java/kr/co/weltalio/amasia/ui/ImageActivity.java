/*
 * Full-screen pager for one or more images passed in the launching intent, with a page counter
 * and, for another user's images, block and report buttons. onCreate reads the intent extras into
 * fields that the pager adapter, click handlers and onResume analytics read later. Blocking runs
 * as a chain: showBlockDialog checks existing block state, and blockUser shows a progress dialog
 * and starts the join use case. handleReportStatus and handleBlockStatus fold use-case results
 * into ImageActivity*Callback objects. The remaining handlers either hide the progress dialog or,
 * on success, restart MainActivity.
 */
package kr.co.weltalio.amasia.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.hobby2.talk.R;
import com.weltalio.GlobalApplication;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.usecase.BlockUserUseCase;
import com.weltalio.usecase.ChannelJoinUseCase;
import com.weltalio.usecase.Result;
import com.weltalio.util.Analytics;

import kotlin.Unit;

import kr.co.weltalio.amasia.common.publish.PublishActivity;
import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.main.memberlist.memberlistsubs.ReportActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.block.BlockRepository;
import kr.co.weltalio.amasia.model.BlockModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

public class ImageActivity extends AMActivity {
  private String[] imageUrls;
  private UserModel user;
  /**
   * Overwritten in onCreate by the FROM_TO extra, which is null when that extra is absent. Readers
   * therefore compare a constant against it or null-check it first.
   */
  private String fromScreen = "";
  private boolean fromChatRoom;
  private LayoutInflater inflater;
  private Long pendingId = 0L;
  private Runnable pendingRunnable = null;
  private Handler handler = null;
  /**
   * Neither use case is assigned in this class; onCreate passes the activity to the app
   * component's injectImageActivity. blockRequester is used by blockUser and userInfoRequester by
   * handleUserCheck.
   */
  ChannelJoinUseCase blockRequester;
  BlockUserUseCase userInfoRequester;

  private void blockUser(final UserModel selectedUser, View view) {
    showProgressDialog();
    // The request carries an empty first argument plus the user's id and chat pin, and the result
    // goes to ImageActivityUserResultCallback.
    blockRequester.invoke(new ChannelJoinUseCase.ChannelJoinRequest("", selectedUser.getUserId(), selectedUser.getChatPin()),
            new ImageActivityUserResultCallback(this, selectedUser));
  }

  Unit handleReportStatus(UserModel selectedUser, Result<Exception, BlockModel> result) {
    // fold splits the result: an exception goes to ImageActivityErrorCallback, and a BlockModel
    // goes to ImageActivityBlockCallback together with the selected user.
    result.fold(
            new ImageActivityErrorCallback(this),
            new ImageActivityBlockCallback(this, selectedUser)
    );
    return null;
  }

  private void showBlockDialog(final UserModel selectedUser) {
    // Checks run in order and the first match wins. A publisher block offers to open
    // PublishActivity for that user, and an id in the session's blockedUserIds only shows a toast.
    // Only other users reach the repository check and the confirm dialog.
    if (BlockModel.isPublisherBlock(selectedUser.getUserId())) {
      BasicDialogBuilder.createTwoBtn(this, getString(R.string.pub_block_info))
              .setOKBtnClickListener(view -> {
                Intent intent = new Intent(ImageActivity.this, PublishActivity.class);
                intent.putExtra("PUB_USER", selectedUser.getUserId());
                startActivity(intent);
              })
              .show();
    } else if (UserSession.getInstance().blockedUserIds.contains(selectedUser.getUserId())) {
      Toast.makeText(ImageActivity.this, getString(R.string.masterid_block), Toast.LENGTH_SHORT).show();
    } else {
      // 차단하고자 하는 유저를 블락유저목록에서 검색한다.
      String userId = selectedUser.getUserId();
      if (BlockRepository.getInstance().isBlocked(userId)) {
        BasicDialogBuilder.createOneBtn(ImageActivity.this, getString(R.string.block_already_blocked)).show();
      } else {
        // Only the OK button of this confirm dialog, which shows the nickname, starts blockUser.
        BasicDialogBuilder.createTwoBtn(ImageActivity.this,
                String.format(getString(R.string.block_check), selectedUser.getNickname()))
                .setOKBtnClickListener(view -> blockUser(selectedUser, view)).show();
      }
    }
  }

  private int firstCount = 0;
  private int secondCount = 0;

  @OnClick
  void clickedImageFlag(View v) {
    // Does nothing when no user was passed or the images belong to the signed-in user, matching
    // the report layout hidden in onCreate.
    if (user != null && !user.getUserId().equals(UserSession.getInstance().user.getUserId())) {
      switch (v.getId()) {
        case R.id.image_block_btn: {
          showBlockDialog(user);
        }
        break;
        case R.id.image_report_btn: {
          String bgblock = "bgImage";
          String imageblock = "profileImage";
          String chatblock = "chatRoom";

          // Maps fromScreen to a report type: bgImage reports as profileBgImage, and profileImage
          // as profileImage. Otherwise a chat-room launch reports as chatRoom, and any other case
          // opens no report.
          if (bgblock.equals(fromScreen)) {
            ReportActivity.start(ImageActivity.this, "profileBgImage", user.getUserId(),
                    user.getNickname());
          } else if (imageblock.equals(fromScreen)) {
            ReportActivity.start(ImageActivity.this, "profileImage", user.getUserId(),
                    user.getNickname());
          } else if (fromChatRoom) {
            ReportActivity.start(ImageActivity.this, "chatRoom", user.getUserId(),
                    user.getNickname());
          }
        }
        break;
      }
    }
  }

  @OnClick
  void clickedXbtn() {
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    hideStatusBar();
    hideActionBar();

    GlobalApplication.getInstance().getAppComponent().injectImageActivity(this);

    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_image);

    // getIntent()를 통하여 Activity를 열기위한 변수값을 전달해준다.
    user = (UserModel) getIntent().getSerializableExtra("INTENT_IMAGE_ACTIVITY_USERMODEL");
    // A single URL extra wins over the URL array, and only this path reads the chat-room flag and
    // blackens the background. One of the two extras must be present, since imageUrls.length is
    // read right after.
    if (getIntent().hasExtra("INTENT_IMAGE_ACTIVITY_URL")) {
      imageUrls = new String[1];
      imageUrls[0] = getIntent().getStringExtra("INTENT_IMAGE_ACTIVITY_URL");
      fromChatRoom = getIntent().getBooleanExtra("INTENT_IMAGE_ACTIVITY_FROM_CHATROOM", false);

      bgView.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
    } else {
      imageUrls =
              getIntent().getStringArrayExtra("INTENT_IMAGE_ACTIVITY_URLS");
    }
    String fromTo = "INTENT_IMAGE_ACTIVITY_FROM_TO";
    fromScreen = getIntent().getStringExtra(fromTo);
    imageText.setText("1" + "/" + imageUrls.length);

    inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    viewPager.setAdapter(pagerAdapter);
    // The offscreen limit equals the image count, so every page stays instantiated and each image
    // is loaded once.
    viewPager.setOffscreenPageLimit(imageUrls.length);
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

      @Override
      public void onPageSelected(int position) {
        // Positions are zero-based, so position 2 of 5 images shows 3/5.
        imageText.setText(position + 1 + "/" + imageUrls.length);
      }

      @Override
      public void onPageScrolled(int position, float arg1, int arg2) {
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });

    // Report and block controls are hidden when the user is missing and for the signed-in user's
    // own images.
    if (user != null) {
      reportLayout.setVisibility(
              user.getUserId().equals(UserSession.getInstance().user.getUserId()) ? View.GONE : View.VISIBLE);
    } else {
      reportLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Created during field initialization, before onCreate. Its methods read imageUrls and inflater
   * only after setAdapter, and onCreate has set both by then.
   */
  private PagerAdapter pagerAdapter = new PagerAdapter() {

    @Override
    public int getCount() {
      return imageUrls.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      // Each page is inflated without a parent and loads its URL with Glide into a PhotoView. The
      // returned view is also the page key, which isViewFromObject compares by identity and
      // destroyItem removes.
      View view = inflater.inflate(R.layout.item_image, null);
      PhotoView imageView = (PhotoView) view.findViewById(R.id.imageview);
      Glide.with(ImageActivity.this).load(imageUrls[position]).into(imageView);
      if (fromChatRoom) {
        bindOverlay(view);
      }
      container.addView(view);
      return view;
    }

    // Shows the chat-room header and auto-delete button on the page, and makes the page's close
    // button finish the activity.
    private void bindOverlay(View view) {
      LinearLayout chatRoomView = (LinearLayout) view.findViewById(R.id.chat_room_view);
      ImageButton autoDeleteBtn = (ImageButton) view.findViewById(R.id.chat_room_auto_delete_btn);
      autoDeleteBtn.setVisibility(View.VISIBLE);
      chatRoomView.setVisibility(View.VISIBLE);
      ImageView profileImageView = (ImageView) view.findViewById(R.id.profile_imageview);
      TextView nameTextView = (TextView) view.findViewById(R.id.name_textview);
      TextView timeTextView = (TextView) view.findViewById(R.id.time_textview);

      view.findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          finish();
        }
      });
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View v, Object o) {
      return v == o;
    }
  };

  @Override
  protected void onResume() {
    super.onResume();

    // fromScreen may be null when the extra was absent. If none of the three cases match, no
    // screen view is logged.
    if (fromScreen != null && fromScreen.equals("bgImage")) {
      Analytics.INSTANCE.logScreenView(ScreenName.IMAGE_DETAIL_BG);
    } else if (fromScreen != null && fromScreen.equals("profileImage")) {
      Analytics.INSTANCE.logScreenView(ScreenName.IMAGE_DETAIL_PROFILE);
    } else if (fromChatRoom) {
      Analytics.INSTANCE.logScreenView(ScreenName.IMAGE_DETAIL_CHATROOM);
    }
  }

  @BindView(R.id.viewpager) CustomViewPager viewPager;
  @BindView(R.id.image_report_layout) LinearLayout reportLayout;
  @BindView(R.id.image_text) TextView imageText;
  @BindView(R.id.image_back_view) RelativeLayout bgView;

  /**
   * Folds a Boolean result: a failure goes to ImageActivityFailureCallback, and a success goes to
   * ImageActivityUserToggleCallback with the user.
   */
  Unit handleBlockStatus(UserModel user, Result<Exception, Boolean> result) {
    result.fold(
            new ImageActivityFailureCallback(this),
            new ImageActivityUserToggleCallback(this, user));
    return null;
  }

  /**
   * Only hides the progress dialog; the exception is neither shown nor logged, and
   * handleBlockError below does the same.
   */
  Object handleUserInfoError(Exception error) {
    hideProgressDialog();
    return null;
  }

  /**
   * isBlocked is not read; every call fetches the user by id through userInfoRequester and hands
   * the user to ImageActivityUserDataCallback.
   */
  Object handleUserCheck(UserModel user, Boolean isBlocked) {
    userInfoRequester.invoke(new BlockUserUseCase.BlockUserRequest(user.getUserId()),
        new ImageActivityUserDataCallback(this, user));
    return null;
  }

  Object handleBlockError(Exception error) {
    hideProgressDialog();
    return null;
  }

  Object handleBlockSuccess(UserModel selectedUser, BlockModel userBlock) {
    Toast.makeText(
            ImageActivity.this,
            String.format(ImageActivity.this.getString(R.string.block_blocked),
                selectedUser.getNickname()),
            Toast.LENGTH_SHORT).show();
    hideProgressDialog();
    Intent intent = new Intent(this, MainActivity.class);
    // NEW_TASK with CLEAR_TASK empties the current task, so MainActivity starts as its only
    // activity and back cannot return here.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

    startActivity(intent);
    finish();
    return null;
  }
}
