/*
 * Shows one banner image row for each event in the list it is given, sending every row's clicks to
 * a single listener from the caller. onCreateViewHolder inflates the row and attaches that
 * listener, and onBindViewHolder passes the event at the position to ViewHolder.bind, which loads
 * the image.
 */
package kr.co.weltalio.amasia.main.membergrid.event;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.hobby2.talk.R;

import java.util.List;

import kr.co.weltalio.amasia.model.MainEventModel;

public class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.ViewHolder> {
    Context context;
    private List<MainEventModel> events;
    private View.OnClickListener itemClickListener;

    /**
     * Keeps the caller's list by reference, so getItemCount and getItem read it live; the list
     * must be non-null.
     */
    public EventsAdapter(Context context, List<MainEventModel> events, View.OnClickListener itemClickListener) {
        super();
        this.context = context;
        this.events = events;
        this.itemClickListener = itemClickListener;
    }

    public MainEventModel getItem(int position) {
        return events.get(position);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        MainEventModel event = getItem(position);
        viewHolder.bind(event);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View itemView = inflater.inflate(R.layout.item_banner, parent, false);
        // Every row shares the caller's listener, which has to work out the clicked position
        // itself.
        itemView.setOnClickListener(itemClickListener);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bannerImageView)
        ImageView bannerImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills bannerImageView from the row view when the holder is created.
            ButterKnife.bind(this, itemView);
        }

        public Context getContext() {
            return itemView.getContext();
        }

        /**
         * Loads the event's image URL with Glide, center-cropped into the row's ImageView,
         * replacing whatever the recycled row showed.
         */
        public void bind(MainEventModel event) {
            Glide.with(getContext())
                    .load(event.getImageUrl())
                    .centerCrop()
                    .into(bannerImageView);
        }
    }
}
