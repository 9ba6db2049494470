/*
 * Runs a screen with home, info, export and ad-removal buttons, and on each resume decides whether
 * to load a banner ad or hide the ad area. Preferences read through AppSettings (REMOVE_ADS,
 * consent and store flags) drive both the banner and the back-button path, and purchase callbacks
 * write REMOVE_ADS back so that later resumes hide ads. onCreate sets up billing, the database
 * helper, a shared loading dialog and the click group, then checks the medicine table row count
 * and, when it is under 311, runs SeedMedicineTask to fill the table on a worker thread. The
 * export button asks for storage write access with request code 1001, and
 * onRequestPermissionsResult reacts to that same code by creating the export folder and opening
 * the export screen.
 */
package com.ixdetix.blood.pressure.sugar.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.Purchase;
import com.ixdetix.blood.pressure.sugar.EUGeneralHelper;
import com.ixdetix.blood.pressure.sugar.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.karumi.dexter.Dexter;
import com.victor.loading.rotate.RotateLoading;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.health.ActivityUtils;
import app.health.AnimRes;
import app.health.AnimatedClickGroup;
import app.health.AnimationConstants;
import app.health.AppSettings;
import app.health.BillingConnector;
import app.health.BillingManager;
import app.health.BillingResult;
import app.health.BillingSetupListener;
import app.health.BillingUpdateListener;
import app.health.CancelPurchaseListener;
import app.health.ConfirmPurchaseListener;
import app.health.ConsentManager;
import app.health.ConsumeParams;
import app.health.ConsumeListener;
import app.health.ExitRunnable;
import app.health.HealthDatabase;
import app.health.ExportPermissionListener;
import app.health.ProductDetailsListener;
import app.health.ProductQueryParams;
import app.health.PurchaseQueryListener;
import app.health.SqlQueryUtils;

import rb.exit.nativelibrary.Exit_CommonHelper;
import rb.exit.nativelibrary.Exit_ListActivity;
import rb.exit.nativelibrary.MyExitView;

public class StartActivity extends AppCompatActivity implements BillingUpdateListener {


    /**
     * Shared by onCreate and SeedMedicineTask: it is created in onCreate, set to null after the
     * task dismisses it, and rebuilt in onPreExecute whenever it is null, so any later run of the
     * task can show it again.
     */
    public Dialog loadingDialog;
    public RotateLoading loadingView;
    public TextView loadingText;
    public static final int INITIAL_STATE = 0x00;
    /**
     * Set to this in onCreate and handed to ConsentManager.showConsentDialog from onBackPressed;
     * it stays null until onCreate runs.
     */
    public Activity currentActivity = null;
    public CardView exportButton, homeButton;
    public RelativeLayout adContainer;
    public AdRequest adRequest;
    public ImageView purchaseButton, infoButton;
    /**
     * Holds the BillingConnector created in onCreate. Product queries, purchase queries and
     * consumption all go through it, so it must be set before queryRemoveAdsDetails or
     * onPurchasesUpdated run.
     */
    public BillingManager billingClient;
    /**
     * Created in onCreate before the seeding check, which reads the row count through it;
     * SeedMedicineTask writes through the same instance.
     */
    public HealthDatabase dbHelper;
    public boolean billingReady;

    /**
     * Static, so it takes the activity explicitly and uses that activity's billingClient. The
     * single id "ad.free_remove.ads" is the same id that onPurchasesUpdated looks for before
     * setting REMOVE_ADS. The id list is copied into a second list before being attached to the
     * query, and results arrive asynchronously at ProductDetailsListener.
     */
    public static void queryRemoveAdsDetails(StartActivity activity) {
        ArrayList<String> skuList = new ArrayList<>();
        skuList.add("ad.free_remove.ads");
        ArrayList<String> extraProductIdList = new ArrayList<>(skuList);

        ProductQueryParams queryParams = new ProductQueryParams();
        queryParams.skuType = "inapp";
        queryParams.skuList = extraProductIdList;
        activity.billingClient.queryRemoveAdsProductDetailsAsync(queryParams, new ProductDetailsListener(activity));
    }

