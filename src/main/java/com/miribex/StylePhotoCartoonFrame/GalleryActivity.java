/*
 * Photo picker that hands the chosen image to an editor screen. onCreate reads SelectType (default
 * 1) and an optional actionString from the starting Intent. Each of the three photo callbacks
 * passes the image Uri, as a string, to openEditor. openEditor starts PIPActivity, SquareActivity
 * or ShapeActivity for types 1, 3 and 4, then logs a "page" analytics event keyed "gallery". Any
 * other type opens nothing.
 */
package com.miribex.StylePhotoCartoonFrame;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.flurry.android.FlurryAgent;

import org.obvivex.lib.sysphotoselector.PhotoSelectorActivity;

import java.util.HashMap;

public class GalleryActivity extends PhotoSelectorActivity {
    /**
     * Set only in onCreate, so the callbacks rely on onCreate having run first.
     */
    private int selectType;
    private String actionString = null;

    private void openEditor(String str) {
        // A null string opens no editor and logs nothing.
        if (str != null) {
            switch (selectType) {
                case 1:
                    Intent intent = new Intent(this, PIPActivity.class);
                    intent.putExtra("SelectType", selectType);
                    intent.putExtra("uri", str);
                    intent.addFlags(268435456);
                    intent.addFlags(67108864);
                    // Forwarded only when the starting Intent carried one, so PIPActivity sees no
                    // extra rather than a null one.
                    if (actionString != null) {
                        intent.putExtra("actionString", actionString);
                    }
                    startActivity(intent);
                    logPageEvent("frame_edit");
                    break;
                case 3:
                    Intent intent2 = new Intent(this, SquareActivity.class);
                    intent2.putExtra("uri", str);
                    intent2.putExtra("SelectType", selectType);
                    intent2.addFlags(268435456);
                    intent2.addFlags(67108864);
                    startActivity(intent2);
                    logPageEvent("border");
                    break;
                // Unlike the other two cases, ShapeActivity gets no SelectType and no flags.
                case 4:
                    Intent intent3 = new Intent(this, ShapeActivity.class);
                    intent3.putExtra("uri", str);
                    startActivity(intent3);
                    logPageEvent("shape");
                    break;
            }
        }
    }

    @Override
    public void onPhotoSelected(Uri uri) {
        openEditor(uri.toString());
    }

    @Override
    public void onPhotoTaken(Uri uri) {
        openEditor(uri.toString());
    }

    @Override
    public void onPhotoPicked(Uri uri) {
        openEditor(uri.toString());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setSingleSelect(true);
        Intent intent = getIntent();
        selectType = intent.getIntExtra("SelectType", 1);
        actionString = intent.getStringExtra("actionString");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void logPageEvent(String str) {
        // One-entry map, for example {"gallery": "shape"} after opening the shape editor.
        HashMap hashMap = new HashMap();
        hashMap.put("gallery", str);
        FlurryAgent.logEvent("page", hashMap);
    }

    @Override
    public void onPathSelected(String str) {

    }

    @Override
    public void onPathTaken(String str) {
    }
}
