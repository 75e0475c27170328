/*
 * Shows one event passed in by intent, renders its HTML content in a WebView, and lets the member
 * join it by choosing an option and spending pins. onCreate reads the event, configures the
 * WebView and loads the content, and onResume asks the server for this member's saved result,
 * which sets selectedOptionId, alreadySubmitted and which buttons are visible. A submit tap then
 * does one of four things: it reopens the result screen, asks for an option, handles a pin
 * shortfall, or goes through confirmAndSubmit to submitEvent. submitEvent posts the choice, lowers
 * the session pin balance and opens EventResultActivity. selectedOptionId and alreadySubmitted are
 * the state these steps share.
 */
package kr.co.weltalio.amasia.main.membergrid.event;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.hobby2.talk.R;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.deeplink.ScreenTarget;
import com.weltalio.ui.common.LovetingWhiteHeader;
import com.weltalio.util.Analytics;

import okhttp3.ResponseBody;

import java.net.URISyntaxException;

import kr.co.weltalio.amasia.model.MainEventModel;
import kr.co.weltalio.amasia.model.MainEventOptionModel;
import kr.co.weltalio.amasia.model.MainEventResultModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.JsonBodyBuilder;
import kr.co.weltalio.amasia.payment.PurchaseFlowFactory;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.Gender;
import kr.co.weltalio.amasia.util.IgaworksUtil;
import kr.co.weltalio.amasia.util.dialog.BasicDialog;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

import retrofit2.Response;

