package app.filter;

import android.content.Context;
import android.graphics.Bitmap;

import org.obvivex.lib.filter.OnPostFilteredListener;
import org.obvivex.lib.filter.gpu.AsyncGPUFilter23;
import org.obvivex.lib.filter.gpu.AsyncGpuFliterUtil;
import org.obvivex.lib.filter.gpu.GPUFilterFactory;
import org.obvivex.lib.filter.gpu.GPUFilterType;
import org.obvivex.lib.filter.gpu.father.GPUImageFilter;

/**
 * Helper class for GPU-based filter operations.
 */
public class GpuFilterHelper {

	/**
	 * Applies a GPU filter to the given bitmap synchronously.
	 * The filter is created for the type, applied and then recycled.
	 * 
	 * @param context The context used to create the filter
	 * @param bitmap The source bitmap to apply the filter to
	 * @param filterType The GPU filter type to apply. See {@link org.obvivex.lib.filter.gpu.GPUFilterType}
	 * @return The filtered bitmap
	 */
	public static Bitmap filterWithGpu(Context context, Bitmap bitmap, GPUFilterType filterType) {
        // A new filter is created on each call, and it must be recycled once the bitmap is done.
        GPUImageFilter filter = createGpuFilter(context, filterType);
        bitmap = filterBitmap(bitmap, filter);
        // filterBitmap has already called recycleTexture(filter, true), so that call runs twice
        // for this filter.
        recycleGpuFilter(filter);
        return bitmap;
	}
	
	/**
	 * Applies a GPU filter to the given bitmap asynchronously.
	 * The filter is recycled before the listener is invoked.
	 * 
	 * @param context The context used to create the filter
	 * @param bitmap The source bitmap to apply the filter to
	 * @param filterType The GPU filter type to apply. See {@link org.obvivex.lib.filter.gpu.GPUFilterType}
	 * @param listener The callback that receives the filtered result
	 */
	public static void filterWithGpuAsync(Context context, Bitmap bitmap, 
			GPUFilterType filterType, OnPostFilteredListener listener) {
        // The filter is released only by GpuFilterListenerWrapper.postFiltered. If the listener is
        // never called, this filter is never recycled.
        GPUImageFilter filter = createGpuFilter(context, filterType);
        filterBitmapAsync(bitmap, filter, listener);
	}

    /**
     * 对图片进行gpu滤镜.
     * @param data 图片
     * @param filter 滤镜
     * @return 新的图片
     */
    public static Bitmap filterBitmap(Bitmap data, GPUImageFilter filter) {
        // Always recycles the filter's texture after filtering.
        return filterBitmapAndRecycle(data, filter, true);
    }

    /**
     * 对图片进行gpu滤镜, 然后回收滤镜的显存.
     * @param data 图片
     * @param filter 滤镜
     * @param recycleTexture 传给AsyncGpuFliterUtil.recycleTexture
     * @return 新的图片
     */
    public static Bitmap filterBitmapAndRecycle(Bitmap data, GPUImageFilter filter, boolean recycleTexture) {
        // Filtering has to finish before the filter's GPU memory is recycled on the next line.
        // Swapping the two calls would recycle before use.
        data = AsyncGpuFliterUtil.filter(data, filter);
        recycleGpuFilterTexture(filter, recycleTexture);
        return data;
    }

    /**
     * 异步对图片进行gpu滤镜.
     * @param data 图片
     * @param filter 滤镜
     * @param listener 回调
     */
    public static void filterBitmapAsync(Bitmap data, GPUImageFilter filter, OnPostFilteredListener listener) {
        // The same filter instance goes to the wrapper so it can be recycled when the result
        // arrives.
        AsyncGPUFilter23.executeAsyncFilter(data, filter, new GpuFilterListenerWrapper(filter, listener));
    }

    /**
     * 创建filter
     * @param context
     * @param croptype 滤镜类型
     * @return filter
     */
    public static GPUImageFilter createGpuFilter(Context context, GPUFilterType croptype) {
        // Each call returns a new filter that the caller owns and must recycle.
        return GPUFilterFactory.createFilterForType(context, croptype);
    }

    /**
     * 回收Gpu显存.
     * @param filter 滤镜
     */
    public static void recycleGpuFilter(GPUImageFilter filter) {
        recycleGpuFilterTexture(filter, true);
    }

    /**
     * 回收Gpu显存(可以设置是否不回收gpu的功能).
     * @param filter 滤镜
     */
    public static void recycleGpuFilterTexture(GPUImageFilter filter, boolean recycleTexture) {
        AsyncGpuFliterUtil.recycleTexture(filter, recycleTexture);
    }
}
