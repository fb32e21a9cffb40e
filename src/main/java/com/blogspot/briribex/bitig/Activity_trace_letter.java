/*
 * Shows one letter at a time in a tracing view, with its bitig description above it and a Latin
 * pronunciation below, and lets the user step between letters with left and right buttons.
 * onCreate applies the stored language before the layout is inflated and loads both typefaces from
 * assets, the letter font being named by the "typeface" intent extra. It makes the trace view
 * square in portrait, takes the letter index from saved state or from the "position_id" extra, and
 * fills the three views. onClick moves char_id, refreshes the texts and wipes the strokes only
 * when the index really changed, while onSaveInstanceState keeps char_id across recreation. The
 * banner ad is paused, resumed and destroyed along with the activity.
 */
package com.blogspot.briribex.bitig;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

public class Activity_trace_letter extends AppCompatActivity implements View.OnClickListener {
    TraceLetter traceLetter;
    TextView descView; // bitig text
    TextView descLat; //latin text description of current character

    Typeface tf; // typeface for bitig char
    Typeface textft; // typeface for text description
    /**
     * Index of the letter shown; it indexes both bitigText.enisey_char_array and the pron_as_array
     * resource, so both need an entry at that index, and the buttons keep it between 0 and 39.
     */
    Integer char_id;

    SharedPreferences settings;
    // Banner
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        settings = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // setLanguage reads settings, so settings is assigned first, and it runs before
        // setContentView so that the layout and its strings are resolved in the chosen locale.
        setLanguage();
        setContentView(R.layout.activity_trace_letter);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_menu_back));
        toolbar.setTitle(getResources().getString(R.string.title_hand_writer));

        setSupportActionBar(toolbar);
        toolbar.inflateMenu(R.menu.menu_trace);

        // Close the screen when the navigation icon is clicked
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("cek", "home selected");
                finish();
            }
        });

        // The "typeface" extra must name a font file in the assets fonts folder, because the path
        // is built as "fonts/" plus that name.
        tf = Typeface.createFromAsset(getAssets(), "fonts/" + getIntent().getStringExtra("typeface"));
        textft = Typeface.createFromAsset(getAssets(), "fonts/" + getString(R.string.trace_des_font));

        descView = (TextView) findViewById(R.id.description);
        descLat = (TextView) findViewById(R.id.descriptionLatin);
        descView.setTypeface(textft);
        traceLetter = (TraceLetter) findViewById(R.id.traceLetter);
        // In portrait the trace view is made square: its height is set to the screen width in
        // pixels.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
           // get the dimensions of the screen
            DisplayMetrics metrics = getBaseContext().getResources().getDisplayMetrics();
            float screenWidth = metrics.widthPixels;
            ViewGroup.LayoutParams traceParams = traceLetter.getLayoutParams();
            traceParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            traceParams.height = (int) screenWidth;
            traceLetter.setLayoutParams(traceParams);

            //change this width to desired width of the TextView
            ViewGroup.LayoutParams descLayoutParams = descView.getLayoutParams();
            float density = getResources().getDisplayMetrics().density;
            float padding = 100.0f;  //desired padding in Density-independent pixels (dp)
            // The padding is 100 multiplied by density plus 0.5, so a screen 1080 px wide with
            // density 3 gives 1080 - 100 * 3.5 = 730 px for the description.
            float descWidth = screenWidth - (padding * (density+0.5f));
            descLayoutParams.width = (int)descWidth;

            //set width for the TextView
            descView.setLayoutParams(descLayoutParams);
        }
        // A saved index wins over the intent, so a recreated screen keeps the letter the user
        // stepped to; with no saved state and no extra, the first letter (0) is shown.
        if (savedInstanceState != null) {
            char_id = savedInstanceState.getInt("char_id");
        } else { char_id = getIntent().getIntExtra("position_id", 0); }

        traceLetter.setTextIfChanged(char_id, tf);
        descView.setText(bitigText.enisey_char_array[char_id]);
        // The pronunciation strings are parsed as HTML, so markup in that resource array is
        // rendered rather than shown literally.
        descLat.setText(Html.fromHtml(getResources().getStringArray(R.array.pron_as_array)[char_id]));

        ImageButton buttonRight = (ImageButton) findViewById(R.id.buttonRight);
        ImageButton buttonLeft = (ImageButton) findViewById(R.id.buttonLeft);

        buttonLeft.setOnClickListener(this);
        buttonRight.setOnClickListener(this);

        //Setting up the banner
        adView = (AdView) findViewById(R.id.adView);
        // Emulators are registered as test devices, so they receive test ads.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        adView.loadAd(adRequest);
    }

    /**
     * Takes the first two characters of the system locale string, e.g. "en_US" gives "en". While
     * "system_default" is true (also when it was never set), that code overwrites pref_lang;
     * otherwise the stored pref_lang is used, with the system code as fallback. The chosen locale
     * becomes the JVM default and is pushed into the base context's resources.
     */
    private void setLanguage() {
        Locale systemDefaultLocale = Resources.getSystem().getConfiguration().locale;
        String systemDefaultLanguage = systemDefaultLocale.toString().substring(0, 2);
        if (settings.getBoolean("system_default", true)) {
            settings.edit().putString("pref_lang", systemDefaultLanguage).apply();
        }
        Locale locale = new Locale(settings.getString("pref_lang", systemDefaultLanguage));
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
    }

    @Override
    public void onClick(View v) {
        // Remembered so the canvas is cleared only when the index actually moves.
        int previous_id = char_id;
        switch (v.getId()) {
            case R.id.buttonRight:
                // At index 39 a right press only shows a toast; otherwise the trace view gets the
                // new index before char_id itself is incremented.
                if (char_id < 39) {
                    traceLetter.setTextIfChanged(char_id + 1, tf);
                    ++char_id;
                } else {
                    Toast.makeText(this, "No more letter", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.buttonLeft:
                if (char_id > 0) {
                    traceLetter.setTextIfChanged(char_id - 1, tf);
                    --char_id;
                } else {
                    Toast.makeText(this, "No more letter", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        // The texts are reset even after a toast at either end, which rewrites the same values.
        descView.setText(bitigText.enisey_char_array[char_id]);
        descLat.setText(Html.fromHtml(getResources().getStringArray(R.array.pron_as_array)[char_id]));
        // The strokes are wiped only when another letter is shown, so a press at either end
        // keeps them.
        if (char_id != previous_id) {
            traceLetter.clearCanvas();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_trace, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Clears the strokes without changing the letter, then the item still reaches the
            // superclass handler.
            case R.id.clear:
                traceLetter.clearCanvas();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate when the activity is recreated, e.g. after rotation.
        outState.putInt("char_id", char_id);
    }

    @Override
    protected void onPause() {
        // The banner follows the activity lifecycle, and the null checks cover a layout that has
        // no adView.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
