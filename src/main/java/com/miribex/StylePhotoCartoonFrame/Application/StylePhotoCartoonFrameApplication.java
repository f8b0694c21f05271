/*
 * Process-wide setup. onCreate records the first-launch day, sorts the device memory class into
 * low, medium or high flags, and loads every usable font into FontRegistry. It then starts ads,
 * Remote Config, Flurry, the OkGo HTTP client and material requests, each in its own try block so
 * that a failure in one does not stop the rest. A static slot also holds one shared Bitmap that
 * other code can set and read.
 */
package com.miribex.StylePhotoCartoonFrame.Application;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.StrictMode;

import app.rate.RateConfig;
import app.res.drawable.LayoutUtil;
import app.sticker.download.MaterialRepository;

import com.miribex.StylePhotoCartoonFrame.R;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;

import lib.core.res.font.FontRes;
import lib.core.res.font.manager.FontManager;
import lib.core.sys.util.LibInitializer;
import lib.base.common.util.PreferencesUtil;

import org.obvivex.lib.text.font.FontRegistry;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class StylePhotoCartoonFrameApplication extends Application {
    /**
     * Assigned at the very start of onCreate, before any other setup step runs.
     */
    static Context appContext;
    public static boolean lowMemory = false;
    public static boolean highMemory = false;
    public static boolean mediumMemory=false;



    int memoryClass;
    FirebaseRemoteConfig remoteConfig = null;
	private static Bitmap cachedBitmap;

	static public Bitmap getCachedBitmap() {
        return cachedBitmap;
    }


    /**
     * Defaults from remote_config_defaults apply until a fetch succeeds. The 3600-second minimum
     * interval throttles fetches, so starts within an hour reuse the values already fetched.
     * RemoteConfigListener receives the outcome, and any exception here is dropped.
     */
    void		initRemoteConfig()
	{
		try {
			remoteConfig = FirebaseRemoteConfig.getInstance();
			FirebaseRemoteConfigSettings.Builder configSettingsBuilder = new FirebaseRemoteConfigSettings.Builder();
			configSettingsBuilder.setMinimumFetchIntervalInSeconds(3600L);
			FirebaseRemoteConfigSettings configSettings = configSettingsBuilder.build();
			remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
			remoteConfig.setConfigSettingsAsync(configSettings);

			remoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigListener(this));
		}catch (Exception e)
		{
		}
	}

	@Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        recordFirstLaunch(appContext);

        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        // The memory class is in megabytes: 32 or less is low, 33 to 63 is medium and 64 or more
        // is high, so exactly one flag becomes true. For example, 48 sets only mediumMemory.
        memoryClass = activityManager.getMemoryClass();
        lowMemory = activityManager.getMemoryClass()<=32;
        if (activityManager.getMemoryClass()>32&&activityManager.getMemoryClass()<64) {
            mediumMemory = true;
        }
        highMemory = activityManager.getMemoryClass() >= 64;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
        // A missing stored version code under that key means the app has not been initialized
        // before, so the rating logic is told this is the first open.
        if (PreferencesUtil.get(appContext, "app_initialize_config", "version_code_number") == null) {
            RateConfig.firstOpenFlag = true;
        }
        LibInitializer.init(getApplicationContext());

		// Only fonts whose typeface resolves to non-null are kept. getTypeface is called twice per
		// font, once to test the value and once to add it.
		List<Typeface> fontList = new LinkedList<Typeface>();
		{
			FontManager fontListNotUninstalled = new FontManager(this);
			int count = fontListNotUninstalled.getCount();
			for(int i = 0; i< count; i++)
			{
				FontRes font =  fontListNotUninstalled.getRes(i);
				if (font.getTypeface(getApplicationContext()) != null)
				{
					fontList.add(font.getTypeface(getApplicationContext()));
				}
			}
		}
		FontRegistry.setTypefaceList(fontList);

        try {
            MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        }
        catch (Exception e)
        {}
        initRemoteConfig();

        try {
            FlurryAgent.Builder flurryBuilder = new FlurryAgent.Builder();
            flurryBuilder.withLogEnabled(true);
            flurryBuilder.build(this,"FLURRY_API_KEY");
        }
        catch (Exception e)
        {

        }

        try
        {
            OkGo httpClient = OkGo.getInstance();
            httpClient.init(this);
            // With IF_NONE_CACHE_REQUEST, a cached response is served when one exists and the
            // network is used otherwise.
            httpClient.setCacheMode(CacheMode.IF_NONE_CACHE_REQUEST);
            // cache time of one day in milliseconds
            httpClient.setCacheTime(1000L * 60 * 60 * 24);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }


        try
        {
            // Requests styles and backgrounds at launch and then reads the background cache; any
            // exception is dropped so startup can finish.
            new MaterialRepository().requestStyles();
            new MaterialRepository().requestBackgrounds();
            new MaterialRepository();
            MaterialRepository.getBackgroundCache();
        }
        catch (Exception e)
        {}



    }

    /**
     * Passing null recycles the held bitmap, unless it is already recycled, and clears the slot.
     * Passing a new bitmap only replaces the reference without recycling the old one, so the
     * caller keeps ownership of the old bitmap.
     */
    public static void setCachedBitmap(Bitmap cachedBitmap) {
        if(cachedBitmap==null&&StylePhotoCartoonFrameApplication.cachedBitmap!=null){
            if(!StylePhotoCartoonFrameApplication.cachedBitmap.isRecycled()){
                StylePhotoCartoonFrameApplication.cachedBitmap.recycle();
            }
            StylePhotoCartoonFrameApplication.cachedBitmap=null;
        }
        StylePhotoCartoonFrameApplication.cachedBitmap = cachedBitmap;
    }

    private static void recordFirstLaunch(Context mContext) {
        try {
            // Dates are compared as "yyyy-MM-dd" strings in the default time zone, so firstLaunch
            // is true on every launch during the calendar day of the first launch and false on
            // later days. The stored date is written only once.
            String now = formatDate(new Date(), "yyyy-MM-dd");
            String firstLaunchDate = ConfigPrefs.getString(mContext, "firstdate");
            if (firstLaunchDate == null) {
                LayoutUtil.firstLaunch = true;
                ConfigPrefs.putString(mContext, "firstdate", now);
            } else if (now.equals(firstLaunchDate)) {
                LayoutUtil.firstLaunch = true;
            }
        } catch (Exception e) {
        }
    }

    private static String formatDate(Date date, String pattern) {
        // A new formatter is created on each call, so no SimpleDateFormat instance is shared,
        // since that class is not thread-safe.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.format(date);
    }

}
