/*
 * Contract for a purchase screen: attach a PinSelectListener, then show it.
 */
package kr.co.weltalio.amasia.payment;

public interface PurchaseFlow {
    void show();
    void setListener(PinSelectListener listener);
}
