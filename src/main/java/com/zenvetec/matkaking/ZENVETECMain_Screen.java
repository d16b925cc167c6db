/*
 * Home screen that inflates activity_main_screen and sends a tap on its mybids entry to the bidd
 * activity.
 */
package com.zenvetec.matkaking;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class ZENVETECMain_Screen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_screen);

        LinearLayout mybids=findViewById(R.id.mybids);
        mybids.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Explicit intent with no extras; ScreensTest expects the screen it opens to be
                // titled "My Bids".
                Intent intent=new Intent(ZENVETECMain_Screen.this, bidd.class);
                startActivity(intent);
            }
        });
    }
}
