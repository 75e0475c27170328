/*
 * Holds one purchased album record and works out how long it stays viewable. The remaining time is
 * 2880 minus the whole minutes elapsed since purchasedAt, which is parsed through AMDateUtil.
 * getDueTime and getDueTimeSimple format that remainder into two different string resources, and
 * isExpired tests it against zero.
 */
package kr.co.weltalio.amasia.model;

import android.content.Context;

import com.hobby2.talk.R;

import java.io.Serializable;

import kr.co.weltalio.amasia.util.AMDateUtil;

/**
 * 구매한 앨범은 구매 시각부터 2880분(48시간) 동안 열람할 수 있다.
 */
public class PurchasedAlbumModel implements Serializable {
    private long id;
    private String createdAt;
    private long albumId;
    private AlbumModel album;
    private String purchasedAt;
    private String status; // "PURCHASED", "LOCK", "EXPIRED"
    private boolean isLiked;

    /**
     * Elapsed whole minutes since purchase, truncated by integer division, so 150,000 ms gives 2.
     * The result is negative when nowMills is before the purchase time.
     */
    private long getDueMins(long nowMills) {
        return (nowMills - AMDateUtil.getTimeMills(this.purchasedAt)) / 1000 / 60;
    }

    public AlbumModel getAlbum() {
        return album;
    }

    public long getAlbumId() {
        return albumId;
    }

    public String getDueTime(long nowMills, Context context) {
        long mins = 2880 - getDueMins(nowMills);

        String min;
        // Above 60 minutes the value is shown in truncated hours, so 2879 remaining gives "47h"
        // while exactly 60 gives "60분". After expiry a negative remainder takes the minutes branch
        // as it is.
        if (mins > 60) {
            min = String.valueOf(mins / 60) + "h";
        } else {
            min = String.valueOf(mins) + "분";
        }

        return String.format(context.getString(R.string.open_album_remain_time), min);
    }

    /**
     * Same hour/minute formatting as getDueTime; only the template resource differs.
     */
    public String getDueTimeSimple(long nowMills, Context context) {
        long mins = 2880 - getDueMins(nowMills);

        String min;
        if (mins > 60) {
            min = String.valueOf(mins / 60) + "h";
        } else {
            min = String.valueOf(mins) + "분";
        }

        return String.format(context.getString(R.string.memberview_purchase_album_remain_time), min);
    }

    public long getId() {
        return id;
    }

    public String getPurchasedAt() {
        return purchasedAt;
    }

    public String getStatus() {
        return status;
    }

    /**
     * True once 2880 or more minutes have elapsed, that is when the remainder is zero or less.
     */
    public boolean isExpired(long nowMills) {
        long mins = 2880 - getDueMins(nowMills);
        return mins <= 0;
    }

    public boolean isLiked() {
        return isLiked;
    }

    /**
     * Needs album to be set, otherwise this throws NullPointerException.
     */
    public boolean isNew() {
        return album.isNew();
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public void setPurchasedAt(String purchasedAt) {
        this.purchasedAt = purchasedAt;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static enum Status {
        PURCHASED, LOCK, EXPIRED;

        /**
         * A switch on a null code throws NullPointerException, and any unknown code returns null.
         */
        public static Status byString(String code) {
            switch (code) {
                case "PURCHASED":
                    return Status.PURCHASED;
                case "LOCK":
                    return Status.LOCK;
                case "EXPIRED":
                    return Status.EXPIRED;
                default:
                    return null;
            }
        }
    }
}
