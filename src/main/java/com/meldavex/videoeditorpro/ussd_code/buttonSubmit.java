/*
 * Shows the layout holding the submit button and reacts to its click. A click records the login
 * status as true through sharedpref, opens HomeActivity, then finishes this screen. The status is
 * written before navigating, so HomeActivity and any later launch of the registration screen
 * already see it.
 */
package com.meldavex.videoeditorpro.ussd_code;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.meldavex.videoeditorpro.R;
import com.meldavex.videoeditorpro.activity.HomeActivity;

public class buttonSubmit extends AppCompatActivity {
    Button submit;
    public sharedpref pref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_button_submit);

        submit = findViewById(R.id.submit);
        pref = new sharedpref(getApplicationContext());

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pref.writeLoginStatus(true);
                startActivity(new Intent(buttonSubmit.this, HomeActivity.class));
                // Finishing removes this screen from the back stack, so Back from HomeActivity
                // does not return here.
                finish();
            }
        });
    }
}
