/*
 * Shows a read-only grid of another user's preferences, with the user looked up in GlobalUserPool
 * by an id taken from the launching intent. The adapter lists the full catalogue from
 * PreferenceGroup.getAll for that user's gender and highlights the entries found in the user's own
 * preference list. Row 0 is a header and every later row is shifted by one into the catalogue. The
 * span lookup makes the header and group rows fill all three columns, and item rows take one cell
 * each. No click listeners are attached, so the highlighted set is fixed once the adapter is
 * built.
 */
package kr.co.weltalio.amasia.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hobby2.talk.R;
import com.weltalio.util.Analytics;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.ui.common.LovetingWhiteHeader;

import java.util.ArrayList;
import java.util.List;

import kr.co.weltalio.amasia.model.GlobalUserPool;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.model.preference.IPreference;
import kr.co.weltalio.amasia.model.preference.Preference;
import kr.co.weltalio.amasia.model.preference.PreferenceGroup;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.Gender;

public class OtherPreferenceActivity extends AMActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.header)
    LovetingWhiteHeader header;

    private OtherPreferenceAdapter adapter;
    private Context context;

    /**
     * Set in onCreate before any lookup; getOtherUser and getUserGender both depend on it, so it
     * must be assigned before the adapter or title are built.
     */
    private String userId;

    private Gender getUserGender() {
        return getOtherUser().getGender();
    }

    // Not named getUser: the framework jar the build compiles against has a public
    // ContextWrapper.getUser() (hidden in the SDK), which a private method cannot hide.
    private UserModel getOtherUser() {
        return GlobalUserPool.getInstance().get(userId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preference);

        this.context = this;

        Intent starter = getIntent();
        // The matching user must already be in GlobalUserPool, because the title and adapter below
        // dereference the lookup straight away.
        userId = starter.getStringExtra("INTENT_USER_ID");

        errorLog(userId);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);

        // The lookup reads the adapter field lazily. It works because the adapter is assigned at
        // the end of onCreate, before the list is laid out. View type 0 is checked first because
        // getPreference(0) would index -1.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.getItemViewType(position) == 0) {
                    return 3;
                } else if (adapter.getPreference(position).isGroup()) {
                    return 3;
                }
                return 1;
            }
        });

        recyclerView.setLayoutManager(layoutManager);

        // The nickname fills the first format slot of the title string. Each getOtherUser call is
        // a fresh pool lookup.
        String title = String.format(getString(R.string.pref_other_title), getOtherUser().getNickname());
        header.setTitle(title);

        adapter = new OtherPreferenceAdapter(getOtherUser().getPreferences());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.INSTANCE.logScreenView(ScreenName.OTHER_PREFERENCE);
    }

    /**
     * Base holder so one adapter can return three row kinds. The default bind does nothing and
     * each subclass fills its own views.
     */
    abstract class PreferenceViewHolder extends RecyclerView.ViewHolder {
        public PreferenceViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(int position) {
        }
    }

    class GroupViewHolder extends PreferenceViewHolder {
        public GroupViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(int position) {
            // position is the adapter position including the header, so getPreference subtracts
            // one to reach the catalogue entry.
            IPreference preference = adapter.getPreference(position);

            ImageView imageView = itemView.findViewById(R.id.image_view);
            TextView textView = itemView.findViewById(R.id.text_view);

            imageView.setImageDrawable(preference.getDrawable(context));
            textView.setText(preference.getUIName(context));
        }
    }

    class ItemViewHolder extends PreferenceViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(int position) {
            IPreference preference = adapter.getPreference(position);

            TextView textView = itemView.findViewById(R.id.text_view);
            textView.setText(preference.getUIName(context));

            // Selection is tested with List.contains, so a catalogue entry is highlighted only
            // when it equals one of the user's stored preferences.
            if (adapter.isSelected(preference)) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.white));
                // setBackground exists only from API 16 (JELLY_BEAN), so older devices use the
                // deprecated setBackgroundDrawable with the same drawable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    textView.setBackground(ContextCompat.getDrawable(context, R.drawable.pref_bg_on));
                } else {
                    textView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.pref_bg_on));
                }
            } else {
                textView.setTextColor(ContextCompat.getColor(context, R.color.greyish_brown));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    textView.setBackground(ContextCompat.getDrawable(context, R.drawable.pref_bg));
                } else {
                    textView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.pref_bg));
                }
            }
        }
    }

    class HeaderViewHolder extends PreferenceViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(int position) {
            TextView tv = itemView.findViewById(R.id.pref_title_textview);
            // Rebinds the header text on each bind from the current pool entry, using the nickname
            // as the first format argument.
            tv.setText(String.format(getString(R.string.preference_other_title), getOtherUser().getNickname()));
        }
    }

    class OtherPreferenceAdapter extends RecyclerView.Adapter<PreferenceViewHolder> {
        /**
         * These values must match the literal 0 tested in the span lookup for the header.
         */
        private final int VIEW_TYPE_HEADER = 0;
        private final int VIEW_TYPE_GROUP = 1;
        private final int VIEW_TYPE_ITEM = 2;

        private List<IPreference> allPreferences;
        private List<IPreference> selectedPreferences = new ArrayList<>();

        /**
         * The catalogue comes from the user's gender, and the user's own preferences are copied
         * into a separate list that is only read for highlighting.
         */
        public OtherPreferenceAdapter(List<Preference> preferences) {
            this.allPreferences = PreferenceGroup.getAll(getUserGender());
            selectedPreferences = new ArrayList<>();
            this.selectedPreferences.addAll(preferences);
        }

        public IPreference getPreference(int position) {
            // Maps row to catalogue index: row 1 gives index 0, row 5 gives index 4. Row 0 is the
            // header and must not be passed here.
            return this.allPreferences.get(position - 1);
        }

        public boolean isSelected(IPreference preference) {
            return this.selectedPreferences.contains(preference);
        }

        @Override
        public void onBindViewHolder(PreferenceViewHolder viewHolder, int position) {
            viewHolder.bind(position);
        }

        @Override
        public PreferenceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == VIEW_TYPE_HEADER) {
                // The header is inflated without a parent, like the other row layouts.
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pref_header_other, null);
                PreferenceViewHolder itemViewHolder = new HeaderViewHolder(itemView);
                return itemViewHolder;
            } else {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                if (viewType == VIEW_TYPE_GROUP) {
                    View itemView = inflater.inflate(R.layout.item_pref_group, null);
                    PreferenceViewHolder itemViewHolder = new GroupViewHolder(itemView);
                    return itemViewHolder;
                } else {
                    View itemView = inflater.inflate(R.layout.item_pref_item, null);
                    PreferenceViewHolder itemViewHolder = new ItemViewHolder(itemView);
                    return itemViewHolder;
                }
            }
        }

        @Override
        public int getItemCount() {
            // One extra row for the header. For example, 10 catalogue entries give 11 rows, with
            // rows 1 to 10 mapping to indices 0 to 9.
            return this.allPreferences.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 is tested before getPreference, which would otherwise be asked for index
            // -1.
            if (position == 0) {
                return VIEW_TYPE_HEADER;
            }

            IPreference preference = getPreference(position);
            if (preference.isGroup()) {
                return VIEW_TYPE_GROUP;
            }
            return VIEW_TYPE_ITEM;
        }

    }

}
