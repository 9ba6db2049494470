/*
 * Drives an info screen that shows the app version and a set of tappable rows, and decides whether
 * ads appear on it. onCreate inflates the layout, opens the billing connection, queries purchases
 * and attaches a click listener object to each row. onResume then calls loadAds, asks
 * ConsentManager for consent, or calls hideAdLayouts, depending on stored settings. Billing
 * results arrive in onPurchasesUpdated, which can set REMOVE_ADS and hide the ad rows. The static
 * EUGeneralHelper.appOpenAdAllowed flag is set true on entry and on every closeScreen, and false
 * only while onBackPressed shows the interstitial.
 */
package com.ixdetix.blood.pressure.sugar.activities;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.billingclient.api.Purchase;
import com.ixdetix.blood.pressure.sugar.EUGeneralHelper;
import com.ixdetix.blood.pressure.sugar.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.health.AppSettings;
import app.health.BillingConnector;
import app.health.BillingManager;
import app.health.BillingResult;
import app.health.BillingUpdateListener;
import app.health.ConsentManager;
import app.health.ConsumeListener;
import app.health.ConsumeParams;
import app.health.ContactClickListener;
import app.health.EeaClickListener;
import app.health.FeedbackClickListener;
import app.health.FullScreenCallback;
import app.health.InfoInterstitialLoadCallback;
import app.health.NativeAdLoadedListener;
import app.health.AdLoaderListener;
import app.health.PrivacyClickListener;
import app.health.PurchaseHistoryListener;
import app.health.PurchaseQueryParams;
import app.health.QueryPurchasesListener;
import app.health.RateClickListener;
import app.health.SetupFinishedListener;
import app.health.SqlQueryUtils;
import app.health.TermsClickListener;

import de.psdev.licensesdialog.LicensesDialog;
import de.psdev.licensesdialog.NoticesXmlParser;
import de.psdev.licensesdialog.model.Notices;

public class InfoActivity extends Activity implements BillingUpdateListener {

	/**
	 * Looked up in hideAdLayouts; loadAds never touches it, so it stays null until ads are hidden
	 * once.
	 */
	public RelativeLayout adContainer;
	/**
	 * Nothing in this class assigns it; onPause and onDestroy each destroy it when it is non-null.
	 */
	public NativeAd nativeAd;
	/**
	 * Cached from the EEA_USER setting in onCreate to toggle the EEA row; onResume rereads the
	 * setting instead of using this copy.
	 */
	public boolean isEeaUser = false;
	/**
	 * Both are built in loadAds; when SHOW_NON_PERSONALIZE_ADS is true each carries an npa=1
	 * extras bundle for AdMobAdapter, otherwise it is a plain request.
	 */
	public AdRequest nativeAdRequest, interstitialAdRequest;

	public View separatorOne, separatorTwo;
	public RelativeLayout rateLayout, eeaLayout, privacyLayout;
	public RelativeLayout termsLayout, contactLayout, feedbackLayout;

	/**
	 * Set in onCreate to the BillingConnector; queryPurchases and onPurchasesUpdated call through
	 * it, so both assume onCreate has run.
	 */
	public BillingManager billingClient;

