/*
 * Lets the user pick one profile style from a fixed set of string-resource tags shown in a
 * TagFlowLayout, then returns it to the caller. Tapping a tag stores its text in selectedStyle.
 * The confirm listener is attached to both the action-bar button and the bottom button; it puts
 * that text in the "result" extra and finishes with result code 1.
 */
package kr.co.weltalio.amasia.main.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.hobby2.talk.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kr.co.weltalio.amasia.util.AMActivity;

public class SearchStyleActivity extends AMActivity {

    @BindView(R.id.search_id_flowlayout)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.search_style_next_btn)
    Button okBtn;
    /**
     * Must be set before setupTags runs, because the tag adapter inflates every tag view with it.
     */
    LayoutInflater inflater;
    /**
     * Null until a tag is tapped, so a confirm before any tap returns a null "result" extra.
     */
    private String selectedStyle;

    private void setupTags() {
        // The layout's tag positions index into this list, so its order is both the display order
        // and the lookup order for clicks.
        final List<String> tags = new ArrayList<>();

        tags.add(getResources().getString(R.string.profile_style_sexy));
        tags.add(getResources().getString(R.string.profile_style_cute));
        tags.add(getResources().getString(R.string.profile_style_young));
        tags.add(getResources().getString(R.string.profile_style_foreigner));
        tags.add(getResources().getString(R.string.profile_style_outward));
        tags.add(getResources().getString(R.string.profile_style_inward));
        tags.add(getResources().getString(R.string.profile_style_humorous));
        tags.add(getResources().getString(R.string.profile_style_serious));
        tags.add(getResources().getString(R.string.profile_style_charming));
        tags.add(getResources().getString(R.string.profile_style_kid));
        tags.add(getResources().getString(R.string.profile_style_sister));

        mFlowLayout.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated with the flow layout as parent for its layout parameters but not
                // attached; the returned view is handed back to the adapter's caller.
                TextView tv = (TextView) inflater.inflate(R.layout.view_tag, mFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        });

        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Holds only the most recently tapped tag; each new tap replaces it.
                selectedStyle = tags.get(position);
                return true;
            }
        });

        mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
            }
        });
    }

    View.OnClickListener confirmClickListener = view -> {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("result", selectedStyle);
        // Result code 1 is a literal, not RESULT_OK (-1), so the caller must compare against 1.
        setResult(1, resultIntent);
        finish();
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_style);

        setBackTwoBtnActionBar(R.string.search_activity_title_style, R.string.ok, R.drawable.btn_top_confirm, confirmClickListener);
        okBtn.setOnClickListener(confirmClickListener);
        inflater = getLayoutInflater();

        setupTags();
    }
}
