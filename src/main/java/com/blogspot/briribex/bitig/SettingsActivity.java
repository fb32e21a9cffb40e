package com.blogspot.briribex.bitig;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Settings: the reader's transliteration (prefsProns) and whether the system language is used
 * (system_default).
 */
public class SettingsActivity extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
