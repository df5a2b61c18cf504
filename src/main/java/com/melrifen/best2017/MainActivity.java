package com.melrifen.best2017;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.helper.AdsManager;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AdsManager.showNextAds(this);
    }
}
