/*
 * Reacts to an observed list of more-apps records by dropping entries not flagged as more apps
 * and, on API 24 and above, ordering the rest with a comparator. It then picks one record at
 * random, loads its logo into the main activity's imgLogo view with Glide and attaches a click
 * listener for that choice. Any exception, including an empty list after filtering, is caught and
 * only logged.
 */
package app.ui.listeners;

import android.os.Build;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ContactEntity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.MediaUtils;
import com.bumptech.glide.Glide;
import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class MoreAppsObserver implements Observer<List<MoreAppsDBModel>> {

    public final MainActivity mainActivity;

    public MoreAppsObserver(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onChanged(List<MoreAppsDBModel> list) {
        try {
            if (!list.isEmpty()) {
                // Looping over a copy keeps indices stable while entries are removed from the
                // observed list itself, which the caller's list also sees.
                List appsSnapshot = new ArrayList(list);
                for (int i = 0; i < appsSnapshot.size(); ++i) {
                    final MoreAppsDBModel model = (MoreAppsDBModel) appsSnapshot.get(i);
                    if (!model.isMoreApp()) {
                        list.remove(model);
                    }
                }
                // List.sort needs API 24, so on older devices the records keep their delivered
                // order.
                if (Build.VERSION.SDK_INT >= 24) {
                    list.sort(new MainMoreAppsSequenceComparator(this));
                }
                ArrayList moreApps = new ArrayList(list);
                // The bound is the filtered size, so three records give an index from 0 to 2; zero
                // records make nextInt throw, which the catch below absorbs.
                int nextInt = new Random().nextInt(moreApps.size());
                StringBuilder indexMessage = new StringBuilder();
                indexMessage.insert(0, ContactEntity.decryptString(""));
                indexMessage.append(nextInt);
                Log.d(MediaUtils.decryptString(""), indexMessage.toString());
                StringBuilder logoMessage = new StringBuilder();
                logoMessage.insert(0, ContactEntity.decryptString(""));
                logoMessage.append(((MoreAppsDBModel) moreApps.get(nextInt)).getAppLogoUrl());
                Log.d(MediaUtils.decryptString(""), logoMessage.toString());
                String appLogoUrl = ((MoreAppsDBModel) moreApps.get(nextInt)).getAppLogoUrl();
                // The application context ties the Glide request to the application lifecycle, not
                // the activity's.
                Glide.with(this.mainActivity.getApplicationContext()).load(appLogoUrl).into(this.mainActivity.binding.imgLogo);
                // The listener gets the same list and index, so a click refers to the logo just
                // shown.
                this.mainActivity.binding.imgLogo.setOnClickListener(new MainMoreAppLogoClickListener(this, moreApps, nextInt));
            }
        } catch (Exception e) {
            // On failure the logo view is left as it was.
            StringBuilder errorMessage = new StringBuilder();
            errorMessage.insert(0, ContactEntity.decryptString(""));
            errorMessage.append(Log.getStackTraceString(e));
            Log.d(MediaUtils.decryptString(""), errorMessage.toString());
        }
    }

}
