/*
 * RecyclerView adapter that lists publisher users in two sections, subscribed users first and the
 * others after, each section under its own header. updateItems sorts the incoming list by nickname
 * and drops withdrawn and blocked users. It then splits the rest by SubscribeManager subscription
 * and records the size of the subscribed group in subscribedRowCount, which bind uses to place the
 * headers. onCreateViewHolder copies the click listeners onto each row, so they must be set before
 * rows exist. bind sets both states of every view it touches because rows are recycled between
 * users.
 */
package kr.co.weltalio.amasia.main.followinglist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hobby2.talk.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kr.co.weltalio.amasia.binding.ItemMemberListBinding;
import kr.co.weltalio.amasia.common.publish.SubscribeManager;
import kr.co.weltalio.amasia.main.myinfo.setting.block.BlockRepository;
import kr.co.weltalio.amasia.model.PublishModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMLocale;
import kr.co.weltalio.amasia.util.Gender;
import kr.co.weltalio.amasia.util.Grade;

public class PublishListAdapter extends RecyclerView.Adapter<PublishListAdapter.PublishViewHolder> {
    /**
     * Copied onto each row when the row is created, so a later setItemClickListener does not reach
     * rows that already exist.
     */
    private View.OnClickListener itemClickListener;
    private View.OnLongClickListener itemLongClickListener;
    private List<PublishModel> items = new ArrayList<>();
    /**
     * Rows 0 to subscribedRowCount-1 of items are subscribed users and the remaining rows are not.
     */
    private int subscribedRowCount = 0;


    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getItemCount()-1.
     */
    public PublishModel getItem(int position) {
        return items.get(position);
    }

    /**
     * Counts the subscriptions held by SubscribeManager.
     */
    public int getPublishCount() {
        // This can differ from subscribedRowCount, which counts only the subscribed users still
        // shown after withdrawn and blocked users are dropped.
        int cnt = SubscribeManager.getInstance().getSubscribeCount();
        return cnt;
    }

    @Override
    public void onBindViewHolder(PublishViewHolder holder, int position) {
        PublishModel item = getItem(position);
        // The position is passed along so bind can decide whether this row carries a section
        // header.
        holder.bind(item, position);
    }

