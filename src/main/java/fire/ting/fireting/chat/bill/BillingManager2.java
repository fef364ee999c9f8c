/*
 * Singleton wrapper around the Play Billing client for one subscription product. initBill must run
 * first; the application does this at start. It builds the client with a purchase listener,
 * connects, and on a successful connection loads the product details. purchase then launches the
 * flow using the loaded details. The listener reports every returned purchase to the server
 * through ChatModel and passes each one to handlePurchase, which acknowledges purchased ones and
 * calls the registered callback. payCheck re-queries existing subscriptions and acknowledges any
 * left unacknowledged.
 */
package fire.ting.fireting.chat.bill;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.view.chat.detail.model.ChatModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class BillingManager2  {
    private final String TAG = "IN-APP-BILLING";
    /**
     * The product query and getProductDetails both look the product up by this id.
     */
    private static final String PRODUCT_ID = "fireting_inapp_purchase";
    
    /**
     * Null until the details query succeeds. purchase fails with an error callback while it is
     * null.
     */
    private List<ProductDetails> mProductDetailsList = null;
    
    private BillingClient billingClient = null;
    /**
     * payCheck and handlePurchase check this for null, but purchase calls it directly, so
     * setCallback must run before purchase.
     */
    private BillingCallback2 callback = null;
    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialisation makes that creation thread-safe.
     */
    private static class Singletone{
        private static final BillingManager2 instance = new BillingManager2();
    }
    public static BillingManager2 getInstance(){
        return Singletone.instance;
    }

    public void setCallback(BillingCallback2 callback){
        this.callback = callback;
    }
    
    public void initBill(Context context){
        billingClient = BillingClient.newBuilder(context)
                .setListener((billingResult, list) -> {
                    // Server reporting runs for any non-null list, whatever the response code,
                    // before the result is checked below.
                    if(list!=null) {
                        try {
                            // One model, member id and formatter are shared by every purchase in
                            // this batch.
                            ChatModel model = new ChatModel();
                            String token = AppData.getInstance().getMemberId();
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            for (Purchase purchase : list) {
                                Log.d(TAG, "결제로그 보내기전에 응답 받은 데이터 :" + purchase.getOriginalJson());
                                // getString throws if a field is missing. The catch below then
                                // skips the rest of the reporting loop, but acknowledgement
                                // further down still runs.
                                JSONObject resultObject = new JSONObject(purchase.getOriginalJson());
                                String orderId = resultObject.getString("orderId");
                                String purchaseTime = resultObject.getString("purchaseTime");
                                String purchaseState = resultObject.getString("purchaseState");
                                String purchaseToken = resultObject.getString("purchaseToken");
                                String autoRenewing = resultObject.getString("autoRenewing");
                                String acknowledged = resultObject.getString("acknowledged");
                                // purchaseTime holds epoch milliseconds, formatted in the device
                                // time zone. A non-numeric value makes parseLong throw into the
                                // same catch.
                                String nowDate = dateFormat.format(new Date(Long.parseLong(purchaseTime)));
                                // The report's success flag is only logged, so a failed report
                                // never blocks acknowledgement.
                                model.billCallIab(context, "proc_bc_pay_ins_before", "12", token, nowDate
                                , orderId, purchaseState, purchaseToken, autoRenewing, acknowledged, isSuccess->{
                                    Log.d(TAG, "isSuccess - " + isSuccess);
                                });
                            }
                        }catch (Exception e){
                            Log.e(TAG, "Api error - " + e.getLocalizedMessage());
                        }
                    }
                    // Only an OK result with purchases goes on to acknowledgement. A cancel or any
                    // other code is only logged, and no callback fires.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                        // 결제에 성공하였으며, 아래에 구매한 상품들이 나열될 것 입니다.
                        Log.d(TAG, "결제에 성공했으며, 아래에 구매한 상품들이 나열될 것 입니다.");
                        for (Purchase purchase : list) {
                            Log.d(TAG, "결제에 대해 응답 받은 데이터 :" + purchase.getOriginalJson());
                            handlePurchase(purchase);
                        }
                    } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                        // 사용자에 의해 결제가 취소되었습니다.
                        Log.d(TAG, "사용자에 의해 결제가 취소 되었습니다.");
                    } else {
                        // 그냥 모든 에러 잡음
                        Log.d(TAG, "결제가 취소 되었습니다. 종료코드 : " + billingResult.getResponseCode());
                    }

                })
                .enablePendingPurchases()
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            // A disconnect is only logged. Nothing here calls startConnection again.
            @Override
            public void onBillingServiceDisconnected() {
                // 구글 결제 서버와 접속이 끊어졌습니다.
                Log.d(TAG, "구글 결제 서버와 접속이 끊어졌습니다.");
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // 구글 결제 서버에 접속을 성공하였습니다.
                    Log.d(TAG, "구글 결제 서버에 접속을 성공하였습니다.");
                    
                    // Details load only after setup reports OK, so a purchase started before then
                    // finds no details.
                    getProductDetailList();
                }else {
                    // 구글 결제 서버 접속을 실패하였습니다.
                    Log.d(TAG, "구글 결제 서버 접속을 실패하였습니다.\n오류코드 : " + billingResult.getResponseCode());
                }
            }
        });
    }
    
    /**
     * Queries the single subscription product asynchronously. The result arrives later in the
     * listener, not as a return value.
     */
    public void getProductDetailList(){ // 상품 정보 가져오기
        QueryProductDetailsParams.Builder paramBuilder = QueryProductDetailsParams.newBuilder();
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        productList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId(PRODUCT_ID)
                .setProductType(BillingClient.ProductType.SUBS)
                .build());
        //구글플레이스토어에 등록된 상품 조회
        billingClient.queryProductDetailsAsync(
                paramBuilder.setProductList(productList).build(),
                new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
                        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){
                            Log.d(TAG, "응답 받은 데이터 숫자:" + list.size());
                            // On OK the whole returned list replaces the stored one. On an error
                            // the previous list, or null, stays in place.
                            mProductDetailsList = list;
                        }else{
                            Log.d(TAG, "상품 정보를 가지고 오던 중 오류를 만났습니다. 오류코드 : " + billingResult.getResponseCode());
                        }
                    }
                });
    }

    /**
     * Linear scan for PRODUCT_ID. Returns null when details were never loaded or the id is not in
     * the list.
     */
    private ProductDetails getProductDetails(){
        if(mProductDetailsList==null){
            return null;
        }else{
            for(ProductDetails details : mProductDetailsList){
                if(details.getProductId().equals(PRODUCT_ID))
                    return details;
            }
        }
        return null;
    }
    
    public void payCheck(){
        Log.d(TAG, "결제 재검증 시작");
        try {
            // When the client is not ready, the method returns without any callback.
            if (billingClient.isReady()) {
                QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build();
                billingClient.queryPurchasesAsync(params, (billingResult, list) -> {
                    // Acknowledges only purchased, unacknowledged subscriptions. handlePurchase
                    // checks both conditions again.
                    for (Purchase purchase : list) {
                        Log.d(TAG, "isAcknowledged = " + purchase.isAcknowledged() + "PurchaseState = " +
                                purchase.getPurchaseState());

                        Log.d(TAG, "payCheck = " + purchase.getOriginalJson());
                        if (!purchase.isAcknowledged()  && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            handlePurchase(purchase);
                        }
                    }
                });
            }
        }catch (Exception e){
            // Only exceptions thrown synchronously reach the callback, for example billingClient
            // being null before initBill. Exceptions inside the async lambda do not.
            if(callback!=null){
                callback.onBillingError(e.getLocalizedMessage());
            }
        }
    }
    
    /**
     * Starts the subscription purchase UI. Missing details, missing offers or a failed launch all
     * report through callback.onBillingError.
     */
    public void purchase(Activity activity){ // 상품 요청
        ProductDetails productDetails = getProductDetails();
        if(productDetails==null){// 결제 상품 정보가 없을 경우
            Log.d(TAG, "상품 정보가 존재하지 않습니다.");
            callback.onBillingError("상품 정보가 존재하지 않습니다.");
            return;
        }
        
        String offerToken = "";
        if(productDetails.getSubscriptionOfferDetails()!=null
                && !productDetails.getSubscriptionOfferDetails().isEmpty()) {
            // The loop overwrites the token each time, so the last offer wins. For example, with
            // offers A then B, B's token is used.
            for (ProductDetails.SubscriptionOfferDetails offerDetails : productDetails.getSubscriptionOfferDetails()){
                offerToken = offerDetails.getOfferToken();
            }
            
        }else{ // 오퍼 정보가 없을 경우
            // No offers means nothing to buy, so it fails the same way as missing details.
            Log.d(TAG, "상품 정보가 존재하지 않습니다.");
            callback.onBillingError("상품 정보가 존재하지 않습니다.");
            return;
        }
        
        BillingFlowParams.ProductDetailsParams productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offerToken)
                .build();
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = Collections.singletonList(productDetailsParams);
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build();
        // Only starts the purchase UI. The real outcome arrives later in the listener set in
        // initBill.
        BillingResult billingResult = billingClient.launchBillingFlow(activity, billingFlowParams);
        int responseCode = billingResult.getResponseCode();
        // Only a failed launch is reported here. Success is reported from handlePurchase after
        // acknowledgement.
        if(responseCode!= BillingClient.BillingResponseCode.OK){
            Log.d(TAG, "구매 실패");
            callback.onBillingError("구매 실패");
        }
    }

    /**
     * Shared by the purchase listener and payCheck. Only a purchased, unacknowledged purchase is
     * acknowledged, and only an OK acknowledgement fires onBillngSuccess.
     */
    private void handlePurchase(Purchase purchase){
        Log.d(TAG, "purchase.getPurchaseState() = " + purchase.getPurchaseState());
        if (purchase.getPurchaseState() ==  Purchase.PurchaseState.PURCHASED) {
            if(!purchase.isAcknowledged()){
                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
                // The acknowledgement runs asynchronously. An exception thrown inside the callback
                // is caught and logged so it cannot escape this listener.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {
                    Log.d(TAG, "billingResult.getResponseCode() = " + billingResult.getResponseCode());
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        try{
                            if(callback!=null){
                                callback.onBillngSuccess(purchase);
                            }
                            Log.d(TAG, "billingResultOK");
                        }catch (Exception e){
                            Log.e(TAG, "billingResultError = " + e.getMessage());
                        }
                    }else{
                        Log.d(TAG, "billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK");
                    }
                });
            }else{
                // A purchase that is already acknowledged gets no success callback, so repeating
                // the check does not call onBillngSuccess twice.
                Log.d(TAG, "Purchase isAcknowledged = true");
            }
        }else{
            // Pending or other states are left for a later listener call or payCheck to handle
            // once they become purchased.
            Log.d(TAG, "Purchase PurchaseState NOT PURCHASED");
        }
        
    }
}
