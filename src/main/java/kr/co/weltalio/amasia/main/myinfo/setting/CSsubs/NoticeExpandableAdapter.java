/*
 * Adapts a list of NoticeModel items for an ExpandableListView. Each notice becomes one group row
 * showing its category and title, and exactly one child row showing its content. Rows are recycled
 * through view holders stored as view tags, and the group's arrow image follows its expanded
 * state. Ids are simply the positions.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.CSsubs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hobby2.talk.R;

import java.util.List;

import kr.co.weltalio.amasia.model.NoticeModel;

public class NoticeExpandableAdapter extends BaseExpandableListAdapter {

    private LayoutInflater inflater = null;
    /**
     * Reassigned on every getGroupView call, so it only describes the row being bound at that
     * moment. The same holds for childHolder.
     */
    private NoticeGroupViewHolder groupHolder = null;
    private NoticeChildViewHolder childHolder = null;
    /**
     * Kept as given and read on every call, so the rows reflect this list's current contents.
     */
    private List<NoticeModel> notices;

    public NoticeExpandableAdapter(Context c, List<NoticeModel> noticeList) {
        inflater = LayoutInflater.from(c);
        this.notices = noticeList;
    }

    class NoticeGroupViewHolder {
        public TextView segmentNameText;
        public TextView segmentTitleText;
        public ImageView indicatorImage;
    }

    class NoticeChildViewHolder {
        public TextView contentText;
    }


    @Override
    public String getChild(int groupPosition, int childPosition) {
        // childPosition is ignored because each group has one child. For example, group 2 yields
        // the content of the third notice.
        return this.notices.get(groupPosition).getContent();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // This is 0 in practice, since getChildrenCount reports one child per group.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View v = convertView;

        // A null convertView means no recycled row is available, so a new one is inflated and its
        // holder stored as the tag. Otherwise the tag gives back the text view without another
        // lookup.
        if(v == null) {
            childHolder = new NoticeChildViewHolder();
            v = inflater.inflate(R.layout.item_notice_list_child_view, null);
            childHolder.contentText = (TextView) v.findViewById(R.id.notice_list_child_text);
            v.setTag(childHolder);
        }
        else {
            childHolder = (NoticeChildViewHolder) v.getTag();
        }

        childHolder.contentText.setText(getChild(groupPosition, childPosition));
        return v;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every notice has exactly one child row, which holds its content.
        return 1;
    }

    @Override
    public String getGroup(int groupPosition) {
        // The group object is the notice's category text, which getGroupView places in the name
        // field.
        return this.notices.get(groupPosition).getCategory();
    }

    @Override
    public int getGroupCount() {
        // An empty list gives zero groups and a blank list view.
        return this.notices.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The position doubles as the id. These ids stay stable only as long as the list passed in
        // is not changed.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View v = convertView;

        if(v == null) {
            groupHolder = new NoticeGroupViewHolder();
            v = inflater.inflate(R.layout.item_notice_list_group_view, parent, false);
            groupHolder.segmentNameText = (TextView) v.findViewById(R.id.notice_group_view_segment_name);
            groupHolder.segmentTitleText = (TextView) v.findViewById(R.id.notice_group_view_segment_title);
            groupHolder.indicatorImage = (ImageView) v.findViewById(R.id.notice_group_view_indicator_image);
            v.setTag(groupHolder);
        }
        else {
            groupHolder = (NoticeGroupViewHolder) v.getTag();
        }

        // The drawable is chosen on every bind, because a recycled row may last have shown an
        // expanded group.
        if (isExpanded){
            groupHolder.indicatorImage.setBackgroundResource(R.drawable.btn_main_arrow_on);
        } else{
            groupHolder.indicatorImage.setBackgroundResource(R.drawable.btn_main_arrow);
        }

        groupHolder.segmentNameText.setText(getGroup(groupPosition));
        // The title is read straight from the notice rather than through getGroup.
        groupHolder.segmentTitleText.setText(this.notices.get(groupPosition).getTitle());

        return v;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Content rows can receive clicks.
        return true;
    }
}
