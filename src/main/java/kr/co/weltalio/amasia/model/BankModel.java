package kr.co.weltalio.amasia.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The member's bank account for pin exchanges, with the operator's review state.
 */
public class BankModel implements Serializable {
    @SerializedName("bankName")
    private String bankName;
    @SerializedName("bankNumber")
    private String bankNumber;
    @SerializedName("name")
    private String name;
    @SerializedName("status")
    private Status status;

    public String getBankName() {
        return bankName;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public String getName() {
        return name;
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Review state of the account as the server names it.
     */
    public enum Status {
        WAITING, ACCEPT, REJECTED
    }

}
