/*
 * Fetches remote configuration and applies it to RuntimeEnv, using a polling loop bounded by a
 * retry budget. start sets the budget to 40 and posts pollTask. pollTask syncs when the network is
 * up, then reposts itself every 15 s in the main process or every 60 s in other processes while
 * the budget stays above zero. fetchConfig spends one retry per attempt and sets the budget to
 * zero on success, which ends the loop.
 */
package com.ralnevan.insight.upload;

import com.ralnevan.insight.AppContext2;
import com.ralnevan.insight.entity.EntityConfig;
import com.ralnevan.insight.runtime.RuntimeEnv;
import com.ralnevan.insight.runtime.ThreadExecutor;
import com.ralnevan.insight.util.LogUtils;
import com.ralnevan.insight.util.NetworkUtils;
import com.ralnevan.insight.util.ProcessMemoryUtils;

import app.util.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigSyncer {

    private static Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            if(NetworkUtils.isNetworkAvailable(AppContext2.getApplicationContext()))
                syncNow();
            // The budget is read after the sync, so a fetch that just set it to 0 stops the
            // reposting.
            if (getRetryCount() > 0) {
                if (ProcessMemoryUtils.isMainProcess(AppContext2.getApplicationContext())) {
                    ThreadExecutor.getScheduler().post(getPollTask(), 15 * 1000L);
                } else {
                    ThreadExecutor.getScheduler().post(getPollTask(), 60 * 1000L);
                }
            }
        }
    };

    /**
     * Retry budget read by pollTask: a positive value means polling continues.
     */
    private static int retryCount = 0;

    public static void start(){
        retryCount = 40;
        ThreadExecutor.getScheduler().post(pollTask);
    }

    public static void trySync(){
        if(!UploadThrottle.isLoadAttempted()){
            UploadThrottle.load();
        }
        // trySync fetches only when the throttle reports its state as expired, loading that state
        // first if no load has been attempted yet.
        if(NetworkUtils.isNetworkAvailable(AppContext2.getApplicationContext()) && UploadThrottle.isExpired(false)){
            fetchConfig();
        }
    }

    public static boolean isEnabled(){
        return false;
    }

    public static void stop(){

    }

    public static void syncNow(){
        fetchConfig();
    }

    public static int getRetryCount() {
        return retryCount;
    }

    public static Runnable getPollTask() {
        return pollTask;
    }

    private static byte[] requestConfig(){
        try{
            String url = AppContext2.getConfigManager().getConfigUrl();
            EntityConfig config = EntityConfig.getInstance();
            byte[] bodyByte = config.toString().getBytes();
            return NetworkStates.post(url,null,bodyByte);
        } catch (Throwable throwable){
            LogUtils.logDebugThrowable(throwable);
            return null;
        }
    }

    /**
     * Synchronized, so polling and trySync never run a fetch at the same time.
     */
    private static synchronized void fetchConfig(){
        if(retryCount > 0){
            retryCount--;
        }
        LogUtils.logDebug(AppUtils.decodeBase64Utf8(""));
        JSONArray configArr;
        if(ProcessMemoryUtils.isMainProcess(AppContext2.getApplicationContext())){
            byte[] configData = null;
            configArr = null;
            try{
                configData = requestConfig();
                if(configData != null){
                    configArr = new JSONObject(new String(configData)).optJSONArray(AppUtils.decodeBase64Utf8(""));
                }

            }catch (Throwable throwable){
                LogUtils.logDebugError(AppUtils.decodeBase64Utf8(""),throwable);
            }
            LogUtils.logDebug(AppUtils.decodeBase64Utf8("")+configArr);
            if(configArr != null){
                RuntimeEnv.applyConfig(configArr, true);
            } else {
                // A failed main-process fetch costs 10 retries on top of the one already spent.
                // Starting from 40, one failure leaves 29, so the loop stops after four failures.
                retryCount -= 10;
                return;
            }
        } else {
            // Other processes do not request config. They reload the throttle state and treat a
            // successful load as the end of syncing.
            UploadThrottle.load();
            if(!UploadThrottle.isLoaded()){
                return;
            }
        }
        retryCount = 0;
    }
}
