/*
 * Shows the user's block list in a ListView, swapping to an empty-area layout when the list has no
 * entries. Tapping a row asks for confirmation before unblocking that entry. onCreate injects
 * blockService, sets the layout, creates the backing list and adapter, and calls updateEmptyState.
 * The adapter reads blockList directly, so the list and the adapter must change together. Each row
 * is drawn from a BlockModel's UserModel through a reused BlockViewHolder, while the list view,
 * empty view, header and gender drawables are filled by BlockListActivity_ViewBinding.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.block;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;

import com.hobby2.talk.R;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.ui.common.LovetingWhiteHeader;
import com.weltalio.usecase.UnblockUser;
import com.weltalio.util.Analytics;

import java.util.ArrayList;
import java.util.List;

import kr.co.weltalio.amasia.model.BlockModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.ui.GradeImageView;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.Gender;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

public class BlockListActivity extends AMActivity {

  @BindView(R.id.header)
  LovetingWhiteHeader header;
  /**
   * Filled by BlockListActivity_ViewBinding from R.id.listview, the same way as the annotated
   * fields; emptyView comes from R.id.emptyArea.
   */
  ListView listView;
  LinearLayout emptyView;

  @BindDrawable(R.drawable.icon_main_female)
  Drawable femaleDrawable;
  @BindDrawable(R.drawable.icon_main_male)
  Drawable maleDrawable;

  /**
   * Set through BlockListActivity_MembersInjector when onCreate asks the app component to inject
   * this activity.
   */
  UnblockUser blockService;
  /**
   * Backing store shared with BlockListAdapter; every adapter method reads it by position, so
   * change it and then call updateEmptyState.
   */
  private List<BlockModel> blockList;
  private BlockListAdapter adapter;

  /**
   * Looks up the tapped entry by position, which matches the row because getItem reads the same
   * list in the same order.
   */
  private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      final BlockModel model = blockList.get(position);

      // The nickname fills the format placeholder in the confirmation text.
      String descript = String.format(getString(R.string.block_unblock_check), model.getUser().getNickname());

      // unblockUser runs only from the OK button listener.
      BasicDialogBuilder.createTwoBtn(BlockListActivity.this, descript).setOKBtnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          unblockUser(model);
        }
      }).show();
    }
  };

  private void unblockUser(final BlockModel model) {

  }

  /**
   * Call after each change to blockList: it refreshes the adapter first, then shows exactly one of
   * listView and emptyView. Example: an empty list hides listView and shows emptyView, and one
   * entry does the reverse.
   */
  private void updateEmptyState() {
    adapter.notifyDataSetChanged();

    if (blockList.size() == 0) {
      listView.setVisibility(View.GONE);
      emptyView.setVisibility(View.VISIBLE);
    } else {
      listView.setVisibility(View.VISIBLE);
      emptyView.setVisibility(View.GONE);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection happens before super.onCreate, so blockService is already set when the base
    // class's onCreate runs.
    getAppComponent().injectBlockListActivity(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_blocked_list);

    // Relies on header being bound by this point; the binding fills it from R.id.header.
    header.setTitle(getString(R.string.setting_block));

    // Starts empty, so the first updateEmptyState call shows the empty area.
    blockList = new ArrayList<>();
    adapter = new BlockListAdapter(this);
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(itemClickListener);

    updateEmptyState();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Logged on each resume, so returning to this screen counts as another view.
    Analytics.INSTANCE.logScreenView(ScreenName.BLOCK_LIST);
  }

  /**
   * Adapter over the outer blockList that holds no copy, so counts and rows follow the activity's
   * list directly.
   */
  class BlockListAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    public BlockListAdapter(Context context) {
      inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
      return blockList.size();
    }

    @Override
    public Object getItem(int i) {
      return blockList.get(i);
    }

    @Override
    public long getItemId(int i) {
      // Uses the model's own id rather than the position as the row id.
      return blockList.get(i).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      BlockViewHolder viewHolder;
      // A null convertView means there is no recycled row: inflate one and cache its child lookups
      // in a holder stored as the tag. Otherwise reuse the holder from the tag.
      if (convertView == null) {
        viewHolder = new BlockViewHolder();

        convertView = inflater.inflate(R.layout.item_setting_block, parent, false);
        viewHolder.bindViews(convertView);
        convertView.setTag(viewHolder);
      } else {
        viewHolder = (BlockViewHolder) convertView.getTag();
      }

      BlockModel model = (BlockModel) getItem(position);
      UserModel user = model.getUser();

      // Every field is set on each call, since a recycled row still shows the previous user's
      // values.
      viewHolder.userImage.setProfile(user.getImageUrl(), user.getGrade(), user.getGender());
      viewHolder.nameText.setText(user.getNickname());
      viewHolder.ageText.setText(user.getAgeString(BlockListActivity.this));
      viewHolder.localText.setText(user.getLocation());
      // Any gender other than MALE gets the female icon.
      viewHolder.sexImage.setImageDrawable(user.getGender() == Gender.MALE ? maleDrawable : femaleDrawable);

      return convertView;
    }
  }

  /**
   * Caches a row's child views so findViewById runs once per inflated row.
   */
  class BlockViewHolder {
    GradeImageView userImage;
    TextView nameText;
    TextView ageText;
    TextView localText;
    ImageView sexImage;

    public void bindViews(View root) {
      userImage = (GradeImageView) root.findViewById(R.id.item_setting_block_user_image);
      nameText = (TextView) root.findViewById(R.id.item_setting_block_user_name);
      ageText = (TextView) root.findViewById(R.id.item_setting_block_age);
      localText = (TextView) root.findViewById(R.id.item_setting_block_local);
      sexImage = (ImageView) root.findViewById(R.id.item_setting_block_sex_image);
    }
  }
}
