/*
 * Settings for one ad slot as parsed from JSON: rate is the percent chance checked by
 * AdConfigManager.shouldShow, and admob holds the ad unit string.
 */
package com.miribex.StylePhotoCartoonFrame.ads;

import java.io.Serializable;

//{"rate":40, "admob": "ca-app-xxxxxxxxxxx"}
public class AdItemBean implements Serializable {


    int rate;
    String admob;

    public String getAdmob() {
        return admob;
    }

    public int getRate() {
        return rate;
    }

    public void setAdmob(String admob) {
        this.admob = admob;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    @Override
    public String toString() {
        return "AdItemBean{" +
                "rate=" + rate +
                ", admob='" + admob + '\'' +
                '}';
    }
}
