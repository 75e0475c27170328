/*
 * Lets the current user pick preferences in either of two modes chosen by the isFromMyInfo intent
 * extra. When the extra is true, gender and the starting selection come from the session user.
 * Otherwise gender comes from the sign-up record and the selection starts empty. The adapter lays
 * out a header, the gender's catalogue of group and item rows, and a footer. Item clicks toggle
 * entries within a per-group limit, and a footer click checks the selection and submits it. In the
 * first mode the submit calls the injected apiClient and finishes on success; in the second it
 * fills the sign-up record and opens RegisterProfileActivity.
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
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hobby2.talk.R;
import com.weltalio.AppFlavor;
import com.weltalio.GlobalApplication;
import com.weltalio.util.Analytics;
import com.weltalio.model.Home;
import com.weltalio.prefs.UserPrefs;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.ui.activity.RegisterProfileActivity;
import com.weltalio.ui.common.LovetingWhiteHeader;
import com.weltalio.usecase.GetHomeUseCase;
import com.weltalio.usecase.PreferenceUpdateRequest;
import com.weltalio.usecase.Result;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kr.co.weltalio.amasia.model.preference.IPreference;
import kr.co.weltalio.amasia.model.preference.Preference;
import kr.co.weltalio.amasia.model.preference.PreferenceGroup;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.Gender;
import kr.co.weltalio.amasia.web.CountryHelper;

public class PreferenceActivity extends AMActivity
{
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Filled by injectPreferenceActivity in onCreate, and used only when submitting in the
     * isFromMyInfo mode.
     */
    GetHomeUseCase apiClient;

    UserPrefs profileApi;

    private PreferenceAdapter adapter;
    private Context context;
    private boolean isFromMyInfo;

    /**
     * In the sign-up branch, any gender string that does not equal Gender.MALE.toString() exactly,
     * including a different case, maps to FEMALE. signupUser.gender must be non-null there.
     */
    private Gender getUserGender()
    {
        if (isFromMyInfo) {
            return UserSession.getInstance().user.getGender();
        } else {
            if (UserSession.getInstance().signupUser.gender.equals(Gender.MALE.toString())) {
                return Gender.MALE;
            } else {
                return Gender.FEMALE;
            }
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preference);

        // Injection must run before submitPreferences can reach apiClient.
        GlobalApplication.getInstance().getAppComponent().injectPreferenceActivity(this);

        this.context = this;

        Intent starter = getIntent();
        // Defaults to false, which selects the sign-up mode.
        isFromMyInfo = starter.getBooleanExtra("isFromMyInfo", false);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);

        // The header (0) and footer (3) are tested before getPreference, because the footer row
        // lies past the catalogue. With 10 entries the footer is row 11, and getPreference(11)
        // would ask for index 10.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.getItemViewType(position) == 0) {
                    return 3;
                } else if (adapter.getItemViewType(position) == 3) {
                    return 3;
                } else if (adapter.getPreference(position).isGroup()) {
                    return 3;
                }
                return 1;
            }
        });

        recyclerView.setLayoutManager(layoutManager);

        LovetingWhiteHeader header = findViewById(R.id.header);
        header.setTitle(getString(R.string.pref_title));

        // The edit mode seeds the selection from the session user. The sign-up mode uses the
        // no-argument constructor, which starts with an empty selection.
        adapter = (isFromMyInfo) ?
                new PreferenceAdapter(UserSession.getInstance().user.getPreferences()) : new PreferenceAdapter();

        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs a different screen name for each mode.
        Analytics.INSTANCE.logScreenView(isFromMyInfo ?
                ScreenName.MODIFY_PREFERENCE :
                    ScreenName.SIGNUP_PREFERENCE);
    }

    abstract class PreferenceViewHolder extends RecyclerView.ViewHolder
    {
        public PreferenceViewHolder(View itemView)
        {
            super(itemView);
        }

        public void bind(int position)
        {
        }
    }

    class GroupViewHolder extends PreferenceViewHolder
    {

        public GroupViewHolder(View itemView)
        {
            super(itemView);
        }

        @Override
        public void bind(int position)
        {
            IPreference preference = adapter.getPreference(position);

            ImageView imageView = itemView.findViewById(R.id.image_view);
            TextView textView = itemView.findViewById(R.id.text_view);

            imageView.setImageDrawable(preference.getDrawable(context));
            textView.setText(preference.getUIName(context));
        }
    }

    class ItemViewHolder extends PreferenceViewHolder
    {

        public ItemViewHolder(View itemView)
        {
            super(itemView);
        }

        @Override
        public void bind(int position)
        {
            IPreference preference = adapter.getPreference(position);

            TextView textView = itemView.findViewById(R.id.text_view);
            textView.setText(preference.getUIName(context));

            if (adapter.isSelected(preference))
            {
                textView.setTextColor(ContextCompat.getColor(context, R.color.white));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    textView.setBackground(ContextCompat.getDrawable(context, R.drawable.pref_bg_on));
                } else {
                    textView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.pref_bg_on));
                }

            }
            else
            {
                textView.setTextColor(ContextCompat.getColor(context, R.color.greyish_brown));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    textView.setBackground(ContextCompat.getDrawable(context, R.drawable.pref_bg));
                } else {
                    textView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.pref_bg));
                }
            }
        }
    }

    class FooterViewHolder extends PreferenceViewHolder
    {

        public FooterViewHolder(View itemView)
        {
            super(itemView);
        }

        @Override
        public void bind(int position)
        {
            super.bind(position);
            // Only the edit mode relabels the footer button to the OK string. In sign-up mode it
            // keeps the layout's own text.
            if (isFromMyInfo)
            {
                TextView button = itemView.findViewById(R.id.next_btn);
                button.setText(getString(R.string.ok));
            }
        }
    }

    /**
     * Has no bind override, so the header shows its layout content unchanged.
     */
    class HeaderViewHolder extends PreferenceViewHolder
    {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Shared by the footer and item rows. Group and header rows get no listener, so clicks only
     * arrive from rows that are either the footer or an item.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The clicked view's layout position is the adapter row, header included, so it can go
            // straight to getPreference.
            int position = recyclerView.getChildLayoutPosition(v);
            if (adapter.getItemViewType(position) == adapter.VIEW_TYPE_FOOTER) {
                errorLog("next");
                // These comma-joined strings, each ending in a trailing comma, are only passed to
                // errorLog. The request itself is built separately in submitPreferences.
                String prefStr = "";
                String prefValue = "";
                for (IPreference pref : adapter.getSelectedPreferences()) {
                    prefStr += (pref.getUIName(context) + ",");
                    prefValue += (pref.rawValue() + ",");
                }

                errorLog(prefStr);
                errorLog(prefValue);

                submitPreferences();
            } else {
                // Any non-footer click here comes from an item row, so getPreference returns a
                // selectable entry.
                IPreference preference = adapter.getPreference(position);
                errorLog(preference.getUIName(context));
                adapter.toggleSelection(preference);
            }
        }
    };

    class PreferenceAdapter extends RecyclerView.Adapter<PreferenceViewHolder>
    {
        /**
         * The span lookup relies on the literal values 0 and 3 for header and footer.
         */
        private final int VIEW_TYPE_HEADER = 0;
        private final int VIEW_TYPE_GROUP = 1;
        private final int VIEW_TYPE_ITEM = 2;
        private final int VIEW_TYPE_FOOTER = 3;

        private List<IPreference> allPreferences;
        /**
         * The empty list serves the sign-up constructor. The other constructor replaces it with a
         * copy of the given preferences.
         */
        private List<IPreference> selectedPreferences = new ArrayList<>();

        public PreferenceAdapter()
        {
            this.allPreferences = PreferenceGroup.getAll(getUserGender());
        }

        public PreferenceAdapter(List<Preference> preferences)
        {
            this.allPreferences = PreferenceGroup.getAll(getUserGender());
            selectedPreferences = new ArrayList<IPreference>();
            this.selectedPreferences.addAll(preferences);
        }

        public IPreference getPreference(int position)
        {
            return this.allPreferences.get(position - 1); // 첫줄은 헤더임
        }

        /**
         * Counts the selected entries in the same group as currentPref. Selection is allowed while
         * that count is below the group's maxCount: with a max of 3, two selected gives 2 < 3 and
         * is allowed, while three is refused. Every selected entry must be a Preference, since
         * each is cast.
         */
        public boolean canSelect(Preference currentPref) {
            PreferenceGroup currentGroup = currentPref.getGroup(getUserGender());
            int cnt = 0;

            for (IPreference pref : selectedPreferences) {
                Preference selectedPref = (Preference) pref;
                if (currentGroup == selectedPref.getGroup(getUserGender())) {
                    cnt++;
                }
            }

            return (cnt < currentGroup.getMaxCount()) ? true : false;
        }

        public boolean isSelected(IPreference preference)
        {
            return this.selectedPreferences.contains(preference);
        }

        public List<IPreference> getSelectedPreferences()
        {
            return this.selectedPreferences;
        }

        public void toggleSelection(IPreference preference)
        {
            // Adds one for the header to get the row to redraw. Catalogue index 4 becomes row 5.
            // It is computed before the list changes.
            int position = allPreferences.indexOf(preference) + 1;
            // Removal is always allowed. Adding goes through canSelect, and a refusal shows the
            // group limit instead.
            if (selectedPreferences.contains(preference) == true)
            {
                selectedPreferences.remove(preference);

            }
            else
            {
                Preference pref = (Preference) preference;
                if (canSelect(pref))
                {
                    selectedPreferences.add(preference);
                }
                else
                {
                    int maxCount = pref.getGroup(getUserGender()).getMaxCount();
                    // The group's maxCount fills the number slot in the error message.
                    Toast.makeText(context, String.format(getString(R.string.preference_err), maxCount), Toast.LENGTH_SHORT).show();
                }
            }
            // Redraws the row even after a refusal; it then shows the unchanged state.
            notifyItemChanged(position);
        }

        @Override
        public void onBindViewHolder(PreferenceViewHolder viewHolder, int position)
        {
            viewHolder.bind(position);
        }

        @Override
        public PreferenceViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            if (viewType == VIEW_TYPE_HEADER)
            {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pref_header, null);
                PreferenceViewHolder itemViewHolder = new HeaderViewHolder(itemView);
                return itemViewHolder;
            }
            else if (viewType == VIEW_TYPE_FOOTER)
            {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pref_footer, null);
                // The footer is clickable and triggers submit. Group rows below get no listener,
                // so they cannot be toggled.
                itemView.setOnClickListener(itemClickListener);
                PreferenceViewHolder itemViewHolder = new FooterViewHolder(itemView);
                return itemViewHolder;
            }
            else
            {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                if (viewType == VIEW_TYPE_GROUP)
                {
                    View itemView = inflater.inflate(R.layout.item_pref_group, null);
                    PreferenceViewHolder itemViewHolder = new GroupViewHolder(itemView);
                    return itemViewHolder;
                }
                else
                {
                    View itemView = inflater.inflate(R.layout.item_pref_item, null);
                    itemView.setOnClickListener(itemClickListener);
                    PreferenceViewHolder itemViewHolder = new ItemViewHolder(itemView);
                    return itemViewHolder;
                }
            }
        }

        @Override
        public int getItemCount()
        {
            // Two extra rows, for the header and the footer. 10 entries give 12 rows, with the
            // footer at row 11.
            return this.allPreferences.size() + 2;
        }

        @Override
        public int getItemViewType(int position)
        {
            if (position == 0)
            {
                return VIEW_TYPE_HEADER;
            }

            // The footer is tested before getPreference, which has no entry for this row.
            if (position == this.allPreferences.size() + 1) {
                return VIEW_TYPE_FOOTER;
            }

            IPreference preference = getPreference(position);
            if (preference.isGroup())
            {
                return VIEW_TYPE_GROUP;
            }
            return VIEW_TYPE_ITEM;
        }

    }

    /**
     * Requires at least two selections overall and at least one each from groups A and B, showing
     * the same warning for both failures. Three picks all in A give countA 3 and countB 0, so they
     * are rejected. Picks in any other group count toward the total only.
     */
    private void submitPreferences() {

        if (adapter.getSelectedPreferences().size() < 2) {
            Toast.makeText(this, getString(R.string.pref_min_warn), Toast.LENGTH_SHORT).show();
            return;
        }

        int countA = 0;
        int countB = 0;
        Preference currentPref;

        for (IPreference pref : adapter.getSelectedPreferences()) {
            currentPref = (Preference) pref;
            if (currentPref.getGroup(getUserGender()) == PreferenceGroup.A) {
                // A 그룹일 때
                countA++;
            } else if (currentPref.getGroup(getUserGender()) == PreferenceGroup.B) {
                // B 그룹일 때
                countB++;
            }
        }

        if (countA == 0 || countB == 0) {
            Toast.makeText(this, getString(R.string.pref_min_warn), Toast.LENGTH_SHORT).show();
            return;
        }

        if (isFromMyInfo) {
            // Sends the selection as a string array. The result reaches call, which folds it into
            // the error and home callback objects.
            apiClient.invoke(new PreferenceUpdateRequest(Preference.toStringArray(adapter.getSelectedPreferences())),
                    new PreferenceActivityResultCallback(this));

        } else {
            // The sign-up path copies the selection and session values into the sign-up record
            // before opening the registration screen. Nothing is sent from here.
            UserSession.getInstance().signupUser.preferences = Preference.toStringArray(adapter.getSelectedPreferences());
            UserSession.getInstance().signupUser.deviceToken = UserSession.getInstance().getDeviceToken();
            UserSession.getInstance().signupUser.deviceId = UserSession.getInstance().socialId;
            UserSession.getInstance().signupUser.deviceInfo = UserSession.getInstance().socialType;
            UserSession.getInstance().signupUser.marketingAgreement = UserSession.getInstance().notifyEnabled;
            UserSession.getInstance().signupUser.app = AppFlavor.INSTANCE.resolveAppName();
            UserSession.getInstance().signupUser.platform = AppFlavor.INSTANCE.getStoreName();

            // Otherwise the city is cleared and the country is stored as the province
            if (!CountryHelper.INSTANCE.isLoginCountry(UserSession.getInstance().signupUser.country)) {
                UserSession.getInstance().signupUser.city = null;
                UserSession.getInstance().signupUser.province = UserSession.getInstance().signupUser.country;
            }
            startActivity(new Intent(this, RegisterProfileActivity.class));
        }
    }

    /**
     * Stores the adapter's selection list on the session user and closes the screen. It returns
     * null only to satisfy the Object return type.
     */
    Object onSuccess(Home response) {
        Toast.makeText(this, getString(R.string.change_ok), Toast.LENGTH_SHORT).show();
        UserSession.getInstance().user.setPreferences(adapter.getSelectedPreferences());
        finish();
        return null;
    }

    /**
     * Shows a network error and leaves the screen open, so the user can submit again.
     */
    Object onError(Exception e) {
        Toast.makeText(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        return null;
    }

    /**
     * Hands both outcomes of the result to the two callback objects and returns null for the Unit
     * type.
     */
    Unit call(Result result) {
        result.foldEither(new PreferenceActivityErrorCallback(this), new PreferenceActivityHomeCallback(this));
        return null;
    }
}
