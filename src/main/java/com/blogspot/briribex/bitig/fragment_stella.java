/*
 * Lists the inscriptions as buttons and, on a tap, opens fragment_stella_read with the chosen
 * text. onViewCreated reads the pronunciation preference, registers a listener and routes all ten
 * buttons to onClick. The listener only raises isPronChanged, and onResume re-reads the preference
 * when that flag is set. onClick picks a bitigText array, a translation array and, by the
 * pronunciation code, a pronunciation array; it puts them with a subtitle into a Bundle and puts
 * the reading fragment into frame_container. A banner ad is loaded when a network is active and is
 * paused, resumed and destroyed along with the fragment.
 */
package com.blogspot.briribex.bitig;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Acts as its own click listener, so every button lands in onClick and is told apart there by its
 * view id.
 */
public class fragment_stella extends Fragment implements View.OnClickListener{
    /**
     * Default shared preferences of the activity, set in onViewCreated; it is null until then, so
     * setPronunciation must not run earlier.
     */
    public SharedPreferences settings = null;
    /**
     * Raised by the preference listener when prefsProns changes, and cleared in onResume after the
     * value has been read again.
     */
    private boolean isPronChanged = false;
    /**
     * Pronunciation code from prefsProns: in onClick, lt, tr and cr select the latin, turkic and
     * cyrillic arrays. tr is used until the preference is read.
     */
    private String pronunciation = "tr";
    public static final String ARG_TEXT_ID = "text_id";
    private AdView adView;
    /**
     * Resource id of the pronunciation string array chosen in onClick. As a field it keeps the id
     * from the previous click when the current code matches none of lt, tr and cr, and it is 0
     * before any match.
     */
    int pronounsArray;
    /**
     * SharedPreferences holds its listeners only weakly, so this field keeps the listener alive
     * as long as the fragment.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener mPreferenceListener;

    /**
     * Inflates the button layout and blanks the activity toolbar's subtitle, which
     * fragment_stella_read sets to the name of the inscription it shows.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_stella, container, false);
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        toolbar.setSubtitle("");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Preferences and the listener are set up before setPronunciation, which reads from
        // settings.
        settings = PreferenceManager.getDefaultSharedPreferences(getActivity());
        mPreferenceListener = //изменение настройки
                new SharedPreferences.OnSharedPreferenceChangeListener() {

                    @Override
                    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                        // Only flags the change; the new value is read in onResume, not here.
                        if(key.equals("prefsProns")){
                            isPronChanged = true;
                        }
                    }

                };
        // Stays registered after this method returns, so a change made while another screen is in
        // front still sets the flag.
        settings.registerOnSharedPreferenceChangeListener(mPreferenceListener);
        setPronunciation();

        // For the kultegin side buttons the variable names and ids differ: kLeft is kSouth, kFront
        // is kEast and kRight is kNorth. onClick switches on the ids.
        Button kulteginButton = (Button) view.findViewById(R.id.kbutton);
        Button bilgeButton = (Button) view.findViewById(R.id.help_button2);
        Button tonyukukButton = (Button) view.findViewById(R.id.help_button3);
        Button eletmishButton = (Button) view.findViewById(R.id.help_button4);
        Button kLeft = (Button) view.findViewById(R.id.kSouth);
        Button kFront = (Button) view.findViewById(R.id.kEast);
        Button kRight = (Button) view.findViewById(R.id.kNorth);
        Button bLeft = (Button) view.findViewById(R.id.bLeft);
        Button bFront = (Button) view.findViewById(R.id.bFront);
        Button bRight = (Button) view.findViewById(R.id.bRight);
        kulteginButton.setOnClickListener(this);
        bilgeButton.setOnClickListener(this);
        tonyukukButton.setOnClickListener(this);
        eletmishButton.setOnClickListener(this);
        kLeft.setOnClickListener(this);
        kFront.setOnClickListener(this);
        kRight.setOnClickListener(this);
        bLeft.setOnClickListener(this);
        bFront.setOnClickListener(this);
        bRight.setOnClickListener(this);

        adView = (AdView) view.findViewById(R.id.adView);
        // An ad is requested only when getActiveNetworkInfo returns a network. With none, the ad
        // view stays unloaded until a later onResume finds one.
        ConnectivityManager conMgr = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conMgr.getActiveNetworkInfo() != null) {
            showAd();
        }
    }

    private void setPronunciation() {
        pronunciation = settings.getString("prefsProns", "tr");
    }

    /**
     * Sizes the ad view to the full width of its parent and the height of its content, then sends
     * a new ad request. This runs at view creation and on every resume with a network, so each
     * such resume loads a fresh ad.
     */
    private void showAd() {
        ViewGroup.LayoutParams aParams = adView.getLayoutParams();
        aParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        aParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        adView.setLayoutParams(aParams);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        adView.loadAd(adRequest);
    }

