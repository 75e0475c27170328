package kr.co.weltalio.amasia.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * E-load shop page: the products on sale and the member's pin balance.
 */
public class ELoadList implements Serializable {
    @SerializedName("coufuns")
    private java.util.List<ELoadModel> coufuns;
    @SerializedName("pin")
    private int pin;

    public java.util.List<ELoadModel> getCoufuns() {
        return coufuns;
    }

    public int getPin() {
        return pin;
    }

}
