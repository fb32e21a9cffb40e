/*
 * Shows one inscription as an expandable list built from the arguments set by
 * fragment_stella.onClick: a subtitle and three parallel string arrays, passed together to
 * AdapterStellaRead. On view creation it passes a new fragment_stella to the host activity through
 * OnNewsItemSelectedListener and sets the toolbar subtitle. It keeps only one group expanded and
 * copies a row's text to the clipboard on a long press. A banner ad is loaded when a network is
 * active and is paused, resumed and destroyed along with the fragment.
 */
package com.blogspot.briribex.bitig;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.blogspot.briribex.bitig.view.ItemBitigTextView;
import com.blogspot.briribex.bitig.view.ItemReadTextView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class fragment_stella_read extends Fragment {
    /**
     * Host activity, stored in onAttach, which runs before onViewCreated reads it.
     */
    Activity activity;
    private SimpleExpandableListAdapter adapter;
    private ExpandableListView elvBitig;
    /**
     * Index of the group expanded last; it stays -1 until any group has been expanded.
     */
    private int lastExpandedPosition = -1;
    private AdapterStellaRead adapterStellaRead;
    String[] bitigArray;
    String[] pronounsArray;
    String[] translateArray;
    private AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_stella_read, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // When the host does not implement OnNewsItemSelectedListener, the cast throws and the
            // call is skipped.
            OnNewsItemSelectedListener articleListener = (OnNewsItemSelectedListener) activity;
            articleListener.onNewsItemPicked(new fragment_stella());
        } catch (ClassCastException e) {
        }
        // The keys match those set in fragment_stella.onClick, and the view expects those
        // arguments to be present.
        bitigArray = getArguments().getStringArray("bitigArray");
        pronounsArray = getArguments().getStringArray("pronounsArray");
        translateArray = getArguments().getStringArray("translateArray");
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        // Shows the inscription name given by fragment_stella, which clears the subtitle again
        // when it is shown.
        toolbar.setSubtitle(getArguments().getString("subTitle"));
        adapterStellaRead = new AdapterStellaRead(getContext(), bitigArray, pronounsArray, translateArray);
        adapter = adapterStellaRead.getAdapter();
        elvBitig = (ExpandableListView) view.findViewById(R.id.elvBitig);

        // sets white text on a separately inflated list item view
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = layoutInflater.inflate(R.layout.item_bitig_list, null);
        TextView textView = (TextView) layout.findViewById(R.id.text1);
        textView.setTextColor(Color.WHITE);

        elvBitig.setAdapter(adapter);

        elvBitig.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            //this code will ensure that only one group of ExpandableListView is expanded
            @Override
            public void onGroupExpand(int groupPosition) {
                // Shows a 1-based line number, so expanding group 0 shows "line: 1".
                Toast.makeText(getContext(), "line: " + (groupPosition + 1), Toast.LENGTH_SHORT).show();
                // Example: with group 2 open, expanding 5 collapses 2 and records 5. Expanding the
                // recorded group again collapses nothing.
                if (lastExpandedPosition != -1
                        && groupPosition != lastExpandedPosition) {
                    elvBitig.collapseGroup(lastExpandedPosition);
                }
                lastExpandedPosition = groupPosition;
            }
        });

        elvBitig.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                String textToCopy;
                // The id is read as a packed position. Group rows hold their text in an
                // ItemBitigTextView and child rows in an ItemReadTextView, both under text1.
                int itemType = ExpandableListView.getPackedPositionType(id);
                if (itemType == ExpandableListView.PACKED_POSITION_TYPE_GROUP) {
                    TextView textView = (ItemBitigTextView)view.findViewById(R.id.text1);
                    textToCopy = textView.getText().toString();
                } else {
                    TextView textView = (ItemReadTextView)view.findViewById(R.id.text1);
                    textToCopy = textView.getText().toString();
                }
                // android.content.ClipboardManager and ClipData exist from HONEYCOMB on; older
                // systems use android.text.ClipboardManager with plain text.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {//copy string to clipboard
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    android.content.ClipData clip = android.content.ClipData.newPlainText("simple text", textToCopy);
                    clipboard.setPrimaryClip(clip);
                } else {
                    android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(textToCopy);
                }
                Toast.makeText(getContext(), "text copied to clipboard", Toast.LENGTH_SHORT).show();
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
        // Registers for options menu callbacks; both menu methods below only defer to the
        // superclass.
        setHasOptionsMenu(true);

        adView = (AdView) view.findViewById(R.id.adView);
        ConnectivityManager conMgr = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conMgr.getActiveNetworkInfo() != null) {
            showAd();
        }
    }

    private void showAd() {
        ViewGroup.LayoutParams aParams = adView.getLayoutParams();
        aParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        aParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        adView.setLayoutParams(aParams);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        adView.loadAd(adRequest);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity  = activity;
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        // Resumes the ad and sends a new request when a network is active; adView is null before
        // the view is created.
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
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Releases the ad view when the fragment is destroyed.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Implemented by a host activity that wants the fragment passed from onViewCreated.
     */
    public interface OnNewsItemSelectedListener {
        void onNewsItemPicked(Fragment fragment);
    }
}
