package com.blogspot.briribex.bitig;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * Table of the 40 letters; a tap on a letter opens it in Activity_trace_letter.
 */
public class fragment_bitig extends Fragment implements AdapterView.OnItemClickListener {
    /**
     * Id of the array shown under each letter.
     */
    public static int pronunciation = R.array.char_trans_key_array;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridView grid = (GridView) inflater.inflate(R.layout.fragment_bitig, container, false);
        SpannableString[] chars = new SpannableString[bitigText.bitig_char_array.length];
        for (int i = 0; i < chars.length; i++) {
            chars[i] = new SpannableString(bitigText.bitig_char_array[i]);
        }
        grid.setAdapter(new AdapterBitigTable(getActivity(), chars));
        grid.setOnItemClickListener(this);
        return grid;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), Activity_trace_letter.class);
        intent.putExtra("position_id", position);
        intent.putExtra("typeface", "Orkun-Regular.otf");
        startActivity(intent);
    }
}
