/*
 * Supplies a preview icon for one CPU filter type. For FILTERED icons, getIconBitmap returns the
 * unfiltered source and sets asyncIcon. getAsyncIconBitmap then filters the source through
 * CpuFilterHelper, and CpuIconCallback stores the result in filteredBitmap, which serves later
 * calls. setSrc should run before the async path, since the source is the input that gets
 * filtered.
 */
package app.filter.res;

import android.graphics.Bitmap;

import app.filter.CpuFilterHelper;
import lib.base.common.bitmap.BitmapHelper;

import org.obvivex.lib.filter.cpu.CPUFilterType;
import org.obvivex.lib.resource.IconBitmapCallback;
import org.obvivex.lib.resource.WBRes;

/**
 * CPU filter resource.
 * Provides icon rendering for CPU-based filters.
 */
public class CpuFilterRes extends WBRes {

	private CPUFilterType filterType = CPUFilterType.NOFILTER;
	private Bitmap sourceBitmap = null;  //如果iconType是FILTERED就需要这个参数
	/**
	 * This is package-private so CpuIconCallback can write it. It stays null until the first
	 * filter finishes.
	 */
	Bitmap filteredBitmap = null;
	
	/**
	 * 异步的方式去得到icon
	 * @param iconCallback
	 */
	@Override
	public void getAsyncIconBitmap(final IconBitmapCallback iconCallback) {
		// A cached bitmap that has been recycled does not count, so the filter runs again.
		if (filteredBitmap != null && !filteredBitmap.isRecycled()) {
			iconCallback.onIconBitmapLoaded(filteredBitmap);
        } else {
        	CpuFilterHelper.filterWithCpuAsync(context, sourceBitmap, filterType, new CpuIconCallback(this, iconCallback));
		}
	}
	
	// 获取显示icon的Bitmap
	@Override
	public Bitmap getIconBitmap() {
        if(getIconType() == LocationType.FILTERED) {
        	asyncIcon = true;
        	return sourceBitmap;
        } else {
			// Any icon type other than FILTERED is loaded from the icon file name.
			return BitmapHelper.loadBitmap(getResources(), getIconFileName());
		}
	}
	
	public CPUFilterType getFilterType() {
		return filterType;
	}

	public void setFilterType(CPUFilterType filterType) {
		this.filterType = filterType;
	}

	public Bitmap getSrc() {
		return sourceBitmap;
	}

	public void setSrc(Bitmap sourceBitmap) {
		this.sourceBitmap = sourceBitmap;
	}
}
