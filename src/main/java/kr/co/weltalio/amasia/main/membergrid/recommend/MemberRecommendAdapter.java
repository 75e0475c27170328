/*
 * Feeds a RecyclerView from a list of member ids and looks each user up in GlobalUserPool when its
 * row is bound. Rows are paged: up to a display limit of ids is shown, followed by one extra row
 * holding an extend button, and the first member row also carries the header title. setUsers
 * replaces the ids and resets to page 1, and setPage widens the window. removeUserId and
 * setHeaderText refresh the view after their changes.
 */
package kr.co.weltalio.amasia.main.membergrid.recommend;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hobby2.talk.R;

import java.util.ArrayList;
import java.util.List;

import kr.co.weltalio.amasia.main.memberlist.holder.MemberBaseViewHolder;
import kr.co.weltalio.amasia.main.memberlist.holder.MemberViewHolder;
import kr.co.weltalio.amasia.model.GlobalUserPool;
import kr.co.weltalio.amasia.model.UserModel;

public class MemberRecommendAdapter extends RecyclerView.Adapter <RecyclerView.ViewHolder> {

    private Context context;
    /**
     * One-based page index; page 1 shows up to 10 ids, and each further page adds 20.
     */
    private int page = 1;
    private List<String> userIds;
    private String headerText;
    private View.OnClickListener itemClickListener;
    private View.OnLongClickListener itemLongClickListener;
    private View.OnClickListener extendClickListener;

    /**
     * The row shows whatever the pool holds for this id at bind time; position must be below
     * userIds.size().
     */
    public UserModel getUser(int position) {
        String memberId = userIds.get(position);
        return GlobalUserPool.getInstance().get(memberId);
    }

    public int getPage() {
        return page;
    }

    /**
     * Only the first matching id is removed, followed by a full redraw; an unknown id changes
     * nothing.
     */
    public void removeUserId(String userId) {
        for (int i = 0; i < userIds.size(); i++) {
            if (userIds.get(i).equals(userId)) {
                this.userIds.remove(i);
                notifyDataSetChanged();
                break;
            }
        }
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
        notifyItemChanged(0);
    }

    @Override
    public int getItemCount() {
        // One row past the display limit is added for the extend button. For example, 35 ids on
        // page 2 give a limit of 30 and 31 rows, with row 30 as the button. An empty list shows no
        // rows, not even the header.
        if (userIds.size() > 0) {
            return getDisplayLimit(this.page) + 1;
        }
        return 0;
    }

    public MemberRecommendAdapter(Activity context, View.OnClickListener onClickListener,
                                  View.OnLongClickListener onLongClickListener,
                                  View.OnClickListener extendClickListener) {
        this.context = context;
        this.userIds = new ArrayList<>();
        this.itemClickListener = onClickListener;
        this.itemLongClickListener = onLongClickListener;
        this.extendClickListener = extendClickListener;
    }

    public void setPage(int page) {
        // The change applies only for a positive page when more ids exist than the display limit;
        // otherwise the call is ignored.
        if (page > 0 && userIds.size() > getDisplayLimit(page)) {
            this.page = page;
            notifyDataSetChanged();
        }
    }

    private boolean isHeaderPosition(int position) {
        return position == 0;
    }

    public boolean isExtendPosition(int position) {
        return getDisplayLimit(page) == position;
    }

    private int getDisplayLimit(int page) {
        final int ITEM_PER_PAGE = 20;
        final int INITIAL_ITEM_COUNT = 10;

        int displayLimit = INITIAL_ITEM_COUNT;

        // 첫 페이지가 아니면, 현재 페이지(필드 값)에 해당하는 배수를 더하자.
        if (page != 1) {
            displayLimit += (this.page - 1) * ITEM_PER_PAGE;
        }

        // 리스트 크기를 넘었다면, 리스트 크기로 설정해주.
        if (userIds.size() < displayLimit) {
            // Capping at the list size keeps the extend row right after the last member: 8 ids on
            // page 1 give a limit of 8, so row 8 is the button.
            return userIds.size();
        }

        // 그렇지 않으면 페이지에 해당하는 개수를 리턴하자.
        return displayLimit;
    }

    public void setUsers(List<UserModel> users) {
        page = 1;
        userIds.clear();

        for (UserModel user : users) {
            // Null entries and withdrawn users are dropped, so every position maps to an active
            // user id.
            if (user == null || user.isWithdraw()) {
                continue;
            }

            // 탈퇴하지 않은 유저일 경우에만 추가.
            this.userIds.add(user.getUserId());
        }

        List<Integer> deleteList = new ArrayList<>();
        for (String userId : userIds) {
        }

        if (deleteList.size() > 0) {
            for (int i = deleteList.size() - 1 ; i >= 0 ; i--) {
                int targetIndex = deleteList.get(i);
                userIds.remove(targetIndex);
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row, including the header and extend rows, uses MemberViewHolder, which is why the
        // casts in onBindViewHolder hold.
        return MemberViewHolder.create(parent, this.itemClickListener, this.itemLongClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MemberBaseViewHolder baseViewHolder;
        if(isHeaderPosition(position)) {
            baseViewHolder = (MemberBaseViewHolder)holder;
            baseViewHolder.setTitle(headerText);
        } else {
            baseViewHolder = (MemberBaseViewHolder)holder;
            baseViewHolder.setTitle("");
        }
        // Non-header rows get an empty, hidden title because a recycled holder may still carry the
        // header text.
        baseViewHolder.setTitleVisible(isHeaderPosition(position));

        // 삭제된 유저가 있을 경우, 버킷 사이즈가 최대 사이즈보다 작을 경우, 더보기 버튼을 표시하기 위한 레이아웃 처리.
        if (isExtendPosition(position)) {
            // If ids remain past the limit, the button shows how many (35 ids at row 30 gives 5)
            // and uses extendClickListener. Otherwise it shows the no-more text with no listener.
            if (position < userIds.size()) {
                String remainCount = String.format(this.context.getString(R.string.member_extend), userIds.size() - position);
                ((MemberViewHolder)holder).setExtendButton(true, remainCount, extendClickListener);
            } else {
                ((MemberViewHolder)holder).setExtendButton(true, this.context.getString(R.string.member_extend_none), null);
            }
        } else {
            // 바인딩 되는 holder가 recycled인 경우 extendButton을 다시 초기화해줌.
            ((MemberViewHolder)holder).setExtendButton(false, "", null);

            // 더보기 버튼을 제외한 다른 어댑터의 아이템일 경우 유저 정보 바인딩.
            UserModel user = getUser(position);
            ((MemberBaseViewHolder)holder).bind(user);
        }
    }
}
