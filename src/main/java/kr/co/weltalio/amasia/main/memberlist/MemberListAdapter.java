/*
 * Keeps an ordered list of user id strings for a RecyclerView and turns each id into a UserModel
 * through GlobalUserPool only when a row is bound. updateUsers replaces the whole list and drops
 * null, withdrawn and blocked users, while removeUser and removeWithdrawnUsers delete single rows
 * with item-removed notifications. Every row uses the same holder type. Only position 0 shows the
 * title, and only when both the constructor flag and the toggle flag are true. Click listeners are
 * handed to each holder when it is created.
 */
package kr.co.weltalio.amasia.main.memberlist;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weltalio.model.BlockUser;

import java.util.ArrayList;
import java.util.List;

import kr.co.weltalio.amasia.main.memberlist.holder.MemberBaseViewHolder;
import kr.co.weltalio.amasia.main.memberlist.holder.MemberViewHolder;
import kr.co.weltalio.amasia.main.myinfo.setting.block.BlockRepository;
import kr.co.weltalio.amasia.model.GlobalUserPool;
import kr.co.weltalio.amasia.model.UserModel;

public class MemberListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds ids rather than models, so every bind reads the current UserModel from GlobalUserPool.
     */
    private List<String> UserIds = new ArrayList<>();
    private View.OnClickListener itemClickListener;
    private View.OnLongClickListener itemLongClickListener;
    private int selectedPosition = -1;
    private String title;

    private boolean showTitle;
    private boolean titleVisible = true;

    public MemberListAdapter(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public void removeWithdrawnUsers() {
        // Matches are collected first and removed afterwards, because removeUser deletes from
        // UserIds and would shift the indices this loop walks.
        ArrayList<String> deleteList = new ArrayList<>();

        for (int i = 0; i < UserIds.size(); i++) {
            if (GlobalUserPool.getInstance().get(UserIds.get(i)).isWithdraw()) {
                deleteList.add(UserIds.get(i));
            }
        }

        for (String userId : deleteList) {
            removeUser(userId);
        }
    }

    public UserModel getUser(int position) {
        String userId = UserIds.get(position);
        return GlobalUserPool.getInstance().get(userId);
    }

    public void removeUser(String userId) {

        // Removes only the first matching id and reports that one position; an id that is not in
        // the list changes nothing.
        for (int i = 0; i < UserIds.size(); i++) {
            if (UserIds.get(i).equals(userId)) {
                UserIds.remove(i);
                notifyItemRemoved(i);
                return;
            }
        }
    }

    public void setTitle(String title) {
        this.title = title;
        // Only row 0 ever draws the title, so only that row is refreshed.
        notifyItemChanged(0);
    }

    public void toggleTitleVisibility() {
        titleVisible = !titleVisible;
        notifyItemChanged(0);
    }

    private View.OnClickListener toggleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            toggleTitleVisibility();
        }
    };

    @Override
    public int getItemCount() {
        if (UserIds == null) {
            return 0;
        }
        return UserIds.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type, so onCreateViewHolder can ignore viewType.
        return 1;
    }

    /**
     * Listeners reach holders only in onCreateViewHolder, so set them before rows are created;
     * holders that already exist keep the listener they were built with.
     */
    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(View.OnLongClickListener itemLongClickListener) { this.itemLongClickListener = itemLongClickListener; }

    public void updateUsers(List<UserModel> userList) {
        UserIds.clear();

        for (UserModel user : userList) {
            if (user == null || user.isWithdraw()) {
                continue;
            }
            UserIds.add(user.getUserId());
        }

        // 아이템 간의 Blocked 처리
        List<Integer> indexList = new ArrayList<>();
        // indexOf gives the position of the id, and the loop walks the list in order, so indexList
        // comes out ascending. For example, with ids [a, b, c] where b and c are blocked,
        // indexList is [1, 2].
        for (String userId : UserIds) {
            for (BlockUser user : BlockRepository.getInstance().getBlockedUsers()) {
                if (userId.equals(user.getId())) {
                    indexList.add(UserIds.indexOf(userId));
                }
            }
        }

        if (indexList.size() > 0) {
            // Removing from the back keeps the earlier indices valid. With [1, 2], index 2 goes
            // first and then 1, leaving [a]. Going forwards would leave [a, c] after the first
            // removal, and index 2 would then be out of range.
            for (int i = indexList.size() - 1; i >= 0; i--) {
                int index = indexList.get(i);
                UserIds.remove(index);
            }
        }

        // Both membership and positions have changed, so the whole list is refreshed.
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserModel user = getUser(position);

        MemberBaseViewHolder vh = (MemberBaseViewHolder) holder;
        vh.bind(user);

        if (position == 0) {
            vh.setTitle(title);
        }

        // Set on every row, so a recycled holder that was once row 0 hides its title when it is
        // bound to another position.
        vh.setTitleVisible(showTitle && titleVisible && position == 0);
        decorateItem(holder.itemView, position);
    }

    private void decorateItem(View targetView, int position) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets the listeners held at this moment; they are attached to the row's root
        // view.
        return MemberViewHolder.create(parent, itemClickListener, itemLongClickListener);
    }
}
