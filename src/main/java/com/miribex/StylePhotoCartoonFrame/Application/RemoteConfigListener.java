/*
 * Receives the completion of the Remote Config fetch-and-activate request started by the
 * application's initRemoteConfig, and keeps a reference to that application instance.
 */
package com.miribex.StylePhotoCartoonFrame.Application;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class RemoteConfigListener implements OnCompleteListener<Boolean> {
	final StylePhotoCartoonFrameApplication owner;

	RemoteConfigListener(StylePhotoCartoonFrameApplication owner)
	{
		this.owner = owner;
	}
	@Override
	public void onComplete(Task<Boolean> task) {
		if (task.isSuccessful())
		{
		}

	}
}