public class EventDetailActivity extends AMActivity {
    @BindView(R.id.selectBtn)
    Button selectBtn;
    @BindView(R.id.showAllBtn)
    Button showAllBtn;
    @BindView(R.id.submitBtn)
    Button submitBtn;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.header)
    LovetingWhiteHeader header;

    /**
     * Event on display, read from the "event" intent extra in onCreate; every method that uses it
     * dereferences it without a null check.
     */
    private MainEventModel event;
    /**
     * Option id used for submission, set from the picker dialog, from the event's random option,
     * or from the server's saved result; it stays null until one of these sets it. Both
     * submitEvent and openResultScreen pass it to getOptionByName.
     */
    private String selectedOptionId;
    
    /**
     * Becomes true when the server reports a saved result for this member or a submit succeeds;
     * from then on a submit tap only reopens the result screen.
     */
    private boolean alreadySubmitted = false;

    /**
     * Asks for confirmation only when the event costs pins. For example, a pin cost of 3 shows a
     * two-button dialog with 3 formatted into the message and submits on OK; a cost of 0 or less
     * submits at once.
     */
    private void confirmAndSubmit() {
        if (event.getPin() > 0) {
            BasicDialogBuilder.createTwoBtn(this,
                    getString(R.string.main_event_detail_submit_title),
                    String.format(getString(R.string.main_event_detail_submit_info), event.getPin()))
                    .setOKBtnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            submitEvent();
                        }
                    })
                    .show();
        } else {
            submitEvent();
        }
    }

    /**
     * Fetches this member's saved result for the event behind a progress indicator and sets the
     * buttons from it. It runs on every onResume, so the screen refreshes after returning from
     * other screens.
     */
    private void loadMemberResult() {
        String userId = UserSession.getInstance().user.getUserId();
        int eventId = event.getId();

        ApiProvider.INSTANCE.getApiWithProgress(this)
                .getMainEventResult(userId, eventId)
                .enqueue(new ApiCallback<AMResponse<MainEventResultModel>>(this) {
                    @Override
                    public void onResponse(Response<AMResponse<MainEventResultModel>> response) {
                        // The body is dereferenced directly; a null data field takes the
                        // not-yet-joined branch and anything else takes the saved-result branch.
                        AMResponse<MainEventResultModel> resp = response.body();

                        // 아직 참여하지 않은 경우.
                        if (resp.data == null) {
                            // 선택가능한 이벤트 여부에 따라 UI 설정.
                            if (event.isSelectable()) {
                                selectBtn.setVisibility(View.VISIBLE);
                            } else {
                                selectBtn.setVisibility(View.GONE);

                                // A non-selectable event gets its option from getRandomOption.
                                // Without one there is nothing to submit, so the submit button is
                                // hidden and the method returns before the button would be made
                                // visible.
                                MainEventOptionModel randomOption = event.getRandomOption();
                                if (randomOption == null) {
                                    submitBtn.setVisibility(View.GONE);
                                    return;
                                } else {
                                    selectedOptionId = event.getRandomOption().getOptionId();
                                }
                            }
                            submitBtn.setVisibility(View.VISIBLE);
                        }
                        // 결과를 이미 본 사용자인 경우.
                        else {
                            // The saved option is copied into selectedOptionId so that
                            // openResultScreen can look it up, and the submit button is relabelled
                            // instead of posting again.
                            alreadySubmitted = true;

                            selectBtn.setVisibility(View.GONE);
                            selectedOptionId = resp.data.getOption().getOptionId();

                            submitBtn.setVisibility(View.VISIBLE);
                            submitBtn.setText(getString(R.string.main_event_detail_paid));
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {}
                });
    }

    /**
     * Passes the option found by getOptionByName(selectedOptionId) as the "result" extra;
     * EventResultActivity casts it back to MainEventOptionModel and shows its content.
     */
    private void openResultScreen() {
        Intent intent = new Intent(this, EventResultActivity.class);
        intent.putExtra("result", event.getOptionByName(selectedOptionId));
        startActivity(intent);
    }

    /**
     * Builds a JSON body with eventId, userId, the option id resolved through getOptionByName and
     * the pin cost, then posts it without a progress indicator.
     */
    private void submitEvent() {
        String userId = UserSession.getInstance().user.getUserId();
        int eventId = event.getId();

        JsonBodyBuilder builder = new JsonBodyBuilder();
        builder.put("eventId", eventId);
        builder.put("userId", userId);
        builder.put("optionId", event.getOptionByName(selectedOptionId).getOptionId());
        builder.put("pin", event.getPin());

        ApiProvider.INSTANCE.getApi().addMainEventResult(builder.toRequestBody())
                .enqueue(new ApiCallback<AMResponse<MainEventResultModel>>() {
                    @Override
                    public void onResponse(Response<AMResponse<MainEventResultModel>> response) {
                        String msg = getString(R.string.main_event_detail_submit_ok);
                        Toast.makeText(EventDetailActivity.this, msg, Toast.LENGTH_SHORT).show();

                        // 세션 핀 업데이트. (핀을 감소시킨다.)
                        UserSession.getInstance().user.addPin(-event.getPin());

                        // Set before the result screen opens, so a submit tap after returning here
                        // reopens the result instead of posting again.
                        alreadySubmitted = true;
                        openResultScreen();
                    }

                    @Override
                    public void onFailure(Throwable e) {}
                });
    }

    /**
     * Offered to male members who cannot afford the event. The left button opens the screen from
     * IgaworksUtil.showIgworksAdpopcornActivity, and the right button shows the purchase flow
     * created for ScreenTarget.EVENT. The activity is captured as a final context for the
     * anonymous listeners.
     */
    private void showNotEnoughPinDialog() {
        final Context context = this;
        BasicDialogBuilder.createTwoBtn(this, getString(R.string.more_not_enough_pin))
                .setLeftBtnText(getString(R.string.purchase_pin_for_free))
                .setCancelBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IgaworksUtil.showIgworksAdpopcornActivity(context);
                    }
                })
                .setRightBtnText(getString(R.string.purchase_pin_title))
                .setOKBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PurchaseFlowFactory.INSTANCE.create(context, ScreenTarget.EVENT).show();
                    }
                })
                .show();
    }

    /**
     * Lists the event's option labels as a single choice with nothing preselected (-1). The tapped
     * index is looked up in getOptions, so getOptionsStringArray has to list options in the same
     * order.
     */
    @OnClick
    void onClickSelect() {
        AlertDialog.Builder alter = new AlertDialog.Builder(this);

        alter.setSingleChoiceItems(event.getOptionsStringArray(), -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectedOptionId = event.getOptions().get(which).getOptionId();
                // The chosen id also becomes the button's label, and the dialog closes after a
                // single tap.
                selectBtn.setText(selectedOptionId);

                dialog.dismiss();
            }
        });

        alter.create().show();
    }

    @OnClick
    void onClickShowAll() {
        Intent intent = new Intent(this, EventsActivity.class);
        startActivity(intent);
    }

    /**
     * Checks in order: already submitted reopens the result; a selectable event with no option
     * asks for one; a cost above the session balance branches by gender; otherwise
     * confirmAndSubmit runs. With a cost of 10 and a balance of 7 the third branch runs, while a
     * cost of 7 with a balance of 7 goes on to confirmAndSubmit because the comparison is strict.
     */
    @OnClick
    void onClickSubmit() {
        if (alreadySubmitted) {
            openResultScreen();
            return;
        }

        // 선택하지 않은 경우. (다른 옵션의 선택지가 있는 이벤트라면)
        if (event.isSelectable() && selectedOptionId == null) {
            BasicDialogBuilder.createOneBtn(this, getString(R.string.main_event_detail_select_no_opt))
                    .show();
        }
        else if (event.getPin() > UserSession.getInstance().user.getPin()) {
            // 남성회원은 핀 구매 안내로.
            if (UserSession.getInstance().user.getGender() == Gender.MALE) {
                showNotEnoughPinDialog();
            }
            // 여성회원.
            else {
                // Members who are not male get a toast with the multimsg_edit_dialog_hint string
                // instead of the purchase dialog.
                String msg = getString(R.string.multimsg_edit_dialog_hint);
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            }
        }
        // 충전된 pin이 있다면.
        else {
            confirmAndSubmit();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner_detail);

        // The event must arrive as a Serializable "event" extra, as EventsActivity sends it.
        // Without it, event stays null and the later getContent call throws.
        event = (MainEventModel) getIntent().getSerializableExtra("event");

        // webView 설정.
        webView.getSettings().setJavaScriptEnabled (true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        // A wide viewport together with overview mode fits the page width to the screen once it
        // has loaded.
        webView.getSettings().setUseWideViewPort(true);
        // 로딩완료된 후에는, 모든 페이지 보기.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setDomStorageEnabled(true);
        // 파일 액세스
        webView.getSettings().setAllowFileAccess(true);
        // 모든 페이지에서 "app" 값을 전송합니다 ( UA변경 )
        webView.getSettings().setUserAgentString("app");
        webView.getSettings().setDefaultTextEncodingName("UTF-8");


        //파일에 대한 javascript 실행 액세스 설정
        webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        // view 객체 -> DOM -> 네트워크 소스 이미지
        webView.getSettings().setBlockNetworkImage(false);

        // 멀티 윈도우 설정
        webView.getSettings().setSupportMultipleWindows(true);

        // content url 에의 접속을 허용하는 경우에는 액세스를 수행하기 위한 APK true로 설정. 기본값은 true
        webView.getSettings().setAllowContentAccess(true);
        // 혼합된 컨텐츠 모드를 설정 (MIXED_CONTENT_ALWAYS_ALLOW)
        webView.getSettings().setMixedContentMode(0);

        // 브라우저 설정.
        webView.setWebViewClient( new WebViewClient() );
        webView.setWebChromeClient( new WebChromeClient() );


        // 웹뷰 캐시 클리어
        webView.clearCache(true);

        // Remote debugging of the WebView is turned on only in debuggable builds on API 19 and
        // later, where setWebContentsDebuggingEnabled exists.
        if (Build.VERSION.SDK_INT >= 19
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            webView.setWebContentsDebuggingEnabled(true);
        }

        // Every '+' in the content becomes a space before it is loaded as UTF-8 HTML with an empty
        // base URL, so "Win+a+prize" displays as "Win a prize".
        webView.loadDataWithBaseURL("", event.getContent().replaceAll("\\+", " "), "text/html", "UTF-8", "");
        setBackButtonActionBar(event.getTitle());

        // Replaces the default clients set above with this activity's own clients, so the load
        // below gets the error toast, the intent and market link handling and the JavaScript
        // dialogs shown in app dialogs.
        webView.setWebViewClient( webViewClient );
        webView.setWebChromeClient( webChromeClient );


        webView.loadDataWithBaseURL("", event.getContent().replaceAll("\\+", " "), "text/html", "UTF-8", "");
        setBackButtonActionBar(event.getTitle());
        header.setTitle(event.getTitle());

        // Reports a view of this event to the server; both success and failure are ignored.
        ApiProvider.INSTANCE.getApi().updateEventViewCount(event.getId())
                .enqueue(new ApiCallback<AMResponse<ResponseBody>>() {
                    @Override
                    public void onResponse(Response<AMResponse<ResponseBody>> response) {}

                    @Override
                    public void onFailure(Throwable e) {}
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume so that the button state matches the server's record.
        loadMemberResult();
        Analytics.INSTANCE.logScreenView(ScreenName.EVENT_DETAIL);
    }

    /**
     * Shows load errors as a toast and routes links from the event page.
     */
    private WebViewClient webViewClient = new WebViewClient(){
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The error description is shown to the user before default handling continues.
            Toast.makeText( EventDetailActivity.this, "Warning: "+description, Toast.LENGTH_SHORT ).show();
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // intent scheme: 설치된 앱이 있으면 실행, 없으면 마켓으로 이동
            if (url != null && url.startsWith("intent://")) {
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    restrictToBrowsable(intent);
                    // Any exception in this block, such as a parse error, is printed and falls
                    // through to loading the URL in the WebView.
                    if (getPackageManager().getLaunchIntentForPackage(intent.getPackage()) != null) {
                        startActivity(intent);
                    } else {
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                        marketIntent.setData(Uri.parse("market://details?id=" + intent.getPackage()));
                        startActivity(marketIntent);
                    }
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // 마켓 intent 처리
            else if (url != null && url.startsWith("market://")) {
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    if (intent != null) {
                        restrictToBrowsable(intent);
                        startActivity(intent);
                    }
                    return true;
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }

            // 일반 웹 url 처리
            view.loadUrl(url);
            return false;
        }

        // Adds the browsable category and clears any explicit component and selector, so the
        // parsed intent resolves only through activities that declare themselves browsable.
        private void restrictToBrowsable(Intent intent) {
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
        }
    };

    /**
     * Returning true tells the WebView that the page's alert or confirm is handled here; the
     * JsResult is settled only when one of the dialog's buttons is tapped.
     */
    private WebChromeClient webChromeClient = new WebChromeClient(){
        @Override
        public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
            BasicDialog dialog = BasicDialogBuilder.createOneBtn(EventDetailActivity.this, s1);
            dialog.setOKBtnClickListener((view) -> jsResult.confirm());

            dialog.show();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {
            BasicDialog dialog = BasicDialogBuilder.createTwoBtn(EventDetailActivity.this, s1);
            dialog.setOKBtnClickListener((view) -> jsResult.confirm());
            // Cancelling the dialog reports false back to the page's confirm call.
            dialog.setCancelBtnClickListener((view) -> jsResult.cancel());

            dialog.show();
            return true;
        }
    };
}
