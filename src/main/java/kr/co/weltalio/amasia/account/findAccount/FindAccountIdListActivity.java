/*
 * Lists the account IDs passed through launch under "datas" in a ListView. A login button goes to
 * LoginActivity, clearing the screens above it. Tapping the help text opens a web page whose URL
 * comes from the base URL in the injected AppPrefs. launch and onCreate must agree on the "datas"
 * key.
 */
package kr.co.weltalio.amasia.account.findAccount;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hobby2.talk.R;
import com.weltalio.GlobalApplication;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.prefs.AppPrefs;
import com.weltalio.ui.LoginActivity;
import com.weltalio.ui.activity.WebViewActivity;
import com.weltalio.util.Analytics;

import java.util.ArrayList;

import kr.co.weltalio.amasia.binding.FindAccountIdListBinding;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.web.ApiUrls;

public class FindAccountIdListActivity extends AMActivity {
    private FindAccountIdListBinding binding;

    /**
     * Injected in onCreate through the app component; only openHelpPage reads it.
     */
    AppPrefs userSession;

    /**
     * Set only in goToLogin.
     */
    Intent loginIntent;

    ArrayList<String> accounts;

    public static void launch(Activity activity, ArrayList<String> accounts) {

        Intent intent = new Intent(activity, FindAccountIdListActivity.class);
        intent.putExtra("datas", accounts);

        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens before any use of userSession.
        GlobalApplication.getInstance().getAppComponent().injectFindAccountIdListActivity(this);
        binding = FindAccountIdListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        accounts = getIntent().getStringArrayListExtra("datas");

        // With no IDs to show, the screen closes itself.
        if (accounts == null || accounts.isEmpty()) {
            finish();
        }

        AccountListAdapter adapter = new AccountListAdapter(this, accounts);
        binding.findAccountUserListView.setAdapter(adapter);

        binding.explainTextView.setText(getString(R.string.intro_explain_need_help));
        binding.explainTextView.setOnClickListener(this::openHelpPage);

        configOnClickListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.INSTANCE.logScreenView(ScreenName.FIND_ID_PW_LIST);
    }

    @Override
    public void configOnClickListener() {
        binding.findAccountUserListLoginBtn.setOnClickListener(this::goToLogin);
    }

    private void goToLogin(View view) {
        loginIntent = new Intent(this, LoginActivity.class);
        loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(loginIntent);
        finish();
    }

    /**
     * Shows one text row per account ID, and getItemId uses the position as the row id.
     */
    private class AccountListAdapter extends BaseAdapter {
        private ArrayList<String> accounts;
        private Context context;

        public AccountListAdapter(Context context, ArrayList<String> accounts) {
            this.context = context;
            this.accounts = accounts;
        }

        @Override
        public int getCount() {
            return accounts.size();
        }

        @Override
        public Object getItem(int position) {
            return accounts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = null;
            // A recycled row is reused. Otherwise a new one is inflated with attachToRoot false,
            // because the ListView attaches it itself.
            if (convertView == null)
                view = LayoutInflater.from(context).inflate(R.layout.item_find_account_id_list, parent, false);
            else
                view = convertView;
            TextView textView = view.findViewById(R.id.find_account_user_List_item_text);

            textView.setText(accounts.get(position));
            return view;
        }
    }

    private void openHelpPage(View view) {
        // The page URL is derived from the stored base URL, and the web view is opened with an
        // empty title.
        String url = ApiUrls.INSTANCE.buildRegFormUrl(userSession.getBaseUrl());
        WebViewActivity.Companion.start(this, "", url);
    }
}
