/*
 * Shows a screen with two buttons, and each one opens the messaging app with a registration text
 * to a short code and also starts buttonSubmit. On creation it asks for CALL_PHONE if that
 * permission is not held. If the stored login flag is true, it then jumps to HomeActivity and
 * closes itself.
 */
package com.meldavex.videoeditorpro.ussd_code;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.meldavex.videoeditorpro.R;
import com.meldavex.videoeditorpro.activity.HomeActivity;

public class ussdCode extends AppCompatActivity {
    Button acceptDialog, acceptMobitel;
    public sharedpref pref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ussd_code);

        acceptDialog = findViewById(R.id.dialogHutchAirtel);
        acceptMobitel = findViewById(R.id.mobitel);
        pref = new sharedpref(getApplicationContext());


        // The request runs before the login check, so it is made even when this screen closes
        // right away.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 123);
        }
        if (pref.readStatus()) {
            startActivity(new Intent(this, HomeActivity.class));
            // finish keeps Back from HomeActivity from returning here.
            finish();
        }

        acceptDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                smsSendDialog();
            }
        });
        acceptMobitel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smsSendMobitel();
            }
        });
    }
    public void smsSendMobitel(){
        Intent sendSMS = new Intent(Intent.ACTION_SENDTO);
        sendSMS.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sendSMS.setData(Uri.parse("smsto:"+"77012"));
        sendSMS.putExtra("sms_body", "REG app");
        // buttonSubmit starts first and the composer second; ACTION_SENDTO only fills in the
        // number and body, so the user still sends the message.
        startActivity(new Intent(ussdCode.this, buttonSubmit.class));
        startActivity(sendSMS);
    }

    public void smsSendDialog(){
        Intent sendSMS = new Intent(Intent.ACTION_SENDTO);
        sendSMS.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Same steps as smsSendMobitel, with a different short code and body.
        sendSMS.setData(Uri.parse("smsto:"+"77102"));
        sendSMS.putExtra("sms_body", "REG vic");
        startActivity(new Intent(ussdCode.this, buttonSubmit.class));
        startActivity(sendSMS);
    }
}
