/*
 * A TextView whose three constructors, for XML inflation with or without a style and for creation
 * in code, each call setType after the superclass setup is done.
 */
package com.blogspot.briribex.bitig.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ItemReadTextView extends TextView {

	private Context context;
	
	public ItemReadTextView(Context context, AttributeSet atrrs, int defStyle) {
		super(context, atrrs, defStyle);
		setType(context);
	}

	public ItemReadTextView(Context context, AttributeSet atrrs) {
		super(context, atrrs);
		setType(context);
	}

	public ItemReadTextView(Context context) {
		super(context);
		setType(context);
	}

	public void setType(Context context){
	}
}