    public PublishViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_list, parent, false);

        view.setOnClickListener(itemClickListener);
        view.setOnLongClickListener(itemLongClickListener);

        // The holder wraps its own inflated binding, and its root gets whichever listeners are set
        // at this moment.
        PublishViewHolder viewHolder = new PublishViewHolder(ItemMemberListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        viewHolder.binding.getRoot().setOnClickListener(itemClickListener);
        viewHolder.binding.getRoot().setOnLongClickListener(itemLongClickListener);

        return viewHolder;

    }

    public void setItemClickListener(View.OnClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setItemLongClickListener(View.OnLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    public int getItemCount() {
        if (items == null)
            return 0;
        else
            return items.size();

    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    public void updateItems(List<PublishModel> list) {
        // Collections.sort works in place, so the caller's list is reordered too.
        Collections.sort(list, new PublishNicknameComparator());
        List<PublishModel> myList = new ArrayList<>();
        List<PublishModel> otherList = new ArrayList<>();

        // Because the list is already sorted, both groups keep nickname order. For example, Bo
        // (subscribed), al, Cy (subscribed) and a withdrawn dd become Bo, Cy, al, with
        // subscribedRowCount 2.
        for (PublishModel model : list) {
            if (model.getUser().isWithdraw())
                continue;

            // Blocking is checked by nickname, so a user is hidden whenever BlockRepository
            // reports that nickname as blocked.
            if (BlockRepository.getInstance().isBlocked(model.getUser().getNickname()))
                continue;


            if (SubscribeManager.getInstance().isSubscribed(model.getUser().getUserId())) {
                myList.add(model);
            } else {
                otherList.add(model);
            }
        }

        items.clear();
        // The count is updated before notifyDataSetChanged so every rebound row sees the new
        // header position.
        subscribedRowCount = myList.size();
        items.addAll(myList);
        items.addAll(otherList);
        notifyDataSetChanged();
    }


    /**
     * Same order as the following list: case-insensitive, with a case-sensitive tie-break so "Bo"
     * sorts before "bo".
     */
    private class PublishNicknameComparator implements Comparator<PublishModel> {
        public int compare(PublishModel model1, PublishModel model2) {
            String string1 = model1.getUser().getNickname();
            String string2 = model2.getUser().getNickname();
            int result = String.CASE_INSENSITIVE_ORDER.compare(string1, string2);
            if (result == 0)
                return string1.compareTo(string2);
            else
                return result;
        }
    }


    class PublishViewHolder extends RecyclerView.ViewHolder {
        private ItemMemberListBinding binding;

        public PublishViewHolder(ItemMemberListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        public Context getContext() {
            return binding.getRoot().getContext();
        }


        public void bind(PublishModel model, int position) {
            UserModel user = model.getUser();

            binding.nameTextView.setText(user.getNickname());
            binding.descTextView.setText(user.getStatusMessage());
            binding.distanceTextView.setText(user.getDistance(binding.distanceTextView.getContext()));
            binding.ageTextView.setText(user.getAgeString(binding.ageTextView.getContext()));


            // Publishers are always drawn with GRADE_PUBLISHER, whatever grade the user model
            // reports.
            if (user.isPublisher()) {
                binding.profileImageView.setProfile(user.getImageUrl(), Grade.GRADE_PUBLISHER, user.getGender());
            } else {

                binding.profileImageView.setProfile(user.getImageUrl(), user.getGrade(), user.getGender());
            }


            // With no subscribed rows, only row 0 gets a header (publish_title2). Otherwise row 0
            // gets publish_title1 and the first unsubscribed row gets publish_title2; 3 subscribed
            // rows put headers at rows 0 and 3.
            int publishCnt = subscribedRowCount;
            if (publishCnt == 0) {
                if (position == 0) {
                    binding.itemTitleView.setVisibility(View.VISIBLE);
                    binding.itemTitleTextView.setText(R.string.publish_title2);
                } else {
                    // The header text is cleared as well as hidden so a recycled row keeps no old
                    // title.
                    binding.itemTitleView.setVisibility(View.GONE);
                    binding.itemTitleTextView.setText(null);
                }
            } else {
                if (position == 0) {
                    binding.itemTitleView.setVisibility(View.VISIBLE);
                    binding.itemTitleTextView.setText(R.string.publish_title1);
                } else {
                    // subscribedRowCount is the index of the first unsubscribed row, so this is
                    // where the second header goes.
                    if (position == subscribedRowCount) {
                        binding.itemTitleView.setVisibility(View.VISIBLE);
                        binding.itemTitleTextView.setText(R.string.publish_title2);
                    } else {
                        binding.itemTitleView.setVisibility(View.GONE);
                        binding.itemTitleTextView.setText(null);
                    }

                }
            }


            // Any gender other than MALE gets the female icon.
            if (model.getUser().getGender() == Gender.MALE) {
                binding.genderImageView.setImageResource(R.drawable.icon_main_male);
            } else {
                binding.genderImageView.setImageResource(R.drawable.icon_main_female);
            }
            binding.genderImageView.setVisibility(View.VISIBLE);


            // A style count of 2 picks cupid2 and 3 or more picks cupid3. Any other value,
            // including 0 or 1, picks cupid1.
            if (model.getUser().getStyleCount() == 2) {
                binding.cupidImageView.setImageResource(R.drawable.icon_main_cupid2);
            } else if (model.getUser().getStyleCount() >= 3) {
                binding.cupidImageView.setImageResource(R.drawable.icon_main_cupid3);
            } else {
                binding.cupidImageView.setImageResource(R.drawable.icon_main_cupid1);
            }
            binding.statusImageView.setImageDrawable(model.getUser().getLastLoggedInTimeDrawable(binding.statusImageView.getContext()));
            binding.statusTextView.setText(model.getUser().getLastLoggedInTime(binding.statusTextView.getContext()));
            binding.statusTextView.setTextColor(model.getUser().getLastLoggedInTimeTextColor(binding.statusTextView.getContext()));




            // Male rows show the grade and new-user badges and hide the three female media icons.
            // Other rows do the reverse, so neither set carries over on a recycled row.
            if (model.getUser().getGender() == Gender.MALE) {
                binding.detailGradeTextView.setText(model.getUser().getGrade().getGradeName(getContext()));
                binding.detailGradeTextView.setTextColor(model.getUser().getGrade().getColor());
                binding.detailGradeImageView.setImageDrawable(model.getUser().getGrade().getIconDrawable(getContext()));
                binding.detailGradeTextView.setVisibility(View.VISIBLE);
                binding.detailGradeImageView.setVisibility(View.VISIBLE);

                if (model.getUser().isNewUser()) {
                    binding.newUserImageView.setVisibility(View.VISIBLE);
                } else {
                    binding.newUserImageView.setVisibility(View.GONE);
                }


                binding.femaleVoiceImageView.setVisibility(View.GONE);
                binding.femaleAlbumImageView.setVisibility(View.GONE);
                binding.femaleVideoImageView.setVisibility(View.GONE);
            } else {
                binding.detailGradeTextView.setVisibility(View.GONE);
                binding.detailGradeImageView.setVisibility(View.GONE);
                binding.newUserImageView.setVisibility(View.GONE);


                // Only a null greeting message hides the voice icon; any non-null value, even an
                // empty one, shows it.
                if (model.getUser().getVoiceGreetingMessage() == null) {
                    binding.femaleVoiceImageView.setVisibility(View.GONE);
                } else {
                    binding.femaleVoiceImageView.setVisibility(View.VISIBLE);
                }


                if (model.getUser().hasAlbum()) {
                    binding.femaleAlbumImageView.setVisibility(View.VISIBLE);
                } else {
                    binding.femaleAlbumImageView.setVisibility(View.GONE);
                }

                if (model.getUser().hasBgVideo()) {
                    binding.femaleVideoImageView.setVisibility(View.VISIBLE);
                } else {
                    binding.femaleVideoImageView.setVisibility(View.GONE);
                }
            }

            if (model.getUser().hasRanking()) {
                binding.trophyImageView.setVisibility(View.VISIBLE);
                binding.rankTextView.setVisibility(View.VISIBLE);
                binding.rankTextView.setText(String.format(getContext().getString(R.string.ranking), model.getUser().getRanking()));
            } else {
                binding.trophyImageView.setVisibility(View.GONE);
                binding.rankTextView.setVisibility(View.GONE);
            }


            // The ranking is hidden in every case.
            binding.trophyImageView.setVisibility(View.GONE);
            binding.rankTextView.setVisibility(View.GONE);

            // The local location is shown only when both the signed-in user's country and the row
            // user's locale are Korea. Any other pair shows the country name and flag.
            if (AMLocale.localeByCode(UserSession.getInstance().user.getCountry()).isKorea()
                    && model.getUser().getLocale().isKorea()) {
                binding.locationTextView.setText(model.getUser().getLocation());
                // Clearing Glide first cancels any flag load still pending for this recycled
                // ImageView, which would otherwise replace the location icon when it finished.
                com.bumptech.glide.Glide.with(getContext()).clear(binding.countryImageView);
                binding.countryImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_main_location));
            } else {
                binding.locationTextView.setText(model.getUser().getLocale().getCountryName());
                // Loads the flag from its URL as a bitmap and crops it to a circle.
                com.bumptech.glide.Glide.with(getContext()).asBitmap().load(model.getUser().getLocale().getFlagURL()).circleCrop().into(binding.countryImageView);
            }




            // Publisher rows swap the distance and status views for the publish info block, and
            // other rows swap them back.
            if (model.getUser().isPublisher()) {
                binding.publishInfoView.setVisibility(View.VISIBLE);
                binding.distanceInfoView.setVisibility(View.GONE);
                binding.statusImageView.setVisibility(View.GONE);
                binding.statusTextView.setVisibility(View.GONE);

                if (SubscribeManager.getInstance().isSubscribed(model.getUser().getUserId())) {
                    binding.remainTextView.setVisibility(View.VISIBLE);

                    // findSubscribe is reached only after isSubscribed returned true for the same
                    // user id.
                    String remainString = SubscribeManager.getInstance().findSubscribe(model.getUser().getUserId()).getRemainDays2(binding.remainTextView.getContext());
                    binding.remainTextView.setText(remainString);
                } else {
                    // Hidden for unsubscribed publishers so a recycled row does not show another
                    // user's remaining days.
                    binding.remainTextView.setVisibility(View.GONE);

                }
            } else {
                binding.publishInfoView.setVisibility(View.GONE);
                binding.distanceInfoView.setVisibility(View.VISIBLE);
                binding.statusImageView.setVisibility(View.VISIBLE);
                binding.statusTextView.setVisibility(View.VISIBLE);
            }
        }
    }

}
