/*
 * Settings screen with four tap targets handled by one switch in onClick: back closes the screen,
 * feedback opens a dialog, share sends a fixed text through ShareUtil, and privacy opens the
 * policy page in a viewing app. The version label is refreshed in onResume from the package's
 * versionName, shown with a V prefix.
 */
package com.miribex.StylePhotoCartoonFrame;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.rate.FeedbackDialog;
import lib.base.common.activity.BaseActivity;
import lib.base.common.share.ShareUtil;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_layout_setting);

		findViewById(R.id.iv_back_set).setOnClickListener(this);
		findViewById(R.id.fl_set_feedback).setOnClickListener(this);
		findViewById(R.id.fl_set_share).setOnClickListener(this);
		findViewById(R.id.fl_set_privacy).setOnClickListener(this);

	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			// Reads this app's own package info; the not-found case is only logged, and the label
			// keeps its previous text.
			PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
			String version = info.versionName; //版本名
			((TextView)findViewById(R.id.tv_setting_version)).setText("V" + version);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}
	@Override
	public void onClick(View v) {
		// Each case wraps its action in try/catch, so a failure such as there being no app to
		// handle the view intent is swallowed.
		switch (v.getId()) {
			case R.id.iv_back_set:
				try {
					finish();
				} catch (Exception e) {

				}
				break;
			case R.id.fl_set_feedback://反馈
				try{
					FeedbackDialog dialog = new FeedbackDialog( this);
					dialog.show();
				}catch (Exception e)
				{
					e.printStackTrace();
				}
				break;
			case R.id.fl_set_share:  //分享
				try {
					ShareUtil.share(this, null, "FrameArt", ":Best photo frame editor with art frames and borde frames and blur frames.get it from Google Play: https://play.google.com/store/apps/details?id=com.example.frameart");
				} catch (Exception e) {
				}
				break;
			case R.id.fl_set_privacy:  //隐私条例
				try {
					Uri uri = Uri.parse("http://203.0.113.10/Privacypolicy/InstaBox/PrivacyPolicy.html");
					startActivity(new Intent("android.intent.action.VIEW",uri));
				} catch (Exception e) {
				}
				break;
		}


	}
}
