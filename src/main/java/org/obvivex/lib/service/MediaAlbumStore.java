/*
 * Groups image items into buckets by bucket id and orders those buckets for display. addItem and
 * addCollageItem fill the item map and the entry list together, adding one entry per new key.
 * getSortedBuckets sorts the entry list in place with AlbumTimeComparator, which calls back into
 * getSortTime, so getBucketTitle indexes follow the most recent sort. Sorting also reports folder
 * statistics to analytics once, guarded by a shared preference flag.
 */
package org.obvivex.lib.service;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.obvivex.lib.sysphotoselector.StringRes;

public class MediaAlbumStore {
	/**
	 * Items in the same group are placed into the same list.
	 */	
	private HashMap<String, List<ImageMediaItem>> itemsByBucket = new HashMap<String, List<ImageMediaItem>>();

	private List<AlbumEntry> buckets = new ArrayList<AlbumEntry>();

	private HashMap<String, String> bucketPaths = new HashMap<String, String>();

	/**
	 * Bucket id of the most recently added primary item; it stays unchanged if no item is primary.
	 */
	String primaryBucket;

	private HashMap<String, Date> bucketDates = new HashMap<String, Date>();
	
	Context context;

	/**
	 * These flags are set only by addCollageItem, from the folder of the first collage item, and
	 * are read when statistics are reported.
	 */
	boolean onlyCameraFolder = true;

	boolean hasDcimFolder = false;
	
	boolean hasAndroid100Folder = false;

	public MediaAlbumStore(Context context) {
		this.context = context;
	}

	private void reportFlurry(String path) {
		Map<String, String> tmpMap = new HashMap<String, String>();
		tmpMap.put("PhotoSelector", path);

		com.flurry.android.FlurryAgent.logEvent("PhotoDCIM", tmpMap);
		return;
	}

