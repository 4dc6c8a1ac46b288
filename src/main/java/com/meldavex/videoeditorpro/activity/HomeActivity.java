/*
 * Declares an empty activity that the registration flow opens as its destination.
 */
package com.meldavex.videoeditorpro.activity;

import androidx.appcompat.app.AppCompatActivity;

public class HomeActivity extends AppCompatActivity {
}
