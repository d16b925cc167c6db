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
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ShareprefManager.getExamData("telegrams",bidd.this)));
                startActivity(browserIntent);
            }
        });

        RelativeLayout txt=findViewById(R.id.whatsapp);
        txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String template="Hello, I want support.\n" +
                            "My Name is "+ ShareprefManager.getExamData("name",bidd.this)+"\n" +
                            " My Number is "+ ShareprefManager.getExamData("usercall",bidd.this);
                    String url2 = "https://api.whatsapp.com/send?phone=+91"
                            + ShareprefManager.getExamData("whatsapp",bidd.this) + "&text="+
                            URLEncoder.encode(template, "UTF-8");
                    Uri uri = Uri.parse(url2);
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    sendIntent.setData(uri);
                    PackageManager packageManager = getPackageManager();
                    boolean isAppInstalled = isAppInstalled("com.whatsapp",packageManager);
                    // Fall back to WhatsApp Business when regular WhatsApp is missing
                    if(isAppInstalled){
                        sendIntent.setPackage("com.whatsapp");
                        startActivity(sendIntent);
                    }else {
                        sendIntent.setPackage("com.whatsapp.w4b");
                        startActivity(sendIntent);
                    }

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });



        LinearLayout bidd1=findViewById(R.id.Bidd);
        bidd1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(bidd.this,ZENVETECHistory.class);
                intent.putExtra("type","Bid History");
                intent.putExtra("types","bid");
                intent.putExtra("para","0");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        LinearLayout layout6=findViewById(R.id.winng);
        layout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(bidd.this,ZENVETECHistory.class);
                intent.putExtra("type","Winning History");
                intent.putExtra("types","winning");
                intent.putExtra("para","0");
                startActivity(intent);
            }
        });
        RelativeLayout b3=findViewById(R.id.b3);
        b3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(bidd.this, activityfund.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        RelativeLayout b4=findViewById(R.id.b4);
        b4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(bidd.this, ZENVETECGameRates.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        RelativeLayout b1=findViewById(R.id.b1);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(bidd.this, bidd.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        RelativeLayout b2=findViewById(R.id.b2);
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(bidd.this, activitypassbook.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        CardView hommm =findViewById(R.id.homme);
        hommm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(bidd.this, ZENVETECMain_Screen.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        LinearLayout gamabid=findViewById(R.id.starlinebid);
        gamabid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(bidd.this,ZENVETECHistory.class);
                intent.putExtra("type","Bid History");
                intent.putExtra("types","bid");
                intent.putExtra("para","1");
                startActivity(intent);
            }
        });
        LinearLayout galideswarbidd=findViewById(R.id.galidesawarbidd);
        galideswarbidd.setOnClickListener(new View.OnClickListener() {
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
    private boolean isAppInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException exception) {
            return false;
        }
    }


}
