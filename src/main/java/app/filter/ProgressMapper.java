package app.filter;

/**
 * Utility class for mapping progress values (percent) to filter values.
 */
public class ProgressMapper {
	
	/**
	 * Maps a progress value (percent) linearly to the range 0.0-2.0
	 * 
	 * @param progress The progress value in percent
	 * @return The mapped value
	 */
	public static float mapProgress(int progress) {
		return mapProgressInRange(progress, 0.0f, 2.0f);
	}
	
	/**
	 * Maps a progress value (percent) linearly to a custom range
	 * 
	 * @param progress The progress value in percent
	 * @param minValue The value for progress 0
	 * @param maxValue The value for progress 100
	 * @return The mapped value
	 */
	public static float mapProgressInRange(int progress, float minValue, float maxValue) {
		// The float multiply comes before the divide, so there is no integer truncation. The
		// result is not clamped: 50 gives 1.0, 150 gives 3.0 and -10 gives -0.2.
		return minValue + (maxValue - minValue) * progress / 100.0f;
	}
}
