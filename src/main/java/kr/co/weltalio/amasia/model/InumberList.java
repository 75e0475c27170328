package kr.co.weltalio.amasia.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Coupon shop page: the coupons on sale and the pins the member has already used there.
 */
public class InumberList implements Serializable {
    @SerializedName("coufuns")
    private java.util.List<InumberModel> coufuns;
    @SerializedName("pin")
    private int pin;

    public java.util.List<InumberModel> getCoufuns() {
        return coufuns;
    }

    public int getPin() {
        return pin;
    }

}
