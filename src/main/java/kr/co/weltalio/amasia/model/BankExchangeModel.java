package kr.co.weltalio.amasia.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The member's bank account and last exchange request ("bank/{userId}"); either may be absent.
 */
public class BankExchangeModel implements Serializable {
    @SerializedName("bank")
    private BankModel bank;
    @SerializedName("exchange")
    private ExchangeModel exchange;

    public BankModel getBank() {
        return bank;
    }

    public ExchangeModel getExchange() {
        return exchange;
    }

    /**
     * True when an account is registered and accepted.
     */
    public boolean hasAvailableBank() {
        return bank != null && bank.getStatus() == BankModel.Status.ACCEPT;
    }

    public boolean hasExchange() {
        return exchange != null;
    }

}
