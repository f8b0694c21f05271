/*
 * Logs one FlurryAgent event whose name is rate_v followed by versionCode, with oriName stored
 * under the key ori.
 */
package app.rate2;

import java.util.HashMap;
import java.util.Map;

public class RateLogger implements RateEvents, RateKeys, RatePrefs, RateConfig {

  public static void logRateEvent(String versionCode, String oriName) {
    Map<String, String> event = new HashMap<String, String>();
    event.put("ori", oriName);
    com.flurry.android.FlurryAgent.logEvent("rate_v"+versionCode, event);
  }

}
