package com.galrolix.school.bases;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.facebook.FacebookSdk;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

/**
 * purpose of this class is to extend original Activity to support sharing app or screen
 *
 */
public class BaseFacebookActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Initialised in onCreate so the SDK is ready before shareAppViaFacebook opens a
		// ShareDialog.
		FacebookSdk.sdkInitialize(getApplicationContext());
	}
	
	public void shareAppViaFacebook() {
		 // The shared link always points at the store page of the fixed package id
		 // com.galrolix.school.
		 ShareLinkContent content = new ShareLinkContent.Builder()
         .setContentUrl(Uri.parse(String.format("https://play.google.com/store/apps/details?id=%s", "com.galrolix.school")))
		 .build();

		 ShareDialog.show(this, content);
	}
}
