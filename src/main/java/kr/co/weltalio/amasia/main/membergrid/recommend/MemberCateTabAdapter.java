/*
 * Supplies the horizontal tab strip of subcategory labels for the recommend screen. The
 * constructor copies a category's subcategories into items. onCreateViewHolder inflates a row and
 * attaches the shared click listener. onBindViewHolder styles the row at selectedPosition as
 * selected and every other row as unselected, then sets its label. The activity reads the tapped
 * position, calls setSelectedPosition, which rebinds all rows, and calls getItem to learn which
 * FilterItem was chosen.
 */
package kr.co.weltalio.amasia.main.membergrid.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hobby2.talk.R;
import com.weltalio.category.FilterItem;
import com.weltalio.category.MemberCategory;

import java.util.ArrayList;
import java.util.List;

public class MemberCateTabAdapter extends RecyclerView.Adapter<MemberCateTabAdapter.TabViewHolder>{

    /**
     * Starts at 0, so the first tab is highlighted before any tap. This matches init(), which
     * starts on subcategory 0 for categories outside the HOT, NEW, ONLINE, VOICE and PIN group.
     */
    private int selectedPosition = 0;
    private Context context;

    private View.OnClickListener itemClickListener;

    List<FilterItem> items = new ArrayList<>();

    public MemberCateTabAdapter(Context context, MemberCategory recommendMethod) {
        this.context = context;
        // The labels are copied into this adapter's own list, so adding to or removing from the
        // category's list afterwards does not change the tabs.
        for (FilterItem opt : recommendMethod.getSubCategories()){
            items.add(opt);
        }
    }

    public FilterItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
        if ( selectedPosition == position ) {
            holder.setSelectedStyle();
        } else {
            holder.setUnselectedStyle();
        }

        holder.textView.setText(getItem(position).getLabel(context));
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.item_member_cate_tab, parent, false);

        TabViewHolder viewHolder = new TabViewHolder(view);
        // The listener is read when each row is created. setOnItemClickListener must therefore run
        // before the RecyclerView first asks for views; rows created earlier keep the value the
        // field had then.
        view.setOnClickListener(itemClickListener);

        return viewHolder;
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every row so the previously selected tab is restyled too. With position 2
        // chosen, row 2 gets the main colour and the indicator, and every other row loses them.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Declared as an inner class, not static, so its style methods can use the adapter's context
     * for colour lookup.
     */
    class TabViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view)
        TextView textView;

        @BindView(R.id.selectTabView)
        View selectTabView;

        public TabViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setSelectedStyle() {
            textView.setTextColor(ContextCompat.getColor(context, R.color.maincolor));
            selectTabView.setVisibility(View.VISIBLE);
        }

        public void setUnselectedStyle(){
            textView.setTextColor(ContextCompat.getColor(context, R.color.greyish_brown));
            // INVISIBLE rather than GONE keeps the indicator's space, so a row keeps its size when
            // the selection moves.
            selectTabView.setVisibility(View.INVISIBLE);
        }
    }
}
