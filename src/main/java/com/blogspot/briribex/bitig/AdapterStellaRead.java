/*
 * Builds a two-level SimpleExpandableListAdapter from three parallel arrays. Each bitig line
 * becomes a group whose two children are the pronunciation and then the translation at the same
 * index. Rows are maps keyed by the ATTR constants, which the adapter binds to R.id.text1.
 * getAdapter must run before the three getters, since they read the adapter field it sets, and
 * every call rebuilds the lists and replaces that adapter.
 */
package com.blogspot.briribex.bitig;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AdapterStellaRead {
    Context ctx;
    /**
     * Keys of a group's bitig text and of a child's pronunciation or translation.
     */
    final String ATTR_BITIG_TEXT = "BITIG_TEXT";
    final String ATTR_TRANS_TEXT = "TRANS_TEXT";

    SimpleExpandableListAdapter adapter;

    String[] bitig;
    String[] pronouns;
    String[] translate;

    ArrayList<Map<String, String>> lineData;
    ArrayList<Map<String, String>> textDataItem;
    ArrayList<ArrayList<Map<String, String>>> textData;
    Map<String, String> map;


    AdapterStellaRead(Context ctx, String[] bitigArray, String[] pronounsArray, String[] translateArray) {
        this.ctx = ctx;
        bitig = bitigArray;
        pronouns = pronounsArray;
        translate = translateArray;
    }

    SimpleExpandableListAdapter getAdapter() {

        // the pronunciation and the translation of each line
        String[][] transTexts = new String[bitig.length][2];
        for (int i = 0; i < bitig.length; i++) {
            for (int j = 0; j < 2; j++) {

                transTexts[i][j] = ((j % 2) == 0) ? (pronouns.length > i ? pronouns[i] : "-") :
                        (translate.length > i ? translate[i] : "-");
            }
        }

        // One single-key map per group, in the same order as the bitig array, so group position
        // equals the line index.
        lineData = new ArrayList<>();
        for (int i = 0; i < bitig.length; i++) {
            map = new HashMap<>();
            map.put(ATTR_BITIG_TEXT, bitig[i]);
            lineData.add(map);
        }
        // название полей для адаптера
        String[] lineFrom = new String[]{ATTR_BITIG_TEXT};
        // ID view для отображ. данных
        int[] lineTo = new int[]{R.id.text1};

        // создаем коллекцию для коллекций элементов
        textData = new ArrayList<ArrayList<Map<String, String>>>();
        // элементы дополнительного списка
        for (int i = 0; i < bitig.length; i++) {
            // Exactly two children per group, so textPos in getTransText is 0 for the
            // pronunciation and 1 for the translation.
            textDataItem = new ArrayList<Map<String, String>>();
            for (int j = 0; j < 2; j++) {
                map = new HashMap<>();
                map.put(ATTR_TRANS_TEXT, transTexts[i][j]);
                textDataItem.add(map);
            }

            textData.add(textDataItem);
        }

        // adapter for subgroup level
        // названия полей для адаптера
        String[] textFrom = new String[]{ATTR_TRANS_TEXT};
        // ID view для отображ. данных
        int[] textTo = new int[]{R.id.text1};

        TextView tv = (TextView) ((LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.item_bitig_list, null);
        tv.setTextColor(Color.WHITE);
        // создаем адаптер
        adapter = new SimpleExpandableListAdapter(
                ctx, lineData,
                R.layout.item_bitig_list,
                lineFrom,
                lineTo,
                textData,
                R.layout.item_read_list,
                textFrom,
                textTo);
        return adapter;
    }

    String getBitigText(int linePos) {
        // The cast is unchecked; adapter is null until getAdapter has run.
        return ((Map<String, String>) adapter.getGroup(linePos)).get(ATTR_BITIG_TEXT);
    }

    String getTransText(int linePos, int textPos) {
        return ((Map<String, String>) adapter.getChild(linePos, textPos)).get(ATTR_TRANS_TEXT);
    }

    String getLineText(int linePos, int textPos) {
        // Joins the group text and one child with a space, e.g. textPos 1 gives the bitig line
        // followed by its translation.
        return getBitigText(linePos) + " " + getTransText(linePos, textPos);
    }
}
