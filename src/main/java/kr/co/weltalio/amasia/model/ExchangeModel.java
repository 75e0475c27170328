package kr.co.weltalio.amasia.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A request to exchange pins for money. A quick exchange is paid out at once for a higher
 * charge; a normal one in the next payout.
 */
public class ExchangeModel implements Serializable {
    @SerializedName("type")
    private String type;
    @SerializedName("pin")
    private int pin;
    @SerializedName("createdAt")
    private String createdAt;

    public int getPin() {
        return pin;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public static final String TYPE_QUICK = "quick";
    public static final String TYPE_NORMAL = "normal";

    public ExchangeModel() {
    }

    public ExchangeModel(boolean isQuick) {
        this.type = isQuick ? TYPE_QUICK : TYPE_NORMAL;
    }

    public boolean isQuick() {
        return TYPE_QUICK.equals(type);
    }

    public String getType() {
        return type;
    }

    /**
     * Label of the exchange kind.
     */
    public String getType(android.content.Context context) {
        return isQuick() ? "Quick exchange" : "Exchange";
    }

}
