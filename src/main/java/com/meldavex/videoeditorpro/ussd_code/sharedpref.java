/*
 * Wraps a private preferences file, whose name comes from a string resource, and keeps one boolean
 * login flag under a key also taken from resources. writeLoginStatus stores the flag and
 * readStatus returns it, or false if nothing has been stored yet.
 */
package com.meldavex.videoeditorpro.ussd_code;

import android.content.Context;
import android.content.SharedPreferences;

import com.meldavex.videoeditorpro.R;

public class sharedpref {
    public SharedPreferences sharedPreferences;
    public Context context;

    public sharedpref(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences(context.getResources().getString(R.string.loginPref), Context.MODE_PRIVATE);
    }

    // stores the login status in the shared preferences
    public void writeLoginStatus(boolean loginStatus) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(context.getResources().getString(R.string.loginStatus), loginStatus);
        // apply saves to disk in the background and returns at once, but reads in this process see
        // the new value immediately.
        editor.apply();
    }

    // reads the login status from the shared preferences
    public boolean readStatus() {
        return sharedPreferences.getBoolean(context.getResources().getString(R.string.loginStatus), false);
    }
}
