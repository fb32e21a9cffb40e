package com.blogspot.briribex.bitig;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;

/**
 * Rune keyboard: a tap on a key adds its letter to the text field.
 */
public class fragment_keyboard extends Fragment implements AdapterView.OnItemClickListener {
    private EditText editBitig;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_keyboard, container, false);
        editBitig = (EditText) view.findViewById(R.id.editBitig);
        GridView grid = (GridView) view.findViewById(R.id.gridKeyboard);
        grid.setAdapter(new AdapterBitigKeyboard(getActivity()));
        grid.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        editBitig.append(bitigText.bitig_char_array[position]);
    }
}
