/*
 * Shows one album's images in a three-column grid and lets the user pick up to maxCount of them in
 * order. queryImages fills selectedPaths with the album's image paths, and selectionOrder holds
 * one slot per path: 0 for unpicked, k for the k-th pick. The click listener edits selectionOrder
 * and refreshes cells and the count title, and sendResult returns the picks, sorted by pick order,
 * to the caller under INTENT_ALBUM_IMG_LIST. selectedPaths holds every image of the album, not
 * only the picked ones.
 */
package kr.co.weltalio.amasia.common.gallery;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hobby2.talk.R;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.util.Analytics;

import java.util.ArrayList;
import java.util.Collections;

import kr.co.weltalio.amasia.util.AMActivity;

public class GalleryDetailActivity extends AMActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    private ArrayList<String> selectedPaths;
    /**
     * Parallel to selectedPaths by index. The nonzero entries are always exactly 1..n for n picks,
     * each used once; the click listener keeps that true on every add and remove.
     */
    private int[] selectionOrder; // [0, 0, 0]
    private int maxCount;

    /**
     * Requests the image/storage permission if it is missing, otherwise loads the images.
     */
    private void requestPermissionAndLoad() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 0);
            } else {
                setupViews();
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            } else {
                setupViews();
            }
        }
    }

    private void queryImages() {
        // A null title matches nothing below, leaving the grid empty.
        String albumTitle = getIntent().getStringExtra("INTENT_DETAIL_GALLERY_ACTIVITY_TITLE");

        selectedPaths = new ArrayList<>();

        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        String[] projection = {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        };

        Cursor cursor = getContentResolver().query(images, projection, null, null, null);

        int picturePath = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        int albumName = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);

        while (cursor.moveToNext()) {
            // The all-images label selects every row, matching how the album list counts that
            // album.
            if (getString(R.string.gallery_all).equals(albumTitle)) {
                selectedPaths.add(cursor.getString(picturePath));
            } else {
                String name = cursor.getString(albumName);
                // Images without a bucket name compare as an empty string, so equals is never
                // called on null.
                if (name == null) {
                    name = "";
                }
                if (name.equals(albumTitle)) {
                    selectedPaths.add(cursor.getString(picturePath));
                }
            }
        }
        cursor.close();

        // Reversed so the last rows the query returned appear first in the grid.
        Collections.reverse(selectedPaths);
    }

    private void setBackButtonTitle(String title) {
        ActionBar bar = getSupportActionBar();
        ((Button) bar.getCustomView().findViewById(R.id.back_button)).setText(title);
    }

    private void updateCountTitle() {
        // For example, two picks with a limit of 10 show as (2/10).
        String countString = "(" + getSelectedCount() + "/" + maxCount + ")";
        // The custom action bar set in onCreate must already be in place, which is why onCreate
        // installs it before loading.
        ActionBar bar = getSupportActionBar();
        ((TextView) bar.getCustomView().findViewById(R.id.actionbar_count)).setText(countString);
    }

    /**
     * Load images and show.
     */
    private void setupViews() {
        queryImages();

        setBackButtonTitle(getIntent().getStringExtra("INTENT_DETAIL_GALLERY_ACTIVITY_TITLE"));

        maxCount = getIntent().getIntExtra("INTENT_GALLERY_ACTIVITY_MAX_NUM", 10);

        // On the first load this runs before selectionOrder is allocated, so getSelectedCount
        // takes its null branch and the title starts at zero.
        updateCountTitle();

        // Sized after queryImages so each image path has exactly one order slot.
        selectionOrder = new int[selectedPaths.size()];

        for (int i = 0; i < selectionOrder.length; i++) {
            selectionOrder[i] = 0;
        }

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        Adapter adapter = new Adapter();
        recyclerView.setAdapter(adapter);
    }

    public int getSelectedCount() {
        // Null means the grid has not been set up yet.
        if (selectionOrder == null) return 0;
        int count = 0;
        for (int i : selectionOrder) {
            if (i > 0) {
                count++;
            }
        }

        return count;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_detail);

        setCustomActionBar(R.layout.actionbar_gallery_detail, new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });

        requestPermissionAndLoad();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if(grantResults.length > 0) {
            boolean ok = true;

            for(int v : grantResults) {
                if(v != PackageManager.PERMISSION_GRANTED) {
                    ok = false;
                    break;
                }
            }

            if(ok) {
                setupViews();
            } else {
                Toast.makeText(this, getString(R.string.permission_denied_external_storage), Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        Analytics.INSTANCE.logScreenView(ScreenName.GALLERY_DETAIL);
    }

    /**
     * Walks the slots in grid order, collecting each picked path beside its order number, then
     * sorts both lists together so the paths come out in pick order. For orders [3,1,2] the passes
     * swap to [1,3,2] and then [1,2,3], moving the paths in step.
     */
    public ArrayList<String> getSelectedPaths() {
        ArrayList<Integer> orders = new ArrayList<>();
        ArrayList<String> selected = new ArrayList<>();

        for (int i = 0; i < selectionOrder.length; i++) {
            if (selectionOrder[i] > 0) {
                selected.add(selectedPaths.get(i));
                orders.add(selectionOrder[i]);
            }
        }

        // sort the selected paths by the order in which they were picked
        for (int i = 0; i < orders.size() - 1; i++) {
            for (int j = i + 1; j < orders.size(); j++) {
                if (orders.get(i) > orders.get(j)) {
                    int t1 = orders.get(i);
                    orders.set(i, orders.get(j));
                    orders.set(j, t1);

                    String t2 = selected.get(i);
                    selected.set(i, selected.get(j));
                    selected.set(j, t2);
                }
            }
        }

        return selected;
    }

    /**
     * The send button's click is wired to this method by the generated binding class through
     * R.id.send.
     */
    @OnClick
    void sendResult() {
        ArrayList<String> imgList = getSelectedPaths();

        Intent intent = new Intent();
        intent.putExtra("INTENT_ALBUM_IMG_LIST", imgList);
        setResult(RESULT_OK, intent);
        finish();
    }

    public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.imageview)
            ImageView imageView;

            @BindView(R.id.selected_view)
            RelativeLayout selectedView;

            @BindView(R.id.order_textview)
            TextView orderTextView;

            public ViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Glide.with(GalleryDetailActivity.this)
                    .load(selectedPaths.get(position))
                    .centerCrop()
                    .into(holder.imageView);
            // Both branches set the overlay and the label, because holders are recycled and would
            // otherwise keep a previous cell's number.
            if (selectionOrder[position] > 0) {
                holder.orderTextView.setText(String.valueOf(selectionOrder[position]));
                holder.selectedView.setVisibility(View.VISIBLE);
            } else {
                holder.selectedView.setVisibility(View.INVISIBLE);
                holder.orderTextView.setText(null);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_detail, parent, false);
            v.setOnClickListener(itemClickListener);
            return new ViewHolder(v);
        }

        View.OnClickListener itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the tapped view, since one listener serves every cell.
                int position = recyclerView.getChildLayoutPosition(v);

                if (selectionOrder[position] == 0) {
                    // At the limit, a tap on an unpicked image is ignored and nothing is redrawn.
                    if (getSelectedCount() < maxCount) {
                        // The new pick takes the next number; with picks 1 and 2 present it
                        // becomes 3.
                        selectionOrder[position] = getSelectedCount() + 1;
                    } else {
                        return;
                    }
                } else {
                    // shift down the order of every image picked after this one
                    for (int i = 0; i < selectionOrder.length; i++) {
                        // Removing a pick lowers every later number by one so the numbers stay
                        // 1..n; for [1,3,2], tapping the first cell gives [0,2,1] once its own
                        // slot is cleared below. Each shifted cell is redrawn to show its new
                        // number.
                        if (selectionOrder[i] > selectionOrder[position]) {
                            selectionOrder[i]--;

                            notifyItemChanged(i);
                        }
                    }

                    selectionOrder[position] = 0;
                }

                notifyItemChanged(position);

                updateCountTitle();
            }
        };

        @Override
        public int getItemCount() {
            return selectedPaths.size();
        }
    }
}
