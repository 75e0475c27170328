/*
 * Wraps the Play Billing client for one entry point. It connects, loads SkuDetails for the in-app
 * and subscription SKUs into a lookup map, launches purchase flows, and sends each purchased item
 * to server verification one at a time. Purchases from refresh() or onPurchasesUpdated pass
 * through processPurchases2 into verifyPurchase. While a verification is in flight, the verifying
 * flag routes further purchases into pendingPurchases. On success, finishVerifiedPurchase
 * acknowledges and consumes the item and then takes the next queued one; on failure,
 * consumeAndFinish drops the queue. connect() must run first, because it injects
 * postVerifyGooglePurchase and triggers the SKU queries that launchPurchase depends on.
 */
package com.weltalio.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.weltalio.billing.BillingClient as BillingProcessor
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.ixsalio.libs.Logger
import com.weltalio.GlobalApplication
import com.weltalio.deeplink.ScreenTarget
import com.weltalio.usecase.VerifyPurchaseUseCase
import java.util.ArrayDeque
import java.util.Queue
import javax.inject.Inject

/**
 * launchPurchase casts context to Activity, so it must be one whenever a purchase is launched. A
 * null SKU list skips that type's query, and state is the BillingState that refresh() passes down
 * to verification.
 */
class PurchaseManager(
    private val context: Context,
    private val callback: BillingProcessor.BillingListener,
    private val state: BillingState,
    private val inappSkus: List<String>?,
    private val subsSkus: List<String>?,
    private val entryPoint: ScreenTarget,
) : BillingProcessor, PurchasesUpdatedListener {

    /** 서버 검증이 진행 중일 때 들어온 구매를 보관하고, 검증이 끝나면 하나씩 꺼내 처리한다. */
    private var pendingPurchases: Queue<Purchase> = ArrayDeque()

    /** 서버 검증 진행 중 여부 */
    private var verifying = false

    /** productId(sku) 별 SkuDetails 룩업 테이블 */
    private var skuDetailsById: HashMap<String, SkuDetails> = HashMap()

    /**
     * Built on first access with this as listener, so billing-flow results arrive in
     * onPurchasesUpdated. Because pending purchases are enabled, non-PURCHASED items can arrive;
     * processPurchases2 logs those and skips them.
     */
    private val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener(this)
            .build()
    }

    /** 서버 검증 성공 후 소비 처리 및 큐 다음 건 처리 */
    private fun finishVerifiedPurchase(purchase: Purchase, state: BillingState, totalCount: Int, myPin: Int) {
        // Cleared before verifyNextPending so that verifyPurchase starts the queued item instead
        // of putting it back in the queue.
        verifying = false
        // Acknowledge and consume both run asynchronously, and their results are only logged.
        // Auto-renewing purchases return from consumeItem2 without being consumed.
        acknowledgePurchase2(purchase)
        consumeItem2(purchase, true, state)
        callback.addVerifiedHeart(totalCount, myPin)
        // onVerifyFinish is reported only once the queue has no more items; otherwise the next
        // verification takes over.
        if (!verifyNextPending(state)) callback.onVerifyFinish(state)
    }

    // <editor-fold desc="Print log">
    private fun logPurchases(fnName: String, responseCode: Int, purchases: List<Purchase>?) {
        purchases?.forEach { purchase -> Unit }
    }

    private fun logSkuDetails(fnName: String, responseCode: Int, skuDetailsList: List<SkuDetails>?) {
        Log.d(TAG, fnName + "(), responseCode : " + responseCodeToString(responseCode) + ", list size : " + skuDetailsList?.size)
        if (skuDetailsList != null) {
            skuDetailsList.forEach { skuDetails ->
                Log.d(TAG, "SkuDetails : " + "typs >>>> " + skuDetails.type + " /// " + "productId >>>> " + skuDetails.sku + " /// " + "price >>>> " + skuDetails.price + " /// ")
            }
            Log.d(TAG, "****************************************************************************************************")
        }
    }
    // </editor-fold>

    // <editor-fold desc="API">
    override fun connect() {
        Log.d(TAG, "setup()")
        // verifyPurchase calls the lateinit postVerifyGooglePurchase, so injection has to happen
        // here before any purchase is processed.
        GlobalApplication.instance?.appComponent?.injectPurchaseManager(this)
        // When the client is already connected, no new connection is started and onProcessFinish
        // is reported instead.
        if (billingClient.isReady.not()) {
            callback.onConnected()
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    Log.d(TAG, "setup() > BillingResult responseCode : " + responseCodeToString(billingResult.responseCode))
                    if (billingResult.responseCode == BillingResponseCode.OK) {
                        // Both queries are asynchronous, so skuDetailsById fills in some time
                        // after this point. A launchPurchase made before then finds no entry.
                        querySkuDetails2(BillingClient.SkuType.INAPP, inappSkus)
                        querySkuDetails2(BillingClient.SkuType.SUBS, subsSkus)
                        callback.onRefreshRequested()
                    } else {
                        Log.e(TAG, "setup() > fail, " + billingResult.debugMessage)
                        callback.onResponseReceived("setup is fail (" + billingResult.responseCode + ") : " + billingResult.debugMessage)
                        callback.onProcessStopError()
                    }
                }

                // Only reported through onProcessStopError; no reconnect is attempted here.
                override fun onBillingServiceDisconnected() {
                    Log.e(TAG, "setup() > onBillingServiceDisconnected()")
                    callback.onProcessStopError()
                }
            })
        } else {
            callback.onProcessFinish()
        }
    }

    override fun disconnect() {
        Log.d(TAG, "finish()")
        if (billingClient.isReady) {
            billingClient.endConnection()
        }
    }

    override fun refresh() {
        Log.d(TAG, "queryHistory()")
        val purchases = ArrayList<Purchase>()

        // queryPurchases is synchronous and returns owned, unconsumed in-app items and active
        // subscriptions. Both kinds go into one list and are verified with the constructor's
        // state, and already-acknowledged subscriptions are not filtered out.
        billingClient.queryPurchases(BillingClient.SkuType.INAPP)?.let { inapp ->
            inapp.purchasesList?.let {
                logPurchases("queryPurchases INAPP (not consume history)", BillingResponseCode.OK, it)
                purchases.addAll(it)
            }
        }
        billingClient.queryPurchases(BillingClient.SkuType.SUBS)?.let { subs ->
            subs.purchasesList?.let {
                logPurchases("queryPurchases SUBS (not consume history)", BillingResponseCode.OK, it)
                purchases.addAll(it)
            }
        }
        processPurchases2(purchases, state)
        callback.onPurchaseCanceled()
    }

    /**
     * price and pin are only logged. The product is resolved solely through the cached SkuDetails.
     */
    override fun launchPurchase(productId: String, price: String, pin: Int) {
        Log.d(TAG, "purchaseItem() > pid : $productId, price : $price, pin:$pin")

        // purchase ends up holding the launchBillingFlow response code, not a Purchase. It is null
        // only when productId has no cached SkuDetails.
        val purchase = skuDetailsById[productId]?.let {
            Log.d(TAG, "purchaseItem() > selected item : " + it)
        callback.onProductLoaded(productId)
        val flowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(it)
            .build()
        // The purchase outcome comes back asynchronously through onPurchasesUpdated. The response
        // code returned here is not inspected.
        val responseCode = billingClient.launchBillingFlow(context as Activity, flowParams)
        return@let responseCode
        }
        if (purchase == null) callback.onProcessStopError()
    }

    // </editor-fold>

    // <editor-fold desc="internal">
    private fun processPurchases2(purchases: List<Purchase>?, state: BillingState) {
        Log.d(TAG, "processPurchases() > ${purchases?.size}")
        // A null or empty list finishes at once. Otherwise completion is reported later by the
        // verification callbacks, not by this method.
        if (purchases.isNullOrEmpty()) {
            callback.onProcessFinish()
            return
        }
        // For example, with three PURCHASED items the first starts verification and the other two
        // wait in pendingPurchases, which verifyNextPending drains in arrival order.
        purchases.forEach { purchase ->
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                Log.d(TAG, "processPurchases() > purchase: " + purchase)
                verifyPurchase(purchase, state)
            } else {
                // Pending or unspecified purchases are reported to Logger and otherwise left
                // untouched.
                Logger.logException(Throwable("Received a pending/unspecified purchase of SKU: " + purchase))
            }
        }
    }

    private fun querySkuDetails2(@BillingClient.SkuType skuType: String, skuList: List<String>?) {
        Log.d(TAG, "querySkuDetails() > $skuList")
        // A null list skips the query for that SKU type entirely.
        if (skuList == null) return
        // Set the item SKUs and type you want to query for
        val skuDetailsParams = SkuDetailsParams.newBuilder()
            .setSkusList(skuList)
            .setType(skuType)
            .build()

        billingClient.querySkuDetailsAsync(skuDetailsParams) { result, skuDetailsList ->
            Log.d(TAG, "querySkuDetails() > BillingResult responseCode : " + responseCodeToString(result.responseCode))
            if (result.responseCode == BillingResponseCode.OK) {
                logSkuDetails("querySkuDetails $skuType", result.responseCode, skuDetailsList)
                val lastSkuDetails = skuDetailsList?.last()
                // Keyed by sku, so duplicates overwrite one another. In-app and subscription
                // results share one map, so an id present in both keeps whichever query returned
                // last.
                val cachedMap = skuDetailsList?.map { it.sku to it }?.toMap()
                cachedMap?.also { skuDetailsById.putAll(it) }
            } else {
                Log.e(TAG, "querySkuDetails() > " + result.debugMessage)
            }
        }
    }

    private fun verifyPurchase(purchase: Purchase, state: BillingState) {
        Log.d(TAG, "reqVerify() > " + purchase.skus)
        // 검증 중이면 대기 큐에 넣고, 아니면 검증을 시작한다.
        if(verifying) {
            pendingPurchases.add(purchase)
            return
        }
        // The pin is looked up from the purchase's first sku only and stored on the shared
        // BillingManager singleton before being read back.
        BillingManager.getInstance().selectedPin = BillingManager.getInstance().findPin(purchase.skus.first())
        val selectedPin = BillingManager.getInstance().selectedPin
        // With no matching pin, the method returns before verifying is set, without calling the
        // server or any callback.
        selectedPin ?: return
        Log.d(TAG, "reqVerify() purchaseItem > $selectedPin")

        val request = VerifyPurchaseUseCase.Request(
            selectedPin.productId,
            selectedPin.totalCount,
            selectedPin.price.toString(),
            purchase.signature,
            purchase.purchaseToken,
            purchase.orderId.toString(),
            entryPoint
        )
        Log.d(TAG, "reqVerify() payment > $request")
        // The listener is told verification started before the flag flips and the request goes
        // out.
        callback.onVerifyStart(state, emptyMap())
        Log.d(TAG, "reqVerify() onVerifyStart > 1")
        // Set before the asynchronous call, so purchases arriving while the server answers are
        // queued rather than verified in parallel.
        verifying = true
        Log.d(TAG, "reqVerify() onVerifyStart > 2")
        // postVerifyGooglePurchase is invoked as a function. The first fold branch handles
        // failure; the second receives the server response, whose mypin feeds addVerifiedHeart.
        postVerifyGooglePurchase(request) { result ->
            result.fold(
                {
                    // Failure reports an empty message, then clears the queue and ends
                    // verification through consumeAndFinish.
                    callback.onPurchaseError(state, "")
                    consumeAndFinish(purchase, state)
                },
                {
                    callback.onPurchaseUpdate(state, it.toString())
                    finishVerifiedPurchase(purchase, state, selectedPin.totalCount, it.mypin.toInt())
                }
            )
        }
    }

    private fun acknowledgePurchase2(purchase: Purchase) {
        Log.d(TAG, "acknowledgePurchase()")
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient.acknowledgePurchase(acknowledgePurchaseParams) { result ->
            Log.d(TAG, "acknowledgePurchase() > result : " + responseCodeToString(result.responseCode))
            // Only logged. A failed acknowledge is not retried here.
            if (result.responseCode == BillingResponseCode.OK) {
                Log.d(TAG, "acknowledgePurchase() > succ $purchase")
            } else {
                Log.e(TAG, "acknowledgePurchase() > fail, " + result.debugMessage)
            }
        }
    }

    private fun consumeItem2(purchase: Purchase, purchaseSuccess: Boolean, state: BillingState) {
        Log.d(TAG, "consumeItem() > purchase : $purchase")
        // subscription type 은 consumeItem() 필요 없음!
        if (purchase.isAutoRenewing) {
            Log.e(TAG, "consumeItem() > SUBS type  - not consume !!")
            return
        }
        // After a failed verification the item is consumed only in ENTRY_STORE. For example, a
        // failure in PURCHASED state leaves the item unconsumed, so the next refresh() lists it
        // again.
        if (!purchaseSuccess && state != BillingState.ENTRY_STORE) {
            Log.d(TAG, "consumeItem() > in mainTab & now purchased, verify error - not consume !!")
            return
        }

        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
        billingClient.consumeAsync(consumeParams.build()) { result, purchaseToken ->
            Log.d(TAG, "consumeAsync() > purchaseToken : $purchaseToken, result : " + responseCodeToString(result.responseCode))
            if (result.responseCode == BillingResponseCode.OK) {
                Log.d(TAG, "consumeAsync() > onSuccess, $purchase")
                // onRestoreStart is reported only after a successful consume.
                callback.onRestoreStart()
            } else {
                Log.e(TAG, "consumeAsync() > fail, " + result.debugMessage)
            }
        }
    }

    /**
     * Codes not listed below produce an empty string.
     */
    private fun responseCodeToString(@BillingResponseCode responseCode: Int): String {
        var responseCodeString = ""
        when (responseCode) {
            BillingResponseCode.BILLING_UNAVAILABLE -> responseCodeString += "BILLING_UNAVAILABLE"
            BillingResponseCode.DEVELOPER_ERROR -> responseCodeString += "DEVELOPER_ERROR"
            BillingResponseCode.ERROR -> responseCodeString += "ERROR"
            BillingResponseCode.FEATURE_NOT_SUPPORTED -> responseCodeString += "FEATURE_NOT_SUPPORTED"
            BillingResponseCode.ITEM_ALREADY_OWNED -> responseCodeString += "ITEM_ALREADY_OWNED"
            BillingResponseCode.ITEM_NOT_OWNED -> responseCodeString += "ITEM_NOT_OWNED"
            BillingResponseCode.ITEM_UNAVAILABLE -> responseCodeString += "ITEM_UNAVAILABLE"
            BillingResponseCode.SERVICE_DISCONNECTED -> responseCodeString += "SERVICE_DISCONNECTED"
            BillingResponseCode.SERVICE_UNAVAILABLE -> responseCodeString += "SERVICE_UNAVAILABLE"
            BillingResponseCode.USER_CANCELED -> responseCodeString += "USER_CANCELED"
            BillingResponseCode.OK -> responseCodeString += "OK"
        }
        return responseCodeString
    }

    /** 서버 검증이 끝난 후 큐에 쌓인 구매가 있으면 하나 처리. 처리했으면 true, 없으면 false */
    private fun verifyNextPending(state: BillingState): Boolean {
        // poll returns null on an empty queue instead of throwing.
        val nextPurchase = pendingPurchases.poll()
        if (nextPurchase != null) {
            // verifying is false at this point, so verifyPurchase starts this item immediately.
            verifyPurchase(nextPurchase, state)
            return true
        }
        return false
    }

    /** 서버 검증 실패 시 대기 큐를 비우고 구매를 정리한 뒤 검증을 종료한다. */
    private fun consumeAndFinish(purchase: Purchase, state: BillingState) {
        verifying = false
        // Queued purchases are dropped here without being verified or consumed.
        pendingPurchases.clear()
        // purchaseSuccess false means consumption depends on state, as checked in consumeItem2.
        consumeItem2(purchase, false, state)
        callback.onVerifyFinish(state)
    }
    // </editor-fold>

    // <editor-fold desc="Callback">
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        Log.d(TAG, "onPurchasesUpdated()")
        logPurchases("onPurchasesUpdated", result.responseCode, purchases)
        val responseCode = result.responseCode
        // USER_CANCELED, OK and every other code each get their own callback path.
        when (responseCode) {
            BillingResponseCode.USER_CANCELED -> {
                // User canceled the purchase
                callback.onConnectionLost()
            }
            BillingResponseCode.OK -> {
                callback.onPurchaseFinish()
                // Results of a launched flow are always processed with PURCHASED, so a failed
                // verification here leaves the item unconsumed.
                processPurchases2(purchases, BillingState.PURCHASED)
            }
            else -> {
                Log.e(TAG, "onPurchasesUpdated() > fail, " + result.debugMessage)
                // Any other code, including ITEM_ALREADY_OWNED, is passed on as
                // "code/debugMessage".
                callback.onRestoreResponse(result.responseCode.toString() + "/" + result.debugMessage)
                callback.onProcessStopError()
            }
        }
    }
    // </editor-fold>

    companion object {
        private val TAG = PurchaseManager::class.java.simpleName
    }

    /**
     * Filled by injectPurchaseManager during connect(). It must be set before verifyPurchase runs,
     * or reading this lateinit field throws.
     */
    @Inject
    lateinit var postVerifyGooglePurchase: VerifyPurchaseUseCase
}
