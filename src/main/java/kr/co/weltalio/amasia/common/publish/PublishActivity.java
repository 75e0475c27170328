/*
 * Shows a publisher's profile and paid subscription offers, and lets the current user subscribe or
 * unsubscribe. onCreate resolves the publisher from GlobalUserPool using the "PUB_USER" extra and
 * binds the profile at once. It then fetches publisher info, and the response fills publishModel,
 * prices the 30- and 90-day offers, loads the message page and attaches the offer click listeners.
 * A tap runs showSubscribeDialog, then subscribe2, which either offers ways to get more pins or
 * sends the subscribe request handled by SubscribeCallback. The action bar's non-back control runs
 * showUnsubscribeDialog, then unsubscribePublisher.
 */
package kr.co.weltalio.amasia.common.publish;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.hobby2.talk.R;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.deeplink.ScreenTarget;
import com.weltalio.socket.ChatSocket;
import com.weltalio.util.Analytics;

import okhttp3.ResponseBody;

import javax.inject.Inject;

import kr.co.weltalio.amasia.main.chatlist.ChatListManager;
import kr.co.weltalio.amasia.model.GlobalUserPool;
import kr.co.weltalio.amasia.model.PublishModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.JsonBodyBuilder;
import kr.co.weltalio.amasia.payment.PurchaseFlowFactory;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.ui.GradeImageView;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.Gender;
import kr.co.weltalio.amasia.util.Grade;
import kr.co.weltalio.amasia.util.IgaworksUtil;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

import retrofit2.Response;

public class PublishActivity extends AMActivity {

    /**
     * Publisher taken from the shared pool in onCreate; SubscribeResultListener also reads it
     * through the activity reference to log, join the room and open the info dialog.
     */
    UserModel userModel;
    /**
     * Null until loadPublisherInfo's response arrives; getPinCost and SubscribeResultListener
     * (which adds it to the chat list) both depend on it being set.
     */
    PublishModel publishModel;

    @BindView(R.id.days30textview)
    TextView days30TextView;

    @BindView(R.id.days90textview)
    TextView days90TextView;

    @BindView(R.id.grade_imageview)
    GradeImageView gradeImageView;

    @BindView(R.id.nickname_textview)
    TextView nicknameTextview;

    @BindView(R.id.age_textview)
    TextView ageTextView;

    @BindView(R.id.location_textview)
    TextView locationTextView;

    @BindView(R.id.fancount_textview)
    TextView fancountTextView;

    @BindView(R.id.web_view)
    WebView webView;