    /**
     * Runs on every return to the screen, so a purchase recorded while away takes effect here.
     * Order of checks: REMOVE_ADS true hides ads; otherwise canShowAds false hides ads; otherwise
     * non-EEA users get the banner at once, while EEA users get it only once ADS_CONSENT_SET is
     * true. Example: EEA_USER true and ADS_CONSENT_SET false leads to requestConsent and no banner
     * on this resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        boolean removeAds = AppSettings.getInstance().getBoolean("REMOVE_ADS", false);
        if (!removeAds) {
            if (ConsentManager.canShowAds(this)) {
                boolean eeaUser = AppSettings.getInstance().getBoolean("EEA_USER", false);
                if (eeaUser) {
                    boolean consentSet = AppSettings.getInstance().getBoolean("ADS_CONSENT_SET", false);
                    if (consentSet) {
                        loadBannerAd();
                    } else {
                        ConsentManager.requestConsent(this, this);
                    }
                } else {
                    loadBannerAd();
                }
            } else {
                hideAds();
            }

        } else {
            hideAds();
        }
    }

    /**
     * Loads a banner only when GOOGLE_PLAY_STORE_USER_ONLY is true; with that flag false, ads are
     * hidden even though onResume chose to load them. onResume calls this each time, so a new
     * AdView is built on every resume.
     */
    public final void loadBannerAd() {
        boolean google_playstore_user = AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false);
        if (google_playstore_user) {
            // "npa" = "1" is the standard AdMob request extra for non-personalized ads. It is
            // built here but attached only when SHOW_NON_PERSONALIZE_ADS is true; otherwise a
            // plain request is used.
            Bundle bundle = SqlQueryUtils.singleStringBundle("npa", "1");
            boolean show_non_personalize_ads = AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false);
            if (show_non_personalize_ads) {
                adRequest = SqlQueryUtils.buildAdRequestWithExtras(AdMobAdapter.class, bundle);
            } else {
                adRequest = SqlQueryUtils.buildAdRequest();
            }
            adContainer = findViewById(R.id.adContainer);
            adContainer.setVisibility(View.VISIBLE);
            SqlQueryUtils.removeBanners(adContainer);

