/*
 * Shows the admin push messages for the current user as a plain list, each row holding the message
 * text and its creation time. onCreate sets the layout and requests the messages by the session
 * user's id. The response list is wrapped in the inner PushMessageAdapter, whose rows are recycled
 * through view holders kept in view tags. The request uses the progress-showing API, and both
 * callbacks hide the progress dialog themselves. Each resume logs a screen view.
 */
package kr.co.weltalio.amasia.main.myinfo.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.hobby2.talk.R;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.util.Analytics;

import java.util.List;

import kr.co.weltalio.amasia.model.PushModel;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMActivity;

import retrofit2.Response;

public class PushMessageViewActivity extends AMActivity {

    @BindView(R.id.listview)
    ListView listView;

    /**
     * Caches a row's two text views so that recycled rows skip the lookups. bindViews must run
     * once per inflated row before the fields are read.
     */
    class PushMessageViewHolder {
        private TextView messageTextView;
        private TextView dateTextView;

        public void bindViews(View convertView) {
            messageTextView = convertView.findViewById(R.id.message_textview);
            dateTextView = convertView.findViewById(R.id.date_textview);
        }
    }

    /**
     * An inner class that reads items by position and uses the position as the item id.
     */
    class PushMessageAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private List<PushModel> items;

        public PushMessageAdapter(Context context, List<PushModel> items) {
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.items = items;
        }

        @Override
        public int getCount() {
            // An empty list shows no rows.
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            PushMessageViewHolder viewHolder;
            // A new row is inflated and given a holder only when there is no view to recycle.
            // Otherwise the holder is taken from the tag.
            if (view == null) {
                viewHolder = new PushMessageViewHolder();
                view = inflater.inflate(R.layout.item_admin_push, parent, false);
                viewHolder.bindViews(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (PushMessageViewHolder) view.getTag();
            }
            // Both texts are set on every call, because a recycled row still shows the previous
            // item's message and date.
            viewHolder.messageTextView.setText(items.get(position).getMessage());
            viewHolder.dateTextView.setText(items.get(position).getCreatedAt());
            return view;
        }
    }

    private void loadAdminPushes() {
        // This callback is built without passing the activity, and each path below closes the
        // progress dialog itself.
        ApiProvider.INSTANCE.getApiWithProgress(this).getAdminPushes(UserSession.getInstance().user.getUserId()).enqueue(new ApiCallback<AMResponse<List<PushModel>>>() {
            @Override
            public void onResponse(Response<AMResponse<List<PushModel>>> response) {
                // Closes the dialog first, then replaces the list's adapter with one built from
                // the returned data.
                PushMessageViewActivity.this.hideProgressDialog();
                List<PushModel> pushes = response.body().data;
                PushMessageAdapter adapter = new PushMessageAdapter(PushMessageViewActivity.this, pushes);
                listView.setAdapter(adapter);
            }

            @Override
            public void onFailure(Throwable t) {
                // On failure only the dialog is closed. The list keeps whatever adapter it had,
                // which is none on the first load.
                PushMessageViewActivity.this.hideProgressDialog();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_message_view);

        // Runs after setContentView, so listView is bound by the time the response arrives.
        loadAdminPushes();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.INSTANCE.logScreenView(ScreenName.SETTING_RECEIVED_NOTIFICATION);
    }
}
