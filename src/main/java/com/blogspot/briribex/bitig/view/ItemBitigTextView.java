/*
 * A TextView that draws its text in the Orkun-Regular font from the app's assets, with a black
 * drop shadow; each of the three constructors applies this through setType.
 */
package com.blogspot.briribex.bitig.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class ItemBitigTextView extends TextView {

	private Context context;
	
	public ItemBitigTextView(Context context, AttributeSet atrrs, int defStyle) {
		super(context, atrrs, defStyle);
		setType(context);
	}

	public ItemBitigTextView(Context context, AttributeSet atrrs) {
		super(context, atrrs);
		setType(context);
	}

	public ItemBitigTextView(Context context) {
		super(context);
		setType(context);
	}

	public void setType(Context context){
		// createFromAsset builds a new Typeface on every call, so each view reads the font file
		// again.
		setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orkun-Regular.otf"));
		// Blur radius 1.5, shadow offset 5 pixels right and 5 pixels down.
		setShadowLayer(1.5f, 5, 5, Color.BLACK);
	}
}
