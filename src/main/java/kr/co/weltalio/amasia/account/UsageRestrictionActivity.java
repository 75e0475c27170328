/*
 * Tells a suspended user about their restriction, using a SuspendedModel passed in the
 * "INTENT_SUSPENDED_INFO" extra. onCreate picks texts by the suspension length. It fills them with
 * the session user's nickname and id, plus the model's day count, end date and two messages. The
 * buttons either open FeedbackActivity or end the process.
 */
package kr.co.weltalio.amasia.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.hobby2.talk.R;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.util.Analytics;

import kr.co.weltalio.amasia.binding.ActivityUsageRestrictionBinding;
import kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback.FeedbackActivity;
import kr.co.weltalio.amasia.model.SuspendedModel;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMActivity;

public class UsageRestrictionActivity extends AMActivity {

    private ActivityUsageRestrictionBinding binding;

    private void openFeedback(View v) {
        Intent intent = new Intent(this, FeedbackActivity.class);
        startActivity(intent);
    }

    @Override
    public void configOnClickListener() {
        super.configOnClickListener();
        binding.usageRestrictionQBtn.setOnClickListener(this::openFeedback);
        // System.exit(0) ends the whole process, not only this screen.
        binding.usageRestrictionShutDownBtn.setOnClickListener(v -> System.exit(0));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUsageRestrictionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setBackButtonActionBar(R.string.usage_restriction_title);

        SuspendedModel suspended = (SuspendedModel) getIntent().getSerializableExtra("INTENT_SUSPENDED_INFO");

        // Below 10000 days the restriction shows its length and end date
        if (suspended.getDay() < 10000) {
            // The first text is formatted with the nickname and user id and then parsed as HTML,
            // so markup in the string resource is rendered.
            binding.usageRestrictionInfo1.setText(Html.fromHtml(String.format(getString(R.string.usage_restriction_info1_2),
                    UserSession.getInstance().user.getNickname(), UserSession.getInstance().user.getUserId())));
            // The model's day count and until value fill the two placeholders of the second text.
            binding.usageRestrictionInfo2
                    .setText(String.format(getString(R.string.usage_restriction_info2_2), suspended.getDay(), suspended.getUntil()));
        } else {
            binding.usageRestrictionInfo1.setText(Html.fromHtml(String.format(getString(R.string.usage_restriction_info1_1),
                    UserSession.getInstance().user.getNickname(), UserSession.getInstance().user.getUserId())));
            // At 10000 days or more, the second text shows no day count or date.
            binding.usageRestrictionInfo2.setText(getString(R.string.usage_restriction_info2_1));
        }
        binding.usageRestrictionInfo4.setText(suspended.getMessage1());
        binding.usageRestrictionInfo5.setText(suspended.getMessage2());
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.INSTANCE.logScreenView(ScreenName.BLOCK);
    }
}
