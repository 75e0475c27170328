/*
 * Shows the content of one event option, received as the "result" extra, by loading its HTML into
 * a WebView. A button opens the full event list, and each resume logs a screen view.
 */
package kr.co.weltalio.amasia.main.membergrid.event;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hobby2.talk.R;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.util.Analytics;

import kr.co.weltalio.amasia.model.MainEventOptionModel;
import kr.co.weltalio.amasia.util.AMActivity;

public class EventResultActivity extends AMActivity {
    @BindView(R.id.webView)
    WebView webView;

    @OnClick
    void onClickShowAll() {
        Intent intent = new Intent(this, EventsActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_result);

        // Requires a MainEventOptionModel under "result", as EventDetailActivity.openResultScreen
        // supplies; a missing extra makes getContent throw.
        MainEventOptionModel result = (MainEventOptionModel) getIntent().getSerializableExtra("result");

        String content = result.getContent();
        // As on the detail screen, every '+' becomes a space before the content is loaded as UTF-8
        // HTML.
        webView.loadDataWithBaseURL("", content.replaceAll("\\+", " "), "text/html", "UTF-8", "");
        setBackButtonActionBar(getString(R.string.main_event_detail_result));
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.INSTANCE.logScreenView(ScreenName.EVENT_RESULT);
    }
}
