/*
 * Builds a hub screen whose only job is to wire click listeners on views from activity_bidd to
 * outgoing intents. Two listeners read contact details saved through ShareprefManager and open
 * them outside the app: a stored link, and a prefilled WhatsApp chat. The rest start in-app
 * activities. Several of them start the same history activity, told apart only by the type, types
 * and para extras.
 */
package com.zenvetec.matkaking;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.zenvetec.matkaking.storage.ShareprefManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class bidd extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bidd);

        RelativeLayout telegram=findViewById(R.id.telegram);
        telegram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The saved telegrams value is read on every tap and handed to ACTION_VIEW as a
                // URI, so whichever installed app claims it opens it, and a newly saved value
                // works without recreating the screen.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ShareprefManager.getUserData("telegrams",bidd.this)));
                startActivity(browserIntent);
            }
        });

        RelativeLayout whatsapp=findViewById(R.id.whatsapp);
        whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String template="Hello, I want support.\n" +
                            "My Name is "+ ShareprefManager.getUserData("name",bidd.this)+"\n" +
                            " My Number is "+ ShareprefManager.getUserData("usercall",bidd.this);
                    String url = "https://api.whatsapp.com/send?phone=+91"
                            + ShareprefManager.getUserData("whatsapp",bidd.this) + "&text="+
                            URLEncoder.encode(template, "UTF-8");
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    sendIntent.setData(Uri.parse(url));
                    // Fall back to WhatsApp Business when regular WhatsApp is missing
                    if(isAppInstalled("com.whatsapp",getPackageManager())){
                        // Pinning the package sends the link straight to that app instead of a
                        // chooser or browser.
                        sendIntent.setPackage("com.whatsapp");
                        startActivity(sendIntent);
                    }else {
                        sendIntent.setPackage("com.whatsapp.w4b");
                        startActivity(sendIntent);
                    }

                } catch (UnsupportedEncodingException e) {
                    // Every Java platform must support UTF-8, so this catch exists only because
                    // encode declares the checked exception; if it is reached, no chat opens.
                    e.printStackTrace();
                }
            }
        });



        LinearLayout bidHistory=findViewById(R.id.Bidd);
        bidHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target takes its title from type and its record kind from types. CLEAR_TOP
                // finishes anything above an existing instance in the back stack instead of
                // stacking another one.
                Intent intent=new Intent(bidd.this,ZENVETECHistory.class);
                intent.putExtra("type","Bid History");
                intent.putExtra("types","bid");
                intent.putExtra("para","0");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        LinearLayout winningHistory=findViewById(R.id.winng);
        winningHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This has the same target as the bid history tap, with types set to winning, but
                // it sets no flags, so each tap adds a new instance.
                Intent intent=new Intent(bidd.this,ZENVETECHistory.class);
                intent.putExtra("type","Winning History");
                intent.putExtra("types","winning");
                intent.putExtra("para","0");
                startActivity(intent);
            }
        });
        RelativeLayout funds=findViewById(R.id.b3);
        funds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(bidd.this, activityfund.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        RelativeLayout gameRates=findViewById(R.id.b4);
        gameRates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(bidd.this, ZENVETECGameRates.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        RelativeLayout myBids=findViewById(R.id.b1);
        myBids.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restarts this same activity; with CLEAR_TOP and the standard launch mode, the
                // current instance and anything above it are finished and a fresh one is created.
                Intent intent=new Intent(bidd.this, bidd.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        RelativeLayout passbook=findViewById(R.id.b2);
        passbook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(bidd.this, activitypassbook.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        CardView home=findViewById(R.id.homme);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(bidd.this, ZENVETECMain_Screen.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        LinearLayout starlineBid=findViewById(R.id.starlinebid);
        starlineBid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starline sends para 1. The galidesawar tap below sends exactly the same three
                // extras, so the target gets no value that separates the two.
                Intent intent=new Intent(bidd.this,ZENVETECHistory.class);
                intent.putExtra("type","Bid History");
                intent.putExtra("types","bid");
                intent.putExtra("para","1");
                startActivity(intent);
            }
        });
        LinearLayout galidesawarBid=findViewById(R.id.galidesawarbidd);
        galidesawarBid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(bidd.this,ZENVETECHistory.class);
                intent.putExtra("type","Bid History");
                intent.putExtra("types","bid");
                intent.putExtra("para","1");
                startActivity(intent);
            }
        });
    }
    /**
     * Reports presence by asking PackageManager for the package's info: a normal return means
     * true, and NameNotFoundException means false. GET_ACTIVITIES only widens what is fetched.
     */
    private boolean isAppInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException exception) {
            return false;
        }
    }


}
