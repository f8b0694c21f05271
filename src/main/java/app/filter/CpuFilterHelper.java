package app.filter;

import android.content.Context;
import android.graphics.Bitmap;

import org.obvivex.lib.filter.OnPostFilteredListener;
import org.obvivex.lib.filter.cpu.AsyncCPUFilter;
import org.obvivex.lib.filter.cpu.CPUFilterType;

/**
 * Helper class for CPU-based filter operations.
 */
public class CpuFilterHelper {

	/**
	 * Applies a CPU filter to the given bitmap synchronously.
	 * 
	 * @param context The context passed to the filter
	 * @param bitmap The source bitmap to apply the filter to
	 * @param filterType The CPU filter type to apply. See {@link org.obvivex.lib.filter.cpu.CPUFilterType}
	 * @return The filtered bitmap
	 */
	public static Bitmap filterWithCpu(Context context, Bitmap bitmap, CPUFilterType filterType) {
		// Blocks the caller until the filter has produced its result.
		return AsyncCPUFilter.filter(context, bitmap, filterType);
	}
	
	/**
	 * Applies a CPU filter to the given bitmap asynchronously.
	 * 
	 * @param context The context passed to the filter
	 * @param bitmap The source bitmap to apply the filter to
	 * @param filterType The CPU filter type to apply. See {@link org.obvivex.lib.filter.cpu.CPUFilterType}
	 * @param listener The callback that receives the filtered result
	 */
	public static void filterWithCpuAsync(Context context, Bitmap bitmap, 
			CPUFilterType filterType, OnPostFilteredListener listener) {
		// The result is not returned here and reaches the caller only through the listener. The
		// wrapper forwards it unchanged.
		AsyncCPUFilter.executeAsyncFilter(context, bitmap, filterType, 
			new CpuFilterListenerWrapper(listener));
	}
}