            AdView mAdView = new AdView(this);
            // MEDIUM_RECTANGLE is the fixed 300x250 dp size, so adContainer in the layout must
            // leave room for it.
            mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            mAdView.setAdUnitId(EUGeneralHelper.AD_UNIT_ID);
            mAdView.loadAd(adRequest);
            adContainer.addView(mAdView);
        } else {
            hideAds();
        }
    }

    /**
     * Hides the purchase button together with the ad area, so once REMOVE_ADS is set the option to
     * buy ad removal disappears too. Both views are looked up again on each call, so this works
     * even before loadBannerAd has assigned adContainer.
     */
    public final void hideAds() {
        adContainer = findViewById(R.id.adContainer);
        adContainer.setVisibility(View.GONE);
        purchaseButton = findViewById(R.id.purchase_button);
        purchaseButton.setVisibility(View.GONE);
    }

    /**
     * Only the path where REMOVE_ADS is false, canShowAds is true and GOOGLE_PLAY_STORE_USER_ONLY
     * is true can leave the screen; every other combination shows the consent dialog instead. On
     * that path the current preference values are first copied into Exit_CommonHelper's static
     * fields, so the exit flow sees the same ad settings as this screen.
     */
    @Override
    public void onBackPressed() {
        boolean removeAds = AppSettings.getInstance().getBoolean("REMOVE_ADS", false);
        if (!removeAds) {
            if (ConsentManager.canShowAds(this)) {
                boolean google_playstore_user = AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false);
                if (google_playstore_user) {
                    boolean eeaUser = AppSettings.getInstance().getBoolean("EEA_USER", false);
                    boolean consentSet = AppSettings.getInstance().getBoolean("ADS_CONSENT_SET", false);
                    boolean show_non_personalize_ads = AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false);
                    String exitKey = EUGeneralHelper.EXIT_KEY;
                    Exit_CommonHelper.removeAds = removeAds;
                    Exit_CommonHelper.eeaUser = eeaUser;
                    Exit_CommonHelper.adsConsentSet = consentSet;
                    Exit_CommonHelper.showNonPersonalizeAds = show_non_personalize_ads;
                    // Trimmed before storing, so leading or trailing whitespace in
                    // EUGeneralHelper.EXIT_KEY is dropped.
                    Exit_CommonHelper.exitKey = exitKey.trim();
                    // onCreate sets Exit_CommonHelper.context to this activity, and the Activity
                    // casts below rely on that. When canShowExitList allows it, the exit list
                    // opens and this screen finishes with a slide transition. Otherwise the first
                    // press only sets backPressedOnce and shows a toast, and a press while it is
                    // still true finishes the screen.
                    if (ActivityUtils.canShowExitList(Exit_CommonHelper.context)) {
                        Intent intent = new Intent(Exit_CommonHelper.context, Exit_ListActivity.class);
                        Exit_CommonHelper.context.startActivity(intent);
                        ((Activity) Exit_CommonHelper.context).finish();
                        ((Activity) Exit_CommonHelper.context)
                                .overridePendingTransition(AnimRes.exit_slide_in_left, AnimRes.exit_slide_out_right);
                    } else if (MyExitView.backPressedOnce) {
                        ((Activity) Exit_CommonHelper.context).finish();
                        ((Activity) Exit_CommonHelper.context)
                                .overridePendingTransition(AnimRes.exit_slide_in_left, AnimRes.exit_slide_out_right);
                    } else {
                        // Second back press within the delay closes the screen
                        MyExitView.backPressedOnce = true;
                        Toast.makeText(Exit_CommonHelper.context, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
                        // new Handler() binds to the calling thread's looper, which here is the UI
                        // thread, so ExitRunnable runs there after 2000 ms.
                        new Handler().postDelayed(new ExitRunnable(), 2000L);
                    }
                } else {
                    ConsentManager.showConsentDialog(this, currentActivity);
                }
            } else {
                ConsentManager.showConsentDialog(this, currentActivity);
            }
        } else {
            ConsentManager.showConsentDialog(this, currentActivity);
        }
    }

    /**
     * Order matters here: setContentView must come before the findViewById calls, dbHelper must
     * exist before the seeding check at the end, and loadingDialog is built before
     * SeedMedicineTask can need it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        currentActivity = this;

        AnimationUtils.loadAnimation(this, R.anim.alpha);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        purchaseButton = findViewById(R.id.purchase_button);
        infoButton = findViewById(R.id.info_button);
        homeButton = findViewById(R.id.homeButton);
        exportButton = findViewById(R.id.exportButton);

        // Initialize the billing client and start connection
        BillingConnector connector = new BillingConnector(null, true, this, this);
        // Purchases are queried right after startConnection returns, and their results are handled
        // by the PurchaseQueryListener passed in.
        billingClient = connector;
        connector.startConnection(new BillingSetupListener(this));

        // Query existing in-app purchases
        billingClient.queryPurchases("inapp", new PurchaseQueryListener(this));

        dbHelper = new HealthDatabase(this);

        loadingDialog = new Dialog(this);
        SqlQueryUtils.setWindowBackgroundColor(0, loadingDialog.getWindow());
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back cannot dismiss it while seeding runs; only onPostExecute closes
        // it.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog_common);
        loadingView = loadingDialog.findViewById(R.id.rotate_loading);
        loadingText = loadingDialog.findViewById(R.id.loading_text);

        // Static reference to this activity that onBackPressed uses to start the exit list and to
        // finish the screen.
        Exit_CommonHelper.context = this;

        // All four buttons share one AnimatedClickGroup, using a 50 ms press and a 125 ms release.
        // The single listener below tells the buttons apart by identity against the fields, so
        // each field must hold the same view registered here.
        View[] interactiveViews = {purchaseButton, infoButton, homeButton, exportButton};
        AnimatedClickGroup clickGroup = new AnimatedClickGroup(interactiveViews);
        clickGroup.setScale(1, 2f);
        clickGroup.setPressDuration(50L);
        clickGroup.setReleaseDuration(125L);
        clickGroup.setPressInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
        clickGroup.setReleaseInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);

        clickGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The purchase button only opens a confirmation dialog. The dialog is passed to
                // both button listeners so that either one can act on it.
                if (view == purchaseButton) {
                    final Dialog confirmDialog = new Dialog(StartActivity.this, R.style.Theme_Dialog);
                    confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    confirmDialog.setContentView(R.layout.dialog_purchase_confirm);
                    Button confirm = confirmDialog.findViewById(R.id.confirm_button);
                    Button cancel = confirmDialog.findViewById(R.id.cancel_button);
                    TextView confirmTitle = confirmDialog.findViewById(R.id.confirm_title);
                    TextView confirmMessage = confirmDialog.findViewById(R.id.confirm_message);
                    confirmTitle.setText("Confirm Your In-App Purchase");
                    confirmMessage.setText("With purchasing this item all ads from application will be removed.");
                    confirm.setText("Purchase");
                    cancel.setText("取消");
                    confirm.setOnClickListener(new ConfirmPurchaseListener(StartActivity.this, confirmDialog));
                    cancel.setOnClickListener(new CancelPurchaseListener(StartActivity.this, confirmDialog));
                    confirmDialog.show();
                } else if (view == infoButton) {
                    Intent intent = new Intent(StartActivity.this, InfoActivity.class);
                    startActivity(intent);
                } else if (view == homeButton) {
                    Intent intent = new Intent(StartActivity.this, HomeActivity.class);
                    startActivity(intent);
                } else if (view == exportButton) {
                    // Dexter asks for write access here. The export screen opens from
                    // onRequestPermissionsResult, which checks the same access.
                    Dexter.withContext(StartActivity.this)
                            .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .withListener(new ExportPermissionListener(StartActivity.this, 1001))
                            .check();
                }
            }
        });


        // When FirstTime is already true, a count under 311 wipes tbl_medicine and reseeds it. On
        // a first launch (flag false), the flag is set, then a count of 0 seeds without deleting,
        // 1 to 310 wipes and reseeds, and 311 or more leaves the table alone. Example: a later
        // launch that finds 200 rows deletes all of them and runs SeedMedicineTask.
        boolean firstTime = AppSettings.getInstance().getBoolean("FirstTime", false);
        if (firstTime) {
            int medicineCount = dbHelper.countMedicine();
            if (medicineCount < 311) {
                // The delete runs synchronously on the UI thread and the database is closed before
                // the task starts, so the background inserts begin from an empty table.
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                db.delete("tbl_medicine", null, null);
                db.close();
                new SeedMedicineTask().execute();
            }
        } else {
            // This reads the same key the outer check just found false, so the inner condition
            // holds whenever this branch runs.
            boolean firstTimeVal = AppSettings.getInstance().getBoolean("FirstTime", false);
            if (!firstTimeVal) {
                // The flag is written before seeding starts, so if the app stops mid-seed, the
                // next launch takes the first branch, where a count under 311 triggers a wipe and
                // reseed.
                AppSettings.getInstance().putBoolean("FirstTime", true);
                int medicineCount = dbHelper.countMedicine();
                if (medicineCount == 0) {
                    new SeedMedicineTask().execute();
                } else if (medicineCount < 311) {
                    // delete existing and insert new
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    db.delete("tbl_medicine", null, null);
                    db.close();
                    new SeedMedicineTask().execute();
                }
            }
        }
    }

    /**
     * A non-static inner task, so it uses the activity's dbHelper and loading-dialog fields
     * directly. onPreExecute and onPostExecute run on the UI thread; doInBackground runs on a
     * worker thread.
     */
    public class SeedMedicineTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // loadingDialog is null after an earlier run's onPostExecute, so it is rebuilt here
            // with the same setup as in onCreate.
            if (loadingDialog == null) {
                loadingDialog = new Dialog(StartActivity.this);
                SqlQueryUtils.setWindowBackgroundColor(0, loadingDialog.getWindow());
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loadingDialog.setCancelable(false);
                loadingDialog.setContentView(R.layout.loading_dialog_common);
                loadingView = loadingDialog.findViewById(R.id.rotate_loading);
                loadingText = loadingDialog.findViewById(R.id.loading_text);
            }
            // Showing a dialog for a finishing activity can fail, so showing is skipped then; the
            // inserts still run.
            if (!isFinishing()) {
                loadingText.setVisibility(View.VISIBLE);
                loadingDialog.show();
                loadingView.start();
            }
        }

        /**
         * Makes one insertMedicine call per name, each with an empty second argument. No
         * transaction is opened here, so an interruption can leave only part of the list; the
         * count check in onCreate treats that as incomplete when it is under 311.
         */
        @Override
        public Void doInBackground(Void... voids) {

            // Diabetes Medicines
            dbHelper.insertMedicine("acarbose", "");
            dbHelper.insertMedicine("acetohexamide", "");
            dbHelper.insertMedicine("albiglutide", "");
            dbHelper.insertMedicine("alogliptin", "");
            dbHelper.insertMedicine("bromocriptine", "");
            dbHelper.insertMedicine("canagliflozin", "");
            dbHelper.insertMedicine("chlorpropamide", "");
            dbHelper.insertMedicine("chromium picolinate", "");
            dbHelper.insertMedicine("colesevelam", "");
            dbHelper.insertMedicine("dapagliflozin", "");
            dbHelper.insertMedicine("dulaglutide", "");
            dbHelper.insertMedicine("empagliflozin", "");
            dbHelper.insertMedicine("exenatide", "");
            dbHelper.insertMedicine("glimepiride", "");
            dbHelper.insertMedicine("glipizide", "");
            dbHelper.insertMedicine("glipizide/metformin", "");
            dbHelper.insertMedicine("glyburide", "");
            dbHelper.insertMedicine("insulin aspart", "");
            dbHelper.insertMedicine("insulin aspart protamine", "");
            dbHelper.insertMedicine("insulin detemir", "");
            dbHelper.insertMedicine("insulin glargine", "");
            dbHelper.insertMedicine("insulin glulisine", "");
            dbHelper.insertMedicine("insulin inhalation, rapid acting", "");
            dbHelper.insertMedicine("insulin isophane", "");
            dbHelper.insertMedicine("insulin lispro", "");
            dbHelper.insertMedicine("insulin lispro protamine", "");
            dbHelper.insertMedicine("insulin regular", "");
            dbHelper.insertMedicine("insulin zinc", "");
            dbHelper.insertMedicine("insulin zinc extended", "");
            dbHelper.insertMedicine("linagliptin", "");
            dbHelper.insertMedicine("liraglutide", "");
            dbHelper.insertMedicine("metformin", "");
            dbHelper.insertMedicine("miglitol", "");
            dbHelper.insertMedicine("nateglinide", "");
            dbHelper.insertMedicine("pioglitazone", "");
            dbHelper.insertMedicine("pramlintide", "");
            dbHelper.insertMedicine("repaglinide", "");
            dbHelper.insertMedicine("rosiglitazone", "");
            dbHelper.insertMedicine("saxagliptin", "");
            dbHelper.insertMedicine("simvastatin", "");
            dbHelper.insertMedicine("sitagliptin", "");
            dbHelper.insertMedicine("tolazamide", "");
            dbHelper.insertMedicine("tolbutamide", "");
            dbHelper.insertMedicine("troglitazone", "");

            dbHelper.insertMedicine("Actos", "");
            dbHelper.insertMedicine("Afrezza", "");
            dbHelper.insertMedicine("Amaryl", "");
            dbHelper.insertMedicine("Apidra", "");
            dbHelper.insertMedicine("Apidra solostar", "");
            dbHelper.insertMedicine("Avandia", "");
            dbHelper.insertMedicine("Bydureon", "");
            dbHelper.insertMedicine("Byetta", "");
            dbHelper.insertMedicine("Cr-GTF", "");
            dbHelper.insertMedicine("CRM", "");
            dbHelper.insertMedicine("Cycloset", "");
            dbHelper.insertMedicine("DiaBeta", "");
            dbHelper.insertMedicine("Diabinese", "");
            dbHelper.insertMedicine("Dymelor", "");
            dbHelper.insertMedicine("Exubera", "");
            dbHelper.insertMedicine("Farxiga", "");
            dbHelper.insertMedicine("Fortamet", "");
            dbHelper.insertMedicine("GlipiZIDE XL", "");
            dbHelper.insertMedicine("Glucophage XR", "");
            dbHelper.insertMedicine("Glucotrol", "");
            dbHelper.insertMedicine("Glucotrol XL", "");
            dbHelper.insertMedicine("Glumetza", "");
            dbHelper.insertMedicine("Glycron", "");
            dbHelper.insertMedicine("Glynase", "");
            dbHelper.insertMedicine("Glynase Pres Tab", "");
            dbHelper.insertMedicine("Glyset", "");
            dbHelper.insertMedicine("Humalog Pen", "");
            dbHelper.insertMedicine("Humulin L", "");
            dbHelper.insertMedicine("Humulin N", "");
            dbHelper.insertMedicine("Humulin N Pen", "");
            dbHelper.insertMedicine("Humulin R", "");
            dbHelper.insertMedicine("Humulin R(Concentrated)", "");
            dbHelper.insertMedicine("Humulin U", "");
            dbHelper.insertMedicine("Iletin li Regular Pork", "");
            dbHelper.insertMedicine("Iletin Lente", "");
            dbHelper.insertMedicine("Insulin Lente Pork", "");
            dbHelper.insertMedicine("Insulin Purified Regular Pork", "");
            dbHelper.insertMedicine("Invokana", "");
            dbHelper.insertMedicine("Januvia", "");
            dbHelper.insertMedicine("Jardiance", "");
            dbHelper.insertMedicine("Lantus", "");
            dbHelper.insertMedicine("Lantus OptiClik Cartridge", "");
            dbHelper.insertMedicine("Lantus Solostar", "");
            dbHelper.insertMedicine("Lente Iletin li", "");
            dbHelper.insertMedicine("Levemir", "");
            dbHelper.insertMedicine("Metaglip", "");
            dbHelper.insertMedicine("Micronase", "");
            dbHelper.insertMedicine("Nesina", "");
            dbHelper.insertMedicine("Novolin L", "");
            dbHelper.insertMedicine("Novolin N", "");
            dbHelper.insertMedicine("Novolin N Innolet", "");
            dbHelper.insertMedicine("Novolin R PenFill", "");
            dbHelper.insertMedicine("Novolog", "");
            dbHelper.insertMedicine("Novolog FlexPen", "");
            dbHelper.insertMedicine("Novolog PenFill", "");
            dbHelper.insertMedicine("Onglyza", "");
            dbHelper.insertMedicine("Orinase", "");
            dbHelper.insertMedicine("Prandin", "");
            dbHelper.insertMedicine("Precose", "");
            dbHelper.insertMedicine("ReliOn / Novolin R", "");
            dbHelper.insertMedicine("Relion Novolin N", "");
            dbHelper.insertMedicine("Rezulin", "");
            dbHelper.insertMedicine("Riomet", "");
            dbHelper.insertMedicine("Starlix", "");
            dbHelper.insertMedicine("Symlin", "");
            dbHelper.insertMedicine("SymlinPen 120", "");
            dbHelper.insertMedicine("SymlinPen 60", "");
            dbHelper.insertMedicine("Tanzeum", "");
            dbHelper.insertMedicine("Tol-Tab", "");
            dbHelper.insertMedicine("Tolinase", "");
            dbHelper.insertMedicine("Tradjenta", "");
            dbHelper.insertMedicine("Trulicity", "");
            dbHelper.insertMedicine("Velosulin BR", "");
            dbHelper.insertMedicine("Victoza", "");
            dbHelper.insertMedicine("Welchol", "");

            dbHelper.insertMedicine("ActoPlus Met", "");
            dbHelper.insertMedicine("ActoPlus Met XR", "");
            dbHelper.insertMedicine("Avandamet", "");
            dbHelper.insertMedicine("Avandaryl", "");
            dbHelper.insertMedicine("Duetact", "");
            dbHelper.insertMedicine("Glucovance", "");
            dbHelper.insertMedicine("Humalog Mix 50 / 50", "");
            dbHelper.insertMedicine("Humalog Mix 50 / 50 KwikPen", "");
            dbHelper.insertMedicine("Humalog Mix 50 / 50 Pen", "");
            dbHelper.insertMedicine("Humalog Mix 78 / 25", "");
            dbHelper.insertMedicine("Humalog Mix 78 / 25 KwikPen", "");
            dbHelper.insertMedicine("Humalog Mix 78 / 25 Pen", "");
            dbHelper.insertMedicine("Humulin 50 / 50", "");
            dbHelper.insertMedicine("Humulin 70 / 30", "");
            dbHelper.insertMedicine("Humulin 70 / 30 Pen", "");
            dbHelper.insertMedicine("Invokamet", "");
            dbHelper.insertMedicine("Janumet", "");
            dbHelper.insertMedicine("Janumet XR", "");
            dbHelper.insertMedicine("Jentadueto", "");
            dbHelper.insertMedicine("Juvisync", "");
            dbHelper.insertMedicine("Kazano", "");
            dbHelper.insertMedicine("Kombiglyze XR", "");
            dbHelper.insertMedicine("Novolin 70 / 30", "");
            dbHelper.insertMedicine("Novolin 70 / 30 Innolet", "");
            dbHelper.insertMedicine("Novolin 70 / 30 PenFill", "");
            dbHelper.insertMedicine("Novolog Mix 70 / 30", "");
            dbHelper.insertMedicine("Novolog Mix 70 / 30 FlexPen", "");
            dbHelper.insertMedicine("Novolog Mix 70 / 30 PenFill", "");
            dbHelper.insertMedicine("Oseni", "");
            dbHelper.insertMedicine("PrandiMet", "");
            dbHelper.insertMedicine("ReliOn / Novolin 70 / 30", "");
            dbHelper.insertMedicine("ReliOn / Novolin 70 / 30 Innolet", "");
            dbHelper.insertMedicine("Xigduo XR", "");

            // Hypertension Medicines
            dbHelper.insertMedicine("chlorthalidone", "");
            dbHelper.insertMedicine("chlorothiazide", "");
            dbHelper.insertMedicine("hydrochlorothiazide", "");
            dbHelper.insertMedicine("indapamide", "");
            dbHelper.insertMedicine("metolazone", "");
            dbHelper.insertMedicine("amiloride", "");
            dbHelper.insertMedicine("spironolactone", "");
            dbHelper.insertMedicine("triamterene", "");
            dbHelper.insertMedicine("bumetanide", "");
            dbHelper.insertMedicine("furosemide", "");
            dbHelper.insertMedicine("torsemide", "");
            dbHelper.insertMedicine("amiloride hydrochloride/hydrochlorothiazide", "");
            dbHelper.insertMedicine("spironolactone/hydrochlorothiazide", "");
            dbHelper.insertMedicine("triamterene/hydrochlorothiazide", "");
            dbHelper.insertMedicine("acebutolol", "");
            dbHelper.insertMedicine("atenolol", "");
            dbHelper.insertMedicine("betaxolol", "");
            dbHelper.insertMedicine("bisoprolol", "");
            dbHelper.insertMedicine("bisoprolol/hydrochlorothiazide", "");
            dbHelper.insertMedicine("metoprolol tartrate", "");
            dbHelper.insertMedicine("metoprolol succinate", "");
            dbHelper.insertMedicine("nadolol", "");
            dbHelper.insertMedicine("pindolol", "");
            dbHelper.insertMedicine("propranolol", "");
            dbHelper.insertMedicine("solotol", "");
            dbHelper.insertMedicine("timolol", "");
            dbHelper.insertMedicine("benazepril", "");
            dbHelper.insertMedicine("captopril", "");
            dbHelper.insertMedicine("enalapril", "");
            dbHelper.insertMedicine("fosinopril", "");
            dbHelper.insertMedicine("lisinopril", "");
            dbHelper.insertMedicine("moexipril", "");
            dbHelper.insertMedicine("perindopril", "");
            dbHelper.insertMedicine("quinapril", "");
            dbHelper.insertMedicine("ramipril", "");
            dbHelper.insertMedicine("trandolapril", "");
            dbHelper.insertMedicine("candesartan", "");
            dbHelper.insertMedicine("eprosartan", "");
            dbHelper.insertMedicine("irbesartan", "");
            dbHelper.insertMedicine("losartan", "");
            dbHelper.insertMedicine("telmisartan", "");
            dbHelper.insertMedicine("valsartan", "");
            dbHelper.insertMedicine("amlodipine", "");
            dbHelper.insertMedicine("diltiazem", "");
            dbHelper.insertMedicine("felodipine", "");
            dbHelper.insertMedicine("isradipine", "");
            dbHelper.insertMedicine("nicardipine", "");
            dbHelper.insertMedicine("nifedipine", "");
            dbHelper.insertMedicine("nisoldipine", "");
            dbHelper.insertMedicine("verapamil", "");
            dbHelper.insertMedicine("doxazosin", "");
            dbHelper.insertMedicine("prazosin", "");
            dbHelper.insertMedicine("terazosin", "");
            dbHelper.insertMedicine("carvedilol", "");
            dbHelper.insertMedicine("labetalol", "");
            dbHelper.insertMedicine("methyldopa", "");
            dbHelper.insertMedicine("clonidine", "");
            dbHelper.insertMedicine("guanfacine", "");
            dbHelper.insertMedicine("hydralazine", "");
            dbHelper.insertMedicine("minoxidil", "");
            dbHelper.insertMedicine("eplerenone", "");
            // spironolactone was already inserted earlier in this method; whether this call adds a
            // second row depends on insertMedicine and the table's constraints, and that affects
            // the count compared with 311.
            dbHelper.insertMedicine("spironolactone", "");
            dbHelper.insertMedicine("aliskiren", "");
            dbHelper.insertMedicine("triamterene/hydrochlorothiazide", "");
            dbHelper.insertMedicine("valsartan/hydrochlorothiazide", "");
            dbHelper.insertMedicine("Ethacrynate", "");
            dbHelper.insertMedicine("Methyclothiazide", "");
            dbHelper.insertMedicine("Esmilol", "");
            dbHelper.insertMedicine("Nebivolol", "");
            dbHelper.insertMedicine("Penbutolol sulfate", "");
            dbHelper.insertMedicine("Azilsartan", "");
            dbHelper.insertMedicine("Clevidipine", "");
            dbHelper.insertMedicine("Nimodipine", "");


            // Brand Names
            dbHelper.insertMedicine("Hygroton", "");
            dbHelper.insertMedicine("Diuril", "");
            dbHelper.insertMedicine("Hydrodiuril", "");
            dbHelper.insertMedicine("Microzide", "");
            dbHelper.insertMedicine("Lozol", "");
            dbHelper.insertMedicine("Zaroxolyn", "");
            dbHelper.insertMedicine("Midamor", "");
            dbHelper.insertMedicine("Aldactone", "");
            dbHelper.insertMedicine("Dyrenium", "");
            dbHelper.insertMedicine("Bumex", "");
            dbHelper.insertMedicine("Lasix", "");
            dbHelper.insertMedicine("Demadex", "");
            dbHelper.insertMedicine("Moduretic", "");
            dbHelper.insertMedicine("Aldactazide", "");
            dbHelper.insertMedicine("Dyazide", "");
            dbHelper.insertMedicine("Maxzide", "");
            dbHelper.insertMedicine("Sectral", "");
            dbHelper.insertMedicine("Tenormin", "");
            dbHelper.insertMedicine("Kerlone", "");
            dbHelper.insertMedicine("Zebeta", "");
            dbHelper.insertMedicine("Ziac", "");
            dbHelper.insertMedicine("Lopressor", "");
            dbHelper.insertMedicine("Toprol-XL", "");
            dbHelper.insertMedicine("Corgard", "");
            dbHelper.insertMedicine("Visken", "");
            dbHelper.insertMedicine("Inderal", "");
            dbHelper.insertMedicine("Betapace", "");
            dbHelper.insertMedicine("Blocadren", "");
            dbHelper.insertMedicine("Lotensin", "");
            dbHelper.insertMedicine("Capoten", "");
            dbHelper.insertMedicine("Vasotec", "");
            dbHelper.insertMedicine("Monopril", "");
            dbHelper.insertMedicine("Prinivil", "");
            dbHelper.insertMedicine("Zestril", "");
            dbHelper.insertMedicine("Univasc", "");
            dbHelper.insertMedicine("Aceon", "");
            dbHelper.insertMedicine("Accupril", "");
            dbHelper.insertMedicine("Altace", "");
            dbHelper.insertMedicine("Mavik", "");
            dbHelper.insertMedicine("Atacand", "");
            dbHelper.insertMedicine("Teveten", "");
            dbHelper.insertMedicine("Avapro", "");
            dbHelper.insertMedicine("Cozaar", "");
            dbHelper.insertMedicine("Micardis", "");
            dbHelper.insertMedicine("Diovan", "");
            dbHelper.insertMedicine("Norvasc, Lotrel", "");
            dbHelper.insertMedicine("Cardizem CD", "");
            dbHelper.insertMedicine("Cardizem SR", "");
            dbHelper.insertMedicine("Dilacor XR", "");
            dbHelper.insertMedicine("Tiazac", "");
            dbHelper.insertMedicine("Plendil", "");
            dbHelper.insertMedicine("DynaCirc", "");
            dbHelper.insertMedicine("DynaCirc CR", "");
            dbHelper.insertMedicine("Cardene SR", "");
            dbHelper.insertMedicine("Adalat CC", "");
            dbHelper.insertMedicine("Procardia XL", "");
            dbHelper.insertMedicine("Sular", "");
            dbHelper.insertMedicine("Calan SR", "");
            dbHelper.insertMedicine("Covera HS", "");
            dbHelper.insertMedicine("Isoptin SR", "");
            dbHelper.insertMedicine("Verelan", "");
            dbHelper.insertMedicine("Cardura", "");
            dbHelper.insertMedicine("Minipress", "");
            dbHelper.insertMedicine("Hytrin", "");
            dbHelper.insertMedicine("Coreg", "");
            dbHelper.insertMedicine("Normodyne", "");
            dbHelper.insertMedicine("Trandate", "");
            dbHelper.insertMedicine("Aldomet", "");
            dbHelper.insertMedicine("Catapres", "");
            dbHelper.insertMedicine("Tenex", "");
            dbHelper.insertMedicine("Apresoline", "");
            dbHelper.insertMedicine("Loniten", "");
            dbHelper.insertMedicine("Inspra", "");
            dbHelper.insertMedicine("Aldactone", "");
            dbHelper.insertMedicine("Tekturna", "");
            dbHelper.insertMedicine("Dyazide", "");
            dbHelper.insertMedicine("Diovan HCT", "");
            dbHelper.insertMedicine("Edecrin", "");
            dbHelper.insertMedicine("Enduron", "");
            dbHelper.insertMedicine("Brevibloc", "");
            dbHelper.insertMedicine("Bystolic", "");
            dbHelper.insertMedicine("Levatol", "");
            dbHelper.insertMedicine("Edarbi", "");
            dbHelper.insertMedicine("Cleviprex", "");
            dbHelper.insertMedicine("Nimotop", "");
            dbHelper.insertMedicine("Nymalize", "");
            // Void is the result type, so null is the only value to return; onPostExecute ignores
            // it.
            return null;
        }

        /**
         * Closes the dialog only if it exists, is showing and the activity is not finishing.
         * Setting it to null afterwards is what makes onPreExecute rebuild it next time; when the
         * activity was finishing, the dialog is left as it is.
         */
        @Override
        public void onPostExecute(Void unused) {
            if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
                loadingText.setVisibility(View.GONE);
                loadingView.stop();
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }
    }

    /**
     * Acts only on purchases whose a() returns 1. Those with d() false are consumed through
     * billingClient. Those with d() true set REMOVE_ADS and hide ads when c() lists the product id
     * used in queryRemoveAdsDetails. Code 0 with a null list, or any other code except 7, changes
     * nothing.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
        int responseCode = billingResult.responseCode;
        // 0 = OK
        if (responseCode == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                // Check purchase state (1 = purchased)
                if (purchase.a() == 1) {
                    ConsumeListener responseListener = new ConsumeListener(this);

                    // Purchases where d() is false are consumed by token, with the result going to
                    // ConsumeListener. This method does not set REMOVE_ADS on that path.
                    if (!purchase.d()) {
                        String token = purchase.b();
                        if (token == null) {
                            // Thrown inside the callback, so a purchase without a token ends the
                            // loop and leaves any later purchases in the list unhandled.
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        ConsumeParams consumeParams = new ConsumeParams();
                        consumeParams.purchaseToken = token;
                        billingClient.consumeAsync(consumeParams, responseListener);
                    } else {
                        List<String> nonConsumableItems = purchase.c();
                        if (nonConsumableItems.contains("ad.free_remove.ads")) {
                            AppSettings.getInstance().putBoolean("REMOVE_ADS", true);
                            hideAds();
                        }
                    }
                }
            }
        } else if (responseCode != 1) {
            // 7 = item already owned
            if (responseCode == 7) {
                // For code 7 the ad flag is set without looking at the purchase list at all.
                AppSettings.getInstance().putBoolean("REMOVE_ADS", true);
                hideAds();
            }
        }
    }

    /**
     * Reacts only to request code 1001, the code given to ExportPermissionListener. It reads the
     * permission state again through ContextCompat instead of using grantResults, so the result
     * reflects the current grant whatever arrays were passed in.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1001) {
            boolean writeAllowed = ContextCompat.checkSelfPermission(StartActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (writeAllowed) {
                // The path is the public Documents directory plus the app_name string, e.g.
                // <Documents>/<app name>. mkdirs creates missing parents and returns false if the
                // folder already exists, and the export screen starts in both cases.
                String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + File.separator + getResources().getString(R.string.app_name);
                File dir = new File(filePath);
                dir.mkdirs();

                Intent intent = new Intent(StartActivity.this, DataExportActivity.class);
                startActivity(intent);
            } else {
                Toast.makeText(this, "Please allow permission to proceed.", Toast.LENGTH_SHORT).show();
            }

        }
    }
}
