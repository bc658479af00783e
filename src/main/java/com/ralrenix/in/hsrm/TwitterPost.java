/*
 * Dialog that lets the player type a short message and post it to Twitter with the current score
 * appended. onCreate builds a vertical layout of a title, a text box and Post/Cancel buttons. Post
 * creates a TwitterApp; if that already holds an access token, it posts from a background thread,
 * and otherwise it starts authorization. The worker reports success or failure to mHandler, which
 * shows a toast, resets the token and closes the dialog.
 */
package com.ralrenix.in.hsrm;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import net.londatiga.android.TwitterApp;

public class TwitterPost extends Dialog implements View.OnClickListener {

	private static final String twitter_consumer_key = "YOUR_TWITTER_CONSUMER_KEY";
	private static final String twitter_secret_key = "YOUR_TWITTER_CONSUMER_SECRET";

	private Button mCancelButton;
	private Button mPostButton;
	private ProgressDialog mSpinner;
	private String username = "";

	public Context mContext;

	/**
	 * Dialog sizes in density-independent units, width first; onCreate picks one by comparing the
	 * display's width and height.
	 */
	static final float[] DIMENSIONS_LANDSCAPE = { 460, 260 };
	static final float[] DIMENSIONS_PORTRAIT = { 280, 420 };
	static final FrameLayout.LayoutParams FILL = new FrameLayout.LayoutParams(
			ViewGroup.LayoutParams.FILL_PARENT,
			ViewGroup.LayoutParams.FILL_PARENT);
	static final int MARGIN = 4;
	static final int PADDING = 2;

	private TwitterApp mTwitter;

	private LinearLayout mContent;
	private TextView mTitle;
	private TextView mPostText;
	private EditText mCommandText;


	public TwitterPost(Context context) {
		super(context);
		mContext = context;
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mSpinner = new ProgressDialog(mContext);
		mSpinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mSpinner.setMessage("Loading...");
		mContent = new LinearLayout(mContext);
		mContent.setOrientation(LinearLayout.VERTICAL);

		setUpTitle();
		SetUpBody();
		SetUpButton();

		Display display = getWindow().getWindowManager().getDefaultDisplay();
		final float scale = mContext.getResources().getDisplayMetrics().density;
		// With density 1.5 in portrait, 280*1.5+0.5=420.5 gives 420 px wide and 420*1.5+0.5=630.5
		// gives 630 px tall; the +0.5 rounds before the int cast truncates.
		float[] dimensions = (display.getWidth() < display.getHeight()) ? DIMENSIONS_PORTRAIT
				: DIMENSIONS_LANDSCAPE;
		addContentView(mContent, new FrameLayout.LayoutParams(
				(int) (dimensions[0] * scale + 0.5f), (int) (dimensions[1]
						* scale + 0.5f)));

	}

	private void setUpTitle() {
		// Must run before addContentView in onCreate, because window features cannot be requested
		// once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		Drawable icon = mContext.getResources().getDrawable(
				R.drawable.twitter_icon);

		mTitle = new TextView(mContext);
		mTitle.setText("Twitter");
		mTitle.setTextColor(Color.WHITE);
		mTitle.setTypeface(Typeface.DEFAULT_BOLD);
		mTitle.setBackgroundColor(0xffbbd7e9);
		mTitle.setPadding(MARGIN + PADDING, MARGIN, MARGIN, MARGIN);
		mTitle.setCompoundDrawablePadding(MARGIN + PADDING);
		mTitle.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);

		mContent.addView(mTitle);

	}

	private void SetUpBody() {

		mPostText = new TextView(mContext);
		mPostText.setText("Post Your Command");
		mPostText.setTypeface(Typeface.DEFAULT_BOLD);
		mContent.addView(mPostText);

		mCommandText = new EditText(mContext);
		mCommandText.setLines(8);
		InputFilter[] FilterArray = new InputFilter[1];
		// Caps the typed message at 90 characters; the newline and score are added on top of that
		// when posting.
		FilterArray[0] = new InputFilter.LengthFilter(90);
		mCommandText.setFilters(FilterArray);
		mContent.addView(mCommandText);

	}

	private void SetUpButton() {

		mPostButton = new Button(mContext);
		mPostButton.setText("Post");
		mContent.addView(mPostButton);

		mCancelButton = new Button(mContext);
		mCancelButton.setText("Cancel");
		mContent.addView(mCancelButton);

		mPostButton.setOnClickListener(this);
		mCancelButton.setOnClickListener(this);

	}
	
	@Override
	public void onClick(View v){
		if (v==mPostButton){
			Twitter_post();		
		}
		if (v==mCancelButton){			
			dismiss();
			
		}
		
	}




	public void Twitter_post() {

		mTwitter = new TwitterApp(mContext, twitter_consumer_key,
				twitter_secret_key);

		// Without a token, only authorize runs and nothing is posted in this call.
		if (mTwitter.hasAccessToken()) {
			new Thread() {
				@Override
				public void run() {
					// 0 signals success and 1 a thrown exception; handleMessage turns these into
					// the toast text.
					int what = 0;
					try {
						mTwitter.updateStatus(mCommandText.getText().toString()+"\n"+"Score:  "+RacingMadness.result);
					} catch (Exception ex) {
						what = 1;
					}
					// Views must not be touched from this worker thread, so the result is passed
					// through mHandler.
					mHandler.sendMessage(mHandler.obtainMessage(what));
				}
			}.start();
		} else {
			mTwitter.authorize();
		}
	}

	/**
	 * Built with the no-argument constructor while the dialog is constructed, so it handles
	 * messages on the Looper of that constructing thread.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			String text = (msg.what == 0) ? "Posted to Twitter"
					: "Post to Twitter failed";
			Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();

			// The token is cleared after every attempt, whether it succeeded or failed.
			mTwitter.resetAccessToken();
			dismiss();
		}
	};
}