	/**
	 * Pinned buckets get values near Long.MAX_VALUE so the descending sort puts them first. The
	 * collage key gets MAX_VALUE, a folder ending in Camera under DCIM gets MAX_VALUE - 8, and any
	 * other Camera folder gets MAX_VALUE - 9. For example, /sdcard/DCIM/Camera gives MAX_VALUE -
	 * 8, while /sdcard/DCIM/CameraRoll keeps its latest time because its last segment is not
	 * Camera.
	 */
	final long getSortTime(String bucketKey) {
		long pdi = getLatestTime(bucketKey);
		
		String directory = getBucketDirectory(bucketKey);
		
		if(directory == null) {
			return pdi;
		}				
			
		if(directory.contains("Camera")) {
			try {
				String[] array = directory.split("/");
				
				if (array != null && array.length != 0 && "Camera".equals(array[array.length - 1])) {
					pdi = (Long.MAX_VALUE - 9);
					
					if(directory.contains("DCIM")) {
						pdi = (Long.MAX_VALUE - 8);
					}					
				}
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
		
		if(String.valueOf(Long.MAX_VALUE).equals(bucketKey)) {
			pdi = Long.MAX_VALUE;
		}
		
		// A bucket with no dated items (latest time 0) is pushed to the end with MIN_VALUE + 1.
		if(pdi == 0)
		{
			pdi = Long.MIN_VALUE + 1;
		}
		
		return pdi;
	}
	
    /**
	 * Add a media item to the album store.
	 *
	 * @param item The media item.
	 */
	public void addItem(ImageMediaItem item) {
		String bucket = item.getBucketId();				
		
		// The first item for a key creates the list and the single AlbumEntry, titled with that
		// item's display name.
		if (itemsByBucket.get(bucket) == null) {
			List<ImageMediaItem> items;

			items = new LinkedList<ImageMediaItem>();
			itemsByBucket.put(bucket, items);
			items.add(item);
			buckets.add(new AlbumEntry(item.getBucketDisplayName(), bucket));
		} else {
			itemsByBucket.get(bucket).add(item);
		}

		// Each item overwrites this value, so the display name of the last item added is kept.
		bucketPaths.put(bucket, item.getBucketDisplayName());

		if(item.isPrimary())
		primaryBucket = item.getBucketId();
	}
	
	/**
	 * Add a media item to the collage bucket of the album store.
	 *
	 * @param item The media item.
	 */
	public void addCollageItem(ImageMediaItem item) {
		// Every collage item goes into one bucket keyed by the text of Long.MAX_VALUE, which
		// getSortTime places first.
		String bucket = String.valueOf(Long.MAX_VALUE);				
		
		if (itemsByBucket.get(bucket) == null) {
			List<ImageMediaItem> items;

			items = new LinkedList<ImageMediaItem>();
			itemsByBucket.put(bucket, items);
			items.add(item);
			
			buckets.add(new AlbumEntry(context.getResources().getString(StringRes.lib_album_collage), bucket));
		
			// This runs only for the first collage item, so the folder flags change only when that
			// item's directory contains DCIM.
			try {
				String directory = getBucketDirectory(bucket);
				
				if (directory != null && directory.contains("DCIM")) {
					String[] array = directory.split("/");
					
					if(array != null && array.length != 0) {
						String lastString = array[array.length - 1];
						
						if (!"Camera".equals(lastString)) {
							onlyCameraFolder = false;
						}
						
						if ("DCIM".equals(lastString)) {
							hasDcimFolder = true;
						}
						
						if ("100ANDROID".equals(lastString)) {
							hasAndroid100Folder = true;
						}
					}
				}		
			} catch (Exception e) {
				e.printStackTrace();
			}						
		} else {
			itemsByBucket.get(bucket).add(item);
		}

		bucketPaths.put(bucket, item.getBucketDisplayName());

		if(item.isPrimary())
		primaryBucket = item.getBucketId();
	}

	class AlbumEntry {
		String title = "";

		public String getBucketKey() {
			return bucketKey;
		}

		String bucketKey;

		public AlbumEntry(String title, String bucketKey) {
			this.title = title;
			this.bucketKey = bucketKey;
		}

		public String getTitle() {
			return title;
		}
	}


	/**
	 * Derives the folder from the first item's path by cutting at the last slash, so
	 * /sdcard/DCIM/a.jpg gives /sdcard/DCIM. Returns null for an unknown or empty bucket, a null
	 * path, or a path with no slash.
	 */
	public String getBucketDirectory(String bucket) {
		List<ImageMediaItem> list = itemsByBucket.get(bucket);

		if (list != null && list.size() > 0) {
			ImageMediaItem firstItem = list.get(0);							
															
			String path = firstItem.getPath();
			
			if(path == null) {
				return null;
			}				
			
			int pos = path.lastIndexOf("/");	
			
			if (pos >= 0 && pos < path.length()) {					
				String directory = path.substring(0, pos);
				
				return directory;
			}
		}

		return null;
	}


	
	/**
	 * Returns the largest dateTaken among the bucket's items, or 0 when the bucket is unknown or
	 * has no positive dates.
	 */
	public long getLatestTime(String bucket) {
		long latestTime = 0;

		try {
			if (itemsByBucket.get(bucket) != null) {									
				for (ImageMediaItem item : itemsByBucket.get(bucket)) {
					if (item.getDateTaken() > latestTime) {
						latestTime = item.getDateTaken();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return latestTime;
	}

	public List<List<ImageMediaItem>> getSortedBuckets() {

		List<List<ImageMediaItem>> sortedList = new ArrayList<List<ImageMediaItem>>();

		List<AlbumEntry> items = buckets;
	
		// Sorts the shared entry list itself, not a copy.
		Collections.sort(items, new AlbumTimeComparator(this));

		for (AlbumEntry bu : items) {
			sortedList.add(itemsByBucket.get(bu.getBucketKey()));
		}				
		
		// getPreference returns null until the flag has been written.
		String flurryPrinted = getPreference(context, "MEDIA_BUCKET", "FLURRY");
				
		// Folder statistics are reported only once
		if(flurryPrinted == null) {
			if(!onlyCameraFolder) {
				reportFlurry("NO_Camera");
			}
			
			if(hasDcimFolder) {
				reportFlurry("DCIM_HavePic");
			}
			
			if(hasAndroid100Folder) {
				reportFlurry("100ANDROUD_HavePic");
			}	
		}
		
		// The flag is written on every call, so the check above passes only before the first sort
		// finishes.
		putPreference(context, "MEDIA_BUCKET", "FLURRY", "1");						
		

		return sortedList;

	}

	/*
	 * 统计代码
	 */
	
    public static void putPreference(Context c, String name, String key, String value) {
		SharedPreferences settings = c.getSharedPreferences(name, Context.MODE_PRIVATE);
		SharedPreferences.Editor PE = settings.edit();
		PE.putString(key, value);
		PE.commit();
	}
	
    public static String getPreference(Context c, String name, String key) {
		SharedPreferences settings = c.getSharedPreferences(name, Context.MODE_PRIVATE);
		return settings.getString(key, null);
	}
	
	/**
	 * An index outside the entry list falls back to the collage title.
	 */
	public String getBucketTitle(int index) {
		String path = "";
		try {
			path = buckets.get(index).getTitle();
		} catch (Exception e) {
			e.printStackTrace();
			path = context.getResources().getString(StringRes.lib_album_collage);
		}
		return path;
	}

}
