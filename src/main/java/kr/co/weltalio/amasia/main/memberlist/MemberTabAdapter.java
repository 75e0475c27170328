package kr.co.weltalio.amasia.main.memberlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hobby2.talk.R;

import java.util.List;

/**
 * Horizontal tab strip over the member list's categories. Exactly one tab, at selectedPosition, is
 * drawn as selected; the first one until a tab is clicked.
 */
public class MemberTabAdapter extends RecyclerView.Adapter<MemberTabAdapter.TabViewHolder> {
    private final Context context;
    private final List<MemberCategory> items;
    private int selectedPosition = 0;
    private View.OnClickListener itemClickListener;

    public MemberTabAdapter(Context context, List<MemberCategory> items) {
        this.context = context;
        this.items = items;
    }

    public MemberCategory getItem(int position) {
        return items.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
        // Both branches set colour and indicator, because a recycled holder keeps the style of the
        // row it showed before.
        boolean selected = selectedPosition == position;
        holder.textView.setTextColor(ContextCompat.getColor(context, selected ? R.color.maincolor : R.color.greyish_brown));
        holder.selectTabView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        holder.textView.setText(getItem(position).getTabName(context));
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_member_cate_tab, parent, false);
        // One listener is shared by every tab; it finds the position from the clicked view.
        view.setOnClickListener(itemClickListener);
        return new TabViewHolder(view);
    }

    public void setItemClickListener(View.OnClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class TabViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;
        final View selectTabView;

        TabViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text_view);
            selectTabView = itemView.findViewById(R.id.selectTabView);
        }
    }
}
