/*
 * Application object that holds the state shared by every activity: child sex, game stage,
 * variant, three filter stores and the current name list, read and written through getApplication
 * casts. On start it sets up billing, queries whether the "premium" purchase exists and records
 * the answer in GamePrefs as billing_ok, which the activities check to hide ads and consent
 * prompts. It also configures and starts the mobile ads SDK. onTerminate disposes the billing
 * client and nulls it, and both billing callbacks return early once it is null.
 */
package com.evvivan.mybabyname;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.Serializable;
import java.util.ArrayList;

import app.babyname.core.NameListHelper;

import billing.BillingClient;
import billing.BillingResult;
import billing.DecodeException;
import billing.PurchaseHistory;
import billing.TextDecoder;

import model.BabyName;
import filters.FilterStore;

public class Session extends Application implements Serializable {
	
	/**
	 * "H" for a boy, "M" for a girl, as set by MainActivity.
	 */
	private String childSex = "";

	private FilterStore firstList = new FilterStore();
	private FilterStore secondList = new FilterStore();
	private FilterStore thirdList = new FilterStore();
	private int gameStage = 0;
	private String variant= "";

	/**
	 * Name list passed between screens: one activity loads or merges it and the next walks it;
	 * setNameList replaces the reference held here.
	 */
	private ArrayList<BabyName> nameList = new ArrayList<>();

	Context appContext;

	BillingClient billingClient;

	public int getGameStage() {
		return gameStage;
	}

	public ArrayList<BabyName> getNameList() {
		return nameList;
	}

	public String getVariant() {
		return variant;
	}

	public FilterStore getThirdList() {
		return thirdList;
	}

	public FilterStore getSecondList() {
		return secondList;
	}

	public FilterStore getFirstList() {
		return firstList;
	}

	public String getChildSex() {
		return childSex;
	}

	public void setGameStage(int n) {
		this.gameStage = n;
	}

	public void setNameList(ArrayList<BabyName> n) {
		this.nameList = n;
	}

	public void setVariant(String n) {
		this.variant = n;
	}

	public void setThirdList(FilterStore n) {
		this.thirdList = n;
	}

	public void setSecondList(FilterStore n) {
		this.secondList = n;
	}

	public void setFirstList(FilterStore n) {
		this.firstList = n;
	}

	public void setChildSex(String n) {
		this.childSex = n;
	}

	BillingClient.PurchaseListener purchaseListener = new BillingClient.PurchaseListener() {
		@Override
		public void onQueryFinished(BillingResult result, PurchaseHistory purchases) {

			if (billingClient == null) return;

			// Writes only on a successful result: "SI" when premium is owned, otherwise a value
			// other than "SI", so a purchase no longer present clears the flag; a failed query
			// keeps whatever was stored before.
			if (!result.isFailure() && purchases != null) {
				boolean miBillingok = purchases.hasPurchase("premium");
				SharedPreferences prefs = getSharedPreferences("GamePrefs", 0);
				NameListHelper.putString(prefs, "billing_ok", miBillingok?"SI":"");
			}
		}
	};

	@Override
	public void onCreate() {
		super.onCreate();

		String licensekey = "";

		// The billing licence key is stored encoded and XOR-masked
		try {
			byte[] text = TextDecoder.decode("CCc8LCUfJi8wAw4dCSYIKVofUSYkMjA/Li8gLiMjXS8iODwrJhUkIiI+NyULGgINDDgbDQMmATkNPDszRjMsQhMmOA8lUSwvBB8bXFgbBiUIKz4HA0tWDxgpDSkEAyg5MQ09WAhZDS8IFhQ/GxBbESVfNA4AQAwQPVE5AycNSwVZKjMiG15dCiYPWgI+C04iPhkGJyEkGQQaC1ZBDBENJDIMIhQWPlgBOgUBWRYhDFEeNxhVNCkEFiZYVysvCktCP0MmCwk6OhYJPQIPAjk1PgkFQhImNiEWQBwJQRAGPFU8OjUSAhkAQQsMFBMlKUILQQlHVgYIGl4KEBQeOBNeXCEGAg0jFDwjFQUHVSIkFAQ2QQFfAykfBhsrRBUdEkQSMzwwQwUVCiMhAzcbPBgOIAINPVEUBwQIFCMJEjEhWgIOR1suPQYjQRYxJkcTVBsDJgYbCDsAMyUDDzU1NRQFCDU6UgYHHCUEFygDRBJUFTQEHRcCPV9OCTsYBzRaAy4uLRgkLTI8Li4=");

			licensekey = new String(text);

		}
		catch (DecodeException e) {}

		licensekey = NameListHelper.xorStrings(licensekey,"YOUR_XOR_KEY");
		
		// The setup callback below uses this client directly, so it must exist before startSetup
		// is called.
		billingClient = new BillingClient(this, licensekey);

		appContext = this;

		billingClient.enableDebugLogging(false);

		billingClient.startSetup(new BillingClient.SetupListener() {

			@Override
			public void onSetupFinished(BillingResult result) {
				
				// The purchase query runs only after a successful setup; a failed setup leaves
				// billing_ok as previously stored.
				if (!result.isSuccess()) return;
				
				if (billingClient == null) return;

				ArrayList<String> subSkuList = new ArrayList<>();
				subSkuList.add("premium");
				
				try {
					
					// Results arrive asynchronously in purchaseListener; a BillingServiceException
					// skips the query and leaves billing_ok unchanged.
					billingClient.queryPurchasesAsync(true, subSkuList, new ArrayList<>(), purchaseListener);
					
				} catch (BillingClient.BillingServiceException ex) {
				}

			}
		});

		// Limits ad content to the G rating before the SDK is initialized, so every request made
		// afterwards uses it.
		MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
				.setMaxAdContentRating("G")
				.build());

		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});

	}

	@Override
	public void onTerminate() {

		super.onTerminate();

		if (billingClient != null) billingClient.dispose();
		billingClient = null;

	}

}
