/*
 * Orders album entries by the store's sort time, largest first, so pinned buckets and the newest
 * albums come first.
 */
package org.obvivex.lib.service;

class AlbumTimeComparator implements java.util.Comparator<MediaAlbumStore.AlbumEntry> {

	final MediaAlbumStore album;

	AlbumTimeComparator(MediaAlbumStore album) {
		this.album = album;
	}

	@Override
	public int compare(MediaAlbumStore.AlbumEntry lhs, MediaAlbumStore.AlbumEntry rhs) {
		try {
			long rhT = 0;
			long lhT = 0;

			lhT = album.getSortTime(lhs.getBucketKey());

			rhT = album.getSortTime(rhs.getBucketKey());

			Long lhT1 = lhT;
			Long rhT1 = rhT;

			// Newest first
			return rhT1.compareTo(lhT1);

		} catch (Exception e) {
			e.printStackTrace();
		}
		// A failure during lookup makes the pair compare as equal.
		return 0;
	}

}
