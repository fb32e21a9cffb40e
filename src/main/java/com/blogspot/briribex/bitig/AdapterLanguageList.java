package com.blogspot.briribex.bitig;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of DialogSelectLang: the flag, then the language's name.
 */
public class AdapterLanguageList extends ArrayAdapter<DialogSelectLang.Language> {

    public AdapterLanguageList(Context context, List<DialogSelectLang.Language> languages) {
        super(context, android.R.layout.simple_list_item_1, languages);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        DialogSelectLang.Language language = getItem(position);
        row.setText(language.getLanguage());
        row.setCompoundDrawablesWithIntrinsicBounds(language.getFlag(), null, null, null);
        row.setCompoundDrawablePadding(16);
        return row;
    }
}
