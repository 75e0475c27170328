package kr.co.weltalio.amasia.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A mobile coupon of the Korean, Japanese or Taiwanese coupon shop ("marketing/inumber.../{sort}/{userId}");
 * its price is in pins and its use term in days.
 */
public class InumberModel implements Serializable {
    @SerializedName("couponId")
    private String couponId;
    @SerializedName("couponName")
    private String couponName;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("sellPrice")
    private double sellPrice;
    @SerializedName("useTerm")
    private int useTerm;

    public String getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public int getUseTerm() {
        return useTerm;
    }

}
