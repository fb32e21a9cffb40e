/*
 * Lists languages with their flags and returns the chosen language code to the caller.
 * populateLanguageList pairs three resource arrays by index: the names in pref_lang, the codes in
 * pref_lang_values and the flag drawables in country_flags. The loop is driven by the number of
 * codes, so names and flags need at least as many entries. A tap puts the code under
 * RESULT_LANGUAGE_CODE, sets RESULT_OK and closes the list, so a caller that started it for a
 * result can read the code from the returned intent.
 */
package com.blogspot.briribex.bitig;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class DialogSelectLang extends ListActivity {
    /**
     * Extra key under which the chosen code is returned; callers read the result with the same
     * key.
     */
    public static String RESULT_LANGUAGE_CODE = "languagecode";
    public String[] languageNames;
    public String[] languageCodes;
    private TypedArray flags;
    private List<Language> languageList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the adapter is built, because languageList is null until then.
        populateLanguageList(); // Populate our list with languages
        ArrayAdapter<Language> adapter = new AdapterLanguageList(this, languageList);

        setListAdapter(adapter); // Set the adapter to the list
        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
                // The adapter shows this same list, so the clicked position indexes it directly.
                Language language = languageList.get(position);
                Intent returnIntent = new Intent();
                returnIntent.putExtra(RESULT_LANGUAGE_CODE, language.getCode());
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        });
    }

    private void populateLanguageList() {
        languageList = new ArrayList<>();
        languageNames = getResources().getStringArray(R.array.pref_lang);
        languageCodes = getResources().getStringArray(R.array.pref_lang_values);
        // Resource containing the flag icons
        flags = getResources().obtainTypedArray(R.array.country_flags);
        for (int i = 0; i < languageCodes.length; i++) {
            languageList.add(new Language(languageNames[i], languageCodes[i], flags.getDrawable(i)));
        }
        // Every drawable has been taken out, so the flag array is recycled however the dialog
        // is left.
        flags.recycle();
    }

    /**
     * Value holder for one row: display name, code sent back on selection, and flag drawable, set
     * once in the constructor with no setters.
     */
    public class Language {
        private String language;
        private String code;
        private Drawable flag;

        public Language(String language, String code, Drawable flag) {
            this.language = language;
            this.code = code;
            this.flag = flag;
        }

        public String getLanguage() {
            return language;
        }

        public Drawable getFlag() {
            return flag;
        }

        public String getCode() {
            return code;
        }
    }
}
