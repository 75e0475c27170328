/*
 * One e-load product as Gson reads it from the server's JSON, exposed through getters only and
 * with no logic of its own.
 */
package kr.co.weltalio.amasia.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A prepaid mobile load (e-load) product ("marketing/eload/list/{sort}/{userId}"); its price is in pins.
 */
public class ELoadModel implements Serializable {
    /**
     * sku identifies the product, apart from its display name and description.
     */
    @SerializedName("sku")
    private String sku;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("image")
    private String image;
    /**
     * The price in pins, as a whole number; if the JSON leaves it out, it stays 0.
     */
    @SerializedName("pin")
    private int pin;

    public String getSku() {
        return sku;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public int getPin() {
        return pin;
    }

}
