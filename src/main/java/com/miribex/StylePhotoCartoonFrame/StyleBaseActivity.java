package com.miribex.StylePhotoCartoonFrame;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the editing and sharing screens. Screens that do long work show a processing dialog
 * through these two methods; the base shows none.
 */
public class StyleBaseActivity extends AppCompatActivity {
    public void showProcessDialog() {
    }

    public void dismissProcessDialog() {
    }
}
