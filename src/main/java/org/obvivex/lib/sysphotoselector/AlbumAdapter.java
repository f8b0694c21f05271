package org.obvivex.lib.sysphotoselector;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.miribex.StylePhotoCartoonFrame.R;

import java.util.ArrayList;
import java.util.List;

import org.obvivex.lib.service.ImageMediaItem;
import org.obvivex.lib.service.MediaAlbumStore;

/**
 * The album list: one row per album of the store, newest first, with its first photo, its name
 * and its photo count. Each item is the album's list of photos.
 */
class AlbumAdapter extends BaseAdapter {
	private final Context context;
	private final List<List<ImageMediaItem>> albums;
	private final List<String> names = new ArrayList<String>();
	// Taken now: picking an album later puts the camera tile into its list.
	private final List<Uri> covers = new ArrayList<Uri>();
	private final List<Integer> counts = new ArrayList<Integer>();

	AlbumAdapter(Context context, MediaAlbumStore store) {
		this.context = context;
		albums = store.getSortedBuckets();
		for (int i = 0; i < albums.size(); i++) {
			names.add(store.getBucketTitle(i));
			covers.add(albums.get(i).get(0).getUri());
			counts.add(albums.get(i).size());
		}
	}

	@Override
	public int getCount() {
		return albums.size();
	}

	@Override
	public Object getItem(int position) {
		return albums.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public String getAlbumName(int position) {
		return names.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.view_album_item, parent, false);
		}
		((TextView) view.findViewById(R.id.title)).setText(names.get(position));
		((TextView) view.findViewById(R.id.info)).setText(
				context.getString(R.string.picker_album_count, counts.get(position)));
		Glide.with(context).load(covers.get(position)).centerCrop().into((ImageView) view.findViewById(R.id.img));
		return view;
	}
}