    /**
     * Builds the reading fragment's arguments for the tapped button. The tapped id decides the
     * inscription and side, and the pronunciation decides the script. Example: with pronunciation
     * "cr" and help_button3, pronounIndex becomes 2, so pronounsArray is tonyukuk_cyrillic_array,
     * translateArray is tonyukuk_bitig_array and the subtitle is the tonyukuk string.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onClick(View v) {
        Bundle args = new Bundle();
        Fragment fragment = new fragment_stella_read();
        int translateArray = 0;
        String subTitle=null;
        String[] bitigArray= {};
        // -1 marks a pronunciation code outside lt, tr and cr. In that case no case in the second
        // switch matches and pronounsArray is left as it was.
        int pronounIndex = -1;

        switch (v.getId()){
            // kbutton and kEast fill in the same four values, as do help_button2 and bFront.
            case R.id.kbutton:
                bitigArray = bitigText._kEast;
                translateArray = R.array.kultegin_front_bitig_array;
                // The first switch maps the code to 0, 1 or 2, and the second maps that index to
                // the latin, turkic or cyrillic array of this side. Every case below repeats this
                // pair with its own arrays.
                switch (pronunciation){
                    case "lt":
                        pronounIndex = 0;
                        break;
                    case "tr":
                        pronounIndex = 1;
                        break;
                    case "cr":
                        pronounIndex = 2;
                        break;
                }
                switch (pronounIndex){
                    case 0:
                        pronounsArray = R.array.kultegin_front_latin_array;
                        break;
                    case 1:
                        pronounsArray = R.array.kultegin_front_turkic_array;
                        break;
                    case 2:
                        pronounsArray = R.array.kultegin_front_cyrillic_array;
                        break;
                }
                subTitle = getContext().getResources().getString(R.string.kultegin);
                break;
            case R.id.help_button2:
                bitigArray = bitigText._bFront;
                translateArray = R.array.bilge_front_bitig_array;
                switch (pronunciation){
                    case "lt":
                        pronounIndex = 0;
                        break;
                    case "tr":
                        pronounIndex = 1;
                        break;
                    case "cr":
                        pronounIndex = 2;
                        break;
                }
                switch (pronounIndex){
                    case 0:
                        pronounsArray = R.array.bilge_front_latin_array;
                        break;
                    case 1:
                        pronounsArray = R.array.bilge_front_turkic_array;
                        break;
                    case 2:
                        pronounsArray = R.array.bilge_front_cyrillic_array;
                        break;
                }
                subTitle = getContext().getResources().getString(R.string.bilge_kagan);
                break;
            case R.id.help_button3:
                bitigArray = bitigText._tFront;
                translateArray = R.array.tonyukuk_bitig_array;
                switch (pronunciation){
                    case "lt":
                        pronounIndex = 0;
                        break;
                    case "tr":
                        pronounIndex = 1;
                        break;
                    case "cr":
                        pronounIndex = 2;
                        break;
                }
                switch (pronounIndex){
                    case 0:
                        pronounsArray = R.array.tonyukuk_latin_array;
                        break;
                    case 1:
                        pronounsArray = R.array.tonyukuk_turkic_array;
                        break;
                    case 2:
                        pronounsArray = R.array.tonyukuk_cyrillic_array;
                        break;
                }
                subTitle = getContext().getResources().getString(R.string.tonyukuk);
                break;
            case R.id.help_button4:
                bitigArray = bitigText._eFront;
                translateArray = R.array.eletmish_bitig_array;
                switch (pronunciation){
                    case "lt":
                        pronounIndex = 0;
                        break;
                    case "tr":
                        pronounIndex = 1;
                        break;
                    case "cr":
                        pronounIndex = 2;
                        break;
                }
                switch (pronounIndex){
                    case 0:
                        pronounsArray = R.array.eletmish_latin_array;
                        break;
                    case 1:
                        pronounsArray = R.array.eletmish_turkic_array;
                        break;
                    case 2:
                        pronounsArray = R.array.eletmish_cyrillic_array;
                        break;
                }
                subTitle = getContext().getResources().getString(R.string.eletmish);
                break;
            // Side buttons: kSouth, kEast and kNorth use the kultegin south, front and north
            // arrays, and bLeft, bFront and bRight use the bilge south, front and north arrays.
            case R.id.kSouth:
                bitigArray = bitigText._kSouth;
                translateArray = R.array.kultegin_south_bitig_array;
                switch (pronunciation){
                    case "lt":
                        pronounIndex = 0;
                        break;
                    case "tr":
                        pronounIndex = 1;
                        break;
                    case "cr":
                        pronounIndex = 2;
                        break;
                }
                switch (pronounIndex){
                    case 0:
                        pronounsArray = R.array.kultegin_south_latin_array;
                        break;
                    case 1:
                        pronounsArray = R.array.kultegin_south_turkic_array;
                        break;
                    case 2:
                        pronounsArray = R.array.kultegin_south_cyrillic_array;
                        break;
                }
                subTitle = getContext().getResources().getString(R.string.kultegin);
                break;
            case R.id.kEast:
                bitigArray = bitigText._kEast;
                translateArray = R.array.kultegin_front_bitig_array;
                switch (pronunciation){
                    case "lt":
                        pronounIndex = 0;
                        break;
                    case "tr":
                        pronounIndex = 1;
                        break;
                    case "cr":
                        pronounIndex = 2;
                        break;
                }
                switch (pronounIndex){
                    case 0:
                        pronounsArray = R.array.kultegin_front_latin_array;
                        break;
                    case 1:
                        pronounsArray = R.array.kultegin_front_turkic_array;
                        break;
                    case 2:
                        pronounsArray = R.array.kultegin_front_cyrillic_array;
                        break;
                }
                subTitle = getContext().getResources().getString(R.string.kultegin);
                break;
            case R.id.kNorth:
                bitigArray = bitigText._kNorth;
                translateArray = R.array.kultegin_north_bitig_array;
                switch (pronunciation){
                    case "lt":
                        pronounIndex = 0;
                        break;
                    case "tr":
                        pronounIndex = 1;
                        break;
                    case "cr":
                        pronounIndex = 2;
                        break;
                }
                switch (pronounIndex){
                    case 0:
                        pronounsArray = R.array.kultegin_north_latin_array;
                        break;
                    case 1:
                        pronounsArray = R.array.kultegin_north_turkic_array;
                        break;
                    case 2:
                        pronounsArray = R.array.kultegin_north_cyrillic_array;
                        break;
                }
                subTitle = getContext().getResources().getString(R.string.kultegin);
                break;
            case R.id.bLeft:
                bitigArray = bitigText._bLeft;
                translateArray = R.array.bilge_south_bitig_array;
                switch (pronunciation){
                    case "lt":
                        pronounIndex = 0;
                        break;
                    case "tr":
                        pronounIndex = 1;
                        break;
                    case "cr":
                        pronounIndex = 2;
                        break;
                }
                switch (pronounIndex){
                    case 0:
                        pronounsArray = R.array.bilge_south_latin_array;
                        break;
                    case 1:
                        pronounsArray = R.array.bilge_south_turkic_array;
                        break;
                    case 2:
                        pronounsArray = R.array.bilge_south_cyrillic_array;
                        break;
                }
                subTitle = getContext().getResources().getString(R.string.bilge_kagan);
                break;
            case R.id.bFront:
                bitigArray = bitigText._bFront;
                translateArray = R.array.bilge_front_bitig_array;
                switch (pronunciation){
                    case "lt":
                        pronounIndex = 0;
                        break;
                    case "tr":
                        pronounIndex = 1;
                        break;
                    case "cr":
                        pronounIndex = 2;
                        break;
                }
                switch (pronounIndex){
                    case 0:
                        pronounsArray = R.array.bilge_front_latin_array;
                        break;
                    case 1:
                        pronounsArray = R.array.bilge_front_turkic_array;
                        break;
                    case 2:
                        pronounsArray = R.array.bilge_front_cyrillic_array;
                        break;
                }
                subTitle = getContext().getResources().getString(R.string.bilge_kagan);
                break;
            case R.id.bRight:
                bitigArray = bitigText._bRight;
                translateArray = R.array.bilge_north_bitig_array;
                switch (pronunciation){
                    case "lt":
                        pronounIndex = 0;
                        break;
                    case "tr":
                        pronounIndex = 1;
                        break;
                    case "cr":
                        pronounIndex = 2;
                        break;
                }
                switch (pronounIndex){
                    case 0:
                        pronounsArray = R.array.bilge_north_latin_array;
                        break;
                    case 1:
                        pronounsArray = R.array.bilge_north_turkic_array;
                        break;
                    case 2:
                        pronounsArray = R.array.bilge_north_cyrillic_array;
                        break;
                }
                subTitle = getContext().getResources().getString(R.string.bilge_kagan);
                break;
        }

        // The two resource ids are resolved to string arrays here, so the reading fragment
        // receives ready text and needs no resource ids. pronounsArray is read from the field.
        args.putString("subTitle", subTitle);
        args.putStringArray("bitigArray", bitigArray);
        args.putStringArray("pronounsArray", getResources().getStringArray(pronounsArray));
        args.putStringArray("translateArray", getResources().getStringArray(translateArray));

        fragment.setArguments(args);

        // Replaces whatever fills frame_container, this fragment included, with the reading
        // fragment, using the open transition.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // commit schedules the transaction, which runs on a later pass of the main thread rather
        // than at once.
        fragmentTransaction.commit();
    }

    /**
     * Reads the pronunciation again only if it changed while this fragment was away. Then it
     * resumes the ad and requests a new one when a network is active; adView is null if the view
     * was never created.
     */
    @Override
    public void onResume() {
        if (isPronChanged) {
            setPronunciation();
            isPronChanged = false;
        }
        if (adView != null) {
            adView.resume();
            ConnectivityManager conMgr = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (conMgr.getActiveNetworkInfo() != null) {
                showAd();
            }
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // Pauses the ad before the fragment leaves the foreground; onResume resumes it.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Releases the ad view; it is not used again after this.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
