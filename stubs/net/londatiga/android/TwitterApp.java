// Stand-in for the TwitterApp helper and the Twitter service behind it, which can't be reached here.
// authorize is the sign-in stand-in: it stores a token of its own making in SharedPreferences.
// updateStatus appends the status, as one entry ended by a record separator (U+001E), to the
// timeline file in the app's files folder, and throws without a token.
package net.londatiga.android;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class TwitterApp {

	private static final String TIMELINE = "twitter_timeline.txt";
	private static final String ACCESS_TOKEN = "access_token";

	private final Context mContext;
	private final SharedPreferences mSession;

	public TwitterApp(Context context, String consumerKey, String secretKey) {
		mContext = context;
		mSession = context.getSharedPreferences("twitter", Context.MODE_PRIVATE);
	}

	public boolean hasAccessToken() {
		return mSession.getString(ACCESS_TOKEN, null) != null;
	}

	public void authorize() {
		mSession.edit().putString(ACCESS_TOKEN, UUID.randomUUID().toString()).commit();
	}

	public void resetAccessToken() {
		mSession.edit().remove(ACCESS_TOKEN).commit();
	}

	public void updateStatus(String status) throws IOException {
		if (!hasAccessToken()) {
			throw new IOException("Not authorized");
		}
		try (FileOutputStream out = new FileOutputStream(new File(mContext.getFilesDir(), TIMELINE), true)) {
			out.write((status + "\u001e").getBytes(StandardCharsets.UTF_8));
		}
	}
}
