/*
 * Single-method callback receiving an int count, registered through PurchaseFlow.setListener.
 */
package kr.co.weltalio.amasia.payment;

public interface PinSelectListener {
    void onPinSelected(int itemCount);
}
