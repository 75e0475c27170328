/*
 * Lists the events for the current member's gender and app name, fetched once in onCreate behind a
 * progress indicator. loadEvents stores the returned list in events and then setupList builds the
 * adapter on that same list. The row click listener reads that list by the tapped row's layout
 * position and opens EventDetailActivity with the event.
 */
package kr.co.weltalio.amasia.main.membergrid.event;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hobby2.talk.R;
import com.weltalio.AppFlavor;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.util.Analytics;

import java.util.List;

import kr.co.weltalio.amasia.model.MainEventModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMActivity;

import retrofit2.Response;

public class EventsActivity extends AMActivity {
    @BindView(R.id.bannerRecyclerView)
    RecyclerView bannerRecyclerView;

    private List<MainEventModel> events;
    private EventsAdapter adapter;

    /**
     * Shared by every row. The row's layout position indexes events, so the list must not change
     * apart from the adapter. The event is sent as the Serializable "event" extra that
     * EventDetailActivity reads.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = bannerRecyclerView.getChildLayoutPosition(v);
            MainEventModel event = events.get(position);

            Intent intent = new Intent(EventsActivity.this, EventDetailActivity.class);
            intent.putExtra("event", event);
            startActivity(intent);
        }
    };

    private void loadEvents() {
        // The gender's toString and the resolved app name are the two query values for the event
        // list.
        String gender = UserSession.getInstance().user.getGender().toString();
        String appName = AppFlavor.INSTANCE.resolveAppName();

        ApiProvider.INSTANCE.getApiWithProgress(this)
                .getMainEvents(appName, gender)
                .enqueue(new ApiCallback<AMResponse<List<MainEventModel>>>(this) {
                    @Override
                    public void onResponse(Response<AMResponse<List<MainEventModel>>> response) {
                        AMResponse<List<MainEventModel>> resp = response.body();
                        // The body is dereferenced directly, and data is stored as is, so the
                        // adapter later calls size() on it.
                        events = resp.data;
                        setupList();
                    }

                    // On failure setupList never runs, so the RecyclerView keeps no adapter and
                    // stays empty.
                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }
    
    private void setupList() {
        // The adapter holds the same list reference as this activity, and rows are laid out
        // vertically in normal order.
        adapter = new EventsAdapter(this, events, itemClickListener);
        bannerRecyclerView.setAdapter(adapter);
        RecyclerView.LayoutManager layoutManager
                = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        bannerRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner);
        // Events load only here, so the list is not refreshed when returning to this screen.
        loadEvents();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.INSTANCE.logScreenView(ScreenName.EVENT_LIST);
    }
}
