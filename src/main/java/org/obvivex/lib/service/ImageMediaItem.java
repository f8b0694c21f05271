/*
 * Holds one gallery photo's MediaStore fields and carries them through a Parcel. Write order and
 * read order must match field by field, with booleans sent as the ints 1 and 0. getUri rebuilds
 * the content uri from the row id.
 */
package org.obvivex.lib.service;

import android.content.ContentUris;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

/**
 * One photo of the phone's gallery (a MediaStore.Images row), or the camera tile of the grid.
 */
public class ImageMediaItem implements Parcelable {
	/**
	 * Android reads this static field to rebuild items from a Parcel.
	 */
	public static final Parcelable.Creator<ImageMediaItem> CREATOR = new ImageMediaItemCreator();

	/** MediaStore row id */
	String id;
	/** the file's path */
	String path;
	String bucketId;
	String bucketDisplayName;
	/** milliseconds since 1970 */
	long dateTaken;
	boolean primary;
	boolean cameraItem;
	String uriString;

	public ImageMediaItem() {
	}

	/**
	 * Reads in exactly the order writeToParcel writes, so a new field must go at the same position
	 * in both.
	 */
	ImageMediaItem(Parcel in) {
		id = in.readString();
		path = in.readString();
		bucketId = in.readString();
		bucketDisplayName = in.readString();
		dateTaken = in.readLong();
		primary = in.readInt() != 0;
		cameraItem = in.readInt() != 0;
		uriString = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(path);
		dest.writeString(bucketId);
		dest.writeString(bucketDisplayName);
		dest.writeLong(dateTaken);
		// Booleans go as 1 or 0 and are read back as "not 0".
		dest.writeInt(primary ? 1 : 0);
		dest.writeInt(cameraItem ? 1 : 0);
		dest.writeString(uriString);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getId() {
		return id;
	}

	public String getPath() {
		return path;
	}

	public String getBucketId() {
		return bucketId;
	}

	public String getBucketDisplayName() {
		return bucketDisplayName;
	}

	public long getDateTaken() {
		return dateTaken;
	}

	public boolean isPrimary() {
		return primary;
	}

	public boolean isCameraItem() {
		return cameraItem;
	}

	public void setCameraItem(boolean cameraItem) {
		this.cameraItem = cameraItem;
	}

	/** content://media/external/images/media/ID */
	public Uri getUri() {
		// Long.parseLong throws NumberFormatException when id is null or not a number.
		return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Long.parseLong(id));
	}

	public boolean hasUriString() {
		return uriString != null;
	}

	public String getUriString() {
		return uriString;
	}
}
