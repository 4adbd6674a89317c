/*
 * Shows a subscription paywall with a monthly plan (index 0) and a yearly plan (index 1), with the
 * yearly plan preselected. Every network step first runs whenChecked, which pings off the main
 * thread and passes the answer back on the main thread. onCreate then fetches the "premium"
 * paywall, and onClick switches plans, buys products.get(selectedIndex), fetches the paywall
 * again, or restores purchases. selectedIndex, products, the price strings and the button text ids
 * are shared between the click branches. The progress dialog pd is shown before the network steps
 * and is dismissed here only on the offline branches. Pending checks are held in disposables,
 * which onDestroy disposes.
 */
package qr.code.scanner.custom;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.inputmethod.a_2;

import base.BaseActivity;

import com.facebook.login.t_2;
import com.selnodex.Selnodex;
import com.selnodex.models.SelnodexPaywallProduct;
import com.selnodex.ui.internal.c_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.function.Consumer;

import qr.code.scanner.app.R;

public class Paywall extends BaseActivity implements View.OnClickListener {


    public LinearLayout helpLayer;
    public TextView termsButton,privacyButton;
    /**
     * Prices shown in the terms text when a plan is picked; the monthly one fills the last format
     * argument when index 0 is chosen.
     */
    public String monthlyPriceText= "9.99", yearlyPriceText= "59.99";
    public DisplayMetrics displayMetrics;
    public TextView skipView, monthlyNameView, monthlyPriceView, monthlyLabel, yearlyNameView, yearlyPriceView, yearlyOffView, yearlyLabel, continueButton, restoreButton, termsText;
    public ProgressDialog pd;
    public LinearLayout monthlyLayer, yearlyLayer;
    public View monthlyIndicator, yearlyIndicator;
    /**
     * Both hold string resource ids, not text, and start as subscription_try; onClick passes them
     * to getText.
     */
    public int monthlyButtonTextId = R.string.subscription_try, yearlyButtonTextId = R.string.subscription_try;
    public static final int initialPlan = 0;
    /**
     * 0 selects the monthly plan and 1 the yearly plan; it is also the index into products when
     * buying.
     */
    public int selectedIndex;
    public List<SelnodexPaywallProduct> products;
    /**
     * Holds every pending connection-check subscription, so that onDestroy can cancel them all
     * together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_paywall);
        displayMetrics = new DisplayMetrics();

       Display display = getWindowManager().getDefaultDisplay();
        // Fills displayMetrics with the default display's size and density.
        display.getMetrics(displayMetrics);


        skipView =findViewById(R.id.skip);
        monthlyNameView =findViewById(R.id.monthlyName);
        monthlyPriceView =findViewById(R.id.monthlyPrice);
        monthlyLabel =findViewById(R.id.monthly);
        monthlyLayer =findViewById(R.id.monthlyLayer);
        monthlyIndicator =findViewById(R.id.monthlyView);
        yearlyNameView =findViewById(R.id.yearlyName);
        yearlyPriceView =findViewById(R.id.yearlyPrice);
        yearlyOffView =findViewById(R.id.yearlyOff);
        yearlyLabel =findViewById(R.id.yearly);
        yearlyLayer =findViewById(R.id.yearlyLayer);
        yearlyIndicator =findViewById(R.id.yearlyView);
        continueButton =findViewById(R.id.upgrade_continue);
        restoreButton =findViewById(R.id.restore);
        termsText =findViewById(R.id.subscription_terms);
        helpLayer = findViewById(R.id.helpLayer);
        termsButton = findViewById(R.id.terms);
        privacyButton = findViewById(R.id.privacy);
        RelativeLayout lyt =findViewById(R.id.root);


        // This one activity listens to all seven views, and onClick tells them apart by view id.
        skipView.setOnClickListener(this);
        monthlyLayer.setOnClickListener(this);
        yearlyLayer.setOnClickListener(this);
        continueButton.setOnClickListener(this);
        restoreButton.setOnClickListener(this);
        termsButton.setOnClickListener(this);
        privacyButton.setOnClickListener(this);


        pd =new ProgressDialog(this);
        pd.setMessage(getString(R.string.pleasewait));
        // Along with the next line, keeps the dialog up until code dismisses it, so the user can't
        // tap past a pending request.
        pd.setCancelable(false); // blocks canceling the dialog when clicked on outside
        pd.setCanceledOnTouchOutside(false);



        lyt.setFitsSystemWindows(true);



        // This starting state mirrors the yearlyLayer branch of onClick and must stay in step with
        // selectedIndex = 1 below.
        monthlyIndicator.setVisibility(View.INVISIBLE);
        yearlyIndicator.setVisibility(View.VISIBLE);
        helpLayer.setVisibility(View.VISIBLE);
        monthlyNameView.setTextColor(getResources().getColor(R.color.black2));
        yearlyNameView.setTextColor(getResources().getColor(R.color.blue4));

        continueButton.setText(getResources().getText(R.string.subscription_try));
        selectedIndex =1;




        // Shown before the check; only the offline branch dismisses it here, so the online branch
        // leaves it showing while the paywall request runs.
        pd.show();
        whenChecked(online -> {
            if (online) {
                Selnodex.getPaywall("premium", "en", new t_2(this));
            }
            else {
                if (pd.isShowing())
                    pd.dismiss();
                Toast.makeText(this, "Please check the Internet connection", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Disposing first cancels checks that are still pending, so their callbacks don't reach
        // the views of a destroyed activity.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.skip:
                finish();
                break;
            case R.id.monthlyLayer:
                monthlyIndicator.setVisibility(View.VISIBLE);
                yearlyIndicator.setVisibility(View.INVISIBLE);
                monthlyNameView.setTextColor(getResources().getColor(R.color.blue4));
                yearlyNameView.setTextColor(getResources().getColor(R.color.black2));
                // The format arguments are trial text, plan name and price; the monthly plan
                // passes "" as the trial text, while the yearly branch passes free_trial.
                termsText.setText(String.format(getString(R.string.subscription_terms),"",getString(R.string.monthly),monthlyPriceText));
                selectedIndex =0;
                // monthlyButtonTextId is used as a resource id; it holds the start's text until the
                // products load.
                continueButton.setText(getResources().getText(monthlyButtonTextId));
                break;
            case R.id.yearlyLayer:
                monthlyIndicator.setVisibility(View.INVISIBLE);
                yearlyIndicator.setVisibility(View.VISIBLE);
                monthlyNameView.setTextColor(getResources().getColor(R.color.black2));
                yearlyNameView.setTextColor(getResources().getColor(R.color.blue4));
                termsText.setText(String.format(getString(R.string.subscription_terms),getString(R.string.free_trial),getString(R.string.yearly),yearlyPriceText));
                selectedIndex =1;
                continueButton.setText(getResources().getText(yearlyButtonTextId));
                break;
            case R.id.upgrade_continue:
                // Unlike restore, the dialog here is shown only after the check says online, so an
                // offline tap shows just the toast.
                whenChecked(online -> {
                    if (online) {
                        pd.show();
                        // Products not loaded yet (the paywall opened offline) are loaded now;
                        // once loaded, products holds an entry at selectedIndex, 0 or 1.
                        if (products == null) {
                            Selnodex.getPaywall("premium", "en", new t_2(this));
                        } else {
                            Selnodex.makePurchase(this, products.get(selectedIndex), new a_2(this)
                            );
                        }
                    }
                    else {
                        Toast.makeText(this, "Please check the Internet connection", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case R.id.restore:
                // Shown before the check so the user sees progress while the ping blocks its I/O
                // thread; the offline branch dismisses it again.
                pd.show();
                whenChecked(online -> {
                    if (online) {
                        Selnodex.restorePurchases(new c_2(this));
                    }
                    else {
                        if (pd.isShowing())
                            pd.dismiss();
                        Toast.makeText(this, "Please check the Internet connection", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case R.id.terms:
                // Hands the page to any app that handles ACTION_VIEW; startActivity throws
                // ActivityNotFoundException when none does.
                Intent intentTerms = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/terms.html"));
                startActivity(intentTerms);
                break;
            case R.id.privacy:
                Intent intentPrivacy = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/privacy.html"));
                startActivity(intentPrivacy);
                break;
        }
    }

    /** Runs the connection check on an I/O thread and hands its answer to onAnswer on the main thread. */
    private void whenChecked(Consumer<Boolean> onAnswer) {
        // subscribeOn keeps the blocking ping off the UI thread, and observeOn runs onAnswer on
        // the main thread, where it touches views and dialogs.
        disposables.add(Single.fromCallable(Paywall::isInternetAvailable).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(onAnswer::accept));
    }

    /**
     * Runs one ping and blocks the calling thread until it exits; exit code 0, a reply, means
     * true, and any failure to start or wait gives false. The ping's process is destroyed after.
     */
    public static boolean isInternetAvailable()
            throws IOException, InterruptedException
    {
        try {
            String command = "ping -c 1 " + System.getProperty("paywall.ping.host", "127.0.0.1");
            // Runtime.exec splits this string on whitespace into the program and its arguments.
            Process ping = Runtime.getRuntime().exec(command);
            try {
                return (ping.waitFor() == 0);
            } finally {
                ping.destroy();
            }
        }
        catch (Exception e) {
            // Any exception, such as an interrupted wait or a failure to start the process, is
            // printed and then falls through to false.
            e.printStackTrace();
        }
        return false;
    }

}
