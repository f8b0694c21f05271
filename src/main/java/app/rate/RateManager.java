/*
 * Decides on each call whether to show the rating dialog. It runs a fixed chain of checks against
 * RateConfig's stored counters and remote settings and returns at the first check that fails. Only
 * when every check passes and the rate-in count falls on a scheduled showing does it show a
 * RateDialog and increment both showing counters.
 */
package app.rate;

import android.app.Activity;
import android.content.Context;

public class RateManager {

    /**
     * rate_first_show=1表示首次（第一次计数）显示，rate_first_show=3表示第三次（第三次计数）显示，以此类推。
     */
    public static void showRateDialog(Activity context) {
        int rateFirstShow = RateConfig.getRateFirstShow(context);
        tryShowRateDialog(context, rateFirstShow);
    }

    private static void tryShowRateDialog(Context context, int rateFirstShow) {
        //1、判断是否完成评论或反馈，完成则不再弹出
        if (RateConfig.isRateOrFeedbackDone(context)) {
            return;
        }
        //2、根据是否首次启动，判断是否跳过第一次
        int rateFirstOpenType = RateConfig.getRateFirstOpen(context);
        // A rate_first_open of 1 allows only launches with firstOpenFlag set, and 2 only launches
        // without it; any other value skips this check.
        if (rateFirstOpenType == 1 && !RateConfig.firstOpenFlag) {
            return;
        }
        if (rateFirstOpenType == 2 && RateConfig.firstOpenFlag) {
            return;
        }
        //3、根据概率判断是否显示：满足概率才显示
        boolean rate = RateConfig.shouldShowByRate(context);
        if (!rate) {
            return;
        }
        //4、判断总次数是否超过最大次数：超过则不显示
        int currentShowCount = RateConfig.getShowCount(context);
        int maxCount = RateConfig.getRateMaxCount(context);
        if (currentShowCount >= maxCount) {
            return;
        }
        //5、判断一天内最大弹窗次数，超过则不显示。
        int currentDayShowCount = RateConfig.getDayShowCount(context);
        int dayMaxShowCount = RateConfig.getRateDayMaxTimes(context);
        if (currentDayShowCount >= dayMaxShowCount) {
            return;
        }
        //6、判断是否满足启动次数需要，满足则弹窗；再判断是否满足重复显示间隔次数，满足则弹窗。
        int rateInCount = RateConfig.getRateInCount(context);
        if (isRepeatDue(rateInCount, rateFirstShow, RateConfig.getRateAgainTimes(context))) {
            RateDialog rateDialog = new RateDialog(context);
            rateDialog.show();
            // The counters go up only after show(), so a call that returns early at any check
            // leaves them unchanged.
            RateConfig.incrementDayShowCount(context);
            RateConfig.incrementShowCount(context);
        }
    }

    /**
     * With rate_first_show 1 and rate_again_times 1 the modulus is 2. Counts 1 and 3 show, because
     * 3 - 1 = 2 and 2 % 2 = 0. Count 2 does not, because (2 - 1) % 2 = 1. A count below
     * rate_first_show never shows.
     */
    private static boolean isRepeatDue(int rate_in_count, int rate_first_show, int rate_again_times) {
        if (rate_in_count == rate_first_show) {
            return true;
        } else if (rate_in_count > rate_first_show) {
            //首次之后，每隔 rate_again_times 次再显示一次
            return (rate_in_count - rate_first_show) % (rate_again_times + 1) == 0;
        } else {
            return false;
        }
    }
}
