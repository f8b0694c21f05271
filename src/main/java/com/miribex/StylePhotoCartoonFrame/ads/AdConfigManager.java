/*
 * Parses the "ad_order" Remote Config string into a static AdObject on demand, and decides for
 * each ad slot whether to show an ad based on that slot's percentage rate.
 */
package com.miribex.StylePhotoCartoonFrame.ads;

import com.alibaba.fastjson.JSON;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Random;

public class AdConfigManager {
    private static AdConfigManager instance;
    public static AdObject adObject;

    public static AdConfigManager getInstance() {
        if(instance==null){
            instance=new AdConfigManager();
        }
        // This runs on every call but parses only while adObject is still null, so a failed parse
        // is retried later and a successful one is kept for the life of the process.
        loadAdObject();
        return instance;
    }

    private static void loadAdObject() {
        try {
            if (adObject == null) {
                String values = FirebaseRemoteConfig.getInstance().getString("ad_order");
                adObject = JSON.parseObject(values, AdObject.class);
            }
        }catch (Exception e){

        }
    }

    // true with a probability of rate percent
    public boolean shouldShow(AdItemBean bean){
        if(bean==null){
            return false;
        }
        int rate=bean.getRate();
        // n is uniform over 1 to 100. With rate 40, 40 of the 100 values return true; a rate of 0
        // or less never returns true, and 100 or more always does.
        int n = new Random().nextInt(100) + 1;
        if (n <= rate) {
            return true;
        } else {
            return false;
        }
    }

}
