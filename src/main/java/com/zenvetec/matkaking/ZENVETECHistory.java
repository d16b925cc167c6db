/*
 * Screen with no layout whose title comes from the launching intent's "type" string extra, which
 * ScreensTest checks for each history entry.
 */
package com.zenvetec.matkaking;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ZENVETECHistory extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("type"));
    }
}
