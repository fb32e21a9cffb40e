package com.blogspot.briribex.bitig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.lang.ref.WeakReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /** Starts the launcher activity that the manifest names, as the app's start does. */
    @Before
    public void start() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        main = controller.get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment screen() {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    private View open(int menuItem) {
        shadowOf(main).clickMenuItem(menuItem);
        idle();
        return screen().getView();
    }

    private static void tap(AdapterView<?> list, int position) {
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position,
                list.getItemIdAtPosition(position));
        idle();
    }

    private Activity started(Class<? extends Activity> type) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(View row) {
        return ((TextView) row).getText().toString();
    }

    @Test
    public void startsOnTheTableWhoseLetterOpensTheTracingScreen() {
        assertNotNull(main.findViewById(R.id.toolbar));
        assertTrue(screen() instanceof fragment_bitig);
        GridView grid = (GridView) screen().getView();
        assertEquals(40, grid.getCount());
        View cell = grid.getAdapter().getView(3, null, grid);
        assertEquals(bitigText.bitig_char_array[3], text(cell.findViewById(R.id.tvText)));
        assertEquals("ö/ü", text(cell.findViewById(R.id.tvText2)));
        int accent = main.getResources().getColor(R.color.colorAccent);
        assertEquals(accent, ((TextView) cell.findViewById(R.id.tvText)).getCurrentTextColor());
        View consonant = grid.getAdapter().getView(4, null, grid);
        assertTrue(accent != ((TextView) consonant.findViewById(R.id.tvText)).getCurrentTextColor());

        tap(grid, 7);
        Intent intent = shadowOf(main).peekNextStartedActivity();
        assertEquals(7, intent.getIntExtra("position_id", -1));
        Activity_trace_letter trace = (Activity_trace_letter) started(Activity_trace_letter.class);
        assertEquals(bitigText.bitig_char_array[7], trace.traceLetter.letter);
    }

    @Test
    public void keyboardTypesTheTappedRunes() {
        View view = open(R.id.keyboard);
        GridView grid = (GridView) view.findViewById(R.id.gridKeyboard);
        tap(grid, 4);
        tap(grid, 0);
        assertEquals(bitigText.bitig_char_array[4] + bitigText.bitig_char_array[0],
                ((EditText) view.findViewById(R.id.editBitig)).getText().toString());
    }

    private ExpandableListView read(int button) {
        open(R.id.inscriptions).findViewById(button).performClick();
        idle();
        return (ExpandableListView) screen().getView().findViewById(R.id.elvBitig);
    }

    private static String child(ExpandableListView list, int group, int child) {
        return text(list.getExpandableListAdapter().getChildView(group, child, false, null, list));
    }

    @Test
    public void eachButtonOpensItsSideAndBackReturnsToTheMenu() {
        Object[][] sides = {
                {R.id.kbutton, bitigText._kEast, R.string.kultegin, R.array.kultegin_front_turkic_array, R.array.kultegin_front_bitig_array},
                {R.id.kEast, bitigText._kEast, R.string.kultegin, R.array.kultegin_front_turkic_array, R.array.kultegin_front_bitig_array},
                {R.id.kSouth, bitigText._kSouth, R.string.kultegin, R.array.kultegin_south_turkic_array, R.array.kultegin_south_bitig_array},
                {R.id.kNorth, bitigText._kNorth, R.string.kultegin, R.array.kultegin_north_turkic_array, R.array.kultegin_north_bitig_array},
                {R.id.help_button2, bitigText._bFront, R.string.bilge_kagan, R.array.bilge_front_turkic_array, R.array.bilge_front_bitig_array},
                {R.id.bFront, bitigText._bFront, R.string.bilge_kagan, R.array.bilge_front_turkic_array, R.array.bilge_front_bitig_array},
                {R.id.bLeft, bitigText._bLeft, R.string.bilge_kagan, R.array.bilge_south_turkic_array, R.array.bilge_south_bitig_array},
                {R.id.bRight, bitigText._bRight, R.string.bilge_kagan, R.array.bilge_north_turkic_array, R.array.bilge_north_bitig_array},
                {R.id.help_button3, bitigText._tFront, R.string.tonyukuk, R.array.tonyukuk_turkic_array, R.array.tonyukuk_bitig_array},
                {R.id.help_button4, bitigText._eFront, R.string.eletmish, R.array.eletmish_turkic_array, R.array.eletmish_bitig_array},
        };
        Toolbar toolbar = (Toolbar) main.findViewById(R.id.toolbar);
        for (Object[] side : sides) {
            ExpandableListView list = read((Integer) side[0]);
            String[] lines = (String[]) side[1];
            assertEquals(main.getString((Integer) side[2]), toolbar.getSubtitle());
            assertEquals(lines.length, list.getExpandableListAdapter().getGroupCount());
            int last = lines.length - 1;
            assertEquals(lines[last], text(list.getExpandableListAdapter().getGroupView(last, false, null, list)));
            assertEquals(main.getResources().getStringArray((Integer) side[3])[last], child(list, last, 0));
            assertEquals(main.getResources().getStringArray((Integer) side[4])[last], child(list, last, 1));

            main.onBackPressed();
            idle();
            assertTrue(screen() instanceof fragment_stella);
            assertEquals("", toolbar.getSubtitle().toString());
        }
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** A garbage collection while the reader menu is open, as a device may run one. */
    private static void collectGarbage() {
        WeakReference<Object> sentinel = new WeakReference<>(new Object());
        while (sentinel.get() != null) {
            System.gc();
        }
    }

    private void choosePronunciation(String code) {
        collectGarbage();
        shadowOf(main).clickMenuItem(R.id.settings);
        SettingsActivity settings = (SettingsActivity) started(SettingsActivity.class);
        ((ListPreference) settings.findPreference("prefsProns")).setValue(code);
        controller.pause().resume();
        idle();
    }

    @Test
    public void transliterationFollowsTheSetting() {
        open(R.id.inscriptions);
        choosePronunciation("lt");
        screen().getView().findViewById(R.id.kSouth).performClick();
        idle();
        ExpandableListView list = (ExpandableListView) screen().getView().findViewById(R.id.elvBitig);
        assertEquals(main.getResources().getStringArray(R.array.kultegin_south_latin_array)[0], child(list, 0, 0));

        choosePronunciation("cr");
        list = read(R.id.bRight);
        assertEquals(main.getResources().getStringArray(R.array.bilge_north_cyrillic_array)[0], child(list, 0, 0));
    }

    @Test
    public void readerKeepsOneLineOpenAndCopiesRows() {
        ExpandableListView list = read(R.id.help_button3);
        tap(list, 0);
        assertEquals("line: 1", ShadowToast.getTextOfLatestToast());
        tap(list, 3);
        assertEquals("line: 2", ShadowToast.getTextOfLatestToast());
        assertTrue(list.isGroupExpanded(1));
        assertFalse(list.isGroupExpanded(0));

        // Flat rows now: line 1, line 2, its transliteration, its translation.
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        AdapterView.OnItemLongClickListener press = list.getOnItemLongClickListener();
        press.onItemLongClick(list, adapter.getGroupView(1, true, null, list), 1, list.getItemIdAtPosition(1));
        assertEquals(bitigText._tFront[1], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        press.onItemLongClick(list, adapter.getChildView(1, 1, false, null, list), 3, list.getItemIdAtPosition(3));
        assertEquals(main.getResources().getStringArray(R.array.tonyukuk_bitig_array)[1],
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void chosenLanguageIsStoredAndUsedByTheTracingScreen() {
        shadowOf(main).clickMenuItem(R.id.language);
        Intent request = shadowOf(main).peekNextStartedActivityForResult().intent;
        DialogSelectLang dialog = (DialogSelectLang) started(DialogSelectLang.class);
        ListView list = dialog.getListView();
        assertEquals(3, list.getCount());
        assertEquals("Türkçe", text(list.getAdapter().getView(1, null, list)));
        tap(list, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        Intent result = shadowOf(dialog).getResultIntent();
        assertEquals("tr", result.getStringExtra(DialogSelectLang.RESULT_LANGUAGE_CODE));

        shadowOf(main).receiveResult(request, Activity.RESULT_OK, result);
        assertEquals("tr", PreferenceManager.getDefaultSharedPreferences(main).getString("pref_lang", null));
        tap((GridView) screen().getView(), 0);
        Activity_trace_letter trace = (Activity_trace_letter) started(Activity_trace_letter.class);
        assertEquals("Harf çizimi", ((Toolbar) trace.findViewById(R.id.toolbar)).getTitle());

        shadowOf(main).clickMenuItem(R.id.settings);
        SettingsActivity settings = (SettingsActivity) started(SettingsActivity.class);
        ((CheckBoxPreference) settings.findPreference("system_default")).setChecked(true);
        tap((GridView) screen().getView(), 0);
        trace = (Activity_trace_letter) started(Activity_trace_letter.class);
        assertEquals("Letter tracing", ((Toolbar) trace.findViewById(R.id.toolbar)).getTitle());
    }

    @Test
    public void bannerIsRequestedOnlyWithANetwork() {
        ExpandableListView list = read(R.id.kbutton);
        assertNotNull(((AdView) screen().getView().findViewById(R.id.adView)).getRequest());

        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        View menu = open(R.id.inscriptions);
        assertNull(((AdView) menu.findViewById(R.id.adView)).getRequest());
        menu.findViewById(R.id.kNorth).performClick();
        idle();
        assertNull(((AdView) screen().getView().findViewById(R.id.adView)).getRequest());
    }
}
