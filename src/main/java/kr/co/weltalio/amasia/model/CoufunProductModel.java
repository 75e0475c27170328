/*
 * One coupon product as Gson reads it from the server's JSON, exposed through getters only and
 * with no logic of its own.
 */
package kr.co.weltalio.amasia.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A mobile coupon product of the coupon shop ("marketing/coufun/{sort}").
 */
public class CoufunProductModel implements Serializable {
    @SerializedName("productId")
    private String productId;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    /**
     * The price is a whole number; if the JSON leaves it out, it stays 0.
     */
    @SerializedName("price")
    private int price;

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getPrice() {
        return price;
    }

}
