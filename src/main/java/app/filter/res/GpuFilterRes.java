/*
 * Supplies a preview icon for one GPU filter type. It uses the same FILTERED flow as the CPU
 * resource: the source is shown first, then it is filtered and cached through GpuIconCallback.
 * Each async call creates a new filter, which GpuFilterListenerWrapper recycles before the icon
 * callback runs.
 */
package app.filter.res;

import android.graphics.Bitmap;

import app.filter.GpuFilterHelper;
import lib.base.common.bitmap.BitmapHelper;

import org.obvivex.lib.filter.gpu.GPUFilterType;
import org.obvivex.lib.resource.IconBitmapCallback;
import org.obvivex.lib.resource.WBImageRes;
import org.obvivex.lib.resource.WBRes;

/**
 * GPU filter resource.
 * Provides icon rendering for GPU-based filters.
 */
public class GpuFilterRes extends WBImageRes {
	
	private GPUFilterType filterType = GPUFilterType.NOFILTER;
	private Bitmap sourceBitmap = null;  //如果iconType是FILTERED就需要这个参数
	/**
	 * This is package-private so that GpuIconCallback can store the result.
	 */
	Bitmap filteredBitmap = null;
	
	/**
	 * 异步的方式去得到icon
	 * @param iconCallback
	 */
	@Override
	public void getAsyncIconBitmap(final IconBitmapCallback iconCallback) {
		// Only a live cached bitmap is reused. A recycled one triggers a new filter pass.
		if (filteredBitmap != null && !filteredBitmap.isRecycled()) {
			iconCallback.onIconBitmapLoaded(filteredBitmap);
		} else {
			try {
				// If sourceBitmap is null, synchronized throws NullPointerException. The catch
				// below absorbs it, and iconCallback is then never called.
				synchronized (sourceBitmap) {
					GpuFilterHelper.filterWithGpuAsync(context, sourceBitmap, filterType, 
						new GpuIconCallback(this, iconCallback));
				}
			} catch (Throwable e) {
				// Any failure returns silently, and the callback is never invoked.
				return;
			}
		}
	}

	// 获取显示icon的Bitmap
	@Override
	public Bitmap getIconBitmap() {
        if(getIconType() == WBRes.LocationType.FILTERED) {
        	asyncIcon = true;
        	return sourceBitmap;
        } else if (getIconType() == WBRes.LocationType.RES) {
        	// RES icons are decoded from the icon ID, and every other non-FILTERED type is loaded
        	// by file name.
        	return BitmapHelper.decodeResource(getResources(), getIconID());
        } else {
			return BitmapHelper.loadBitmap(getResources(), getIconFileName());
		}
	}
	
	public void setFilterType(GPUFilterType filterType) {
		this.filterType = filterType;
	}

	public GPUFilterType getFilterType() {
		return filterType;
	}

	public void setSourceBitmap(Bitmap sourceBitmap) {
		this.sourceBitmap = sourceBitmap;
	}
}
