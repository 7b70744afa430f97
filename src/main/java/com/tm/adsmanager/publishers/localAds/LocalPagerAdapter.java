/*
 * Builds the pages of a ViewPager that shows local ads, either banners or small natives depending
 * on the type string given at construction. The caller fills the adapter through the swap methods:
 * one list of ad entries per type, plus a map of app records keyed by app name. For each page,
 * instantiateItem inflates the layout for the type and looks up the app record by the entry's app
 * name. It then shows either the entry's media image, loaded on a background thread, or a custom
 * card built from the app record. It also wires click handlers that open the navigation URL and
 * may report the click to ManagerActivity.
 */
package com.tm.adsmanager.publishers.localAds;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.R;
import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;
import com.tm.adsmanager.preferences.FirebasePreferences;
import com.tm.adsmanager.utils.BitmapUtils;
import com.tm.adsmanager.utils.WebUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class LocalPagerAdapter extends PagerAdapter {

    Activity activity;
    /**
     * App records keyed by app name; an ad entry whose name has no key here gets an empty custom
     * card and no click handlers.
     */
    HashMap<String, MoreAppsDBModel> moreAppsHashmap = new HashMap<>();
    /**
     * Entries shown when adType is "banner"; each swap replaces this list and the others with
     * fresh copies.
     */
    ArrayList<LocalAdObjectModel.LocalBannerObjectModel> bannerList = new ArrayList<>();
    ArrayList<LocalAdObjectModel.LocalBannerObjectModel> smallNativeList = new ArrayList<>();
    boolean isPager;
    String adType;
    LayoutInflater layoutInflater;

    public LocalPagerAdapter(Activity activity, boolean isPager, String adType) {
        this.activity = activity;
        this.isPager = isPager;
        this.adType = adType;
        layoutInflater = LayoutInflater.from(this.activity);
    }

    @Override
    public int getCount() {
        // A switch on a String throws NullPointerException if adType is null, and any type other
        // than the two exact, case-sensitive labels yields zero pages.
        switch (adType) {
            case "banner":
                return bannerList.size();
            case "small_native":
                return smallNativeList.size();
            default:
                return 0;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the inflated page view itself as the key, so identity comparison
        // is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = null;

        // Both layouts are expected to contain every id looked up below, since the views are used
        // without null checks.
        switch (adType) {
            case "banner":
                view = LayoutInflater.from(activity).inflate(R.layout.ad_item_local_banner, container, false);
                break;
            case "small_native":
                view = LayoutInflater.from(activity).inflate(R.layout.ad_item_local_small_native, container, false);
                break;
        }

        if (view == null) {
            // Only reached for an unknown type, which getCount already reports as zero pages.
            return new Object();
        }

        ConstraintLayout mainLayout = view.findViewById(R.id.constraint_main);
        ConstraintLayout constraintUrl = view.findViewById(R.id.constraint_url);
        ImageView imgLocalAd = view.findViewById(R.id.img_local_ad);
        MaterialButton btnCta = view.findViewById(R.id.btn_cta);

        ConstraintLayout constraintCustom = view.findViewById(R.id.constraint_custom);
        ImageView imgLogo = view.findViewById(R.id.img_logo);
        TextView txtTitle = view.findViewById(R.id.txt_title);
        RatingBar ratingBar = view.findViewById(R.id.rating_bar);
        TextView txtDescription = view.findViewById(R.id.txt_description);
        MaterialButton btnCustomCta = view.findViewById(R.id.btn_custom_cta);

        ProgressBar progressBar = view.findViewById(R.id.progress_bar);
        TextView txtMessage = view.findViewById(R.id.txt_message);

        // Defaults of empty text and zero rating stay in place when no app record matches the
        // entry.
        String mediaPath = "", appLogoUrl = "", navigationUrl = "";
        String appTitle = "", appDescription = "", ctaText = "";
        float appRating = 0.0f;
        MoreAppsDBModel moreAppsDBModel = null;

        if (this.adType.equalsIgnoreCase("banner")) {
            LocalAdObjectModel.LocalBannerObjectModel localBannerModel = bannerList.get(position);
            // The entry's app name joins it to its app record, for example an entry named "X"
            // takes its logo, title, rating and description from moreAppsHashmap.get("X").
            moreAppsDBModel = moreAppsHashmap.get(localBannerModel.getAppName());

            mediaPath = localBannerModel.getMediaUrl();
            ctaText = localBannerModel.getCtaText();
            navigationUrl = localBannerModel.getNavigationUrl();
            if (moreAppsDBModel != null) {
                appLogoUrl = moreAppsDBModel.getAppLogoUrl();
                appTitle = moreAppsDBModel.getAppName();
                appRating = moreAppsDBModel.getRating();
                appDescription = moreAppsDBModel.getAppDescription();
            }
        } else if (this.adType.equalsIgnoreCase("small_native")) {
            LocalAdObjectModel.LocalBannerObjectModel localBannerModel = smallNativeList.get(position);
            moreAppsDBModel = moreAppsHashmap.get(localBannerModel.getAppName());

            mediaPath = localBannerModel.getMediaUrl();
            ctaText = localBannerModel.getCtaText();
            navigationUrl = localBannerModel.getNavigationUrl();
            if (moreAppsDBModel != null) {
                appLogoUrl = moreAppsDBModel.getAppLogoUrl();
                appTitle = moreAppsDBModel.getAppName();
                appRating = moreAppsDBModel.getRating();
                appDescription = moreAppsDBModel.getAppDescription();
            }
        }
        // A null media path is treated like an empty one, so the entry falls through to the
        // custom-card branch below.
        if(mediaPath == null) {
            mediaPath = "";
        }
        if (!mediaPath.isEmpty()) {
            constraintUrl.setVisibility(View.VISIBLE);
            constraintCustom.setVisibility(View.INVISIBLE);
            // The image area stays visible with a progress spinner and loading text until the
            // background load reports back.
            progressBar.setVisibility(View.VISIBLE);
            txtMessage.setVisibility(View.VISIBLE);
            txtMessage.setText("Image Loading...");

            // Anonymous classes can capture only effectively final locals, and these values were
            // reassigned above, so they are copied first.
            String finalMediaPath = mediaPath;
            String finalLogoPath = appLogoUrl;
            String finalTitle = appTitle;
            String finalDescription = appDescription;
            float finalAppRating = appRating;
            String finalCtaText = ctaText;

            // Load the media image off the UI thread; fall back to the custom layout if it fails
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    // Runs off the UI thread; the result is handed back through runOnUiThread
                    // because views may only be touched on the UI thread.
                    Bitmap bitmap = BitmapUtils.getBitmapFromURL(finalMediaPath);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setVisibility(View.GONE);
                            // A null bitmap means the media could not be loaded, so the page
                            // switches to the same custom card the empty-path branch builds.
                            if (bitmap != null) {
                                txtMessage.setVisibility(View.GONE);
                                imgLocalAd.setImageBitmap(bitmap);
                            } else {
                                txtMessage.setText(activity.getResources().getString(R.string.error_image));
                                constraintUrl.setVisibility(View.INVISIBLE);
                                constraintCustom.setVisibility(View.VISIBLE);
                                // A logo starting with the Firebase Storage prefix is loaded by
                                // Glide with the app icon as placeholder; any other value,
                                // including an empty string, is passed to the Base64 decoder
                                // instead.
                                if (finalLogoPath.startsWith("https://firebasestorage.googleapis.com/")) {
                                    ((RequestBuilder) Glide.with(activity.getApplicationContext())
                                            .load(finalLogoPath)
                                            .placeholder(R.drawable.ic_logo))
                                            .into(imgLogo);
                                } else {
                                    Bitmap logoBitmap = BitmapUtils.getBitmapFromBase64(finalLogoPath);
                                    imgLogo.setImageBitmap(logoBitmap);
                                }
                                txtTitle.setText(finalTitle);
                                txtDescription.setText(finalDescription);
                                ratingBar.setRating(finalAppRating);
                                btnCustomCta.setText(finalCtaText);
                            }
                        }
                    });
                }
            });
            t.start();
            // The CTA label is set right away, while the image is still loading on the other
            // thread.
            btnCta.setText(ctaText);
        } else {
            // No media path, so the image area is hidden and the card is filled at once from the
            // app record fields.
            constraintUrl.setVisibility(View.INVISIBLE);
            constraintCustom.setVisibility(View.VISIBLE);
            if (appLogoUrl.startsWith("https://firebasestorage.googleapis.com/")) {
                ((RequestBuilder) Glide.with(activity.getApplicationContext())
                        .load(appLogoUrl)
                        .placeholder(R.drawable.ic_logo))
                        .into(imgLogo);
            } else {
                Bitmap logoBitmap = BitmapUtils.getBitmapFromBase64(appLogoUrl);
                imgLogo.setImageBitmap(logoBitmap);
            }
            txtTitle.setText(appTitle);
            txtDescription.setText(appDescription);
            ratingBar.setRating(appRating);
            btnCustomCta.setText(ctaText);
        }
        // Click handlers are attached only when an app record exists, because reporting the click
        // needs that record's URL and name.
        if (moreAppsDBModel != null) {
            MoreAppsDBModel finalMoreAppsDBModel = moreAppsDBModel;
            String finalNavigationUrl = navigationUrl;
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the whole ad opens the link only if the remote flag for this ad type
                    // is on; both CTA buttons below open it unconditionally.
                    boolean isEnabled = false;
                    if (adType.equals("banner")) {
                        isEnabled = FirebasePreferences.getBoolean(activity, "enableLocalBannerFullAdClick");
                    } else if (adType.equals("small_native")) {
                        isEnabled = FirebasePreferences.getBoolean(activity, "enableLocalSmallNativeFullAdClick");
                    }
                    if (isEnabled) {
                        WebUtils.openBrowser(activity, finalNavigationUrl);
                        // A second, separate flag per type decides whether the click is also
                        // reported, with a label of "local_" plus the type, such as
                        // "local_banner".
                        boolean isFirestore = false;
                        if (adType.equalsIgnoreCase("banner")) {
                            isFirestore = FirebasePreferences.getBoolean(activity, "enableLocalBannerFirestoreClick");
                        } else if (adType.equalsIgnoreCase("small_native")) {
                            isFirestore = FirebasePreferences.getBoolean(activity, "enableLocalSmallNativeFirestoreClick");
                        }

                        // The cast requires the hosting activity to be a ManagerActivity whenever
                        // this reporting flag is on.
                        if (isFirestore) {
                            ((ManagerActivity) activity).adClicked("local_" + adType, finalMoreAppsDBModel.getAppUrl(), finalMoreAppsDBModel.getAppName());
                        }
                    }
                }
            });
            btnCta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WebUtils.openBrowser(activity, finalNavigationUrl);
                    boolean isFirestore = false;
                    if (adType.equalsIgnoreCase("banner")) {
                        isFirestore = FirebasePreferences.getBoolean(activity, "enableLocalBannerFirestoreClick");
                    } else if (adType.equalsIgnoreCase("small_native")) {
                        isFirestore = FirebasePreferences.getBoolean(activity, "enableLocalSmallNativeFirestoreClick");
                    }

                    if (isFirestore) {
                        ((ManagerActivity) activity).adClicked("local_" + adType, finalMoreAppsDBModel.getAppUrl(), finalMoreAppsDBModel.getAppName());
                    }
                }
            });
            btnCustomCta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WebUtils.openBrowser(activity, finalNavigationUrl);
                    boolean isFirestore = false;
                    if (adType.equalsIgnoreCase("banner")) {
                        isFirestore = FirebasePreferences.getBoolean(activity, "enableLocalBannerFirestoreClick");
                    } else if (adType.equalsIgnoreCase("small_native")) {
                        isFirestore = FirebasePreferences.getBoolean(activity, "enableLocalSmallNativeFirestoreClick");
                    }

                    if (isFirestore) {
                        ((ManagerActivity) activity).adClicked("local_" + adType, finalMoreAppsDBModel.getAppUrl(), finalMoreAppsDBModel.getAppName());
                    }
                }
            });
        }
        // The pager expects instantiateItem to add the page to the container itself, and
        // destroyItem removes that same view.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view returned by instantiateItem.
        container.removeView((View) object);
    }

    public void swapAppHashmap(HashMap<String, MoreAppsDBModel> hashMap) {
        // The map is copied, so later changes to the caller's map do not reach the adapter; the
        // records themselves are shared.
        this.moreAppsHashmap = new HashMap<>(hashMap);
        // getItemPosition is not overridden, so PagerAdapter's default treats existing pages as
        // unchanged, and only the count and newly instantiated pages pick up the new data.
        notifyDataSetChanged();
    }

    public void swapBannerList(ArrayList<LocalAdObjectModel.LocalBannerObjectModel> localBannerModels) {
        // Copied like the map so the adapter's count cannot shift under the pager when the caller
        // edits its list.
        this.bannerList = new ArrayList<>(localBannerModels);
        notifyDataSetChanged();
    }

    public void swapSmallNativeList(ArrayList<LocalAdObjectModel.LocalBannerObjectModel> localBannerModels) {
        this.smallNativeList = new ArrayList<>(localBannerModels);
        notifyDataSetChanged();
    }
}
