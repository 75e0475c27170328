/*
 * Shows one signup term document in a WebView, selected by the integer "provision" extra. onCreate
 * configures the view and loads the chosen URL. The WebViewClient then drives a progress dialog
 * and a 15-second timeout through timeoutHandler. onPageStarted arms the timeout, onPageFinished
 * and onDestroy clear it, and it shows a network-error toast if the page does not finish in time.
 */
package kr.co.weltalio.amasia.account;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;


import com.hobby2.talk.R;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.util.Analytics;

import kr.co.weltalio.amasia.binding.SignupAgreementDetailBinding;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.web.ApiUrls;

/**
 * 회원가입 약관 상세 내용 보여주는 화면
 */
public class SignupAgreementDetailActivity extends AMActivity {

    private SignupAgreementDetailBinding binding;
    /**
     * Page-load timeout in milliseconds (15000 is 15 seconds), measured from each onPageStarted.
     */
    private long timeoutMillis = 15000;
    /**
     * Created during activity construction, so it posts to the main thread's looper.
     */
    Handler timeoutHandler = new Handler();
    private WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onPermissionRequest(PermissionRequest request) {
            super.onPermissionRequest(request);
        }
    };
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showProgressDialog();
            // 타임아웃 핸들러
            timeoutHandler.removeCallbacksAndMessages(null);
            // Clearing first keeps at most one timeout pending even when redirects start several
            // pages in a row; when it fires, it only hides the dialog and shows a toast, and the
            // load continues.
            timeoutHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideProgressDialog();
                    Toast.makeText(SignupAgreementDetailActivity.this,
                                   getString(R.string.network_error),
                                   Toast.LENGTH_SHORT)
                            .show();
                }
            }, timeoutMillis);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // 타임아웃 핸들러 해제
            timeoutHandler.removeCallbacksAndMessages(null);
            hideProgressDialog();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

            // The dialog is hidden here, but the timeout posted in onPageStarted stays pending
            // until onPageFinished or onDestroy clears it.
            Toast.makeText(SignupAgreementDetailActivity.this,
                           getString(R.string.network_error),
                           Toast.LENGTH_SHORT)
                    .show();
            hideProgressDialog();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Defers to the default handling, which cancels the load on any certificate error.
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 새 주소를 같은 웹뷰 안에서 연다
            view.loadUrl(url);
            // Returning true tells the WebView the navigation was handled, since loadUrl above has
            // already started it.
            return true;
        }
    };

    /**
     * {@link SignupAgreementDetailActivity}를 시작할 때 호출되며 어떤 약관을 보여줄 것인가에 따라 웹뷰에 불러올 주소를
     * 정한다.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.binding = SignupAgreementDetailBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        // Defaults to 0, so a missing extra shows the service terms.
        int provision = getIntent().getIntExtra("provision", 0);

        binding.webView.setWebViewClient(webViewClient);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDatabaseEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        // An https page will not load http subresources.
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Stays empty for provision 3 and for any value outside 0 to 5, and that empty string is
        // what loadUrl receives.
        String url = "";

        switch (provision) {
            case 0: {
                setBackButtonActionBar("");
                url = ApiUrls.INSTANCE.getServiceTermsUrl();
                break;
            }
            case 1: {
                setBackButtonActionBar("");
                url = ApiUrls.INSTANCE.getPrivacyTermsUrl();
                break;
            }
            case 2: {
                setBackButtonActionBar("");
                url = ApiUrls.INSTANCE.getLocationTermsUrl();
                break;
            }
            case 3: {
                setBackButtonActionBar("");
                break;
            }
            case 4: {
                setBackButtonActionBar("");
                url = ApiUrls.INSTANCE.getMarketingTermsUrl();
                break;
            }
            case 5: {
                setBackButtonActionBar("");
                url = ApiUrls.INSTANCE.getYouthTermsUrl();
                break;
            }
        }

        binding.webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending timeout so its toast cannot fire after the screen is gone.
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.INSTANCE.logScreenView(ScreenName.SIGNUP_AGREEMENT_DETAIL);
    }
}
