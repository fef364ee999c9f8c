/*
 * Process-wide Application that keeps a static handle to itself and tracks whether the app is in
 * the background. On start it initialises the Kakao SDK, registers the foreground and screen-off
 * listeners, and starts billing setup. The background flag starts true. The first activity resume
 * after that sets it false, and a hidden UI (memory trim) or the screen turning off sets it true
 * again. Each change is only logged.
 */
package fire.ting.fireting.chat.base;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import com.kakao.auth.KakaoSDK;

import fire.ting.fireting.chat.bill.BillingManager2;
import fire.ting.fireting.chat.view.login.sns.KakaoSDKAdapter;

public class BaseApplication extends Application {
    private static BaseApplication instance;
    /**
     * Starts true so that the first resumed activity counts as coming to the foreground.
     */
    private boolean isBackground = true;
    public static BaseApplication getInstance(){
        return instance;
    }
    
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (level == TRIM_MEMORY_UI_HIDDEN) { // when background
            isBackground = true;
            notifyBackground();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that getInstance returns this object to anything called later in this
        // method.
        instance = this;
        KakaoSDK.init(new KakaoSDKAdapter());
        listenForForeground();
        listenForScreenTurningOff();
        // Passes the Application itself as the context, so the billing client is not tied to any
        // one activity.
        BillingManager2.getInstance().initBill(this);
    }
    
    private void notifyForeground(){
        Log.d("dev", "notify foreground!!!!!");
    }
    
    private void notifyBackground(){
        Log.d("dev", "notify background!!!!!");
    }
    public boolean isBackground(){
        return this.isBackground;
    }

    
    @Override
    public void onTerminate() {
        super.onTerminate();
        instance = null;
    }
    
    private void listenForForeground(){
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // do nothing
            }

            @Override
            public void onActivityStarted(Activity activity) {
                //do nothing
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Only a move from background to foreground logs. Resumes while the app is already
                // in front change nothing.
                if(isBackground) {
                    isBackground = false;
                    notifyForeground();
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // do nothing
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // do nothing
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                // do nothing
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // do nothing
            }
        });
    }
    
    private void listenForScreenTurningOff() {
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A screen turning off counts as background even when no UI-hidden trim has
                // arrived.
                isBackground = true;
                notifyBackground();
            }
        }, intentFilter);
    }
}
