/*
 * Shows the current user's support feedback, one list row per conversation thread. Each time the
 * screen resumes, it requests the user's feedback from the API, clears feedbackMap, groups the
 * items by thread id and sorts each thread's items by their creation-time text, then tells the
 * adapter to redraw. The adapter reads feedbackMap directly, so the row positions, the adapter's
 * count and the list passed on an item click all index the same map. Tapping a row opens the chat
 * screen with that thread's items, the new button opens it empty, and the header button opens the
 * FAQ page.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hobby2.talk.R;
import com.weltalio.GlobalApplication;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.prefs.UserPrefs;
import com.weltalio.ui.activity.WebViewActivity;
import com.weltalio.ui.common.LovetingWhiteHeader;
import com.weltalio.util.Analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import kr.co.weltalio.amasia.model.FeedbackModel;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.AMSortedMap;
import kr.co.weltalio.amasia.web.ApiUrls;

import retrofit2.Response;

public class FeedbackActivity extends AMActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.header)
    LovetingWhiteHeader header;
    @Inject
    UserPrefs userProfile;

    private Context context;
    private FeedbackAdapter adapter;



    /**
     * Keyed by thread id; getValuesByIndex yields one key's items as a list, and key index i is
     * list row i.
     */
    private AMSortedMap<String, FeedbackModel> feedbackMap;

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (v.getId() == R.id.back_button) {
                finish();
            } else if (v.getId() == R.id.faq_btn) {
                Intent intent = new Intent(FeedbackActivity.this, WebViewActivity.class);
                intent.putExtra("HEADER_TITLE_INTENT_KEY", getString(R.string.setting_faq));
                intent.putExtra("Go_TO_URL_INTENT_KEY", ApiUrls.INSTANCE.getFaqUrl(userProfile.isGenderFemale() ? "F" : "M"));
                startActivity(intent);
            }
        }


    };

    /**
     * Rebuilds feedbackMap from a fresh response. Clearing it first keeps repeated fetches (one
     * per onResume) from adding items twice. After grouping, each thread's list is sorted in place
     * so that its first element has the lowest createdAt text and its last the highest, which
     * getView relies on.
     */
    private void groupAndSort(List<FeedbackModel> list) {


        feedbackMap.clear();
        for (FeedbackModel feedback : list) {

            feedbackMap.put(feedback.getThreadId(), feedback);
        }

        for (int i = 0; i < feedbackMap.keySize(); i++) {
            ArrayList<FeedbackModel> values = feedbackMap.getValuesByIndex(i);
            Collections.sort(values, new FeedbackDateComparator());
        }
    }

    /**
     * Orders by createdAt as plain text, not as a parsed time: case-insensitive first, then
     * case-sensitive to break ties. For example, "a1" and "A1" tie in the first pass, and
     * compareTo then puts "A1" first because 'A' sorts before 'a'.
     */
    private class FeedbackDateComparator implements Comparator<FeedbackModel> {

        @Override
        public int compare(FeedbackModel obj1, FeedbackModel obj2) {

            String str1 = obj1.getCreatedAt();
            String str2 = obj2.getCreatedAt();


            int ret = String.CASE_INSENSITIVE_ORDER.compare(str1, str2);

            if (ret == 0) {
                //같을때
                ret = str1.compareTo(str2);
            }
            return ret;
        }
    }

    private void fetchFeedbacks() {


        // Uses the API variant with progress and the session user's id. The callback groups the
        // response body's data and then notifies the adapter, which keeps no copy of its own.
        ApiProvider.INSTANCE.getApiWithProgress(this).feedbackList(UserSession.getInstance().user.getUserId()).enqueue(new ApiCallback<AMResponse<List<FeedbackModel>>>(this) {
            @Override
            public void onResponse(Response<AMResponse<List<FeedbackModel>>> response) {
                groupAndSort(response.body().data);
                adapter.notifyDataSetChanged();
            }

            // On failure the previous map and list are left as they were.
            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    /**
     * Opens the web FAQ with a title from setting_faq, choosing the URL by the stored gender: "F"
     * when female, otherwise "M". viewObj is not read.
     */
    private void openFaq(View viewObj){
        Intent intent = new Intent(FeedbackActivity.this, WebViewActivity.class);
        intent.putExtra("HEADER_TITLE_INTENT_KEY", getString(R.string.setting_faq));
        intent.putExtra("Go_TO_URL_INTENT_KEY", ApiUrls.INSTANCE.getFaqUrl(userProfile.isGenderFemale() ? "F" : "M"));
        startActivity(intent);
    }

    /**
     * Bound to new_btn by the generated binding; starts the chat screen with no thread extra.
     */
    @OnClick
    void onClickNewBtn() {
        startActivity(new Intent(this, FeedbackChatActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Injection runs before super.onCreate, so userProfile is in place before any base-class
        // setup runs.
        GlobalApplication.getInstance().getAppComponent().injectFeedbackActivity(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        // The header's right button, of the SEARCH type, opens the FAQ.
        header.setActionButton(
                LovetingWhiteHeader.ShowPosition.RIGHT,
                LovetingWhiteHeader.ButtonType.SEARCH,
                viewObj -> {

                    openFaq(viewObj);
                }
        );

        this.context = this;

        // The list starts empty here; data arrives only from fetchFeedbacks in onResume, which
        // runs after onCreate.
        feedbackMap = new AMSortedMap<>();
        adapter = new FeedbackAdapter();

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);


    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long itemID) {
        // pos maps to the same key index that getView uses, so this is the sorted list shown in
        // that row; it is passed whole under the room-name key.
        ArrayList<FeedbackModel> list = feedbackMap.getValuesByIndex(pos);
        Intent intent = new Intent(FeedbackActivity.this, FeedbackChatActivity.class);
        intent.putExtra("INTENT_CHANGE_ROOMNAME_CURRENT_ROOMNAME", list);
        startActivity(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so returning from the chat screen shows updated threads and
        // statuses.
        fetchFeedbacks();

        Analytics.INSTANCE.logScreenView(ScreenName.CS_LIST);
    }

    /**
     * Caches the four text views of one row so that recycled rows skip the lookups.
     */
    class ViewHolder {
        private TextView typeView, statusView, messageView, dateView;

        public ViewHolder() {

        }


        public void bindViews(View convertView) {

            typeView = convertView.findViewById(R.id.type_textview);
            statusView = convertView.findViewById(R.id.status_textview);
            messageView = convertView.findViewById(R.id.message_textview);
            dateView = convertView.findViewById(R.id.date_textview);
        }
    }

    class FeedbackAdapter extends BaseAdapter {

        private LayoutInflater inflater;

        public FeedbackAdapter() {
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }


        /**
         * Both helpers assume a thread list is non-empty; after sorting, index 0 has the lowest
         * createdAt and the last index the highest.
         */
        public FeedbackModel getFirstFeedback(int position) {
            ArrayList<FeedbackModel> list = (ArrayList<FeedbackModel>) getItem(position);
            return list.get(0);
        }

        public FeedbackModel getLastFeedback(int position) {
            ArrayList<FeedbackModel> list = (ArrayList<FeedbackModel>) getItem(position);
            return list.get(list.size()-1);
        }

        @Override
        public int getCount() {
            return feedbackMap.keySize();
        }

        @Override
        public Object getItem(int position) {
            return feedbackMap.getValuesByIndex(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; onItemClick uses pos, not the id.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View view;

            // A null convertView means there is no row to recycle, so a new row is inflated with a
            // holder as its tag; otherwise the tagged holder is reused.
            if (convertView == null) {

                holder = new ViewHolder();
                view = inflater.inflate(R.layout.item_feedback_title, parent, false);
                holder.bindViews(view);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();

            }


            // Each row mixes two items: type, message and day come from the thread's first item,
            // while the status badge comes from its last. A thread shows its opening message with
            // its latest status; for three items, the fields come from index 0 and the status from
            // index 2. A non-text first item shows the feedback_photo string instead of its
            // message.
            FeedbackModel first = getFirstFeedback(position);
            FeedbackModel last = getLastFeedback(position);

            holder.typeView.setText(first.getType(context));
            String message = first.isText() ? first.getMessage() : getString(R.string.feedback_photo);
            holder.messageView.setText(message);
            holder.dateView.setText(first.getCreatedDay());

            FeedbackModel.Status status = last.getStatus();
            holder.statusView.setText(status.getText(context));
            holder.statusView.setTextColor(status.getTextColor());
            holder.statusView.setBackgroundResource(status.getBackgroundDrawableId());

            return view;
        }
    }

}