    /**
     * Injected in onCreate; used here to leave the publisher room and by SubscribeResultListener
     * to join it.
     */
    @Inject
    ChatSocket chatSocket;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so chatSocket is set before any later step or callback can use it.
        getAppComponent().injectPublishActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish);
        setBackButtonActionBar(R.string.publish_title);
        // The back button closes the screen; a click on any other view in this action bar layout
        // goes to the unsubscribe dialog.
        setCustomActionBar(R.layout.actionbar_publish, view -> {
            if (view.getId() == R.id.back_button) {
                finish();
            } else {
                showUnsubscribeDialog();
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });
        WebSettings webSettings = webView.getSettings();
        // The publisher page loaded in bindPublisherInfo runs with JavaScript and DOM storage on,
        // and compatibility mode lets it load some http resources inside an https page.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setDomStorageEnabled(true);

        // userModel is read from the shared pool, not fetched, so the publisher must already be
        // cached there: bindUserProfile and every later step dereference it.
        final String userId = getIntent().getStringExtra("PUB_USER");
        userModel = GlobalUserPool.getInstance().get(userId);
        bindUserProfile();
        loadPublisherInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.INSTANCE.logScreenView(ScreenName.PUBLISH_GUIDE);
    }

    /**
     * Sends the user and publisher ids; on response it shows a toast and clears local state in
     * three places keyed by the publisher id: the subscription record, the socket room and the
     * chat-list entries.
     */
    private void unsubscribePublisher() {
        debugLog("unsubscribe");

        JsonBodyBuilder builder = new JsonBodyBuilder();
        builder.put("userId", UserSession.getInstance().user.getUserId());
        builder.put("publisherId", userModel.getUserId());
        ApiProvider.INSTANCE.getApiWithProgress(this).unsubscribe(builder.toRequestBody()).enqueue(new ApiCallback<AMResponse<ResponseBody>>(this) {
            @Override
            public void onResponse(Response<AMResponse<ResponseBody>> response) {
                Toast.makeText(PublishActivity.this, getString(R.string.publish_unsubscribe_ok), Toast.LENGTH_SHORT).show();
                SubscribeManager.getInstance().removeSubscribe(userModel.getUserId());
                chatSocket.leavePublisherRoom(userModel.getUserId());
                ChatListManager.getInstance().removeByFemaleId(userModel.getUserId());
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    // 30 days cost the base pin; 90 days cost three times that, less 15%
    private int getPinCost(int days) {
        if (days == 30) {
            return publishModel.getPin();
        }
        // Example: pin 100 gives 300 − 45 = 255; the int cast drops the fraction, so pin 7 gives
        // 21 − 3.15 = 17.85, which becomes 17. Any days value other than 30 takes this branch.
        return (int) (publishModel.getPin() * 3 - publishModel.getPin() * 3 * 0.15);
    }

    private void loadPublisherInfo() {
        ApiProvider.INSTANCE.getApiWithProgress(this).getPublisherInfo(userModel.getUserId()).enqueue(new ApiCallback<AMResponse<PublishModel>>(this) {
            @Override
            public void onResponse(Response<AMResponse<PublishModel>> response) {
                // isDestroyed exists only from API 17; on older versions the check is skipped and
                // binding goes ahead.
                if (Build.VERSION.SDK_INT >= 17) {
                    // The response can arrive after the screen has closed; returning keeps it from
                    // writing to a destroyed activity's views.
                    if (isDestroyed()) {
                        return;
                    }
                }
                publishModel = response.body().data;

                bindPublisherInfo();
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    /**
     * The offer buttons get their listeners only here, after publishModel is set, so a tap can
     * never reach getPinCost while it is still null.
     */
    private void bindPublisherInfo() {
        findViewById(R.id.days30).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSubscribeDialog(30);
            }
        });
        findViewById(R.id.days90).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSubscribeDialog(90);
            }
        });
        days30TextView.setText(String.format(getString(R.string.publish_30days), getPinCost(30)));
        days90TextView.setText(String.format(getString(R.string.publish_90days), getPinCost(90)));
        fancountTextView.setText(String.format(getString(R.string.publish_fancount), publishModel.getFanCount()));
        webView.loadUrl(publishModel.getMessageURL());
    }

    private void bindUserProfile() {
        nicknameTextview.setText(userModel.getNickname());
        gradeImageView.setProfile(userModel.getImageUrl(), Grade.GRADE_PUBLISHER, Gender.FEMALE);
        ageTextView.setText(String.format(getString(R.string.publish_age), userModel.getAge()));
        locationTextView.setText(String.format(getString(R.string.publish_location), userModel.getLocation()));
    }

    private void showUnsubscribeDialog() {
        // Unsubscribing is offered only if SubscribeManager reports an active subscription to this
        // publisher; otherwise only an error toast appears.
        if (SubscribeManager.getInstance().isSubscribed(userModel.getUserId())) {
            // The message format takes the nickname twice, so it is passed twice.
            BasicDialogBuilder.createTwoBtn(this, String.format(getString(R.string.publish_unsubscribe_message), userModel.getNickname(), userModel.getNickname()))
                    .setOKBtnClickListener(v -> {
                        unsubscribePublisher();
                    }).show();
        } else {
            Toast.makeText(PublishActivity.this, getString(R.string.publish_unsubscribe_err), Toast.LENGTH_SHORT).show();
        }
    }

    private void showSubscribeDialog(final int days) {
        // The price is computed once and passed on to subscribe2, so the amount confirmed here is
        // the amount sent and later deducted.
        final int pin = getPinCost(days);
        final String nickname = userModel.getNickname();
        debugLog(days + "");
        debugLog(pin + "");
        BasicDialogBuilder.createTwoBtn(this, String.format(getString(R.string.publish_subscribe_confirm), nickname, days, pin))
                .setRightBtnText(getString(R.string.publish))
                .setOKBtnClickListener(v -> subscribe2(days, pin)).show();
    }

    private void subscribe2(int days, int pin) {
        // The check uses the locally held pin balance. If the balance is short, no request is
        // sent: the left button opens the free-pin offer screen and the right one opens the
        // purchase flow for the subscribe target.
        if (UserSession.getInstance().user.getPin() < pin) {
            BasicDialogBuilder.createTwoBtn(this, getString(R.string.chat_room_not_enough_pin))
                    .setLeftBtnText(getString(R.string.purchase_pin_for_free))
                    .setCancelBtnClickListener(v -> {
                        IgaworksUtil.showIgworksAdpopcornActivity(PublishActivity.this);
                    })
                    .setRightBtnText(getString(R.string.purchase_pin_title))
                    .setOKBtnClickListener(v -> {
                        PurchaseFlowFactory.INSTANCE.create(PublishActivity.this, ScreenTarget.SUBSCRIBE).show();
                    }).show();
        } else {
            JsonBodyBuilder builder = new JsonBodyBuilder();
            builder.put("userId", UserSession.getInstance().user.getUserId());
            builder.put("publisherId", userModel.getUserId());
            builder.put("pin", pin);
            builder.put("days", days);
            // SubscribeCallback keeps the activity, pin and days so it can deduct the pins and
            // finish the flow after the server responds.
            ApiProvider.INSTANCE.getApiWithProgress(this).subscribe(builder.toRequestBody())
                    .enqueue(new SubscribeCallback(this, pin, days));
        }
    }
}