	public InterstitialAd interstitialAd;
	/**
	 * Static reference to the running instance, assigned in onCreate.
	 */
	public static Activity currentActivity;
	public TextView versionText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// All setup shares one try block: if any step throws, for example getPackageInfo with
		// NameNotFoundException, the trace is printed and every step after it is skipped, leaving
		// the remaining fields null.
		try {
			setContentView(R.layout.activity_info);

			currentActivity = InfoActivity.this;
			EUGeneralHelper.appOpenAdAllowed = true;

			BillingConnector billingConnector = new BillingConnector(null, true, this, this);
			// The same object is kept in billingClient as a BillingManager, while startConnection
			// is called on the concrete BillingConnector.
			billingClient = billingConnector;

			billingConnector.startConnection(new SetupFinishedListener(this));
			billingClient.queryPurchases("inapp", new PurchaseHistoryListener(this));

			rateLayout = findViewById(R.id.rateLayout);
			eeaLayout = findViewById(R.id.eeaLayout);
			privacyLayout = findViewById(R.id.privacyLayout);
			termsLayout = findViewById(R.id.termsLayout);
			contactLayout = findViewById(R.id.contactLayout);
			feedbackLayout = findViewById(R.id.feedbackLayout);
			separatorOne = findViewById(R.id.separatorOne);
			separatorTwo = findViewById(R.id.separatorTwo);

			versionText = findViewById(R.id.version);
			String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			versionText.setText(version);

			// A missing setting defaults to false, so the EEA row and its separator are hidden
			// unless EEA_USER was stored as true.
			isEeaUser = AppSettings.getInstance().getBoolean("EEA_USER", false);
			if (!isEeaUser) {
				eeaLayout.setVisibility(View.GONE);
				separatorTwo.setVisibility(View.GONE);
			} else {
				eeaLayout.setVisibility(View.VISIBLE);
				separatorTwo.setVisibility(View.VISIBLE);
			}

			// Each row gets its own listener object that holds this activity.
			rateLayout.setOnClickListener(new RateClickListener(InfoActivity.this));
			eeaLayout.setOnClickListener(new EeaClickListener(InfoActivity.this));
			privacyLayout.setOnClickListener(new PrivacyClickListener(InfoActivity.this));
			termsLayout.setOnClickListener(new TermsClickListener(InfoActivity.this));
			contactLayout.setOnClickListener(new ContactClickListener(InfoActivity.this));
			feedbackLayout.setOnClickListener(new FeedbackClickListener(InfoActivity.this));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Requests a native ad and an interstitial, but only when GOOGLE_PLAY_STORE_USER_ONLY is true;
	 * otherwise it hides the ad rows instead. onResume calls it on each resume that passes the
	 * consent checks, so every such resume issues fresh requests.
	 */
	public final void loadAds() {
		if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
			AdLoader.Builder builder = new AdLoader.Builder(this, EUGeneralHelper.nativeAdUnitId);

			builder.forNativeAd(new NativeAdLoadedListener(InfoActivity.this));

			// Video in the native ad starts muted.
			VideoOptions videoOptions = new VideoOptions.Builder()
					.setStartMuted(true)
					.build();

			NativeAdOptions adOptions = new NativeAdOptions.Builder()
					.setVideoOptions(videoOptions)
					.build();

			builder.withNativeAdOptions(adOptions);

			AdLoader adLoader = builder.withAdListener(new AdLoaderListener(InfoActivity.this)).build();
			// The npa=1 bundle is built every time but attached only when SHOW_NON_PERSONALIZE_ADS
			// is true.
			Bundle bundle = SqlQueryUtils.createBundle("npa", "1");

			if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
				nativeAdRequest = SqlQueryUtils.createAdRequestWithExtras(AdMobAdapter.class, bundle);
			} else {
				nativeAdRequest = SqlQueryUtils.createAdRequest();
			}

			adLoader.loadAd(nativeAdRequest);

			// Request an interstitial ad from Google.
			try {
				Bundle extras = new Bundle();
				extras.putString("npa", "1");

				if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
					interstitialAdRequest = new AdRequest.Builder()
							.addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
				} else {
					interstitialAdRequest = new AdRequest.Builder().build();
				}

				// The ad arrives through InfoInterstitialLoadCallback. Until then interstitialAd stays
				// null, and onBackPressed closes the screen without an ad.
				InterstitialAd.load(this, EUGeneralHelper.interstitialAdUnitId, interstitialAdRequest,
						new InfoInterstitialLoadCallback(InfoActivity.this));

			} catch (Exception e) {
				e.printStackTrace();
			}
		} else hideAdLayouts();
	}

	/**
	 * Ends the screen on every onBackPressed path that shows no interstitial, re-enabling app-open
	 * ads before finish.
	 */
	public final void closeScreen() {
		EUGeneralHelper.appOpenAdAllowed = true;
		finish();
	}

	/**
	 * Hides the ad container together with the rate row, the EEA row and both separators. It reads
	 * the row fields set in onCreate, so it depends on onCreate having reached them.
	 */
	public final void hideAdLayouts() {
		adContainer = findViewById(R.id.adContainer);
		adContainer.setVisibility(View.GONE);

		rateLayout.setVisibility(View.GONE);
		separatorOne.setVisibility(View.GONE);
		eeaLayout.setVisibility(View.GONE);
		separatorTwo.setVisibility(View.GONE);
	}

	/**
	 * Builds a query for the single in-app product id ad.free_remove.ads and sends it through
	 * activity.billingClient; QueryPurchasesListener receives the result.
	 */
	public static void queryPurchases(InfoActivity activity) {
		ArrayList<String> productIds = new ArrayList<>();
		productIds.add("ad.free_remove.ads");
		productIds = new ArrayList<>(productIds);
		PurchaseQueryParams params = new PurchaseQueryParams();
		params.productType = "inapp";
		params.skusList = productIds;
		activity.billingClient.queryPurchasesAsync(params, new QueryPurchasesListener(activity));
	}

	/**
	 * Only two response codes are acted on: 0 with a non-null list walks the purchases, and 7
	 * marks ads removed straight away; any other code, or 0 with a null list, changes nothing.
	 */
	@Override
	public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
		int responseCode = billingResult.responseCode;
		// 0: OK, 7: item already owned
		if (responseCode == 0 && purchases != null) {
			for (Purchase purchase : purchases) {
				if (purchase.a() == 1) {
					ConsumeListener consumeListener = new ConsumeListener(InfoActivity.this);

					// When d() is false the token from b() is sent to consumeAsync and the loop
					// moves on, so the product check below is reached only for purchases where d()
					// is true.
					if (!purchase.d()) {
						String purchaseToken = purchase.b();
						// A null token throws out of onPurchasesUpdated, so any purchases later in
						// the list are not handled.
						if (purchaseToken == null) {
							throw new IllegalArgumentException("Purchase token must be set");
						}
						ConsumeParams consumeParams = new ConsumeParams();
						consumeParams.purchaseToken = purchaseToken;
						billingClient.consumeAsync(consumeParams, consumeListener);
						continue;
					}
					// Storing REMOVE_ADS makes later onResume and onBackPressed calls skip all ad
					// work.
					if (purchase.c().contains("ad.free_remove.ads")) {
						AppSettings.getInstance().putBoolean("REMOVE_ADS", true);
						hideAdLayouts();
					}
				}
			}
		} else if (responseCode == 7) {
			AppSettings.getInstance().putBoolean("REMOVE_ADS", true);
			hideAdLayouts();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (nativeAd != null) {
			Log.e("Destroy :", "Native Ad destroyed...");
			nativeAd.destroy();
		}
	}

	/**
	 * The interstitial is shown only when GOOGLE_PLAY_STORE_USER_ONLY is true, REMOVE_ADS is
	 * false, interstitialAd has been loaded and the process is at least STARTED; every other
	 * combination calls closeScreen. When it is shown the activity is not finished here, and
	 * appOpenAdAllowed stays false until closeScreen or a new onCreate sets it true.
	 */
	@Override
	public void onBackPressed() {

		if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
			if (!AppSettings.getInstance().getBoolean("REMOVE_ADS", false)) {
				if (interstitialAd != null) {
					// Only show the interstitial while the app is at least started.
					if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
						if (interstitialAd != null) {
							interstitialAd.setFullScreenContentCallback(new FullScreenCallback(InfoActivity.this));
						}
						interstitialAd.show(InfoActivity.this);
						EUGeneralHelper.appOpenAdAllowed = false;
					} else {
						closeScreen();
					}
				} else {
					closeScreen();
				}
			} else closeScreen();
		} else closeScreen();
	}

	/**
	 * Each pause destroys the current native ad; the following onResume runs loadAds again, which
	 * requests a new one.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if (nativeAd != null) {
			Log.e("Pause :", "Native Ad paused...");
			nativeAd.destroy();
		}
	}

	/**
	 * Example: REMOVE_ADS false, canShowAds true, EEA_USER true and ADS_CONSENT_SET false leads to
	 * requestConsent and no ad request on this resume; with ADS_CONSENT_SET true the same user
	 * gets loadAds. If REMOVE_ADS is true or canShowAds is false, the ad rows are hidden.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (!AppSettings.getInstance().getBoolean("REMOVE_ADS", false)) {
			if (ConsentManager.canShowAds(InfoActivity.this)) {
				if (AppSettings.getInstance().getBoolean("EEA_USER", false)) {
					if (AppSettings.getInstance().getBoolean("ADS_CONSENT_SET", false)) {
						loadAds();
					} else {
						ConsentManager.requestConsent(InfoActivity.this, InfoActivity.this);
					}
				} else {
					loadAds();
				}
			} else hideAdLayouts();
		} else hideAdLayouts();
	}

	/**
	 * Shows the open-source notices dialog: reads its title, close label and CSS from string
	 * resources, parses the notices from a raw resource, and builds a LicensesDialog that omits
	 * full license texts and the app's own license. Any failure while reading or parsing is
	 * rethrown as IllegalStateException.
	 */
	public static void showNotices(final InfoActivity activity) {
		final String title = activity.getString(R.string.notices_title);
		final String close = activity.getString(R.string.notices_close);
		final String style = activity.getString(R.string.notices_default_style);

		final Notices notices;
		final Integer rawNoticesResourceId = 2131820574;
		if (rawNoticesResourceId == null) {
			throw new IllegalStateException("Notices have to be provided, see setNotices");
		}
		try {
			notices = copyResourceToXml(activity.getResources(), rawNoticesResourceId);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}

		final LicensesDialog dialog = new LicensesDialog.Builder(activity).setTitle(title).setCloseText(close).setNotices(notices)
				.setNoticesCssStyle(style).setShowFullLicenseText(false).setIncludeOwnLicense(false).build();
		dialog.show();
	}

	/**
	 * Accepts only resources whose type name is raw, parses them with NoticesXmlParser, and closes
	 * the stream in finally so it is released even when parsing throws.
	 */
	private static Notices copyResourceToXml(final Resources resources, final int resourceId) throws Exception {
		if (!"raw".equals(resources.getResourceTypeName(resourceId))) {
			throw new IllegalStateException("not a raw resource");
		}
		final InputStream inputStream = resources.openRawResource(resourceId);
		try {
			return NoticesXmlParser.parse(inputStream);
		} finally {
			inputStream.close();
		}
	}
}
