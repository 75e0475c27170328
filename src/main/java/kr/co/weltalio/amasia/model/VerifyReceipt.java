package kr.co.weltalio.amasia.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The server's answer to a purchase check ("payment_aos_verify", "payment", the Google and
 * ONE store receipt checks): mypin is the member's pin balance after the purchase.
 */
public class VerifyReceipt implements Serializable {
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("productId")
    private String productId;
    @SerializedName("mypin")
    private int mypin;

    public String getOrderId() {
        return orderId;
    }

    public String getProductId() {
        return productId;
    }

    public int getMypin() {
        return mypin;
    }

    @Override
    public String toString() {
        return "VerifyReceipt{orderId='" + orderId + "', productId='" + productId + "', mypin=" + mypin + "}";
    }

}
