/*
 * Parcelable creator that rebuilds an ImageMediaItem from a Parcel and allocates typed arrays for
 * unparceling.
 */
package org.obvivex.lib.service;

import android.os.Parcel;
import android.os.Parcelable;

final class ImageMediaItemCreator implements Parcelable.Creator<ImageMediaItem> {

	@Override
	public ImageMediaItem createFromParcel(Parcel source) {
		return new ImageMediaItem(source);
	}

	@Override
	public ImageMediaItem[] newArray(int size) {
		return new ImageMediaItem[size];
	}

}
